/*
 * Draws a rising-box animation on a SurfaceView from a worker thread started each time the view is
 * attached to a window. Each of the 20 frames fills the surface black, draws the box a little
 * higher and sleeps 50 ms. The listener must be non-null, since it is called at the end without a
 * check.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.base.stage.CompleteListener;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;

/**
 * 宝箱がせり上がる演出（約 1 秒）。終わるとこのスレッドから listener を呼ぶ。
 */
public class TresurBoxSurfaceView extends SurfaceView implements Runnable {

	static final int FRAMES = 20;

	ObjectView mObjectView;
	int mWidth;
	int mHeight;
	CompleteListener mListener;

	public TresurBoxSurfaceView(Context context, ObjectView objectView, int w, int h, CompleteListener listener) {
		super(context);
		mObjectView = objectView;
		mWidth = w;
		mHeight = h;
		mListener = listener;
		setLayoutParams(new RelativeLayout.LayoutParams(w, h));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		new Thread(this).start();
	}

	public void run() {
		Paint paint = new Paint();
		paint.setColor(0xFFC8A000);
		for (int i = 1; i <= FRAMES; i++) {
			Canvas canvas = getHolder().lockCanvas();
			// lockCanvas returns null while no surface is ready. That frame is skipped but still
			// waits 50 ms, so the total time stays the same.
			if (canvas != null) {
				canvas.drawColor(Color.BLACK);
				// The top moves from three quarters of the height up to one half. With h 480,
				// frame 1 gives 354 and frame 20 gives 240.
				int top = mHeight * 3 / 4 - mHeight / 4 * i / FRAMES;
				canvas.drawRect(mWidth / 3, top, mWidth * 2 / 3, top + mHeight / 6, paint);
				getHolder().unlockCanvasAndPost(canvas);
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// An interrupt ends the animation early, but the listener still runs after the
				// loop.
				break;
			}
		}
		mListener.onComlete();
	}

}
