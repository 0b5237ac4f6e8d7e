/*
 * Holds the data of a user's public profile, including its links and a Theme, as an immutable
 * value with field-wise equals, hashCode and toString.
 */
package app.data.model;

import java.util.List;

import app.network.ThemePreferences.Theme;

import n.p.c.i_2;

public final class PublicUserEntity {
    public final String displayName;
    public final String username;
    public final String avatarUrl;
    public final String bio;
    public final int visitCount;
    public final List<SocialLinkEntity> links;
    public final Theme theme;

    /**
     * Every reference argument except avatarUrl is handed to i_2.e before it is stored, yet equals
     * and hashCode still test each field for null. The links list is kept by reference, so later
     * changes to the caller's list show in this object and in its hash.
     */
    public PublicUserEntity(String displayName, String username, String avatarUrl, String bio, int visitCount, List<SocialLinkEntity> links, Theme theme) {
        i_2.e(displayName, "displayName");
        i_2.e(username, "username");
        i_2.e(bio, "bio");
        i_2.e(links, "links");
        i_2.e(theme, "theme");
        this.displayName = displayName;
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.bio = bio;
        this.visitCount = visitCount;
        this.links = links;
        this.theme = theme;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PublicUserEntity)) return false;
        PublicUserEntity other = (PublicUserEntity) obj;
        return i_2.a(displayName, other.displayName) &&
                i_2.a(username, other.username) &&
                i_2.a(avatarUrl, other.avatarUrl) &&
                i_2.a(bio, other.bio) &&
                visitCount == other.visitCount &&
                i_2.a(links, other.links) &&
                i_2.a(theme, other.theme);
    }

    /**
     * Folds the seven fields in declaration order as result*31 + field hash.
     * Integer.hashCode(visitCount) is visitCount itself, and a null avatarUrl counts as 0.
     */
    public int hashCode() {
        int result = displayName != null ? displayName.hashCode() : 0;
        result = result * 31 + (username != null ? username.hashCode() : 0);
        result = result * 31 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = result * 31 + (bio != null ? bio.hashCode() : 0);
        result = result * 31 + Integer.hashCode(visitCount);
        result = result * 31 + (links != null ? links.hashCode() : 0);
        return result * 31 + (theme != null ? theme.hashCode() : 0);
    }

    public String toString() {
        return "PublicUserEntity(displayName=" + displayName + ", username=" + username + ", avatarUrl=" + avatarUrl + ", bio=" + bio + ", visitCount=" + visitCount + ", links=" + links + ", theme=" + theme + ")";
    }
}
