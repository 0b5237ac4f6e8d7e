/*
 * Robolectric tests that drive the app component's ApiService and UserService against a local
 * ApiServer. The server's base and file URLs go into system properties before the component is
 * fetched. await runs each suspend call to completion on the test thread, value unwraps a
 * Result.Success, and me reads the current user's profile afresh. The tests follow sign-up through
 * activation to login, the country lookups, and a sequence of link edits, each checked against
 * what the current-user call returns next.
 */
package app.data.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.common.result.Result;
import app.data.model.ActivationEntity;
import app.data.model.CountryEntity;
import app.data.model.SocialLinkEntity;
import app.data.model.UserEntity;
import app.di.module.AppComponent;

import co.garlano.Tapd;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** The repositories as the app's component joins them, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private ApiServer server;
    private AppComponent component;

    @Before
    public void start() {
        server = ApiServer.start();
        System.setProperty("tapd.api.url", server.baseUrl());
        System.setProperty("tapd.files.url", server.filesUrl());
        component = ((Tapd) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    @After
    public void stop() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // Blocks on the suspend call through runBlocking and returns whatever it produced, whether
        // Result.Success or Result.Error.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    static <T> T value(Object result) {
        // Unchecked cast: a Result.Error fails the test with ClassCastException instead of
        // yielding a value.
        return ((Result.Success<T>) result).value;
    }

    private UserEntity me() throws InterruptedException {
        // Each call asks the server again, so it reflects every link operation made before it.
        Pair<UserEntity, ActivationEntity> me = value(await(c -> component.apiService().getCurrentUser(c)));
        return me.getFirst();
    }

    @Test
    public void signUpConfirmLoginAndGetMe() throws Exception {
        ApiService repository = component.apiService();
        // A new sign-up stays inactive until the code is submitted; codeFor reads the code the
        // server generated for that account.
        ActivationEntity signedUp = value(await(c -> repository.signUp("Ann Lee", "ann@example.org", "secret1", "ann", "T-1", c)));
        assertFalse(signedUp.isActive);
        assertTrue(await(c -> repository.submitCode(server.codeFor("ann@example.org"), c)) instanceof Result.Success);
        ActivationEntity loggedIn = value(await(c -> repository.getWorkspace("ann@example.org", "secret1", c)));
        assertTrue(loggedIn.isActive);
        Pair<UserEntity, ActivationEntity> me = value(await(c -> repository.getCurrentUser(c)));
        assertEquals("Ann Lee", me.getFirst().displayName);
        assertEquals("ann", me.getFirst().username);
        assertTrue(me.getSecond().isActive);
        // The username is also kept in UserManager, not only returned with the profile.
        assertEquals("ann", component.userManager().getUsername());
    }

    @Test
    public void countriesComeFromTheAssetAndTheIpCountryFromTheServer() throws Exception {
        // getUsers yields the country list: more than 200 entries, each with a flag URL built as
        // the files URL plus flags/ and a code with .png.
        List<CountryEntity> countries = value(await(c -> component.apiService().getUsers(c)));
        assertTrue(countries.size() > 200);
        assertTrue(countries.contains(new CountryEntity("Germany", "49", server.filesUrl() + "flags/de.png")));
        // The caller's own country comes from the server rather than the list.
        CountryEntity here = value(await(c -> component.apiService().getUserCountry(c)));
        assertEquals("United States", here.name);
        assertEquals("1", here.phoneCode);
    }

    @Test
    public void eachLinkCallChangesWhatGetMeReturns() throws Exception {
        server.addUser("Bo", "bo", "bo@example.org", "secret1", true);
        // Signs in as a new active user whose link list starts empty.
        await(c -> component.apiService().getWorkspace("bo@example.org", "secret1", c));
        assertTrue(me().links.isEmpty());
        UserService links = component.userService();

        // updateProfile adds the site link and saveEmptyLink adds an Instagram link with no
        // username; the list keeps this order.
        await(c -> links.updateProfile("My site", "https://bo.example", c));
        await(c -> links.saveEmptyLink(SocialLinkEntity.LinkType.Instagram.INSTANCE, c));
        List<SocialLinkEntity> added = me().links;
        assertEquals(2, added.size());
        assertEquals("https://bo.example", added.get(0).url);
        SocialLinkEntity instagram = added.get(1);
        assertTrue(instagram.isEmpty);
        assertEquals(SocialLinkEntity.LinkType.Instagram.INSTANCE, instagram.type);

        // createItem fills in the empty link's username and setNotification(true) turns on its
        // auto-redirect, both addressed by socialId.
        await(c -> links.createItem(instagram.socialId, "bo.gram", c));
        await(c -> links.setNotification(true, instagram.socialId, c));
        SocialLinkEntity filled = me().links.get(1);
        assertEquals("bo.gram", filled.username);
        assertTrue(filled.isAutoRedirect);

        // Both links remain after this call, with the Instagram link, passed first, now first in
        // the list; the count of one after deleteLink below shows the site link is still there.
        await(c -> links.deleteItems(Arrays.asList(filled, added.get(0)), c));
        assertEquals(instagram.socialId, me().links.get(0).socialId);

        await(c -> links.deleteLink(instagram.socialId, c));
        assertEquals(1, me().links.size());
        assertEquals("https://bo.example", me().links.get(0).url);
    }
}
