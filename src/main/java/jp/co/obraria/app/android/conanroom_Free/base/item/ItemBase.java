/*
 * Keeps a stage's item state through its ItemLayout, whose itemView array is indexed by item
 * number. Subclasses build itemLayout in their constructor, and every lookup here goes through it,
 * so it must be set before any item call. StageBase stores itself in mStageManager when the stage
 * is built. The selection is kept in choiceItemNum and shown through each ItemView's selected
 * state.
 */
package jp.co.obraria.app.android.conanroom_Free.base.item;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.base.stage.StageBase;

/**
 * アイテムの管理。ステージ毎のアイテムはこれを継承して itemLayout を作る。
 */
public class ItemBase {

	public Context mContext;
	public Activity mActivity;
	public int itemMax;
	public ItemLayout itemLayout;
	public StageBase mStageManager;
	/** 選択中のアイテム（-1 は無し） */
	public int choiceItemNum = -1;

	public ItemBase(Context context, Activity activity, RelativeLayout mainLayout) {
		mContext = context;
		mActivity = activity;
	}

	/**
	 * アイテムをクリックした場合
	 */
	public void startEvent(int itemNum, int itemStatus, ItemView itemView) {
	}

	public void getItem(int itemNum) {
		itemLayout.itemView[itemNum].serchItem();
	}

	/**
	 * 使ったアイテムをアイテム欄に戻す
	 */
	public void getBackItem(int itemNum) {
		itemLayout.itemView[itemNum].serchItem();
	}

	/**
	 * Using the selected item also clears the selection, so the selection does not stay on an item
	 * that was just hidden.
	 */
	public void useItem(int itemNum) {
		itemLayout.itemView[itemNum].usedItem();
		if (choiceItemNum == itemNum) {
			choiceItem(-1);
		}
	}

	/**
	 * まだ一度も手に入れていない
	 */
	public boolean checkItemIsNew(int itemNum) {
		return !itemLayout.itemView[itemNum].got;
	}

	public boolean checkHave(int itemNum) {
		return itemLayout.itemView[itemNum].hadThis;
	}

	public boolean checkUsed(int itemNum) {
		return itemLayout.itemView[itemNum].used;
	}

	void choiceItem(int itemNum) {
		choiceItemNum = itemNum;
		// Skips null slots, which are numbers with no ItemInfo. Passing -1 deselects all, since no
		// view has that number.
		for (ItemView v : itemLayout.itemView) {
			if (v != null) {
				v.setSelected(v.itemNum == itemNum);
			}
		}
	}

}
