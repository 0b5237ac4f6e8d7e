// Stand-in for an NFC tag held to the device. The host here (Robolectric) has no NFC hardware and no
// tag service, so this plays both: an android.nfc.Tag whose tag service is this object, keeping the
// tag's NDEF message in memory, so Ndef.connect/writeNdefMessage run through the framework's code.
package host;

import android.content.Intent;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.IBinder;

public final class HostTag implements INfcTag {
    private static final int NDEF = 6; // TagTechnology.NDEF
    private static final int SUCCESS = 0;
    private static final int ERROR_IO = -1;

    /** What the tag holds; null for a blank tag. */
    public NdefMessage message;
    public final boolean writable;

    public HostTag(NdefMessage message, boolean writable) {
        this.message = message;
        this.writable = writable;
    }

    /** The framework's view of this tag, as the NFC service hands it to apps. */
    public Tag tag() {
        Bundle extras = new Bundle();
        extras.putInt("ndefmaxlength", 1024);
        extras.putInt("ndefcardstate", writable ? Ndef.NDEF_MODE_READ_WRITE : Ndef.NDEF_MODE_READ_ONLY);
        extras.putInt("ndeftype", Ndef.TYPE_2);
        extras.putParcelable("ndefmsg", message);
        Tag tag = new Tag(new byte[] {4, 1, 2, 3}, new int[] {NDEF}, new Bundle[] {extras}, 1, 0L, this);
        // Robolectric's ShadowBasicTagTechnology.connect() only raises a flag and never reaches the tag
        // service, so the tag comes with NDEF already selected, as a successful connect leaves it.
        tag.setConnectedTechnology(NDEF);
        return tag;
    }

    /** The intent the NFC service sends when the tag is held to the device: data is the first record's URI. */
    public Intent discovered(String action) {
        Intent intent = new Intent(action).putExtra(NfcAdapter.EXTRA_TAG, tag());
        if (message != null) {
            intent.setData(message.getRecords()[0].toUri());
            intent.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {message});
        }
        return intent;
    }

    @Override public int connect(int handle, int technology) { return technology == NDEF ? SUCCESS : ERROR_IO; }
    @Override public int reconnect(int handle) { return SUCCESS; }
    @Override public int[] getTechList(int handle) { return new int[] {NDEF}; }
    @Override public boolean isNdef(int handle) { return true; }
    @Override public boolean isPresent(int handle) { return true; }
    /**
     * Raw commands always come back null here, so Ndef.transceive throws an IOException, where the
     * NFC service would send them to the tag and return its reply.
     */
    @Override public TransceiveResult transceive(int handle, byte[] data, boolean raw) { return null; }
    @Override public NdefMessage ndefRead(int handle) { return message; }

    @Override
    public int ndefWrite(int handle, NdefMessage msg) {
        if (!writable) return ERROR_IO;
        message = msg;
        return SUCCESS;
    }

    /**
     * Making the tag read-only always fails with the I/O code here, where the NFC service would
     * try to lock a real tag.
     */
    @Override public int ndefMakeReadOnly(int handle) { return ERROR_IO; }
    @Override public boolean ndefIsWritable(int handle) { return writable; }
    @Override public int formatNdef(int handle, byte[] key) { return ERROR_IO; }
    @Override public Tag rediscover(int handle) { return tag(); }
    @Override public int setTimeout(int technology, int timeout) { return SUCCESS; }
    @Override public int getTimeout(int technology) { return 0; }
    @Override public void resetTimeouts() { }
    @Override public boolean canMakeReadOnly(int ndefType) { return false; }
    @Override public int getMaxTransceiveLength(int technology) { return 253; }
    @Override public boolean getExtendedLengthApdusSupported() { return false; }
    @Override public boolean isTagUpToDate(long cookie) { return true; }
    @Override public IBinder asBinder() { return null; }
}
