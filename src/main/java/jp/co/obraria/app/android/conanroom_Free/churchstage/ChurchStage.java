/*
 * Builds the church stage: it resets the stage's static puzzle and novel flags, creates the four
 * wall views and their objects, registers them by name in stageObjectsMap and attaches them to the
 * four wall layouts. Other classes find objects through the map keys, so HoleLeft and HoleRight
 * repaint the wall through the "north" key. The north far-laser part carries the stage's main
 * event. When the laser pattern is 11 and the altar region is touched, it turns the light on and
 * plays a treasure-box animation view; when that completes, it restores the north wall, uses items
 * and shows novel 41 once.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.HashMap;

import jp.co.obraria.app.android.conanroom_Free.MainActivity;
import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.SoundBase;
import jp.co.obraria.app.android.conanroom_Free.base.item.ItemBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.CompleteListener;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 聖堂のステージ情報
 */
public class ChurchStage extends StageBase {

	/**
	 * Animation view created by the north laser event and removed again by its completion
	 * callback; null until that event runs.
	 */
	TresurBoxSurfaceView tbsview;
	RelativeLayout mMainLayout;
	public FarLaserParts northLaserParts;
	
	/**
	 * コンストラクタ
	 * @param context
	 * @param activity
	 * @param mainLayout
	 * @param itemBasicManager
	 */
	public ChurchStage(Context context, MainActivity activity, RelativeLayout mainLayout, ItemBase itemBasicManager) {
		super(context, activity, mainLayout, itemBasicManager);
		
		// 静的ヒントフラグ一旦初期値セット
		ConstBase.hintFlag = true;
		
		// The cast assumes the context is a MainActivity; any other non-null context makes it
		// throw ClassCastException.
		if (context != null && ((MainActivity)context).getGameOptionView() != null) {
			// ヒントボタンはフォーカス可能かつ、ボタン可能な状態にする
			((MainActivity)context).getGameOptionView().setImageButtonFocusableAndEnabled(true);
		}

		mMainLayout = mainLayout;
		// 初期化系
		ChurchConst.westWolfDirection = 0;
		// These ChurchConst fields are static, so they keep values from any earlier ChurchStage;
		// resetting them makes each new stage start with the light off, no laser, both springs
		// uncut and no crystal set.
		ChurchConst.southWolfDirection = 0;
		ChurchConst.eastWolfDirection = 0;
		ChurchConst.laserPattern = 0;
		ChurchConst.holeStatus = 0;
		ChurchConst.lightSwitchOn = false;
		ChurchConst.onLaser = false;
		ChurchConst.cutSpringHoleLeft = false;
		ChurchConst.cutSpringHoleRight = false;
		ChurchConst.setCrystal = false;
		ChurchConst.getPieceisFlag = false;
		
		// ノベルフラグ
		ChurchNovelData.NOVEL_11 = false;
		// The novel flags are static too, so each novel can be shown once again per new stage,
		// e.g. NOVEL_41 is checked before startNovel(41).
		ChurchNovelData.NOVEL_21 = false;
		ChurchNovelData.NOVEL_31 = false;
		ChurchNovelData.NOVEL_41 = false;
		ChurchNovelData.NOVEL_101 = false;
		ChurchNovelData.NOVEL_111 = false;
		
		// 各壁の画像セット
		final ObjectView northView = new ObjectView(context,R.drawable.st4_north2);
		ObjectView westView = new ObjectView(context,R.drawable.st4_west2);
		ObjectView southView = new ObjectView(context,R.drawable.st4_south2);
		ObjectView eastView = new ObjectView(context,R.drawable.st4_east2);
		
		// 各遠景レーザーをセット
		northLaserParts = new FarLaserParts(context,northStageLayout) {
			// Acts only while the light is still off and the laser pattern is 11;
			// super.startObjectEvent() runs on every such call, whether or not the touch hit the
			// altar region.
			public void startObjectEvent(){
				// ライトスイッチがまだオンでない時のみ発動する
				if(!ChurchConst.lightSwitchOn){
					// レーザーがアルターを指している時
					if(ChurchConst.laserPattern == 11){
						// タッチ可能であれば
						if(checkTouch(100,200,160,300)){
							// Raised for the length of the animation and cleared again in the
							// completion callback.
							ConstBase.DO_SOMETOUCH_MOTION_NOW = true;
							ChurchConst.lightSwitchOn = true;
							// These lookups depend on the "alter" and "north" keys registered
							// below; renaming a key makes get return null here.
							stageObjectsMap.get("alter").objectStatus=2;
							stageObjectsMap.get("alter").imageIDNow = R.drawable.altar1_2;
							
							// Assumes the stage's item manager is a ChurchItem; the cast throws
							// otherwise.
							ChurchItem ci = (ChurchItem)mBaseLayout.mItemBasicManager;
							ci.checkLight();

							stageObjectsMap.get("north").setImageResource(R.drawable.altar0_2);
							// 99 matches none of the looking branches in HoleLeft and HoleRight,
							// which share northStageLayout, so their touches do nothing while the
							// animation plays; the callback sets it back to 0.
							northStageLayout.looking = 99;
							
							SoundBase.getInstance().playSESoundFile("hosewater.ogg",null);
							tbsview = new TresurBoxSurfaceView(getContext(), this,ConstBase.SLS_WIDTH,ConstBase.SLS_HEIGHT,new CompleteListener() {
								public void onComlete(){
									// UIスレッドで更新	
									activity.runOnUiThread(new Runnable(){
										// Views must be changed on the UI thread, so the cleanup
										// is posted to it rather than run in the listener
										// directly.
										public void run(){
											mBaseLayout.removeView(tbsview);
											ConstBase.DO_SOMETOUCH_MOTION_NOW = false;
											northStageLayout.looking = 0;
											
											// Both imageIDNow and the shown image are set, so the
											// north wall keeps st4_north1_5 when it is later
											// redrawn from imageIDNow.
											stageObjectsMap.get("north").imageIDNow = R.drawable.st4_north1_5;
											stageObjectsMap.get("north").setImageResource(R.drawable.st4_north1_5);
											
											mBaseLayout.mItemBasicManager.useItem(9);
											mBaseLayout.mItemBasicManager.useItem(1);
											// Keeps the altar drawn above the north wall image
											// just replaced.
											stageObjectsMap.get("alter").bringToFront();
											// まだ未表示の場合
											if(!ChurchNovelData.NOVEL_41){
												mNovelView.startNovel(41);
												ChurchNovelData.NOVEL_41 = true;
											}
										}
									});
								}
							});
							// Added on top of the base layout; the completion callback above
							// removes it.
							mBaseLayout.addView(tbsview);
						}
						super.startObjectEvent();
					}
				}
			}
		};
		// The other walls use the plain laser part, whose touch runs only the ObjectView default.
		FarLaserParts eastLaserParts = new FarLaserParts(context,eastStageLayout);
		FarLaserParts southLaserParts = new FarLaserParts(context,southStageLayout);
		FarLaserParts westLaserParts = new FarLaserParts(context,westStageLayout);
		
		// 初期画像をセット
		northView.imageIDNow = R.drawable.st4_north1;
		// imageIDNow is set apart from the drawable given to each constructor; HoleLeft and
		// HoleRight later change the north entry's imageIDNow to show cut springs.
		westView.imageIDNow = R.drawable.st4_west1;
		southView.imageIDNow = R.drawable.st4_south1;
		eastView.imageIDNow = R.drawable.st4_east1;
		
		// 各オブジェクトをセット
		Alter alter = new Alter(context,northStageLayout);
		HoleLeft holeLeft = new HoleLeft(context,northStageLayout);
		HoleRight holeRight = new HoleRight(context,northStageLayout);
		WolfEast wolfEast = new WolfEast(context,eastStageLayout);
		WolfSouth wolfSouth = new WolfSouth(context,southStageLayout);
		Laser laser = new Laser(context,southStageLayout);
		ReflectWall reflectWall = new ReflectWall(context,southStageLayout);
		WolfWest wolfWest = new WolfWest(context,westStageLayout);

		// stageObjectsMapに登録
		stageObjectsMap = new HashMap<String, ObjectView>();
		stageObjectsMap.put("north", northView);
		stageObjectsMap.put("south", southView);
		stageObjectsMap.put("east", eastView);
		stageObjectsMap.put("west", westView);
		stageObjectsMap.put("alter", alter);
		stageObjectsMap.put("holeLeft", holeLeft);
		stageObjectsMap.put("holeRight", holeRight);
		stageObjectsMap.put("wolfEast", wolfEast);
		stageObjectsMap.put("wolfSouth", wolfSouth);
		stageObjectsMap.put("laser", laser);
		stageObjectsMap.put("reflectWall", reflectWall);
		stageObjectsMap.put("wolfWest", wolfWest);
		stageObjectsMap.put("northLaserParts", northLaserParts);
		stageObjectsMap.put("eastLaserParts", eastLaserParts);
		stageObjectsMap.put("southLaserParts", southLaserParts);
		stageObjectsMap.put("westLaserParts", westLaserParts);
		
		// 各オブジェクトを各壁に登録
		ObjectView[] objectFolderNorth = {
			northView, alter, holeLeft, holeRight
		};
		// Each folder must start with the wall background, because addViewToWall gives index 0
		// WRAP_CONTENT params and sends every later entry through addViewRlp.
		northStageLayout.objectFolder = objectFolderNorth;
		ObjectView[] objectFolderEast = {
			eastView, wolfEast
		};
		eastStageLayout.objectFolder = objectFolderEast;
		ObjectView[] objectFolderSouth = {
			southView, wolfSouth, laser, reflectWall
		};
		southStageLayout.objectFolder = objectFolderSouth;
		ObjectView[] objectFolderWest = {
			westView, wolfWest
		};
		westStageLayout.objectFolder = objectFolderWest;
		
		// 各Layoutに各objectViewを張り付ける
		addViewToWall(northStageLayout);
		addViewToWall(eastStageLayout);
		addViewToWall(southStageLayout);
		addViewToWall(westStageLayout);
		
		// The far wolf images are added after the wall objects, so they draw above them; each uses
		// the farWolfRlp prepared by FarWolfParts.
		wolfEast.mBaseLayout.addView(wolfEast.farWolfImageView,wolfEast.farWolfImageView.farWolfRlp);
		wolfWest.mBaseLayout.addView(wolfWest.farWolfImageView,wolfWest.farWolfImageView.farWolfRlp);
		wolfSouth.mBaseLayout.addView(wolfSouth.farWolfImageView,wolfSouth.farWolfImageView.farWolfRlp);
		
		// Added last, so these laser parts draw above everything else on their walls.
		eastStageLayout.addView(eastLaserParts);
		southStageLayout.addView(southLaserParts);
		westStageLayout.addView(westLaserParts);
	}
	
	/**
	 * 各Layoutに各objectViewを張り付ける(LayoutParams設定付き)
	 * @param stageLayout
	 */
	@Override
	public void addViewToWall(StageLayout stageLayout){
		// With an empty folder nothing is added; only index 0, the wall image, gets the plain
		// WRAP_CONTENT params built here.
		for(int i=0;i < stageLayout.objectFolder.length ;i++){
			if(i==0){
				RelativeLayout.LayoutParams rlp
				= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				stageLayout.addView(stageLayout.objectFolder[i],rlp);
			}else{
				stageLayout.addViewRlp(stageLayout.objectFolder[i]);
			}
		}
	}

	public void doAfterRisenUp() {
	}
}
