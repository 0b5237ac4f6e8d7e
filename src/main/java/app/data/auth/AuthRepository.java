/*
 * Contract for the base URL and for looking up a public user by username as a suspend call.
 */
package app.data.auth;

import app.common.result.Result;
import app.data.model.PublicUserEntity;

import kotlin.coroutines.Continuation;

public interface AuthRepository {
   String getBaseUrl();

   Object findAccount(String username, Continuation<? super Result<PublicUserEntity>> continuation);
}
