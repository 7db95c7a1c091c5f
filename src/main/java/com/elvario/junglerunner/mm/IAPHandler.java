/*
 * Shows the String carried by a message whose what is 10000 as a long Toast on the activity given
 * at construction; other codes are ignored.
 */
package com.elvario.junglerunner.mm;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {
	private Activity context;

	public IAPHandler(Activity context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// 初始化结果，由IAPListener.onInitFinish送来
		if (msg.what == 10000) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
		}
	}
}
