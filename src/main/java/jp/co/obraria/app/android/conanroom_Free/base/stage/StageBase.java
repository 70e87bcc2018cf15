/*
 * Builds the four walls of a stage, stacked full size in the main layout with only north visible,
 * and adds a NovelView after them so it draws on top. The constructor links the item manager back
 * to this stage. Stage subclasses fill each wall's objectFolder and call addViewToWall, and
 * turnWall switches which wall is visible. stageObjectsMap lets other classes find objects by key,
 * as ChurchItem does for the four wall images.
 */
package jp.co.obraria.app.android.conanroom_Free.base.stage;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;

import jp.co.obraria.app.android.conanroom_Free.MainActivity;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.NovelView;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;

/**
 * ステージの土台：東西南北の四つの壁と会話の表示
 */
public class StageBase {

	public HashMap<String, ObjectView> stageObjectsMap = new HashMap<String, ObjectView>();
	public NovelView mNovelView;

	public StageLayout northStageLayout;
	public StageLayout eastStageLayout;
	public StageLayout southStageLayout;
	public StageLayout westStageLayout;

	/** 左へのフリックで進む順 */
	StageLayout[] walls;
	/**
	 * Index into walls. 0 is north, the wall the constructor shows first.
	 */
	int wallNow = 0;

	public StageBase(Context context, MainActivity activity, RelativeLayout mainLayout, ItemBase itemBasicManager) {
		itemBasicManager.mStageManager = this;

		northStageLayout = new StageLayout(context, this, itemBasicManager);
		eastStageLayout = new StageLayout(context, this, itemBasicManager);
		southStageLayout = new StageLayout(context, this, itemBasicManager);
		westStageLayout = new StageLayout(context, this, itemBasicManager);
		// The order matters because turnWall moves by index: +1 goes north, east, south, west.
		walls = new StageLayout[] {northStageLayout, eastStageLayout, southStageLayout, westStageLayout};
		for (StageLayout wall : walls) {
			wall.setVisibility(wall == northStageLayout ? View.VISIBLE : View.GONE);
			mainLayout.addView(wall, new RelativeLayout.LayoutParams(ConstBase.SLS_WIDTH, ConstBase.SLS_HEIGHT));
		}

		mNovelView = new NovelView(context);
		// Added last, so it sits above the walls and receives touches first while visible.
		mainLayout.addView(mNovelView);
	}

	/**
	 * 各Layoutに各objectViewを張り付ける（先頭の壁の画像のみWRAP_CONTENT）
	 */
	public void addViewToWall(StageLayout stageLayout) {
		// Entry 0 is the wall picture at its natural size. Every other entry must already have rlp
		// set.
		for (int i = 0; i < stageLayout.objectFolder.length; i++) {
			if (i == 0) {
				stageLayout.addView(stageLayout.objectFolder[i], new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
			} else {
				stageLayout.addViewRlp(stageLayout.objectFolder[i]);
			}
		}
	}

	/**
	 * 隣の壁へ向きを変える（1 で北→東→南→西）
	 */
	public void turnWall(int step) {
		walls[wallNow].setVisibility(View.GONE);
		// Adding 4 keeps the value non-negative. From north (0), a step of -1 gives 3, which is
		// west.
		wallNow = (wallNow + step + 4) % 4;
		walls[wallNow].setVisibility(View.VISIBLE);
	}

}
