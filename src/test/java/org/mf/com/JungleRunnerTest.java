/*
 * Boots JungleRunner under Robolectric with a chosen IMSI and SIM serial, then checks which
 * billing system BillingUtils picks and which codes the native callBack gets for each purchase.
 * The pay SDK classes record the last pay code or alias and answer with whatever answerNext… set,
 * so a test sets the outcome before it calls buy.
 */
package org.mf.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cn.egame.terminal.paysdk.EgamePay;

import com.elvario.junglerunner.mm.JungleRunner;
import com.mf.songzj.oooAppliction;
import com.unicom.dcLoader.Utils;

import java.util.Arrays;
import java.util.List;

import mm.purchasesdk.Purchase;
import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.cpp.ShadowJungleRunner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mf.com.dx.DXBilling;
import org.mf.com.lt.LTBilling;
import org.mf.com.mm.MMBilling;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JungleRunnerTest {

	@Before
	public void noBillingYet() {
		// These statics outlive a test, so clearing them lets the later null checks show that this
		// test chose or ordered nothing.
		BillingUtils.mBillingSystem = null;
		Purchase.lastPayCode = null;
		EgamePay.lastToolsAlias = null;
		Utils.lastPayCode = null;
	}

	/**
	 * The SIM values go on the shadow TelephonyManager before setup because the billing system is
	 * already chosen when setup returns, as the checks right after start show; null sets no value.
	 */
	private static JungleRunner start(String imsi, String serial) {
		TelephonyManager telephonyManager = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
		shadowOf(telephonyManager).setSubscriberId(imsi);
		shadowOf(telephonyManager).setSimSerialNumber(serial);
		return Robolectric.buildActivity(JungleRunner.class).setup().get();
	}

	/**
	 * Idling the main looper runs the work DoBilling posted there, so the result is complete on
	 * return; the list is the shared callBacks, which the next buy empties.
	 */
	private static List<Integer> buy(int billcode) {
		ShadowJungleRunner.callBacks.clear();
		JungleRunner.DoBilling(billcode);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowJungleRunner.callBacks;
	}

	@Test
	public void startsFromManifestAndPicksBillingBySim() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof oooAppliction);
		assertEquals(JungleRunner.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.elvario.junglerunner.mm.klkp").getComponent().getClassName());
		start("460001234567890", null);
		assertTrue(BillingUtils.mBillingSystem instanceof MMBilling);
		// The init result reaches the Toast through a posted message, so the looper must be idled
		// before the Toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(SMSPurchase.getReason(SMSPurchase.INIT_OK), ShadowToast.getTextOfLatestToast());

		start("460031234567890", null);
		assertTrue(BillingUtils.mBillingSystem instanceof DXBilling);
		start("460061234567890", null);
		assertTrue(BillingUtils.mBillingSystem instanceof LTBilling);
		// A 46001 IMSI alone gives LT in buysThroughLT, but with this SIM serial the pick is MM.
		start("460011234567890", "89860012345678901234");
		assertTrue(BillingUtils.mBillingSystem instanceof MMBilling);
	}

	@Test
	public void unknownSimPicksNoBillingAndOrdersNothing() {
		start("310260000000000", "8901260000000000000");
		assertNull(BillingUtils.mBillingSystem);
		assertEquals(Arrays.asList(), buy(1));
		assertNull(Purchase.lastPayCode);
		assertNull(EgamePay.lastToolsAlias);
		assertNull(Utils.lastPayCode);
	}

	@Test
	public void buysThroughMM() {
		start("460021234567890", null);
		// Unpaid is the default answer and reports 1, while ORDER_OK reports 0; billcodes 2 and 11
		// map to different pay codes.
		assertEquals(Arrays.asList(1), buy(2));
		assertEquals("30000887647914", Purchase.lastPayCode);
		Purchase.answerNextOrder(SMSPurchase.ORDER_OK);
		assertEquals(Arrays.asList(0), buy(11));
		assertEquals("30000887647912", Purchase.lastPayCode);
	}

	@Test
	public void buysThroughDX() {
		start("460111234567890", null);
		// Billcode 10 is sent as alias TOOL11; failure and cancel both report 1, and only SUCCESS
		// reports 0.
		assertEquals(Arrays.asList(1), buy(10));
		assertEquals("TOOL11", EgamePay.lastToolsAlias);
		EgamePay.answerNextPay(EgamePay.SUCCESS);
		assertEquals(Arrays.asList(0), buy(1));
		EgamePay.answerNextPay(EgamePay.CANCEL);
		assertEquals(Arrays.asList(1), buy(1));
	}

	@Test
	public void buysThroughLT() {
		start("460011234567890", null);
		// The default flag 2 fails with 1; flags 9 and 15 both count as success, and flag 3 counts
		// as a cancel, each with its own Toast.
		assertEquals(Arrays.asList(1), buy(10));
		assertEquals("011", Utils.lastPayCode);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		Utils.answerNextPay(9);
		assertEquals(Arrays.asList(0), buy(1));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		Utils.answerNextPay(15);
		assertEquals(Arrays.asList(0), buy(1));
		Utils.answerNextPay(3);
		assertEquals(Arrays.asList(1), buy(1));
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitAsksAndNoKeepsPlaying() {
		JungleRunner activity = start(null, null);
		JungleRunner.ExitGame(0);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("是否确认退出", shadowOf(dialog).getTitle());
		assertEquals("是", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertEquals("否", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		// The negative button must close the dialog and leave the activity running, not finishing.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
