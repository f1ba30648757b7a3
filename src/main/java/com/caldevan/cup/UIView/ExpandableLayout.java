/*
 * Shows or hides a content child under a header when the header is tapped, animating the content's
 * height between zero and its measured height. onFinishInflate finds the header, content and icon
 * children by id, hides the content and attaches click handlers. onMeasure caches the heights
 * once. The click handler calls open or close, and each runs a DropDownAnim built on first use
 * from the cached content height, swaps the icon and sets isExpand. The handler then reports the
 * new state to the listener.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldevan.cup.R;

public class ExpandableLayout extends LinearLayout {

    private Context mContext;
    private LinearLayout mHandleView;
    private LinearLayout mContentView;
    private ImageView mIconExpand;
    private boolean isExpand;                                        //是否展开

    /**
     * Zero means "not measured yet"; onMeasure fills it once and never refreshes it, so later
     * changes to the content do not change the animated height.
     */
    private int mContentHeight = 0;                                  //展开布局的高度
    private int mTitleHeight = 0;                                  //标题布局的高度

    private Animation animationDown;
    private Animation animationUp;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public interface IExpendListener {
        void onExpend(boolean isExpend);
    }

    private IExpendListener expendListener;

    public void setExpendListener(IExpendListener listener) {
        expendListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A spec of 0 is MeasureSpec.UNSPECIFIED with size 0, so the content reports its full
        // natural height even while it is GONE.
        if (mContentHeight == 0) {
            mContentView.measure(widthMeasureSpec, 0);
            mContentHeight = mContentView.getMeasuredHeight();
        }
        if (mTitleHeight == 0) {
            mHandleView.measure(widthMeasureSpec, 0);
            mTitleHeight = mHandleView.getMeasuredHeight();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHandleView = (LinearLayout) findViewById(R.id.expand_header);
        mContentView = (LinearLayout) findViewById(R.id.expand_content);
        mIconExpand = (ImageView) findViewById(R.id.expand_icon);

        mHandleView.setOnClickListener(new ExpandListener());
        // The content gets the same listener, but onClick acts only on the header id, so a tap on
        // the content just clears the running animation.
        mContentView.setOnClickListener(new ExpandListener());
        mContentView.setVisibility(View.GONE);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void open() {
        // Built once and reused, so it keeps the content height known at the first open.
        if (animationDown == null) {
            animationDown = new DropDownAnim(mContentView, mContentHeight, true);
            animationDown.setDuration(200);
        }
        startAnimation(animationDown);
        Animation fadeIn = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
        mContentView.startAnimation(fadeIn);
        mIconExpand.setImageResource(R.drawable.up);
        isExpand = true;
    }

    public void close() {
        // Unlike open, close sets the flag first and runs no fade, so the content only shrinks.
        isExpand = false;
        if (animationUp == null) {
            animationUp = new DropDownAnim(mContentView, mContentHeight, false);
            animationUp.setDuration(200);
        }

        startAnimation(animationUp);

        mIconExpand.setImageResource(R.drawable.right_gray);
    }

    private class ExpandListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Cancels the animation running on this layout before a new one starts on the same
            // layout.
            clearAnimation();
            if (v.getId() == R.id.expand_header) {
                if (!isExpand) {
                    open();
                } else {
                    close();
                }
                // Runs after open or close, so the listener receives the state just set.
                if (expendListener != null)
                    expendListener.onExpend(isExpand);
            }
        }

    }

    /**
     * Runs on the whole layout but resizes only the given view each frame; with targetHeight 300
     * and interpolatedTime 0.25, expanding gives 75 and collapsing gives 225.
     */
    class DropDownAnim extends Animation {
        private int targetHeight;
        private View view;
        private boolean down;

        public DropDownAnim(View view, int targetHeight, boolean down) {
            this.view = view;
            this.targetHeight = targetHeight;
            this.down = down;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            int newHeight;
            if (down) {
                newHeight = (int) (targetHeight * interpolatedTime);
            } else {
                newHeight = (int) (targetHeight * (1 - interpolatedTime));
            }
            //view.getLayoutParams()获取到layout_height工具指定的高度值
            view.getLayoutParams().height = newHeight;
            view.requestLayout();

            // The first frame makes the hidden content visible; after collapsing it stays VISIBLE
            // at height 0.
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

}
