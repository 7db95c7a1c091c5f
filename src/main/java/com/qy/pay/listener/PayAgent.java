/*
 * Static entry points that forward setup and payment requests to the shared object returned by
 * i.a().
 */
package com.qy.pay.listener;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.qy.pay.e.i;

public class PayAgent {

	public static void init(Context ctx) {
		i.a().a(ctx);
	}

	public static void pay(Activity act,Handler handler,String payID,int price) {
		i.a().a(act, handler,payID,price);
	}

}
