/*
 * Holds a user's profile as an immutable value: names, avatar, bio, visit count, NFC flag, QR code
 * URL and links. Changes are made by building a new instance, either directly or through copy,
 * which merges an existing entity with replacement values under a bit mask. Equals, hashCode and
 * toString cover all eight fields.
 */
package app.data.model;

import java.util.List;

import n.p.c.i_2;

public final class UserEntity {
    public final String displayName;
    public final String username;
    public final String avatarUrl;
    public final String bio;
    public final int visitCount;
    public final boolean nfcWritten;
    public final String qrCodeUrl;
    public final List<SocialLinkEntity> links;

    // A set bit in mask keeps the field of user; a clear bit takes the argument.
    public static UserEntity copy(UserEntity user, String displayName, String username, String avatarUrl, String bio, int visitCount, boolean nfcWritten, String qrCodeUrl, List list, int mask) {
        // Bits map to fields in declaration order: 0x1 displayName, 0x2 username, 0x4 avatarUrl,
        // 0x8 bio, 0x10 visitCount, 0x20 nfcWritten, 0x40 qrCodeUrl and 0x80 links. For example,
        // mask 0xFE takes only displayName from the arguments, 0x7F takes only the links, 0xFF
        // copies every field of user, and 0 reads nothing from user. Bits above 0x80 have no
        // effect.
        String newDisplayName = (mask & 1) != 0 ? user.displayName : displayName;
        String newUsername = (mask & 2) != 0 ? user.username : username;
        String newAvatarUrl = (mask & 4) != 0 ? user.avatarUrl : avatarUrl;
        String newBio = (mask & 8) != 0 ? user.bio : bio;
        int newVisitCount = (mask & 0x10) != 0 ? user.visitCount : visitCount;
        boolean newNfcWritten = (mask & 0x20) != 0 ? user.nfcWritten : nfcWritten;
        String newQrCodeUrl = (mask & 0x40) != 0 ? user.qrCodeUrl : qrCodeUrl;
        List newLinks = (mask & 0x80) != 0 ? user.links : list;
        // The checks run on the merged values, so an argument whose bit is set is never looked at
        // here; avatarUrl is not checked either way.
        i_2.e(newDisplayName, "displayName");
        i_2.e(newUsername, "username");
        i_2.e(newBio, "bio");
        i_2.e(newQrCodeUrl, "qrCodeUrl");
        i_2.e(newLinks, "links");
        // user itself is left unchanged, and the result shares user's links list whenever bit 0x80
        // is set.
        return new UserEntity(newDisplayName, newUsername, newAvatarUrl, newBio, newVisitCount, newNfcWritten, newQrCodeUrl, newLinks);
    }

    public UserEntity(String displayName, String username, String avatarUrl, String bio, int visitCount, boolean nfcWritten, String qrCodeUrl, List<SocialLinkEntity> links) {
        i_2.e(displayName, "displayName");
        i_2.e(username, "username");
        i_2.e(bio, "bio");
        i_2.e(qrCodeUrl, "qrCodeUrl");
        i_2.e(links, "links");
        this.displayName = displayName;
        this.username = username;
        this.avatarUrl = avatarUrl;
        this.bio = bio;
        this.visitCount = visitCount;
        this.nfcWritten = nfcWritten;
        this.qrCodeUrl = qrCodeUrl;
        this.links = links;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserEntity)) return false;
        UserEntity other = (UserEntity) obj;
        return i_2.a(displayName, other.displayName) &&
                i_2.a(username, other.username) &&
                i_2.a(avatarUrl, other.avatarUrl) &&
                i_2.a(bio, other.bio) &&
                visitCount == other.visitCount &&
                nfcWritten == other.nfcWritten &&
                i_2.a(qrCodeUrl, other.qrCodeUrl) &&
                i_2.a(links, other.links);
    }

    /**
     * nfcWritten adds 1 or 0 before the last two fields are folded in. Entities that are equal
     * under equals get the same hash, because the same eight fields feed both methods.
     */
    public int hashCode() {
        int result = displayName != null ? displayName.hashCode() : 0;
        result = result * 31 + (username != null ? username.hashCode() : 0);
        result = result * 31 + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = result * 31 + (bio != null ? bio.hashCode() : 0);
        result = result * 31 + Integer.hashCode(visitCount);
        result = result * 31 + (nfcWritten ? 1 : 0);
        result = result * 31 + (qrCodeUrl != null ? qrCodeUrl.hashCode() : 0);
        return result * 31 + (links != null ? links.hashCode() : 0);
    }

    public String toString() {
        return "UserEntity(displayName=" + displayName + ", username=" + username + ", avatarUrl=" + avatarUrl + ", bio=" + bio + ", visitCount=" + visitCount + ", nfcWritten=" + nfcWritten + ", qrCodeUrl=" + qrCodeUrl + ", links=" + links + ")";
    }
}
