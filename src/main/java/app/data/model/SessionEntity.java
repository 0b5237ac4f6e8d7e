/*
 * Pairs an access token with a refresh token as an immutable value. Both are passed to i_2.e when
 * the object is built, and equals and hashCode combine the two strings in that order.
 */
package app.data.model;

import n.p.c.i_2;

public final class SessionEntity {
    public final String accessToken;
    public final String refreshToken;

    public SessionEntity(String accessToken, String refreshToken) {
        i_2.e(accessToken, "accessToken");
        i_2.e(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionEntity)) return false;
        SessionEntity other = (SessionEntity) obj;
        return i_2.a(accessToken, other.accessToken) && i_2.a(refreshToken, other.refreshToken);
    }

    public int hashCode() {
        int result = accessToken != null ? accessToken.hashCode() : 0;
        return result * 31 + (refreshToken != null ? refreshToken.hashCode() : 0);
    }

    /**
     * The string form shows both token values in full.
     */
    public String toString() {
        return "SessionEntity(accessToken=" + accessToken + ", refreshToken=" + refreshToken + ")";
    }
}
