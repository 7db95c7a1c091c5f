/*
 * Connects the Cocos2d-x game to carrier billing and to an exit dialog. onCreate stores the
 * activity in static fields and initializes BillingUtils. Native code then calls the static
 * DoBilling or ExitGame, which reach the UI thread through actInstance, so onCreate must have run
 * first. Payment results return through paySuccess, payFail or payCancel, which queue the native
 * callBack on the GL thread.
 */
package com.elvario.junglerunner.mm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.text.Format;
import java.text.SimpleDateFormat;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.mf.com.BillingUtils;

public class JungleRunner extends Cocos2dxActivity {

    private Context context;
    static JungleRunner runner;
    private static final String APPID = "YOUR_APP_ID";
    private static final String APPKEY = "YOUR_APP_KEY";
    public static JungleRunner actInstance;
    private static String[][] DxData;
    private static String[][] LTData;
    private static int OperatorId;
    private static boolean isOpenOtherDialog = false;
    private static boolean isGoDX = false;
    public static Format format = new SimpleDateFormat("yyyyMMddHHmmss");
    int billingIndex, goodsIndex;

    static {
        // Runs when the class loads, so the native methods declared below are bound before any of
        // them is called.
        System.loadLibrary("cocos2dcpp");
    }

    public static native void callBack(int resultCode);

    public static native void handleOnWindowFocusChanged(boolean hasWindowFocus);

    static int billnumber;
    static String[] mmjifeidaima;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    public static void duoMengEvent(int duomengId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        runner = this;
        // The static entry points dereference actInstance, so before this line they would throw
        // NullPointerException.
        actInstance = this;
        new IAPHandler(this);
        // Picks the carrier billing backend now; if none matches, later orders do nothing.
        BillingUtils.init(this);
    }

    public static void DoBilling(int billcode) {
        // The 1-based code from the game is kept in a static field and read later on the UI
        // thread, so billcode 1 orders goods index 0.
        billnumber = billcode;
        isOpenOtherDialog = true;
        actInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingUtils.order(billnumber - 1);
            }
        });
    }

    public static void ExitGame(int exitCode) {
        actInstance.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The dialog is built inside runOnUiThread so it is created on the UI thread; the
                // negative button only dismisses it.
                new AlertDialog.Builder(JungleRunner.getContext())
                        .setTitle("是否确认退出")
                        .setPositiveButton("是",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog, int which) {
                                        actInstance.exit();
                                    }
                                })
                        .setNegativeButton("否",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog, int which) {
                                    }
                                }).show();
            }
        });
    }

    public void exit() {
        // Ends the whole process with status 0 rather than only finishing the activity.
        System.exit(0);
    }

    public static void paySuccess() {
        // queueEvent runs callBack on the GL render thread, where the native game code runs; 0
        // reports success.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                callBack(0);
            }
        });
    }

    public static void payFail() {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                // A failure reports 1 to native code, the same value payCancel sends.
                callBack(1);
            }
        });
    }

    public static void payCancel() {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                callBack(1);
            }
        });
    }

}
