/*
 * Picks the current hint number for the entrance stage by checking stage progress in a fixed
 * order, storing the first match in ConstBase.hintNumNow as a value from 0 to 7, then logging it.
 */
package jp.co.obraria.app.android.conanroom_Free.entrancestage;

import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.HintChecker;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageBase;
import jp.co.obraria.app.android.lib.commons.log.DLog;

public class EntranceHintChecker extends HintChecker {

	public EntranceHintChecker(StageBase sb, ItemBase ib) {
		super(sb, ib);
	}

	@Override
	public void checkHintNumNow() {
		
		// The order sets priority: checkItemIsNew being true for the pencil or the handle wins
		// over everything else. For example, if neither is new, inputDevice has status 1 and
		// sunPlate has status 2, the sunPlate < 1 test fails and the < 3 test matches, giving 3.
		if (mItemBase.checkItemIsNew(EntranceConst.ITEM_PENCIL) || mItemBase.checkItemIsNew(EntranceConst.ITEM_HANDLE)) {
			ConstBase.hintNumNow = 0;
		} else if (mStageBase.stageObjectsMap.get("inputDevice").objectStatus == 0) {
			ConstBase.hintNumNow = 1;
		} else if (mStageBase.stageObjectsMap.get("sunPlate").objectStatus < 1) {
			ConstBase.hintNumNow = 2;
		} else if (mStageBase.stageObjectsMap.get("sunPlate").objectStatus < 3) {
			ConstBase.hintNumNow = 3;
		} else if (mItemBase.checkItemIsNew(EntranceConst.ITEM_DRIVER)) {
			ConstBase.hintNumNow = 4;
		} else if (mItemBase.checkItemIsNew(EntranceConst.ITEM_MOONPAPER)) {
			ConstBase.hintNumNow = 5;
		} else if (mStageBase.stageObjectsMap.get("moonPlate").objectStatus < 2) {
			ConstBase.hintNumNow = 6;
		} else {
			ConstBase.hintNumNow = 7;
		}
		
		DLog.d("hintNumNow", String.valueOf(ConstBase.hintNumNow));
	}

}
