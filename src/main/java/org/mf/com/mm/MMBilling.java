/*
 * Drives the MM purchase SDK: initialize builds an IAPHandler and IAPListener on the shared
 * activity, sets the app info and initialises the Purchase singleton, and order then requests the
 * goods' MM pay code through that same listener, so initialize has to run first.
 */
package org.mf.com.mm;

import com.elvario.junglerunner.mm.IAPHandler;
import com.elvario.junglerunner.mm.IAPListener;

import mm.purchasesdk.Purchase;

import org.mf.com.BillingSystem;
import org.mf.com.BillingUtils;
import org.mf.com.GoodsType;

public class MMBilling implements BillingSystem{
	private static final String APPID = "YOUR_MM_APP_ID";
	private static final String APPKEY = "YOUR_MM_APP_KEY";
	public Purchase purchase;
	private IAPListener mListener;
	
	@Override
	public void initialize() {
		IAPHandler iapHandler = new IAPHandler(BillingUtils.sActivity);
		mListener = new IAPListener(BillingUtils.sActivity, iapHandler);
		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo(APPID, APPKEY, 1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			// With no activity set, init is skipped and no error is raised.
			if(BillingUtils.sActivity!=null && mListener!=null)
				purchase.init(BillingUtils.sActivity, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void order(GoodsType pGoodsType) {
		// If initialize has not run, purchase is still null and this throws a
		// NullPointerException.
		purchase.order(BillingUtils.sActivity, pGoodsType.getMMPayCode(), mListener);
	}

}
