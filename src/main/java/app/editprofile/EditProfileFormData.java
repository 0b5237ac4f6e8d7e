/*
 * Holds the edit-profile form's three inputs in final fields: full name, bio and selected Theme,
 * each wrapped in a Result. The constructor throws if any of the three is null, so readers may use
 * them without null checks.
 */
package app.editprofile;

import app.network.ThemePreferences.Theme;
import app.common.result.Result;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileFormData {
	public final Result<String> fullName;
	public final Result<String> bio;
	public final Result<Theme> selectedColor;

	public EditProfileFormData(Result<String> fullName, Result<String> bio,
														 Result<Theme> selectedColor) {
		super();
		Intrinsics.checkNotNullParameter(fullName, "fullName");
		Intrinsics.checkNotNullParameter(bio, "bio");
		Intrinsics.checkNotNullParameter(selectedColor, "selectedColor");
		this.fullName = fullName;
		this.bio = bio;
		this.selectedColor = selectedColor;
	}
}
