/*
 * Holds game-wide static state and converts layout values written for a 320x480 stage into pixels
 * of the current stage size.
 */
package jp.co.obraria.app.android.conanroom_Free.base;

/**
 * ゲーム全体で共有する定数と状態。ステージの座標は 320x480 の単位で書かれ、画面の大きさに変換する。
 */
public class ConstBase {

	/** ヒントボタンが使えるか */
	public static boolean hintFlag = false;
	/** 今の進み具合に合うヒントの番号 */
	public static int hintNumNow = 0;
	/** 演出中はタッチを受け付けない */
	public static boolean DO_SOMETOUCH_MOTION_NOW = false;

	/** ステージの幅と高さ（ピクセル） */
	public static int SLS_WIDTH = 320;
	public static int SLS_HEIGHT = 480;

	/** ImageView.setAlpha(int) の不透明 */
	public static final int ALPHA_100p = 255;

	public static int stageSizeWidthIphoneToAndroid(int x) {
		// Integer math with the multiplication done first. On a 720-wide stage, x = 40 gives 90.
		return x * SLS_WIDTH / 320;
	}

	public static int stageSizeHeightIphoneToAndroid(int y) {
		return y * SLS_HEIGHT / 480;
	}

}
