// Stand-in for Play Billing's internal logger/constants class under the obfuscated name play_billing.m_2 (a: the library's init constant; a/c: a response bundle's code and message; e/f: its warning log).
package com.google.android.gms.internal.play_billing;

public class m_2 {
    public static final int a = 0;

    public static void e(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }

    public static int a(android.os.Bundle response, String tag) {
        return response == null ? 6 : response.getInt("RESPONSE_CODE", 6);
    }

    public static String c(android.os.Bundle response, String tag) {
        return response == null ? "" : response.getString("DEBUG_MESSAGE", "");
    }
}
