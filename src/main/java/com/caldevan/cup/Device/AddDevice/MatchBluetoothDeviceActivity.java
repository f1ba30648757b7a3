package com.caldevan.cup.Device.AddDevice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldevan.bluetooth.BluetoothIO;
import com.caldevan.bluetooth.Scanner.Bluetooth.CaldevanBluetoothScanner;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.R;
import com.caldevan.cup.Utils.BluetoothTip;
import com.caldevan.cup.Utils.LCLogUtils;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The Bluetooth match screens (cup, kettle, RO purifier), which differ only in the devices they
 * accept: the device core's scan lists the found devices of the screen's kind that are not on the
 * phone yet (or, when none shows within the scan's time, the failure with its rematch button); the
 * one tapped is paired (its link opened), then named, given a position and saved as the other add
 * flows save a device, selected, and the main screen shows its page. The subclass's ButterKnife
 * binding fills the fields, so they are public.
 */
public abstract class MatchBluetoothDeviceActivity extends BaseActivity {
    private static final String TAG = "MatchBluetoothDevice";
    /** How long a search waits for a device, as long as one scan of the device core. */
    private static final long SEARCH_MILLIS = 20000;
    /** How long pairing waits for the tapped device's link. */
    private static final long PAIR_MILLIS = 15000;

    public TextView tv_title;
    public Toolbar toolbar;
    public ImageButton ibMoreLeft;
    public ImageView ivMatchLoading;
    public ImageView ivMatchIcon;
    public TextView tvMatchNotice;
    public TextView tvMatchType;
    public RecyclerView rvFoundDevices;
    public LinearLayout llayFoundDevice;
    public EditText etDeviceName;
    public EditText etDevicePosition;
    public ImageView ivPlaceIcon;
    public TextView tvSuccesHolder;
    public LinearLayout llayMatchFail;
    public LinearLayout llayInputInfo;
    public TextView tvNoticeBottom;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BluetoothIO> found = new ArrayList<>();
    private final FoundAdapter adapter = new FoundAdapter();
    private long searchEnd;
    private boolean searching;
    /** The tapped device while it is paired and named; null otherwise. */
    private CaldevanDevice pairing;
    private boolean paired;
    private boolean saved;

    /** The layout of the screen. */
    protected abstract int layoutId();

    /** Whether the screen adds devices of this type. */
    protected abstract boolean isMyDevice(String type);

    /** The name of the screen's kind of device. */
    protected abstract int kindNameId();

    /** The picture of the screen's kind of device. */
    protected abstract int kindIconId();

    /** The toolbar's title view (its field differs between the bindings). */
    protected TextView titleView() {
        return tv_title;
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (CaldevanBluetoothScanner.ACTION_SCANNER_FOUND.equals(intent.getAction())) {
                // the device core turns the find into an IO on its own receiver; look after it
                handler.post(refreshFound);
                return;
            }
            CaldevanDevice device = pairing;
            if (device == null || paired || !device.Address().equals(intent.getStringExtra(BaseDeviceIO.Extra_Address))) {
                return;
            }
            if (BaseDeviceIO.ACTION_DEVICE_CONNECTED.equals(intent.getAction())) {
                onPaired();
            } else if (BaseDeviceIO.ACTION_DEVICE_DISCONNECTED.equals(intent.getAction())) {
                onPairFailed();
            }
        }
    };

    private final Runnable refreshFound = new Runnable() {
        @Override
        public void run() {
            if (!searching) return;
            found.clear();
            for (BluetoothIO io : CaldevanDeviceManager.Instance().getNotBindIOs()) {
                if (isMyDevice(io.getType())) {
                    found.add(io);
                }
            }
            adapter.notifyDataSetChanged();
            if (!found.isEmpty()) {
                tvMatchNotice.setText(R.string.match_tap_to_pair);
            }
        }
    };

    /** Keeps the device core's scan running until the search's time is up. */
    private final Runnable searchTick = new Runnable() {
        @Override
        public void run() {
            if (!searching) return;
            if (SystemClock.uptimeMillis() >= searchEnd) {
                searching = false;
                ivMatchLoading.setVisibility(View.GONE);
                if (found.isEmpty()) {
                    showFailure(R.string.match_not_found);
                }
                return;
            }
            CaldevanDeviceManager.Instance().ioManagerList().bluetoothIOMgr().Start("", "");
            handler.postDelayed(this, 1000);
        }
    };

    private final Runnable pairTimeout = new Runnable() {
        @Override
        public void run() {
            if (pairing != null && !paired) {
                onPairFailed();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        titleView().setText(R.string.add_device);
        ivMatchIcon.setImageResource(kindIconId());
        ivMatchLoading.setImageResource(R.drawable.match_loading);
        tvMatchType.setText(kindNameId());
        tvNoticeBottom.setText(R.string.match_check_device);
        rvFoundDevices.setLayoutManager(new LinearLayoutManager(this));
        rvFoundDevices.setAdapter(adapter);

        IntentFilter filter = new IntentFilter(CaldevanBluetoothScanner.ACTION_SCANNER_FOUND);
        filter.addAction(BaseDeviceIO.ACTION_DEVICE_CONNECTED);
        filter.addAction(BaseDeviceIO.ACTION_DEVICE_DISCONNECTED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        startSearch();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        handler.removeCallbacksAndMessages(null);
        searching = false;
        dropPairing();
        super.onDestroy();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_rematch) {
            startSearch();
        } else if (view.getId() == R.id.btn_match_success) {
            save();
        }
    }

    private void startSearch() {
        dropPairing();
        BluetoothTip.getInstance(this).checkBluetoothState();
        llayMatchFail.setVisibility(View.GONE);
        llayInputInfo.setVisibility(View.GONE);
        tvSuccesHolder.setVisibility(View.GONE);
        rvFoundDevices.setVisibility(View.VISIBLE);
        ivMatchLoading.setVisibility(View.VISIBLE);
        tvMatchNotice.setText(R.string.match_searching);
        found.clear();
        adapter.notifyDataSetChanged();
        searching = true;
        searchEnd = SystemClock.uptimeMillis() + SEARCH_MILLIS;
        handler.removeCallbacks(searchTick);
        searchTick.run();
        refreshFound.run();
    }

    /** Opens the link of the tapped device; the screen goes on when it is connected. */
    private void pair(BluetoothIO io) {
        if (pairing != null) return;
        searching = false;
        handler.removeCallbacks(searchTick);
        CaldevanDevice device;
        try {
            device = CaldevanDeviceManager.Instance().getDevice(io);
        } catch (Exception e) {
            LCLogUtils.E(TAG, "pair: " + e);
            device = null;
        }
        if (device == null) {
            showFailure(R.string.bluetooth_connect_failed);
            return;
        }
        pairing = device;
        paired = false;
        ivMatchLoading.setVisibility(View.VISIBLE);
        tvMatchNotice.setText(R.string.device_connecting);
        handler.postDelayed(pairTimeout, PAIR_MILLIS);
        try {
            device.Bind(io);
        } catch (Exception e) {
            LCLogUtils.E(TAG, "pair " + io.getAddress() + ": " + e);
            onPairFailed();
        }
    }

    private void onPaired() {
        paired = true;
        handler.removeCallbacks(pairTimeout);
        ivMatchLoading.setVisibility(View.GONE);
        rvFoundDevices.setVisibility(View.GONE);
        tvMatchNotice.setText(R.string.match_successed);
        tvSuccesHolder.setText(pairing.Address());
        tvSuccesHolder.setVisibility(View.VISIBLE);
        etDeviceName.setText(pairing.getName());
        etDeviceName.setSelection(etDeviceName.getText().length());
        llayInputInfo.setVisibility(View.VISIBLE);
    }

    private void onPairFailed() {
        dropPairing();
        showFailure(R.string.bluetooth_connect_failed);
    }

    private void showFailure(int noticeId) {
        searching = false;
        handler.removeCallbacks(searchTick);
        ivMatchLoading.setVisibility(View.GONE);
        rvFoundDevices.setVisibility(View.GONE);
        llayInputInfo.setVisibility(View.GONE);
        tvSuccesHolder.setVisibility(View.GONE);
        tvMatchNotice.setText(noticeId);
        llayMatchFail.setVisibility(View.VISIBLE);
    }

    /** Closes the link of a device that was tapped and not saved. */
    private void dropPairing() {
        handler.removeCallbacks(pairTimeout);
        CaldevanDevice device = pairing;
        pairing = null;
        paired = false;
        if (device != null && !saved) {
            try {
                device.Bind(null);
            } catch (Exception e) {
                LCLogUtils.E(TAG, "dropPairing: " + e);
            }
        }
    }

    /**
     * Saves the paired device as the other add flows do: its name in the device manager, the
     * user's row (name and position) in the local database and the account's task, then selects
     * it and goes back to the main screen.
     */
    private void save() {
        CaldevanDevice device = pairing;
        if (device == null || !paired) return;
        String name = etDeviceName.getText().toString().trim();
        if (name.isEmpty()) {
            showToastCenter(R.string.input_device_name);
            return;
        }
        device.Setting().name(name);
        CaldevanDeviceManager.Instance().save(device);
        saved = true;
        UserDataPreference.SetUserData(this, "SelMac", device.Address());
        saveDeviceToDB(CaldevanPreference.GetValue(this, CaldevanPreference.UserId, ""), device,
                etDevicePosition.getText().toString().trim());
        startMainAcitivity(device.Address());
    }

    private void saveDeviceToDB(String userid, CaldevanDevice device, String position) {
        try {
            CaldevanDeviceSettings settings = DBManager.getInstance(this).getDeviceSettings(userid, device.Address());
            if (settings == null) {
                settings = new CaldevanDeviceSettings();
                settings.setCreateTime(String.valueOf(System.currentTimeMillis()));
            }
            settings.setUserId(userid);
            settings.setMac(device.Address());
            settings.setName(device.getName());
            settings.setDevicePosition(position);
            settings.setStatus(0);
            settings.setDevcieType(device.Type());
            DBManager.getInstance(this).updateDeviceSettings(settings);
            RemoteDeviceUtils.getInstance().registerDeviceTask(getApplicationContext(), device, settings, true);
        } catch (Exception e) {
            e.printStackTrace();
            LCLogUtils.E(TAG, "saveDeviceToDB_Ex:" + e.getMessage());
        }
    }

    private class FoundAdapter extends RecyclerView.Adapter<FoundAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.found_device_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final BluetoothIO io = found.get(position);
            View row = holder.itemView;
            ((ImageView) row.findViewById(R.id.iv_device_Icon)).setImageResource(kindIconId());
            ((TextView) row.findViewById(R.id.tv_device_Name)).setText(getString(kindNameId()) + "\n" + io.getAddress());
            ((RadioButton) row.findViewById(R.id.rb_check)).setChecked(false);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((RadioButton) v.findViewById(R.id.rb_check)).setChecked(true);
                    pair(io);
                }
            });
        }

        @Override
        public int getItemCount() {
            return found.size();
        }
    }
}
