/*
 * Stand-in for China Telecom's egame pay SDK, which is not here. No SMS is sent: pay prints the
 * toolsAlias it was asked for and answers payFailed, unless a test's own answerNextPay set the answer
 * of the next pay.
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.HashMap;

public class EgamePay {
	public static final int SUCCESS = 0;
	public static final int FAILED = 1;
	public static final int CANCEL = 2;
	private static int sNextAnswer = FAILED;
	public static String lastToolsAlias;

	public static void answerNextPay(int answer) {
		sNextAnswer = answer;
	}

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, HashMap<String, String> payParams, EgamePayListener listener) {
		lastToolsAlias = payParams.get("toolsAlias");
		System.out.println("egame pay: " + lastToolsAlias);
		int answer = sNextAnswer;
		sNextAnswer = FAILED;
		if (answer == SUCCESS)
			listener.paySuccess(payParams);
		else if (answer == CANCEL)
			listener.payCancel(payParams);
		else
			listener.payFailed(payParams, -1);
	}
}
