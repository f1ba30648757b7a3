/*
 * Lays out a label and a value in one horizontal row built in the constructor. The label comes
 * from android:text. The value view starts empty, and callers reach it through rightTextView() to
 * fill it.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row with a label on the left ({@code android:text}) and a value on the right. */
public class UIZTwoInfoText extends LinearLayout {
    private final TextView leftTextView;
    private final TextView rightTextView;

    public UIZTwoInfoText(Context context) {
        this(context, null);
    }

    public UIZTwoInfoText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZTwoInfoText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        // The 12 dp default applies to all four sides, but only when neither left nor right
        // padding was given. Any horizontal padding leaves the XML values as they are.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(pad, pad, pad, pad);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence label = a.getText(0);
        a.recycle();

        leftTextView = new TextView(context);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftTextView.setTextColor(0xFF333333);
        leftTextView.setText(label);
        // A width of 0 with weight 1 gives the label all the space the value does not need, which
        // pushes the value to the right edge.
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTextView.setTextColor(0xFF999999);
        rightTextView.setGravity(Gravity.END);
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * This accessor is the only way to set the value text.
     */
    public TextView rightTextView() {
        return rightTextView;
    }
}
