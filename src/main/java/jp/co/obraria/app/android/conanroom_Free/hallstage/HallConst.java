/*
 * Static hall-stage counters and fire flag, shared across classes and starting at zero and false.
 */
package jp.co.obraria.app.android.conanroom_Free.hallstage;

/**
 * 広間のステージで共有する状態（HallStage が始める度に戻す）
 */
public class HallConst {

	public static int ballCount = 0;
	public static int correctBallCount = 0;
	public static int beingBallCount = 0;
	public static boolean burning = false;

}
