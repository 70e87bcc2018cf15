/*
 * Chair on the west wall, with only a fixed layout box and inherited ObjectView behaviour.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 椅子（西の壁）
 */
public class Chair extends ObjectView {

	public Chair(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(80, 100, 240, 370);
	}

}
