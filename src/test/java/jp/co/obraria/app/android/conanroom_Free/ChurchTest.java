/*
 * Robolectric tests of the church stage (stage 4). They drive it with simulated touches, then
 * check images, sounds, the shared ChurchConst state and the order of child views. The tests cover
 * start-up resets, wolf turning and the laser pattern, the altar lighting and treasure box motion,
 * the two wall holes and their items, and the hint tables.
 */
package jp.co.obraria.app.android.conanroom_Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;
import jp.co.obraria.app.android.conanroom_Free.churchstage.ChurchConst;
import jp.co.obraria.app.android.conanroom_Free.churchstage.ChurchHintData;
import jp.co.obraria.app.android.conanroom_Free.churchstage.ChurchNovelData;
import jp.co.obraria.app.android.conanroom_Free.churchstage.ChurchStage;
import jp.co.obraria.app.android.conanroom_Free.churchstage.WolfSouth;

public class ChurchTest extends GameTestBase {

	ChurchStage stage;
	StageLayout north;
	ItemBase items;

	ObjectView object(String key) {
		return stage.stageObjectsMap.get(key);
	}

	void startChurch() {
		// Each test builds a new activity and stage, so the fields are read only after start
		// returns.
		start(4);
		stage = (ChurchStage) activity.mStage;
		north = stage.northStageLayout;
		items = north.mItemBasicManager;
	}

	/** As a player: turns the south and the west wolf once each, then faces north again. */
	void pointLaserAtAltar() {
		// Two left flicks reach the south wall. There, tap the wolf to zoom, tap elsewhere to turn
		// it, then flick down and left to the west wall. Zoom and turn that wolf with two taps,
		// back out, and one more left flick faces north: south and west end at 1, giving pattern
		// 11.
		flickLeft(north);
		flickLeft(stage.eastStageLayout);
		tap(stage.southStageLayout, 160, 268);
		tap(stage.southStageLayout, 160, 100);
		flickDown(stage.southStageLayout);
		flickLeft(stage.southStageLayout);
		tap(stage.westStageLayout, 160, 268);
		tap(stage.westStageLayout, 160, 268);
		flickDown(stage.westStageLayout);
		flickLeft(stage.westStageLayout);
	}

	/** Lets the treasure box rise to its end. */
	static void waitForTreasureBox() throws InterruptedException {
		// At most 100 polls of 50 ms sleep plus 10 ms of looper time each, so the wait ends after
		// about six seconds even if the motion flag never clears.
		for (int i = 0; i < 100 && ConstBase.DO_SOMETOUCH_MOTION_NOW; i++) {
			Thread.sleep(50);
			idle(10);
		}
	}

	@Test
	public void darkWallsFarWolvesAndLasers() {
		// These statics are set before start so the assertions prove that the constructor resets
		// them.
		ChurchConst.laserPattern = 11;
		ChurchConst.cutSpringHoleLeft = true;
		ChurchNovelData.NOVEL_41 = true;
		startChurch();
		assertEquals(0, ChurchConst.laserPattern);
		assertFalse(ChurchConst.cutSpringHoleLeft || ChurchNovelData.NOVEL_41);
		assertEquals(R.drawable.st4_north2, image(object("north")));
		assertEquals(R.drawable.st4_east2, image(object("east")));
		StageLayout south = stage.southStageLayout;
		WolfSouth wolf = (WolfSouth) object("wolfSouth");
		// The last three children, from back to front, must be the reflect wall, the far wolf and
		// the laser.
		int last = south.getChildCount() - 1;
		assertSame(object("southLaserParts"), south.getChildAt(last));
		assertSame(wolf.farWolfImageView, south.getChildAt(last - 1));
		assertSame(object("reflectWall"), south.getChildAt(last - 2));
		BitmapDrawable laser = (BitmapDrawable) ((ObjectView) south.getChildAt(last)).getDrawable();
		assertEquals(ConstBase.SLS_HEIGHT, laser.getBitmap().getHeight());
		assertFalse(laser.getBitmap().isRecycled());
		assertNull(stage.northLaserParts.getParent());
	}

