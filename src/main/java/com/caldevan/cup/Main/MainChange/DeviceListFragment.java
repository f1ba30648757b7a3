/*
 * Hosts the device list and an info header inside MainActivity. onCreateView inflates the layout,
 * binds views with ButterKnife and installs the toolbar as the action bar. onActivityCreated then
 * builds the adapter, the layout manager and DeviceListPresenter. onResume recolours the bars and
 * asks the presenter to reload, which calls back into setListData. The other IDeviceListFgView
 * setters write formatted text into header views, which exist only between onCreateView and
 * onDestroyView.
 */
package com.caldevan.cup.Main.MainChange;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caldevan.cup.Base.BaseFragment;
import com.caldevan.cup.Main.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.device.CaldevanDevice;

import java.util.List;

public class DeviceListFragment extends BaseFragment implements IDeviceListFgView {


    /**
     * This id is taken from cn.udesk.R, unlike the other views, which use com.caldevan.cup.R.
     */
    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvScanBtn)
    TextView tvScanBtn;
    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.ivWeather)
    ImageView ivWeather;
    @BindView(R.id.llayWeather)
    LinearLayout llayWeather;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.llayWaterMap)
    LinearLayout llayWaterMap;
    @BindView(R.id.tvAirStatus)
    TextView tvAirStatus;
    @BindView(R.id.tvPM25)
    TextView tvPM25;
    @BindView(R.id.labelTempRange)
    TextView labelTempRange;
    @BindView(R.id.tvTemperatureRange)
    TextView tvTemperatureRange;
    @BindView(R.id.clTop)
    ConstraintLayout clTop;
    @BindView(R.id.labelDeviceList)
    TextView labelDeviceList;
    @BindView(R.id.rvDeviceList)
    RecyclerView rvDeviceList;
    @BindView(R.id.clBottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tvTdsValue)
    TextView tvTdsValue;


    /**
     * Holds the binding made in onCreateView. onDestroyView releases it, and after that every
     * bound view field is null.
     */
    Unbinder unbinder;
    private DeviceListAdpter mDeviceAdapter;
    private DeviceListPresenter mListPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // An empty title keeps the action bar from showing a default label. The visible title is
        // set on the separate title view in onResume.
        toolbar.setTitle("");
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        ((MainActivity) getActivity()).initActionBarToggle(toolbar);

        // The action bar toggle is set up just before this call, using the toolbar that
        // onCreateView already bound.
        super.onActivityCreated(savedInstanceState);
        mDeviceAdapter = new DeviceListAdpter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDeviceList.setLayoutManager(linearLayoutManager);
        rvDeviceList.setAdapter(mDeviceAdapter);
        // The presenter must exist before onResume, since onResume calls loadDeviceList on it.
        mListPresenter = new DeviceListPresenter(getContext(), this);


    }


    /**
     * res is a colour resource id, and the cast assumes the host activity is MainActivity.
     */
    protected void setBarColor(int res) {
        // setStatusBarColor is only available from API 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((MainActivity) getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), res));
        }
    }


    @Override
    public void onResume() {


        // Any exception from these steps, such as from a cast or the presenter call, is printed
        // and swallowed, so super.onResume still runs.
        try {
            setBarColor(R.color.colorAccent);
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            title.setText(R.string.add_device);
            mListPresenter.loadDeviceList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, so the view setters below must not run after
        // this point.
        unbinder.unbind();
    }

    @Override
    public void setWeatherStatus(int temp, int weather) {
        this.tvTemperature.setText(String.format("%d℃", temp));
        // weather is used as a drawable resource id, not as a weather code.
        this.ivWeather.setImageDrawable(ContextCompat.getDrawable(this.getContext(), weather));
    }

    @Override
    public void setTds(int tds1, int tds2) {
        // For tds1 120 and tds2 15 this shows 120/15 TDS.
        this.tvTdsValue.setText(String.format("%d/%d TDS", tds1, tds2));
    }

    @Override
    public void setAirStatus(int pm25, String airQuality) {
        // The air label string and the quality text are joined with a single space.
        this.tvAirStatus.setText(getString(R.string.air) + " " + airQuality);
        this.tvPM25.setText(String.format("%d PM2.5", pm25));
    }

    @Override
    public void setAddress(String address) {
        this.tvAddress.setText(address);
    }

    @Override
    public void setTemperatureRange(int low, int high) {
        // With low 18 and high 26 this shows 18/26 ℃.
        this.tvTemperatureRange.setText(String.format("%d/%d ℃", low, high));
    }

    @Override
    public void setListData(List<CaldevanDevice> noteModelList) {
        // Passes the list straight to the adapter, which keeps that same instance and redraws all
        // rows.
        mDeviceAdapter.setDeviceData(noteModelList);
    }

}
