/*
 * Static boolean flags for church stage conversations. They all start false and keep their values
 * for the life of the process.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

/**
 * 聖堂のステージの会話フラグ
 */
public class ChurchNovelData {

	public static boolean NOVEL_11 = false;
	public static boolean NOVEL_21 = false;
	public static boolean NOVEL_31 = false;
	public static boolean NOVEL_41 = false;
	public static boolean NOVEL_101 = false;
	public static boolean NOVEL_111 = false;

}
