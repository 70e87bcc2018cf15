/*
 * Builds the hint button, placed right of the item bar below the stage. A click calls showHint on
 * the owning activity.
 */
package jp.co.obraria.app.android.conanroom_Free.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import jp.co.obraria.app.android.conanroom_Free.MainActivity;
import jp.co.obraria.app.android.conanroom_Free.R;

/**
 * ヒントボタン。アイテム欄の列の右端に置く。
 */
public class GameOptionView extends Button {

	public GameOptionView(final Context context) {
		super(context);
		setText(R.string.hint);
		setTextColor(Color.WHITE);
		setBackgroundResource(R.drawable.hintbutton);
		// 40x40 のボタンに「提示」を一行で収める
		setPadding(0, 0, 0, 0);
		// The context must be a MainActivity, or the cast fails on click.
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((MainActivity) context).showHint();
			}
		});
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				ConstBase.stageSizeWidthIphoneToAndroid(40), ConstBase.stageSizeHeightIphoneToAndroid(40));
		// The item bar covers stage x 0 to 280, so this 40-wide button fills the last 40 units of
		// the 320 width. Its top margin is the stage height, so it sits just below the walls.
		lp.leftMargin = ConstBase.stageSizeWidthIphoneToAndroid(280);
		lp.topMargin = ConstBase.SLS_HEIGHT;
		setLayoutParams(lp);
	}

	/**
	 * Turns focus and click handling on or off together.
	 */
	public void setImageButtonFocusableAndEnabled(boolean enabled) {
		setFocusable(enabled);
		setEnabled(enabled);
	}

}
