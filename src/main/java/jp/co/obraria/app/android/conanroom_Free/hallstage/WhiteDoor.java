/*
 * White door on the east wall, with only a fixed layout box and inherited ObjectView behaviour.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 白い扉（東の壁）
 */
public class WhiteDoor extends ObjectView {

	public WhiteDoor(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(120, 240, 160, 220);
	}

}
