/*
 * Builds the item bar below the stage, with one ItemView per ItemInfo stored at its item number.
 */
package jp.co.obraria.app.android.conanroom_Free.base.item;

import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;

/**
 * ステージの下のアイテム欄。itemView はアイテムの番号で引く。
 */
public class ItemLayout extends RelativeLayout {

	public ItemView[] itemView;

	public ItemLayout(Context context, int itemMax, ItemInfo[] itemInfo, ItemBase itemBase) {
		super(context);
		// itemMax must be larger than the largest item number, or the store below throws. Numbers
		// without an ItemInfo stay null.
		itemView = new ItemView[itemMax];
		for (ItemInfo info : itemInfo) {
			itemView[info.itemNum] = new ItemView(context, info, itemBase);
			addView(itemView[info.itemNum], itemView[info.itemNum].rlp);
		}
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				ConstBase.stageSizeWidthIphoneToAndroid(280), ConstBase.stageSizeHeightIphoneToAndroid(40));
		// A width of 280 leaves the last 40 stage units of the row for the hint button.
		lp.topMargin = ConstBase.SLS_HEIGHT;
		setLayoutParams(lp);
	}

}
