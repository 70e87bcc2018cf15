/*
 * Sets up the prison room with just its four wall backgrounds, registered under the direction keys
 * and placed one per wall layout. It turns hints back on at start, since the entrance clear
 * sequence leaves ConstBase.hintFlag false.
 */
package jp.co.obraria.app.android.conanroom_Free.prisonstage;

import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.MainActivity;
import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageBase;

/**
 * 監獄のステージ情報（四つの壁）
 */
public class PrisonStage extends StageBase {

	public PrisonStage(Context context, MainActivity activity, RelativeLayout mainLayout, ItemBase itemBasicManager) {
		super(context, activity, mainLayout, itemBasicManager);
		// hintFlag is static and is still false when arriving from the entrance clear sequence, so
		// it has to be set again here.
		ConstBase.hintFlag = true;

		ObjectView north = new ObjectView(context, R.drawable.st2_north1);
		ObjectView east = new ObjectView(context, R.drawable.st2_east1);
		ObjectView south = new ObjectView(context, R.drawable.st2_south1);
		ObjectView west = new ObjectView(context, R.drawable.st2_west1);
		stageObjectsMap.put("north", north);
		stageObjectsMap.put("east", east);
		stageObjectsMap.put("south", south);
		stageObjectsMap.put("west", west);

		// Each objectFolder holds only the background, so addViewToWall puts just that one view on
		// each wall.
		northStageLayout.objectFolder = new ObjectView[] {north};
		eastStageLayout.objectFolder = new ObjectView[] {east};
		southStageLayout.objectFolder = new ObjectView[] {south};
		westStageLayout.objectFolder = new ObjectView[] {west};

		addViewToWall(northStageLayout);
		addViewToWall(eastStageLayout);
		addViewToWall(southStageLayout);
		addViewToWall(westStageLayout);
	}

}
