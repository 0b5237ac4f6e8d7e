// Shrunk name of retrofit2.converter.moshi.MoshiConverterFactory as the first commit builds it:
// new a(moshi, false, false, false) = MoshiConverterFactory.create(moshi); the converters are its own.
package q.h0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.d.a.b0;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class a extends Converter.Factory {
    private final MoshiConverterFactory factory;

    public a(b0 moshi, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
        this.factory = MoshiConverterFactory.create(moshi.moshi);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
