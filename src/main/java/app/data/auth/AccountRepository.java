package app.data.auth;

import app.common.result.AcceptGuidesState;
import app.common.result.Result;
import app.data.model.ActivationEntity;
import app.data.model.CountryEntity;
import app.data.model.UserEntity;

import java.util.List;

public interface AccountRepository {
   Object login(String username, String password, n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object createAccount(String username, String email, String password, String name, String link, n.n.d<? super Result<ActivationEntity>> continuation);

   Object getCurrentUser(n.n.d<? super Result<CountryEntity>> continuation);

   Object logout(n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object register(String username, String email, String password, String name, n.n.d<? super Result<UserEntity>> continuation);

   Object updatePassword(String currentPassword, String newPassword, String name, n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object deleteAccount(String currentPassword, n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object getUsers(n.n.d<? super Result<List<CountryEntity>>> continuation);

   Object removeUser(String userId, n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object getUserByEmail(String spaceId, n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object getWorkspace(String token, String spaceId, n.n.d<? super Result<ActivationEntity>> continuation);

   Object getUserAndActivation(n.n.d<? super Result<n.e_2<UserEntity, ActivationEntity>>> continuation);
}
