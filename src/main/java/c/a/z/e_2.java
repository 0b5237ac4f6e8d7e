/*
 * Turns single taps on a FocusView into focus requests. When the view's g holds a listener, the
 * tap point and the view's size go to it, the view's indicator is centred on the tap and its
 * animation restarts. Without a listener, the tap falls back to the default handling.
 */
package c.a.z;

import android.view.GestureDetector;
import android.view.MotionEvent;

import io.fotoapparat.hardware.metering.FocalRequest;
import io.fotoapparat.hardware.metering.PointF;
import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.view.FocusView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class e_2 extends GestureDetector.SimpleOnGestureListener {
   public final FocusView a;

   @Override
   public boolean onSingleTapUp(MotionEvent e) {
      Function1 listener = this.a.g;
      boolean handled;
      if (listener != null) {
         listener.invoke(new FocalRequest(new PointF(e.getX(), e.getY()), new Resolution(this.a.getWidth(), this.a.getHeight())));
         // centre the focus indicator on the tapped point and replay its animation
         c_2 indicator = this.a.f;
         // Width divided by 2 is integer division; a 100 px indicator tapped at x 300 gets
         // translation 250, which puts its centre on the tap.
         float x = e.getX() - this.a.f.getWidth() / 2;
         float y = e.getY() - this.a.f.getHeight() / 2;
         indicator.setTranslationX(x);
         indicator.setTranslationY(y);
         // Cancelling before starting makes a tap during a running animation replay it from the
         // beginning.
         indicator.h.cancel();
         indicator.h.start();
         this.a.performClick();
         handled = true;
      } else {
         handled = super.onSingleTapUp(e);
      }

      return handled;
   }

   public e_2(FocusView focusView) {
      super();
      this.a = focusView;
   }
}
