/*
 * Adapts TextureView surface events to one callback that fires only when the surface texture
 * becomes available; size changes and frame updates are ignored.
 */
package c.a.z;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g implements TextureView.SurfaceTextureListener {
   public final Function1<SurfaceTexture, Unit> a;

   @Override
   public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
      this.a.invoke(surface);
   }

   @Override
   public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
      // Returning true tells the TextureView to release the SurfaceTexture itself after it is
      // destroyed.
      return true;
   }

   @Override
   public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
   }

   @Override
   public void onSurfaceTextureUpdated(SurfaceTexture surface) {
   }

   public g(Function1<? super SurfaceTexture, Unit> onSurfaceTextureAvailable) {
      this.a = (Function1<SurfaceTexture, Unit>)onSurfaceTextureAvailable;
   }
}
