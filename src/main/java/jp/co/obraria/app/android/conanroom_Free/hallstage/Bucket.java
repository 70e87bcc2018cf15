/*
 * Bucket inside the fireplace view, with only a fixed layout box and inherited ObjectView
 * behaviour.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * バケツ（暖炉の中）
 */
public class Bucket extends ObjectView {

	public Bucket(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(60, 80, 50, 390);
	}

}
