// Stand-in for QuickSDK's sign-in: login signs in the account that the system properties
// quicksdk.uid, quicksdk.platformUid and quicksdk.token give.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

/**
 * Login reads the account from system properties instead of showing a channel login, and fails
 * until init has succeeded; setGameRoleInfo only prints the role instead of reporting it.
 */
public class User {
    private static final User instance = new User();

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        QuickSDK sdk = QuickSDK.getInstance();
        String uid = System.getProperty("quicksdk.uid");
        System.out.println("User.login: uid=" + uid);
        if (!sdk.initialized || uid == null) {
            sdk.loginNotifier.onFailed(sdk.initialized ? "no account" : "not initialized", "");
            return;
        }
        sdk.loginNotifier.onSuccess(new UserInfo(uid, System.getProperty("quicksdk.platformUid"),
                System.getProperty("quicksdk.token")));
    }

    public void logout(Activity activity) {
        System.out.println("User.logout");
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
        System.out.println("User.setGameRoleInfo: " + role + " isCreate=" + isCreate);
    }
}
