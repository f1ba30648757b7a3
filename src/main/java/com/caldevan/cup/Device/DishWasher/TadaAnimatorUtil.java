package com.caldevan.cup.Device.DishWasher;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Endless attention animations on single views: a pulsing fade (a consumable running short) and
 * a "tada" shake (a device warning). One animation per view; starting again while one runs keeps
 * the running one, and endAnimator stops it and puts the view back as it was.
 */
public class TadaAnimatorUtil {
    private static TadaAnimatorUtil instance;

    private final Map<View, Animator> running = new WeakHashMap<>();

    public static synchronized TadaAnimatorUtil getInstance() {
        if (instance == null) {
            instance = new TadaAnimatorUtil();
        }
        return instance;
    }

    private TadaAnimatorUtil() {
    }

    /**
     * Fades view out and in again, each cycle taking duration ms.
     */
    public void startFade(View view, long duration) {
        if (view == null || running.containsKey(view)) {
            return;
        }
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.2f, 1f);
        fade.setDuration(duration);
        fade.setRepeatCount(ValueAnimator.INFINITE);
        start(view, fade);
    }

    /**
     * Shrinks view a little and shakes it left and right, then holds still for a moment; one
     * cycle takes duration ms.
     */
    public void startTadaHorizontal(View view, long duration) {
        if (view == null || running.containsKey(view)) {
            return;
        }
        float shake = 10f * view.getResources().getDisplayMetrics().density;
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1f),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1f),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder translateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.2f, 0f),
                Keyframe.ofFloat(.3f, -shake),
                Keyframe.ofFloat(.4f, shake),
                Keyframe.ofFloat(.5f, -shake),
                Keyframe.ofFloat(.6f, shake),
                Keyframe.ofFloat(.7f, -shake),
                Keyframe.ofFloat(.8f, 0f),
                Keyframe.ofFloat(1f, 0f));
        ObjectAnimator tada = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, translateX);
        tada.setDuration(duration);
        tada.setRepeatCount(ValueAnimator.INFINITE);
        start(view, tada);
    }

    /**
     * Stops the animation of view, if any, and resets alpha, scale and position.
     */
    public void endAnimator(View view) {
        if (view == null) {
            return;
        }
        Animator animator = running.remove(view);
        if (animator != null) {
            animator.cancel();
        }
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
    }

    private void start(View view, Animator animator) {
        running.put(view, animator);
        animator.start();
    }
}
