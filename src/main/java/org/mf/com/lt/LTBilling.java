/*
 * Sends purchases through the Unicom dcLoader SDK with the goods' LT pay code and the shared
 * activity, then PayResultListener turns the numeric result flag into a toast and a JungleRunner
 * success, failure or cancel call.
 */
package org.mf.com.lt;

import android.widget.Toast;

import com.elvario.junglerunner.mm.JungleRunner;
import com.unicom.dcLoader.Utils;

import org.mf.com.BillingSystem;
import org.mf.com.BillingUtils;
import org.mf.com.GoodsType;

public class LTBilling  implements BillingSystem{

	@Override
	public void initialize() {
		Utils.getInstances().initSDK(BillingUtils.sActivity, 1);
	}

	@Override
	public void order(GoodsType pGoodsType) {
		String payCode = pGoodsType.getLTPayCode();
		
		Utils.getInstances().pay(BillingUtils.sActivity, payCode, new PayResultListener());

	}
	
	public class PayResultListener implements
	Utils.UnipayPayResultListener {
		@Override
		public void PayResult(String paycode, int flag, String desc) {
			// Flags 9 and 15 both count as success; because these form two separate checks, a flag
			// of 9 passes the first and then matches nothing in the second.
			if (flag == 9) {
				Toast.makeText(BillingUtils.sActivity, "支付成功", 1000).show();
				JungleRunner.paySuccess();
			}
			if (flag == 15) {
				Toast.makeText(BillingUtils.sActivity, "支付成功", 1000).show();
				JungleRunner.paySuccess();
			} else if(flag == 2) {
				Toast.makeText(BillingUtils.sActivity, "支付失败", 1000).show();
				JungleRunner.payFail();
			}
			else if(flag == 3) {
				Toast.makeText(BillingUtils.sActivity, "支付取消", 1000).show();
				JungleRunner.payCancel();
			}
		}
	}

}
