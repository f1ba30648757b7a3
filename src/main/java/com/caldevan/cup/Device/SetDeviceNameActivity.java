/*
 * Lets the user rename a device and pick where it is used, then hands both back to the caller.
 * onCreate binds the views and fills the position list with the defaults and a trailing add row.
 * Only then does it load the saved name and position, since loading may append to that list. The
 * chosen position lives in selectedPos, which list taps, the add dialog and the loader all set
 * through selectPosition, so the check mark, the property text and the returned value stay in
 * step. The save menu item checks the name before returning.
 */
package com.caldevan.cup.Device;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.R;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits a device's name and use position. Started for a result with the device's "parms_mac";
 * on save it returns RESULT_OK with "result_name" and "result_pos", and the caller stores them.
 * The list ends with a row that adds a position of the user's own.
 */
public class SetDeviceNameActivity extends BaseActivity {
    private static final String TAG = "SetDeviceNameActivity";
    public static final String PARMS_MAC = "parms_mac";
    public static final String RESULT_NAME = "result_name";
    public static final String RESULT_POS = "result_pos";
    private static final int MENU_SAVE = 0;

    @BindView(cn.udesk.R.id.title)
    TextView tv_customTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.lv_use_position)
    ListView lvUsePosition;
    @BindView(R.id.tv_property)
    TextView tvProperty;

    /** Positions offered before the user adds any: home, office, living room, kitchen, bedroom. */
    private static final String[] DEFAULT_POSITIONS = {"家", "办公室", "客厅", "厨房", "卧室"};

    /**
     * Backing list of positionAdapter: defaults first, then positions loaded or typed, in that
     * order. Every change must be followed by notifyDataSetChanged for the list to redraw.
     */
    private final List<String> positions = new ArrayList<>();
    private ArrayAdapter<String> positionAdapter;
    /**
     * Stays empty until a position is chosen and is returned as it stands, so saving without a
     * choice yields an empty "result_pos".
     */
    private String selectedPos = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_device_name);
        ButterKnife.bind(this);
        initToolBar();
        initPositionList();
        // Must run after initPositionList, because it appends to positions and uses the adapter
        // and list that method sets up.
        loadDeviceInfo(getIntent().getStringExtra(PARMS_MAC));
    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        tv_customTitle.setText(R.string.set_device_name);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    private void initPositionList() {
        for (String pos : DEFAULT_POSITIONS) {
            positions.add(pos);
        }
        positionAdapter = new ArrayAdapter<>(this, R.layout.position_item, R.id.ctv_device_position, positions);
        View addRow = LayoutInflater.from(this).inflate(R.layout.position_add_item, lvUsePosition, false);
        // The footer is added before setAdapter, since older ListView versions accept footers only
        // in that order.
        lvUsePosition.addFooterView(addRow);
        lvUsePosition.setAdapter(positionAdapter);
        lvUsePosition.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvUsePosition.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Footer rows come after the adapter rows, so the add row has position
                // positions.size(); with the five defaults it is position 5.
                if (position >= positions.size()) {
                    // The footer row: let the user type a position.
                    showAddPositionDialog();
                } else {
                    selectPosition(positions.get(position));
                }
            }
        });
    }

    /**
     * Fills the name and position from the saved settings, else the name from the device.
     */
    private void loadDeviceInfo(String mac) {
        String name = null;
        String pos = null;
        String userId = CaldevanPreference.GetValue(this, CaldevanPreference.UserId, "");
        // Saved settings are looked up by the logged-in user id together with the device address.
        CaldevanDeviceSettings settings = DBManager.getInstance(this).getDeviceSettings(userId, mac);
        if (settings != null) {
            name = settings.getName();
            pos = settings.getDevicePosition();
        }
        // The device's own name is used only when no saved name exists or the saved one is empty.
        if (TextUtils.isEmpty(name) && mac != null) {
            CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(mac);
            if (device != null) {
                name = device.getName();
            }
        }
        if (name != null) {
            etDeviceName.setText(name);
            // Puts the cursor after the last character, so typing appends to the name.
            etDeviceName.setSelection(name.length());
        }
        if (!TextUtils.isEmpty(pos)) {
            // A saved position outside the defaults is appended so the list can show it checked.
            if (!positions.contains(pos)) {
                positions.add(pos);
                positionAdapter.notifyDataSetChanged();
            }
            selectPosition(pos);
        }
    }

    private void selectPosition(String pos) {
        selectedPos = pos;
        int index = positions.indexOf(pos);
        // indexOf gives -1 when the string is not in the list; then only the text and selectedPos
        // change.
        if (index >= 0) {
            lvUsePosition.setItemChecked(index, true);
        }
        tvProperty.setText(pos);
    }

    private void showAddPositionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        View view = LayoutInflater.from(this).inflate(R.layout.add_pos_view, null);
        final EditText etAddPos = (EditText) view.findViewById(R.id.et_addPos);
        builder.setView(view);
        builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Input is trimmed. Blank input selects nothing, and a position already in the
                // list is only selected, never added twice.
                String pos = etAddPos.getText().toString().trim();
                if (pos.length() > 0) {
                    if (!positions.contains(pos)) {
                        positions.add(pos);
                        positionAdapter.notifyDataSetChanged();
                    }
                    selectPosition(pos);
                }
                dialog.cancel();
            }
        });
        builder.setNegativeButton(R.string.cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    private void saveAndReturn() {
        String name = etDeviceName.getText().toString().trim();
        // An empty name keeps the activity open with a hint and returns nothing to the caller.
        if (name.isEmpty()) {
            showToastCenter(R.string.input_device_name);
            return;
        }
        Intent result = new Intent();
        result.putExtra(RESULT_NAME, name);
        result.putExtra(RESULT_POS, selectedPos);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_SAVE, 0, getString(R.string.save)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case MENU_SAVE:
                saveAndReturn();
                break;
        }
        // Returns true for every item, so items other than home and save are consumed without
        // action.
        return true;
    }
}
