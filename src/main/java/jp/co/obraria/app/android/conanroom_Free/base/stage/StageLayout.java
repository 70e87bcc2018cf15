/*
 * Handles every touch on one wall. onInterceptTouchEvent takes all events away from the children.
 * onTouchEvent compares finger down and finger up, scaled to 320x480 units: a move under 30 on
 * both axes is a tap, a mainly sideways move is a flick, and a mainly downward move is back. Taps
 * go to ObjectViews by hit test, flicks go to PartsViews and may turn the wall, and back closes
 * the current close-up. All input is dropped while ConstBase.DO_SOMETOUCH_MOTION_NOW is set.
 */
package jp.co.obraria.app.android.conanroom_Free.base.stage;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Arrays;

import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;

/**
 * 一つの壁。壁の上のタッチは全てここで受け、タップ・左右のフリック・下へのフリック（戻る）に分ける。
 */
public class StageLayout extends RelativeLayout {

	/** タップとみなす動きの上限（ステージ単位） */
	static final int TAP_RANGE = 30;

	public ObjectView[] objectFolder = new ObjectView[0];
	/** 0 は壁を見ている状態 */
	public int looking = 0;
	public ItemBase mItemBasicManager;
	public StageBase mStageBasicManager;

	/** 最後のタップの位置（ステージ単位） */
	float touchX;
	float touchY;
	/**
	 * Set by ObjectView.showImage. back() does nothing while it is null.
	 */
	ObjectView closeUpView;
	float downX;
	float downY;

	public StageLayout(Context context, StageBase stageBase, ItemBase itemBase) {
		super(context);
		mStageBasicManager = stageBase;
		mItemBasicManager = itemBase;
	}

	public void addViewRlp(ObjectView v) {
		addView(v, v.rlp);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (ConstBase.DO_SOMETOUCH_MOTION_NOW) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Scaling to stage units keeps the tap size the same on every screen. On a 720-wide
			// stage, 30 units are 67.5 pixels.
			float dx = (event.getX() - downX) * 320 / ConstBase.SLS_WIDTH;
			float dy = (event.getY() - downY) * 480 / ConstBase.SLS_HEIGHT;
			if (Math.abs(dx) < TAP_RANGE && Math.abs(dy) < TAP_RANGE) {
				tap(downX, downY);
			} else if (Math.abs(dx) >= Math.abs(dy)) {
				flick(dx < 0);
			} else if (dy > 0) {
				// Only a mainly downward move goes back. Upward moves past the tap range do
				// nothing.
				back();
			}
		}
		return true;
	}

	/**
	 * 壁を見ている時は下にあるものに上から順に、looking が変わるか壁が見えなくなるまで渡す。
	 * 拡大表示中は一番上のものだけに渡す。
	 */
	void tap(float x, float y) {
		// Stored for checkTouch. The hit tests below use raw pixels against child bounds.
		touchX = x * 320 / ConstBase.SLS_WIDTH;
		touchY = y * 480 / ConstBase.SLS_HEIGHT;
		int lookingBefore = looking;
		View[] children = children();
		// Walks from the last added child, which is drawn on top, down to the first.
		for (int i = children.length - 1; i >= 0; i--) {
			View v = children[i];
			if (v instanceof ObjectView && v.getVisibility() == VISIBLE && x >= v.getLeft()
					&& x < v.getRight() && y >= v.getTop() && y < v.getBottom()) {
				((ObjectView) v).startObjectEvent();
				// Stops after the first hit in close-up, after a hit that changed looking, or once
				// this wall is no longer shown. Otherwise a hit falls through to the objects under
				// it.
				if (lookingBefore != 0 || looking != lookingBefore || !isShown()) {
					return;
				}
			}
		}
	}

	void flick(boolean toLeft) {
		for (View v : children()) {
			if (v instanceof PartsView) {
				if (toLeft) {
					((PartsView) v).flickToLeftParts();
				} else {
					((PartsView) v).flickToRightParts();
				}
			}
		}
		// PartsViews are told first. The wall turns only while looking is 0, and a left flick
		// turns +1, from north to east.
		if (looking == 0) {
			mStageBasicManager.turnWall(toLeft ? 1 : -1);
		}
	}

	void back() {
		if (closeUpView == null) {
			return;
		}
		View[] children = children();
		for (View v : children) {
			// Any child flagged cantBacktoWall blocks the whole back move.
			if (v instanceof ObjectView && ((ObjectView) v).cantBacktoWall) {
				return;
			}
		}
		closeUpView.backToWall();
		// Every other child not listed in objectFolder also gets backToWall. The base version acts
		// only on the registered close-up, so this call matters for subclasses that override it.
		for (View v : children) {
			if (v instanceof ObjectView && v != closeUpView && !Arrays.asList(objectFolder).contains(v)) {
				((ObjectView) v).backToWall();
			}
		}
		// Cleared only after the calls above, because ObjectView.backToWall checks it.
		closeUpView = null;
		looking = 0;
	}

	View[] children() {
		View[] children = new View[getChildCount()];
		for (int i = 0; i < children.length; i++) {
			children[i] = getChildAt(i);
		}
		return children;
	}

}
