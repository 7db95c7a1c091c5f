/*
 * Stand-in for China Mobile's MM SMS purchase SDK, which is not here. No SMS is sent: init finishes at
 * once, and an order prints its pay code and answers unpaid, unless a test's own answerNextOrder set
 * the answer of the next order.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class Purchase {
	private static Purchase sInstance;
	private static int sNextOrderCode = SMSPurchase.ORDER_UNPAID;
	public static String lastPayCode;

	public static Purchase getInstance() {
		if (sInstance == null)
			sInstance = new Purchase();
		return sInstance;
	}

	public static void answerNextOrder(int code) {
		sNextOrderCode = code;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
	}

	public void init(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(SMSPurchase.INIT_OK);
	}

	public void order(Context context, String payCode, OnSMSPurchaseListener listener) {
		System.out.println("MM order: " + payCode);
		lastPayCode = payCode;
		int code = sNextOrderCode;
		sNextOrderCode = SMSPurchase.ORDER_UNPAID;
		listener.onBillingFinish(code, new HashMap<String, String>());
	}
}
