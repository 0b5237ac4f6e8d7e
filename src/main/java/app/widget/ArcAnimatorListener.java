/*
 * Reacts only when the drawable's sweep animation repeats. It flips the reversed flag each cycle
 * so growing and shrinking arcs alternate.
 */
package app.widget;

import android.animation.Animator;

public class ArcAnimatorListener implements Animator.AnimatorListener {
	
	public final CircularProgressDrawable drawable;
	
	public ArcAnimatorListener(CircularProgressDrawable drawable) {
		this.drawable = drawable;
	}
	
	@Override
	public void onAnimationStart(Animator animator) {
		
	}
	
	@Override
	public void onAnimationEnd(Animator animator) {
		
	}
	
	@Override
	public void onAnimationCancel(Animator animator) {
		
	}
	
	@Override
	public void onAnimationRepeat(Animator animator) {
		drawable.reversed = !drawable.reversed;
		// On each repeat that enters the reversed phase, startAngle moves 60 degrees modulo 360;
		// for example, 330 becomes 30.
		if (drawable.reversed) {
			drawable.startAngle = (drawable.startAngle + 60) % 360;
		}
	}
}
