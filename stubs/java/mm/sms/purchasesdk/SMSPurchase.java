/*
 * Stand-in for China Mobile's MM SMS purchase SDK, which is not here: the result codes that the
 * stand-in Purchase answers with, and their texts.
 */
package mm.sms.purchasesdk;

public class SMSPurchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 1001;
	public static final int ORDER_UNPAID = 1002;

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case ORDER_UNPAID:
			return "订购未付费";
		default:
			return null;
		}
	}
}
