/*
 * Robolectric tests that run the app's ApiService and UserManager against a local ApiServer.
 * Before each test the server starts, its URL goes into the tapd.api.url system property, and an
 * active user is added and signed in, so every test begins with a saved session. The server stops
 * after each test. Each test then changes the server, by expiring tokens, deleting the user or
 * stopping it, and checks the Result and session state that follow.
 */
package app.data.api.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.common.result.Result;
import app.common.result.ResultError;
import app.data.auth.ApiService;
import app.data.auth.UserManager;
import app.data.model.SessionEntity;
import app.di.module.AppComponent;

import co.garlano.Tapd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** How server answers and transport failures reach the app as Result, and when the session ends. */
@RunWith(RobolectricTestRunner.class)
public class SessionAndErrorsTest {
    private ApiServer server;
    private ApiService repository;
    private UserManager userManager;

    @Before
    public void signIn() throws Exception {
        server = ApiServer.start();
        System.setProperty("tapd.api.url", server.baseUrl());
        AppComponent component = ((Tapd) RuntimeEnvironment.getApplication()).getAppComponent();
        repository = component.apiService();
        userManager = component.userManager();
        server.addUser("Cy", "cy", "cy@example.org", "secret1", true);
        await(c -> repository.getWorkspace("cy@example.org", "secret1", c));
    }

    @After
    public void stop() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // Bridges a Kotlin suspend call from Java: the lambda hands runBlocking's continuation to
        // the call. The call either returns its value at once or suspends and resumes the
        // continuation later, and runBlocking blocks the test thread until one of these happens.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private ResultError errorOf(Function1<Continuation<? super Object>, Object> call) throws InterruptedException {
        // Throws ClassCastException, failing the test, if the call succeeded instead.
        return ((Result.Error<?>) await(call)).error;
    }

    private void assertLoggedOut() throws InterruptedException {
        assertNull(userManager.getSession());
        // withTimeout gives up after 5000 ms, so a session end that never emits an event fails the
        // test instead of hanging it; the first event must be LoggedOut itself.
        assertSame(UserManager.UserEvent.LoggedOut.INSTANCE, await(c -> TimeoutKt.withTimeout(5000L, (scope, e) -> FlowKt.first(userManager.getEvents(), e), c)));
    }

    @Test
    public void serverMessageAndTransportFailureBecomeResultErrors() throws Exception {
        ResultError wrongPassword = errorOf(c -> repository.getWorkspace("cy@example.org", "nope", c));
        assertEquals("Wrong email, phone or password", ((ResultError.MessageError) wrongPassword).message);
        // Stopping the server makes the next call fail in transport rather than get an answer, and
        // that failure comes back as a ThrowableError.
        server.stop();
        ResultError unreachable = errorOf(c -> repository.getUserCountry(c));
        assertTrue(unreachable instanceof ResultError.ThrowableError);
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallSucceeds() throws Exception {
        SessionEntity before = userManager.getSession();
        server.expireAccessTokens();
        assertTrue(await(c -> repository.getCurrentUser(c)) instanceof Result.Success);
        // The refreshed access token replaces the old one in UserManager.
        assertNotEquals(before.accessToken, userManager.getSession().accessToken);
    }

    @Test
    public void failedRefreshEndsTheSession() throws Exception {
        // Keeps the current access token but swaps the refresh token for one the server never
        // issued, so the refresh after expiry fails.
        userManager.saveSession(new SessionEntity(userManager.getSession().accessToken, "stale"));
        server.expireAccessTokens();
        assertTrue(await(c -> repository.getCurrentUser(c)) instanceof Result.Error);
        assertLoggedOut();
    }

    @Test
    public void getMeAnswering404EndsTheSession() throws Exception {
        // With the account deleted, the current-user call fails and the session ends.
        server.deleteUser("cy@example.org");
        assertTrue(await(c -> repository.getCurrentUser(c)) instanceof Result.Error);
        assertLoggedOut();
    }
}
