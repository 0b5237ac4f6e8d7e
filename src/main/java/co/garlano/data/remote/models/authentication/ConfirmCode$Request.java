package co.garlano.data.remote.models.authentication;

import k.a.a.a.a;
import k.d.a.k_2;
import k.d.a.p_2;

import n.p.c.i_2;

@p_2(generateAdapter = true)
public final class ConfirmCode$Request {
    public final String code;

    /**
     * The JSON key is "code", which matches the name ConfirmCode_RequestJsonAdapter reads and
     * writes.
     */
    public ConfirmCode$Request(@k_2(name = "code") String code) {
        i_2.e(code, "code");
        this.code = code;
    }

    public final ConfirmCode$Request copy(@k_2(name = "code") String code) {
        i_2.e(code, "code");
        return new ConfirmCode$Request(code);
    }

    public String toString() {
        return a.f(a.g("Request(code="), this.code, ")");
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
            if (obj instanceof ConfirmCode$Request) {
                ConfirmCode$Request request = (ConfirmCode$Request) obj;
                if (i_2.a(this.code, request.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
