package com.caldevan.ui.library;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Base of the UIX chart and progress views: unit helpers, and the entry animations a subclass
 * lists, which are played each time the view is attached to a window.
 */
public abstract class UIXBaseView extends View {

    public UIXBaseView(Context context) {
        super(context);
    }

    public UIXBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIXBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Number of animation groups returned by {@link #getAnimation(int)}. */
    public abstract int getAnimationCount();

    /** The animators of group {@code index}; may be null. */
    public abstract Animator[] getAnimation(int index);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < getAnimationCount(); i++) {
            Animator[] animators = getAnimation(i);
            if (animators == null) continue;
            for (Animator animator : animators) {
                if (animator != null) animator.start();
            }
        }
    }

    protected float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
