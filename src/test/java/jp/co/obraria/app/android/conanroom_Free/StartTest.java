/*
 * Starts stage 1 and checks how the entrance is built. The north wall is visible and the east wall
 * is gone, each wall shows its first picture, and "door" is a Door. The north wall's last child is
 * a visible ConfirmManualParts, north's looking is 99, and the game option view is disabled.
 */
package jp.co.obraria.app.android.conanroom_Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.ConfirmManualParts;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.Door;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.EntranceStage;

public class StartTest extends GameTestBase {

	@Test
	public void stageOneBuildsTheEntrance() {
		start(1);
		EntranceStage stage = (EntranceStage) activity.mStage;
		StageLayout north = stage.northStageLayout;
		assertEquals(View.VISIBLE, north.getVisibility());
		assertEquals(View.GONE, stage.eastStageLayout.getVisibility());
		String[] walls = {"north", "east", "south", "west"};
		int[] pictures = {R.drawable.st1_north1, R.drawable.st1_east1, R.drawable.st1_south1, R.drawable.st1_west1};
		for (int i = 0; i < 4; i++) {
			assertEquals(pictures[i], image(stage.stageObjectsMap.get(walls[i])));
		}
		assertTrue(stage.stageObjectsMap.get("door") instanceof Door);
		// The confirmation parts are the north wall's last child, so they lie above its other
		// children.
		assertTrue(north.getChildAt(north.getChildCount() - 1) instanceof ConfirmManualParts);
		assertTrue(north.getChildAt(north.getChildCount() - 1).isShown());
		assertEquals(99, north.looking);
		assertFalse(activity.getGameOptionView().isEnabled());
	}

}
