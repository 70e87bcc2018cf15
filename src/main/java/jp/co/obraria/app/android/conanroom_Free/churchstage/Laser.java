/*
 * Hotspot 60x60 stage units centred at (60, 240), spanning x 30 to 90 and y 210 to 270. Taps use
 * the empty ObjectView event.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * レーザーの装置（南の壁）
 */
public class Laser extends ObjectView {

	public Laser(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(60, 60, 60, 240);
	}

}
