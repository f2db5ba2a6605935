/*
 * Bridges the game's JavaScript layer and QuickSDK. Calls from JS arrive as JSON strings, are
 * parsed with JS2Native, and become QuickSDK login, logout, role-report and payment calls. The
 * results come back later through notifiers registered in init. Those notifiers call named JS
 * functions on JSON stored earlier (loginJson, logoutJson, switchJson), passing Native2JS
 * payloads. init must run first, because it stores the activity that the login, pay and lifecycle
 * calls hand to the SDK.
 */
package sdk;

import android.content.Context;
import android.content.Intent;

import com.common.hummingbird.bridge.JS2Native;
import com.common.hummingbird.bridge.Native2JS;
import com.common.hummingbird.sdk.FNSDKClass;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.cocos2dx.javascript.AppActivity;

public class Quick extends FNSDKClass {
    /**
     * Set only in init by casting the context, so it stays null until init has run.
     */
    AppActivity appActivity;
    /**
     * Holds the JSON from the latest sdkLogin; all three login notifier outcomes build a JS2Native
     * from it to call loginSuccess, loginCancel or loginFail.
     */
    private String loginJson;
    /**
     * Set by registLogOutCallBack; the logout notifier returns without calling JS while this is
     * null.
     */
    private String logoutJson;
    /**
     * Set by registSwitchAccountCallBack; the switch notifier returns without calling JS while
     * this is null.
     */
    private String switchJson;

    UserInfo userInfo;
    /**
     * Set to true by onLoginSuccess and back to false by the logout notifier; sdkLogin reads it to
     * decide whether a logout must come first.
     */
    boolean isLogin = false;
    /**
     * Written only by the init notifier and reported by isSdkInit.
     */
    boolean isInit = false;
    /**
     * One-shot action that the logout notifier runs instead of the JS logout callback, then
     * clears.
     */
    public LoginCallback logoutCb = null;

    /**
     * Builds the loginSuccess payload. code is the platform uid and token is the SDK token. openid
     * joins the "shujuhutongid" extras value and the UID with an underscore, so a value "A" with
     * UID "42" gives "A_42". time is always 0.
     */
    private void onLoginSuccess(UserInfo mUserInfo) {
        isLogin = true;
        //登录成功回调
        JS2Native loginobj = new JS2Native(loginJson);
        Native2JS s = new Native2JS();
        s.addString("code", mUserInfo.getPlatformUid());//用户编码
        s.addString("token", mUserInfo.getToken());//token
        String shujuhutongid=Extend.getInstance().getExtrasConfig("shujuhutongid");
        s.addString("openid", shujuhutongid+"_"+mUserInfo.getUID());//openid
        System.out.println("openid:"+shujuhutongid+"_"+mUserInfo.getUID()+"_"+ mUserInfo.getPlatformUid());
        s.addNumber("time", 0);
        loginobj.invokeFunction("loginSuccess", s);
    }

    /**
     * Single-method interface so that sdkLogin can store its deferred login as a lambda in
     * logoutCb.
     */
    public interface LoginCallback {
        void work();
    }

    //登录
    @Override
    public void sdkLogin(String str) {
        System.out.println("sdkLogin---------------");
        // When already logged in, the new login is queued in logoutCb and only starts once the
        // logout notifier reports success. If logout fails, onFailed does nothing and the queued
        // login stays stored until a later logout succeeds.
        if (isLogin) {
            // 已登录时先登出，登出成功后再重新登录
            logoutCb = () -> {
               QuickLogin(str);
            };
            logout(str);
        } else {
            QuickLogin(str);
        }
    }

