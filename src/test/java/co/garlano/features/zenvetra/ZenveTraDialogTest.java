package co.garlano.features.zenvetra;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import co.garlano.MainActivity;
import co.garlano.features.publicprofile.Host;
import com.tapdllc.tapd.android.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZenveTraDialogTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void avatarOpensOwnQrCode() {
        MainActivity activity = Host.launch(null).get();
        activity.findViewById(R.id.img_avatar).performClick();
        Host.waitFor(() -> Host.shown(activity, ZenveTraDialog.class) != null);
        ZenveTraDialog dialog = Host.shown(activity, ZenveTraDialog.class);
        assertTrue(dialog.requireDialog().isShowing());
        ImageView code = (ImageView) dialog.getView();
        assertTrue(code.isAttachedToWindow());
        assertTrue(code.getMinimumWidth() > 0);
        assertTrue(dialog.requireArguments().getString("qrLink").startsWith("https://files.example/"));
    }
}
