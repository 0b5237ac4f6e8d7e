/*
 * Robolectric tests for writing the user's profile link to an NFC tag from the
 * TelneNorBottomSheet. setUp launches MainActivity through Host, taps the write-tag button and
 * waits until the sheet is shown, so each test starts with the sheet open. tearDown's Host.stop
 * pairs with the Host.start in setUp. Each test hands an in-memory HostTag to the activity as a
 * TAG_DISCOVERED intent. It then checks the toast, what the tag now holds and whether the sheet
 * closed, and the success test also scans the written tag back in to see that it opens the
 * profile.
 */
package co.garlano.features.telnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.nfc.NfcAdapter;

import co.garlano.MainActivity;
import co.garlano.features.publicprofile.Host;
import co.garlano.features.publicprofile.PublicProfileFragment;
import com.tapdllc.tapd.android.R;
import host.HostTag;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelneNorBottomSheetTest {
    private ActivityController<MainActivity> app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        app = Host.launch(null);
        app.get().findViewById(R.id.btn_write_tag).performClick();
        Host.waitFor(() -> Host.shown(app.get(), TelneNorBottomSheet.class) != null);
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void writesOwnLinkThatOpensOwnProfile() {
        // A blank, writable tag: its null message means the discovered intent carries only
        // EXTRA_TAG, with no data or NDEF messages, so the sheet has just the tag to write to.
        HostTag tag = new HostTag(null, true);
        app.newIntent(tag.discovered(NfcAdapter.ACTION_TAG_DISCOVERED));
        Host.waitFor(() -> ShadowToast.showedToast("Your profile link was written to the tag"));
        // A successful write also closes the sheet, unlike the failure case below.
        Host.waitFor(() -> Host.shown(app.get(), TelneNorBottomSheet.class) == null);
        // Record 0 is the web link and record 1 the app-scheme link for the same user, and the
        // order matters because discovered() takes record 0's URI as the intent's data.
        assertEquals(Uri.parse("https://demo.example/bob"), tag.message.getRecords()[0].toUri());
        assertEquals(Uri.parse("demo://bob"), tag.message.getRecords()[1].toUri());

        // The same tag is scanned again after the write, and since tag.message is now set, the
        // NDEF_DISCOVERED intent carries the https link as its data, which must open bob's public
        // profile.
        app.newIntent(tag.discovered(NfcAdapter.ACTION_NDEF_DISCOVERED));
        Host.waitFor(() -> Host.shown(app.get(), PublicProfileFragment.class) != null);
        assertEquals("bob", Host.shown(app.get(), PublicProfileFragment.class).getArgs().username);
    }

    @Test
    public void failedWriteToastsAndStays() {
        // A read-only tag, so HostTag.ndefWrite returns its I/O error code and leaves message
        // null.
        HostTag tag = new HostTag(null, false);
        app.newIntent(tag.discovered(NfcAdapter.ACTION_TAG_DISCOVERED));
        Host.waitFor(() -> ShadowToast.showedToast("Writing the tag failed"));
        assertNull(tag.message);
        // The check comes only after settle, so a dismissal posted late would still fail the test.
        Host.settle();
        assertNotNull(Host.shown(app.get(), TelneNorBottomSheet.class));
    }
}
