/*
 * Sets up the hall stage's item slots from a table and adds their layout to the main screen, then
 * overrides click, pickup, return and use handling for particular item numbers. The ball (slot 1)
 * moves between status values 0, 1 and 2, swapping images as it goes, while the card, dice and
 * pistol change image on each click. Blocks 5 to 11 picked up through the two-argument getItem are
 * put in turn into three positions taken from slots 19 to 21. When a position is already filled,
 * the block in it is marked used and reported to the stage's "clockUnder" object, which is looked
 * up on the first placement and then kept.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.SoundBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemInfo;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemLayout;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemView;
import jp.co.obraria.app.android.lib.commons.log.DLog;

public class HallItem  extends ItemBase {
	
	int					ballCount;

	ClockUnder clockUnderControl;
	/**
	 * Index of the position the next block will take, from 0 to 2; it goes back to 0 after 2.
	 */
	int blockCount = 0;
	
	/**
	 * Block now in each of the three positions; an entry is null until a block is first put there.
	 */
	ItemView[]			blockPlaceView	= new ItemView[3];
	
	public HallItem(Context context, Activity activity, RelativeLayout mainLayout) {
		super(context, activity, mainLayout);
		mContext = context;
		mActivity = activity;

		//ItemLayoutを設定
		ItemInfo[] itemSetterInfo = {
				new ItemInfo(0, 1, R.drawable.itemcard), 
				new ItemInfo(1, 1, R.drawable.itemball1),
				new ItemInfo(8, 5, R.drawable.itemblock4),
				new ItemInfo(11, 5, R.drawable.itemblock7), 
				new ItemInfo(9, 5, R.drawable.itemblock5),
				new ItemInfo(5, 5, R.drawable.itemblock1), 
				new ItemInfo(6, 5, R.drawable.itemblock2), 
				new ItemInfo(10, 5, R.drawable.itemblock6), 
				new ItemInfo(7, 5, R.drawable.itemblock3),
				new ItemInfo(16, 3, R.drawable.itembullet),
				new ItemInfo(17, 1, R.drawable.itemcard),
				new ItemInfo(3, 3, R.drawable.itemcardkey1),
				new ItemInfo(14, 3, R.drawable.itemcardkey2), 
				new ItemInfo(18, 3, R.drawable.itemcock), 
				new ItemInfo(2, 2, R.drawable.itemdice1), 
				new ItemInfo(13, 2, R.drawable.itemice), 
				new ItemInfo(15, 4, R.drawable.itempistol1), 
				new ItemInfo(12, 1, R.drawable.itemmatch),
				new ItemInfo(4, 4, R.drawable.itemwiskey1),
				new ItemInfo(19, 5, R.drawable.itempencil1),
				new ItemInfo(20, 6, R.drawable.itempencil1),
				new ItemInfo(21, 7, R.drawable.itempencil1)
		};
		// The table has 22 entries, so itemMax is 22.
		itemMax = itemSetterInfo.length;
		itemLayout = new ItemLayout(mContext, itemMax, itemSetterInfo, this);

		mainLayout.addView(itemLayout);
	}
	// アイテムをクリックした場合
	@Override
	public void startEvent(int itemNum, int itemStatus, ItemView itemView) {
		// Only items the player holds react to a click.
		if(itemView.hadThis) {
			DLog.d("itemPrison", "startEventに入った！");
			switch (itemNum) {
			case 1:
			case 8:
			case 11:
			case 9:
			case 5:
			case 6:
			case 10:
			case 7:
			case 16:
				break;
			case 17:
				// The first click turns the card over; later clicks start novel 181 once, because
				// the static flag blocks any repeat.
				if(itemView.itemStatus == 0) {
					itemView.setImageResource(R.drawable.itemcard_2);
					itemView.itemStatus = 1;
					
				}else if(itemView.itemStatus == 1 && HallNovelData.NOVEL_181 == false) {
					HallNovelData.NOVEL_181 = true;
					mStageManager.mNovelView.startNovel(181);
				}

				break;
			case 3:
			case 14:
			case 18: break;
			case 2:
				// The dice goes from status 0 to 1 on its first click and then switches between 1
				// and 2, changing its image each time.
				if(itemView.itemStatus == 0) {
					itemView.setImageResource(R.drawable.itemdice2);
					itemView.itemStatus = 1;
					
				}else if(itemView.itemStatus == 1) {
					itemView.setImageResource(R.drawable.itemdice1);
					itemView.itemStatus = 2;
					
				}else if(itemView.itemStatus == 2) {
					itemView.setImageResource(R.drawable.itemdice2);
					itemView.itemStatus = 1;
				}
				break;
			case 13: break;
			case 15: 
				if(itemView.itemStatus == 0) {
					// The pistol loads only while the bullet (item 16) is selected, and loading
					// uses up the bullet. The next click fires and sets status 2, after which
					// further clicks do nothing.
					if(choiceItemNum == 16) {
						itemView.setImageResource(R.drawable.itempistol2);
						useItem(16);
						itemView.itemStatus = 1;
						SoundBase.getInstance().playSESoundFile("bullet.ogg", null);
					}
				}else if(itemView.itemStatus == 1 ) {
					itemView.setImageResource(R.drawable.itempistol1);
					itemView.itemStatus = 2;
					SoundBase.getInstance().playSESoundFile("revolver.ogg", null);
				}
				break;
			case 12: break;
			case 4: break;
			}
		}
	}

	@Override
	public void getItem(int itemNum) {
		if(itemNum == 1) {
			// Picking up the ball at status 0 is a normal pickup and sets status 1. Picking it up
			// again at status 1 sets status 2 with the second image. Any other status only resets
			// the image.
			switch (itemLayout.itemView[itemNum].itemStatus) {
			case 0:
				super.getItem(itemNum);
				itemLayout.itemView[itemNum].itemStatus = 1;
				break;
			case 1:
				itemLayout.itemView[itemNum].serchItem();
				itemLayout.itemView[itemNum].setImageResource(R.drawable.itemball2);
				itemLayout.itemView[itemNum].itemStatus = 2;
				break;
			default:
				itemLayout.itemView[itemNum].setImageResource(R.drawable.itemball1);
				break;
			}
		}else{
			super.getItem(itemNum);
		}
	}
	
	public void getItem(int itemNum, boolean isBlock) {
		// Only block numbers 5 to 11 are placed, and they are placed before the normal pickup
		// runs.
		if(itemNum >= 5 && itemNum <= 11) {
			checkBlockPos(itemNum);
		}
		super.getItem(itemNum);
	}

	@Override
	public void getBackItem(int itemNum) {
		// Returning the ball while its status is 0 counts as picking it up, with status 2 and the
		// second image.
		if(itemNum == 1 && itemLayout.itemView[itemNum].itemStatus == 0) {
			itemLayout.itemView[itemNum].itemStatus = 2;
			itemLayout.itemView[itemNum].setImageResource(R.drawable.itemball2);
			super.getItem(itemNum);
		}else{
			super.getBackItem(itemNum);
		}
	}
	
	// アイテムを使用する場合
	@Override
	public void useItem(int itemNum) {
		if(itemNum == 1) {
			// Use at status 2 only drops the ball to status 1, so a ball picked up twice can be
			// used twice: 2 to 1, then 1 to 0 through the normal use.
			switch (itemLayout.itemView[itemNum].itemStatus) {
			case 1:
				super.useItem(itemNum);
				itemLayout.itemView[itemNum].itemStatus = 0;
				break;
			case 2:
				itemLayout.itemView[itemNum].setImageResource(R.drawable.itemball1);
				itemLayout.itemView[itemNum].itemStatus = 1;
				break;
			default:
				itemLayout.itemView[itemNum].setImageResource(R.drawable.itemball1);
				break;
			}
		}else{
			super.useItem(itemNum);
		}
	}
	
	/** ブロックの位置確認　及び　初期位置にブロックを配置　*/
	public void checkBlockPos(int itemNum) {
		// ClockUnder取得
		if(clockUnderControl == null) {
			// The lookup runs only on the first placement; after that the stored reference is
			// reused.
			clockUnderControl = (ClockUnder) mStageManager.stageObjectsMap.get("clockUnder");
		}
		
		// 番号に応じて配置を変更
		switch (blockCount) {
		// This shares the layout parameters object of slot 19, 20 or 21 and does not copy it.
		case 0: itemLayout.itemView[itemNum].rlp = itemLayout.itemView[19].rlp; break;
		case 1: itemLayout.itemView[itemNum].rlp = itemLayout.itemView[20].rlp; break;
		case 2: itemLayout.itemView[itemNum].rlp = itemLayout.itemView[21].rlp; break;
		default: break;
		}
		
		// 既にブロックが置かれている場合は、そのブロックを使用済みにする
		if(blockPlaceView[blockCount] != null) {
			// The block being pushed out of this position is marked used, and its number is passed
			// on to clockUnder.
			blockPlaceView[blockCount].usedItem();
			// ClockUnder側に設置したものを伝える
			clockUnderControl.addBlock(blockPlaceView[blockCount].itemNum);
		}
		blockPlaceView[blockCount] = itemLayout.itemView[itemNum];
		
		// 3つ並んだら一番左へ戻す
		blockCount++;
		// For example, a fourth block takes position 0 and pushes out the first one.
		if(blockCount > 2) {
			blockCount = 0;
		}
	}
}
