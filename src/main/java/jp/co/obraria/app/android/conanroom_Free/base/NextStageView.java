/*
 * A full-stage image for the end of a stage. Tapping it makes MainActivity start the stage number
 * given at construction.
 */
package jp.co.obraria.app.android.conanroom_Free.base;

import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.MainActivity;
import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.stage.PartsView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * ステージクリア後に出る画面。タップで次のステージへ。
 */
public class NextStageView extends PartsView {

	int mStageNum;

	public NextStageView(Context context, StageLayout baseLayout, int stageNum) {
		super(context, baseLayout);
		mStageNum = stageNum;
		// Covers the whole stage, so any tap on the wall lands on it. rlp is the layout the wall
		// uses when it adds this view through addViewRlp.
		rlp = new RelativeLayout.LayoutParams(ConstBase.SLS_WIDTH, ConstBase.SLS_HEIGHT);
		setImageResource(R.drawable.nextstage);
	}

	@Override
	public void startObjectEvent() {
		((MainActivity) mContext).startStage(mStageNum);
	}

	/**
	 * Overridden as empty so that back() neither clears this image nor shrinks the view.
	 */
	@Override
	public void backToWall() {
	}

}
