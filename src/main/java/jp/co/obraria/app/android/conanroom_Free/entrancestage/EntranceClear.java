/*
 * Plays the stage-clear ending as a sequence of steps, one per startObjectEvent call, with cnt
 * holding the next step. Step 1 layers four door views over the stage and starts novel 101. Step 2
 * animates the moving door, its back panel and its shadow, and the end of that animation starts
 * novel 106 and advances to step 3. Steps 3 to 6 remove the door views and swap through the
 * between1 images, some with novels. Step 7 enables the option buttons, plays the title music and
 * fades in the next-stage view.
 */
package jp.co.obraria.app.android.conanroom_Free.entrancestage;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.MainActivity;
import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.NextStageView;
import jp.co.obraria.app.android.conanroom_Free.base.PurchaseDialog;
import jp.co.obraria.app.android.conanroom_Free.base.SoundBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.PartsView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

public class EntranceClear extends ObjectView {

	/**
	 * Next step to run, from 1 to 7; step 7 does not change it, so each later call repeats step 7.
	 */
	int cnt = 1;

	PartsView movedoor;
	PartsView movedoorBack;
	PartsView doorBaseView2;
	PartsView doorShadow;

	public NextStageView nextStageView;
	
    private PurchaseDialog purchaseDialog;

	public EntranceClear(Context context, StageLayout baseLayout) {
		super(context, baseLayout);

		imageIDNow = R.drawable.movedoorbase;

		movedoor = new PartsView(getContext(), mBaseLayout);
		movedoor.setImageResource(R.drawable.movedoor1);
		movedoor.rlp = makeRlp(200, 480, 160, 50);

		movedoorBack = new PartsView(getContext(), mBaseLayout);
		movedoorBack.setImageResource(R.drawable.movedoor2);
		movedoorBack.rlp = makeRlp(200, 480, 160, 50);

		rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		doorBaseView2 = new PartsView(getContext(), mBaseLayout);
		doorBaseView2.setImageResource(R.drawable.movedoorbase2);
		doorBaseView2.rlp = new RelativeLayout.LayoutParams(ConstBase.SLS_WIDTH, ConstBase.SLS_HEIGHT);
		
		doorShadow = new PartsView(getContext(), mBaseLayout);
		doorShadow.setImageResource(R.drawable.doorshadow);
		doorShadow.rlp = makeRlp(200, 480, 160, 50);
		
		movedoor.cantBacktoWall = true;
		movedoorBack.cantBacktoWall = true;
		doorBaseView2.cantBacktoWall = true;
		doorShadow.cantBacktoWall = true;

		setImageResource(imageIDNow);
	}

