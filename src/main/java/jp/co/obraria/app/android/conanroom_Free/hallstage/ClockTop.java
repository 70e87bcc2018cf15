/*
 * Top part of the old clock's zoomed view, with only a fixed layout box and inherited ObjectView
 * behaviour.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 時計の上部（古時計の中）
 */
public class ClockTop extends ObjectView {

	public ClockTop(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(160, 100, 160, 100);
	}

}
