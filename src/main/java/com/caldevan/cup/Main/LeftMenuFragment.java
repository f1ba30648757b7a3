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

import com.caldevan.cup.Base.BaseFragment;
import com.caldevan.cup.Device.AddDevice.AddDeviceActivity;
import com.caldevan.cup.R;
import com.caldevan.device.BaseDeviceIO;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;

import java.util.Arrays;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The drawer of MainActivity: my devices, each row handing its device to the host's
 * ILeftMenu.onDeviceItemClick, and the add button that opens AddDeviceActivity.
 */
public class LeftMenuFragment extends BaseFragment {
    ListView lvMyDevice;
    ImageButton ibAddDevice;
    LinearLayout llayHasDevice;
    ImageView ivLeftCenter;
    LinearLayout llayHasNoDevice;
    LinearLayout llayRoot;

    private Unbinder unbinder;
    private ArrayAdapter<CaldevanDevice> adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_left_menu, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new ArrayAdapter<CaldevanDevice>(view.getContext(), R.layout.left_menu_item) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.left_menu_item, parent, false);
                CaldevanDevice device = getItem(position);
                ((TextView) row.findViewById(R.id.tv_deviceName)).setText(device.getName());
                ((TextView) row.findViewById(R.id.tv_deviceDesc)).setText(device.Type());
                ((TextView) row.findViewById(R.id.tv_connectState)).setText(
                        device.connectStatus() == BaseDeviceIO.ConnectStatus.Connected
                                ? R.string.connected : R.string.device_no_net);
                return row;
            }
        };
        lvMyDevice.setAdapter(adapter);
        lvMyDevice.setOnItemClickListener((parent, v, position, id) -> {
            CaldevanDevice device = adapter.getItem(position);
            ((ILeftMenu) requireActivity()).onDeviceItemClick(device, device.Address(), true);
        });
        refreshDevices();
        return view;
    }

    /**
     * Lists the device manager's devices again, or the empty panel when there are none.
     */
    public void refreshDevices() {
        if (adapter == null) {
            return;
        }
        CaldevanDevice[] devices = CaldevanDeviceManager.Instance().getDevices();
        adapter.clear();
        adapter.addAll(Arrays.asList(devices));
        llayHasDevice.setVisibility(devices.length > 0 ? View.VISIBLE : View.GONE);
        llayHasNoDevice.setVisibility(devices.length > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDevices();
    }

    public void onClick() {
        startActivity(new Intent(getContext(), AddDeviceActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        adapter = null;
    }
}
