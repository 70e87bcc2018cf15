/*
 * Builds the entrance room: four wall backgrounds plus a door, a code input device, and sun and
 * moon plates. Each is registered by key in stageObjectsMap, and all except the input device go
 * into a wall's objectFolder. addViewToWall then fills the walls. After that the manual overlay is
 * stacked on the north wall, and the hint button stays disabled until the overlay is dismissed.
 */
package jp.co.obraria.app.android.conanroom_Free.entrancestage;

import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.MainActivity;
import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageBase;

/**
 * 入口のステージ情報
 */
public class EntranceStage extends StageBase {

	public EntranceStage(Context context, MainActivity activity, RelativeLayout mainLayout, ItemBase itemBasicManager) {
		super(context, activity, mainLayout, itemBasicManager);

		// Both values are static and outlive a stage instance, so they are reset here; without
		// this, a replay would start with the dialogue flag already set.
		ConstBase.hintFlag = true;
		EntranceNovelData.NOVEL_11 = false;

		ObjectView north = new ObjectView(context, R.drawable.st1_north1);
		ObjectView east = new ObjectView(context, R.drawable.st1_east1);
		ObjectView south = new ObjectView(context, R.drawable.st1_south1);
		ObjectView west = new ObjectView(context, R.drawable.st1_west1);

		Door door = new Door(context, northStageLayout);
		// 入力装置は扉を開けた時に Door が壁に付ける
		InputDevice inputDevice = new InputDevice(context, northStageLayout);
		ObjectView sunPlate = new ObjectView(context, eastStageLayout);
		sunPlate.rlp = sunPlate.makeRlp(100, 100, 160, 200);
		ObjectView moonPlate = new ObjectView(context, westStageLayout);
		moonPlate.rlp = moonPlate.makeRlp(100, 100, 160, 200);

		// These keys are the names the tests pass to stageObjectsMap.get, such as "door" and
		// "inputDevice".
		stageObjectsMap.put("north", north);
		stageObjectsMap.put("east", east);
		stageObjectsMap.put("south", south);
		stageObjectsMap.put("west", west);
		stageObjectsMap.put("door", door);
		stageObjectsMap.put("inputDevice", inputDevice);
		stageObjectsMap.put("sunPlate", sunPlate);
		stageObjectsMap.put("moonPlate", moonPlate);

		// addViewToWall receives the objects in array order, with the background first on each
		// wall.
		northStageLayout.objectFolder = new ObjectView[] {north, door};
		eastStageLayout.objectFolder = new ObjectView[] {east, sunPlate};
		southStageLayout.objectFolder = new ObjectView[] {south};
		westStageLayout.objectFolder = new ObjectView[] {west, moonPlate};

		addViewToWall(northStageLayout);
		addViewToWall(eastStageLayout);
		addViewToWall(southStageLayout);
		addViewToWall(westStageLayout);

		// 操作説明を最後に重ね、消えるまでヒントボタンは使えない
		northStageLayout.addViewRlp(new ConfirmManualParts(context, northStageLayout));
		// getGameOptionView can return null, so the button is disabled only when it exists.
		if (activity.getGameOptionView() != null) {
			activity.getGameOptionView().setImageButtonFocusableAndEnabled(false);
		}
	}

}
