package com.almetia.interviewer.utils;

import java.util.Map;
import java.util.TreeMap;

public class SignUtil {

    /**
     * The string to sign: the entries sorted by key, as key=value joined with "&".
     */
    public static String getSign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in String order and throws on a null key. {b=2, a=1, c=null} gives
        // "a=1&b=2&c=".
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Values are not URL-encoded. A value containing '&' or '=' changes how the string
            // splits.
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return sb.toString();
    }
}
