// Shrunk name of com.chuckerteam.chucker.api.ChuckerInterceptor (no-op build) as the first commit builds it:
// new a(context, null, null, null, 14) = ChuckerInterceptor(context); intercept hands on to it.
package k.b.a.a;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class a implements Interceptor {
    private final ChuckerInterceptor interceptor;

    public a(Context context, Object collector, Object maxContentLength, Object headersToRedact, int mask) {
        this.interceptor = new ChuckerInterceptor(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
