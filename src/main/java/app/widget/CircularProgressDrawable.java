/*
 * Draws an indeterminate spinner: a round-capped stroked arc driven by two endless
 * ObjectAnimators. One moves currentAngle, the other moves currentSweep. ArcAnimatorListener flips
 * reversed and shifts startAngle on each sweep repeat, and draw combines all four fields. Both
 * property setters invalidate the drawable, so each animation frame redraws it.
 */
package app.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class CircularProgressDrawable extends Drawable implements Animatable {
	
	public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
	public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
	/**
	 * The intrinsic size is 24 dp in pixels at the system density; for example, density 2.0 gives
	 * 48.
	 */
	public static final int DEFAULT_SIZE = (int) (Resources.getSystem().getDisplayMetrics().density * 24.0f);
	
	public final RectF bounds;
	public Paint paint;
	public boolean reversed;
	public boolean running;
	public ObjectAnimator rotateAnimator;
	public ObjectAnimator sweepAnimator;
	public float startAngle;
	public float currentAngle;
	public float currentSweep;
	public float strokeWidth;
	
	public Property<CircularProgressDrawable, Float> angleProperty = new Property<CircularProgressDrawable, Float>(Float.class, "angle") {
		@Override
		public Float get(CircularProgressDrawable object) {
			return object.currentAngle;
		}
		
		@Override
		public void set(CircularProgressDrawable object, Float value) {
			object.currentAngle = value;
			object.invalidateSelf();
		}
	};
	public Property<CircularProgressDrawable, Float> sweepProperty = new Property<CircularProgressDrawable, Float>(Float.class, "arc") {
		@Override
		public Float get(CircularProgressDrawable object) {
			return object.currentSweep;
		}
		
		@Override
		public void set(CircularProgressDrawable object, Float value) {
			object.currentSweep = value;
			object.invalidateSelf();
		}
	};
	
	public CircularProgressDrawable(int color, float strokeWidth) {
		bounds = new RectF();
		this.strokeWidth = strokeWidth;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(color);
		// With only an end value, the animator starts from currentAngle, which is 0 on a new
		// instance. It turns one full circle linearly every 2000 ms, forever.
		rotateAnimator = ObjectAnimator.ofFloat(this, angleProperty, 360f);
		rotateAnimator.setInterpolator(LINEAR_INTERPOLATOR);
		rotateAnimator.setDuration(2000L);
		rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
		rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
		// currentSweep runs from 0 to 300 in 600 ms, decelerating. Each repeat fires
		// ArcAnimatorListener.
		sweepAnimator = ObjectAnimator.ofFloat(this, sweepProperty, 300f);
		sweepAnimator.setInterpolator(DECELERATE_INTERPOLATOR);
		sweepAnimator.setDuration(600L);
		sweepAnimator.setRepeatMode(ValueAnimator.RESTART);
		sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
		sweepAnimator.addListener(new ArcAnimatorListener(this));
	}
	
	@Override
	public void start() {
		// The running guard keeps a second start from restarting the animators mid-cycle.
		if (running) {
			return;
		}
		running = true;
		rotateAnimator.start();
		sweepAnimator.start();
		invalidateSelf();
	}
	
	@Override
	public void stop() {
		if (!running) {
			return;
		}
		running = false;
		// Cancelling stops the animators where they are; the invalidate redraws the arc at its
		// last values.
		rotateAnimator.cancel();
		sweepAnimator.cancel();
		invalidateSelf();
		
	}
	
	@Override
	public void draw(Canvas canvas) {
		// When not reversed, the arc starts after the sweep and spans 330 minus the sweep,
		// shrinking from 330 to 30 degrees. When reversed, it starts at currentAngle minus
		// startAngle and grows from 30 to 330. For example, angle 90, startAngle 60 and sweep 100
		// draw from 130 spanning 230, or, reversed, from 30 spanning 130.
		float fFrom = currentAngle - startAngle;
		float fTo;
		if (!reversed) {
			fFrom += currentSweep;
			fTo = 360 - currentSweep - 30;
		} else {
			fTo = currentSweep + 30;
		}
		canvas.drawArc(bounds, fFrom, fTo, false, paint);
		
	}
	
	@Override
	public int getIntrinsicHeight() {
		return DEFAULT_SIZE;
	}
	
	@Override
	public int getIntrinsicWidth() {
		return DEFAULT_SIZE;
	}
	
	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
	
	@Override
	public boolean isRunning() {
		return running;
	}
	
	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Insetting by half the stroke plus 0.5 px keeps the stroke inside the bounds: a stroke of
		// 6 on bounds 0 to 48 gives an oval from 3.5 to 44.5.
		this.bounds.left = bounds.left + strokeWidth / 2f + 0.5f;
		this.bounds.right = bounds.right - strokeWidth / 2f - 0.5f;
		this.bounds.top = bounds.top + strokeWidth / 2f + 0.5f;
		this.bounds.bottom = bounds.bottom - strokeWidth / 2f - 0.5f;
	}
	
	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}
	
	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}
}
