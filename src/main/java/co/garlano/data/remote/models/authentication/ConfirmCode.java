/*
 * Models a request body that carries one confirmation code string. The constructor and copy both
 * pass the code through i_2.e before storing it. equals, hashCode and toString read only that
 * field, so two requests with the same code act as the same key in a set or map.
 */
package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import n.p.c.i_2;

public final class ConfirmCode {

@JsonClass(generateAdapter = true)
public static final class Request {
    public final String code;

    /**
     * The JSON key is "code", which matches the name ConfirmCode_RequestJsonAdapter reads and
     * writes.
     */
    public Request(@Json(name = "code") String code) {
        i_2.e(code, "code");
        this.code = code;
    }

    /**
     * copy builds a new Request and leaves this one as it is, since code is final.
     */
    public final Request copy(@Json(name = "code") String code) {
        i_2.e(code, "code");
        return new Request(code);
    }

    public String toString() {
        return new StringBuilder("Request(code=").append(this.code).append(")").toString();
    }

    /**
     * A null code hashes to 0.
     */
    public int hashCode() {
        String code = this.code;
        return code != null ? code.hashCode() : 0;
    }

    /**
     * Two requests are equal when they are the same instance or hold equal codes.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Request) {
                Request request = (Request) obj;
                if (i_2.a(this.code, request.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
}
