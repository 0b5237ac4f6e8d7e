/*
 * Contract for a camera preview host: exposes its preview surface and accepts a preview resolution
 * and scale type.
 */
package c.a.z;

import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.parameter.ScaleType;

public interface a {
   app.camera.view.PreviewSurface getPreview();

   void setPreviewResolution(Resolution resolution);

   void setScaleType(ScaleType scaleType);
}
