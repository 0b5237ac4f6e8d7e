package c.a.z;

import c.a.a.h;

/**
 * Camera preview surface that takes a resolution and a scale type.
 */
public interface a {
   app.camera.view.PreviewSurface getPreview();

   void setPreviewResolution(c.a.a.g resolution);

   void setScaleType(h scaleType);
}
