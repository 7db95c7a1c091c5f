/*
 * Sends purchases through the EgamePay SDK: initialize sets up the SDK on the shared BillingUtils
 * activity, and order puts the goods' DX pay code into a parameter map and starts a payment whose
 * outcome is passed on to JungleRunner.
 */
package org.mf.com.dx;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.elvario.junglerunner.mm.JungleRunner;

import java.util.HashMap;
import java.util.Map;

import org.mf.com.BillingSystem;
import org.mf.com.BillingUtils;
import org.mf.com.GoodsType;

public class DXBilling implements BillingSystem{
	@Override
	public void initialize() {
		EgamePay.init(BillingUtils.sActivity);
	}

	@Override
	public void order(GoodsType pGoodsType) {
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", pGoodsType.getDXPayCode());//认证时商户获得的计费代码
		// Each payment gets its own listener, so results belong to the order that started them.
		Pay(payParams);
	}
	private void Pay(HashMap<String, String> payParams){
		EgamePay.pay(BillingUtils.sActivity, payParams, new EgamePayListener() {
			
			@Override
			public void paySuccess(Map<String, String> params) {
				JungleRunner.paySuccess();
			}
			
			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				JungleRunner.payFail();
			}
			
			@Override
			public void payCancel(Map<String, String> params) {
				JungleRunner.payCancel();
			}
		});
	
	}
}
