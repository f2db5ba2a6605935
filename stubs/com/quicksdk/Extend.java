// Stand-in for QuickSDK's channel settings: they come from the system properties
// quicksdk.channelType and quicksdk.extras.KEY.
package com.quicksdk;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return Integer.getInteger("quicksdk.channelType", 0);
    }

    public String getExtrasConfig(String key) {
        return System.getProperty("quicksdk.extras." + key);
    }
}
