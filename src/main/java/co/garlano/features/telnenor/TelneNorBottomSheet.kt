/*
 * Shows a bottom sheet that captures NFC tag taps and writes two links built from the user
 * manager's username onto the tag. onCreate sets the NfcEvents flag and turns on NFC foreground
 * dispatch for the hosting activity, and onDestroy turns both off again, so tags are routed here
 * only between those calls. onViewCreated collects NfcEvents.intentFlow and passes each intent to
 * writeOnNfcTag, which logs any NDEF data already on the tag, writes the new message and reports
 * the outcome with a toast.
 */
package co.garlano.features.telnenor

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.data.auth.ApiService
import app.data.auth.UserManager
import app.ui.binding.CancelSheetBinding as TelneNorBodyBinding
import co.garlano.di.buildAppComponent
import app.telnenor.NfcEvents
import app.telnenor.WritableTag
import co.garlano.ui.showFragmentToast
import app.network.NdefRecordFormatter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tapdllc.tapd.android.R
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class TelneNorBottomSheet : BottomSheetDialogFragment() {
    lateinit var userManager: UserManager
    lateinit var dataStore: ApiService
    private val binding by viewBinding(TelneNorBodyBinding::bind)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = requireContext()
        val appComponent =
            applicationContext.buildAppComponent()
        userManager = appComponent.repository
        dataStore = appComponent.apiService
        // route NFC intents to this sheet while it exists
        NfcEvents.enabled = true

        // try to enable nfc adapter
        val activity = requireActivity()
        try {
            val intent = Intent(activity, activity.javaClass).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            // FLAG_MUTABLE lets the system add the tag extras to this intent, and SINGLE_TOP
            // delivers it to the existing activity instead of starting a new one.
            val pendingIntent = PendingIntent.getActivity(
                activity, 0, intent, PendingIntent.FLAG_MUTABLE
            )
            // The adapter is null on devices without NFC, so dispatch is then skipped silently.
            val defaultAdapter = NfcAdapter.getDefaultAdapter(activity)
            // Null filters and tech lists send every discovered tag to the activity; this call
            // throws IllegalStateException when the activity is not in the foreground, which is
            // only logged.
            defaultAdapter?.enableForegroundDispatch(
                activity, pendingIntent, null, null
            )
        } catch (e: IllegalStateException) {
            Timber.e(e, "Error enabling NFC foreground dispatch")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates nfc_writer_body and binds it, and the delegated binding field reads the same
        // view later for the cancel button.
        val bodyView = inflater.inflate(R.layout.nfc_writer_body, container, false)
        val binding = TelneNorBodyBinding.bind(bodyView)
        return binding.root
    }

    override fun onDestroy() {
        val activity = requireActivity()
        try {
            val defaultAdapter = NfcAdapter.getDefaultAdapter(activity)
            defaultAdapter?.disableForegroundDispatch(activity)
        } catch (e: IllegalStateException) {
            Timber.e(e, "Error disabling NFC foreground dispatch")
        }
        // Cleared after dispatch is disabled, mirroring the order in onCreate.
        NfcEvents.enabled = false
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.cancelButton.setOnClickListener { dismiss() }
        // Each intent emitted on the shared flow is handled in turn until the fragment's lifecycle
        // ends.
        lifecycleScope.launch {
            NfcEvents.intentFlow.collect {
                Timber.d("handle nfc by bottom-sheet $it")
                writeOnNfcTag(it)
            }
        }
    }

    private suspend fun writeOnNfcTag(intent: Intent) {
        // Only tag and NDEF discovery intents are handled; tech-discovered and any other actions
        // are ignored.
        if (intent.action != NfcAdapter.ACTION_TAG_DISCOVERED &&
            intent.action != NfcAdapter.ACTION_NDEF_DISCOVERED
        ) {
            return
        }
        val parcelableExtra = intent.getParcelableArrayExtra(
            NfcAdapter.EXTRA_NDEF_MESSAGES
        )
        // The first NDEF message's records are joined by newlines for logging only, and the result
        // is null when the tag carries no messages.
        val tagDataString =
            parcelableExtra
                ?.filterIsInstance<NdefMessage>()
                ?.firstOrNull()
                ?.records
                ?.joinToString("\n") { NdefRecordFormatter.INSTANCE.invoke(it).toString() }
        Timber.d("tag data: $tagDataString")
        val linkUrl = "https://demo.example/${userManager.username}"
        val deepLink = "demo://${userManager.username}"
        val message = NdefMessage(
            NdefRecord.createUri(linkUrl),
            NdefRecord.createUri(deepLink)
        )
        // Without a tag extra nothing can be written, so no toast is shown and the sheet stays
        // open.
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) ?: return
        val writeTagResult = WritableTag(tag).writeData(message)
        Timber.d("tag writing result: $writeTagResult")
        // On failure the sheet stays open, so the user can tap a tag again.
        if (writeTagResult) {
            showFragmentToast(R.string.tag_was_wrote_successfully)
            dismiss()
        } else
            showFragmentToast(R.string.tag_was_wrote_failed)
    }

}
