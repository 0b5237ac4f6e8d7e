/*
 * Shows the image at args.qrLink in a dialog whose window is 250 dp wide and as tall as its
 * content. The content is a plain ImageView with a 200 dp minimum size, and Coil fills it once the
 * view exists.
 */
package co.garlano.features.zenvetra

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.navigation.fragment.navArgs
import co.garlano.feedback.dp
import app.network.AlertDialogFragment
import app.zenvetra.ZenveTraArgs
import coil.load
import coil.request.CachePolicy

class ZenveTraDialog: AlertDialogFragment() {
    private val args: ZenveTraArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return onCreateAlertDialogBuilder(savedInstanceState).create().apply {
            window?.apply {
                setLayout(250.dp, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }
    @SuppressLint("MissingSuperCall")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (this.view as ImageView).load(args.qrLink) {
            crossfade(true)
            // With both caches disabled, the image is fetched again each time the dialog opens
            // rather than served from an earlier load.
            diskCachePolicy(CachePolicy.DISABLED)
            memoryCachePolicy(CachePolicy.DISABLED)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ImageView(context).apply {
            minimumWidth = 200.dp
            minimumHeight = 200.dp
        }
    }
}
