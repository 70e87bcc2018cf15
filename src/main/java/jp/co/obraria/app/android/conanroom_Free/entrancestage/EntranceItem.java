/*
 * Registers the entrance stage's eight inventory items with their icons, then hands them to a new
 * ItemLayout that is attached to the main layout.
 */
package jp.co.obraria.app.android.conanroom_Free.entrancestage;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemInfo;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemLayout;

/**
 * 入口のステージのアイテム欄（EntranceConst の 1～8）
 */
public class EntranceItem extends ItemBase {

	public EntranceItem(Context context, Activity activity, RelativeLayout mainLayout) {
		super(context, activity, mainLayout);

		// Each entry pairs an item constant, a second number passed on to ItemLayout, and its
		// icon; ITEM_CARD1 shares the value 4 given to the sharpener.
		ItemInfo[] itemSetterInfo = {
				new ItemInfo(EntranceConst.ITEM_MEMO, 1, R.drawable.itemmemo),
				new ItemInfo(EntranceConst.ITEM_PENCIL, 2, R.drawable.itempencil1),
				new ItemInfo(EntranceConst.ITEM_HANDLE, 3, R.drawable.itemhandle),
				new ItemInfo(EntranceConst.ITEM_SHARPENER, 4, R.drawable.itemsharpener),
				new ItemInfo(EntranceConst.ITEM_DRIVER, 5, R.drawable.itemdriver),
				new ItemInfo(EntranceConst.ITEM_MOONPAPER, 6, R.drawable.itemmoonpaper),
				new ItemInfo(EntranceConst.ITEM_MIRROR, 7, R.drawable.itemmirror),
				new ItemInfo(EntranceConst.ITEM_CARD1, 4, R.drawable.itemcard)
		};
		// itemView はアイテムの番号で引くので 0～8
		itemMax = EntranceConst.ITEM_CARD1 + 1;
		// itemMax is passed in as the slot count, so it has to be set before this line.
		itemLayout = new ItemLayout(mContext, itemMax, itemSetterInfo, this);

		// The constructor attaches the item bar to the caller's main layout itself, so the caller
		// should not add it again.
		mainLayout.addView(itemLayout);
	}

}
