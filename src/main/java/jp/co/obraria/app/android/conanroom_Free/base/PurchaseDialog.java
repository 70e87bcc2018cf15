/*
 * Asks whether to buy the paid hints. Buy calls Billing.purchase and cancel only closes. Every
 * dismissal calls the listener, which therefore must not be null.
 */
package jp.co.obraria.app.android.conanroom_Free.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import billing.Billing;
import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.stage.CompleteListener;

/**
 * 有料ヒントの購入ダイアログ。どちらのボタンでも閉じて listener へ渡す。
 */
public class PurchaseDialog extends AlertDialog {

	public PurchaseDialog(Context context, final CompleteListener listener) {
		super(context);
		setMessage(context.getString(R.string.purchase_message));
		setButton(BUTTON_POSITIVE, context.getString(R.string.purchase_buy), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Billing.purchase();
			}
		});
		setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (DialogInterface.OnClickListener) null);
		// The dismiss event, not the buttons, triggers the listener, so closing with the back key
		// also leads to the free hint in MainActivity.
		setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				listener.onComlete();
			}
		});
	}

}
