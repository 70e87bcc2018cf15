/*
 * Item bar for the church stage, with four items in slots 1 to 4. checkLight switches each wall to
 * its lit image once the light switch flag is on.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemInfo;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemLayout;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;

/**
 * 聖堂のステージのアイテム欄（9 はカッター）
 */
public class ChurchItem extends ItemBase {

	public ChurchItem(Context context, Activity activity, RelativeLayout mainLayout) {
		super(context, activity, mainLayout);

		ItemInfo[] itemSetterInfo = {
				new ItemInfo(1, 1, R.drawable.st4_item1),
				new ItemInfo(8, 2, R.drawable.st4_item8),
				new ItemInfo(9, 3, R.drawable.st4_item9),
				new ItemInfo(10, 4, R.drawable.st4_item10)
		};
		// itemView はアイテムの番号で引くので 0～10
		itemMax = 11;
		// Built after itemMax is set, since the array size comes from it. It is then added to the
		// main layout, where ItemLayout's params put it below the stage.
		itemLayout = new ItemLayout(mContext, itemMax, itemSetterInfo, this);

		mainLayout.addView(itemLayout);
	}

	/**
	 * 明かりが点いたら各壁は明るい画像（imageIDNow）になる
	 */
	public void checkLight() {
		// Does nothing while the switch is off. With it on, every call sets the four wall images
		// again. The keys north, east, south and west must be in stageObjectsMap, or get returns
		// null.
		if (ChurchConst.lightSwitchOn) {
			for (String wall : new String[] {"north", "east", "south", "west"}) {
				ObjectView wallView = mStageManager.stageObjectsMap.get(wall);
				wallView.setImageResource(wallView.imageIDNow);
			}
		}
	}

}
