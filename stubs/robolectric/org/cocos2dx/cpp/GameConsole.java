/*
 * The start, a stand-in for the native game: boots the app from its manifest under Robolectric with the
 * SIM given on the command line (IMSI, then SIM serial; none given: no SIM), then reads the game's calls
 * on standard input, one a line: "buy N" (DoBilling), "exit" (ExitGame), "yes" / "no" (the open dialog's
 * buttons). After each it prints the callBack codes the game got, the newest Toast and an open dialog.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.elvario.junglerunner.mm.JungleRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.mf.com.BillingUtils;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * main stores the SIM arguments as system properties and runs this class through JUnit, so that
 * Robolectric boots the app inside run(); a failed run prints its trace and exits with status 1.
 * After each command, report first idles the main looper, so that queued events and posted
 * callbacks finish, and prints a Toast only when it differs from the last one printed.
 */
@RunWith(RobolectricTestRunner.class)
public class GameConsole {

	public static void main(String[] args) {
		if (args.length > 0)
			System.setProperty("sim.imsi", args[0]);
		if (args.length > 1)
			System.setProperty("sim.serial", args[1]);
		Result result = JUnitCore.runClasses(GameConsole.class);
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws IOException {
		TelephonyManager telephonyManager = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(telephonyManager).setSubscriberId(System.getProperty("sim.imsi"));
		shadowOf(telephonyManager).setSimSerialNumber(System.getProperty("sim.serial"));
		Robolectric.buildActivity(JungleRunner.class).setup();
		System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
		System.out.println("billing: " + (BillingUtils.mBillingSystem == null ? "none"
				: BillingUtils.mBillingSystem.getClass().getSimpleName()));
		report();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("buy"))
					JungleRunner.DoBilling(Integer.parseInt(words[1]));
				else if (words[0].equals("exit"))
					JungleRunner.ExitGame(0);
				else if (words[0].equals("yes"))
					openDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				else if (words[0].equals("no"))
					openDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
				else
					System.out.println("unknown: " + line + " (buy N, exit, yes, no)");
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
			report();
		}
	}

	private static AlertDialog openDialog() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null || !dialog.isShowing())
			throw new IllegalStateException("no dialog is open");
		return dialog;
	}

	private static Toast sToastShown;

	private static void report() {
		shadowOf(Looper.getMainLooper()).idle();
		for (int code : ShadowJungleRunner.callBacks)
			System.out.println("callBack(" + code + ")");
		ShadowJungleRunner.callBacks.clear();
		if (ShadowToast.getLatestToast() != sToastShown) {
			sToastShown = ShadowToast.getLatestToast();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " ["
					+ dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
					+ dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
	}
}
