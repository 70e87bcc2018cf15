/*
 * Holds the entrance stage's single dialogue flag, which EntranceStage resets to false on every
 * start.
 */
package jp.co.obraria.app.android.conanroom_Free.entrancestage;

/**
 * 入口のステージの会話フラグ
 */
public class EntranceNovelData {

	public static boolean NOVEL_11 = false;

}
