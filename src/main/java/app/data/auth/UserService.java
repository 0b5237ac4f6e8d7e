package app.data.auth;

import app.common.result.AcceptGuidesState;
import app.common.result.Result;
import app.data.model.SocialLinkEntity;

import java.util.List;

public interface UserService {
   Object createItem(String link, String name, n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object deleteItem(String itemId, n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object deleteItems(List<String> itemId, n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object updateProfile(String displayName, String tagline, n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object updateLinkType(SocialLinkEntity.LinkType linkType, n.n.d<? super Result<AcceptGuidesState>> continuation);

   Object setNotification(boolean enabled, String token, n.n.d<? super Result<AcceptGuidesState>> continuation);
}
