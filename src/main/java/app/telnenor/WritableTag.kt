/*
 * Wraps a scanned NFC tag with the two technologies a write can use, looked up once at
 * construction. It offers a suspending write that runs on the IO dispatcher.
 */
package app.telnenor

import android.nfc.NdefMessage
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A scanned tag as the writer sees it: its Ndef or, when blank, its NdefFormatable technology. */
class WritableTag(tag: Tag) {
    /**
     * Ndef.get and NdefFormatable.get return null when the tag lacks that technology, so either
     * field may be null.
     */
    @JvmField val ndef: Ndef? = Ndef.get(tag)
    @JvmField val formatable: NdefFormatable? = NdefFormatable.get(tag)

    /** Writes the message off the main thread (body in TagWriteCoroutine); true on success. */
    @Suppress("UNCHECKED_CAST")
    suspend fun writeData(message: NdefMessage): Boolean =
        withContext(Dispatchers.IO, TagWriteCoroutine(this, message, null) as suspend CoroutineScope.() -> Boolean)
}
