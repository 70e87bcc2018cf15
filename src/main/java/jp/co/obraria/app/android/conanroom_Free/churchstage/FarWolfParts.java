/*
 * A far-off wolf image shown on a wall: touching it passes the event to the Wolf it was built
 * with, and returning to the wall does nothing.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.PartsView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 遠くの狼のクラス
 */
public class FarWolfParts extends PartsView{
	
	/**
	 * Placement params that ChurchStage uses when it adds this view to the wolf's layout.
	 */
	RelativeLayout.LayoutParams farWolfRlp;
	Wolf mWolf;
	
	/**
	 * 遠くの狼のオブジェの生成
	 * @param context
	 * @param baseLayout
	 * @param wolf
	 */
	public FarWolfParts(Context context, StageLayout baseLayout,Wolf wolf) {
		super(context, baseLayout);
		mWolf = wolf;
		// LayoutParamsの準備
		farWolfRlp = makeRlp(80,132,160,268);
		setAlpha(ConstBase.ALPHA_100p);
	}
	
	public void startObjectEvent() {
		// 狼のオブジェクトイベントを呼び出す
		mWolf.startObjectEvent();
	}

	@Override
	public void backToWall() {
		// ここでの処理は無し
	}

}
