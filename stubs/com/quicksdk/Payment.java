// Stand-in for QuickSDK's billing: it shows the order and always answers unpaid.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        System.out.println("Payment.pay: " + order + " role: " + role + " -> unpaid");
        QuickSDK.getInstance().payNotifier.onFailed(order.getCpOrderID(), "unpaid", "");
    }
}
