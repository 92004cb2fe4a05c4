// Stand-in for RxHttp's HttpSender (not served by any registry): keeps the client and the debug
// switches it is handed.
package k.f.i;

import okhttp3.OkHttpClient;

public final class p {

    public static OkHttpClient client;
    public static boolean debug;
    public static boolean segmentPrint;

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void p(boolean debug, boolean segmentPrint) {
        p.debug = debug;
        p.segmentPrint = segmentPrint;
    }
}
