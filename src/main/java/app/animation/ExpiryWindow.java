/*
 * Time window that counts as expired when either bound is zero or negative, or when the current
 * time has reached expiresMillis.
 */
package app.animation;

public final class ExpiryWindow {

    public long expiresMillis;
    public long startMillis;

    public final boolean isExpired() {
        if (startMillis <= 0 || expiresMillis <= 0) {
            return true;
        }
        return System.currentTimeMillis() >= expiresMillis;
    }
}
