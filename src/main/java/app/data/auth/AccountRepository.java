/*
 * Account operations are declared as Kotlin suspend functions seen from Java: each takes a
 * Continuation as its last argument and returns Object, which is either the finished Result or the
 * suspension marker, so Java callers must supply a Continuation and handle both cases. Each
 * outcome comes wrapped in Result with its own payload type.
 */
package app.data.auth;

import app.common.result.AcceptGuidesState;
import app.common.result.Result;
import app.data.model.ActivationEntity;
import app.data.model.CountryEntity;
import app.data.model.UserEntity;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public interface AccountRepository {
   Object confirmResetCode(String mailPhone, String code, Continuation<? super Result<AcceptGuidesState>> continuation);

   /**
    * Sign-up yields ActivationEntity, the same payload type signInUser returns.
    */
   Object signUpUser(String name, String emailCellphone, String username, String password, String tapdCode, Continuation<? super Result<ActivationEntity>> continuation);

   Object getUserCountry(Continuation<? super Result<CountryEntity>> continuation);

   Object resendCode(Continuation<? super Result<AcceptGuidesState>> continuation);

   Object editProfile(String name, String bio, String background, String avatarPath, Continuation<? super Result<UserEntity>> continuation);

   Object resetPassword(String emailCellphone, String code, String password, Continuation<? super Result<AcceptGuidesState>> continuation);

   Object confirmCode(String code, Continuation<? super Result<AcceptGuidesState>> continuation);

   Object getAllCountries(Continuation<? super Result<List<CountryEntity>>> continuation);

   Object resendResetCode(String phoneMail, Continuation<? super Result<AcceptGuidesState>> continuation);

   Object askResetPassword(String emailCellphone, Continuation<? super Result<AcceptGuidesState>> continuation);

   Object signInUser(String emailCellphone, String password, Continuation<? super Result<ActivationEntity>> continuation);

   /**
    * User and activation data come back together as one Kotlin Pair inside the Result.
    */
   Object getUserInfo(Continuation<? super Result<Pair<UserEntity, ActivationEntity>>> continuation);
}
