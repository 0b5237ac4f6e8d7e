/*
 * Converts the server's list of profile links into SocialLinkEntity values. Null entries are
 * dropped, and the rest are ordered by their order field through LinkOrderComparator. Each link's
 * socialNetwork string is then matched to a LinkType, and its remaining fields get defaults. The
 * Kotlin sequence is lazy, so the filtering, sorting and mapping all run when toList is called,
 * before map() returns.
 */
package app.data.mapper;

import app.data.model.SocialLinkEntity;

import co.garlano.data.remote.models.link.Link;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import n.p.c.i_2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class LinkListMapper {
    public final LinkTypeMapper linkTypeMapper;

    /**
     * A null list returns an empty list without mapping anything.
     */
    public List<SocialLinkEntity> map(final List<Link> links) {
        List result;
        if (links != null) {
            // null entries are skipped, the rest is sorted by order
            Sequence<Link> nonNullLinks = SequencesKt.filterNotNull(CollectionsKt.asSequence(links));
            // The sort is stable, so links with equal order keep their server order. compareValues
            // places links with a null order before all others.
            result = SequencesKt.toList(SequencesKt.map(SequencesKt.sortedWith(nonNullLinks, new LinkOrderComparator<>()),
                new Function1<Link, SocialLinkEntity>() {
                    @Override
                    public SocialLinkEntity invoke(Link link) {
                    i_2.e(link, "link");
                        // social network name to link type
                        SocialLinkEntity.LinkType type;
                        // A null socialNetwork, or any name not listed below, maps to
                        // LinkType.Unknown. String switch matching is exact and case-sensitive, so
                        // "tiktok" or "Tiktok" becomes Unknown.
                        if (link.socialNetwork != null) {
                            switch (link.socialNetwork) {
                                case "CashApp":
                                    type = SocialLinkEntity.LinkType.CashApp.INSTANCE;
                                    break;
                                case "OnlyFans":
                                    type = SocialLinkEntity.LinkType.OnlyFans.INSTANCE;
                                    break;
                                case "PayPal":
                                    type = SocialLinkEntity.LinkType.PayPal.INSTANCE;
                                    break;
                                case "TikTok":
                                    type = SocialLinkEntity.LinkType.TikTok.INSTANCE;
                                    break;
                                // Default is the only case that builds a new object instead of a
                                // shared INSTANCE: a Website type carrying the link's customIcon
                                // as given.
                                case "Default":
                                    type = new SocialLinkEntity.LinkType.Website(link.customIcon);
                                    break;
                                case "Spotify":
                                    type = SocialLinkEntity.LinkType.Spotify.INSTANCE;
                                    break;
                                case "Email":
                                    type = SocialLinkEntity.LinkType.Email.INSTANCE;
                                    break;
                                case "Phone":
                                    type = SocialLinkEntity.LinkType.Phone.INSTANCE;
                                    break;
                                case "Venmo":
                                    type = SocialLinkEntity.LinkType.Venmo.INSTANCE;
                                    break;
                                case "SnapChat":
                                    type = SocialLinkEntity.LinkType.SnapChat.INSTANCE;
                                    break;
                                case "Facebook":
                                    type = SocialLinkEntity.LinkType.Facebook.INSTANCE;
                                    break;
                                case "YouTube":
                                    type = SocialLinkEntity.LinkType.YouTube.INSTANCE;
                                    break;
                                case "Twitter":
                                    type = SocialLinkEntity.LinkType.Twitter.INSTANCE;
                                    break;
                                case "LinkedIn":
                                    type = SocialLinkEntity.LinkType.LinkedIn.INSTANCE;
                                    break;
                                // Server names and LinkType names differ here: AppleMusic maps to
                                // Apple and Soundcloud to SoundCloud.
                                case "AppleMusic":
                                    type = SocialLinkEntity.LinkType.Apple.INSTANCE;
                                    break;
                                case "Soundcloud":
                                    type = SocialLinkEntity.LinkType.SoundCloud.INSTANCE;
                                    break;
                                case "Instagram":
                                    type = SocialLinkEntity.LinkType.Instagram.INSTANCE;
                                    break;
                                default:
                                    type = SocialLinkEntity.LinkType.Unknown.INSTANCE;
                                    break;
                            }
                        } else {
                            type = SocialLinkEntity.LinkType.Unknown.INSTANCE;
                        }
                        // Missing id, username and url become empty strings. A null scheme, or one
                        // that kotlin.text.StringsKt.isBlank accepts, becomes null. Missing autoRedirect and isEmpty
                        // default to false.
                        return new SocialLinkEntity(
                                link.id != null ? link.id : "",
                                link.username != null ? link.username : "",
                                link.url != null ? link.url : "",
                                link.scheme == null || kotlin.text.StringsKt.isBlank(link.scheme) ? null : link.scheme,
                                type,
                                link.autoRedirect != null ? link.autoRedirect : false,
                                link.isEmpty != null ? link.isEmpty : false
                        );
                    }
                }
            ));
        } else {
            // Kotlin's emptyList() is a shared read-only list, so callers must not try to add to
            // it.
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    public LinkListMapper(LinkTypeMapper linkTypeMapper) {
        i_2.e(linkTypeMapper, "linkTypeMapper");
        this.linkTypeMapper = linkTypeMapper;
    }
}
