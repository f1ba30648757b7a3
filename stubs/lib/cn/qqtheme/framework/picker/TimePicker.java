// Stand-in for the AndroidPicker library (cn.qqtheme.framework, not served by any registry here):
// only the members this app calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.util.DateUtils;
import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * An hour wheel and a minute wheel. Mode HOUR_12 offers hours 1-12, any other mode 0-23. On
 * confirm the listener gets the hour and minute as zero-padded text ("07", "05").
 */
public class TimePicker extends WheelPicker {

    public static final int HOUR_24 = 3;
    public static final int HOUR_12 = 4;

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final int startHour;
    private final int stopHour;
    private String hourLabel = "";
    private String minuteLabel = "";
    private int selectedHour;
    private int selectedMinute;
    private OnTimePickListener listener;

    public TimePicker(Activity activity, int mode) {
        super(activity);
        if (mode == HOUR_12) {
            startHour = 1;
            stopHour = 12;
        } else {
            startHour = 0;
            stopHour = 23;
        }
        selectedHour = startHour;
    }

    public void setLabel(String hourLabel, String minuteLabel) {
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
    }

    public void setSelectedItem(int hour, int minute) {
        this.selectedHour = Math.max(startHour, Math.min(stopHour, hour));
        this.selectedMinute = Math.max(0, Math.min(59, minute));
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        List<String> hours = new ArrayList<>();
        for (int h = startHour; h <= stopHour; h++) {
            hours.add(DateUtils.fillZero(h));
        }
        List<String> minutes = new ArrayList<>();
        for (int m = 0; m < 60; m++) {
            minutes.add(DateUtils.fillZero(m));
        }
        WheelView hourWheel = createWheelView();
        hourWheel.setItems(hours);
        hourWheel.setLabel(hourLabel);
        hourWheel.setSelectedIndex(selectedHour - startHour);
        hourWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedHour = startHour + index;
            }
        });
        WheelView minuteWheel = createWheelView();
        minuteWheel.setItems(minutes);
        minuteWheel.setLabel(minuteLabel);
        minuteWheel.setSelectedIndex(selectedMinute);
        minuteWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                selectedMinute = index;
            }
        });
        layout.addView(hourWheel);
        layout.addView(minuteWheel);
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onTimePicked(DateUtils.fillZero(selectedHour), DateUtils.fillZero(selectedMinute));
        }
    }
}
