/*
 * Abstract RelativeLayout base for views that draw with a shared Paint in a chosen color and play
 * a circle animation described by an InfoBean; subclasses supply both the Paint and the animation.
 */
package com.caldevan.cup.Utils.TransitionHelper.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldevan.cup.Utils.TransitionHelper.bean.InfoBean;

public abstract class RenderView extends RelativeLayout {
    protected int paintColor;
    protected Paint mPaint;

    public RenderView(Context context) {
        super(context);
    }

    public RenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        // mPaint is never assigned in this class, so a subclass must create it before this method
        // is called.
        mPaint.setColor(paintColor);
    }

    public abstract void startCircleAnim(InfoBean infoBean);
}
