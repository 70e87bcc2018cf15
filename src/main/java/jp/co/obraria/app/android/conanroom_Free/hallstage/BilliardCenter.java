/*
 * Centre of the billiard table in its zoomed view, with a fixed layout box and inherited
 * ObjectView behaviour.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * ビリヤード台の中央（ビリヤード台の中）
 */
public class BilliardCenter extends ObjectView {

	public BilliardCenter(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(120, 80, 160, 240);
	}

}
