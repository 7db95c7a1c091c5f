/*
 * Stand-in for China Mobile's MM SMS purchase SDK, which is not here: the result codes that the
 * stand-in Purchase answers with, and the text of its init result.
 */
package mm.sms.purchasesdk;

public class SMSPurchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 1001;
	public static final int ORDER_UNPAID = 1002;

	public static String getReason(int code) {
		return code == INIT_OK ? "初始化成功" : null;
	}
}
