/*
 * Registers the logout and switch targets before anything else, so later callbacks have a script
 * object to reach. It then prints the two values the script reads back, and finally logs in,
 * reports a new role, pays and logs out.
 */
package org.cocos2dx.javascript;

import com.quicksdk.AppActivityJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (mvn -q test -Dtest=Start): launches the app as the tests do, then plays the game
 * script's part once. The script's answers show as "evalString:", what the SDK stand-in got as
 * "User." and "Payment." lines.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // launch is a plain instance method, so calling it on a new test object reuses its
        // property setup and activity start.
        new AppActivityJobsTest().launch();
        AppActivity.registLogOutCallBack("{'target':'logoutTarget'}");
        AppActivity.registSwitchAccountCallBack("{'target':'switchTarget'}");
        System.out.println("isSdkInit -> " + AppActivity.isSdkInit("{}"));
        System.out.println("GetChannel -> " + AppActivity.GetChannel());
        AppActivity.sdkLogin("{'target':'loginTarget'}");
        AppActivity.submitDataUserInfo(String.format(AppActivityJobsTest.ROLE, "createRole"));
        AppActivity.ppp(AppActivityJobsTest.ORDER);
        AppActivity.logout("{}");
    }
}
