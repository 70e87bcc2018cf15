/*
 * Robolectric tests of the entrance stage (stage 1). They cover the manual overlay and the door's
 * zoom, open and close states, and opening the door when its sound cannot play. They also follow
 * the code dialog into the clear sequence and on to the prison stage, and check that hint text
 * follows progress and purchase.
 */
package jp.co.obraria.app.android.conanroom_Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.NextStageView;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.EntranceClear;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.EntranceHintData;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.EntranceNovelData;
import jp.co.obraria.app.android.conanroom_Free.prisonstage.PrisonStage;

public class EntranceTest extends GameTestBase {

	StageLayout north;
	ObjectView door;
	ObjectView inputDevice;

	void startPastManual() {
		// Taps the manual, flicks to the east wall, then swipes right from 60 to 260 to return to
		// north.
		start(1);
		north = activity.mStage.northStageLayout;
		door = activity.mStage.stageObjectsMap.get("door");
		inputDevice = activity.mStage.stageObjectsMap.get("inputDevice");
		tap(north, 160, 240);
		flickLeft(north);
		touch(activity.mStage.eastStageLayout, 60, 240, 260, 240);
	}

	void openDoor() {
		// The first tap zooms on the door and the second, at (160, 400), opens it.
		tap(north, 160, 190);
		tap(north, 160, 400);
	}

	@Test
	public void manualNeedsATapThenAFlick() {
		start(1);
		north = activity.mStage.northStageLayout;
		View manual = north.getChildAt(north.getChildCount() - 1);
		flickLeft(north);
		assertTrue(manual.isShown());
		// While the manual is up, a flick does not turn the wall, which stays in state 99.
		assertEquals(99, north.looking);
		tap(north, 160, 240);
		assertEquals(R.drawable.confirmswipe, image((ObjectView) manual));
		assertEquals(0, north.looking);
		assertFalse(activity.getGameOptionView().isEnabled());
		flickLeft(north);
		assertNull(manual.getParent());
		assertTrue(activity.getGameOptionView().isEnabled());
	}

	@Test
	public void doorZoomsOpensAndCloses() {
		startPastManual();
		assertTrue(north.isShown());
		tap(north, 160, 190);
		assertEquals(1, north.looking);
		assertEquals(R.drawable.door1, image(door));
		tap(north, 160, 400);
		assertEquals(2, north.looking);
		assertEquals(R.drawable.door2, image(door));
		assertSame(north, inputDevice.getParent());
		assertTrue(played("opendoor.ogg") && EntranceNovelData.NOVEL_11);
		flickDown(north);
		assertTrue(played("closedoor.ogg"));
		assertNull(inputDevice.getParent());
		assertEquals(0, north.looking);
		// opened again, with the device powered: the handle held shows door4, used shows door3
		ItemBase items = activity.mStage.northStageLayout.mItemBasicManager;
		// Setting objectStatus and item 3 directly reaches the door4 and door3 images without
		// replaying the earlier puzzle steps.
		inputDevice.objectStatus = 1;
		items.getItem(3);
		openDoor();
		assertEquals(R.drawable.door4, image(door));
		assertSame(north, inputDevice.getParent());
		flickDown(north);
		items.useItem(3);
		openDoor();
		assertEquals(R.drawable.door3, image(door));
	}

	@Test
	public void doorOpensWhenItsSoundCannotPlay() {
		startPastManual();
		// The reset drops the media info provider set in setUpHost, so the door sound cannot play,
		// yet the door must still open.
		org.robolectric.shadows.ShadowMediaPlayer.resetStaticState();
		openDoor();
		assertEquals(R.drawable.door2, image(door));
		assertFalse(played("opendoor.ogg"));
	}

	void typeCode(String code) {
		// Tapping the open device opens the code dialog; the helper then types into its EditText
		// and presses OK.
		tap(north, 160, 240);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(code);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// only the button's own message: the clear sequence's later steps wait for the next idle
		shadowOf(android.os.Looper.getMainLooper()).runOneTask();
	}

	@Test
	public void codeRunsTheClearSequenceToStageTwo() {
		startPastManual();
		openDoor();
		int children = north.getChildCount();
		typeCode("1234");
		// A wrong code adds no child to the wall.
		assertEquals(children, north.getChildCount());
		typeCode("2003");
		EntranceClear clear = (EntranceClear) north.getChildAt(children);
		assertFalse(ConstBase.hintFlag);
		// The right code adds the clear view plus four more views, and turns hints off.
		assertEquals(children + 5, north.getChildCount());
		// back is refused while the door layers are up; the idle after it runs the door animation
		flickDown(north);
		// The back flick is refused: no close sound plays, and after the machine sound only the
		// clear view remains above the earlier children.
		assertEquals(2, north.looking);
		assertFalse(played("closedoor.ogg"));
		assertTrue(played("movemachine1.ogg"));
		assertEquals(children + 1, north.getChildCount());
		assertEquals(R.drawable.between1_1, image(clear));
		tap(north, 160, 240);
		assertEquals(R.drawable.between1_2, image(clear));
		tap(north, 160, 240);
		// Two more taps move the clear image on to between1_4, by which point the next-stage view
		// is on top and the title music is playing.
		tap(north, 160, 240);
		assertEquals(R.drawable.between1_4, image(clear));
		assertNotNull(clear.nextStageView);
		assertTrue(played("bgm " + R.raw.title));
		// no hint during the clear sequence
		assertNull(hintText(false));
		assertSame(clear.nextStageView, north.getChildAt(north.getChildCount() - 1));
		tap(north, 160, 240);
		assertTrue(activity.mStage instanceof PrisonStage);
	}

	@Test
	public void hintFollowsProgressAndPurchase() {
		startPastManual();
		ItemBase items = north.mItemBasicManager;
		// The steps add progress cumulatively, and firstRows gives the free-table row whose column
		// 2 should be the first hint line at each step.
		Runnable[] progress = {() -> { }, () -> { items.getItem(2); items.getItem(3); },
				() -> inputDevice.objectStatus = 1, () -> activity.mStage.stageObjectsMap.get("sunPlate").objectStatus = 1,
				() -> activity.mStage.stageObjectsMap.get("sunPlate").objectStatus = 3, () -> items.getItem(5),
				() -> items.getItem(6), () -> activity.mStage.stageObjectsMap.get("moonPlate").objectStatus = 2};
		int[] firstRows = {1, 3, 5, 7, 10, 12, 17, 21};
		for (int k = 0; k < progress.length; k++) {
			progress[k].run();
			// Even steps close the purchase dialog with buy and odd steps with cancel; the free
			// text is expected either way, and hintNumNow must equal k.
			assertEquals(EntranceHintData.DATA_HINT_FREE[firstRows[k]][2], hintText(k % 2 == 0));
			assertEquals(k, ConstBase.hintNumNow);
		}
		billing.Billing.setPurchasedForTest(true);
		// After the purchase, the hint comes from row 23 of the paid table.
		assertEquals(EntranceHintData.DATA_HINT_PAY[23][2], hintText(false));
	}

}
