/*
 * Stand-in for the listener of China Mobile's MM SMS purchase SDK, which is not here.
 */
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);
}
