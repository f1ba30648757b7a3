// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of the numbers start, start + step, ... up to end. On confirm the listener gets the
 * index and the number picked.
 */
public class NumberPicker extends WheelPicker {

    public static abstract class OnNumberPickListener {
        public abstract void onNumberPicked(int index, Number item);
    }

    private final List<Integer> numbers = new ArrayList<>();
    private int selectedIndex;
    private OnNumberPickListener listener;

    public NumberPicker(Activity activity) {
        super(activity);
    }

    public void setRange(int start, int end, int step) {
        numbers.clear();
        if (step <= 0) {
            step = 1;
        }
        for (int n = start; n <= end; n += step) {
            numbers.add(n);
        }
        selectedIndex = 0;
    }

    /** Selects the given number, if it is in the range. */
    public void setSelectedItem(int item) {
        int index = numbers.indexOf(item);
        if (index >= 0) {
            selectedIndex = index;
        }
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        WheelView wheel = createWheelView();
        wheel.setItems(numbers);
        wheel.setSelectedIndex(selectedIndex);
        wheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedIndex = index;
            }
        });
        layout.addView(wheel);
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && selectedIndex < numbers.size()) {
            listener.onNumberPicked(selectedIndex, numbers.get(selectedIndex));
        }
    }
}
