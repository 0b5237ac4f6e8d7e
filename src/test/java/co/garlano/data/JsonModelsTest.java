/*
 * Parses sample JSON through the Moshi that the app's own MoshiModule builds, checking that date
 * strings become Date values, unknown keys are skipped, absent optional fields stay null, and that
 * absent or null required fields raise JsonDataException with Moshi's exact message. Every adapter
 * comes from that one shared Moshi, so the rules tested are those of the adapters it registers.
 */
package co.garlano.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.di.module.MoshiModule;
import app.di.module.NetworkModule;
import co.garlano.data.local.model.CountryListDao;
import co.garlano.data.remote.models.authentication.AuthResponse;
import co.garlano.data.remote.models.authentication.ResetPassword;
import co.garlano.data.remote.models.authentication.SignIn;
import co.garlano.data.remote.models.authentication.UserInfo;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;

/** Rules of the first commit's adapters behind the app's Moshi (MoshiModule). */
public class JsonModelsTest {
    /**
     * Built through provideMoshi rather than a plain Moshi, so the registered adapters are the
     * ones under test.
     */
    private final Moshi moshi = MoshiModule.provideMoshi(new NetworkModule()).moshi;

    @Test
    public void rfc3339DatesUnknownKeysAndMissingOptionalFields() throws Exception {
        // The extra array sits inside loginInfo, so unknown keys must also be skipped in nested
        // objects.
        String json = "{\"loginInfo\":{\"accessToken\":\"a1\",\"extra\":[1],\"accessTokenExpireDate\":"
                + "\"2026-12-15T10:00:00Z\",\"user\":{\"id\":\"u1\",\"email_cellphone\":\"m@x.io\",\"isActive\":true}}}";
        AuthResponse auth = moshi.adapter(ResetPassword.Response.class).fromJson(json).loginInfo;
        assertEquals("a1", auth.accessToken);
        // The expected milliseconds are the string's instant read as UTC, so the trailing Z must
        // not be taken as local time.
        assertEquals(1797328800000L, auth.accessTokenExpireDate.getTime());
        // The JSON key email_cellphone fills the emailCellphone property.
        assertEquals("m@x.io", auth.user.emailCellphone);
        assertNull(auth.user.createdAt);
        // Here the unknown key holds an object, and nested lists of profiles and links are read
        // with _id mapped to id.
        UserInfo.Response me = moshi.adapter(UserInfo.Response.class).fromJson("{\"username\":\"n\",\"extra\":{\"a\":1},"
                + "\"profiles\":[{\"_id\":\"p1\",\"count\":3,\"links\":[{\"_id\":\"l1\",\"order\":1}]}]}");
        assertEquals(Integer.valueOf(3), me.profiles.get(0).count);
        assertEquals("l1", me.profiles.get(0).links.get(0).id);
        // isActive is absent, so the nullable field stays null rather than false.
        assertNull(me.isActive);
    }

    @Test
    public void missingOrNullRequiredPropertyIsJsonDataException() throws Exception {
        // Each case pairs an input with the exact message: a missing key reports the property
        // name, while an explicit null names both the property and its JSON key with the path.
        String[][] cases = {
                {"{\"email_cellphone\":\"m@x.io\"}", "Required value 'password' missing at $"},
                {"{\"email_cellphone\":null,\"password\":\"pw\"}", "Non-null value 'emailCellphone' (JSON name 'email_cellphone') was null at $.email_cellphone"},
        };
        for (String[] c : cases) {
            try {
                moshi.adapter(SignIn.Request.class).fromJson(c[0]);
                // Reached only if parsing succeeds; the failing input becomes the message.
                fail(c[0]);
            } catch (JsonDataException e) {
                assertEquals(c[1], e.getMessage());
            }
        }
        try {
            // An empty object shows that CountryListDao's list, read from the countries key, is
            // required.
            moshi.adapter(CountryListDao.class).fromJson("{}");
            fail();
        } catch (JsonDataException e) {
            assertEquals("Required value 'list' (JSON name 'countries') missing at $", e.getMessage());
        }
    }
}
