/*
 * Renders debug parameters as "key = value; " text from either a Map or an Android Bundle, which
 * asMap first turns into a Map; null values print as "null".
 */
package com.fenvetro.dxmarket.client.util.log;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class Debugger {

    public static void debug(String tag, String message) {
    }

    public static void debug(String tag, String message , Map<String, Object> parameters  ) {
        StringBuilder paramsMsg = new StringBuilder();
        // parameters must not be null; an empty map leaves the text empty and skips the ",
        // parameters: " part.
        for(Map.Entry<String, Object> param : parameters.entrySet()) {
            paramsMsg.append(param.getKey())
                     .append(" = ")
                     .append(param.getValue() == null ? "null" : param.getValue().toString())
                     .append("; ");
        }
        if(!paramsMsg.toString().isEmpty()) {
            String msg = ", parameters: " + paramsMsg;
        }
    }

    public static void debug(String tag, String message , Bundle bundle) {
        debug(tag, message, asMap(bundle));
    }

    public static Map<String, Object> asMap(Bundle bundle) {
        HashMap<String, Object> result = new HashMap<>();
        if(bundle != null)
            for(String key : bundle.keySet()) {
                // Bundle.getString yields null for values that are not Strings, so such keys map
                // to null; a null bundle gives an empty map.
                result.put(key, bundle.getString(key));
            }
        return result;
    }

}
