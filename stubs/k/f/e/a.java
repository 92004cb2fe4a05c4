// Stand-in for RxHttp's cookie store (not served by any registry): an OkHttp cookie jar kept in
// the given file, one "url<TAB>cookie" line per cookie.
package k.f.e;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps OkHttp cookies as url-tab-cookie lines in one file: each save rewrites it, dropping lines
 * matched by name, domain and path; each load rereads it, returning unexpired cookies matching the
 * URL.
 */
public class a implements CookieJar {

    public final File file;

    public a(File file) {
        this.file = file;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<String> lines = new ArrayList<>();
        for (String line : read()) {
            Cookie old = parse(line);
            boolean replaced = false;
            for (Cookie cookie : cookies) {
                replaced |= cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                        && cookie.path().equals(old.path());
            }
            if (!replaced) {
                lines.add(line);
            }
        }
        for (Cookie cookie : cookies) {
            lines.add(url + "\t" + cookie);
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String line : read()) {
            Cookie cookie = parse(line);
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private List<String> read() {
        try {
            return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private static Cookie parse(String line) {
        String[] parts = line.split("\t", 2);
        return Cookie.parse(HttpUrl.get(parts[0]), parts[1]);
    }
}
