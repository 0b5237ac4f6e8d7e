/*
 * Describes one link on a profile: its id, username, URL, optional deep link, and flags for
 * auto-redirect and emptiness. It also holds a LinkType, which supplies the drawable background,
 * icon and hint string resources used to show the link. LinkType is sealed, so a when over it can
 * be exhaustive. Every subtype except Website is a singleton object, and Website alone carries
 * extra data, an optional websiteUrl.
 */
package app.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tapdllc.tapd.android.R

data class SocialLinkEntity(
    @JvmField val socialId: String,
    @JvmField val username: String,
    @JvmField val url: String,
    val deepLink: String?,
    @JvmField val type: LinkType,
    @JvmField val isAutoRedirect: Boolean,
    @JvmField val isEmpty: Boolean,
) {
    /**
     * Each subtype passes fixed resource ids to this constructor, so the three fields are constant
     * for each type; the annotations let lint check that drawable and string ids go into the right
     * parameters.
     */
    sealed class LinkType(
        @DrawableRes @JvmField val backgroundRes: Int,
        @DrawableRes @JvmField val iconRes: Int,
        @StringRes @JvmField val hintRes: Int,
    ) {
        // Has no icon, hence -1
        object Unknown : LinkType(
            backgroundRes = R.drawable.bg_unknown,
            iconRes = -1,
            hintRes = R.string.unknown_link_hint,
        )

        /**
         * Website is a class rather than an object, so each instance is distinct; two Website
         * values with the same websiteUrl are not equal, because it is not a data class and
         * defines no equals.
         */
        class Website(@JvmField val websiteUrl: String?) : LinkType(
            backgroundRes = R.drawable.bg_website,
            iconRes = R.drawable.ic_website,
            hintRes = R.string.website_link_hint,
        )

        object Facebook : LinkType(
            backgroundRes = R.drawable.bg_facebook,
            iconRes = R.drawable.ic_facebook,
            hintRes = R.string.facebook_link_hint,
        )

        object Instagram : LinkType(
            backgroundRes = R.drawable.bg_instagram,
            iconRes = R.drawable.ic_instagram,
            hintRes = R.string.instagram_link_hint,
        )

        object TikTok : LinkType(
            backgroundRes = R.drawable.bg_tik_tok,
            iconRes = R.drawable.ic_tik_tok,
            hintRes = R.string.tik_tok_link_hint,
        )

        object Twitter : LinkType(
            backgroundRes = R.drawable.bg_twitter,
            iconRes = R.drawable.ic_twitter,
            hintRes = R.string.twitter_link_hint,
        )

        object YouTube : LinkType(
            backgroundRes = R.drawable.bg_youtube,
            iconRes = R.drawable.ic_youtube,
            hintRes = R.string.youtube_link_hint,
        )

        object Apple : LinkType(
            backgroundRes = R.drawable.bg_apple,
            iconRes = R.drawable.ic_apple,
            hintRes = R.string.apple_link_hint,
        )

        object Spotify : LinkType(
            backgroundRes = R.drawable.bg_spotify,
            iconRes = R.drawable.ic_spotify,
            hintRes = R.string.spotify_link_hint,
        )

        object SoundCloud : LinkType(
            backgroundRes = R.drawable.bg_sound_cloud,
            iconRes = R.drawable.ic_sound_cloud,
            hintRes = R.string.sound_cloud_link_hint,
        )

        object LinkedIn : LinkType(
            backgroundRes = R.drawable.bg_linked_in,
            iconRes = R.drawable.ic_linked_in,
            hintRes = R.string.linked_in_link_hint,
        )

        object OnlyFans : LinkType(
            backgroundRes = R.drawable.bg_only_fans,
            iconRes = R.drawable.ic_only_fans,
            hintRes = R.string.only_fans_link_hint,
        )

        object SnapChat : LinkType(
            backgroundRes = R.drawable.bg_snap_chat,
            iconRes = R.drawable.ic_snap_chat,
            hintRes = R.string.snap_chat_link_hint,
        )

        object Email : LinkType(
            backgroundRes = R.drawable.bg_email,
            iconRes = R.drawable.ic_email,
            hintRes = R.string.email_link_hint,
        )

        object Phone : LinkType(
            backgroundRes = R.drawable.bg_phone,
            iconRes = R.drawable.ic_phone,
            hintRes = R.string.phone_link_hint,
        )

        object Venmo : LinkType(
            backgroundRes = R.drawable.bg_venmo,
            iconRes = R.drawable.ic_venmo,
            hintRes = R.string.venmo_link_hint,
        )

        object CashApp : LinkType(
            backgroundRes = R.drawable.bg_cash_app,
            iconRes = R.drawable.ic_cash_app,
            hintRes = R.string.cash_app_link_hint,
        )

        /**
         * A new subtype needs its own object with three resource ids, and every exhaustive when
         * over LinkType must then gain a branch for it.
         */
        object PayPal : LinkType(
            backgroundRes = R.drawable.bg_paypal,
            iconRes = R.drawable.ic_paypal,
            hintRes = R.string.paypal_link_hint,
        )
    }
}
