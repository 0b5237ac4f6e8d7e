/*
 * Builds the app's UserEntity from the server's user-info response, using only the first entry in
 * profiles and ignoring any others. Missing text fields become empty strings and a missing count
 * becomes 0. The profile's links go through LinkListMapper, which returns an empty list when there
 * is no profile.
 */
package app.data.mapper;

import app.data.model.UserEntity;

import co.garlano.data.remote.models.authentication.UserInfo;

import java.util.List;

import n.p.c.i_2;

public final class UserInfoMapper {
    public final LinkListMapper linkListMapper;

    public UserEntity map(UserInfo.Response model) {
        i_2.e(model, "model");
        List<UserInfo.Response.ProfilesItem> profiles = model.profiles;

        // getOrNull makes an empty profiles list behave like a missing one: profile is null, and
        // every profile-derived field falls back to its default.
        final UserInfo.Response.ProfilesItem profile = profiles != null
            ? kotlin.collections.CollectionsKt.getOrNull(profiles, 0)
            : null;

        final String displayName = profile != null
            && profile.name != null
            ? profile.name
            : "";

        // Image paths are prefixed with the files base URL from the system property
        // tapd.files.url, or the default written here when it is unset. The header picture stays
        // null when it is absent. A missing isNfcWritten defaults to true, unlike the false
        // defaults used in LinkListMapper.
        return new UserEntity(
                displayName,
                model.username != null ? model.username : "",
                profile != null
                    && profile.header != null
                    && profile.header.picture != null
                    ? (System.getProperty("tapd.files.url", "https://files.example/") + profile.header.picture)
                    : null,
                profile != null && profile.bio != null ? profile.bio : "",
                profile != null && profile.count != null ? profile.count : 0,
                model.isNfcWritten != null ? model.isNfcWritten : true,
                System.getProperty("tapd.files.url", "https://files.example/") + (profile != null ? profile.qrImageUrl : null),
                linkListMapper.map(profile != null ? profile.links : null)
        );
    }

    /**
     * @param linkListMapper maps the profile's links
     */
    public UserInfoMapper(LinkListMapper linkListMapper) {
        i_2.e(linkListMapper, "linkListMapper");
        this.linkListMapper = linkListMapper;
    }
}
