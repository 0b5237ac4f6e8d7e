/*
 * Rewrites each outgoing OkHttp request before passing it down the chain. A Bearer access token is
 * taken from the session held by the injected UserManager when one exists, and a fixed User-Agent
 * is set on all requests. The session is read on every call, so a changed or cleared token applies
 * from the next request without rebuilding the client.
 */
package app.data.api.interceptor;

import app.data.auth.UserManager;
import app.data.model.SessionEntity;

import n.p.c.i_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the Bearer authorisation and User-Agent headers to API calls.
 */
public final class AuthInterceptor implements Interceptor {
    public final UserManager userManager;

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        i_2.e(chain, "chain");
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // current session
        SessionEntity session = userManager.getSession();
        // With no session or no token, the request goes out without an Authorization header.
        // header() replaces any existing value of the same name rather than adding a second one.
        if (session != null) {
            String accessToken = session.accessToken;
            if (accessToken != null) {
                builder.header("Authorization", "Bearer " + accessToken);
            }
        }
        builder.header("User-Agent", "Example Android");
        return chain.proceed(builder.build());
    }

    /**
     * @param userManager app level providing the shared session
     */
    public AuthInterceptor(UserManager userManager) {
        i_2.e(userManager, "userManager");
        this.userManager = userManager;
    }
}
