// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.view.CameraView. A TextureView whose
// surface, once available, is kept for the preview (the first commit's texture listener copies, c.a.z.g/b_2).
package io.fotoapparat.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.concurrent.CountDownLatch;

import app.camera.view.PreviewSurface;
import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.parameter.ScaleType;

/**
 * Unlike Fotoapparat's CameraView, which lays out its preview by resolution and scale type, this
 * stub stores both and lays nothing out by them.
 */
public class CameraView extends FrameLayout implements c.a.z.a {
    public final CountDownLatch f = new CountDownLatch(1);
    public SurfaceTexture j;
    private Resolution previewResolution;
    private ScaleType scaleType;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new c.a.z.g(new c.a.z.b_2(this, textureView)));
        addView(textureView);
    }

    @Override
    public PreviewSurface getPreview() {
        try {
            f.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new PreviewSurface.Texture(j);
    }

    @Override
    public void setPreviewResolution(Resolution resolution) {
        previewResolution = resolution;
        requestLayout();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }
}
