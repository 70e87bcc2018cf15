/*
 * Wolf statue that a tap first zooms into and then turns a quarter turn per tap, keeping its
 * direction in static ChurchConst fields. Each turn recomputes the three-digit laser pattern, and
 * pattern 11 attaches the north wall's laser view.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;

import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.SoundBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 狼の像。拡大表示でタップする度に 90 度回る。
 */
public class Wolf extends ObjectView {

	/** 0 東、1 南、2 西、99 は向きの確認だけに使う */
	int mWolfNum;

	public Wolf(Context context, StageLayout baseLayout, int wolfNum) {
		super(context, baseLayout);
		mWolfNum = wolfNum;
		imageIDNow = R.drawable.wolf;
		rlp = makeRlp(80, 132, 160, 268);
	}

	@Override
	public void startObjectEvent() {
		// State 0 is the wall view: the first tap shows this statue at its stored rotation and
		// switches the wall to the zoomed state 1, where later taps turn it.
		if (mBaseLayout.looking == 0) {
			setImageResource(imageIDNow);
			setRotation(90 * direction());
			mBaseLayout.looking = 1;
			showImage();
		} else if (mBaseLayout.looking == 1) {
			// Directions wrap through 0 to 3, so four taps bring a wolf back to where it began;
			// mWolfNum 99 advances nothing but still redraws and rechecks.
			if (mWolfNum == 0) {
				ChurchConst.eastWolfDirection = (ChurchConst.eastWolfDirection + 1) % 4;
			} else if (mWolfNum == 1) {
				ChurchConst.southWolfDirection = (ChurchConst.southWolfDirection + 1) % 4;
			} else if (mWolfNum == 2) {
				ChurchConst.westWolfDirection = (ChurchConst.westWolfDirection + 1) % 4;
			}
			setRotation(90 * direction());
			SoundBase.getInstance().playSESoundFile("revolver.ogg", null);
			checkWolfDirection();
		}
	}

	/**
	 * Any number other than 0 or 1, including 99, reads the west wolf's direction.
	 */
	int direction() {
		return mWolfNum == 0 ? ChurchConst.eastWolfDirection
				: mWolfNum == 1 ? ChurchConst.southWolfDirection : ChurchConst.westWolfDirection;
	}

	/**
	 * 狼の向きからレーザーの組み合わせを決める。11 でレーザーが祭壇に届き、北の壁にレーザーが出る。
	 */
	public void checkWolfDirection() {
		// Each direction is one decimal digit: east 0, south 1 and west 1 give 0*100 + 1*10 + 1 =
		// 11.
		ChurchConst.laserPattern = ChurchConst.eastWolfDirection * 100 + ChurchConst.southWolfDirection * 10
				+ ChurchConst.westWolfDirection;
		if (ChurchConst.laserPattern == 11) {
			FarLaserParts northLaserParts = ((ChurchStage) mBaseLayout.mStageBasicManager).northLaserParts;
			// addView throws if the view already has a parent, so later turns that land on 11
			// again do not add it a second time.
			if (northLaserParts.getParent() == null) {
				northLaserParts.mBaseLayout.addView(northLaserParts);
			}
		}
	}

}
