/*
 * West-wall wolf, number 2 in the shared turning logic, which owns a FarWolfParts view built with
 * a reference back to itself.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 西の壁の狼。遠くの狼の画像のタップもこの狼に来る。
 */
public class WolfWest extends Wolf {

	public FarWolfParts farWolfImageView;

	public WolfWest(Context context, StageLayout baseLayout) {
		super(context, baseLayout, 2);
		farWolfImageView = new FarWolfParts(context, baseLayout, this);
	}

}
