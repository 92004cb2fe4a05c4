// Stand-in for RxHttp's SSL helper (not served by any registry): SSL parameters from the
// platform's default trust.
package k.f.l;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds a TLS socket factory and X509 trust manager from the platform's default trust store,
 * throwing IllegalStateException on setup failure.
 */
public final class a {

    public static final class c {
        public final SSLSocketFactory a;
        public final X509TrustManager b;

        c(SSLSocketFactory a, X509TrustManager b) {
            this.a = a;
            this.b = b;
        }
    }

    public static c c() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return new c(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
