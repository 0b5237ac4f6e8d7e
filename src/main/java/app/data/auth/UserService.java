/*
 * Declares calls that manage social links as Kotlin suspend functions, each taking a Continuation
 * last and returning Object for a Result of AcceptGuidesState. The default methods add other entry
 * names that forward straight to those calls, so an implementation only has to supply the six
 * abstract ones.
 */
package app.data.auth;

import app.common.result.AcceptGuidesState;
import app.common.result.Result;
import app.data.model.SocialLinkEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface UserService {
   Object setLink(String name, String url, Continuation<? super Result<AcceptGuidesState>> continuation);

   Object deleteLink(String url, Continuation<? super Result<AcceptGuidesState>> continuation);

   Object reorderLinks(List<String> linkUrls, Continuation<? super Result<AcceptGuidesState>> continuation);

   Object addLink(String name, String url, Continuation<? super Result<AcceptGuidesState>> continuation);

   Object addEmptyLink(SocialLinkEntity.LinkType linkType, Continuation<? super Result<AcceptGuidesState>> continuation);

   Object setAutoRedirect(boolean enabled, String name, Continuation<? super Result<AcceptGuidesState>> continuation);

   // The names the profile screens call hand on to the ones above.
   default Object createItem(String linkId, String url, Continuation<? super Result<AcceptGuidesState>> continuation) {
      // linkId goes in as setLink's name argument.
      return setLink(linkId, url, continuation);
   }

   default Object setNotification(boolean enabled, String linkId, Continuation<? super Result<AcceptGuidesState>> continuation) {
      // linkId goes in as setAutoRedirect's name argument.
      return setAutoRedirect(enabled, linkId, continuation);
   }

   default Object deleteItems(List<SocialLinkEntity> links, Continuation<? super Result<AcceptGuidesState>> continuation) {
      // Builds the list from each link's socialId in list order; an empty list yields an empty
      // one, and a null element throws NullPointerException.
      List<String> ids = new ArrayList<>();
      for (SocialLinkEntity link : links) {
         ids.add(link.socialId);
      }
      // The order of the ids follows the order of the input list.
      return reorderLinks(ids, continuation);
   }

   default Object updateProfile(String name, String url, Continuation<? super Result<AcceptGuidesState>> continuation) {
      return addLink(name, url, continuation);
   }

   default Object saveEmptyLink(SocialLinkEntity.LinkType linkType, Continuation<? super Result<AcceptGuidesState>> continuation) {
      return addEmptyLink(linkType, continuation);
   }
}