	@Override
	public void startObjectEvent() {
		if (cnt == 1) {

			ConstBase.hintFlag = false;
			
			// Order matters: each addView draws over the previous one, so the back panel is lowest
			// and doorBaseView2 covers the moving door and shadow.
			mBaseLayout.addView(movedoorBack, movedoorBack.rlp);
			mBaseLayout.addView(movedoor, movedoor.rlp);
			mBaseLayout.addView(doorShadow, doorShadow.rlp);
			mBaseLayout.addView(doorBaseView2, doorBaseView2.rlp);
			
			mBaseLayout.mStageBasicManager.mNovelView.startNovelForEvent(101, this);

			cnt = 2;

		} else if (cnt == 2) {

			AnimationSet commingStageMove = new AnimationSet(true);
			// Both deltas are 1 pixel, so this holds the view shifted by one pixel instead of
			// moving it; the visible motion comes from the scale.
			TranslateAnimation translateAnimation = new TranslateAnimation(1, 1f, 1, 1f);
			// Shrinks from full size to 58% wide and 60% tall around an absolute pivot converted
			// from stage coordinates 105,120, while the alpha fades the front door from 1 to 0
			// over 5000 ms.
			ScaleAnimation objectComes = new ScaleAnimation(1.0f, 0.58f, 1.0f, 0.6f,
					ConstBase.stageSizeWidthIphoneToAndroid(105),
					ConstBase.stageSizeHeightIphoneToAndroid(120));
			AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
			commingStageMove.addAnimation(translateAnimation);
			commingStageMove.addAnimation(objectComes);
			commingStageMove.addAnimation(alphaAnimation);
			commingStageMove.setDuration(5000);
			// Fill-after keeps the shrunken, transparent end state instead of snapping back when
			// the animation stops.
			commingStageMove.setFillAfter(true);

			// the next step starts only when the door animation has finished
			Animation.AnimationListener alistener = new Animation.AnimationListener() {

				@Override
				public void onAnimationEnd(Animation animation) {

					mBaseLayout.mStageBasicManager.mNovelView.startNovelForEvent(106, EntranceClear.this);

					// cnt moves to 3 only here, so calls made during the 5000 ms animation still
					// find cnt at 2.
					cnt = 3;

				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationStart(Animation animation) {

					SoundBase.getInstance().playSESoundFile("movemachine1.ogg", null);

				}
			};

			commingStageMove.setAnimationListener(alistener);

			movedoor.startAnimation(commingStageMove);

			AnimationSet commingStageMove2 = new AnimationSet(true);
			TranslateAnimation translateAnimation2 = new TranslateAnimation(1, 1f, 1, 1f);
			ScaleAnimation objectComes2 = new ScaleAnimation(1.0f, 0.58f, 1.0f, 0.6f,
					ConstBase.stageSizeWidthIphoneToAndroid(105),
					ConstBase.stageSizeHeightIphoneToAndroid(120));
			AlphaAnimation alphaAnimation2 = new AlphaAnimation(2, 1);
			commingStageMove2.addAnimation(translateAnimation2);
			commingStageMove2.addAnimation(alphaAnimation2);
			commingStageMove2.addAnimation(objectComes2);
			// Runs 6000 ms, one second longer than the front door, but only the front set has a
			// listener, so novel 106 starts while these views are still animating.
			commingStageMove2.setDuration(6000);
			commingStageMove2.setFillAfter(true);

			// One set drives both the back panel and the shadow, so they shrink together.
			movedoorBack.startAnimation(commingStageMove2);
			doorShadow.startAnimation(commingStageMove2);

		} else if (cnt == 3) {

			// Removes all four overlays added in step 1, leaving only this view's own image.
			mBaseLayout.removeView(movedoor);
			mBaseLayout.removeView(doorShadow);
			mBaseLayout.removeView(movedoorBack);
			mBaseLayout.removeView(doorBaseView2);

			setImageResource(R.drawable.between1_1);

			mBaseLayout.mStageBasicManager.mNovelView.startNovel(113);
			cnt = 4;
		} else if (cnt == 4) {

			setImageResource(R.drawable.between1_2);

			cnt = 5;
		} else if (cnt == 5) {

			setImageResource(R.drawable.between1_3);

			mBaseLayout.mStageBasicManager.mNovelView.startNovel(115);
			cnt = 6;
		} else if (cnt == 6) {

			setImageResource(R.drawable.between1_4);

			mBaseLayout.mStageBasicManager.mNovelView.startNovelForEvent(117, this);

			cnt = 7;

		} else if (cnt == 7) {
			
			if ( mContext != null && ((MainActivity)mContext).getGameOptionView() != null) {
				((MainActivity)mContext).getGameOptionView().setImageButtonFocusableAndEnabled(true);
			}
        	
			SoundBase.getInstance().playBgm(R.raw.title, false);
			
			Animation mFadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.fadein);
			// Added last so it sits above every other stage view, then faded in.
			nextStageView = new NextStageView(getContext(), mBaseLayout, 2);
			mBaseLayout.addView(nextStageView, nextStageView.rlp);
			
			nextStageView.startAnimation(mFadeInAnimation);
			
		}
	}

	@Override
	public void backToWall() {
	}

	/**
	 * Runs when the garbage collector finalizes this view; it drops the drawables and references
	 * of the helper views, checking each for null first.
	 */
	@Override
	public void finalize() {
		if (movedoor != null) {
			movedoor.setImageDrawable(null);
			movedoor = null;
		}
		if (movedoorBack != null) {
			movedoorBack.setImageDrawable(null);
			movedoorBack = null;
		}
		if (doorBaseView2 != null) {
			doorBaseView2.setImageDrawable(null);
			doorBaseView2 = null;
		}
		if (doorShadow != null) {
			doorShadow.setImageDrawable(null);
			doorShadow = null;
		}
		if (nextStageView != null) {
			nextStageView.setImageDrawable(null);
			nextStageView = null;
		}
	}

}
