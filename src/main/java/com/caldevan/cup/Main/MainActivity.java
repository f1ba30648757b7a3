package com.caldevan.cup.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.caldevan.DishWasher.DishWasher;
import com.caldevan.DishWasher.SecondHomeDish.SecondHomeDishDevice;
import com.caldevan.GprsDevice.AirPurifier.GprsAirPurifier;
import com.caldevan.GprsDevice.AirPurifier.U2ProAndFreshAir.FreshAir;
import com.caldevan.GprsDevice.BiLiDevice.GprsBiLiCDevice;
import com.caldevan.GprsDevice.CentralPurifier.GprsCentralPurifier;
import com.caldevan.GprsDevice.GprsWaterPurifier;
import com.caldevan.InsulationCup.InsulationCup;
import com.caldevan.Kettle.Kettle;
import com.caldevan.SchoolNewWind.SchoolNewWind;
import com.caldevan.SecondGDevice.A2WaterKitchenUp.A2BSWDevice;
import com.caldevan.SecondGDevice.Mini.MiniPurifier;
import com.caldevan.SecondGDevice.NBWater.NBWaterChip;
import com.caldevan.SecondGDevice.SecondDishWash.DishWashBuisnessDevice;
import com.caldevan.SecondGDevice.SecondGodWaterPurifier.GodWaterPurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.BGOneFive.BgOneFivePurifier;
import com.caldevan.SecondGDevice.SecondOneFivePurifier.OneFivePurifier;
import com.caldevan.SecondGDevice.ThreeOutWater.ThreeOoutWaterPurifier;
import com.caldevan.WaterPurifier.RoWifi.WaterPurifier_RO_WIFI;
import com.caldevan.WaterPurifier.WaterPurifier_RO_BLE;
import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Cup;
import com.caldevan.cup.Command.UserDataPreference;
import com.caldevan.cup.Device.A2B_SW.A2BSWFragment;
import com.caldevan.cup.Device.AirPurifier.Gprs.GprsAirFragment;
import com.caldevan.cup.Device.AirPurifier.Gprs.U2Pro.U2ProFragment;
import com.caldevan.cup.Device.BusinessDishWasher.DishBusinessFragment;
import com.caldevan.cup.Device.CenterPurity.CenterPurityFragment;
import com.caldevan.cup.Device.DeviceFragment;
import com.caldevan.cup.Device.DeviceWebFragment;
import com.caldevan.cup.Device.DishWasher.DishWasherFragment;
import com.caldevan.cup.Device.DishWasher.SecondHomeDish.SecondHomeDishFragment;
import com.caldevan.cup.Device.GPRSDevice.GprsBiLiFragment;
import com.caldevan.cup.Device.GodWaterPurifier.GodWaterFragment;
import com.caldevan.cup.Device.GprsRoWater.GprsRoWaterFragment;
import com.caldevan.cup.Device.InsulationCup.InsulationCupFragment;
import com.caldevan.cup.Device.Kettle.KettleFragment;
import com.caldevan.cup.Device.MiNiWater.MiniWaterFragment2;
import com.caldevan.cup.Device.NBDevice.NBDeviceFragment;
import com.caldevan.cup.Device.NewWindAirPurifier.NewWindFragment;
import com.caldevan.cup.Device.ROWaterPurifier.QYNongCunFragment;
import com.caldevan.cup.Device.ThreeOutPurifier.ThreeOutFragment;
import com.caldevan.cup.Device.WaterPurifier.BgOneFiveFragment;
import com.caldevan.cup.Device.WaterPurifier.OneFiveFragment;
import com.caldevan.cup.Device.WaterPurifier.RoWifi.WPRoWifiFragment;
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent;
import com.caldevan.cup.Main.MainChange.DeviceListFragment;
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils;
import com.caldevan.cup.R;
import com.caldevan.device.CaldevanDevice;
import com.caldevan.device.CaldevanDeviceManager;
import com.caldevan.oznerprivatelycloud.CloudDevicePreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Objects;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The main screen: the drawer lists my devices, the content shows the selected device's page
 * (or the device list when none is selected), and the bottom bar switches to the shop.
 */
public class MainActivity extends BaseActivity implements ILeftMenu {
    private static final String SEL_MAC = "SelMac";
    private static final int TAB_DEVICE = 0;
    private static final int TAB_SHOP = 1;

