/*
 * Bottom sheet that listens for NFC tags carrying app links and opens the matching public profile.
 * onCreate injects dependencies, calls NfcEvents.enable and turns on foreground dispatch for the
 * host activity; onDestroy turns both off again. onViewCreated collects NfcEvents.intentFlow for
 * the fragment's lifetime. Each NDEF-discovered intent is passed to TapdLinkParser.extractTapdId,
 * and a non-null id navigates to the profile screen. The cancel button just dismisses the sheet.
 */
package co.garlano.features.nfcscanner

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import app.data.auth.ApiService
import app.telnenor.NfcEvents
import app.ui.binding.CancelDialogBinding as NfcScannerBodyBinding
import app.network.TapdLinkParser
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tapdllc.tapd.android.R
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class NfcScannerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Binds to the root returned by onCreateView, so it can only be read once the view exists, as
     * in onViewCreated.
     */
    private val binding by viewBinding(NfcScannerBodyBinding::bind)

    /**
     * Set by the inject call in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var appComponent: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Needs requireContext, so it only works while the fragment is attached, which holds in
        // onCreate.
        DaggerNfcScannerComponent.builder()
            .appComponent(getAppComponent(requireContext()))
            .build()
            .inject(this)

        // Paired with NfcEvents.disable in onDestroy.
        NfcEvents.enable()

        // route NFC intents to the hosting activity while the sheet is shown
        val activity = requireActivity()
        try {
            // With SINGLE_TOP, a scan reaches the running activity if it is on top instead of
            // starting a new copy.
            val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // FLAG_MUTABLE lets the system add the tag's extras to this intent when it fires.
            val pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE)
            // Tags holding one of the app's links reach the activity as NDEF-discovered intents while
            // it is in the foreground. A device without NFC has no adapter and skips this.
            val filters = arrayOf(IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED).apply {
                // A tag whose URI uses one of these schemes, e.g. an https link, matches; a URI
                // such as "mailto:" is not dispatched through this filter.
                listOf("demo", "http", "https").forEach(::addDataScheme)
            })
            // enableForegroundDispatch throws IllegalStateException unless the activity is
            // resumed.
            NfcAdapter.getDefaultAdapter(activity)?.enableForegroundDispatch(activity, pendingIntent, filters, null)
        } catch (e: IllegalStateException) {
            // The failure is only logged; the sheet still opens, but tags are not dispatched here.
            Timber.e(e, "Error enabling NFC foreground dispatch")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root itself.
        val dialog = NfcScannerBodyBinding.inflate(inflater, container, false)
        return dialog.root
    }

    override fun onDestroy() {
        val activity = requireActivity()
        try {
            // Like enabling, this throws IllegalStateException unless the activity is resumed; the
            // error is logged so teardown still reaches NfcEvents.disable.
            NfcAdapter.getDefaultAdapter(activity)?.disableForegroundDispatch(activity)
        } catch (e: IllegalStateException) {
            Timber.e(e, "Error disabling NFC foreground dispatch")
        }

        NfcEvents.disable()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // lifecycleScope is the fragment's scope, not the view's, so collection stops when the
        // fragment is destroyed.
        lifecycleScope.launch {
            NfcEvents.intentFlow.collect { intent ->
                Timber.v("handle nfc by bottom-sheet $intent")

                // Only NDEF-discovered intents are handled; any other action is ignored.
                when (intent.action) {
                    NfcAdapter.ACTION_NDEF_DISCOVERED -> {
                        // If no id is found, nothing happens and the sheet stays open.
                        TapdLinkParser.extractTapdId(intent.data)?.let { tapdId ->
                            findNavController().navigate(R.id.action_global_public_profile,
                                Bundle().apply {
                                    // showMe is always false here.
                                    putString("username", tapdId)
                                    putBoolean("showMe", false)
                                })
                        }
                    }
                }
            }
        }
    }
}
