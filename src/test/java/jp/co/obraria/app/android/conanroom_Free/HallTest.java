/*
 * Checks the hall stage, started as stage 3, through the helpers of GameTestBase. startHall
 * launches the stage and keeps the item manager found on the north wall. item and click read that
 * manager's item views, so they work only after startHall. Each test then checks the wall images,
 * the parents of stage objects, item statuses, the sounds played and the novel lines.
 */
package jp.co.obraria.app.android.conanroom_Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import jp.co.obraria.app.android.conanroom_Free.base.item.ItemView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;
import jp.co.obraria.app.android.conanroom_Free.hallstage.ClockUnder;
import jp.co.obraria.app.android.conanroom_Free.hallstage.HallConst;
import jp.co.obraria.app.android.conanroom_Free.hallstage.HallHintData;
import jp.co.obraria.app.android.conanroom_Free.hallstage.HallItem;
import jp.co.obraria.app.android.conanroom_Free.hallstage.HallNovelData;

public class HallTest extends GameTestBase {

	/**
	 * Set by startHall. item and click read through it, so it is null until a test calls
	 * startHall.
	 */
	HallItem items;

	StageBase startHall() {
		start(3);
		// The hall's item manager hangs off the north wall layout as mItemBasicManager and is cast
		// to HallItem, so the cast fails if stage 3 is not the hall.
		items = (HallItem) activity.mStage.northStageLayout.mItemBasicManager;
		return activity.mStage;
	}

	ItemView item(int itemNum) {
		return items.itemLayout.itemView[itemNum];
	}

	ItemView click(int itemNum) {
		item(itemNum).performClick();
		// Idles 50 between the click and reading the item back, so the returned view is read after
		// the click.
		idle(50);
		return item(itemNum);
	}

	@Test
	public void wallsObjectsResetAndTurning() {
		// These static flags get non-default values before the stage starts, so the assertions
		// after startHall show that starting resets them to 0 and false.
		HallConst.ballCount = 3;
		HallConst.burning = true;
		HallNovelData.NOVEL_191 = true;
		StageBase stage = startHall();
		assertEquals(0, HallConst.ballCount);
		assertFalse(HallConst.burning || HallNovelData.NOVEL_191);
		assertEquals(R.drawable.st3_south1, image(stage.stageObjectsMap.get("south")));
		assertSame(stage.westStageLayout, stage.stageObjectsMap.get("chair").getParent());
		assertSame(stage.southStageLayout, stage.stageObjectsMap.get("danro").getParent());
		// clockUnder is already in the object map at start but has no parent layout yet.
		assertNull(stage.stageObjectsMap.get("clockUnder").getParent());
		List<StageLayout> walls = Arrays.asList(stage.northStageLayout, stage.eastStageLayout,
				stage.southStageLayout, stage.westStageLayout);
		// Flicking left on wall i-1 hides it and shows wall i % 4, giving the order north, east,
		// south, west. At i = 4, 4 % 4 = 0 wraps back to north.
		for (int i = 1; i <= 4; i++) {
			flickLeft(walls.get(i - 1));
			assertEquals(View.GONE, walls.get(i - 1).getVisibility());
			assertEquals(View.VISIBLE, walls.get(i % 4).getVisibility());
		}
		// A rightward drag along y = 240, from x = 60 to x = 260, turns from north back to west,
		// at index 3.
		touch(walls.get(0), 60, 240, 260, 240);
		assertTrue(walls.get(3).isShown());
	}

	@Test
	public void itemsInTheBar() {
		startHall();
		// The card shows itemcard_2 on the first click, opens a two-line novel on the second and
		// closes it on the third.
		items.getItem(17);
		assertEquals(R.drawable.itemcard_2, image(click(17)));
		click(17);
		assertEquals(Arrays.asList("雪:\n暗号呢……", "小五郎:\n是在表现着什么吗……"), readNovel(activity.mStage.mNovelView));
		click(17);
		assertFalse(activity.mStage.mNovelView.isShown());

		items.getItem(2);
		// Each click on the dice swaps its image, giving dice2, dice1, dice2.
		assertEquals(R.drawable.itemdice2, image(click(2)));
		assertEquals(R.drawable.itemdice1, image(click(2)));
		assertEquals(R.drawable.itemdice2, image(click(2)));

		items.getItem(15);
		items.getItem(16);
		// Clicking the pistol selects it, showing pistol1. Clicking the bullet then loads it,
		// which shows pistol2, marks item 16 used and plays bullet.ogg. One more click fires it,
		// plays revolver.ogg and returns the image to pistol1 with status 2.
		assertEquals(R.drawable.itempistol1, image(click(15)));
		click(16);
		assertEquals(R.drawable.itempistol2, image(click(15)));
		assertTrue(items.checkUsed(16) && played("bullet.ogg"));
		assertEquals(R.drawable.itempistol1, image(click(15)));
		assertEquals(2, item(15).itemStatus);
		assertTrue(played("revolver.ogg"));
	}

	@Test
	public void ballsAndBlocksAreCounted() {
		StageBase stage = startHall();
		// Two pickups make a count of 2, shown as itemball2. Each useItem takes one away: 2 to 1,
		// then to 0, after which checkHave is false. getBackItem brings the status back to 2.
		items.getItem(1);
		items.getItem(1);
		assertEquals(R.drawable.itemball2, image(item(1)));
		items.useItem(1);
		assertEquals(1, item(1).itemStatus);
		items.useItem(1);
		assertFalse(items.checkHave(1));
		items.getBackItem(1);
		assertEquals(2, item(1).itemStatus);
		assertTrue(items.checkHave(1));

		// After blocks 5 to 9 are taken with the flag true, 5 and 6 are used and listed as [5, 6]
		// in clockUnder's blocks, 7 is held, and 8 and 9 share layout params with items 19 and 20.
		for (int block = 5; block <= 9; block++) {
			items.getItem(block, true);
		}
		assertSame(item(19).rlp, item(8).rlp);
		assertSame(item(20).rlp, item(9).rlp);
		assertTrue(items.checkUsed(5) && items.checkUsed(6) && items.checkHave(7));
		assertEquals(Arrays.asList(5, 6), ((ClockUnder) stage.stageObjectsMap.get("clockUnder")).blocks);
	}

	@Test
	public void storyAndHints() {
		startHall();
		activity.mStage.mNovelView.startNovel(11);
		assertEquals(Arrays.asList("小五郎:\n还以为终于能出去了呢……", "兰:\n满是谜团的感觉呢！"),
				readNovel(activity.mStage.mNovelView));
		// Row 1, column 2 of the free hint table is what hintText(true) must return in this state.
		assertEquals(HallHintData.DATA_HINT_FREE[1][2], hintText(true));
		billing.Billing.setPurchasedForTest(true);
		assertEquals(HallHintData.DATA_HINT_PAY[1][2], hintText(false));
	}

}
