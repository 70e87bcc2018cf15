/*
 * Fireplace on the south wall, with only a fixed layout box and inherited ObjectView behaviour.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 暖炉（南の壁）
 */
public class Danro extends ObjectView {

	public Danro(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(200, 180, 160, 300);
	}

}
