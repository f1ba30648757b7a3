/*
 * Shows seven day rows as a multi-choice list and returns the checked rows packed into one byte.
 * onCreate reads the starting bitmask from DEFAULT_SELECT_DAY, and caclueDefaultSel unpacks it
 * into row checks. The confirm menu item packs the checks back with caclueSelValue and returns
 * them under SELECT_RESULT with RESULT_OK. Rows 0 to 5 use bits 2 to 7 and row 6 uses bit 1; bit 0
 * is never read or set.
 */
package com.caldevan.cup.Device.NewWindAirPurifier;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.R;

public class SelectRepeatPeriodActivity extends BaseActivity {

    private final static String TAG = "SelectRepeatPeriodActiv";
    /**
     * NewWindTimerActivity uses this same literal key when it starts this screen.
     */
    public final static String DEFAULT_SELECT_DAY = "default_select_day";
    public final static String SELECT_RESULT = "select_result";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lvSelRepeat)
    ListView lvSelRepeat;

    private String[] weekDays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private byte defSelWeek = 0x00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_repeat_period);
        ButterKnife.bind(this);
        // Read before initListView, which needs it to preselect rows; a missing extra leaves no
        // rows checked.
        defSelWeek = getIntent().getByteExtra(DEFAULT_SELECT_DAY, (byte) 0x00);
        initToolBar();
        initListView();
    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.repeat);
        toolbar.setNavigationIcon(R.drawable.back);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0及以上
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the confirm action handled in onOptionsItemSelected.
        menu.add(0, 0, 0, getString(R.string.ensure))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Finishing here sets no result, so the caller sees a cancel and keeps its old
            // bitmask.
            case android.R.id.home:
                finish();
                break;
            case 0:
                Intent intent = new Intent();
                byte result = caclueSelValue();
                intent.putExtra(SELECT_RESULT, result);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
        return true;
    }

    private void initListView() {
        lvSelRepeat.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvSelRepeat.setAdapter(new ArrayAdapter<String>(this, R.layout.caldevan_simple_list_item_multiple_choice, weekDays));
        int[] defSels = caclueDefaultSel(defSelWeek);
        for (int i = 0; i < defSels.length; i++) {
            lvSelRepeat.setItemChecked(i, defSels[i] == 1);
        }
    }

    /**
     * Bit i, for i from 2 to 7, checks row i-2, and bit 1 checks row 6. For example, 0x7C (0111
     * 1100) checks rows 0 to 4 and leaves rows 5 and 6 clear. The byte is sign-extended to int
     * before >>>, but its low eight bits are kept, so shifts up to 7 still read the original bits.
     */
    private int[] caclueDefaultSel(byte selWeek) {
        int[] reuslt = new int[7];
        for (int i = 2; i < 8; i++) {
            if ((((selWeek >>> i) & 0x01)) == 0x01) {
                reuslt[i - 2] = 1;
            }
        }
        if (((selWeek >>> 1) & 0x01) == 0x01) {
            reuslt[6] = 1;
        }
        return reuslt;
    }

    private byte caclueSelValue() {
        byte result = 0x00;
        // getCheckedItemPositions can hold keys whose value is false after a row is unchecked. For
        // that reason each case clears its bit on false instead of only setting it on true.
        SparseBooleanArray checked = lvSelRepeat.getCheckedItemPositions();
        int size = checked.size();
        for (int i = 0; i < size; i++) {
            int key = checked.keyAt(i);
            boolean value = checked.get(key);
            switch (key) {
                case 0:
                    result = value ? (byte) (result | 0x04) : (byte) (result & 0xFB);
                    break;
                case 1:
                    result = value ? (byte) (result | 0x08) : (byte) (result & 0xF7);
                    break;
                case 2:
                    result = value ? (byte) (result | 0x10) : (byte) (result & 0xEF);
                    break;
                case 3:
                    result = value ? (byte) (result | 0x20) : (byte) (result & 0xDF);
                    break;
                case 4:
                    result = value ? (byte) (result | 0x40) : (byte) (result & 0xBF);
                    break;
                case 5:
                    // 0x80 does not fit a signed byte, hence the cast. Any result with row 5 set
                    // is negative as a Java byte, and callers compare it with (byte)-cast
                    // constants such as (byte) 0x82.
                    result = value ? (byte) (result | 0x80) : (byte) (result & 0x7F);
                    break;
                case 6:
                    // Row 6 maps to bit 1, matching caclueDefaultSel. For example, checking rows 5
                    // and 6 gives 0x80 | 0x02 = 0x82.
                    result = value ? (byte) (result | 0x02) : (byte) (result & 0xFD);
                    break;
            }
        }
        return result;
    }
}
