/*
 * Lets the user pick the active device type: cup (0), water machine (1) or tap (2). A click looks
 * up the device saved under the "mac" preference. If that fails, it takes the last device in the
 * list and saves its address. It then stores "deviceType" and asks MainActivity to switch home.
 * With no device it either returns home or shows an alert. The bound service comes from the
 * application in initData, which must run before a cup or tap click. onResume shows the check box
 * for the stored type.
 */
package com.caldevan.cup.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.Cup;
import com.caldevan.cup.CupManager;
import com.caldevan.cup.MainActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.entity.WaterMachine;
import com.caldevan.tap.Tap;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;

import java.util.List;

public class NavSmartFragment extends BaseFragMent {

	private RelativeLayout rl_0;
	private RelativeLayout rl_1;
	private RelativeLayout rl_2;

	/**
	 * Marks the current device type; onResume shows at most one of them.
	 */
	private CheckBox cb_0;
	private CheckBox cb_1;
	private CheckBox cb_2;

	/**
	 * Null until initData runs; the cup and tap branches call through it.
	 */
	private CaldevanBLEService.CaldevanBLEBinder service;
	/**
	 * Holds the "deviceType" preference value: 0 cup, 1 machine, 2 tap, matching what onClick
	 * writes.
	 */
	private int deviceType;

	@Override
	public void onClick(View v) {
		// One saved address is shared by all three types; each branch searches only its own list
		// for it.
		String mac = PreferenceUtil.getInstance().getString(activity, "mac");
		switch (v.getId()) {
		case R.id.rl_0: {
			CupManager manager = service.getCupManager();
			Cup[] cups = manager.getCupList();
			// An empty cup list shows alert(0) and leaves both preferences unchanged.
			if (cups.length == 0) {
				((MainActivity) activity).alert(0);
			} else {
				Cup cup;
				// Fall back to the last cup in the list when the saved address is unknown
				try {
					cup = manager.getCup(mac);
					if (cup == null) {
						cup = manager.getCup(
								cups[cups.length - 1].Address());
						if (cup != null) {
							PreferenceUtil
									.getInstance()
									.putString(
											activity,
											"mac",
											cups[cups.length - 1]
													.Address());
						}
					}
				} catch (Exception e) {
					// The catch runs the same fallback, so an exception from the lookup still ends
					// on the last cup.
					e.printStackTrace();
					cup = manager.getCup(
							cups[cups.length - 1].Address());
					if (cup != null) {
						PreferenceUtil.getInstance().putString(activity, "mac",
								cups[cups.length - 1].Address());
					}
				}
				// Example: the saved address is unknown and the list is [A, B]. The cup becomes B,
				// "mac" becomes B's address, deviceType becomes 0 and turnToHome(0) is called.
				if (cup != null) {
					PreferenceUtil.getInstance().putInteger(activity,
							"deviceType", 0);
					((MainActivity) activity).turnToHome(0);
				} else {
					// With no cup found, a user already on type 0 (default -1) goes back home
					// instead of getting an alert.
					if (PreferenceUtil.getInstance().getInteger(activity,
							"deviceType", -1).intValue() == 0) {
						((MainActivity) activity).backHome(0);
					} else {
						((MainActivity) activity).alert(0);
					}
				}
			}
			break;
		}
		case R.id.rl_1: {

			// Machines come from a stored preference string parsed by ParseUtil, not from the
			// bound service.
			String machinesResult = PreferenceUtil.getInstance().getString(
					getActivity(), "machines");
			List<WaterMachine> machines = ParseUtil
					.getMachines(machinesResult);
			WaterMachine machine = null;
			// Matches the machine id against the saved address; the first match wins.
			for (int i = 0; i < machines.size(); i++) {
				if (machines.get(i).getMachineId().equals(mac)) {
					machine = machines.get(i);
					break;
				}
			}

			if (machine != null) {
				PreferenceUtil.getInstance().putInteger(activity, "deviceType",
						1);
				((MainActivity) activity).turnToHome(1);
			} else {
				// With no match, the last machine is chosen and its id saved; this branch has no
				// backHome path.
				if (machines != null && machines.size() > 0) {
					PreferenceUtil.getInstance().putString(
							activity,
							"mac",
							machines.get(machines.size() - 1)
									.getMachineId());
					PreferenceUtil.getInstance().putInteger(activity,
							"deviceType", 1);
					((MainActivity) activity).turnToHome(1);
				} else {
					((MainActivity) activity).alert(1);
				}
			}
			break;
		}
		case R.id.rl_2: {
			// The tap list comes from MainActivity, but the lookups go through the service's tap
			// manager.
			Tap[] taps = ((MainActivity) activity).getTapList();
			if (taps.length == 0) {
				((MainActivity) activity).alert(2);
			} else {
				Tap tap;
				try {
					tap = service.getTapManager().getTap(mac);
					if (tap == null) {
						tap = service.getTapManager().getTap(
								taps[taps.length - 1].Address());
						if (tap != null) {
							PreferenceUtil.getInstance().putString(activity,
									"mac",
									taps[taps.length - 1]
											.Address());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					tap = service.getTapManager().getTap(
							taps[taps.length - 1].Address());
					if (tap != null) {
						PreferenceUtil.getInstance().putString(activity, "mac",
								taps[taps.length - 1].Address());
					}
				}
				if (tap != null) {
					PreferenceUtil.getInstance().putInteger(activity,
							"deviceType", 2);
					((MainActivity) activity).turnToHome(2);
				} else {
					// Same rule as the cup branch: if the type was already 2, go back home rather
					// than alert.
					if (PreferenceUtil.getInstance().getInteger(activity,
							"deviceType", -1).intValue() == 2) {
						((MainActivity) activity).backHome(2);
					} else {
						((MainActivity) activity).alert(2);
					}
				}
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	public void initView(View view) {
		rl_0 = (RelativeLayout) view.findViewById(R.id.rl_0);
		rl_1 = (RelativeLayout) view.findViewById(R.id.rl_1);
		rl_2 = (RelativeLayout) view.findViewById(R.id.rl_2);

		cb_0 = (CheckBox) view.findViewById(R.id.cb_0);
		cb_1 = (CheckBox) view.findViewById(R.id.cb_1);
		cb_2 = (CheckBox) view.findViewById(R.id.cb_2);
	}

	@Override
	public void setListener() {
		rl_0.setOnClickListener(this);
		rl_1.setOnClickListener(this);
		rl_2.setOnClickListener(this);
	}

	@Override
	public void initData() {
		service = ((UILApplication) activity.getApplication()).getService();
	}

	@Override
	public int getLayoutId() {
		return R.layout.cup_tab0;
	}

	@Override
	public void onResume() {
		deviceType = PreferenceUtil.getInstance().getInteger(activity,
				"deviceType");
		// Hide all three first so that only the box for the stored type becomes visible; an
		// unknown type leaves all three hidden.
		cb_0.setVisibility(View.GONE);
		cb_1.setVisibility(View.GONE);
		cb_2.setVisibility(View.GONE);
		switch (deviceType) {
		case 0: {
			cb_0.setVisibility(View.VISIBLE);
			break;
		}
		case 1: {
			cb_1.setVisibility(View.VISIBLE);
			break;
		}
		case 2: {
			cb_2.setVisibility(View.VISIBLE);
			break;
		}
		default:
			break;
		}
		super.onResume();
	}
}
