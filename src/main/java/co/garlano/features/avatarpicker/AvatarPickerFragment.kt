/*
 * Runs one pick of a new avatar and returns its Uri to the previous screen. onCreate opens either
 * the gallery picker or CameraActivity, depending on the navigation argument. The matching result
 * callback reports the Uri to the view model, then finish stores it in the previous back-stack
 * entry and pops. Gallery images are first copied into a cache file on the IO dispatcher.
 */
package co.garlano.features.avatarpicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.profile.photo.AvatarPickerFragmentArgs
import app.profile.photo.AvatarPickerViewModelProvider
import app.profile.photo.ProfilePhotoViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gets a new avatar from the gallery (the system picker) or from [CameraActivity], hands it to the
 * edit-profile screen as a file Uri under RESULT_NEW_IMAGE_URI and goes back to it.
 */
class AvatarPickerFragment : Fragment() {

    private val args by navArgs<AvatarPickerFragmentArgs>()

    private val viewModel by viewModels<ProfilePhotoViewModel> {
        ProfilePhotoViewModel.Factory(AvatarPickerViewModelProvider.InstanceHolder.INSTANCE)
    }

    /**
     * Both launchers are registered in property initializers because result launchers must be
     * registered before the fragment is created.
     */
    private val pickFromGallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        viewModel.onResult(uri)
        if (uri == null) {
            finish(null)
        } else {
            // The upload reads a file, so the picked image is copied into the cache dir first.
            lifecycleScope.launch { finish(withContext(Dispatchers.IO) { copyToCache(uri) }) }
        }
    }

    private val takeByCamera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or failed camera result yields null, which finish treats as nothing picked.
        // A camera Uri is passed on without being copied.
        val uri = if (it.resultCode == Activity.RESULT_OK) it.data?.data else null
        viewModel.onResult(uri)
        finish(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model survives fragment recreation, so this state check decides whether a
        // recreated fragment opens a picker again.
        if (viewModel.state.value == ProfilePhotoViewModel.PhotoState.Empty) {
            if (args.byGallery) {
                pickFromGallery.launch("image/*")
            } else {
                takeByCamera.launch(Intent(requireContext(), CameraActivity::class.java))
            }
        }
    }

    private fun copyToCache(uri: Uri): Uri {
        val resolver = requireContext().contentResolver
        // An unknown or missing MIME type falls back to jpg. For example, image/png gives a temp
        // file named like gallery_image…png, while anything unmapped gives …jpg.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
        val file = File.createTempFile("gallery_image", ".$extension", requireContext().cacheDir)
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return Uri.fromFile(file)
    }

    private fun finish(uri: Uri?) {
        val navController = findNavController()
        if (uri != null) {
            // With no previous entry nothing is stored, but the pop still happens; a null uri just
            // goes back.
            navController.previousBackStackEntry?.savedStateHandle?.set("RESULT_NEW_IMAGE_URI", uri)
        }
        navController.popBackStack()
    }
}
