/*
 * Passes debug messages unchanged to Android's Log.d under the caller's tag.
 */
package jp.co.obraria.app.android.lib.commons.log;

import android.util.Log;

/**
 * デバッグログ
 */
public class DLog {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

}
