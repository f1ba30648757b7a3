/*
 * Builds a vertical button with an icon over a label, from android:src and android:text read in
 * the constructor. Both children take their look from state lists keyed on state_selected. Calling
 * setSelected on this layout passes the state to its children, so it recolours the label and the
 * icon with no code here. There are no setters after construction.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An icon above a label whose look follows the selected state: the label turns blue and the icon
 * shows its selected state. The icon is {@code android:src} (a state list works) or, without
 * one, a dot that fills when selected; the label is {@code android:text}.
 */
public class UIZTextImageButton extends LinearLayout {
    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int SELECTED_COLOR = 0xFF3DA2F5;
    private final ImageView imageView;
    private final TextView textView;

    public UIZTextImageButton(Context context) {
        this(context, null);
    }

    public UIZTextImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIZTextImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Order matters here. A state list picks the first entry that matches, and the empty set
        // matches any state, so it has to come last.
        ColorStateList colors = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{SELECTED_COLOR, NORMAL_COLOR});

        // Each attribute is read into its own TypedArray and recycled at once. A missing attribute
        // gives a null icon or a null label.
        TypedArray src = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        Drawable icon = src.getDrawable(0);
        src.recycle();
        TypedArray text = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence label = text.getText(0);
        text.recycle();

        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        if (icon == null) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The fill is transparent when not selected, so only the outline shows until selection
            // fills the dot.
            dot.setColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{SELECTED_COLOR, 0x00000000}));
            // The stroke grows with the size: 28 dp at density 2 is 56 px, which gives 56 / 14 + 1
            // = 5 px.
            dot.setStroke(iconSize / 14 + 1, colors);
            icon = dot;
        }
        imageView = new ImageView(context);
        imageView.setImageDrawable(icon);
        addView(imageView, new LayoutParams(iconSize, iconSize));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(colors);
        textView.setGravity(Gravity.CENTER);
        // A null label shows as empty text.
        textView.setText(label);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
