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
 * Two or three linked wheels filled from a DataProvider: choosing in the first wheel refills the
 * second, choosing in the second refills the third. The data is read again on every show(). On
 * confirm (default header) the OnStringPickListener gets the three selected texts (the third is
 * null when the provider says isOnlyTwo).
 */
public class LinkagePicker extends WheelPicker {

    public static abstract class DataProvider {
        public abstract boolean isOnlyTwo();

        public abstract List<String> provideFirstData();

        public abstract List<String> provideSecondData(int firstIndex);

        public abstract List<String> provideThirdData(int firstIndex, int secondIndex);
    }

    public static abstract class OnStringPickListener {
        public abstract void onPicked(String first, String second, String third);
    }

    /** An entry of the second wheel. */
    public static class Item {
        private final String name;

        Item(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final DataProvider provider;
    private String firstLabel = "";
    private String secondLabel = "";
    private String thirdLabel = "";
    private List<String> firstData = new ArrayList<>();
    private List<String> secondData = new ArrayList<>();
    private List<String> thirdData = new ArrayList<>();
    private int firstIndex;
    private int secondIndex;
    private int thirdIndex;
    private OnStringPickListener listener;

    public LinkagePicker(Activity activity, DataProvider provider) {
        super(activity);
        this.provider = provider;
    }

    public void setLabel(String firstLabel, String secondLabel, String thirdLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        this.listener = listener;
    }

    public int getSelectedFirstIndex() {
        return firstIndex;
    }

    /** The selected entry of the second wheel, or null when it is empty. */
    public Item getSelectedSecondItem() {
        return secondIndex < secondData.size() ? new Item(secondData.get(secondIndex)) : null;
    }

    /**
     * The selected entry of the third wheel: an Integer when its text is a whole number (the app
     * reads it as one), else the text; null when the wheel is empty.
     */
    public Object getSelectedThirdItem() {
        if (thirdIndex >= thirdData.size()) {
            return null;
        }
        String text = thirdData.get(thirdIndex);
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return text;
        }
    }

    private static List<String> nonNull(List<String> list) {
        return list == null ? new ArrayList<String>() : list;
    }

    private static int clamp(int index, List<String> list) {
        return index < list.size() ? index : 0;
    }

    private void loadSecond() {
        secondData = nonNull(firstData.isEmpty() ? null : provider.provideSecondData(firstIndex));
        secondIndex = clamp(secondIndex, secondData);
    }

    private void loadThird() {
        thirdData = nonNull(provider.isOnlyTwo() || secondData.isEmpty() ? null
                : provider.provideThirdData(firstIndex, secondIndex));
        thirdIndex = clamp(thirdIndex, thirdData);
    }

    @Override
    protected View makeCenterView() {
        firstData = nonNull(provider.provideFirstData());
        firstIndex = clamp(firstIndex, firstData);
        loadSecond();
        loadThird();

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final WheelView firstWheel = createWheelView();
        final WheelView secondWheel = createWheelView();
        final WheelView thirdWheel = createWheelView();
        firstWheel.setLabel(firstLabel);
        secondWheel.setLabel(secondLabel);
        thirdWheel.setLabel(thirdLabel);
        firstWheel.setItems(firstData);
        firstWheel.setSelectedIndex(firstIndex);
        secondWheel.setItems(secondData);
        secondWheel.setSelectedIndex(secondIndex);
        thirdWheel.setItems(thirdData);
        thirdWheel.setSelectedIndex(thirdIndex);

        firstWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                firstIndex = index;
                secondIndex = 0;
                thirdIndex = 0;
                loadSecond();
                loadThird();
                secondWheel.setItems(secondData);
                secondWheel.setSelectedIndex(0);
                thirdWheel.setItems(thirdData);
                thirdWheel.setSelectedIndex(0);
            }
        });
        secondWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                secondIndex = index;
                thirdIndex = 0;
                loadThird();
                thirdWheel.setItems(thirdData);
                thirdWheel.setSelectedIndex(0);
            }
        });
        thirdWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                thirdIndex = index;
            }
        });
        layout.addView(firstWheel);
        layout.addView(secondWheel);
        if (!provider.isOnlyTwo()) {
            layout.addView(thirdWheel);
        }
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (listener == null) {
            return;
        }
        String first = firstIndex < firstData.size() ? firstData.get(firstIndex) : null;
        String second = secondIndex < secondData.size() ? secondData.get(secondIndex) : null;
        String third = provider.isOnlyTwo() || thirdIndex >= thirdData.size() ? null : thirdData.get(thirdIndex);
        listener.onPicked(first, second, third);
    }
}
