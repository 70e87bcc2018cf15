/*
 * Holds the entrance stage's item ids, which serve as indexes for item checks and the item view
 * array, plus a BUTTON_TIME value of 500.
 */
package jp.co.obraria.app.android.conanroom_Free.entrancestage;

public class EntranceConst {
	
	/**
	 * Item ids.
	 */
	public static final int ITEM_MEMO = 1;
	public static final int ITEM_PENCIL = 2;
	public static final int ITEM_HANDLE = 3;
	public static final int ITEM_SHARPENER = 4;
	public static final int ITEM_DRIVER = 5;
	public static final int ITEM_MOONPAPER = 6;
	public static final int ITEM_MIRROR = 7;
	public static final int ITEM_CARD1 = 8;
	
	public static final int BUTTON_TIME = 500;

}
