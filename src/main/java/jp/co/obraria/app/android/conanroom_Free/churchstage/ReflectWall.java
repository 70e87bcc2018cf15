/*
 * Hotspot 80x160 stage units centred at (260, 240), spanning x 220 to 300 and y 160 to 320. Taps
 * use the empty ObjectView event.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 反射する壁（南の壁）
 */
public class ReflectWall extends ObjectView {

	public ReflectWall(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(80, 160, 260, 240);
	}

}
