/*
 * Stand-in for the native game (libcocos2dcpp), which is not here: Robolectric hands JungleRunner's
 * native callBack to this shadow, which records each code in turn.
 */
package org.cocos2dx.cpp;

import com.elvario.junglerunner.mm.JungleRunner;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(JungleRunner.class)
public class ShadowJungleRunner extends ShadowActivity {
	public static final List<Integer> callBacks = new ArrayList<Integer>();

	@Implementation
	protected static void callBack(int code) {
		callBacks.add(code);
	}
}
