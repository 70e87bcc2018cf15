/*
 * East-wall wolf, number 0 in the shared turning logic, which owns a FarWolfParts view built with
 * a reference back to itself.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 東の壁の狼。遠くの狼の画像のタップもこの狼に来る。
 */
public class WolfEast extends Wolf {

	public FarWolfParts farWolfImageView;

	public WolfEast(Context context, StageLayout baseLayout) {
		super(context, baseLayout, 0);
		farWolfImageView = new FarWolfParts(context, baseLayout, this);
	}

}
