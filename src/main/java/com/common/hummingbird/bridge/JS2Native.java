/*
 * Parses the script's JSON once, at construction, and lets channel code read its fields or call
 * back a function on the script object that its target field names.
 */
package com.common.hummingbird.bridge;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON that the game script passed to native code. Its "target" field names the script object
 * that invokeFunction calls back.
 */
public class JS2Native {
    private final JSONObject obj;

    public JS2Native(String json) {
        try {
            obj = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getString(String key) {
        // A missing key gives an empty string here and 0 in getNumber, never an exception.
        return obj.optString(key);
    }

    public int getNumber(String key) {
        return obj.optInt(key);
    }

    // For example, target "loginTarget" and name "loginSuccess" run loginTarget.loginSuccess({...}).
    public void invokeFunction(String name, Native2JS args) {
        // With null args the call has empty parentheses, as in game.loginFail().
        String arg = args == null ? "" : args.toString();
        Cocos2dxJavascriptJavaBridge.evalString(getString("target") + "." + name + "(" + arg + ")");
    }
}
