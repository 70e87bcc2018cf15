/*
 * Value that ties an item number to its slot in the item bar and to its drawable. ItemLayout and
 * ItemView read it when they build.
 */
package jp.co.obraria.app.android.conanroom_Free.base.item;

/**
 * アイテムの番号、アイテム欄の位置（1～7）、画像
 */
public class ItemInfo {

	public int itemNum;
	public int position;
	public int imageId;

	public ItemInfo(int itemNum, int position, int imageId) {
		this.itemNum = itemNum;
		this.position = position;
		this.imageId = imageId;
	}

}
