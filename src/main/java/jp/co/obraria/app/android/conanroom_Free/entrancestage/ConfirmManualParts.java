/*
 * Shows a full-stage instruction overlay that is dismissed in two steps: the first tap swaps the
 * manual image for the swipe image, and a later flick in either direction removes the overlay and
 * enables the option view's buttons again. objectStatus tracks the steps (0 shown, 1 swipe image,
 * 2 removed), and the stage's looking value is held at 99 while the manual is up, then reset to 0.
 */
package jp.co.obraria.app.android.conanroom_Free.entrancestage;

import android.content.Context;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.MainActivity;
import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.PartsView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

public class ConfirmManualParts extends PartsView {

	public ConfirmManualParts(Context context, StageLayout baseLayout) {
		super(context, baseLayout);

		rlp = new RelativeLayout.LayoutParams(ConstBase.SLS_WIDTH,
				ConstBase.SLS_HEIGHT);

		setImageResource(R.drawable.confirmmanual);
		setAlpha(ConstBase.ALPHA_100p);

		// Set to 99 so stage checks on looking, such as Door's cases for 0 and 1, match nothing
		// until the first tap resets it to 0.
		mBaseLayout.looking = 99;

	}

	@Override
	public void startObjectEvent() {
		if (objectStatus == 0) {
			setImageResource(R.drawable.confirmswipe);
			mBaseLayout.looking = 0;
			objectStatus = 1;
		}
	}

	@Override
	public void flickToLeftParts() {
		if (objectStatus == 1) {
			mBaseLayout.removeView(this);
			objectStatus = 2;
			if (mContext != null && ((MainActivity)mContext).getGameOptionView() != null) {
				((MainActivity)mContext).getGameOptionView().setImageButtonFocusableAndEnabled(true);
			}
		}
	}

	@Override
	public void flickToRightParts() {
		if (objectStatus == 1) {
			mBaseLayout.removeView(this);
			objectStatus = 2;
			if (mContext != null && ((MainActivity)mContext).getGameOptionView() != null) {
				((MainActivity)mContext).getGameOptionView().setImageButtonFocusableAndEnabled(true);
			}
		}
	}

	@Override
	public void backToWall() {
	}

}
