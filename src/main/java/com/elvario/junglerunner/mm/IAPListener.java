/*
 * Relays SMS purchase SDK callbacks to the game: init results go to iapHandler as message 10000
 * carrying the reason text, and billing results become a 0/1 code queued to JungleRunner.callBack.
 */
package com.elvario.junglerunner.mm;

import android.content.Context;
import android.os.Message;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class IAPListener implements OnSMSPurchaseListener {
	private JungleRunner context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast requires the passed Context to be a JungleRunner, or construction throws
		// ClassCastException.
		this.context = (JungleRunner) context;
		this.iapHandler = iapHandler;
	}

	// 初始化结束，参数意义参见OnSMSPurchaseListener
	@Override
	public void onInitFinish(int code) {
		Message msg = iapHandler.obtainMessage(10000);
		String result = SMSPurchase.getReason(code);
		// Concatenating with "" turns a null reason into the text "null", so msg.obj is never
		// null.
		result = "" + result;
		msg.obj = result;
		msg.sendToTarget();
	}

	// 计费结束，参数意义参见OnSMSPurchaseListener
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		// Only code 1001 reports 0; any other code reports 1.
		if (code == 1001) {			
			// queueEvent runs callBack on the GL thread, not the SDK's calling thread.
			Cocos2dxGLSurfaceView.getInstance().queueEvent(
					new Runnable() {
						public void run() {
							JungleRunner.callBack(0);
						}
					});
			
		} else {
			Cocos2dxGLSurfaceView.getInstance().queueEvent(
					new Runnable() {
						public void run() {
							JungleRunner.callBack(1);
						}
					});
		}
	}
}
