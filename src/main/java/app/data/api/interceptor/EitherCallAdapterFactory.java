package app.data.api.interceptor;

import app.common.result.Result;
import app.common.result.ResultError;

import co.garlano.data.remote.models.ErrorResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import n.p.c.i_2;

import o.m0;

import q.a0;
import q.c0;
import q.g0;

public final class EitherCallAdapterFactory extends q.e_2.a{
    @Override
    public q.e_2<?, ?> a(Type returnType, Annotation[] annotations, c0 retrofit) {
        i_2.e(returnType, "returnType");
        i_2.e(annotations, "annotations");
        i_2.e(retrofit, "retrofit");

        // Returning null declines any return type whose raw type is not q.d.
        if(!i_2.a(q.d.class, g0.f(returnType))) {
            return null;
        }

        // A bare q.d with no type argument is rejected with an exception rather than declined.
        if(!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                "Return type must be parameterized as Call<Foo> or Call<out Foo>".toString());
        }

        Type resultType = g0.e(0, (ParameterizedType) returnType);
        // Only q.d<Result<...>> is handled; a q.d of any other type is declined.
        if(!i_2.a(Result.class, g0.f(resultType))) {
            return null;
        }
        if(!(resultType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                "Response must be parameterized as Either<Foo> or Either<out Foo>".toString());
        }
        // The success type is Result's own argument, so q.d<Result<Foo>> gives Foo; error bodies
        // are always converted to ErrorResponse.
        Type successBodyType = g0.e(0, (ParameterizedType) resultType);
        q.h<m0, ErrorResponse> errorBodyConverter =
            retrofit.d(ErrorResponse.class, annotations);
        i_2.d(successBodyType, "successBodyType");
        i_2.d(errorBodyConverter, "errorBodyConverter");
        return new EitherCallAdapter<Object>(successBodyType, errorBodyConverter);
    }

    public static final class EitherCallAdapter<T> implements q.e_2 {
        public final Type responseType;
        public final q.h<m0, ErrorResponse> errorConverter;

        public EitherCallAdapter(Type responseType, q.h<m0, ErrorResponse> errorConverter) {
            i_2.e(responseType, "responseType");
            i_2.e(errorConverter, "errorConverter");
            this.responseType = responseType;
            this.errorConverter = errorConverter;
        }

        @Override
        public Type a() {
            // Returns the success body type, not Result<...>.
            return responseType;
        }

        @Override
        public Object b(q.d call) {
            i_2.e(call, "call");
            return new EitherCall(call, errorConverter);
        }

        /**
         * Every outcome, including HTTP errors and thrown failures, reaches the caller through
         * callback.b as a Result.
         */
        public static final class EitherCall<T> implements q.d<Result<T>> {
            public final q.d<T> delegate;
            public final q.h<m0, ErrorResponse> errorConverter;

            public EitherCall(q.d<T> delegate, q.h<m0, ErrorResponse> errorConverter) {
                i_2.e(delegate, "delegate");
                i_2.e(errorConverter, "errorConverter");
                this.delegate = delegate;
                this.errorConverter = errorConverter;
            }

            /**
             * Returns the original request that initiated this call.
             */
            @Override
            public o.g0 a() {
                o.g0 request = delegate.a();
                i_2.d(request, "delegate.request()");
                return request;
            }

            @Override
            public boolean b() {
                return delegate.b();
            }

            /**
             * Cancels the delegate call.
             */
            @Override
            public void cancel() {
                delegate.cancel();
            }

            @Override
            public Object clone() {
                // clone() and g_3() both give a new wrapper around a cloned delegate, sharing the
                // same error converter.
                return this.g_3();
            }

            /**
             * Creates a new call wrapping a clone of the delegate.
             */
            @Override
            public q.d<Result<T>> g_3() {
                q.d<T> clonedDelegate = delegate.g_3();
                i_2.d(clonedDelegate, "delegate.clone()");
                return new EitherCall<T>(clonedDelegate, errorConverter);
            }

            @Override
            public void l(final q.f<Result<T>> callback) {
                i_2.e(callback, "callback");

                this.delegate.l(new q.f<T>() {
                    @Override
                    public void b(q.d<T> call, a0<T> response) {
                        i_2.e(call, "call");
                        i_2.e(response, "response");

                        final a0<Result<T>> result;

                        // A successful response with a null body becomes an Error, never a Success
                        // holding null.
                        if(response.a()) {
                        final T body = response.b;
                        result = body != null
                            ? a0.b((Result<T>) new Result.Success<>(body))
                            : a0.b((Result<T>) new Result.Error<T>(new ResultError.MessageError("body is null")));
                        }
                        else {
                        final m0 errorBody = response.c;
                        ErrorResponse errorResponse = null;
                        // A missing or zero-length error body skips the converter and ends up as
                        // "empty body".
                        if (errorBody != null && errorBody.a() != 0L) {
                            try {
                                errorResponse = errorConverter.a(errorBody);
                            } catch (Exception ignored) {
                                // an unparsable error body is reported as "empty body"
                            }
                        }
                        // The non-empty server message wins. A parsed body whose message is null
                        // or empty gives "unknown error". No parsed body gives "empty body".
                        Result<T> errorResult = errorResponse != null
                            ? (errorResponse.message != null && errorResponse.message.length() > 0
                                ? new Result.Error<>(new ResultError.MessageError(errorResponse.message))
                                : new Result.Error<>(new ResultError.MessageError("unknown error")))
                            : new Result.Error<>(new ResultError.MessageError("empty body"));
                        result = a0.b(errorResult);
                        }
                        // The wrapper, not the delegate, is passed back as the call.
                        callback.b(EitherCall.this, result);
                    }

                    @Override
                    public void a(q.d<T> call, Throwable throwable) {
                        i_2.e(call, "call");
                        i_2.e(throwable, "throwable");
                        // Transport failures are wrapped as ThrowableError and also go to
                        // callback.b, so callback.a is never called here.
                        callback.b(EitherCall.this, 
                            a0.b(new Result.Error<>(new ResultError.ThrowableError(throwable))));
                    }
                });
            }
        }
    }
}
