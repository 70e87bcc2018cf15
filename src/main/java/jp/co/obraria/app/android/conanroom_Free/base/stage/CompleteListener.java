/*
 * Callback for the end of a conversation, dialog or animation. The method is spelled onComlete,
 * and implementations must use that name.
 */
package jp.co.obraria.app.android.conanroom_Free.base.stage;

/**
 * 演出や会話が終わった時に呼ばれる
 */
public interface CompleteListener {

	void onComlete();

}
