/*
 * Lets the request run first and then inspects the response. If the request carried the String tag
 * "signOutWith404Tag" and the server answered 404, the shared session is cleared through
 * UserManager. The response is returned unchanged in every case.
 */
package app.data.api.interceptor;

import app.data.auth.UserManager;

import n.p.c.i_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * logout when an API call tagged with "signOutWith404Tag" returns 404
 */
public final class SignOutOn404Interceptor implements Interceptor {
    public final UserManager userManager;

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        i_2.e(chain, "chain");
        final Request request = chain.request();
        final Response response = chain.proceed(request);
        // Requests with no String tag, or with any other tag value, never clear the session,
        // whatever status they get.
        boolean has404Tag = i_2.a("signOutWith404Tag", request.tag(String.class));
        if (has404Tag && response.code() == 404) {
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
