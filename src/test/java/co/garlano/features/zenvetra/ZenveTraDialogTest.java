/*
 * Robolectric test, with native graphics so views really draw, that tapping the avatar in
 * MainActivity opens a ZenveTraDialog whose ImageView shows a QR code for the user's profile link.
 * decoded renders the view onto a white bitmap and reads it with ZXing's QRCodeReader, giving null
 * while nothing readable is drawn. The test polls decoded through Host.waitFor until it yields
 * text, then compares that text with the expected link.
 */
package co.garlano.features.zenvetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import co.garlano.MainActivity;
import co.garlano.features.publicprofile.Host;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tapdllc.tapd.android.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZenveTraDialogTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /** The text of the QR code the view draws once its crossfade is over, else null. */
    private static String decoded(ImageView view) {
        // Each call moves the main looper's clock on by 200 ms, so repeated polls from waitFor
        // step a running animation towards its end before the picture is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // A view that is not laid out yet has width 0, and Bitmap.createBitmap throws for a zero
        // size, so this case counts as no code yet.
        if (view.getWidth() == 0) return null;
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        // A fresh ARGB_8888 bitmap is transparent black, which reads as dark luminance; painting
        // it white first keeps the background light, so the dark modules of the code stand out.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels);
        try {
            // HybridBinarizer turns luminance into black and white, and decode throws a
            // ReaderException (not found, checksum or format) while no readable code is drawn, for
            // instance mid-crossfade. That exception maps to null, so waitFor keeps polling.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    @Test
    public void avatarOpensOwnQrCode() throws Exception {
        MainActivity activity = Host.launch(null).get();
        activity.findViewById(R.id.img_avatar).performClick();
        Host.waitFor(() -> Host.shown(activity, ZenveTraDialog.class) != null);
        ZenveTraDialog dialog = Host.shown(activity, ZenveTraDialog.class);
        assertTrue(dialog.requireDialog().isShowing());
        ImageView code = (ImageView) dialog.getView();
        assertTrue(code.isAttachedToWindow());
        assertTrue(code.getMinimumWidth() > 0);
        // the picture the stand-in server made of bob's link, decoded from what the dialog draws
        String[] text = {null};
        // The one-slot array lets the lambda keep the last decoded text, since a lambda cannot
        // assign a local variable.
        Host.waitFor(() -> (text[0] = decoded(code)) != null);
        assertEquals("https://demo.example/bob", text[0]);
    }
}
