/*
 * Right hole on the north wall, the same looking-driven state machine as HoleLeft but holding a
 * single item, 8. Nothing happens until ChurchConst.lightSwitchOn is set; touches then open the
 * close-up, turn the hole, take item 8 and, with item 9 selected, cut the right spring. The north
 * wall image chosen on cutting depends on whether the left spring is already cut.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.SoundBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 向かって右側にある穴のクラス
 */
public class HoleRight extends ObjectView{

	/**
	 * Its own Wolf instance, used only to call checkWolfDirection after the spring is cut.
	 */
	Wolf wolf;
	
	/**
	 * コンストラクタ
	 * @param context
	 * @param baseLayout
	 */
	public HoleRight(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		imageIDNow = R.drawable.holeright1;
		wolf = new Wolf(getContext(),mBaseLayout,99);
		rlp = makeRlp(50,50,280,300);
	}
	
	public void startObjectEvent() {
		if(ChurchConst.lightSwitchOn){
			if (mBaseLayout.looking == 0) {
				// 画像を表示
				setImageResource(imageIDNow);
				// スプリング切ってる場合は処理しない
				if(ChurchConst.cutSpringHoleRight){
					mBaseLayout.looking = 4;
				}else{
					mBaseLayout.looking = 1;
				}
				showImage();
			} else if (mBaseLayout.looking == 1) {
				
				// objectStatus が 0 の間は回せる
				if (this.objectStatus == 0){
					// スプリング切ってる場合は処理しない
					if(!ChurchConst.cutSpringHoleRight){
						// タッチ可能であれば
						if (checkTouch(210, 210, 120, 220)) {
							// 回る音
							SoundBase.getInstance().playSESoundFile("revolver.ogg",null);
							
							// If item 8 is still new, the hole stops at 2 so it can be taken;
							// otherwise the empty hole goes straight to 3.
							if (mBaseLayout.mItemBasicManager.checkItemIsNew(8)) {
								// 画像切り替え
								setImageResource(R.drawable.holeright3);
								mBaseLayout.looking = 2;
								
							} else if(!mBaseLayout.mItemBasicManager.checkItemIsNew(8)) {
								// 画像切り替え
								setImageResource(R.drawable.holeright3_2);
								mBaseLayout.looking = 3;
							}
						}	
					}					
				}
			} else if (mBaseLayout.looking == 2) {
				// タッチ可能であれば
				if(checkTouch(210, 210, 120, 220))
				// アイテムがまだなら
				if(mBaseLayout.mItemBasicManager.checkItemIsNew(8)){
					// アイテムを取得して画像切り替え
					mBaseLayout.mItemBasicManager.getItem(8);		
					// Reached only when both the touch check and the item check pass, since the
					// unbraced touch if wraps the whole nested if.
					setImageResource(R.drawable.holeright3_2);
					mBaseLayout.looking = 3;
				}
			}else if (mBaseLayout.looking == 3){
				// タッチ可能かつカッターが選択中であれば
				if(checkTouch(60,60,232,215) && mBaseLayout.mItemBasicManager.choiceItemNum == 9){
					// 画像切り替え→カッターの使用
					imageIDNow = R.drawable.holeright4;	
					// 画像を表示
					setImageResource(imageIDNow);
					ChurchConst.cutSpringHoleRight = true;
					
					// 切る音
					SoundBase.getInstance().playSESoundFile("cutting.ogg",null);
					// 両方のスプリングを切っていた場合は全部見える
					if(ChurchConst.cutSpringHoleLeft){
						mBaseLayout.mStageBasicManager.stageObjectsMap.get("north").imageIDNow = R.drawable.st4_north1_4;
						// 画像を表示
						mBaseLayout.mStageBasicManager.stageObjectsMap.get("north").setImageResource(R.drawable.st4_north1_4);
					}else{
						// A right-only cut shows st4_north1_2, a left-only cut shows st4_north1_3
						// in HoleLeft, and both cuts show st4_north1_4.
						mBaseLayout.mStageBasicManager.stageObjectsMap.get("north").imageIDNow = R.drawable.st4_north1_2;
						// 画像を表示
						mBaseLayout.mStageBasicManager.stageObjectsMap.get("north").setImageResource(R.drawable.st4_north1_2);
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
		// The sound plays only when the hole was turned open (looking above 1) and the right
		// spring is uncut; e.g. leaving at 3 before cutting plays it.
		if(!ChurchConst.cutSpringHoleRight && mBaseLayout.looking>1){
			// 入る音
			SoundBase.getInstance().playSESoundFile("push2.ogg",null);
		}
		
		super.backToWall();
	}		
}
