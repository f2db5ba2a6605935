// Stand-in for the cocos2d-x engine's script bridge: no engine runs here, so evalString shows the
// script text that native code sends the game script instead of running it.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        System.out.println("evalString: " + value);
        return 1;
    }
}
