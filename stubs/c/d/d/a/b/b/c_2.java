package c.d.d.a.b.b;

import android.content.Context;

import c.d.f.i.d_2;

import org.json.JSONObject;

/**
 * Stand-in for Huawei's in-app purchase service, which answers unpaid: client, argument and request helpers.
 */
public class c_2 {

    public static d_2 e(Context context) {
        return new d_2(context);
    }

    public static void a(Object request) {
        if (request == null) throw new IllegalArgumentException("request must not be null");
    }

    public static String a(Context context, String api, int version) {
        return api + ":" + version + ":" + System.nanoTime();
    }

    public static String b(Object request) {
        return new JSONObject().toString();
    }
}
