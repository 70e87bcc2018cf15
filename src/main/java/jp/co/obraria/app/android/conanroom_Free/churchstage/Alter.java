/*
 * Hotspot whose wall box is 100x200 stage units centred at (160, 300), spanning x 110 to 210 and y
 * 200 to 400. Its tap event is the empty ObjectView default.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 祭壇（北の壁）
 */
public class Alter extends ObjectView {

	public Alter(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(100, 200, 160, 300);
	}

}
