/*
 * Shared Robolectric harness: it registers a media info provider so sounds can prepare, starts the
 * store as unpaid, launches MainActivity at a chosen stage and advances the main looper. Touch
 * helpers take points in a 320 by 480 stage space and scale them to ConstBase's screen size. Query
 * helpers return drawable ids, logged sound names, and novel and hint text.
 */
package jp.co.obraria.app.android.conanroom_Free;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import billing.Billing;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.NovelView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/** The host's part (sound provider, unpaid store) and a player's touches, in stage units. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected MainActivity activity;

	@Before
	public void setUpHost() {
		// Every data source reports 1000 ms of length with no preparation delay, so MediaPlayer
		// preparation succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Billing.setPurchasedForTest(false);
	}

	protected MainActivity start(int stage) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		// A stage of 0 or less leaves the extra out, so MainActivity picks its own default.
		if (stage > 0) {
			intent.putExtra("stage", stage);
		}
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		idle(100);
		return activity;
	}

	protected static void idle(long millis) {
		ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	protected static void touch(android.view.View view, int x1, int y1, int x2, int y2) {
		long now = SystemClock.uptimeMillis();
		// Down and up share one timestamp: equal points make a tap and different points a flick,
		// and each is followed by 50 ms of looper time.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px(x1), py(y1), 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px(x2), py(y2), 0));
		idle(50);
	}

	protected static void tap(android.view.View view, int x, int y) {
		touch(view, x, y, x, y);
	}

	protected static void flickLeft(StageLayout wall) {
		touch(wall, 260, 240, 60, 240);
	}

	protected static void flickDown(StageLayout wall) {
		touch(wall, 160, 100, 160, 400);
	}

	static float px(int x) {
		// With a width of 640, stage x 160 becomes 640 * 160 / 320 = 320.
		return x * ConstBase.SLS_WIDTH / 320f;
	}

	static float py(int y) {
		return y * ConstBase.SLS_HEIGHT / 480f;
	}

	/** The drawable resource an ImageView shows, 0 for none. */
	protected static int image(ImageView view) {
		Drawable d = view.getDrawable();
		return d == null ? 0 : shadowOf(d).getCreatedFromResId();
	}

	protected static boolean played(String sound) {
		// Relies on the sound code logging each played name under the SoundBase tag.
		return ShadowLog.getLogsForTag("SoundBase").stream().anyMatch(l -> l.msg.equals(sound));
	}

	/** Taps through the novel view until it hides; returns the texts shown. */
	protected static java.util.List<String> readNovel(NovelView novel) {
		java.util.List<String> lines = new java.util.ArrayList<>();
		// The 500-line cap ends the loop even if the novel view never hides.
		while (novel.isShown() && lines.size() < 500) {
			lines.add(novel.mNameView.getText() + ":" + novel.mTextView.getText());
			tap(novel, 160, 240);
		}
		return lines;
	}

	/**
	 * Clicks the hint button; when the purchase dialog opens, closes it with "buy" or "cancel".
	 * Returns the hint's first line, then reads the rest away.
	 */
	protected String hintText(boolean buy) {
		android.app.AlertDialog before = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		activity.getGameOptionView().performClick();
		android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		// A new latest dialog means the click opened the purchase prompt; otherwise the hint went
		// straight to the novel view.
		if (dialog != before) {
			dialog.getButton(buy ? android.content.DialogInterface.BUTTON_POSITIVE
					: android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
			idle(50);
		}
		NovelView novel = activity.mStage.mNovelView;
		// Returns null when no hint is shown, as happens during the clear sequence.
		String text = novel.isShown() ? novel.mTextView.getText().toString() : null;
		readNovel(novel);
		return text;
	}

}
