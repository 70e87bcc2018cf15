/*
 * Builds the hall stage: it resets the hall's static puzzle state, creates every object on the
 * four walls, registers them by name and attaches each wall's top-level views to its layout. Wall
 * layouts such as northStageLayout are inherited from StageBase. Each object is built with the
 * layout of its wall. Sub-objects get a parent through setParentObjectView. stageObjectsMap and
 * each layout's objectFolder array are filled before addViewToWall runs, because addViewToWall
 * reads objectFolder.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.HashMap;

import jp.co.obraria.app.android.conanroom_Free.MainActivity;
import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

public class HallStage extends StageBase{

	public HallStage(Context context, MainActivity activity,RelativeLayout mainLayout,ItemBase itemBasicManager) {
		super(context, activity,mainLayout,itemBasicManager);
		// The hint flag is set for this stage. The option view's image buttons are enabled only
		// when a context and its option view both exist, so a null context skips that step.
		ConstBase.hintFlag = true;
		if(context != null && ((MainActivity)context).getGameOptionView()!=null) ((MainActivity)context).getGameOptionView().setImageButtonFocusableAndEnabled(true); 

		// These counters are static, so they are reset here. Each new HallStage then starts from
		// zero and does not carry values left by an earlier instance.
		HallConst.ballCount = 0;
		HallConst.correctBallCount = 0;
		HallConst.burning = false;
		HallConst.beingBallCount = 0;
		
		// All nineteen NOVEL flags, from 11 to 191 in steps of 10, are cleared for the same reason
		// as the counters above.
		HallNovelData.NOVEL_11 = false;
		HallNovelData.NOVEL_21 = false;
		HallNovelData.NOVEL_31 = false;
		HallNovelData.NOVEL_41 = false;
		HallNovelData.NOVEL_51 = false;		
		HallNovelData.NOVEL_61 = false;
		HallNovelData.NOVEL_71 = false;
		HallNovelData.NOVEL_81 = false;
		HallNovelData.NOVEL_91 = false;
		HallNovelData.NOVEL_101 = false;
		HallNovelData.NOVEL_111 = false;
		HallNovelData.NOVEL_121 = false;
		HallNovelData.NOVEL_131 = false;
		HallNovelData.NOVEL_141 = false;
		HallNovelData.NOVEL_151 = false;
		HallNovelData.NOVEL_161 = false;
		HallNovelData.NOVEL_171 = false;
		HallNovelData.NOVEL_181 = false;
		HallNovelData.NOVEL_191 = false;
		
		// 各stageLayoutに配置される各ObjectView
		ObjectView north = new ObjectView(context, R.drawable.st3_north1);
		ObjectView west = new ObjectView(context, R.drawable.st3_west1);
		ObjectView south = new ObjectView(context, R.drawable.st3_south1);
		ObjectView east = new ObjectView(context, R.drawable.st3_east1);	

		// Child objects are linked to the object they belong to. For example, billiardCenter and
		// billiardSlot sit under billiard on the north wall, and the four clock parts sit under
		// oldClock on the west wall.
		Billiard billiard = new Billiard(context, northStageLayout);
		BilliardCenter billiardCenter = new BilliardCenter(context, northStageLayout);
		billiardCenter.setParentObjectView(billiard);
		BilliardSlot billiardSlot = new BilliardSlot(context, northStageLayout);
		billiardSlot.setParentObjectView(billiard);
		WhiteDoor whiteDoor = new WhiteDoor(context, eastStageLayout);
		Danro danro = new Danro(context, southStageLayout);
		Mirror mirror = new Mirror(context, southStageLayout);
		mirror.setParentObjectView(danro);
		ThermoMeter thermoMeter = new ThermoMeter(context, southStageLayout);
		thermoMeter.setParentObjectView(danro);
		FirePlace firePlace = new FirePlace(context, southStageLayout);
		firePlace.setParentObjectView(danro);
		Bucket bucket = new Bucket(context, southStageLayout);
		bucket.setParentObjectView(danro);
		OldClock oldClock = new OldClock(context, westStageLayout);
		ClockTop clockTop = new ClockTop(context, westStageLayout);
		clockTop.setParentObjectView(oldClock);
		ClockCenter clockCenter = new ClockCenter(context, westStageLayout);
		clockCenter.setParentObjectView(oldClock);
		ClockUnder clockUnder = new ClockUnder(context, westStageLayout);
		clockUnder.setParentObjectView(oldClock);
		Chair chair = new Chair(context, westStageLayout);
		
		// The map holds 18 entries: the four wall backgrounds, five top-level objects and nine
		// child objects. Each key is a fixed string used to look an object up by name.
		stageObjectsMap = new HashMap<String, ObjectView>();
		stageObjectsMap.put("north", north);
		stageObjectsMap.put("south", south);
		stageObjectsMap.put("east", east);
		stageObjectsMap.put("west", west);
		stageObjectsMap.put("billiard", billiard);
		stageObjectsMap.put("whiteDoor", whiteDoor);
		stageObjectsMap.put("danro", danro);
		stageObjectsMap.put("oldClock", oldClock);
		stageObjectsMap.put("chair", chair);
		
		stageObjectsMap.put("billiardCenter", billiardCenter);
		stageObjectsMap.put("billiardSlot", billiardSlot);
		stageObjectsMap.put("mirror", mirror);
		stageObjectsMap.put("thermoMeter", thermoMeter);
		stageObjectsMap.put("firePlace", firePlace);
		stageObjectsMap.put("bucket", bucket);
		stageObjectsMap.put("clockTop", clockTop);
		stageObjectsMap.put("clockCenter", clockCenter);
		stageObjectsMap.put("clockUnder", clockUnder);

		// Index 0 of each folder must be the wall background, because addViewToWall adds that
		// index with WRAP_CONTENT. Child objects are left out, so they are not added to the wall
		// here.
		northStageLayout.objectFolder = new ObjectView[] {north, billiard};
		eastStageLayout.objectFolder = new ObjectView[] {east, whiteDoor};
		southStageLayout.objectFolder = new ObjectView[] {south, danro};
		westStageLayout.objectFolder = new ObjectView[] {west, oldClock, chair};
		
		// These calls must follow the objectFolder assignments above, since addViewToWall walks
		// objectFolder.
		addViewToWall(northStageLayout);
		addViewToWall(eastStageLayout);
		addViewToWall(southStageLayout);
		addViewToWall(westStageLayout);
	}
	
	// 先頭の背景のみWRAP_CONTENTで追加し、残りのObjectViewはaddViewRlpで追加する
	@Override
	public void addViewToWall(StageLayout stageLayout) {	
		// For the west folder {west, oldClock, chair}, west is added with WRAP_CONTENT, then
		// oldClock and chair go through addViewRlp. An empty folder adds nothing.
		for (int i = 0; i < stageLayout.objectFolder.length; i++) {
			if (i < 1) {	
				RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				stageLayout.addView(stageLayout.objectFolder[i], rlp);
			} else {
				stageLayout.addViewRlp(stageLayout.objectFolder[i]);
			}
		}
	}

}
