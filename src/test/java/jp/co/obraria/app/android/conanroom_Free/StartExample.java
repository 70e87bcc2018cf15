package jp.co.obraria.app.android.conanroom_Free;

import org.junit.Test;

import jp.co.obraria.app.android.conanroom_Free.base.NovelView;

/**
 * Starts MainActivity under Robolectric as Android would and prints what started:
 * mvn -B -q test -Dtest=StartExample [-Dstage=1..4]
 */
public class StartExample extends GameTestBase {

	@Test
	public void startGame() {
		start(Integer.getInteger("stage", 0));
		if (activity.mStage == null) {
			NovelView prologue = (NovelView) activity.mMainLayout.getChildAt(0);
			System.out.println("started the prologue: " + prologue.mNameView.getText() + " 「"
					+ prologue.mTextView.getText() + "」");
		} else {
			System.out.println("started stage " + Integer.getInteger("stage") + ": "
					+ activity.mStage.getClass().getSimpleName() + ", walls north/east/south/west, objects "
					+ activity.mStage.stageObjectsMap.keySet());
		}
	}

}
