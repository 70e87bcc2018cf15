/*
 * Static puzzle state shared by the church stage classes, kept for the life of the process.
 * Nothing in this class resets it. laserPattern packs the three directions into digits: east 2,
 * south 0 and west 3 give 203.
 */
package jp.co.obraria.app.android.conanroom_Free.churchstage;

/**
 * 聖堂のステージで共有する状態（ChurchStage が始める度に戻す）
 */
public class ChurchConst {

	/** 狼の向き（0～3） */
	public static int westWolfDirection = 0;
	public static int southWolfDirection = 0;
	public static int eastWolfDirection = 0;
	/** 東・南・西の狼の向きの組み合わせ（東*100 + 南*10 + 西） */
	public static int laserPattern = 0;
	public static int holeStatus = 0;
	public static boolean lightSwitchOn = false;
	public static boolean onLaser = false;
	public static boolean cutSpringHoleLeft = false;
	public static boolean cutSpringHoleRight = false;
	public static boolean setCrystal = false;
	public static boolean getPieceisFlag = false;

}
