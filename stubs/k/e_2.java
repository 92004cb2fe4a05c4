// Stand-in for RxHttp's plugin settings (not served by any registry): keeps the cache dir, size,
// mode and the cache keys left out of cache lookups.
package k;

import java.io.File;

import k.f.b.b;

public final class e_2 {

    public static File cacheDir;
    public static long cacheMaxSize;
    public static b cacheMode;
    public static String[] excludeCacheKeys = new String[0];

    public static void h(File dir, long maxSize, b mode) {
        cacheDir = dir;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludeCacheKeys = keys;
    }
}
