/*
 * Stand-in for the SMS billing SDK (cn.game189.sms), which sends a paid text message and is not
 * available here. Every fee is answered unpaid: checkFee returns false and reports smsFail for it
 * on the UI thread. Only a test's own call to payNext makes the next request for that fee pay.
 */
package cn.game189.sms;

import android.app.Activity;

public class SMS {
	/** Error code reported when no payment was made. */
	public static final int NOT_PAID = 1;
	static String paying;

	/** For tests: the next checkFee for feeName pays, reporting smsOK. */
	public static void payNext(String feeName) {
		paying = feeName;
	}

	public static boolean checkFee(final String feeName, Activity activity, final SMSListener listener,
			String feeCode, String confirmText, String okText, boolean repeatable) {
		final boolean paid = feeName.equals(paying);
		if (paid) {
			paying = null;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (paid) {
					listener.smsOK(feeName);
				} else {
					listener.smsFail(feeName, NOT_PAID);
				}
			}
		});
		return false;
	}
}
