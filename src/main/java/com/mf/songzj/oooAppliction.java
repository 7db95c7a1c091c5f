/*
 * Loads the native library megjb when the process starts, before any activity.
 */
package com.mf.songzj;

import android.app.Application;

public class oooAppliction extends Application {
	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}


}
