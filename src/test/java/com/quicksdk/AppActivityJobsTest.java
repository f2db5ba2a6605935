/*
 * Starts the app the way Android would, through the manifest's launch intent under Robolectric.
 * System properties first set the account and channel settings that the SDK reads. The tests then
 * drive AppActivity's static entry points as the game script would. Most checks capture standard
 * output and look for printed lines: "evalString:" for calls back into the script, and "User." or
 * "Payment." for what the SDK received. Because AppActivity's channel field is static, state such
 * as registered callback targets may carry from one test into the next within a run.
 */
package com.quicksdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quicksdk.entity.UserInfo;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;

/** Each job of the app, launched through the manifest and driven through AppActivity's entry points. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityJobsTest {
    /**
     * org.json accepts this single-quoted form; target game makes callbacks read
     * game.loginSuccess(...).
     */
    private static final String LOGIN = "{'target':'game'}";
    /**
     * stateParams is a JSON string nested inside the outer object, a second layer to parse; %s
     * takes the report type, such as createRole.
     */
    public static final String ROLE = "{'type':'%s','stateParams':\"{'roleId':'r1','roleName':'Hero',"
            + "'roleLevel':12,'serverId':'7','serverName':'S7','coinNum':300,'power':50,'createTime':'1700'}\"}";
    /**
     * The pay test expects price 6 to arrive as amount=6.0 and count=600. The role fields ride
     * along with the order.
     */
    public static final String ORDER = "{'orderId':'o1','orderName':'Gem','price':6,'productId':'g1','extra':'x',"
            + "'roleId':'r1','roleName':'Hero','serverId':'7','serverName':'S7','level':12,'coinNum':300,'createTime':'1700'}";
    private Activity activity;

    @Before
    public void launch() throws Exception {
        // Set before every launch, since the SDK reads them on each call; uid is set again here
        // because loginAnswersScript clears it.
        System.setProperty("quicksdk.uid", "1001");
        System.setProperty("quicksdk.platformUid", "p1001");
        System.setProperty("quicksdk.token", "tok");
        // With uid 1001 this value gives the expected openid abc_1001: the extras value, an
        // underscore, then uid.
        System.setProperty("quicksdk.extras.shujuhutongid", "abc");
        System.setProperty("quicksdk.channelType", "24");
        Context app = RuntimeEnvironment.getApplication();
        // Looks up the launcher activity in the manifest rather than naming AppActivity, so the
        // declared entry point is what gets tested.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the channel is built and initialized before
        // each test body.
        activity = Robolectric.buildActivity(start, intent).setup().get();
    }

    /**
     * Runs call with System.out redirected to a buffer and returns all it printed. The finally
     * block puts the old stream back even if call throws.
     */
    private static String out(Runnable call) {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(bytes, true));
        try {
            call.run();
        } finally {
            System.setOut(old);
        }
        return bytes.toString();
    }

    @Test
    public void startInitsSdk() {
        assertTrue(AppActivity.isSdkInit("{}"));
    }

    @Test
    public void loginAnswersScript() {
        // With no uid the login fails, and the callback gets no argument, hence the empty
        // parentheses.
        System.clearProperty("quicksdk.uid");
        assertTrue(out(() -> AppActivity.sdkLogin(LOGIN)).contains("evalString: game.loginFail()"));
        System.setProperty("quicksdk.uid", "1001");
        // Expected: code is platformUid p1001, token is tok, openid is abc_1001, and time is 0.
        assertTrue(out(() -> AppActivity.sdkLogin(LOGIN)).contains(
                "evalString: game.loginSuccess({\"code\":\"p1001\",\"token\":\"tok\",\"openid\":\"abc_1001\",\"time\":0})"));
    }

    @Test
    public void loginWhileLoggedInLogsOutFirstWithoutTellingScript() {
        AppActivity.registLogOutCallBack("{'target':'out'}");
        AppActivity.sdkLogin(LOGIN);
        // The first login succeeds, so this second one must print User.logout before User.login,
        // and that logout must not reach the registered out target.
        String second = out(() -> AppActivity.sdkLogin(LOGIN));
        assertTrue(second.matches("(?s).*User.logout.*User.login.*game.loginSuccess.*"));
        assertFalse(second.contains("out.logout()"));
    }

    @Test
    public void logoutReachesRegisteredTargetOnly() {
        // Before any target is registered, logout calls nothing in the script.
        assertFalse(out(() -> AppActivity.logout("{}")).contains("evalString"));
        AppActivity.registLogOutCallBack("{'target':'out'}");
        assertTrue(out(() -> AppActivity.logout("{}")).contains("evalString: out.logout()"));
    }

    @Test
    public void switchReachesRegisteredTargetOnly() {
        // Fires the SDK's switch-account notifier directly, as the channel would. This test sits
        // in package com.quicksdk so it can reach that package-private field.
        Runnable sdkSwitch = () -> QuickSDK.getInstance().switchAccountNotifier.onSuccess(new UserInfo("2", "p2", "t2"));
        assertFalse(out(sdkSwitch).contains("evalString"));
        AppActivity.registSwitchAccountCallBack("{'target':'sw'}");
        assertTrue(out(sdkSwitch).contains("evalString: sw.switchAccout()"));
    }

    @Test
    public void roleReportByType() {
        // vip has no source in ROLE and shows 0. isCreate is true only for createRole; upRoleLevel
        // reports with false, and another type such as levelUp reports nothing.
        String role = "User.setGameRoleInfo: server=7/S7 role=r1/Hero level=12 vip=0 balance=300 power=50 createTime=1700";
        assertTrue(out(() -> AppActivity.submitDataUserInfo(String.format(ROLE, "createRole"))).contains(role + " isCreate=true"));
        assertTrue(out(() -> AppActivity.submitDataUserInfo(String.format(ROLE, "upRoleLevel"))).contains(role + " isCreate=false"));
        assertFalse(out(() -> AppActivity.submitDataUserInfo(String.format(ROLE, "levelUp"))).contains("setGameRoleInfo"));
    }

    @Test
    public void payHandsOrderAndRole() {
        // goodsDesc repeats orderName, and power=null matches ORDER having no power field.
        assertTrue(out(() -> AppActivity.ppp(ORDER)).contains("Payment.pay: cpOrderID=o1 goodsID=g1 goodsName=Gem goodsDesc=Gem"
                + " count=600 amount=6.0 extras=x role: server=7/S7 role=r1/Hero level=12 vip=0 balance=300 power=null createTime=1700 -> unpaid"));
    }

    @Test
    public void channelNamesChannelType() {
        assertEquals("xinji_quick_24", AppActivity.GetChannel());
    }

    @Test
    public void backPressExitsThroughSdkDialog() {
        // Turns System.exit into a SecurityException so the test JVM survives the exit dialog's
        // confirmation.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
                if (perm.getName().startsWith("exitVM")) throw new SecurityException(perm.getName());
            }
        });
        try {
            activity.onBackPressed();
            fail("the process was not asked to end");
        } catch (SecurityException e) {
            // The permission name exitVM.0 shows the process was asked to end with status 0.
            assertEquals("exitVM.0", e.getMessage());
        } finally {
            // Removed in finally so the rest of the run can still exit normally.
            System.setSecurityManager(null);
        }
        // Holds only if finish ran before the exit call threw.
        assertTrue(activity.isFinishing());
    }
}
