/*
 * A seek bar that adds nothing to AppCompatSeekBar. Each constructor passes its arguments straight
 * through, so XML attributes and styles act as they do on the base class.
 */
package com.caldevan.cup.UIView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The plain seek bar of the commercial RO purifier screen. */
public class UIZSeekBar extends AppCompatSeekBar {

    public UIZSeekBar(Context context) {
        super(context);
    }

    public UIZSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UIZSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