    @BindView(R.id.bn_bootom_nav_bar)
    BottomNavigationBar bnBootomNavBar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.llay_bottom)
    LinearLayout llayBottom;

    private final HashMap<String, ActionBarDrawerToggle> tagToggles = new HashMap<>();
    private ActionBarDrawerToggle drawerToggle;
    private LeftMenuFragment leftMenu;
    private Fragment deviceFragment;
    /** The address and name of the device whose page shows ("" for the device list). */
    private String shownMac = "";
    private String shownName = "";
    private EShopFragment shopFragment;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("caldevan.switch.eshop".equals(intent.getAction())) {
                bnBootomNavBar.selectTab(TAB_SHOP);
            } else {
                leftMenu.refreshDevices();
                if (!isFinishing()) {
                    followSelection(true);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        CaldevanDeviceManager.newInstance(getApplicationContext());

        leftMenu = new LeftMenuFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fg_left_menu, leftMenu).commitNow();
        // the page shown gets its device (and its saved settings) each time it starts, before it
        // resumes: when it is shown and each time the main screen comes back
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                CaldevanDevice device = CaldevanDeviceManager.Instance().getDevice(shownMac);
                if (f == deviceFragment && f instanceof DeviceFragment && device != null) {
                    ((DeviceFragment) f).setDevice(device);
                }
            }
        }, false);

        bnBootomNavBar.addItem(new BottomNavigationItem(R.mipmap.caldevan, R.string.tab_device))
                .addItem(new BottomNavigationItem(R.drawable.icon_app, R.string.tab_shop))
                .setFirstSelectedPosition(TAB_DEVICE)
                .initialise();
        bnBootomNavBar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                if (position == TAB_SHOP) {
                    showShop();
                } else {
                    showSelectedDevice();
                }
            }
        });

        IntentFilter filter = new IntentFilter(CaldevanDeviceManager.ACTION_MANAGER_DEVICE_CHANGE);
        filter.addAction("caldevan.switch.eshop");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        removedDevice(getIntent());
        showSelectedDevice();
        EventBus.getDefault().register(this);

        // my devices from the account: send what is still queued, then load the list (the
        // device manager then reports each device it adds, and the receiver above shows it)
        RemoteDeviceUtils.getInstance().executeAllTask(getApplicationContext());
        RemoteDeviceUtils.getInstance().loadRemoteDeviceList(getApplicationContext(), false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        removedDevice(intent);
        leftMenu.refreshDevices();
        bnBootomNavBar.selectTab(TAB_DEVICE, false);
        showSelectedDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        followSelection(false);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * A YQ unit's data came: the drawer and the device list show its state and readings again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondGDeviceEvent(SecondGDeviceEvent event) {
        leftMenu.refreshDevices();
        if (deviceFragment instanceof DeviceListFragment && deviceFragment.getView() != null) {
            RecyclerView list = deviceFragment.getView().findViewById(R.id.rvDeviceList);
            if (list.getAdapter() != null) {
                list.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * A "device_address" extra names a device that was just deleted (or just saved, which stays
     * selected): a deleted one is no longer selected.
     */
    private void removedDevice(Intent intent) {
        String removed = intent.getStringExtra(PARMS_DEVICE_ADDRESS);
        if (removed != null && removed.equals(UserDataPreference.GetUserData(this, SEL_MAC, ""))
                && !CaldevanDeviceManager.Instance().hashDevice(removed)) {
            UserDataPreference.SetUserData(this, SEL_MAC, "");
        }
    }

    /**
     * Shows the page of the device saved as "SelMac" (a device of the device manager, or a web
     * device of CloudDevicePreferences), or the device list when there is none.
     */
    private void showSelectedDevice() {
        String mac = UserDataPreference.GetUserData(this, SEL_MAC, "");
        CaldevanDevice device = mac.isEmpty() ? null : CaldevanDeviceManager.Instance().getDevice(mac);
        Fragment page = device == null ? webDeviceFragment(mac) : deviceFragment(device);
        shownMac = mac;
        shownName = device != null ? device.getName() : "";
        showContent(page != null ? page : new DeviceListFragment());
    }

    /**
     * Shows a new page when the selected device (or the name of the one shown) is not the one
     * the page was made for, or, when devicesChanged, a new device list; the shop tab stays until
     * the device tab is chosen.
     */
    private void followSelection(boolean devicesChanged) {
        if (bnBootomNavBar.getCurrentSelectedPosition() != TAB_DEVICE) {
            return;
        }
        String mac = UserDataPreference.GetUserData(this, SEL_MAC, "");
        CaldevanDevice device = mac.isEmpty() ? null : CaldevanDeviceManager.Instance().getDevice(mac);
        if (!mac.equals(shownMac) || (device != null && !Objects.equals(device.getName(), shownName))
                || (devicesChanged && deviceFragment instanceof DeviceListFragment)) {
            showSelectedDevice();
        }
    }

    private void showShop() {
        if (shopFragment == null) {
            shopFragment = new EShopFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fg_content, shopFragment).commitNowAllowingStateLoss();
    }

    private void showContent(Fragment page) {
        deviceFragment = page;
        getSupportFragmentManager().beginTransaction().replace(R.id.fg_content, page).commitNowAllowingStateLoss();
        // the page resumes once its fade has run, and the fade would start at the next drawing
        // pass, before which the framework begins no other transition in this container (a page
        // shown before then would never resume): it starts now
        findViewById(R.id.fg_content).getViewTreeObserver().dispatchOnPreDraw();
    }

    @Override
    public void onDeviceItemClick(CaldevanDevice selDevice, String mac, boolean keepItem) {
        UserDataPreference.SetUserData(this, SEL_MAC, mac);
        drawerLayout.closeDrawer(GravityCompat.START);
        boolean wasShop = bnBootomNavBar.getCurrentSelectedPosition() != TAB_DEVICE;
        bnBootomNavBar.selectTab(TAB_DEVICE, false);
        if (keepItem && !wasShop) {
            followSelection(false);
        } else {
            showSelectedDevice();
        }
    }

    /**
     * The page of the web (H5) device of this code, or null when there is none.
     */
    private Fragment webDeviceFragment(String mac) {
        if (mac == null || mac.isEmpty() || !CloudDevicePreferences.getInstance(this).hasDevice(mac)) {
            return null;
        }
        return DeviceWebFragment.newInstance(mac);
    }

    /**
     * The page that shows a device of this class, or null for a kind that has no page.
     */
    static Fragment deviceFragment(CaldevanDevice device) {
        String mac = device.Address();
        if (device instanceof GodWaterPurifier) return GodWaterFragment.newInstance(mac);
        if (device instanceof DishWasher) return DishWasherFragment.newInstance(mac);
        if (device instanceof SecondHomeDishDevice) return SecondHomeDishFragment.newInstance(mac);
        if (device instanceof DishWashBuisnessDevice) return DishBusinessFragment.newInstance(mac);
        if (device instanceof GprsBiLiCDevice) return GprsBiLiFragment.newInstance(mac);
        if (device instanceof GprsCentralPurifier) return CenterPurityFragment.newInstance(mac);
        if (device instanceof GprsWaterPurifier) return GprsRoWaterFragment.newInstance(mac);
        if (device instanceof GprsAirPurifier) return GprsAirFragment.newInstance(mac);
        if (device instanceof FreshAir) return U2ProFragment.newInstance(mac);
        if (device instanceof WaterPurifier_RO_BLE) return QYNongCunFragment.newInstance(mac);
        if (device instanceof WaterPurifier_RO_WIFI) return WPRoWifiFragment.newInstance(mac);
        if (device instanceof Kettle) return KettleFragment.newInstance(mac);
        if (device instanceof InsulationCup) return InsulationCupFragment.newInstance(mac);
        if (device instanceof Cup) return InsulationCupFragment.newInstance(mac);
        if (device instanceof SchoolNewWind) return NewWindFragment.newInstance(mac);
        if (device instanceof NBWaterChip) return NBDeviceFragment.newInstance(mac);
        if (device instanceof A2BSWDevice) return A2BSWFragment.newInstance(mac);
        if (device instanceof BgOneFivePurifier) return BgOneFiveFragment.newInstance(mac);
        if (device instanceof OneFivePurifier) return OneFiveFragment.newInstance(mac);
        if (device instanceof MiniPurifier) return MiniWaterFragment2.newInstance(mac);
        if (device instanceof ThreeOoutWaterPurifier) return ThreeOutFragment.newInstance(mac);
        return null;
    }

    /**
     * Lets the toolbar of the page shown open and close the drawer.
     */
    public void initActionBarToggle(Toolbar toolbar) {
        if (drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }
        drawerToggle = newToggle(toolbar);
    }

    /**
     * As initActionBarToggle(toolbar), kept under tag until removeActionBarToggle(tag).
     */
    public void initActionBarToggle(String tag, Toolbar toolbar) {
        removeActionBarToggle(tag);
        tagToggles.put(tag, newToggle(toolbar));
    }

    public void removeActionBarToggle(String tag) {
        ActionBarDrawerToggle toggle = tagToggles.remove(tag);
        if (toggle != null) {
            drawerLayout.removeDrawerListener(toggle);
        }
    }

    private ActionBarDrawerToggle newToggle(Toolbar toolbar) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        return toggle;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
