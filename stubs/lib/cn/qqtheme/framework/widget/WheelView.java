// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// only the members this app calls.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain wheel: it shows the selected item (with the label after it) between two divider lines,
 * and the items before and after it dimmed above and below. A tap on the lower half selects the
 * next item, a tap on the upper half the previous one, and a vertical drag moves by one item per
 * row height. Only such user changes are reported to the OnItemSelectListener; setSelectedIndex
 * is silent. With the cycle enabled the items wrap around at both ends.
 */
public class WheelView extends View {

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private OnItemSelectListener listener;
    private boolean cycleDisable;
    private int gravity = Gravity.CENTER;
    private String label = "";
    private float textSizePx;
    private int textColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private boolean dividerVisible = true;
    private float lineSpaceMultiplier = 2.0f;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setTextSize(16);
    }

    public void setItems(List<?> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
            invalidate();
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    /** The size is in scaled pixels (sp). */
    public void setTextSize(float size) {
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    /** Used by the pickers of this package. */
    public void setDividerVisible(boolean visible) {
        this.dividerVisible = visible;
        invalidate();
    }

    public void setLineSpaceMultiplier(float multiplier) {
        this.lineSpaceMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return textSizePx * Math.max(1f, lineSpaceMultiplier);
    }

    private void moveBy(int steps) {
        int count = items.size();
        if (count == 0 || steps == 0) {
            return;
        }
        int target = selectedIndex + steps;
        if (cycleDisable) {
            target = Math.max(0, Math.min(count - 1, target));
        } else {
            target = ((target % count) + count) % count;
        }
        if (target != selectedIndex) {
            selectedIndex = target;
            invalidate();
            if (listener != null) {
                listener.onSelected(selectedIndex);
            }
        }
    }

    /**
     * Here the selection changes only when the finger lifts, by whole rows and with no animation.
     * The library's wheel instead scrolls along with the finger and keeps moving after a fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                int steps = (int) (-dy / rowHeight());
                if (steps != 0) {
                    moveBy(steps);
                } else {
                    moveBy(event.getY() < getHeight() / 2f ? -1 : 1);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSizePx);
        float widest = 0;
        for (Object item : items) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item) + label));
        }
        int width = resolveSize((int) (widest + textSizePx * 2) + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);
        int height = resolveSize((int) (rowHeight() * 3) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float row = rowHeight();
        paint.setTextSize(textSizePx);
        if (dividerVisible) {
            paint.setColor(dividerColor);
            paint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
            canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
            canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        }
        int count = items.size();
        if (count == 0) {
            return;
        }
        for (int offset = -1; offset <= 1; offset++) {
            int index = selectedIndex + offset;
            if (index < 0 || index >= count) {
                if (cycleDisable) {
                    continue;
                }
                index = ((index % count) + count) % count;
            }
            String text = String.valueOf(items.get(index)) + (offset == 0 ? label : "");
            paint.setColor(textColor);
            paint.setAlpha(offset == 0 ? 255 : 100);
            float textWidth = paint.measureText(text);
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            float x;
            if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            float baseline = centerY + offset * row - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, x, baseline, paint);
        }
        paint.setAlpha(255);
    }
}
