/*
 * Code entry object. A tap opens a numeric dialog, and an exact match with ANSWER adds an
 * EntranceClear view to the wall and starts it; the object removes itself from the wall when the
 * door closes.
 */
package jp.co.obraria.app.android.conanroom_Free.entrancestage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import jp.co.obraria.app.android.conanroom_Free.R;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;
import jp.co.obraria.app.android.conanroom_Free.base.stage.StageLayout;

/**
 * 開いた扉の中の入力装置。4 桁の暗号が合えばクリアの演出を始める。
 */
public class InputDevice extends ObjectView {

	static final String ANSWER = "2003";

	public InputDevice(Context context, StageLayout baseLayout) {
		super(context, baseLayout);
		imageIDNow = R.drawable.inputdevice;
		setImageResource(imageIDNow);
		rlp = makeRlp(120, 80, 160, 240);
	}

	@Override
	public void startObjectEvent() {
		// TYPE_CLASS_NUMBER only limits the keyboard; the text is still compared as a string, so
		// leading zeros or extra digits fail.
		final EditText input = new EditText(getContext());
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		new AlertDialog.Builder(getContext())
				.setMessage(R.string.input_code)
				.setView(input)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// A wrong code just closes the dialog and leaves the wall unchanged.
						if (ANSWER.equals(input.getText().toString())) {
							EntranceClear entranceClear = new EntranceClear(getContext(), mBaseLayout);
							// The clear view is added before startObjectEvent so that it is
							// already on the wall when its sequence begins.
							mBaseLayout.addViewRlp(entranceClear);
							entranceClear.startObjectEvent();
						}
					}
				})
				.setNegativeButton(R.string.cancel, null)
				.show();
	}

	/**
	 * 扉を閉じると壁から外す（扉を開けるとまた付く）
	 */
	@Override
	public void backToWall() {
		mBaseLayout.removeView(this);
	}

}
