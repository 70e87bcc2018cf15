/*
 * Plays conversation rows as a dimmed overlay on top of the stage. startNovel stores the table,
 * skips leading separator rows and shows the first line, and each finger lift advances one row.
 * When the rows run out or reach a separator, the view hides and the stored listener is posted to
 * run later on the view's queue. That lets a listener call startNovel again from mRow, where this
 * segment stopped. Pictures are looked up by name from the optional fourth column.
 */
package jp.co.obraria.app.android.conanroom_Free.base;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.obraria.app.android.conanroom_Free.base.stage.CompleteListener;
import jp.co.obraria.app.android.conanroom_Free.base.stage.ObjectView;

/**
 * 会話の表示。行は {話者, 表情, 本文[, 画像番号]}、3 要素で話者と本文が空の行が区切り。
 * 一度の再生は区切りを飛ばした行から次の区切りまでで、タップ毎に一行進む。
 */
public class NovelView extends RelativeLayout {

	/** ステージの物語 */
	public String[][] mStoryData = new String[0][];
	/** 表示中（終わった後は止まった行） */
	public int mRow;
	public TextView mNameView;
	public TextView mTextView;
	public ImageView mPictureView;

	/**
	 * Table being played. It can differ from mStoryData when hints or the prologue are shown.
	 */
	String[][] mData;
	CompleteListener mListener;

	public NovelView(Context context) {
		super(context);
		setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// Half-transparent black dims the stage. The view starts hidden until a row is shown.
		setBackgroundColor(0x80000000);
		setVisibility(GONE);

		mPictureView = new ImageView(context);
		addView(mPictureView, new LayoutParams(ConstBase.SLS_WIDTH, ConstBase.SLS_HEIGHT));

		mNameView = new TextView(context);
		mNameView.setTextColor(Color.YELLOW);
		mNameView.setPadding(8, 0, 8, 0);
		LayoutParams nameLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The name sits at stage y 340 and the text box spans y 370 to 470, over the lower part of
		// the stage.
		nameLp.topMargin = ConstBase.stageSizeHeightIphoneToAndroid(340);
		addView(mNameView, nameLp);

		mTextView = new TextView(context);
		mTextView.setTextColor(Color.WHITE);
		mTextView.setBackgroundColor(0xC0000000);
		mTextView.setPadding(8, 4, 8, 4);
		LayoutParams textLp = new LayoutParams(LayoutParams.MATCH_PARENT, ConstBase.stageSizeHeightIphoneToAndroid(100));
		textLp.topMargin = ConstBase.stageSizeHeightIphoneToAndroid(370);
		addView(mTextView, textLp);
	}

	public void startNovel(int row) {
		startNovel(mStoryData, row, null);
	}

	/**
	 * 終わった後に target のイベントを呼ぶ
	 */
	public void startNovelForEvent(int row, final ObjectView target) {
		startNovel(mStoryData, row, new CompleteListener() {
			public void onComlete() {
				target.startObjectEvent();
			}
		});
	}

	public void startNovel(String[][] data, int row, CompleteListener listener) {
		mData = data;
		mListener = listener;
		mRow = row;
		// Clears the last picture, so a new segment does not start with one left from before.
		mPictureView.setImageDrawable(null);
		// Skips separators, so a start on a separator row, as the prologue chain does, begins at
		// the next text row.
		while (mRow < mData.length && isEndRow(mData[mRow])) {
			mRow++;
		}
		showRow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returns true for every event, so taps do not reach the walls behind while this view is
		// shown.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			mRow++;
			showRow();
		}
		return true;
	}

	void showRow() {
		// Also taken when startNovel got a row past the end. The view then hides without showing
		// anything.
		if (mRow >= mData.length || isEndRow(mData[mRow])) {
			setVisibility(GONE);
			// The listener field is cleared before the callback runs, so a second tap after the
			// end finds it null and cannot fire it twice.
			final CompleteListener listener = mListener;
			mListener = null;
			if (listener != null) {
				post(new Runnable() {
					public void run() {
						listener.onComlete();
					}
				});
			}
			return;
		}
		String[] line = mData[mRow];
		mNameView.setText(line[0]);
		mTextView.setText(line[2]);
		// 画像は次の画像か次の再生まで残す
		int picture = line.length > 3 ? getResources().getIdentifier("novel" + line[3], "drawable",
				getContext().getPackageName()) : 0;
		// getIdentifier returns 0 for an unknown name, so a missing picture keeps the current one.
		// For example, a fourth entry "3" looks up the drawable novel3.
		if (picture != 0) {
			mPictureView.setImageResource(picture);
		}
		setVisibility(VISIBLE);
	}

	public static boolean isEndRow(String[] line) {
		// A separator has exactly three entries with an empty speaker and empty text, and its
		// middle entry is ignored. A four-entry row is never a separator.
		return line.length == 3 && line[0].isEmpty() && line[2].isEmpty();
	}

}
