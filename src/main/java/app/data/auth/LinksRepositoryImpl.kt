/*
 * Sends link-editing requests to the remote API for the current profile and reduces every outcome
 * to either the API's error or an empty AcceptGuidesState. Each method builds one request object,
 * awaits one suspend call on AuthApi and maps the result the same way. Every request carries the
 * profile id that UserManager reads from preferences at call time. A missing id is sent as an
 * empty string rather than stopping the call.
 */
package app.data.auth

import app.common.result.AcceptGuidesState
import app.common.result.Result
import app.data.api.AuthApi
import app.data.mapper.LinkTypeMapper
import app.data.model.SocialLinkEntity
import co.garlano.data.remote.models.link.DeleteLink
import co.garlano.data.remote.models.link.NewEmptyLink
import co.garlano.data.remote.models.link.NewLink
import co.garlano.data.remote.models.link.OrderLinks
import co.garlano.data.remote.models.link.SetAutoRedirect
import co.garlano.data.remote.models.link.SetLink

class LinksRepositoryImpl(
    private val apiService: AuthApi,
    private val userManager: UserManager,
    private val linkTypeMapper: LinkTypeMapper,
) : UserService {

    /**
     * Arguments go into NewLink.Request by position with the url before the name, the reverse of
     * the order setLink uses.
     */
    override suspend fun addLink(name: String, url: String): Result<AcceptGuidesState> =
        when (val result = apiService.addLink(NewLink.Request(
            url,
            name,
            userManager.getProfileId() ?: ""
        ))) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(AcceptGuidesState())
        }

    /**
     * Maps the link type to the platform name the server expects and asks the server to create a
     * link with no url for that platform.
     */
    override suspend fun addEmptyLink(linkType: app.data.model.SocialLinkEntity.LinkType): Result<AcceptGuidesState> {
        // Platform name expected by the API for each link type
        val platform = when (linkType) {
            // The enum name and the sent name differ here, so the mapping is needed rather than
            // using the type's name.
            SocialLinkEntity.LinkType.Apple -> "AppleMusic"
            SocialLinkEntity.LinkType.CashApp -> "CashApp"
            SocialLinkEntity.LinkType.Email -> "Email"
            SocialLinkEntity.LinkType.Facebook -> "Facebook"
            SocialLinkEntity.LinkType.Instagram -> "Instagram"
            SocialLinkEntity.LinkType.LinkedIn -> "LinkedIn"
            SocialLinkEntity.LinkType.OnlyFans -> "OnlyFans"
            SocialLinkEntity.LinkType.PayPal -> "PayPal"
            SocialLinkEntity.LinkType.Phone -> "Phone"
            SocialLinkEntity.LinkType.SnapChat -> "SnapChat"
            SocialLinkEntity.LinkType.SoundCloud -> "Soundcloud"
            SocialLinkEntity.LinkType.Spotify -> "Spotify"
            SocialLinkEntity.LinkType.TikTok -> "TikTok"
            SocialLinkEntity.LinkType.Twitter -> "Twitter"
            SocialLinkEntity.LinkType.Venmo -> "Venmo"
            SocialLinkEntity.LinkType.YouTube -> "YouTube"
            is SocialLinkEntity.LinkType.Website -> "Default"
            SocialLinkEntity.LinkType.Unknown -> "Unknown"
        }
        val request = NewEmptyLink.Request(platform, userManager.getProfileId() ?: "")

        return when (val result = apiService.addEmptyLink(request)) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(AcceptGuidesState())
        }
    }

    /**
     * The link is identified only by its url together with the profile id.
     */
    override suspend fun deleteLink(url: String): Result<AcceptGuidesState> =
        when (val result = apiService.removeLink(DeleteLink.Request(url, userManager.getProfileId() ?: ""))) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(AcceptGuidesState())
        }

    /**
     * Each link's position is its index in the given list, so ["a", "b"] becomes (a, 0) and (b,
     * 1). An empty list sends an empty ordering, and duplicate urls are sent as they are.
     */
    override suspend fun reorderLinks(linkUrls: List<String>): Result<AcceptGuidesState> =
        when (val result = apiService.updateLinkOrders(OrderLinks.Request(
            linkUrls.mapIndexed { index, value ->
                OrderLinks.Request.LinkOrdersItem(
                    value,
                    index
                )
            },
            userManager.getProfileId() ?: ""
        )
        )) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(AcceptGuidesState())
        }

    /**
     * Arguments go into SetLink.Request by position with the name before the url.
     */
    override suspend fun setLink(name: String, url: String): Result<AcceptGuidesState> =
        when (val result = apiService.setLinkUsername(SetLink.Request(
            name,
            url,
            userManager.getProfileId() ?: "")
        )) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(AcceptGuidesState())
        }

    /**
     * The link is identified by its name, not its url, when toggling auto-redirect.
     */
    override suspend fun setAutoRedirect(enabled: Boolean, name: String): Result<AcceptGuidesState> =
        when (val result = apiService.setLinkAutoRedirect(SetAutoRedirect.Request(
            enabled,
            name,
            userManager.getProfileId() ?: ""
        ))) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(AcceptGuidesState())
        }
}
