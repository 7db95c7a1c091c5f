/*
 * Chooses one carrier billing backend from SIM data and forwards goods orders to it. init stores
 * the activity, picks MMBilling, DXBilling or LTBilling, and initializes the chosen backend. order
 * then wraps the index in a GoodsType.
 */
package org.mf.com;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.mf.com.dx.DXBilling;
import org.mf.com.lt.LTBilling;
import org.mf.com.mm.MMBilling;

public class BillingUtils {
    public static Activity sActivity;
    public static BillingSystem mBillingSystem;

    public BillingUtils() {

    }

    public static BillingSystem getBillingInstance() {
        // Lazy fallback: runs detection again with the activity saved by an earlier init.
        if (mBillingSystem == null)
            init(sActivity);
        return mBillingSystem;
    }

    public static void init(Activity pActivity) {
        sActivity = pActivity;
        TelephonyManager telephonyManager = (TelephonyManager) pActivity
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = telephonyManager.getSubscriberId();
        String serial = telephonyManager.getSimSerialNumber();
        // Pick the carrier's billing system by IMSI prefix; a matching SIM serial forces MM billing.
        if (imsi != null) {
            if (imsi.startsWith("46000") || imsi.startsWith("46002")
                    || imsi.startsWith("46007")) {
                mBillingSystem = new MMBilling();
            } else if (imsi.startsWith("46003") || imsi.startsWith("46005")
                    || imsi.startsWith("46011")) {
                mBillingSystem = new DXBilling();
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                mBillingSystem = new LTBilling();
            }
        }

        // This check runs after the IMSI branch and overrides it. An IMSI starting with 46001
        // first yields LTBilling, and a serial starting with 898600 then replaces it with
        // MMBilling.
        if (serial != null && serial.startsWith("898600")) {
            mBillingSystem = new MMBilling();
        }
        // With no match the field keeps its previous value, which is null on the first call.
        if (mBillingSystem != null) {
            mBillingSystem.initialize();
        }
    }

    public static void order(int id) {
        // With no backend, the order is dropped silently.
        if (mBillingSystem != null) {
            mBillingSystem.order(new GoodsType(id));
        }
    }
}