	@Test
	public void wolvesTurnAndPointTheLaser() {
		startChurch();
		flickLeft(north);
		flickLeft(stage.eastStageLayout);
		StageLayout south = stage.southStageLayout;
		tap(south, 160, 268);
		assertEquals(1, south.looking);
		assertEquals(R.drawable.wolf, image(object("wolfSouth")));
		// The second tap turns the south wolf: 0*100 + 1*10 + 0 = 10.
		tap(south, 160, 100);
		assertEquals(1, ChurchConst.southWolfDirection);
		assertEquals(10, ChurchConst.laserPattern);
		assertTrue(played("revolver.ogg"));
		flickDown(south);
		flickLeft(south);
		tap(stage.westStageLayout, 160, 268);
		// The first tap zooms the west wolf and the second turns it to 1, which makes pattern 11
		// and puts the north laser on the north wall.
		tap(stage.westStageLayout, 160, 268);
		assertEquals(11, ChurchConst.laserPattern);
		assertSame(north, stage.northLaserParts.getParent());
	}

	@Test
	public void altarLightsTheChurch() throws InterruptedException {
		startChurch();
		tap(north, 160, 300);
		pointLaserAtAltar();
		tap(north, 30, 100);
		// The light is still off after the tap at (30, 100); the next altar tap turns it on and
		// starts the motion.
		assertFalse(ChurchConst.lightSwitchOn);
		tap(north, 160, 300);
		assertTrue(ChurchConst.lightSwitchOn && ConstBase.DO_SOMETOUCH_MOTION_NOW);
		assertEquals(R.drawable.altar0_2, image(object("north")));
		assertEquals(R.drawable.st4_west1, image(object("west")));
		assertTrue(played("hosewater.ogg"));
		waitForTreasureBox();
		assertEquals(R.drawable.st4_north1_5, image(object("north")));
		assertTrue(items.checkUsed(9) && items.checkUsed(1) && ChurchNovelData.NOVEL_41);
		assertEquals(0, north.looking);
		assertSame(object("alter"), north.getChildAt(north.getChildCount() - 1));
	}

	@Test
	public void holesGiveItemsAndSpringsAreCut() throws InterruptedException {
		startChurch();
		ObjectView holeLeft = object("holeLeft");
		ObjectView holeRight = object("holeRight");
		// Before the treasure box has opened, tapping the left hole leaves the wall unzoomed.
		tap(north, 40, 300);
		assertEquals(0, north.looking);
		pointLaserAtAltar();
		tap(north, 160, 300);
		waitForTreasureBox();
		tap(north, 40, 300);
		assertEquals(R.drawable.holeleft1, image(holeLeft));
		tap(north, 120, 220);
		assertEquals(R.drawable.holeleft3, image(holeLeft));
		tap(north, 200, 220);
		assertTrue(items.checkHave(10));
		flickDown(north);
		assertEquals(2, north.looking);
		tap(north, 200, 220);
		assertTrue(items.checkHave(9) && items.itemLayout.itemView[9].isShown());
		flickDown(north);
		assertEquals(0, north.looking);
		assertTrue(played("push2.ogg"));
		// Clearing the log means later played checks see only new sounds, so the push2 check after
		// cutting tests something.
		ShadowLog.clear();
		tap(north, 40, 300);
		tap(north, 120, 220);
		assertEquals(R.drawable.holeleft3_3, image(holeLeft));
		tap(north, 88, 215);
		assertEquals(3, north.looking);
		// Selecting item 9 before the second tap at (88, 215) is what cuts the left spring.
		items.itemLayout.itemView[9].performClick();
		tap(north, 88, 215);
		assertEquals(R.drawable.holeleft4, image(holeLeft));
		assertEquals(R.drawable.st4_north1_3, image(object("north")));
		assertTrue(played("cutting.ogg"));
		flickDown(north);
		assertFalse(played("push2.ogg"));

		tap(north, 280, 300);
		tap(north, 120, 220);
		assertEquals(R.drawable.holeright3, image(holeRight));
		flickDown(north);
		assertTrue(played("push2.ogg"));
		tap(north, 280, 300);
		tap(north, 120, 220);
		tap(north, 120, 220);
		assertTrue(items.checkHave(8));
		tap(north, 232, 215);
		assertEquals(R.drawable.holeright4, image(holeRight));
		assertEquals(R.drawable.st4_north1_4, image(object("north")));
	}

	@Test
	public void hints() {
		startChurch();
		// Without a purchase, the first hint is row 1, column 2 of the free table; once purchased,
		// the same point reads the paid table.
		assertEquals(ChurchHintData.DATA_HINT_FREE[1][2], hintText(false));
		billing.Billing.setPurchasedForTest(true);
		assertEquals(ChurchHintData.DATA_HINT_PAY[1][2], hintText(false));
	}

}
