/*
 * Mirror above the fireplace in its zoomed view, with only a fixed layout box and inherited
 * ObjectView behaviour.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 暖炉の上の鏡（暖炉の中）
 */
public class Mirror extends ObjectView {

	public Mirror(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(120, 100, 160, 100);
	}

}
