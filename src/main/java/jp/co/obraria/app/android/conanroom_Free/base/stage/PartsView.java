/*
 * ObjectView that StageLayout.flick notifies on each sideways flick. The hooks do nothing unless
 * overridden.
 */
package jp.co.obraria.app.android.conanroom_Free.base.stage;

import android.content.Context;

/**
 * 壁のフリックを受け取る部品
 */
public class PartsView extends ObjectView {

	public PartsView(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
	}

	public void flickToLeftParts() {
	}

	public void flickToRightParts() {
	}

}
