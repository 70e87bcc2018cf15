/*
 * Narrow thermometer in the fireplace view, with only a fixed layout box and inherited ObjectView
 * behaviour.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 温度計（暖炉の中）
 */
public class ThermoMeter extends ObjectView {

	public ThermoMeter(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(40, 100, 280, 200);
	}

}
