// Stand-in for RxHttp's cache mode (not served by any registry).
package k.f.b;

public enum b {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
