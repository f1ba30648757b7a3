/*
 * Lists the user's bound water purifiers, parsed from the saved "machines" preference string, and
 * lets each row be renamed or unbound. initData runs on every resume and rebuilds both the
 * activity's machines list and the adapter over it; the rename and remove dialogs then edit that
 * same list by row position. A rename is saved through DBUtil, shown at once, and sent on a
 * background thread as a WCS1017 request whose reply HandlerDevice shows as a toast. Removing the
 * last purifier clears the preference and switches the app to the last cup, else the last tap,
 * else the guide screen, telling the caller through setResult.
 */
package com.caldevan.purifier;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.Cup;
import com.caldevan.cup.GuideActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.entity.WaterMachine;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.tap.Tap;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.DBUtil;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BindedPurifierActivity extends BaseActivity {
	private TextView tv_add;
	private TextView tv_title;
	/**
	 * Both dialogs index this list by the adapter's row position, so it must stay in the same
	 * order as the rows on screen.
	 */
	private List<WaterMachine> machines;
	private WaterMachineListAdapter adapter;

	private ListView lv_tap;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Request code 1 is what onActivityResult checks to recognise the answer from the purifier
		// search screen.
		case R.id.ll_add_panel:
			Intent intent = new Intent(c, FindPurifierActivity.class);
			startActivityForResult(intent, 1);
			break;
		case R.id.btn_top_back:
			finish();
			break;
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_binded_tap;
	}

	@Override
	public void initView() {
		((TextView) findViewById(R.id.tv_top_title))
				.setText(R.string.probe_device_txt7);
		lv_tap = (ListView) findViewById(R.id.lv_tap);
		tv_add = (TextView) findViewById(R.id.tv_add);
		tv_add.setText(getString(R.string.addwaterpurifier));
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText(getString(R.string.mywaterpurifier));
	}

	@Override
	public void setListener() {
		findViewById(R.id.btn_top_back).setOnClickListener(this);
		findViewById(R.id.ll_add_panel).setOnClickListener(this);

		// Row taps do nothing; all row actions come from the edit and remove buttons inside each
		// row.
		lv_tap.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

			}
		});

	}

	@Override
	public void initData() {
		String machinesResult = PreferenceUtil.getInstance().getString(this,
				"machines");
		// The list ParseUtil returns becomes the adapter's backing list directly, so later edits
		// to machines show after notifyDataSetChanged.
		machines = ParseUtil.getMachines(machinesResult);
		adapter = new WaterMachineListAdapter(machines);
		lv_tap.setAdapter(adapter);
	}

	/**
	 * initData runs before super.onResume, so every return to this screen re-reads the preference
	 * and picks up purifiers saved elsewhere.
	 */
	public void onResume() {
		initData();
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result code of 1 from request 1 triggers a re-read; any other result leaves the
		// list as it was.
		if (requestCode == 1 && resultCode == 1) {
			String machinesResult = PreferenceUtil.getInstance().getString(
					this, "machines");
			machines = ParseUtil.getMachines(machinesResult);
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Holds its own reference to the list passed in initData; getCount, getItem and getView all
	 * read through that reference, and item ids are simply positions.
	 */
	public class WaterMachineListAdapter extends BaseAdapter {
		List<WaterMachine> machines;

		public WaterMachineListAdapter(List<WaterMachine> machines) {
			this.machines = machines;
		}

		class ViewHolder {
			public TextView tvName;
			public TextView tvSerial;
			public Button btn_compile;
			public Button btn_remove;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = null;
			// A fresh row is inflated and its views cached in a ViewHolder tag; recycled rows
			// reuse the cached views instead of searching again.
			if (convertView == null) {
				convertView = LayoutInflater.from(c).inflate(
						R.layout.purifier_list_item, parent, false);
				holder = new ViewHolder();

				holder.tvName = (TextView) convertView
						.findViewById(R.id.tv_name);
				holder.tvSerial = (TextView) convertView
						.findViewById(R.id.tv_serial);
				holder.btn_compile = (Button) convertView
						.findViewById(R.id.btn_compile);
				holder.btn_remove = (Button) convertView
						.findViewById(R.id.btn_remove);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			WaterMachine machine = machines.get(position);
			// Each field is set in its own try, so if reading one value fails the row shows the
			// nodata text there and the other field is still filled.
			try {
				holder.tvName.setText(machine.getMachineName());
			} catch (Exception ex) {
				ex.printStackTrace();
				holder.tvName.setText(getString(R.string.nodata));
			}
			try {
				holder.tvSerial.setText(machine.getMachineId());
			} catch (Exception ex) {
				ex.printStackTrace();
				holder.tvSerial.setText(getString(R.string.nodata));
			}

			// OnClickListener 编辑
			holder.btn_compile.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Listeners are set again on every getView call, so a recycled row's buttons
					// always act on the position it is bound to now.
					alert_add(position);
				}
			});

			// OnClickListener 移除
			holder.btn_remove.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					alert(position);
				}
			});

			return convertView;
		}

		@Override
		public int getCount() {
			return this.machines.size();
		}

		@Override
		public Object getItem(int position) {
			return this.machines.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

	}

	/**
	 * Opens a dialog for renaming the purifier at pos; nothing is changed until OK is pressed, and
	 * touching outside does not close it.
	 */
	public void alert_add(int pos) {
		final int POSITION = pos;
		final Dialog dialog = new Dialog(c, R.style.dialog_ver_msg);
		final View view = View.inflate(c, R.layout.dialog_edit_device, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		final EditText editText = (EditText) view.findViewById(R.id.et_name);
		TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
		Button btn_ver_ok = (Button) view.findViewById(R.id.btn_ver_ok);
		btn_ver_ok.setText(getString(R.string.ok));
		Button btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);

		btn_ver_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The new name is stored locally and redrawn before the request is built, so the
				// local rename stands even if JSON building throws or the server call fails.
				machines.get(POSITION).setMachineName(
						editText.getText().toString());
				DBUtil.getInstance().saveToMachines(c, machines);
				adapter.notifyDataSetChanged();
				JSONObject request = new JSONObject();
				try {
					// Users whose country type is "CN" are identified by mobile number, all others
					// by email, and both are sent under the "Mobile" key.
					if ("CN".equals(SystemUtil.getCountryType())) {

						request.put(
								"Mobile",
								PreferenceUtil.getInstance().getUserInfo(c).Mobile);
					} else {

						request.put(
								"Mobile",
								PreferenceUtil.getInstance().getUserInfo(c).Email);
					}
					request.put(
							"UserTalkCode",
							PreferenceUtil.getInstance().getUserInfo(c).UserTalkCode);
					request.put("RP_CODE", "WCS1017");
					// MachineSetting
					JSONObject MachineSetting = new JSONObject();

					// Colons are stripped from the id, so an id written as "AA:BB:CC" is sent as
					// "AABBCC".
					MachineSetting.put("MachineId",
							machines.get(POSITION).getMachineId().replace(":", ""));
					MachineSetting.put("MachineName", machines.get(POSITION)
							.getMachineName());
					MachineSetting.put("DeviceId", machines.get(POSITION)
							.getDeviceId());
					MachineSetting.put("MachineType", "");
					MachineSetting.put("RndCode", "");

					// Only the machine setting is filled; the cup and probe settings go out as
					// empty strings.
					JSONObject Settings = new JSONObject();
					Settings.put("MachineSetting", MachineSetting);
					Settings.put("CupSetting", "");
					Settings.put("ProbeSetting", "");
					request.put("Settings", Settings);

					request.put("VERSION", UILApplication.getVer());

					// 机型,操作系统编号,操作系统版本
					request.put(
							"DeviceInfo",
							new StringBuilder(String.valueOf(Build.MODEL)).append(",")
									.append(Build.VERSION.SDK).append(",")
									.append(Build.VERSION.RELEASE).toString());
					// The request runs on its own thread so the UI thread never waits on the
					// network; false asks HandlerDevice not to show a loading indicator.
					new Thread(new HttpRunnable(request.toString(),
							new HandlerDevice(c, false))).start();

					dialog.dismiss();
				} catch (JSONException ex) {
					ex.printStackTrace();
					dialog.dismiss();

				}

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
	 * Asks the user to confirm unbinding the purifier at POSITION; only the OK button changes
	 * anything.
	 */
	public void alert(final int POSITION) {
		final Dialog dialog = new Dialog(c, R.style.dialog_ver_msg);
		final View view = View.inflate(c, R.layout.dialog_pair_device, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		TextView title = (TextView) view.findViewById(R.id.title);
		TextView msg = (TextView) view.findViewById(R.id.msg);
		title.setText(getString(R.string.warm_pure_title));
		msg.setText(getString(R.string.warm_pure_title_context));
		Button btn_ver_ok = (Button) view.findViewById(R.id.btn_ver_ok);
		btn_ver_ok.setText(getString(R.string.ok));
		Button btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);

		btn_ver_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The unbind request reads the machine id before the entry is removed, because
				// removal shifts every later item down one index.
				CommonUINetUtil.getInstance().unbindDeviceFromServer(c, 3,
						machines.get(POSITION).getMachineId());
				machines.remove(POSITION);

				// When purifiers remain, the shortened list is saved and redrawn; when none
				// remain, the preference is emptied instead and another device type has to be
				// chosen.
				if (machines.size() > 0) {
					DBUtil.getInstance().saveToMachines(c, machines);
					adapter.notifyDataSetChanged();
				} else {

					PreferenceUtil.getInstance().putString(c, "machines", "");

					CaldevanBLEService.CaldevanBLEBinder service = ((UILApplication) getApplication())
							.getService();

					// The last cup in the cup manager's list becomes the current device:
					// deviceType 0, its address as "mac", and result 10 with intentType 0.
					Cup[] cupsArray = service.getCupManager().getCupList();
					if (cupsArray.length > 0) {
						PreferenceUtil.getInstance().putInteger(c,
								"deviceType", 0);
						PreferenceUtil
								.getInstance()
								.putString(c, "mac",
										cupsArray[cupsArray.length - 1]
												.Address());
						Intent it = new Intent();
						it.putExtra("intentType", 0);
						setResult(10, it);
						finish();
					} else {
						// With no cups, the last tap is chosen the same way, with deviceType 2 and
						// intentType 2.
						Tap[] taps = CommonUINetUtil.getInstance().getTapList(
								service);
						if (taps.length > 0) {
							PreferenceUtil.getInstance().putInteger(c,
									"deviceType", 2);
							PreferenceUtil.getInstance().putString(c, "mac",
									taps[taps.length - 1].Address());
							Intent it = new Intent();
							it.putExtra("intentType", 2);
							setResult(10, it);
							finish();
						} else {

							// With no devices of any kind, deviceType -1 is stored, result code 5
							// is set and the guide screen is opened before this one closes.
							PreferenceUtil.getInstance().putInteger(c,
									"deviceType", -1);
							// 无cup 和 tap
							setResult(5);
							startActivity(new Intent(c, GuideActivity.class));
							finish();

						}
					}
				}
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
	 * Receives the reply to the rename request; the base HandlerEx sees each message first, then
	 * this class reacts to message 2.
	 */
	private class HandlerDevice extends HandlerEx {

		public HandlerDevice(Context context, boolean isShowLoadding) {
			super(context, isShowLoadding);
		}

		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 2:
				// Message 2 carries the reply as a JSON string; a non-empty ResultMsg is shown as
				// a short toast, and a reply that cannot be parsed is only printed.
				String result = (String) msg.obj;
				try {
					JSONObject json = new JSONObject(result);
					json.optInt("IsSucessed");
					if (!TextUtils.isEmpty(json.optString("ResultMsg"))) {
						Toast.makeText(BindedPurifierActivity.this,json.optString("ResultMsg"),Toast.LENGTH_SHORT).show();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			}
		}
	}

}
