/*
 * Left hole on the north wall, run as a small state machine on the shared mBaseLayout.looking
 * value and active only once ChurchConst.lightSwitchOn is set. Each touch moves it on: 0 opens the
 * close-up, 1 turns the hole, and 2 hands out item 10 and then item 9, one per touch. At 3 it cuts
 * the spring when item 9 is selected, and 4 is final. Cutting updates the north wall image through
 * stageObjectsMap and rechecks the wolf direction.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.SoundBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 向かって左側にある穴のクラス
 */
public class HoleLeft extends ObjectView{

	/**
	 * Its own Wolf instance, used only to call checkWolfDirection after the spring is cut.
	 */
	Wolf wolf;
	
	/**
	 * コンストラクタ
	 * @param context
	 * @param baseLayout
	 */
	public HoleLeft(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		wolf = new Wolf(getContext(),mBaseLayout,99);
		imageIDNow = R.drawable.holeleft1;
		rlp = makeRlp(50,50,40,300);
	}
	
	public void startObjectEvent() {
		if(ChurchConst.lightSwitchOn){
			if (mBaseLayout.looking == 0) {
				// 画像を表示
				setImageResource(imageIDNow);
				// スプリング切ってる場合は処理しない
				if(ChurchConst.cutSpringHoleLeft){
					// A cut spring skips straight to 4, which no branch handles, so later touches
					// do nothing.
					mBaseLayout.looking = 4;
				}else{
					mBaseLayout.looking = 1;
				}
				showImage();
			} else if (mBaseLayout.looking == 1) {
				// objectStatus が 0 の間は回せる
				if (this.objectStatus == 0){
					// スプリング切ってる場合は処理しない
					if(!ChurchConst.cutSpringHoleLeft){
						// タッチ可能であれば
						if (checkTouch(210, 210, 120, 220)) {
							// 回る音
							SoundBase.getInstance().playSESoundFile("revolver.ogg",null);
							// The picture follows what is still inside: item 10 new shows
							// holeleft3, only item 9 new shows holeleft3_2, and with both taken it
							// shows holeleft3_3 and goes straight to 3.
							if (mBaseLayout.mItemBasicManager.checkItemIsNew(10)) {
								// 画像切り替え
								setImageResource(R.drawable.holeleft3);
								mBaseLayout.looking = 2;
								
							} else if(mBaseLayout.mItemBasicManager.checkItemIsNew(9)) {
								// 画像切り替え
								setImageResource(R.drawable.holeleft3_2);
								mBaseLayout.looking = 2;
							}else if(!mBaseLayout.mItemBasicManager.checkItemIsNew(9)) {
								setImageResource(R.drawable.holeleft3_3);
								mBaseLayout.looking = 3;								
							}	
						}
					}					
				}
			} else if (mBaseLayout.looking == 2) {
				// タッチ可能であれば
				if(checkTouch(210, 210, 200, 220)){
					// アイテムを取得して画像切り替え
					if(mBaseLayout.mItemBasicManager.checkItemIsNew(10)) {
						mBaseLayout.mItemBasicManager.getItem(10);
						setImageResource(R.drawable.holeleft3_2);
						// Staying at looking 2 lets the next touch take item 9; cantBacktoWall is
						// set while item 9 is still inside and cleared once it is taken.
						cantBacktoWall = true;
					}else if (!mBaseLayout.mItemBasicManager.checkItemIsNew(10)&&mBaseLayout.mItemBasicManager.checkItemIsNew(9)){
						mBaseLayout.mItemBasicManager.getItem(9);	
						setImageResource(R.drawable.holeleft3_3);
						mBaseLayout.looking = 3;
						cantBacktoWall = false;
					}					
				}
			}else if (mBaseLayout.looking == 3){
				// タッチ可能かつカッターが選択中であれば
				if(checkTouch(60,60,88,215) && mBaseLayout.mItemBasicManager.choiceItemNum == 9){
					// 画像切り替え→カッターの使用
					imageIDNow = R.drawable.holeleft4;	
					// 画像を表示
					setImageResource(imageIDNow);
					// imageIDNow was changed above, so reopening from looking 0 shows the cut hole
					// and jumps to 4.
					ChurchConst.cutSpringHoleLeft = true;					
					// 切る音
					SoundBase.getInstance().playSESoundFile("cutting.ogg",null);
					// 両方のスプリングを切っていた場合は全部見える
					if(ChurchConst.cutSpringHoleRight){
						mBaseLayout.mStageBasicManager.stageObjectsMap.get("north").imageIDNow = R.drawable.st4_north1_4;
						// 画像を表示
						mBaseLayout.mStageBasicManager.stageObjectsMap.get("north").setImageResource(R.drawable.st4_north1_4);
					}else{
						mBaseLayout.mStageBasicManager.stageObjectsMap.get("north").imageIDNow = R.drawable.st4_north1_3;
						// 画像を表示
						mBaseLayout.mStageBasicManager.stageObjectsMap.get("north").setImageResource(R.drawable.st4_north1_3);
					}
					
					wolf.checkWolfDirection();
					mBaseLayout.looking = 4;
				}
			}else{

			}
		}
	}
	
	@Override
	public void backToWall() {
		// The closing sound plays only when looking is above 1, i.e. the hole was turned, and the
		// left spring is still intact.
		if(!ChurchConst.cutSpringHoleLeft && mBaseLayout.looking>1){
			// 入る音
			SoundBase.getInstance().playSESoundFile("push2.ogg",null);
		}
		
		super.backToWall();
	}	
}
