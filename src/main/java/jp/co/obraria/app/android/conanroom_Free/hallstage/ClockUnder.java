/*
 * Lower clock panel that records the item numbers of blocks handed to it, in arrival order and
 * keeping duplicates.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;

import java.util.ArrayList;

import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 時計の下部（古時計の中）。アイテム欄から押し出されたブロックを受け取る。
 */
public class ClockUnder extends ObjectView {

	/**
	 * Public and unbounded, so other classes may read or change the sequence directly.
	 */
	public ArrayList<Integer> blocks = new ArrayList<Integer>();

	public ClockUnder(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		rlp = makeRlp(160, 100, 160, 400);
	}

	/**
	 * 時計の下部に置いたブロック（押し出された順）
	 */
	public void addBlock(int itemNum) {
		blocks.add(itemNum);
	}

}
