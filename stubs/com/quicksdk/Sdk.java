// Stand-in for QuickSDK's Sdk: init answers the init notifier, exit is the channel's exit dialog,
// confirmed at once, and the lifecycle calls do nothing.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Init only checks that the product code and key are non-empty, and exit confirms at once without
 * showing any dialog, unlike QuickSDK; every lifecycle call does nothing.
 */
public class Sdk {
    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        QuickSDK sdk = QuickSDK.getInstance();
        sdk.initialized = !productCode.isEmpty() && !productKey.isEmpty();
        if (sdk.initialized) {
            sdk.initNotifier.onSuccess();
        } else {
            sdk.initNotifier.onFailed("product code or key is empty", "");
        }
    }

    public void exit(Activity activity) {
        System.out.println("Sdk.exit: exit dialog confirmed");
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    public void onCreate(Activity activity) { }
    public void onStart(Activity activity) { }
    public void onRestart(Activity activity) { }
    public void onPause(Activity activity) { }
    public void onResume(Activity activity) { }
    public void onStop(Activity activity) { }
    public void onDestroy(Activity activity) { }
    public void onNewIntent(Intent intent) { }
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { }
}
