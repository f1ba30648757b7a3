package com.caldevan.cup;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.cup.FindCupActivity;
import com.caldevan.cup.fragment.CupHomeFragment;
import com.caldevan.cup.fragment.CupSkipFragment;
import com.caldevan.cup.fragment.NavFindFragment;
import com.caldevan.cup.fragment.NavMeFragment;
import com.caldevan.cup.fragment.NavSmartFragment;
import com.caldevan.cup.fragment.NavTestFragment;
import com.caldevan.entity.WaterMachine;
import com.caldevan.probe.activity.FindTapActivity;
import com.caldevan.probe.fragment.TapHomeFragment;
import com.caldevan.probe.fragment.TapTestFragment;
import com.caldevan.purifier.FindPurifierActivity;
import com.caldevan.purifier.fragment.PurifierHomeFragment;
import com.caldevan.purifier.fragment.PurifierTestFragment;
import com.caldevan.tap.Tap;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;

import java.util.List;

/**
 * Main screen of the older version. The content shows the home page of the current device type
 * (the "intentType" extra: 0 cup, 1 water purifier, 2 tap). The row below holds four tabs: device
 * picker, tests of the current type, discover and me. A tab page opens over the home page on the
 * back stack, so Back or a second click on the tab returns home.
 */
public class MainActivity extends BaseActivity {

	/** Request code of the pairing screens opened by alert(int). */
	private static final int REQUEST_PAIR = 1;

	private TextView[] tabs;
	private int homeType;
	private int currentTab = -1;
	private BroadcastReceiver serviceReceiver;

	@Override
	public int getLayoutId() {
		return R.layout.activity_main_tabs;
	}

	@Override
	public void initView() {
		tabs = new TextView[] { (TextView) findViewById(R.id.tv_tab0),
				(TextView) findViewById(R.id.tv_tab1),
				(TextView) findViewById(R.id.tv_tab2),
				(TextView) findViewById(R.id.tv_tab3) };
	}

