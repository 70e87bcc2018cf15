/*
 * Base for per-stage checkers that look at a stage and its items to set ConstBase.hintNumNow.
 * MainActivity.showHint calls checkHintNumNow before it picks a hint group.
 */
package jp.co.obraria.app.android.conanroom_Free.base;

import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageBase;

/**
 * ステージの進み具合から ConstBase.hintNumNow を決める
 */
public abstract class HintChecker {

	protected StageBase mStageBase;
	protected ItemBase mItemBase;

	public HintChecker(StageBase sb, ItemBase ib) {
		mStageBase = sb;
		mItemBase = ib;
	}

	public abstract void checkHintNumNow();

}
