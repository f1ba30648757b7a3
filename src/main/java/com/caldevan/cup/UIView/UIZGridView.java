package com.caldevan.cup.UIView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A grid that does not scroll: it is measured tall enough to show every item. */
public class UIZGridView extends GridView {

    public UIZGridView(Context context) {
        super(context);
    }

    public UIZGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIZGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expanded = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expanded);
    }
}
