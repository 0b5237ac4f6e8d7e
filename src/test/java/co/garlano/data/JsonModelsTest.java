package co.garlano.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import co.garlano.data.local.model.CountryListDao;
import co.garlano.data.remote.models.ErrorResponse;
import co.garlano.data.remote.models.authentication.AuthResponse;
import co.garlano.data.remote.models.authentication.EditProfile;
import co.garlano.data.remote.models.authentication.ResendCode;
import co.garlano.data.remote.models.authentication.ResetPassword$Response;
import co.garlano.data.remote.models.authentication.SignIn;
import co.garlano.data.remote.models.authentication.SignUp;
import co.garlano.data.remote.models.authentication.UserInfo;
import co.garlano.data.remote.models.exploration.PublicInfo;
import co.garlano.data.remote.models.link.OrderLinks;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import java.util.Arrays;
import java.util.Date;
import org.junit.Test;

/** The first commit's adapters behind the app's Moshi (built as MoshiModule builds it). */
public class JsonModelsTest {
    private final Moshi moshi = new Moshi.Builder().add(Date.class, new Rfc3339DateJsonAdapter()).build();

    @Test
    public void authResponseInLoginInfoKeepsUserAndRfc3339Date() throws Exception {
        String json = "{\"loginInfo\":{\"accessToken\":\"a1\",\"refreshToken\":\"r1\",\"accessTokenExpireDate\":"
                + "\"2026-12-15T10:00:00Z\",\"user\":{\"id\":\"u1\",\"email_cellphone\":\"m@x.io\",\"isActive\":true}}}";
        ResetPassword$Response response = moshi.adapter(ResetPassword$Response.class).fromJson(json);
        AuthResponse auth = response.loginInfo;
        assertEquals("a1", auth.accessToken);
        assertEquals(1797328800000L, auth.accessTokenExpireDate.getTime());
        assertEquals("m@x.io", auth.user.emailCellphone);
        assertEquals(Boolean.TRUE, auth.user.isActive);
        assertNull(auth.user.createdAt);
        assertEquals(auth, moshi.adapter(AuthResponse.class).fromJson(moshi.adapter(AuthResponse.class).toJson(auth)));
        assertTrue(moshi.adapter(AuthResponse.class).toString().startsWith("GeneratedJsonAdapter(AuthResponse)"));
    }

    @Test
    public void requestBodiesUseWireNamesAndDefaults() {
        assertEquals("{\"email_cellphone\":\"m@x.io\",\"password\":\"pw\"}",
                moshi.adapter(SignIn.Request.class).toJson(new SignIn.Request("m@x.io", "pw")));
        assertEquals("{\"name\":\"N\",\"username\":\"n\",\"password\":\"pw\",\"email_cellphone\":\"m@x.io\"}",
                moshi.adapter(SignUp.Request.class).toJson(new SignUp.Request("N", "n", "pw", "m@x.io", null)));
        assertEquals("{\"type\":\"confirmation\"}", moshi.adapter(ResendCode.Request.class).toJson(new ResendCode.Request()));
        assertEquals("{\"profileId\":\"p\",\"name\":\"N\",\"bio\":\"b\",\"description\":\"\",\"header\":{\"background\":\"#F8F6FF\"}}",
                moshi.adapter(EditProfile.Request.class).toJson(
                        new EditProfile.Request("p", "N", "b", "", new EditProfile.Request.Header("#F8F6FF"))));
        assertEquals("{\"linkOrders\":[{\"id\":\"l1\",\"order\":0}],\"profileId\":\"p\"}",
                moshi.adapter(OrderLinks.Request.class).toJson(new OrderLinks.Request(
                        Arrays.asList(new OrderLinks.Request.LinkOrdersItem("l1", 0)), "p")));
    }

    @Test
    public void missingOrNullRequiredPropertyIsJsonDataException() throws Exception {
        String[][] cases = {
                {"{\"email_cellphone\":\"m@x.io\"}", "Required value 'password' missing at $"},
                {"{\"email_cellphone\":null,\"password\":\"pw\"}", "Non-null value 'emailCellphone' (JSON name 'email_cellphone') was null at $.email_cellphone"},
        };
        for (String[] c : cases) {
            try {
                moshi.adapter(SignIn.Request.class).fromJson(c[0]);
                fail(c[0]);
            } catch (JsonDataException e) {
                assertEquals(c[1], e.getMessage());
            }
        }
        try {
            moshi.adapter(CountryListDao.class).fromJson("{}");
            fail();
        } catch (JsonDataException e) {
            assertEquals("Required value 'list' (JSON name 'countries') missing at $", e.getMessage());
        }
    }

    @Test
    public void responsesWithNestedListsAndOptionalFields() throws Exception {
        UserInfo.Response me = moshi.adapter(UserInfo.Response.class).fromJson("{\"_id\":\"u1\",\"username\":\"n\",\"extra\":[1],"
                + "\"profiles\":[{\"_id\":\"p1\",\"count\":3,\"header\":{\"background\":\"#F8F6FF\"},"
                + "\"links\":[{\"_id\":\"l1\",\"socialNetwork\":\"Twitter\",\"order\":1,\"auto_redirect\":false}]}]}");
        UserInfo.Response.ProfilesItem profile = me.profiles.get(0);
        assertEquals(Integer.valueOf(3), profile.count);
        assertEquals("#F8F6FF", profile.header.background);
        assertEquals("Twitter", profile.links.get(0).socialNetwork);
        assertNull(me.isActive);
        PublicInfo.Response pub = moshi.adapter(PublicInfo.Response.class).fromJson("{\"name\":\"N\",\"userDetails\":{\"username\":\"n\"}}");
        assertEquals("n", pub.userDetail.username);
        ErrorResponse error = moshi.adapter(ErrorResponse.class).fromJson("{\"message\":\"Bad code\",\"statusCode\":400,\"extensions\":{\"code\":\"BAD\"}}");
        assertEquals("Bad code", error.message);
        assertEquals("BAD", error.extensions.code);
        CountryListDao countries = moshi.adapter(CountryListDao.class).fromJson("{\"countries\":[{\"dial\":\"+1\",\"code\":\"US\",\"name\":\"United States\"}]}");
        assertEquals("+1", countries.list.get(0).phoneCode);
    }
}
