/*
 * Shared player for one-shot sound effects from assets and a single background track from raw
 * resources. MainActivity.onCreate calls setContext before any sound plays. Each effect gets its
 * own MediaPlayer that releases itself when it completes. Each playBgm call replaces the
 * background player, and failures are logged and skipped.
 */
package jp.co.obraria.app.android.conanroom_Free.base;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import jp.co.obraria.app.android.lib.commons.log.DLog;

/**
 * 効果音と BGM。再生できない音は飛ばしてゲームを続ける。
 */
public class SoundBase {

	/**
	 * Created eagerly, so getInstance never returns null.
	 */
	private static SoundBase instance = new SoundBase();

	Context mContext;
	MediaPlayer mBgmPlayer;

	public static SoundBase getInstance() {
		return instance;
	}

	public void setContext(Context context) {
		mContext = context;
	}

	/**
	 * assets の効果音を一度鳴らす
	 */
	public void playSESoundFile(String file, final MediaPlayer.OnCompletionListener listener) {
		MediaPlayer mp = null;
		// The asset descriptor is closed when the block ends, both after start and on failure.
		try (AssetFileDescriptor afd = mContext.getAssets().openFd(file)) {
			mp = new MediaPlayer();
			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {
					// The player is released before the caller's listener runs, so the listener
					// receives an already released player.
					player.release();
					if (listener != null) {
						listener.onCompletion(player);
					}
				}
			});
			mp.prepare();
			mp.start();
			DLog.d("SoundBase", file);
		} catch (Exception e) {
			// 再生できない音は飛ばす（作った MediaPlayer は放す）
			if (mp != null) {
				mp.release();
			}
			DLog.d("SoundBase", "skipped " + file + ": " + e);
		}
	}

	/**
	 * 前の BGM を止めて raw の BGM を鳴らす
	 */
	public void playBgm(int rawId, boolean loop) {
		// The old track is released even when the new one fails to load, which then leaves no
		// background track playing.
		if (mBgmPlayer != null) {
			mBgmPlayer.release();
		}
		// MediaPlayer.create returns null when the resource cannot be prepared. The field then
		// stays null until the next call.
		mBgmPlayer = MediaPlayer.create(mContext, rawId);
		if (mBgmPlayer == null) {
			DLog.d("SoundBase", "skipped bgm " + rawId);
			return;
		}
		mBgmPlayer.setLooping(loop);
		mBgmPlayer.start();
		DLog.d("SoundBase", "bgm " + rawId);
	}

}
