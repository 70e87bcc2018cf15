package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.ConstBase;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 遠くに見えるレーザーのクラス
 */
public class FarLaserParts extends ObjectView{

	/**
	 * 遠くのレーザーのオブジェクトの生成
	 * @param context
	 * @param baseLayout
	 */
	public FarLaserParts(Context context,StageLayout baseLayout) {
		// Starts with the laser_none image. setImageResource below scales it to full screen.
		super(context, baseLayout);
		setImageResource(R.drawable.laser_none);
		setAlpha(ConstBase.ALPHA_100p);
	}
	
	public void startObjectEvent() {
		super.startObjectEvent();
	}

	/**
	 * Left empty so the laser overlay stays in place when the view returns to the wall.
	 */
	@Override
	public void backToWall() {
		// ここでの処理は無し
	}

	/**
	 * Decodes as RGB_565, which stores 2 bytes per pixel and keeps no alpha. The result is then
	 * scaled to SLS_WIDTH x SLS_HEIGHT; the decoded bitmap is recycled only when scaling made a new one.
	 */
	@Override
	public void setImageResource(int resourceId){
		// drawableからもってくる
		Resources resources = this.getResources();
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPurgeable = true;
		// inPreferQualityOverSpeed is only set from API 10 onward.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1){
			// API 10以上の場合にセット
			opt.inPreferQualityOverSpeed = true;
		}
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		Bitmap bmp = BitmapFactory.decodeResource(resources,resourceId,opt);
		// 画面サイズに拡大
		Bitmap newbmp = Bitmap.createScaledBitmap(bmp, ConstBase.SLS_WIDTH, ConstBase.SLS_HEIGHT, false);
		if (newbmp != bmp) {
			bmp.recycle();
		}
		setImageBitmap(newbmp);
	}
}
