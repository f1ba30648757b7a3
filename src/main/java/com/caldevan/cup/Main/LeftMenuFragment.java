/*
 * Fills the drawer's device list from two sources, the device manager and the saved web devices,
 * and forwards a tap on a row to the hosting activity. onCreateView inflates the layout, builds an
 * adapter that draws either kind of row and calls refreshDevices. refreshDevices, also run on each
 * resume, rebuilds the adapter contents and swaps the device and empty panels. onDestroyView drops
 * the adapter, which makes later refreshDevices calls do nothing until the view is made again.
 */
package com.caldevan.cup.Main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice;
import com.caldevan.cup.Base.BaseFragment;
import com.caldevan.cup.Device.AddDevice.AddDeviceActivity;
import com.caldevan.cup.R;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.oznerprivatelycloud.CloudDeviceInfo;
import com.caldevan.oznerprivatelycloud.CloudDevicePreferences;

import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The drawer of MainActivity: my devices (the device manager's and the web devices), each row
 * handing its device to the host's ILeftMenu.onDeviceItemClick (a web device as a null device and
 * its code), and the add button that opens AddDeviceActivity.
 */
public class LeftMenuFragment extends BaseFragment {
    ListView lvMyDevice;
    ImageButton ibAddDevice;
    LinearLayout llayHasDevice;
    ImageView ivLeftCenter;
    LinearLayout llayHasNoDevice;
    LinearLayout llayRoot;

    private Unbinder unbinder;
    /** Rows: the device manager's devices (CaldevanDevice), then the web devices (CloudDeviceInfo). */
    private ArrayAdapter<Object> adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_left_menu, container, false);
        unbinder = ButterKnife.bind(this, view);
        // One adapter holds both row kinds as Object and getView tells them apart by class; any
        // item that is not a CaldevanDevice is cast to CloudDeviceInfo.
        adapter = new ArrayAdapter<Object>(view.getContext(), R.layout.left_menu_item) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Rows are recycled, and every branch sets all three texts, so no text from an
                // earlier row stays visible.
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.left_menu_item, parent, false);
                Object item = getItem(position);
                TextView name = row.findViewById(R.id.tv_deviceName);
                TextView desc = row.findViewById(R.id.tv_deviceDesc);
                TextView state = row.findViewById(R.id.tv_connectState);
                if (item instanceof CaldevanDevice) {
                    CaldevanDevice device = (CaldevanDevice) item;
                    name.setText(device.getName());
                    // The description line shows the device's type string.
                    desc.setText(device.Type());
                    // a YQ unit's page reads its state from the data its cloud reports
                    boolean online = device instanceof ISecondGDevice
                            ? ((ISecondGDevice) device).getData() != null && ((ISecondGDevice) device).getData().isOnlineStatus()
                            : device.connectStatus() == BaseDeviceIO.ConnectStatus.Connected;
                    state.setText(online ? R.string.connected : R.string.device_no_net);
                } else {
                    CloudDeviceInfo web = (CloudDeviceInfo) item;
                    name.setText(web.getName());
                    desc.setText(R.string.web_device_name);
                    // Web devices have no connection state here; the label is cleared so a reused
                    // row shows none.
                    state.setText("");
                }
                return row;
            }
        };
        lvMyDevice.setAdapter(adapter);
        // The host is cast to ILeftMenu on each tap, so a host activity without that interface
        // fails with ClassCastException here.
        lvMyDevice.setOnItemClickListener((parent, v, position, id) -> {
            Object item = adapter.getItem(position);
            if (item instanceof CaldevanDevice) {
                CaldevanDevice device = (CaldevanDevice) item;
                ((ILeftMenu) requireActivity()).onDeviceItemClick(device, device.Address(), true);
            } else {
                ((ILeftMenu) requireActivity()).onDeviceItemClick(null, ((CloudDeviceInfo) item).getMac(), true);
            }
        });
        refreshDevices();
        return view;
    }

    /**
     * Lists the device manager's devices again, or the empty panel when there are none.
     */
    public void refreshDevices() {
        // Null before onCreateView and after onDestroyView, so calls outside the view's life are
        // ignored.
        if (adapter == null) {
            return;
        }
        CaldevanDevice[] devices = CaldevanDeviceManager.Instance().getDevices();
        List<CloudDeviceInfo> webDevices = CloudDevicePreferences.getInstance(adapter.getContext()).getDeviceList();
        // The list is rebuilt from scratch each time, so removed devices drop out; manager devices
        // come first, then web devices.
        adapter.clear();
        adapter.addAll(Arrays.asList(devices));
        adapter.addAll(webDevices);
        // Either source alone shows the list panel; the empty panel shows only when both are
        // empty.
        boolean any = adapter.getCount() > 0;
        llayHasDevice.setVisibility(any ? View.VISIBLE : View.GONE);
        llayHasNoDevice.setVisibility(any ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on resume so devices added or removed on other screens show when this
        // fragment comes back.
        refreshDevices();
    }

    /**
     * Starts AddDeviceActivity with no extras.
     */
    public void onClick() {
        startActivity(new Intent(getContext(), AddDeviceActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Nulling the adapter marks the view as gone, so refreshDevices stops touching released
        // views.
        adapter = null;
    }
}
