/*
 * Sets up the game screen and switches between the prologue and the stages. onCreate fixes the
 * shared stage size in ConstBase from the screen width, gives SoundBase its context and hangs
 * every view off one RelativeLayout. startStage empties that layout and resets the shared hint and
 * touch state. It then creates the hint button before the stage, because stage constructors read
 * the button back through getGameOptionView. The hint button calls showHint. showHint lets the
 * stage's HintChecker, set only for the entrance stage, update ConstBase.hintNumNow, then plays
 * that group from the paid or free hint table in the stage's NovelView.
 */
package jp.co.obraria.app.android.conanroom_Free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import billing.Billing;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.GameOptionView;
import jp.co.obraria.app.android.conanroom_Free.base.HintChecker;
import jp.co.obraria.app.android.conanroom_Free.base.NovelView;
import jp.co.obraria.app.android.conanroom_Free.base.PurchaseDialog;
import jp.co.obraria.app.android.conanroom_Free.base.SoundBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.CompleteListener;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageBase;
import jp.co.obraria.app.android.conanroom_Free.churchstage.ChurchHintData;
import jp.co.obraria.app.android.conanroom_Free.churchstage.ChurchItem;
import jp.co.obraria.app.android.conanroom_Free.churchstage.ChurchStage;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.EntranceHintChecker;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.EntranceHintData;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.EntranceItem;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.EntranceStage;
import jp.co.obraria.app.android.conanroom_Free.hallstage.HallHintData;
import jp.co.obraria.app.android.conanroom_Free.hallstage.HallItem;
import jp.co.obraria.app.android.conanroom_Free.hallstage.HallNovelData;
import jp.co.obraria.app.android.conanroom_Free.hallstage.HallStage;
import jp.co.obraria.app.android.conanroom_Free.prisonstage.PrisonHintData;
import jp.co.obraria.app.android.conanroom_Free.prisonstage.PrisonStage;
import jp.co.obraria.app.android.conanroom_Free.prologue.PrologueNovelData;

/**
 * ゲームの開始。Intent の "stage"（1～4）のステージ、無ければプロローグから始める。
 */
public class MainActivity extends Activity {

	/**
	 * Root view for the whole game. startStage empties it, so views from the prologue or a
	 * previous stage do not carry over into the next one.
	 */
	RelativeLayout mMainLayout;
	GameOptionView mGameOptionView;
	StageBase mStage;
	HintChecker mHintChecker;
	/**
	 * Hint tables of the current stage, in NovelView's row format. showHintGroup picks one block
	 * of rows out of them.
	 */
	String[][] mHintFree;
	String[][] mHintPay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ステージは 320x480 の比率で画面の幅に合わせる
		ConstBase.SLS_WIDTH = getResources().getDisplayMetrics().widthPixels;
		// Keeps the 2:3 ratio: a 720-pixel-wide screen gives a 1080-pixel stage height. The item
		// bar and hint button are placed starting at this height, just below the walls.
		ConstBase.SLS_HEIGHT = ConstBase.SLS_WIDTH * 480 / 320;
		SoundBase.getInstance().setContext(this);

		mMainLayout = new RelativeLayout(this);
		setContentView(mMainLayout);

