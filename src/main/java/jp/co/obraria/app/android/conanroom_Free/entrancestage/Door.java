/*
 * Handles the entrance door in two taps. The first tap shows the closed door close-up. The second
 * opens it, picks an open-door image from the inputDevice object's status and the handle item's
 * state, adds inputDevice to the stage and plays the open sound. The stage's looking value records
 * the step (0 before, 1 close-up, 2 open), and backToWall plays the close sound only once the door
 * has been opened.
 */
package jp.co.obraria.app.android.conanroom_Free.entrancestage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.SoundBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

public class Door extends ObjectView {

	public Door(Context context, StageLayout baseLayout) {
		super(context, baseLayout);

		imageIDNow = R.drawable.door1;
		
		rlp = makeRlp(110, 200, 160, 190);
	}

	@Override
	public void startObjectEvent() {
		if (mBaseLayout.looking == 0) {
			setImageResource(imageIDNow);
			mBaseLayout.looking = 1;

			showImage();

		} else if (mBaseLayout.looking == 1) {

			if (mBaseLayout.mStageBasicManager.stageObjectsMap.get("inputDevice").objectStatus > 0
					&& mBaseLayout.mItemBasicManager.checkHave(EntranceConst.ITEM_HANDLE)) {
				setImageResource(R.drawable.door4);
			} else if (mBaseLayout.mStageBasicManager.stageObjectsMap
					.get("inputDevice").objectStatus > 0
					&& mBaseLayout.mItemBasicManager.checkUsed(EntranceConst.ITEM_HANDLE)) {
				// When the handle has been used, itemStatus 3 selects door4, the same image as
				// holding the handle; any other status selects door3.
				if (mBaseLayout.mItemBasicManager.itemLayout.itemView[EntranceConst.ITEM_HANDLE].itemStatus == 3) {
					setImageResource(R.drawable.door4);
				} else {
					setImageResource(R.drawable.door3);
				}
			} else {
				setImageResource(R.drawable.door2);
			}

			mBaseLayout.addViewRlp(mBaseLayout.mStageBasicManager.stageObjectsMap
					.get("inputDevice"));

			SoundBase.getInstance().playSESoundFile("opendoor.ogg", null);

			// Novel 11 plays only on the first opening.
			if (!EntranceNovelData.NOVEL_11) {
				EntranceNovelData.NOVEL_11 = true;
				mBaseLayout.mStageBasicManager.mNovelView.startNovel(11);
			}

			mBaseLayout.looking = 2;
		}
	}

	@Override
	public void backToWall() {
		if (mBaseLayout.looking > 1) {
			SoundBase.getInstance().playSESoundFile("closedoor.ogg", null);
		}
		super.backToWall();
	}

}
