/*
 * Retrofit call adapter for service methods declared as Call<Result<Foo>>, whose callbacks then
 * receive a Result instead of raw HTTP outcomes. The factory inspects the declared return type and
 * returns null for anything else, so Retrofit can try other factories. For a match it builds an
 * EitherCallAdapter that carries the success body type and an ErrorResponse converter. Retrofit
 * converts successful bodies to Foo itself, while EitherCall wraps the delegate call and turns
 * success, HTTP errors and transport failures into Result.Success or Result.Error. Only
 * asynchronous use through enqueue is supported.
 */
package app.data.api.interceptor;

import app.common.result.Result;
import app.common.result.ResultError;

import co.garlano.data.remote.models.ErrorResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import n.p.c.i_2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class EitherCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        i_2.e(returnType, "returnType");
        i_2.e(annotations, "annotations");
        i_2.e(retrofit, "retrofit");

        // Returning null declines any return type whose raw type is not Call.
        if(!i_2.a(Call.class, getRawType(returnType))) {
            return null;
        }

        // A bare Call with no type argument is rejected with an exception rather than declined.
        if(!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                "Return type must be parameterized as Call<Foo> or Call<out Foo>".toString());
        }

        // getParameterUpperBound resolves wildcards, so Call<out Result<Foo>> also yields
        // Result<Foo>.
        Type resultType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // Only Call<Result<...>> is handled; a Call of any other type is declined.
        if(!i_2.a(Result.class, getRawType(resultType))) {
            return null;
        }
        // A raw Result without its type argument is an error, because the success body type could
        // not be known.
        if(!(resultType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                "Response must be parameterized as Either<Foo> or Either<out Foo>".toString());
        }
        // The success type is Result's own argument, so Call<Result<Foo>> gives Foo; error bodies
        // are always converted to ErrorResponse.
        Type successBodyType = getParameterUpperBound(0, (ParameterizedType) resultType);
        // The error converter is looked up once per service method, with that method's
        // annotations, and is shared by every call the adapter wraps.
        Converter<ResponseBody, ErrorResponse> errorBodyConverter =
            retrofit.responseBodyConverter(ErrorResponse.class, annotations);
        i_2.d(successBodyType, "successBodyType");
        i_2.d(errorBodyConverter, "errorBodyConverter");
        // The adapter is typed as Object; the real body type travels in successBodyType, which
        // Retrofit reads through responseType() to choose the body converter.
        return new EitherCallAdapter<Object>(successBodyType, errorBodyConverter);
    }

    /**
     * Holds one service method's body type and error converter. Retrofit reads responseType() and
     * hands each created Call to adapt().
     */
    public static final class EitherCallAdapter<T> implements CallAdapter<T, Call<Result<T>>> {
        public final Type responseType;
        public final Converter<ResponseBody, ErrorResponse> errorConverter;

        public EitherCallAdapter(Type responseType, Converter<ResponseBody, ErrorResponse> errorConverter) {
            i_2.e(responseType, "responseType");
            i_2.e(errorConverter, "errorConverter");
            this.responseType = responseType;
            this.errorConverter = errorConverter;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Call<Result<T>> adapt(Call<T> call) {
            i_2.e(call, "call");
            // Each adapted call gets its own wrapper; nothing is sent until enqueue is called.
            return new EitherCall<>(call, errorConverter);
        }

        /**
         * Every outcome, including HTTP errors and thrown failures, reaches the caller through
         * callback.onResponse as a Result.
         */
        public static final class EitherCall<T> implements Call<Result<T>> {
            /**
             * The real Retrofit call; request, state queries, timeout and cancel pass straight
             * through to it.
             */
            public final Call<T> delegate;
            public final Converter<ResponseBody, ErrorResponse> errorConverter;

            public EitherCall(Call<T> delegate, Converter<ResponseBody, ErrorResponse> errorConverter) {
                i_2.e(delegate, "delegate");
                i_2.e(errorConverter, "errorConverter");
                this.delegate = delegate;
                this.errorConverter = errorConverter;
            }

            /**
             * Returns the original request that initiated this call.
             */
            @Override
            public okhttp3.Request request() {
                okhttp3.Request request = delegate.request();
                i_2.d(request, "delegate.request()");
                return request;
            }

            @Override
            public boolean isExecuted() {
                return delegate.isExecuted();
            }

            @Override
            public boolean isCanceled() {
                return delegate.isCanceled();
            }

            @Override
            public okio.Timeout timeout() {
                return delegate.timeout();
            }

            @Override
            public Response<Result<T>> execute() {
                // Synchronous execution is refused, so callers must use enqueue().
                throw new UnsupportedOperationException("Result calls are enqueued only");
            }

            /**
             * Cancels the delegate call.
             */
            @Override
            public void cancel() {
                delegate.cancel();
            }

            @Override
            public Call<Result<T>> clone() {
                // clone() gives a new wrapper around a cloned delegate, sharing the
                // same error converter.
                Call<T> clonedDelegate = delegate.clone();
                i_2.d(clonedDelegate, "delegate.clone()");
                return new EitherCall<T>(clonedDelegate, errorConverter);
            }

            @Override
            public void enqueue(final Callback<Result<T>> callback) {
                i_2.e(callback, "callback");

                this.delegate.enqueue(new Callback<T>() {
                    @Override
                    public void onResponse(Call<T> call, Response<T> response) {
                        i_2.e(call, "call");
                        i_2.e(response, "response");

                        final Response<Result<T>> result;

                        // isSuccessful covers codes 200 to 299. A successful response with no
                        // body, such as a 204, becomes Result.Error with the message "body is
                        // null" rather than a Success.
                        if(response.isSuccessful()) {
                        final T body = response.body();
                        result = body != null
                            ? Response.success((Result<T>) new Result.Success<>(body))
                            : Response.success((Result<T>) new Result.Error<T>(new ResultError.MessageError("body is null")));
                        }
                        else {
                        // An error body with content length 0 is not converted. A length of -1,
                        // meaning unknown, is still tried.
                        final ResponseBody errorBody = response.errorBody();
                        ErrorResponse errorResponse = null;
                        if (errorBody != null && errorBody.contentLength() != 0L) {
                            try {
                                errorResponse = errorConverter.convert(errorBody);
                            } catch (Exception ignored) {
                                // an unparsable error body is reported as "empty body"
                            }
                        }
                        // Example: a 400 whose body parses with message "Invalid code" gives
                        // MessageError("Invalid code"). A parsed body whose message is null or
                        // empty gives "unknown error". A missing, zero-length or unparsable body
                        // gives "empty body". The HTTP status code is not kept in the Result.
                        Result<T> errorResult = errorResponse != null
                            ? (errorResponse.message != null && errorResponse.message.length() > 0
                                ? new Result.Error<>(new ResultError.MessageError(errorResponse.message))
                                : new Result.Error<>(new ResultError.MessageError("unknown error")))
                            : new Result.Error<>(new ResultError.MessageError("empty body"));
                        // HTTP errors are wrapped in a successful Retrofit Response, so callers
                        // must read the outcome from the Result and not from
                        // response.isSuccessful().
                        result = Response.success(errorResult);
                        }
                        // The wrapper, not the delegate, is passed back, so the callback sees the
                        // call object it enqueued.
                        callback.onResponse(EitherCall.this, result);
                    }

                    @Override
                    public void onFailure(Call<T> call, Throwable throwable) {
                        i_2.e(call, "call");
                        i_2.e(throwable, "throwable");
                        // Transport failures are wrapped as ThrowableError and also go to
                        // callback.onResponse, so callback.onFailure is never called here.
                        callback.onResponse(EitherCall.this,
                            Response.success(new Result.Error<>(new ResultError.ThrowableError(throwable))));
                    }
                });
            }
        }
    }
}
