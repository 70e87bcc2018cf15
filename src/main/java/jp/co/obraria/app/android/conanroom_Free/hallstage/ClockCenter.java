/*
 * Centre part of the old clock's zoomed view, with only a fixed layout box and inherited
 * ObjectView behaviour.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 時計の中央（古時計の中）
 */
public class ClockCenter extends ObjectView {

	public ClockCenter(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(160, 120, 160, 240);
	}

}
