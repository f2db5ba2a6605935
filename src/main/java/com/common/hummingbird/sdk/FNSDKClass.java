/*
 * Defines what a channel class must supply. init stores the activity's context in a protected
 * field; it stays null until init runs, so subclasses must not use it earlier. Each abstract
 * method takes the script's JSON string, except GetChannel, and two of them return a boolean to
 * the script. The lifecycle hooks do nothing by default, so a channel overrides only those its SDK
 * needs. AppActivity creates one instance, calls init first, then forwards both its lifecycle
 * events and the script's static calls to it.
 */
package com.common.hummingbird.sdk;

import android.content.Context;
import android.content.Intent;

/**
 * The base of a channel class: the activity hands it its events, and the game script reaches the
 * channel through the script-facing methods, each taking the JSON that the script passed.
 */
public abstract class FNSDKClass {
    protected Context context;

    public void init(Context context) {
        this.context = context;
    }

    public abstract void sdkLogin(String str);

    public abstract void submitDataUserInfo(String str);

    public abstract void ppp(String str);

    public abstract void logout(String str);

    public abstract void registLogOutCallBack(String str);

    public abstract void registSwitchAccountCallBack(String str);

    public abstract void sdkIsInit(String str);

    public abstract boolean isSdkInit(String str);

    public abstract void switchAccount(String str);

    public abstract String GetChannel();

    public abstract void advertisement(String str);

    public abstract boolean hasADVideo(String str);

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onBackPressed() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
