/*
 * Builds a focus indicator: a square frame, focus_diameter pixels on each side, holding an outer
 * and an inner ring image that start transparent and are animated together by one AnimatorSet. The
 * set in h targets both rings. The tap handler replays it after moving the frame to the tapped
 * point, so this view only builds the indicator and the tap handler drives it.
 */
package c.a.z;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tapdllc.tapd.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 extends FrameLayout {
   public final AnimatorSet h;
   public final ImageView f;
   public final ImageView g;

   public c_2(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.f = new ImageView(context, attrs, defStyleAttr);
      this.f.setImageResource(R.drawable.focus_inner);
      context.getResources();
      this.f.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      // Both rings start fully transparent; within this class only the animators that target them
      // can change that.
      this.f.setAlpha(0.0F);
      this.g = new ImageView(context, attrs, defStyleAttr);
      this.g.setImageResource(R.drawable.focus_outer);
      context.getResources();
      this.g.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      this.g.setAlpha(0.0F);
      AnimatorSet animations = new AnimatorSet();
      Animator[] animators = new Animator[2];
      Animator outerAnimator = AnimatorInflater.loadAnimator(this.getContext(), R.animator.focus_outer);
      outerAnimator.setTarget(this.g);
      animators[0] = outerAnimator;
      Animator innerAnimator = AnimatorInflater.loadAnimator(this.getContext(), R.animator.focus_inner);
      innerAnimator.setTarget(this.f);
      animators[1] = innerAnimator;
      // playTogether starts both animators at once, so a single cancel or start on h acts on both
      // rings.
      animations.playTogether(animators);
      this.h = animations;
      Resources resources = context.getResources();
      this.setLayoutParams(new ViewGroup.LayoutParams(resources.getDimensionPixelSize(R.dimen.focus_diameter), resources.getDimensionPixelSize(R.dimen.focus_diameter)));
      // Clipping is turned off so drawing that extends past the frame or its padding is not cut
      // off.
      this.setClipToPadding(false);
      this.setClipChildren(false);
      // The outer ring is added first, so the inner ring is drawn above it.
      this.addView(this.g);
      this.addView(this.f);
   }
}
