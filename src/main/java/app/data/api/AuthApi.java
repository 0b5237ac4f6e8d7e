/*
 * Declares the app's HTTP calls for Retrofit. They cover sign-up and login, confirmation and
 * password-reset codes, token refresh, reading and editing the user's profile and links, a public
 * profile by username, and a country lookup at auth/ipinfo. Each method takes a kotlin
 * Continuation as its last parameter and returns Object, the form Retrofit treats as a suspending
 * call, so callers run these from a coroutine and get the typed Result when it resumes. Request
 * bodies travel as @Body objects, and the converter the Retrofit instance was built with turns
 * them into the request body.
 */
package app.data.api;

import co.garlano.data.remote.models.authentication.AuthResponse;
import co.garlano.data.remote.models.authentication.ConfirmCode;
import co.garlano.data.remote.models.authentication.ConfirmResetCode;
import co.garlano.data.remote.models.authentication.Country;
import co.garlano.data.remote.models.authentication.EditProfile;
import co.garlano.data.remote.models.authentication.ForgetPassword;
import co.garlano.data.remote.models.authentication.RefreshToken;
import co.garlano.data.remote.models.authentication.RefreshToken;
import co.garlano.data.remote.models.authentication.ResendCode;
import co.garlano.data.remote.models.authentication.ResendResetCode;
import co.garlano.data.remote.models.authentication.ResetPassword;
import co.garlano.data.remote.models.authentication.SignIn;
import co.garlano.data.remote.models.authentication.SignUp;
import co.garlano.data.remote.models.authentication.UploadAvatar;
import co.garlano.data.remote.models.authentication.UserInfo;
import co.garlano.data.remote.models.exploration.PublicInfo;
import co.garlano.data.remote.models.link.DeleteLink;
import co.garlano.data.remote.models.link.Link;
import co.garlano.data.remote.models.link.NewEmptyLink;
import co.garlano.data.remote.models.link.NewLink;
import co.garlano.data.remote.models.link.OrderLinks;
import co.garlano.data.remote.models.link.SetAutoRedirect;
import co.garlano.data.remote.models.link.SetLink;

import app.common.result.Result;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Tag;

/**
 * No path has a leading slash, so Retrofit resolves each one relative to the base URL's path
 * rather than replacing that path.
 */
public interface AuthApi {

    /**
     * Sign-up and login both answer with AuthResponse, while the calls that only confirm or resend
     * a code are typed Result<Object>, so their response content is not modeled.
     */
    @POST("auth/signUp")
    Object signUp(@Body SignUp.Request signUpRequest, Continuation<? super Result<AuthResponse>> continuation);

    @POST("auth/login")
    Object login(@Body SignIn.Request signInRequest, Continuation<? super Result<AuthResponse>> continuation);

    @POST("auth/confirmCode")
    Object confirmCode(@Body ConfirmCode.Request confirm, Continuation<? super Result<Object>> continuation);

    @POST("auth/resendConfirmationCode")
    Object resendCode(@Body ResendCode.Request resendCode, Continuation<? super Result<Object>> continuation);

    @POST("auth/resetPasswordRequest")
    Object requestPasswordReset(@Body ForgetPassword.Request forgetPassword, Continuation<? super Result<Object>> continuation);

    @POST("auth/checkResetCode")
    Object checkResetCode(@Body ConfirmResetCode.Request confirmResetCode, Continuation<? super Result<Object>> continuation);

    @POST("auth/resetPassword")
    Object resetPassword(@Body ResetPassword.Request resetPassword, Continuation<? super Result<ResetPassword.Response>> continuation);

    @POST("auth/refreshToken")
    Object refreshToken(@Body RefreshToken.Request refreshToken, Continuation<? super Result<RefreshToken.Response>> continuation);

    @POST("auth/resendConfirmationCode")
    Object resendResetCode(@Body ResendResetCode.Request resendResetCode, Continuation<? super Result<Object>> continuation);

    @GET("user/getMe")
    Object getMe(@Tag String appSignatureTag, Continuation<? super Result<UserInfo.Response>> continuation);

    @POST("user/updateProfilePicture")
    Object updateProfilePicture(@Body UploadAvatar.Request uploadPicture, Continuation<? super Result<UserInfo.Response>> continuation);

    /**
     * The link edits answer with the single Link affected, while the profile edits and the
     * reordering answer with the full UserInfo.Response.
     */
    @POST("user/setLinkAutoRedirect")
    Object setLinkAutoRedirect(@Body SetAutoRedirect.Request setLinkAutoRedirect, Continuation<? super Result<Link>> continuation);

    @POST("user/updateLinkOrders")
    Object updateLinkOrders(@Body OrderLinks.Request orderLinks, Continuation<? super Result<UserInfo.Response>> continuation);

    /**
     * The username replaces {username} in the path, and Retrofit URL-encodes it by default, so a
     * value containing a slash stays one path segment.
     */
    @GET("user/getPublicProfile/{username}")
    Object getPublicProfile(@Path("username") String username, Continuation<? super Result<PublicInfo.Response>> continuation);

    @POST("user/updateProfile")
    Object updateProfile(@Body EditProfile.Request editProfile, Continuation<? super Result<UserInfo.Response>> continuation);

    @POST("user/removeLink")
    Object removeLink(@Body DeleteLink.Request deleteLink, Continuation<? super Result<Link>> continuation);

    @POST("user/addLink")
    Object addLink(@Body NewLink.Request newLink, Continuation<? super Result<Link>> continuation);

    @POST("user/addEmptyLink")
    Object addEmptyLink(@Body NewEmptyLink.Request newEmptyLink, Continuation<? super Result<Link>> continuation);

    @POST("user/setLinkUsername")
    Object setLinkUsername(@Body SetLink.Request setLink, Continuation<? super Result<Link>> continuation);

    /**
     * This is the only call that carries no request data besides the Continuation.
     */
    @GET("auth/ipinfo")
    Object getIpInfo(Continuation<? super Result<Country.Response>> continuation);
}
