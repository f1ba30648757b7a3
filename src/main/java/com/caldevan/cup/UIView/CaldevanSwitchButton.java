/*
 * Draws a two-state slider switch: a fixed background colour, a horizontal line across the middle,
 * and a square thumb ImageView that slides between the left and right ends. The size saved in
 * onSizeChanged feeds checked() and the line drawing. The first onDraw builds the slide animators
 * from the measured size and places the thumb from the current state. A click runs the matching
 * animator with a 300 ms fade of the thumb's TransitionDrawable, flips the state and then notifies
 * the listener.
 */
package com.caldevan.cup.UIView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.caldevan.cup.R;

public class CaldevanSwitchButton extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "CaldevanSwitchButton";
    private ImageView ivThumb = null;

    /**
     * 滑块图片资源
     */
    private Drawable drawablethumb = null;
    /**
     * 控件高宽值
     */
    private int height, width;

    /**
     * 背景颜色
     */
    private int bgColor = 0xFFFAFAFA;
    /**
     * 线条信息
     */
    private Paint linePaint = null;
    private int lineColor = 0xFF168FFE;
    /**
     * Given in dip and converted to pixels when the paint is set up in initTools.
     */
    private float lineWidth = 3f;
    /**
     * 当前状态
     */
    private boolean state = false;

    /**
     * 开关动画资源
     */
    private ObjectAnimator slideLeftAnimator = null;
    private ObjectAnimator slideRightAnimator = null;
    /**
     * The thumb's drawable cast to TransitionDrawable: the forward transition runs when switching
     * on and the reverse one when switching off, so the thumb drawable must be a
     * TransitionDrawable or the cast in initTools fails.
     */
    private TransitionDrawable transitionDrawable = null;

    /**
     * 监听
     */
    private onCheckedChangedListener checkListener = null;

    public CaldevanSwitchButton(Context context) {
        super(context);
        initTools(context);
    }

    public CaldevanSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initTools(context);
    }

    public CaldevanSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initTools(context);
    }

    public void setOnCheckedChangedListener(onCheckedChangedListener listener) {
        this.checkListener = listener;
    }

    /**
     * Sets the state from code without sliding the thumb and without calling the listener; only
     * the drawable fade is animated.
     */
    public void checked(boolean open) {
        if (open) {
            // This sets position through translationX and uses the size saved in onSizeChanged,
            // which is 0 before the first layout; the first draw reapplies it from the state.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(height, height);
            // -1 is RelativeLayout.TRUE, so the thumb is pinned to the left edge and its
            // horizontal place comes only from translationX.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            ivThumb.setLayoutParams(layoutParams);
            // For a 120 by 40 px switch the thumb is 40 by 40 and moves 80 px right, so its right
            // edge meets the right edge of the switch.
            ivThumb.setTranslationX(width - height);
            transitionDrawable.startTransition(300);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(height, height);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            ivThumb.setLayoutParams(layoutParams);
            ivThumb.setTranslationX(0f);
            transitionDrawable.reverseTransition(300);
        }

        state = open;
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CaldevanSwitchButton);
        // 样式属性索引：0 线条颜色，1 线条宽度，2 滑块图片
        drawablethumb = ta.getDrawable(2);
        lineColor = ta.getColor(0, 0xFF168FFE);
        lineWidth = ta.getDimension(1, 3f);
        ta.recycle();
    }

    private void initTools(Context context) {
        //加入滑块
        ivThumb = new ImageView(context);
        if (drawablethumb == null) {
            // Used when no thumb attribute is given; whichever drawable ends up here is the one
            // cast to TransitionDrawable below.
            drawablethumb = ContextCompat.getDrawable(context, R.drawable.kettle_switcher_thum_selector);
        }
        ivThumb.setImageDrawable(drawablethumb);
        addView(ivThumb);
        //初始化背景
        setBackgroundColor(bgColor);

        //画笔
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Converts lineWidth from dip to pixels for this display and truncates to a whole pixel,
        // so 3 dip at density 2 gives 6 px.
        linePaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineWidth, getResources().getDisplayMetrics()));
        transitionDrawable = (TransitionDrawable) ivThumb.getDrawable();
        setOnClickListener(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Stored for checked() and onDraw; both read 0 until the first layout has happened.
        width = w;
        height = h;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initAnimator();
        //绘制背景颜色
        canvas.drawColor(bgColor);
        //绘制底部线
        canvas.drawLine(height / 4, height / 2, width - height / 4, height / 2, linePaint);
        super.onDraw(canvas);
    }

    private void initAnimator() {
        // Runs on every draw but builds each animator only once, from the measured size at the
        // first draw, which is also when the thumb is sized and placed from the current state.
        if (slideRightAnimator == null) {
            LayoutParams layoutParams = new LayoutParams(getMeasuredHeight(), getMeasuredHeight());
            layoutParams.addRule(ALIGN_PARENT_LEFT, -1);
            ivThumb.setLayoutParams(layoutParams);
            ivThumb.setTranslationX(state ? getMeasuredWidth() - getMeasuredHeight() : 0f);
            slideRightAnimator = ObjectAnimator.ofFloat(ivThumb, "translationX",
                    0f, getMeasuredWidth() - getMeasuredHeight());
            slideRightAnimator.setInterpolator(new DecelerateInterpolator());
            slideRightAnimator.setDuration(300);
        }

        if (slideLeftAnimator == null) {
            slideLeftAnimator = ObjectAnimator.ofFloat(ivThumb, "translationX",
                    getMeasuredWidth() - getMeasuredHeight(), 0f);
            slideLeftAnimator.setInterpolator(new DecelerateInterpolator());
            slideLeftAnimator.setDuration(300);
        }
    }

    @Override
    public void onClick(View v) {
        // Relies on a draw having already happened, since the animators are created in onDraw; the
        // 300 ms fade matches the slide duration.
        if (!state) {
            slideRightAnimator.start();
            transitionDrawable.startTransition(300);
        } else {
            slideLeftAnimator.start();
            transitionDrawable.reverseTransition(300);
        }

        // State flips after the animations start, so the listener below receives the new value.
        state = !state;
        Log.e(TAG, "onClick: " + state);

        if (checkListener != null) {
            checkListener.onCheckedChanged(this, state);
        }
    }

    /**
     * Receives the switch itself and its new state after each click.
     */
    public interface onCheckedChangedListener {
        void onCheckedChanged(RelativeLayout layout, boolean state);
    }
}
