/*
 * Inflates every layout file of the app inside a themed Host activity, lays each out at 1080 by
 * 1920 pixels and draws it. Each failure is collected with a short stack trace, so one run reports
 * them all. The other tests exercise the app's own widgets as the screens use them: the
 * temperature bar, the switch and the two TDS charts, each taken from a layout that declares it.
 * measureAndLayout and draw give a view a fixed size and render it into a bitmap, so drawing code
 * runs, not only inflation.
 */
package com.caldevan.cup.UIView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.caldevan.cup.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The app's layouts inflate, and the views whose values a screen's job rests on keep them and
 * report the user's changes.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /** A plain activity with the app's theme (Theme.AppCompat.Light.NoActionBar). */
    public static class Host extends AppCompatActivity {
        /**
         * The theme is set before super.onCreate so the activity, and the views inflated through
         * it, are created under the app's AppCompat theme.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * setup drives the activity through create, start and resume, so it has a window and an
     * inflater ready.
     */
    private static Host host() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    /**
     * The layouts of the app (src/main/res/layout), without the chat layouts whose EaseUI widgets
     * are not written (README, "Out of the build"). R.layout also holds the libraries' own layouts
     * (Material's need a Theme.MaterialComponents the app does not use); their libraries inflate
     * them.
     */
    private static Set<String> appLayouts() {
        // The path is relative, so the working directory must be the project directory, as the
        // assertion's message says.
        File dir = new File("src/main/res/layout");
        String[] files = dir.list((d, name) -> name.endsWith(".xml"));
        assertNotNull("run from the project directory: " + dir.getAbsolutePath(), files);
        Set<String> names = new TreeSet<>();
        for (String file : files) {
            // Drops the 4-character .xml suffix, e.g. fragment_kettle.xml becomes fragment_kettle,
            // the name of its R.layout field.
            String name = file.substring(0, file.length() - 4);
            if (!name.startsWith("ease_")) names.add(name);
        }
        return names;
    }

    private static void measureAndLayout(View view, int width, int height) {
        // EXACTLY specs force the given pixel size whatever the view's layout params ask; laying
        // it out at 0,0 then sets getWidth and getHeight for drawing.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static void draw(View view) {
        // Bitmap.createBitmap rejects a zero width or height, so a view that laid out empty still
        // gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
    }

    @Test
    public void everyLayoutOfTheAppInflatesMeasuresAndDraws() throws Exception {
        Host activity = host();
        LayoutInflater inflater = activity.getLayoutInflater();
        Set<String> layouts = appLayouts();
        // More than 250 layouts must be found, so a wrong directory or an over-broad filter fails
        // here instead of passing with few checks.
        assertTrue(layouts.size() > 250);
        List<String> failures = new ArrayList<>();
        for (String name : layouts) {
            try {
                // A file without an R.layout field of the same name throws NoSuchFieldException,
                // which is recorded as that layout's failure.
                Field field = R.layout.class.getField(name);
                FrameLayout parent = new FrameLayout(activity);
                // attached to a parent, as a screen or an adapter inflates it (also takes <merge>)
                inflater.inflate(field.getInt(null), parent, true);
                assertTrue(name + " inflated nothing", parent.getChildCount() > 0);
                measureAndLayout(parent, 1080, 1920);
                draw(parent);
            } catch (Throwable t) {
                // Inflation errors wrap the real one, so the chain is followed to its innermost
                // cause, whose first 8 trace lines go into the report.
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                StringWriter trace = new StringWriter();
                cause.printStackTrace(new PrintWriter(trace));
                String[] lines = trace.toString().split("\n");
                StringBuilder text = new StringBuilder(name).append(": ").append(t).append('\n');
                for (int i = 0; i < Math.min(lines.length, 8); i++) text.append("    ").append(lines[i]).append('\n');
                failures.add(text.toString());
            }
        }
        // Fails once, with the count and every collected report, e.g. 2 of 300 layouts fail.
        assertTrue(failures.size() + " of " + layouts.size() + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    // ---------------------------------------------------------------- UIZSeekBarNormal

    /** The preservation temperature bar as fragment_kettle and fragment_mini_water_fragment2 declare it. */
    private static UIZSeekBarNormal temperatureBar(Host activity, int layout) {
        // Inflated with a parent for its layout params but not attached; the bar is then taken out
        // of its own parent and sized 600 by 120 on its own.
        View root = activity.getLayoutInflater().inflate(layout, new FrameLayout(activity), false);
        UIZSeekBarNormal bar = root.findViewById(R.id.uizsb_preservation_temp);
        assertNotNull(bar);
        ((ViewGroup) bar.getParent()).removeView(bar);
        measureAndLayout(bar, 600, 120);
        return bar;
    }

    /**
     * Records the order of callbacks and the last values; -1 in lastProgress or stoppedAt means
     * that callback never came.
     */
    static class Recorder implements SeekBar.OnSeekBarChangeListener {
        final List<String> events = new ArrayList<>();
        int lastProgress = -1;
        boolean lastFromUser;
        int stoppedAt = -1;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            events.add("changed");
            lastProgress = progress;
            lastFromUser = fromUser;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            events.add("start");
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            events.add("stop");
            stoppedAt = seekBar.getProgress();
        }
    }

    @Test
    public void theTemperatureBarSpansFortyToAHundredAndTakesValues() {
        Host activity = host();
        for (int layout : new int[]{R.layout.fragment_kettle, R.layout.fragment_mini_water_fragment2}) {
            UIZSeekBarNormal bar = temperatureBar(activity, layout);
            // Gap 40 and max 60 give a scale from 40 to 100 degrees, with progress holding the
            // temperature minus the gap.
            assertEquals(40, bar.getGapValue());
            assertEquals(60, bar.getMax());
            Recorder recorder = new Recorder();
            bar.setOnSeekBarChangeListener(recorder);

            // KettleFragment/MiniWaterFragment2 show a device's temperature with setProgress(temp)
            bar.setProgress(85);
            assertEquals(45, bar.getProgress());
            assertEquals(45, recorder.lastProgress);
            assertFalse(recorder.lastFromUser);
            // 100 - 40 = 60, the top of the scale.
            bar.setProgress(100);
            assertEquals(60, bar.getProgress());
            // below the scale the bar rests at its start
            bar.setProgress(20);
            assertEquals(0, bar.getProgress());
            draw(bar);
        }
    }

    @Test
    public void aDragOnTheTemperatureBarReachesTheListener() {
        Host activity = host();
        UIZSeekBarNormal bar = temperatureBar(activity, R.layout.fragment_kettle);
        bar.setProgress(40);
        Recorder recorder = new Recorder();
        bar.setOnSeekBarChangeListener(recorder);

        // The track is the width between the paddings; the touch x positions are given as
        // fractions of it, measured from its left end.
        int left = bar.getPaddingLeft();
        int track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float y = bar.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // press near the end of the track (far from the thumb at the start), drag to the middle
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, left + track * 0.9f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, left + track * 0.7f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, left + track * 0.5f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 150, MotionEvent.ACTION_UP, left + track * 0.5f, y, 0));

        assertEquals("start", recorder.events.get(0));
        assertEquals("stop", recorder.events.get(recorder.events.size() - 1));
        assertTrue(recorder.events.contains("changed"));
        assertTrue(recorder.lastFromUser);
        // Half of the track over max 60 gives progress 30; with the gap added, that is 70 degrees.
        assertEquals(30, recorder.lastProgress);
        // what KettleFragment sends: progress + gap
        assertEquals(70, recorder.stoppedAt + bar.getGapValue());
    }

    @Test
    public void theTemperatureBarKeepsItsValueOverASavedState() {
        Host activity = host();
        UIZSeekBarNormal bar = temperatureBar(activity, R.layout.fragment_kettle);
        // The bar holds 45 for 85; a fresh bar restored from the saved state shows 45 again, so
        // the gap is not taken off twice.
        bar.setProgress(85);
        Parcelable state = bar.onSaveInstanceState();
        UIZSeekBarNormal again = temperatureBar(activity, R.layout.fragment_kettle);
        again.onRestoreInstanceState(state);
        assertEquals(45, again.getProgress());
    }

    // ---------------------------------------------------------------- UIZToggleButton

    @Test
    public void aTapOnTheSwitchReachesItsListenerAndCodeDoesNot() {
        Host activity = host();
        View root = activity.getLayoutInflater().inflate(R.layout.fragment_mini_water_fragment2, new FrameLayout(activity), false);
        UIZToggleButton toggle = root.findViewById(R.id.tbOpenSwitcher);
        List<Boolean> heard = new ArrayList<>();
        // heard receives each value the listener is called with.
        toggle.setOnToggleChanged(heard::add);

        assertFalse(toggle.isToggleOn());
        // Each tap flips the state and calls the listener with the new value.
        toggle.performClick();
        assertTrue(toggle.isToggleOn());
        toggle.performClick();
        assertFalse(toggle.isToggleOn());
        assertEquals(List.of(true, false), heard);

        // MiniWaterFragment2 shows the device's power state from code: no command goes out
        toggle.setToggleOn(true);
        assertTrue(toggle.isToggleOn());
        toggle.toggleOff();
        assertFalse(toggle.isToggleOn());
        assertEquals(2, heard.size());
    }

    // ---------------------------------------------------------------- charts

    @Test
    public void theCupChartKeepsThePointsItIsGiven() {
        Host activity = host();
        View root = activity.getLayoutInflater().inflate(R.layout.activity_insulation_tds, new FrameLayout(activity), false);
        TDSChartView chart = root.findViewById(R.id.tdsChartView);
        assertNotNull(chart);
        // Before any values are set the chart returns an empty array, not null.
        assertArrayEquals(new int[0], chart.getValues());

        int[] values = {120, 80, 0, 35, 410, 60, 75};
        chart.setValues(values);
        // Changing the caller's array after setValues leaves the chart's points as they were, and
        // changing the array that getValues returns does not reach the chart either.
        values[0] = 999;
        assertArrayEquals(new int[]{120, 80, 0, 35, 410, 60, 75}, chart.getValues());
        chart.getValues()[1] = 999;
        assertEquals(80, chart.getValues()[1]);
        measureAndLayout(chart, 600, 300);
        draw(chart);

        // null is taken as no points: the chart returns an empty array and still draws.
        chart.setValues(null);
        assertArrayEquals(new int[0], chart.getValues());
        draw(chart);
    }

    @Test
    public void thePurifierChartKeepsBothLinesItIsGiven() {
        Host activity = host();
        View root = activity.getLayoutInflater().inflate(R.layout.activity_water_tds, new FrameLayout(activity), false);
        UIZPurifierExpView chart = root.findViewById(R.id.uiz_purifierExp);
        assertNotNull(chart);
        // Drawn once with no data, so the empty chart's drawing code runs too.
        measureAndLayout(chart, 700, 400);
        draw(chart);

        // as WaterTDSActivity/GprsTDSActivity: seven days before and after purification
        int[] pre = {180, 200, 0, 160, 300, 170, 190};
        int[] after = {12, 15, 0, 10, 20, 9, 11};
        // adapter holds the before line and adapter2 the after line; pre is changed after the call
        // to show that the chart kept its own values.
        chart.setWeekData(pre, after);
        pre[0] = 999;
        assertEquals(UIZChartAdapter.ViewMode.Week, chart.adapter.getViewMode());
        assertEquals(7, chart.adapter.getMaxCount());
        assertEquals(7, chart.adapter2.getMaxCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(new int[]{180, 200, 0, 160, 300, 170, 190}[i], chart.adapter.getValue(i));
            assertEquals(after[i], chart.adapter2.getValue(i));
        }
        // the axis holds the highest point: 300 rounded up to the next 50
        assertEquals(300, chart.adapter.getMax());
        // Laid out again after the data is set, before positions are read from it.
        measureAndLayout(chart, 700, 400);
        // a higher value is drawn higher, later days further right
        assertTrue(chart.getPostionByValue(300) < chart.getPostionByValue(20));
        assertTrue(chart.getPostionByIndex(6) > chart.getPostionByIndex(0));
        draw(chart);

        // Thirty-one days, all zero except the last, whose 90 before and 7 after are found at
        // index 30.
        int[] monthPre = new int[31];
        int[] monthAfter = new int[31];
        monthPre[30] = 90;
        monthAfter[30] = 7;
        chart.setMonthData(monthPre, monthAfter);
        assertEquals(UIZChartAdapter.ViewMode.Month, chart.adapter.getViewMode());
        assertEquals(31, chart.adapter.getMaxCount());
        assertEquals(90, chart.adapter.getValue(30));
        assertEquals(7, chart.adapter2.getValue(30));
        // For month data whose highest point is 90, the axis top is expected at 250.
        assertEquals(250, chart.adapter.getMax());
        draw(chart);
    }
}
