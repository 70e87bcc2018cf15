package billing;

/**
 * Stand-in for the app store's billing service, which is not part of this game and is not
 * rebuilt here: nothing can be bought, so the paid hints stay locked. Only a test's own call to
 * setPurchasedForTest changes what isPurchased answers.
 */
public class Billing {

	private static boolean purchased = false;

	public static boolean isPurchased() {
		return purchased;
	}

	/** A purchase through the store: this stand-in always answers unpaid. */
	public static boolean purchase() {
		return false;
	}

	public static void setPurchasedForTest(boolean value) {
		purchased = value;
	}

}
