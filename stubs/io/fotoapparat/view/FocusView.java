// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.view.FocusView. A tap reports the focal
// point to the listener and plays the feedback circle (the first commit's copies c.a.z.e_2 and c.a.z.c_2).
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import io.fotoapparat.hardware.metering.FocalRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FocusView extends FrameLayout implements c.a.z.d {
    public final c.a.z.c_2 f;
    public Function1<? super FocalRequest, Unit> g;
    private final GestureDetector gestureDetector;

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        f = new c.a.z.c_2(context, null, 0);
        addView(f);
        gestureDetector = new GestureDetector(context, new c.a.z.e_2(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void setFocalPointListener(Function1<? super FocalRequest, Unit> listener) {
        g = listener;
    }
}