		// A missing extra gives 0 and so the prologue. Any value other than 1 to 3 falls to the
		// default case in startStage.
		int stageNum = getIntent().getIntExtra("stage", 0);
		if (stageNum == 0) {
			startPrologue();
		} else {
			startStage(stageNum);
		}
	}

	/**
	 * プロローグを区切り毎に続けて再生し、最後まで行ったら入口のステージへ
	 */
	void startPrologue() {
		final NovelView novelView = new NovelView(this);
		mMainLayout.addView(novelView);
		// The listener passes itself again, so each segment chains to the next. mRow is where the
		// finished segment stopped, on a separator row or at the end, and startNovel skips past
		// the separator.
		novelView.startNovel(PrologueNovelData.DATA_STORY, 0, new CompleteListener() {
			public void onComlete() {
				if (novelView.mRow < PrologueNovelData.DATA_STORY.length) {
					novelView.startNovel(PrologueNovelData.DATA_STORY, novelView.mRow, this);
				} else {
					startStage(1);
				}
			}
		});
	}

	public void startStage(int stageNum) {
		mMainLayout.removeAllViews();
		// Hint progress and the touch lock are static. They must be reset here or they carry over
		// from the previous stage.
		ConstBase.hintNumNow = 0;
		ConstBase.DO_SOMETOUCH_MOTION_NOW = false;
		// ステージのコンストラクタが getGameOptionView() を使うので先に作る
		mGameOptionView = new GameOptionView(this);
		mMainLayout.addView(mGameOptionView);
		// Stages other than the entrance get no checker, so showHint keeps hintNumNow at the 0 set
		// above for them.
		mHintChecker = null;
		switch (stageNum) {
		case 1:
			EntranceItem entranceItem = new EntranceItem(this, this, mMainLayout);
			mStage = new EntranceStage(this, this, mMainLayout, entranceItem);
			mHintChecker = new EntranceHintChecker(mStage, entranceItem);
			mHintFree = EntranceHintData.DATA_HINT_FREE;
			mHintPay = EntranceHintData.DATA_HINT_PAY;
			break;
		case 2:
			mStage = new PrisonStage(this, this, mMainLayout, new ItemBase(this, this, mMainLayout));
			mHintFree = PrisonHintData.DATA_HINT_FREE;
			mHintPay = PrisonHintData.DATA_HINT_PAY;
			break;
		case 3:
			mStage = new HallStage(this, this, mMainLayout, new HallItem(this, this, mMainLayout));
			// Loads the hall's conversation into the stage's NovelView, so its startNovel(row)
			// calls play from this table.
			mStage.mNovelView.mStoryData = HallNovelData.DATA_STORY;
			mHintFree = HallHintData.DATA_HINT_FREE;
			mHintPay = HallHintData.DATA_HINT_PAY;
			break;
		default:
			mStage = new ChurchStage(this, this, mMainLayout, new ChurchItem(this, this, mMainLayout));
			mHintFree = ChurchHintData.DATA_HINT_FREE;
			mHintPay = ChurchHintData.DATA_HINT_PAY;
			break;
		}
	}

	public GameOptionView getGameOptionView() {
		return mGameOptionView;
	}

	/**
	 * ヒントボタン：課金済みなら有料のヒント、未購入なら購入ダイアログを閉じた後に無料のヒント
	 */
	public void showHint() {
		// Nothing happens while ConstBase.hintFlag is false.
		if (!ConstBase.hintFlag) {
			return;
		}
		if (mHintChecker != null) {
			mHintChecker.checkHintNumNow();
		}
		// After a purchase the paid hints play at once. Otherwise the free hints play when the
		// dialog closes, whichever button closed it.
		if (Billing.isPurchased()) {
			showHintGroup(mHintPay);
		} else {
			new PurchaseDialog(this, new CompleteListener() {
				public void onComlete() {
					showHintGroup(mHintFree);
				}
			}).show();
		}
	}

	/**
	 * hintNumNow 番目（0 から）の区切られた行のまとまりを再生する
	 */
	void showHintGroup(String[][] data) {
		// Counts group starts. A row starts a group when it is not a separator and is either row 0
		// or follows a separator. ++group only runs when both tests pass, because of the
		// short-circuit &&. Example: rows A, A, sep, B, sep, C with hintNumNow 1 stop at row 3
		// (B). With fewer groups than that, row ends at data.length and NovelView hides at once.
		int group = -1;
		int row = 0;
		for (; row < data.length; row++) {
			if (!NovelView.isEndRow(data[row]) && (row == 0 || NovelView.isEndRow(data[row - 1]))
					&& ++group == ConstBase.hintNumNow) {
				break;
			}
		}
		// No listener is passed, so after a hint the view just hides.
		mStage.mNovelView.startNovel(data, row, null);
	}

}
