/*
 * Provider with no dependencies. InstanceHolder keeps one shared provider, created when the holder
 * class is first loaded.
 */
package app.profile.photo;

import javax.inject.Provider;

/**
 * Creates a new {@link ProfilePhotoViewModel} on every call.
 */
public final class AvatarPickerViewModelProvider implements Provider<ProfilePhotoViewModel> {
	@Override
	public ProfilePhotoViewModel get() {
		return new ProfilePhotoViewModel();
	}

	public static final class InstanceHolder {
		public static final AvatarPickerViewModelProvider INSTANCE = new AvatarPickerViewModelProvider();
	}
}
