/*
 * Exercises the NFC scanner sheet inside MainActivity with Robolectric. Setup seeds the shared
 * Host server and signed-in user, makes the device report NFC, launches the app and opens the
 * scanner from the profile's scan button, then waits until the sheet is shown. One test delivers
 * an NDEF discovery carrying a profile URI and expects the public profile to open while the sheet
 * closes; the other cancels the sheet. Both tests start from the sheet that setUp leaves on
 * screen. Both end by checking that NfcEvents.enabled has dropped back to false.
 */
package co.garlano.features.nfcscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;

import app.telnenor.NfcEvents;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NfcScannerBottomSheetTest {
    private ActivityController<MainActivity> app;

    @Before
    public void setUp() throws Exception {
        Host.start();
        // The NFC feature is set before launch, so the activity is created on a device that
        // reports NFC.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        app = Host.launch(null);
        app.get().findViewById(R.id.btn_scan_tag).performClick();
        // Every test starts from here, with the scanner sheet added and not being removed.
        Host.waitFor(() -> Host.shown(app.get(), NfcScannerBottomSheet.class) != null);
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void scannedTagOpensItsProfile() {
        assertTrue(NfcEvents.enabled);
        // The first filter given to the adapter must accept NDEF discoveries, or the tag intent
        // below would not be matched.
        assertEquals(NfcAdapter.ACTION_NDEF_DISCOVERED, shadowOf(NfcAdapter.getDefaultAdapter(app.get())).getFilters()[0].getAction(0));
        HostTag tag = new HostTag(new NdefMessage(NdefRecord.createUri("https://demo.example/alice")), true);
        // newIntent delivers the discovery the way a running activity receives it. The username
        // asserted below is the last path segment of the tag's URI.
        app.newIntent(tag.discovered(NfcAdapter.ACTION_NDEF_DISCOVERED));
        Host.waitFor(() -> Host.shown(app.get(), PublicProfileFragment.class) != null);
        assertEquals("alice", Host.shown(app.get(), PublicProfileFragment.class).getArgs().username);
        // The sheet closes only after the profile has opened, so this wait comes second.
        Host.waitFor(() -> Host.shown(app.get(), NfcScannerBottomSheet.class) == null);
        assertFalse(NfcEvents.enabled);
    }

    @Test
    public void cancelDismisses() {
        Host.shown(app.get(), NfcScannerBottomSheet.class).requireView().findViewById(R.id.btn_cancel).performClick();
        Host.waitFor(() -> Host.shown(app.get(), NfcScannerBottomSheet.class) == null);
        // Cancelling leaves navigation on the own profile rather than moving anywhere else.
        assertEquals(R.id.profile, Host.nav(app.get()).getCurrentDestination().getId());
        assertFalse(NfcEvents.enabled);
    }
}
