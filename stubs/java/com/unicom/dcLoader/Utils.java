/*
 * Stand-in for China Unicom's pay SDK, which is not here. No SMS is sent: pay prints the pay code it was
 * asked for and answers flag 2 (failed), unless a test's own answerNextPay set the flag of the next pay.
 */
package com.unicom.dcLoader;

import android.app.Activity;

public class Utils {
	public static final int FAILED = 2;
	private static Utils sInstance;
	private static int sNextFlag = FAILED;
	public static String lastPayCode;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, String desc);
	}

	public static Utils getInstances() {
		if (sInstance == null)
			sInstance = new Utils();
		return sInstance;
	}

	public static void answerNextPay(int flag) {
		sNextFlag = flag;
	}

	public void initSDK(Activity activity, int mode) {
	}

	public void pay(Activity activity, String payCode, UnipayPayResultListener listener) {
		System.out.println("Unicom pay: " + payCode);
		lastPayCode = payCode;
		int flag = sNextFlag;
		sNextFlag = FAILED;
		listener.PayResult(payCode, flag, null);
	}
}
