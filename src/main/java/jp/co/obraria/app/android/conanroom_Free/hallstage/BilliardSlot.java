/*
 * Small 60 by 60 pocket region inside the billiard table view, with no behaviour of its own beyond
 * ObjectView.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * ビリヤード台の穴（ビリヤード台の中）
 */
public class BilliardSlot extends ObjectView {

	public BilliardSlot(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(60, 60, 270, 380);
	}

}
