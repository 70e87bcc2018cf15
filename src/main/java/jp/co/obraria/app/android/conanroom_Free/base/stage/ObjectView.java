/*
 * Base view for things on a wall: wall images, hotspots and close-ups. A hotspot keeps its wall
 * layout in rlp. showImage grows it to the whole stage and registers it as the wall's close-up.
 * backToWall restores rlp and clears the image. checkTouch compares the wall's last tap, already
 * in 320x480 units, with a box in the same units, and subclasses override startObjectEvent to
 * react to taps.
 */
package jp.co.obraria.app.android.conanroom_Free.base.stage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;

/**
 * 壁の上のオブジェクト。壁では画像を出さない当たり判定で、タップで拡大表示になる。
 */
public class ObjectView extends ImageView {

	public int imageIDNow;
	public int objectStatus = 0;
	public RelativeLayout.LayoutParams rlp;
	public StageLayout mBaseLayout;
	/** true の間は壁に戻れない */
	public boolean cantBacktoWall = false;
	public Context mContext;

	ObjectView mParentObjectView;

	/**
	 * 壁に置くオブジェクト
	 */
	public ObjectView(Context context, StageLayout baseLayout) {
		super(context);
		mContext = context;
		mBaseLayout = baseLayout;
	}

	/**
	 * 壁の画像
	 */
	public ObjectView(Context context, int resId) {
		super(context);
		mContext = context;
		imageIDNow = resId;
		setImageResource(resId);
	}

	/**
	 * (cx, cy) を中心とする w x h の枠（ステージ単位）
	 */
	public RelativeLayout.LayoutParams makeRlp(int w, int h, int cx, int cy) {
		// Example: w 100 and h 200 centred at (160, 300) give a box starting at (110, 200).
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				ConstBase.stageSizeWidthIphoneToAndroid(w),
				ConstBase.stageSizeHeightIphoneToAndroid(h));
		lp.leftMargin = ConstBase.stageSizeWidthIphoneToAndroid(cx - w / 2);
		lp.topMargin = ConstBase.stageSizeHeightIphoneToAndroid(cy - h / 2);
		return lp;
	}

	/**
	 * 最後のタップが (cx, cy) を中心とする w x h の枠の中か
	 */
	public boolean checkTouch(int w, int h, int cx, int cy) {
		// Edges count as inside, and doubling avoids halving odd sizes. Example: w 60 at cx 60
		// accepts touchX from 30 to 90.
		return Math.abs(mBaseLayout.touchX - cx) * 2 <= w
				&& Math.abs(mBaseLayout.touchY - cy) * 2 <= h;
	}

	/**
	 * 拡大表示：ステージ全体に広げて一番前に出す
	 */
	public void showImage() {
		setLayoutParams(new RelativeLayout.LayoutParams(ConstBase.SLS_WIDTH, ConstBase.SLS_HEIGHT));
		bringToFront();
		// The wall's back() later calls backToWall on this view.
		mBaseLayout.closeUpView = this;
	}

	public void startObjectEvent() {
	}

	/**
	 * 拡大表示から壁に戻る
	 */
	public void backToWall() {
		// Only the registered close-up changes. Its image is cleared, so it goes back to being an
		// invisible hotspot at rlp.
		if (mBaseLayout.closeUpView == this) {
			setImageDrawable(null);
			setLayoutParams(rlp);
		}
	}

	public void setParentObjectView(ObjectView parent) {
		mParentObjectView = parent;
	}

}
