/*
 * Plays the prologue, started as stage 0, row by row from DATA_STORY. For each displayed row it
 * checks the name, the text and the optional picture, then taps to advance, and afterwards expects
 * the entrance stage. A second test checks the prison's wall images and its free and paid hints.
 */
package jp.co.obraria.app.android.conanroom_Free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import jp.co.obraria.app.android.conanroom_Free.base.NovelView;
import jp.co.obraria.app.android.conanroom_Free.entrancestage.EntranceStage;
import jp.co.obraria.app.android.conanroom_Free.prisonstage.PrisonHintData;
import jp.co.obraria.app.android.conanroom_Free.prisonstage.PrisonStage;
import jp.co.obraria.app.android.conanroom_Free.prologue.PrologueNovelData;

public class PrologueAndPrisonTest extends GameTestBase {

	@Test
	public void prologuePlaysEveryRowThenTheEntrance() throws Exception {
		start(0);
		NovelView novel = (NovelView) activity.mMainLayout.getChildAt(0);
		int shown = 0;
		for (String[] row : PrologueNovelData.DATA_STORY) {
			// Three-column rows with an empty name and empty text are expected not to appear, so
			// they get no tap and are not counted.
			if (row.length == 3 && row[0].isEmpty() && row[2].isEmpty()) {
				continue;
			}
			assertTrue(novel.isShown());
			assertEquals(row[0], novel.mNameView.getText().toString());
			assertEquals(row[2], novel.mTextView.getText().toString());
			// A fourth column names a picture. Reflection on R.drawable reads the field "novel" +
			// row[3] to get the id to compare.
			if (row.length > 3) {
				assertEquals(R.drawable.class.getField("novel" + row[3]).getInt(null), image(novel.mPictureView));
			}
			tap(novel, 160, 240);
			shown++;
		}
		// 145 is the number of displayed rows in DATA_STORY and must follow any change to that
		// table.
		assertEquals(145, shown);
		assertTrue(activity.mStage instanceof EntranceStage);
	}

	@Test
	public void prisonWallsAndHints() {
		start(2);
		assertTrue(activity.mStage instanceof PrisonStage);
		assertEquals(R.drawable.st2_north1, image(activity.mStage.stageObjectsMap.get("north")));
		assertEquals(R.drawable.st2_east1, image(activity.mStage.stageObjectsMap.get("east")));
		assertEquals(PrisonHintData.DATA_HINT_FREE[1][2], hintText(true));
		// With the purchase flag on, hintText(false) must return the paid table's entry.
		billing.Billing.setPurchasedForTest(true);
		assertEquals(PrisonHintData.DATA_HINT_PAY[1][2], hintText(false));
	}

}
