/*
 * One slot of the item bar, hidden until the item is found. serchItem and usedItem set three
 * flags: hadThis means held now, got means ever held, and used means spent. A click first passes
 * the item to ItemBase.startEvent and selects it only if the item is still held afterwards.
 */
package jp.co.obraria.app.android.conanroom_Free.base.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;

/**
 * アイテム欄の一つのアイテム。手に入れるまでは表示しない。
 */
public class ItemView extends ImageView {

	public int itemNum;
	public int itemStatus = 0;
	/** 持っている */
	public boolean hadThis = false;
	public RelativeLayout.LayoutParams rlp;

	boolean used = false;
	/** 一度でも手に入れた */
	boolean got = false;

	public ItemView(Context context, ItemInfo info, final ItemBase itemBase) {
		super(context);
		itemNum = info.itemNum;
		setImageResource(info.imageId);
		// 選択中は枠の色が変わる
		setBackgroundResource(R.drawable.itemframe);
		setPadding(3, 3, 3, 3);
		rlp = new RelativeLayout.LayoutParams(
				ConstBase.stageSizeWidthIphoneToAndroid(40), ConstBase.stageSizeHeightIphoneToAndroid(40));
		// Slot 1 starts at x 0 and slot 4 at stage x 120, each 40 units wide.
		rlp.leftMargin = ConstBase.stageSizeWidthIphoneToAndroid((info.position - 1) * 40);
		setVisibility(GONE);
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				itemBase.startEvent(itemNum, itemStatus, ItemView.this);
				// Checked after startEvent. If that event used the item, hadThis is already false
				// and no selection follows.
				if (hadThis) {
					itemBase.choiceItem(itemNum);
				}
			}
		});
	}

	/**
	 * 手に入れた：アイテム欄の rlp の位置に出す
	 */
	public void serchItem() {
		// rlp is applied again here, so a found item shows up in its own slot.
		setLayoutParams(rlp);
		setVisibility(VISIBLE);
		hadThis = true;
		got = true;
		// used is cleared, so an item put back reads as unused again.
		used = false;
	}

	/**
	 * 使った：アイテム欄から消す
	 */
	public void usedItem() {
		setVisibility(GONE);
		hadThis = false;
		used = true;
	}

}
