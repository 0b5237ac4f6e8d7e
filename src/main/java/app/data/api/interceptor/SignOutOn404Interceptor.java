package app.data.api.interceptor;

import app.data.auth.UserManager;

import n.p.c.i_2;

import o.b0;
import o.g0;
import o.k0;

/**
 * logout when an API call tagged with "signOutWith404Tag" returns 404
 */
public final class SignOutOn404Interceptor implements b0 {
    public final UserManager userManager;

    @Override
    public k0 a(b0.a chain) {
        i_2.e(chain, "chain");
        o.p0.h.g realChain = (o.p0.h.g) chain;
        final g0 request = realChain.f;
        // The request is sent first; the session can be cleared only after the response arrives.
        final k0 response = realChain.c(request);
        // Requests without the String tag "signOutWith404Tag" never clear the session, whatever
        // their status code.
        boolean has404Tag = i_2.a("signOutWith404Tag", String.class.cast(request.f_2.get(String.class)));
        if (has404Tag && response.j == 404) {
            userManager.clearSession();
        }
        return response;
    }

    /**
     * @param userManager app level providing the shared session
     */
    public SignOutOn404Interceptor(UserManager userManager) {
        i_2.e(userManager, "userManager");
        this.userManager = userManager;
    }
}
