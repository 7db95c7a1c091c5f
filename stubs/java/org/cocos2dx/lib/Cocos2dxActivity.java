/*
 * Stand-in for the Java side of the cocos2d-x engine (org.cocos2dx.lib), which is not here.
 * It makes the GL view that the game's events are queued on and keeps the running activity for getContext().
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	private static Context sContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		setContentView(new Cocos2dxGLSurfaceView(this));
	}

	public static Context getContext() {
		return sContext;
	}
}
