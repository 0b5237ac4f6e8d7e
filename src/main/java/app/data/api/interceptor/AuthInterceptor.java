package app.data.api.interceptor;

import app.data.auth.UserManager;
import app.data.model.SessionEntity;

import n.p.c.i_2;

import o.b0;
import o.g0;
import o.k0;

/**
 * Adds the Bearer authorisation and User-Agent headers to API calls.
 */
public final class AuthInterceptor implements b0 {
    public final UserManager userManager;

    @Override
    public k0 a(b0.a chain) {
        i_2.e(chain, "chain");
        o.p0.h.g realChain = (o.p0.h.g) chain;
        g0 request = realChain.f;
        g0.a builder = new g0.a(request);
        // current session
        SessionEntity session = userManager.getSession();
        // With no session, or a session lacking an access token, the request is sent without an
        // Authorization header.
        if (session != null) {
            String accessToken = session.accessToken;
            if (accessToken != null) {
                builder.c("Authorization", "Bearer " + accessToken);
            }
        }
        // User-Agent is set on every request, signed in or not.
        builder.c("User-Agent", "Example Android");
        return realChain.c(builder.a());
    }

    /**
     * @param userManager app level providing the shared session
     */
    public AuthInterceptor(UserManager userManager) {
        i_2.e(userManager, "userManager");
        this.userManager = userManager;
    }
}
