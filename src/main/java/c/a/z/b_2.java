/*
 * Callback that receives the preview's SurfaceTexture once it exists, stores it on the camera view
 * and then signals through the view's countDown.
 */
package c.a.z;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import io.fotoapparat.view.CameraView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class b_2 extends Lambda implements Function1 {
   public final CameraView g;

   public b_2(CameraView view, TextureView textureView) {
      super(1);
      this.g = view;
   }

   @Override
   public Object invoke(Object p1) {
      SurfaceTexture texture = (SurfaceTexture)p1;
      CameraView view = this.g;
      // The texture is stored before countDown, so anything released by that call already sees it.
      view.j = texture;
      view.f.countDown();
      return Unit.INSTANCE;
   }
}
