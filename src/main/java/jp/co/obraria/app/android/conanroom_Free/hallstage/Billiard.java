/*
 * Billiard table on the north wall with a fixed layout box and ObjectView's inherited tap
 * handling, since it overrides nothing.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * ビリヤード台（北の壁）
 */
public class Billiard extends ObjectView {

	public Billiard(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(200, 120, 160, 330);
	}

}
