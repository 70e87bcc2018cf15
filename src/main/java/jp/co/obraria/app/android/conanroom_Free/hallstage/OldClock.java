/*
 * Old clock on the west wall; it is a tall 80 by 280 box and inherits ObjectView behaviour.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 古時計（西の壁）
 */
public class OldClock extends ObjectView {

	public OldClock(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(80, 280, 100, 250);
	}

}
