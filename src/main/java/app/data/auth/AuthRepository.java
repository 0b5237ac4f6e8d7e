package app.data.auth;

import app.common.result.Result;
import app.data.model.PublicUserEntity;

public interface AuthRepository {
   String getBaseUrl();

   Object findAccount(String username, n.n.d<? super Result<PublicUserEntity>> continuation);
}