	@Override
	public void setListener() {
		for (TextView tab : tabs) {
			tab.setOnClickListener(this);
		}
		getSupportFragmentManager().addOnBackStackChangedListener(
				new FragmentManager.OnBackStackChangedListener() {
					@Override
					public void onBackStackChanged() {
						if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
							currentTab = -1;
							showTabState();
						}
					}
				});
	}

	@Override
	public void initData() {
		homeType = getIntent().getIntExtra("intentType", 0);
		if (((UILApplication) getApplication()).getService() != null) {
			turnToHome(homeType);
		} else {
			// The home pages need the BLE service; UILApplication announces it once bound.
			serviceReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					unregisterReceiver(this);
					serviceReceiver = null;
					turnToHome(homeType);
				}
			};
			IntentFilter filter = new IntentFilter("caldevan.service.init");
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				registerReceiver(serviceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				registerReceiver(serviceReceiver, filter);
			}
		}
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < tabs.length; i++) {
			if (tabs[i] == v) {
				showTab(i);
				return;
			}
		}
	}

	/**
	 * Shows the home page of the device type (0 cup, 1 water purifier, 2 tap) and closes any tab
	 * page. Another type opens the guide instead.
	 */
	public void turnToHome(int deviceType) {
		Fragment home;
		switch (deviceType) {
		case 0: {
			CaldevanBLEService.CaldevanBLEBinder service = ((UILApplication) getApplication())
					.getService();
			// Without a paired cup the home page offers the mall and pairing instead.
			if (service != null && service.getCupManager().getCupList().length > 0) {
				home = new CupHomeFragment();
			} else {
				home = new CupSkipFragment();
			}
			break;
		}
		case 1:
			home = new PurifierHomeFragment();
			break;
		case 2:
			home = new TapHomeFragment();
			break;
		default:
			startActivity(new Intent(c, GuideActivity.class));
			finish();
			return;
		}
		homeType = deviceType;
		popAllFragments();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fl_main_content, home).commitAllowingStateLoss();
	}

	/**
	 * Returns to the home page. When it shows another type, the home page of this type replaces
	 * it.
	 */
	public void backHome(int deviceType) {
		if (deviceType != homeType) {
			turnToHome(deviceType);
		} else {
			popAllFragments();
		}
	}

	/**
	 * Tells that no device of the type (0 cup, 1 water purifier, 2 tap) is paired and offers its
	 * pairing screen. A pairing that succeeds returns result 10 with "intentType" (a purifier's
	 * binding result 1) and shows that home page.
	 */
	public void alert(final int deviceType) {
		final Dialog dialog = new Dialog(c, R.style.dialog_ver_msg);
		View view = View.inflate(c, R.layout.dialog_pair_device, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		TextView title = (TextView) view.findViewById(R.id.title);
		TextView msg = (TextView) view.findViewById(R.id.msg);
		title.setText(getString(R.string.warm_pure_title));
		msg.setText(getString(R.string.main_alert_no_device));
		Button btn_ver_ok = (Button) view.findViewById(R.id.btn_ver_ok);
		Button btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);
		final Class<?> pairScreen;
		if (deviceType == 1) {
			pairScreen = FindPurifierActivity.class;
			btn_ver_ok.setText(R.string.find_purifier);
		} else if (deviceType == 2) {
			pairScreen = FindTapActivity.class;
			btn_ver_ok.setText(R.string.find_probe);
		} else {
			pairScreen = FindCupActivity.class;
			btn_ver_ok.setText(R.string.find_cup);
		}
		btn_ver_cancle.setText(R.string.cancel);

		btn_ver_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				startActivityForResult(new Intent(c, pairScreen), REQUEST_PAIR);
			}
		});
		btn_ver_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * The paired taps of the BLE service; empty, never null, while the service is not bound.
	 */
	public Tap[] getTapList() {
		return CommonUINetUtil.getInstance().getTapList(
				((UILApplication) getApplication()).getService());
	}

	/** Closes every tab page, so the home page shows. */
	public void popAllFragments() {
		FragmentManager fm = getSupportFragmentManager();
		if (!fm.isStateSaved()) {
			fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
		currentTab = -1;
		showTabState();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PAIR && resultCode == 10 && data != null) {
			turnToHome(data.getIntExtra("intentType", homeType));
		} else if (requestCode == REQUEST_PAIR && resultCode == 1) {
			choosePurifier(c);
			turnToHome(1);
		}
	}

	/**
	 * FindPurifierActivity returns result 1 once it bound a purifier; one new to the phone is the
	 * last of the stored "machines", and becomes the current device (deviceType 1).
	 */
	static void choosePurifier(Context context) {
		List<WaterMachine> machines = ParseUtil.getMachines(PreferenceUtil.getInstance().getString(context, "machines"));
		if (!machines.isEmpty()) {
			PreferenceUtil.getInstance().putString(context, "mac", machines.get(machines.size() - 1).getMachineId());
			PreferenceUtil.getInstance().putInteger(context, "deviceType", 1);
		}
	}

	@Override
	protected void onDestroy() {
		if (serviceReceiver != null) {
			unregisterReceiver(serviceReceiver);
			serviceReceiver = null;
		}
		super.onDestroy();
	}

	/**
	 * Opens tab page i over the home page; when it is already open, returns home.
	 */
	private void showTab(int i) {
		boolean wasOpen = (i == currentTab);
		popAllFragments();
		if (wasOpen) {
			return;
		}
		FragmentManager fm = getSupportFragmentManager();
		Fragment home = fm.findFragmentById(R.id.fl_main_content);
		// The home page is hidden rather than replaced, so it keeps its view and receivers.
		FragmentTransaction ft = fm.beginTransaction();
		if (home != null) {
			ft.hide(home);
		}
		ft.add(R.id.fl_main_content, createTab(i)).addToBackStack(null).commit();
		currentTab = i;
		showTabState();
	}

	private Fragment createTab(int i) {
		switch (i) {
		case 0:
			return new NavSmartFragment();
		case 1:
			if (homeType == 1) {
				return new PurifierTestFragment();
			} else if (homeType == 2) {
				return new TapTestFragment();
			}
			return new NavTestFragment();
		case 2:
			return new NavFindFragment();
		default:
			return new NavMeFragment();
		}
	}

	private void showTabState() {
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setSelected(i == currentTab);
			tabs[i].setTypeface(null, i == currentTab ? Typeface.BOLD : Typeface.NORMAL);
		}
	}
}
