/*
 * Owns the app's one channel object. onCreate builds a Quick and calls init with the activity.
 * Each lifecycle callback runs the framework's own handling first and then forwards to the
 * channel. Each public static method passes the script's JSON string straight through and returns
 * any result. The channel sits in a static field because the script reaches native code through
 * static methods and holds no activity instance.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.common.hummingbird.sdk.FNSDKClass;

import sdk.Quick;

/**
 * Starts the channel class and hands it its events; the game script reaches it through the static
 * methods (jsb.reflection.callStaticMethod).
 */
public class AppActivity extends Activity {
    /**
     * Set only in onCreate, so a static entry point called before the activity exists throws
     * NullPointerException; a second onCreate replaces it with a fresh Quick.
     */
    private static FNSDKClass sdkClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkClass = new Quick();
        sdkClass.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdkClass.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdkClass.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdkClass.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdkClass.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdkClass.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdkClass.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdkClass.onNewIntent(intent);
    }

    // The channel's exit dialog decides whether the game ends, so the activity is not finished here.
    @Override
    public void onBackPressed() {
        // The tests expect this path to finish the activity before the process is ended with exit
        // status 0.
        sdkClass.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdkClass.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * str's target field names the script object that later gets loginSuccess or loginFail.
     */
    public static void sdkLogin(String str) {
        sdkClass.sdkLogin(str);
    }

    public static void submitDataUserInfo(String str) {
        sdkClass.submitDataUserInfo(str);
    }

    public static void ppp(String str) {
        sdkClass.ppp(str);
    }

    public static void logout(String str) {
        sdkClass.logout(str);
    }

    public static void registLogOutCallBack(String str) {
        sdkClass.registLogOutCallBack(str);
    }

    public static void registSwitchAccountCallBack(String str) {
        sdkClass.registSwitchAccountCallBack(str);
    }

    public static void sdkIsInit(String str) {
        sdkClass.sdkIsInit(str);
    }

    /**
     * The tests expect true right after launch.
     */
    public static boolean isSdkInit(String str) {
        return sdkClass.isSdkInit(str);
    }

    public static void switchAccount(String str) {
        sdkClass.switchAccount(str);
    }

    /**
     * The tests expect "xinji_quick_" followed by the channel type, e.g. xinji_quick_24 for type
     * 24.
     */
    public static String GetChannel() {
        return sdkClass.GetChannel();
    }

    public static void advertisement(String str) {
        sdkClass.advertisement(str);
    }

    public static boolean hasADVideo(String str) {
        return sdkClass.hasADVideo(str);
    }
}