    private void QuickLogin(String str) {
        System.out.println("QuickLogin---------------");
        // Stored before the SDK login call because every login notifier outcome reads loginJson.
        loginJson = str;
        User.getInstance().login(appActivity);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The context must be an AppActivity, or this cast throws ClassCastException.
        appActivity = (AppActivity) context;
        QuickSDK.getInstance().setIsLandScape(false);
        // Each setter returns the QuickSDK instance, which allows the chain. All notifiers are set
        // before Sdk init is called below, and the init notifier is what sets isInit.
        QuickSDK.getInstance()
                .setInitNotifier(new InitNotifier() {
                    @Override
                    public void onSuccess() {
                        System.out.println("onSuccess");
                        isInit = true;
                    }

                    @Override
                    public void onFailed(String s, String s1) {
                        System.out.println("onFailed");
                        isInit = false;
                    }
                }).setLoginNotifier(new LoginNotifier() {//登录回调
                    @Override
                    public void onSuccess(UserInfo mUserInfo) {
                        System.out.println("setLoginNotifier onSuccess---------------");
                        // A null user triggers no JS callback at all, and isLogin stays unchanged.
                        if (mUserInfo != null) {
                            onLoginSuccess(mUserInfo);
                        }
                    }

                    @Override
                    public void onCancel() {
                        //登录取消回调
                        JS2Native js = new JS2Native(loginJson);
                        js.invokeFunction("loginCancel", null);
                    }

                    @Override
                    public void onFailed(final String s, String s1) {
                        //登录失败回调
                        JS2Native js = new JS2Native(loginJson);
                        js.invokeFunction("loginFail", null);
                    }
                }).setLogoutNotifier(new LogoutNotifier() {
                    @Override
                    public void onSuccess() {
                        // Login state clears first. A pending re-login then runs and is cleared,
                        // and the early return keeps the JS logout callback from firing for a
                        // logout that sdkLogin started itself.
                        isLogin = false;
                        if (logoutCb != null){
                            logoutCb.work();
                            logoutCb = null;
                            return;
                        }
                        if (logoutJson == null) return;
                        JS2Native logoutobj = new JS2Native(logoutJson);
                        logoutobj.invokeFunction("logout", null);
                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Only tells JS by calling "switchAccout"; the new UserInfo is not
                        // forwarded.
                        if (switchJson == null) return;
                        JS2Native switchobj = new JS2Native(switchJson);
                        switchobj.invokeFunction("switchAccout", null);
                    }
                    @Override
                    public void onFailed(String s, String s1) {
                    }
                    @Override
                    public void onCancel() {
                    }

                }).setPayNotifier(new PayNotifier() {
                    @Override
                    public void onSuccess(String s, String s1, String s2) {
                    }

                    @Override
                    public void onFailed(String s, String s1, String s2) {
                    }

                    @Override
                    public void onCancel(String s) {
                    }
                }).setExitNotifier(new ExitNotifier() {
                    @Override
                    public void onSuccess() {
                        // A successful SDK exit finishes the activity and then ends the whole
                        // process.
                        appActivity.finish();
                        System.exit(0);
                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });

        // 初始化
        Sdk.getInstance().init(appActivity, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
        Sdk.getInstance().onCreate(appActivity);
    }

    //聚合SDK上报
    @Override
    public void submitDataUserInfo(String str) {
        setUserInfo(str);
    }

    /**
     * Reports role data only for upRoleLevel, createRole and enterGame; any other type returns
     * without calling the SDK. The numbers roleLevel, coinNum and power are turned into strings,
     * so a roleLevel of 12 becomes "12". Fields the game does not supply are filled with "0".
     */
    public void setUserInfo(String str) {
        JS2Native js = new JS2Native(str);
        String type = js.getString("type");

        if (type.equals("upRoleLevel") || type.equals("createRole") || type.equals("enterGame")) {
            js.getString("eventPrams");
        } else {
            return;
        }
        // The role fields sit in a nested JSON string, which is parsed a second time.
        String stateParams = js.getString("stateParams");
        JS2Native subobj = new JS2Native(stateParams);
        String roleId = subobj.getString("roleId");
        String roleLevel = Integer.toString(subobj.getNumber("roleLevel"));
        String roleName = subobj.getString("roleName");
        String serverId = subobj.getString("serverId");
        String serverName = subobj.getString("serverName");
        int coinNum = subobj.getNumber("coinNum");
        String power = Integer.toString(subobj.getNumber("power"));
        if (power.equals("")) power="0";

        GameRoleInfo game = new GameRoleInfo();
        game.setServerID(serverId);
        game.setServerName(serverName);
        game.setGameRoleName(roleName);
        game.setGameRoleID(roleId);
        game.setGameUserLevel(roleLevel);//等级
        game.setVipLevel("0");//vip等级
        game.setGameBalance(Integer.toString(coinNum));//游戏内金⾊数量
        game.setGameUserLevel(roleLevel);//等级
        game.setPartyName("0");
        game.setRoleCreateTime(subobj.getString("createTime"));//创建⾓⾊时间
        game.setPartyId("0");//⾓⾊所在公会ID
        game.setGameRoleGender("0");//性别
        game.setGameRolePower(power);//战⼒
        game.setPartyRoleId("0");//帮派id
        game.setPartyRoleName("0");//帮派名
        game.setProfessionId("0");//职业ID
        game.setProfession("0");//职业名称
        game.setFriendlist("无");//好友关系
        // Only createRole is flagged as a role creation; upRoleLevel and enterGame are both sent
        // with false.
        boolean isCreate = type.equals("createRole");
        System.out.println("setGameRoleInfo" + power + " createRole:" + isCreate);
        User.getInstance().setGameRoleInfo(appActivity, game, isCreate);

    }

    //充值
    @Override
    public void ppp(String s) {
        // Builds role info and an order from a single JSON. price is passed as the amount, and
        // price times 100 as the count, so a price of 6 gives amount 6 and count 600. The item
        // name fills both the goods name and the description.
        JS2Native obj = new JS2Native(s);
        GameRoleInfo game = new GameRoleInfo();
        game.setServerID(obj.getString("serverId"));
        game.setServerName(obj.getString("serverName"));
        game.setGameRoleName(obj.getString("roleName"));
        game.setGameRoleID(obj.getString("roleId"));
        game.setGameUserLevel(Integer.toString(obj.getNumber("level")));//等级
        game.setRoleCreateTime(obj.getString("createTime"));//创建⾓⾊时间
        game.setVipLevel("0");//vip等级
        game.setGameBalance(Integer.toString(obj.getNumber("coinNum")));//游戏内金⾊数量
        game.setPartyName("0");
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(obj.getString("orderId"));//订单号
        order.setGoodsName(obj.getString("orderName"));//道具名称
        order.setGoodsDesc(obj.getString("orderName"));//道具描述
        order.setCount(obj.getNumber("price") * 100);//购买数量
        order.setAmount(obj.getNumber("price"));//⾦额
        order.setGoodsID(obj.getString("productId"));//道具ID
        order.setExtrasParams(obj.getString("extra"));//透传参数

        // The outcome reaches the PayNotifier set in init, whose handlers are empty, so JS gets no
        // pay result from this class.
        Payment.getInstance().pay(appActivity, order, game);
    }

    //退出
    @Override
    public void logout(String s) {
        // The result comes back through the logout notifier; sdkLogin's re-login depends on its
        // success callback.
        User.getInstance().logout(appActivity);
    }

    //退出监听
    @Override
    public void registLogOutCallBack(String s) {
        // The JS logout callback fires only for logouts that were not started by sdkLogin.
        logoutJson = s;
    }

    //切换回调
    @Override
    public void registSwitchAccountCallBack(String s) {
        switchJson=s;
    }

    @Override
    public void sdkIsInit(String s) {
    }

    @Override
    public boolean isSdkInit(String s) {
        System.out.println("isSdkInit:"+isInit);
        // Stays false until the init notifier reports success, and is set back to false on
        // failure.
        return isInit;
    }

    @Override
    public void switchAccount(String s) {
    }

    @Override
    public String GetChannel() {
        // Appends QuickSDK's channel type to a fixed prefix, so a channel type of 5 gives
        // "xinji_quick_5".
        String channelId = "xinji_quick_"+Extend.getInstance().getChannelType();
        System.out.println("channelId="+channelId);
        return channelId;
    }

    @Override
    public void advertisement(String s) {
    }

    @Override
    public boolean hasADVideo(String s) {
        return false;
    }

    @Override
    public void onStart() {
        // Each lifecycle hook calls super first and then forwards the same event to the SDK with
        // the stored activity.
        super.onStart();
        Sdk.getInstance().onStart(appActivity);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(appActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        Sdk.getInstance().onPause(appActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        Sdk.getInstance().onResume(appActivity);
    }

    @Override
    public void onStop() {
        super.onStop();
        Sdk.getInstance().onStop(appActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Sdk.getInstance().onDestroy(appActivity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        System.out.println("onBackPressed:"+QuickSDK.getInstance().isShowExitDialog());
        //调用SDK的退出
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(appActivity);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the request and result codes through unchanged so the SDK can handle results from
        // activities it started.
        Sdk.getInstance().onActivityResult(appActivity, requestCode, resultCode, data);
    }
}
