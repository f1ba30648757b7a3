/*
 * Edits the drinking-reminder settings of one cup, which the "cupmac" extra identifies. initData
 * copies the cup's settings into fields and widgets. Listeners and picker results then change only
 * those fields, and subMitInformation writes them back to the cup, the preferences and the server
 * before it starts DrinkWarnService. The daily target comes from a 1000–5000 ml list, or, under
 * system recommendation, from body weight plus 50 ml for each ticked checkbox. Remind times are
 * kept as seconds since midnight and shown as HH:mm, and the top-right action can remove the cup
 * and select another device instead.
 */
package com.caldevan.cup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.service.DrinkWarnService;
import com.caldevan.cup.widget.SlidButton;
import com.caldevan.entity.WaterMachine;
import com.caldevan.tap.Tap;
import com.caldevan.utils.CommonUINetUtil;
import com.caldevan.utils.ParseUtil;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.util.Calendar;
import java.util.List;

/**
 * The cup's settings are changed only in subMitInformation; until then every edit lives only in
 * this activity's fields.
 */
public class MyDrinkWarnActivity extends BaseActivity {

	private SlidButton sb_isRemind;
	private SlidButton sb_sys_recommend;

	private TextView tv_water_count;
	private View water_count_panel;

	private TextView tv_remindInterval;
	private TextView tv_remindStart;
	private TextView tv_remindEnd;

	private TextView tv_haloColor;
	private View v_haloColor;

	private CheckBox cb_drink_warn1, cb_drink_warn2, cb_drink_warn3,
			cb_drink_warn4;
	private View rl_remindInterval_panel, rl_remindStart_panel,
			rl_remindEnd_panel, rl_haloColor;

	private Button btn_top_back;
	private SlidButton sb_layout_drink_warn_voice_warn;
	private SlidButton sb_layout_drink_warn_phone_warn;
	private RadioButton rb_lamp_color_radioButton1;
	private RadioButton rb_lamp_color_radioButton2;

	private Button btn_submit;
	private TextView tv_right;
	private TextView tv_top_title;
	private TextView tv_cup_title;

	private RelativeLayout RL_drink_warn_change_cup_name;

	private TextView tvCupName;

	private Dialog dialog;
	private EditText ed_ver_msg;
	private Button btn_ver_send;
	private Button btn_ver_cancle;

	/**
	 * Daily target in ml. It is a long here but is cast to int when written back to the cup.
	 */
	private long tagetVol;
	/**
	 * remindInterval is in minutes; remindStart and remindEnd are seconds since midnight (hour *
	 * 3600 + minute * 60).
	 */
	private int remindInterval, remindStart, remindEnd;
	private int haloColor;
	/**
	 * 2 when the first lamp radio button is chosen and 3 for the second; initData maps 2 back to
	 * button 1 and any other value to button 2.
	 */
	private int haloMode;
	/**
	 * Stored on the cup as the raw value 0x80 when on and 0 when off.
	 */
	private boolean beepMode;
	private String cupMac;
	private String cupName;
	/**
	 * Both come from intent extras in initView. When isgone is absent it defaults to true, which
	 * hides the recommendation, target and today panels.
	 */
	private boolean isme = true;
	private boolean isgone = false;

	private boolean isRemind = false;
	private boolean isSysRecommend;
	/**
	 * Phone-side reminder switch. It is persisted only indirectly: submit writes startTime and
	 * endTime as -1 when off, and initData reads that pair back.
	 */
	private boolean haloModePhone;
	/**
	 * Target exactly as read from the cup, before the 0-to-2000 default is applied.
	 */
	long tagetVol_jar;
	/**
	 * 41 slots because 1000 to 5000 in steps of 100 gives (5000 - 1000) / 100 + 1 = 41 labels.
	 * onCreate fills them.
	 */
	private String mls[] = new String[41];
	/**
	 * onCreate appends the localized minutes suffix to each entry in place, and onActivityResult
	 * strips that suffix again before parsing the number.
	 */
	private String mins[] = { "15", "30", "45", "60", "75", "90", "105", "120",
			"135", "150", "165", "180" };
	/**
	 * Index-parallel with colors: entry j of colorids names the colour whose hex code is entry j
	 * of colors.
	 */
	private int colorids[] = { R.string.halo_color0, R.string.halo_color1,
			R.string.halo_color2, R.string.halo_color3, R.string.halo_color4,
			R.string.halo_color5, R.string.halo_color6 };
	private String colors[] = { "#e0483e", "#0099d3", "#f7941d", "#f7e01d",
			"#37f71d", "#f71da8", "#ffffff" };

	/**
	 * Builds the picker labels, for example index 0 is "1000ml" and index 40 is "5000ml".
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int i = 0;
		for (int m = 1000; m <= 5000; m += 100) {
			mls[i] = String.valueOf(m) + "ml";
			i++;
		}
		i = 0;
		// Rewrites each entry in place. The for-each reads the element before index i overwrites
		// it, so each suffix is appended once.
		for (String min : mins) {
			mins[i] = min + c.getText(R.string.minutes);
			i++;
		}
	}

	@Override
	public void initView() {
		isme = getIntent().getBooleanExtra("isme", true);
		isgone = getIntent().getBooleanExtra("isgone", true);
		btn_top_back = (Button) this.findViewById(R.id.btn_top_back);
		tv_right = (TextView) this.findViewById(R.id.tv_right);
		tv_top_title = (TextView) this.findViewById(R.id.tv_top_title);
		tv_haloColor = (TextView) this.findViewById(R.id.tv_haloColor);
		v_haloColor = (View) this.findViewById(R.id.v_haloColor);
		RL_drink_warn_change_cup_name = (RelativeLayout) this
				.findViewById(R.id.RL_drink_warn_change_cup_name);
		rb_lamp_color_radioButton1 = (RadioButton) this
				.findViewById(R.id.rb_lamp_color_radioButton1);
		rb_lamp_color_radioButton2 = (RadioButton) this
				.findViewById(R.id.rb_lamp_color_radioButton2);
		tv_cup_title = (TextView) this.findViewById(R.id.tv_cup_title);
		tvCupName = (TextView) this.findViewById(R.id.tv_cupname);
		sb_isRemind = (SlidButton) this.findViewById(R.id.sb_isRemind);
		sb_sys_recommend = (SlidButton) this
				.findViewById(R.id.sb_sys_recommend);
		sb_layout_drink_warn_voice_warn = (SlidButton) this
				.findViewById(R.id.sb_layout_drink_warn_voice_warn);
		sb_layout_drink_warn_phone_warn = (SlidButton) this
				.findViewById(R.id.sb_layout_drink_warn_phone_warn);
		tv_water_count = (TextView) this.findViewById(R.id.tv_water_count);
		water_count_panel = this.findViewById(R.id.water_count_panel);
		cb_drink_warn1 = (CheckBox) this.findViewById(R.id.cb_drink_warn1);
		cb_drink_warn2 = (CheckBox) this.findViewById(R.id.cb_drink_warn2);
		cb_drink_warn3 = (CheckBox) this.findViewById(R.id.cb_drink_warn3);
		cb_drink_warn4 = (CheckBox) this.findViewById(R.id.cb_drink_warn4);
		// The hide/show branch runs first, and the !isme check then hides two of the panels again.
		// So water_count_panel stays visible for another user's cup when isgone is false.
		if (isgone) {
			findViewById(R.id.sys_recommend_panel).setVisibility(View.GONE);
			findViewById(R.id.water_count_panel).setVisibility(View.GONE);
			findViewById(R.id.today_status_panel).setVisibility(View.GONE);
		} else {
			findViewById(R.id.sys_recommend_panel).setVisibility(View.VISIBLE);
			findViewById(R.id.water_count_panel).setVisibility(View.VISIBLE);
			findViewById(R.id.today_status_panel).setVisibility(View.VISIBLE);
		}
		if (!isme) {
			findViewById(R.id.sys_recommend_panel).setVisibility(View.GONE);
			findViewById(R.id.today_status_panel).setVisibility(View.GONE);
		}
		btn_submit = (Button) this.findViewById(R.id.btn_submit);
		tv_remindInterval = (TextView) this
				.findViewById(R.id.tv_remindInterval);
		rl_remindInterval_panel = this
				.findViewById(R.id.rl_remindInterval_panel);
		tv_remindStart = (TextView) this.findViewById(R.id.tv_remindStart);
		rl_remindStart_panel = this.findViewById(R.id.rl_remindStart_panel);
		tv_remindEnd = (TextView) this.findViewById(R.id.tv_remindEnd);
		rl_remindEnd_panel = this.findViewById(R.id.rl_remindEnd_panel);
		rl_haloColor = this.findViewById(R.id.rl_haloColor);
	}

	@Override
	public void setListener() {
		btn_top_back.setOnClickListener(this);
		tv_right.setOnClickListener(this);
		tv_top_title.setOnClickListener(this);
		rb_lamp_color_radioButton1.setOnClickListener(this);
		rb_lamp_color_radioButton2.setOnClickListener(this);
		water_count_panel.setOnClickListener(this);
		rl_remindInterval_panel.setOnClickListener(this);
		rl_remindStart_panel.setOnClickListener(this);
		rl_remindEnd_panel.setOnClickListener(this);
		rl_haloColor.setOnClickListener(this);
		btn_submit.setOnClickListener(this);

		RL_drink_warn_change_cup_name.setOnClickListener(this);

		CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (buttonView.isChecked()) {
					tagetVol = tagetVol + 50;
				} else {
					tagetVol = tagetVol - 50;
				}
				tv_water_count.setText(String.valueOf(tagetVol) + "ml");
			}
		};
		// Each of the four checkbox listeners adds or removes 50 ml and saves the new total under
		// "tagetVol" at once, even before submit. Calls to setChecked that change the state also
		// run these listeners.
		cb_drink_warn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (buttonView.isChecked()) {
					tagetVol = tagetVol + 50;
				} else {
					tagetVol = tagetVol - 50;
				}
				PreferenceUtil.getInstance().putString(c, "tagetVol",
						tagetVol + "");
				tv_water_count.setText(String.valueOf(tagetVol) + "ml");
			}
		});
		cb_drink_warn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (buttonView.isChecked()) {
					tagetVol = tagetVol + 50;
				} else {
					tagetVol = tagetVol - 50;
				}
				PreferenceUtil.getInstance().putString(c, "tagetVol",
						tagetVol + "");
				tv_water_count.setText(String.valueOf(tagetVol) + "ml");
			}
		});
		cb_drink_warn3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (buttonView.isChecked()) {
					tagetVol = tagetVol + 50;
				} else {
					tagetVol = tagetVol - 50;
				}
				PreferenceUtil.getInstance().putString(c, "tagetVol",
						tagetVol + "");
				tv_water_count.setText(String.valueOf(tagetVol) + "ml");
			}
		});
		cb_drink_warn4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (buttonView.isChecked()) {
					tagetVol = tagetVol + 50;
				} else {
					tagetVol = tagetVol - 50;
				}
				PreferenceUtil.getInstance().putString(c, "tagetVol",
						tagetVol + "");
				tv_water_count.setText(String.valueOf(tagetVol) + "ml");
			}
		});
		// Recomputes the target whenever the recommendation switch flips, then adds 50 ml for each
		// checkbox still ticked. For example, weight 60 with two boxes ticked gives 1646 + 100 =
		// 1746 ml.
		sb_sys_recommend.SetOnChangedListener((new SlidButton.OnChangedListener() {
			@Override
			public void OnChanged(boolean CheckState) {
				if (CheckState) {
					// parseInt throws NumberFormatException when the stored Weight is not
					// numeric; an empty Weight leaves tagetVol as it is. For example, weight 60
					// gives Math.round(60 × 27.428) = Math.round(1645.68) = 1646 ml.
					String weightText = PreferenceUtil.getInstance()
							.getUserInfo(c).Weight;
					if (!Tools.isNull(weightText)) {
						long weight = Integer.parseInt(weightText);
						tagetVol = Math.round(weight * 27.428);
					}
					change_cb_state(CheckState);
					isSysRecommend = true;
				} else {
					// change_cb_state2 unchecks the boxes, and each uncheck runs its listener and
					// subtracts 50. Setting tagetVol to 2000 afterwards discards those
					// subtractions, and the sum below then adds nothing, so switching off always
					// shows 2000 ml.
					change_cb_state2(CheckState);
					tagetVol = 2000;
					isSysRecommend = false;
				}

				if (cb_drink_warn1.isChecked()) {
					tagetVol += 50;
				}
				if (cb_drink_warn2.isChecked()) {
					tagetVol += 50;
				}
				if (cb_drink_warn3.isChecked()) {
					tagetVol += 50;
				}
				if (cb_drink_warn4.isChecked()) {
					tagetVol += 50;
				}
				
				tv_water_count.setText(String.valueOf(tagetVol) + "ml");
			}
		}));

		// Turning the reminder off also disables and clears the voice and phone switches through
		// ChangeDrinkWarn.
		sb_isRemind.SetOnChangedListener((new SlidButton.OnChangedListener() {

			@Override
			public void OnChanged(boolean CheckState) {
				isRemind = CheckState;
				ChangeDrinkWarn(isRemind);

			}
		}));

		sb_layout_drink_warn_voice_warn
				.SetOnChangedListener((new SlidButton.OnChangedListener() {

					@Override
					public void OnChanged(boolean CheckState) {
						beepMode = CheckState;

					}
				}));
		sb_layout_drink_warn_phone_warn
				.SetOnChangedListener((new SlidButton.OnChangedListener() {

					@Override
					public void OnChanged(boolean CheckState) {
						haloModePhone = CheckState;

					}
				}));
	}

	/**
	 * Runs on every resume. It sets the device manager's owner to the stored Mobile when the
	 * country type is "CN", and to the stored Email otherwise.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if ("CN".equals(SystemUtil.getCountryType())) {
			((UILApplication) getApplication()).getService()
					.getDeviceManager()
					.setOwner(PreferenceUtil.getInstance().getString(c, "Mobile"));
		} else {
			((UILApplication) getApplication()).getService()
					.getDeviceManager()
					.setOwner(PreferenceUtil.getInstance().getString(c, "Email"));
		}
	}

	@Override
	public void initData() {
		tv_top_title.setText(R.string.smart_water_remind);
		
		cupMac = getIntent().getStringExtra("cupmac");
		((UILApplication) getApplication()).getService().getCupManager()
				.getCupList();
		Cup cup = ((UILApplication) getApplication()).getService()
				.getCupManager().getCup(cupMac);
		// All fields below are copied from the cup's settings. None of them is written back until
		// submit.
		tagetVol_jar = cup.Setting().tagetVol();
		tagetVol = tagetVol_jar;
		cupName = cup.Setting().name();
		isRemind = cup.Setting().RemindEnable();
		remindInterval = cup.Setting().remindInterval();
		remindStart = cup.Setting().remindStart();
		remindEnd = cup.Setting().remindEnd();
		haloColor = cup.Setting().haloColor();
		
		int beepValue = cup.Setting().beepMode();
		// Only the exact value 0x80 counts as on; any other raw value reads as off.
		beepMode = beepValue == 0x80;

		haloMode = cup.Setting().haloMode();
		tv_cup_title.setText(isme ? R.string.menu0_text_0
				: R.string.menu0_text_1);
		if (!Tools.isNull(cupName)) {
			tvCupName.setText(cupName);
		}
		// A target of 0 is treated as unset and shown as the 2000 ml default.
		if (tagetVol == 0) {
			tagetVol = 2000;
		}
		tv_water_count.setText(String.valueOf(tagetVol) + "ml");
		boolean b = PreferenceUtil.getInstance().getBoolean2(c,
				"sb_sys_recommend");
		// Recommendation mode restores the ticked boxes and the target that were saved in
		// preferences, instead of using the cup's value.
		if (b) {
			isSysRecommend = true;
			// savedVol is read before the boxes are restored. Each setChecked that changes a box
			// runs its listener, which adds or subtracts 50 and overwrites the stored "tagetVol".
			String savedVol = PreferenceUtil.getInstance().getString(c,
					"tagetVol");
			boolean one = PreferenceUtil.getInstance().getBoolean2(c,
					"cb_drink_warn1");
			if (one) {
				cb_drink_warn1.setChecked(true);
			} else {
				cb_drink_warn1.setChecked(false);
			}
			boolean two = PreferenceUtil.getInstance().getBoolean2(c,
					"cb_drink_warn2");
			if (two) {
				cb_drink_warn2.setChecked(true);
			} else {
				cb_drink_warn2.setChecked(false);
			}
			boolean three = PreferenceUtil.getInstance().getBoolean2(c,
					"cb_drink_warn3");
			if (three) {
				cb_drink_warn3.setChecked(true);
			} else {
				cb_drink_warn3.setChecked(false);
			}
			boolean four = PreferenceUtil.getInstance().getBoolean2(c,
					"cb_drink_warn4");
			if (four) {
				cb_drink_warn4.setChecked(true);
			} else {
				cb_drink_warn4.setChecked(false);
			}
			try {

				// Replaces whatever the restored checkbox listeners added, so the shown target
				// equals the saved one.
				tagetVol = Long.valueOf(savedVol);
				tv_water_count.setText(String.valueOf(tagetVol) + "ml");
			} catch (NumberFormatException e) {
				e.printStackTrace();
				tv_water_count.setText(savedVol
						+ "ml");
			}
		} else {
			// Outside recommendation mode the weight-based value is only saved under
			// "tagetVol_one", and only when the target is 2000. For example, weight 70 gives
			// Math.round(1919.96) = "1920". A non-numeric weight makes parseInt throw.
			String weight1 = PreferenceUtil.getInstance().getString(c, "Weight");
			if (!Tools.isNull(weight1)) {
				long weight = Integer.parseInt(weight1);
				String wei = Math.round(weight * 27.428) + "";
				if (tagetVol == 2000) {
					PreferenceUtil.getInstance().putString(c, "tagetVol_one",
							wei);
				}
			}
			isSysRecommend = false;

		}
		// When recommendation is on, the checkboxes are enabled and the manual target panel is
		// disabled; when it is off, the reverse applies.
		change_cb_state(isSysRecommend);
		sb_sys_recommend.SetSlidButtonState(isSysRecommend);
		sb_isRemind.SetSlidButtonState(isRemind);
		// An interval of 0 is shown as 15 minutes, the first picker entry, and submit sends 15
		// unless the user changes it.
		if (remindInterval == 0) {
			remindInterval = 15;
		}
		tv_remindInterval.setText(remindInterval
				+ c.getText(R.string.minutes).toString());

		StringBuffer sb = new StringBuffer();

		// Seconds since midnight split into hours and minutes, for example 30600 → 8 and (30600 %
		// 3600) / 60 = 30 → "08:30".
		int hour = remindStart / (60 * 60);
		int min = (remindStart % (60 * 60)) / 60;


		if (hour < 10) {
			sb.append("0");
		}
		sb.append(hour);
		sb.append(":");
		if (min < 10) {
			sb.append("0");
		}
		sb.append(min);
		tv_remindStart.setText(sb.toString());

		// Empties the same buffer so it can be reused for the end time.
		sb.delete(0, sb.length());
		hour = remindEnd / (60 * 60);
		min = (remindEnd % (60 * 60)) / 60;
		if (hour < 10) {
			sb.append("0");
		}
		sb.append(hour);
		sb.append(":");
		if (min < 10) {
			sb.append("0");
		}
		sb.append(min);
		tv_remindEnd.setText(sb.toString());

		// Compares haloColor with each colour parsed as opaque ARGB. 0xff00ff00 is also shown with
		// the label of index 4. With no match, the label and swatch keep their layout defaults.
		for (int j = 0; j < colors.length; j++) {
			if (haloColor == Color.parseColor(colors[j])) {
				tv_haloColor.setText(colorids[j]);
				v_haloColor.setBackgroundColor(haloColor);
			} else if (haloColor == 0xff00ff00&&j==4) {
				tv_haloColor.setText(colorids[j]);
				v_haloColor.setBackgroundColor(haloColor);
			}
		}
		int startTime = PreferenceUtil.getInstance().getInteger(c, "startTime");
		int endTime = PreferenceUtil.getInstance().getInteger(c, "endTime");
		// -1 for both times is the "phone reminder off" mark that subMitInformation writes.
		if (startTime == -1 && endTime == -1) {
			haloModePhone = false;
		} else {
			haloModePhone = true;
		}
		sb_layout_drink_warn_phone_warn.SetSlidButtonState(haloModePhone);

		sb_layout_drink_warn_voice_warn.SetSlidButtonState(beepMode);
		if (haloMode == 2) {
			rb_lamp_color_radioButton1.setChecked(true);
			rb_lamp_color_radioButton2.setChecked(false);
		} else {
			rb_lamp_color_radioButton1.setChecked(false);
			rb_lamp_color_radioButton2.setChecked(true);
		}

		// Runs last so that, when reminding is off, it overrides the voice and phone states just
		// restored and clears the colour display.
		ChangeDrinkWarn(isRemind);
	}

	/**
	 * Dispatches clicks for every view registered in setListener. Request codes 1, 2 and 3 match
	 * the branches in onActivityResult.
	 */
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.RL_drink_warn_change_cup_name:

			changeCupName();// 显示对话框
			break;

		case R.id.water_count_panel: {// 饮水目标选择
			// The manual target list opens only while system recommendation is off.
			if (!isSysRecommend) {
				Intent i = new Intent(c, SelectMenuActivity.class);
				i.putExtra("names", mls);
				startActivityForResult(i, 1);
			}
			break;
		}

		case R.id.btn_submit:
			subMitInformation();

			break;
		case R.id.btn_top_back:// 饮水提醒 返回键，退至上层
			finish();

			break;
		case R.id.rl_remindInterval_panel:// 提醒时间间隔
			Intent it = new Intent(c, SelectMenuActivity.class);
			it.putExtra("names", mins);
			startActivityForResult(it, 2);
			break;
		case R.id.rl_remindStart_panel: {// 提醒开始时间
			TimePickerDialog.OnTimeSetListener dateListener = null;
			// 提醒开始时间的设置监听类
			dateListener = new TimePickerDialog.OnTimeSetListener() {

				@Override
				public void onTimeSet(TimePicker view, int hourOfDay,
						int minute) {
					StringBuffer sb = new StringBuffer();
					if (hourOfDay < 10) {
						sb.append("0");
					}
					sb.append(hourOfDay);
					sb.append(":");
					if (minute < 10) {
						sb.append("0");
					}
					sb.append(minute);
					// Stored as seconds since midnight, for example 07:05 → 7 * 3600 + 5 * 60 =
					// 25500. The picker opens at the current clock time, not at the stored
					// remindStart.
					remindStart = hourOfDay * 60 * 60 + minute * 60;
					tv_remindStart.setText(sb.toString());

				}
			};

			Calendar calendar = Calendar.getInstance();
			Dialog dialog = new TimePickerDialog(c, dateListener,
					calendar.get(Calendar.HOUR_OF_DAY),
					calendar.get(Calendar.MINUTE), true);

			dialog.show();

		}
			break;
		case R.id.rl_remindEnd_panel: {// 提醒结束时间
			TimePickerDialog.OnTimeSetListener dateListener = null;
			// 提醒结束时间的设置监听类
			dateListener = new TimePickerDialog.OnTimeSetListener() {

				@Override
				public void onTimeSet(TimePicker view, int hourOfDay,
						int minute) {
					StringBuffer sb = new StringBuffer();
					if (hourOfDay < 10) {
						sb.append("0");
					}
					sb.append(hourOfDay);
					sb.append(":");
					if (minute < 10) {
						sb.append("0");
					}
					sb.append(minute);
					remindEnd = hourOfDay * 60 * 60 + minute * 60;
					tv_remindEnd.setText(sb.toString());
				}
			};

			// Same conversion as the start time, applied to remindEnd.
			Calendar calendar = Calendar.getInstance();
			Dialog dialog = new TimePickerDialog(c, dateListener,
					calendar.get(Calendar.HOUR_OF_DAY),
					calendar.get(Calendar.MINUTE), true);

			dialog.show();

		}
			break;

		case R.id.rl_haloColor: // 灯光颜色
			// Passes string resource ids under "ids" rather than ready-made labels under "names".
			Intent it2 = new Intent(c, SelectMenuActivity.class);
			it2.putExtra("ids", colorids);
			startActivityForResult(it2, 3);
			break;
		case R.id.rb_lamp_color_radioButton1:
			// Unchecks the other button by hand so the pair shows a single choice; haloMode takes
			// the value initData maps back to this button.
			haloMode = 2;
			if (rb_lamp_color_radioButton2.isChecked()) {
				rb_lamp_color_radioButton2.setChecked(false);
			}
			break;
		case R.id.rb_lamp_color_radioButton2:
			haloMode = 3;
			if (rb_lamp_color_radioButton1.isChecked()) {
				rb_lamp_color_radioButton1.setChecked(false);
			}
			break;
		case R.id.tv_right:
			// Asks for confirmation first; only OK goes on to removeDevice.
			AlertDialog.Builder builder = new AlertDialog.Builder(c);
			builder.setTitle(c.getResources().getString(
					R.string.warm_pure_title));
			builder.setMessage(c.getResources().getString(
					R.string.warm_pure_title_context));
			builder.setIcon(android.R.drawable.ic_dialog_info);
			builder.setPositiveButton(
					c.getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							removeDevice();
						}
					});
			builder.setNegativeButton(
					c.getResources().getString(R.string.cancel),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();// 关闭对话框
						}
					});
			builder.show();
			break;
		default:
			break;
		}
	}

	/**
	 * When recommendation is on, the checkboxes are enabled and the target panel is disabled, and
	 * the reverse when it is off. The ticks are left as they are.
	 */
	private void change_cb_state(boolean CheckState) {
		cb_drink_warn1.setEnabled(CheckState);
		cb_drink_warn2.setEnabled(CheckState);
		cb_drink_warn3.setEnabled(CheckState);
		cb_drink_warn4.setEnabled(CheckState);
		water_count_panel.setEnabled(!CheckState);
	}

	/**
	 * Same enablement as change_cb_state, but it also unticks every box. Each untick that changes
	 * state runs its listener, so callers must reset tagetVol afterwards.
	 */
	private void change_cb_state2(boolean CheckState) {
		cb_drink_warn1.setEnabled(CheckState);
		cb_drink_warn2.setEnabled(CheckState);
		cb_drink_warn3.setEnabled(CheckState);
		cb_drink_warn4.setEnabled(CheckState);
		cb_drink_warn1.setChecked(false);
		cb_drink_warn2.setChecked(false);
		cb_drink_warn3.setChecked(false);
		cb_drink_warn4.setChecked(false);
		water_count_panel.setEnabled(!CheckState);
	}

	/**
	 * The new name goes only into cupName and the label; it reaches the cup on submit.
	 */
	private void changeCupName() {
		dialog = new Dialog(c, R.style.dialog_ver_msg);
		View view = View.inflate(c, R.layout.mod_cup_name_dialog, null);
		dialog.setContentView(view);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Returns false so the key event keeps its normal handling after the dismiss.
				if (keyCode == KeyEvent.KEYCODE_MENU) {
					dialog.dismiss();
				}
				return false;
			}
		});
		dialog.show();

		ed_ver_msg = (EditText) view.findViewById(R.id.ed_ver_msg);
		btn_ver_send = (Button) view.findViewById(R.id.btn_ver_send);
		btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);
		btn_ver_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String cupname = ed_ver_msg.getText().toString().trim();
				// A blank or whitespace-only name shows a hint and leaves the dialog open.
				if (cupname.length() == 0) {
					Toast.makeText(
							c,
							c.getResources().getString(
									R.string.et_drink_water_ver_msg),
							Toast.LENGTH_SHORT).show();
				} else {
					tvCupName.setText(cupname);
					cupName = cupname;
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
	 * Saves the checkbox ticks and the recommendation flag so initData can restore them next time.
	 * It then pushes every edited field to the cup and closes the activity.
	 */
	private void subMitInformation() {
		if (cb_drink_warn1.isChecked()) {
			PreferenceUtil.getInstance()
					.putBoolean(c, "cb_drink_warn1", true);
		} else {
			PreferenceUtil.getInstance().putBoolean(c, "cb_drink_warn1",
					false);
		}
		if (cb_drink_warn2.isChecked()) {
			PreferenceUtil.getInstance()
					.putBoolean(c, "cb_drink_warn2", true);
		} else {
			PreferenceUtil.getInstance().putBoolean(c, "cb_drink_warn2",
					false);
		}
		if (cb_drink_warn3.isChecked()) {
			PreferenceUtil.getInstance()
					.putBoolean(c, "cb_drink_warn3", true);
		} else {
			PreferenceUtil.getInstance().putBoolean(c, "cb_drink_warn3",
					false);
		}
		if (cb_drink_warn4.isChecked()) {
			PreferenceUtil.getInstance()
					.putBoolean(c, "cb_drink_warn4", true);
		} else {
			PreferenceUtil.getInstance().putBoolean(c, "cb_drink_warn4",
					false);
		}
		if (isSysRecommend) {
			PreferenceUtil.getInstance()
					.putBoolean(c, "sb_sys_recommend", true);
		} else {
			PreferenceUtil.getInstance().putBoolean(c, "sb_sys_recommend",
					false);
		}
		PreferenceUtil.getInstance().putString(c, "tagetVol", tagetVol + "");

		// If the cup cannot be found, only the preferences above are written and the activity
		// stays open.
		Cup cup = null;
		try {
			cup = ((UILApplication) getApplication()).getService()
					.getCupManager().getCup(cupMac);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (cup != null) {
			cup.Setting().name(cupName);
			cup.Setting().tagetVol((int) tagetVol);
			cup.Setting().RemindEnable(isRemind);
			cup.Setting().remindInterval(remindInterval);
			cup.Setting().remindStart(remindStart);
			cup.Setting().remindEnd(remindEnd);
			cup.Setting().haloColor(haloColor);
			cup.Setting().haloMode(haloMode);

			cup.Setting().beepMode(beepMode ? 0x80 : 0);
			
			// Sends the whole cup setting to the server before the phone-side preferences and the
			// local device save.
			CommonUINetUtil.getInstance().saveCupSettingToServer(c, cup);

			// remindInterval is stored only while the phone reminder is on; when it is off, the -1
			// pair is what initData tests for.
			if (haloModePhone) {
				PreferenceUtil.getInstance().putInteger(c, "remindInterval",
						remindInterval);
				PreferenceUtil.getInstance().putInteger(c, "startTime",
						remindStart);
				PreferenceUtil.getInstance().putInteger(c, "endTime",
						remindEnd);
			} else {
				PreferenceUtil.getInstance().putInteger(c, "startTime", -1);
				PreferenceUtil.getInstance().putInteger(c, "endTime", -1);

			}
			PreferenceUtil.getInstance().putBoolean(c, "isRemind", isRemind);
			PreferenceUtil.getInstance()
					.putBoolean(c, "isPhoneRemind", haloModePhone);
			((UILApplication) getApplication()).getService().getDeviceManager()
					.save(cup);
			// Listeners for "com.caldevan.cup.warn" are told only after the settings are saved
			// locally.
			Intent intent = new Intent("com.caldevan.cup.warn");
			sendBroadcast(intent);
			// the phone's reminder reads the settings just saved
			startService(new Intent(c, DrinkWarnService.class));

			finish();

		}

	}

	// 按提醒开关启用或禁用提醒相关设置，关闭时同时清除手机提醒、声音和灯光颜色
	private void ChangeDrinkWarn(boolean CheckState) {
		// Turning off resets beepMode and haloModePhone too, so a submit sends beep 0 and clears
		// the phone times. haloColor itself keeps its value; only its display is blanked.
		sb_layout_drink_warn_voice_warn.setEnabled(CheckState);
		sb_layout_drink_warn_phone_warn.setEnabled(CheckState);
		rl_remindInterval_panel.setEnabled(CheckState);
		rl_remindStart_panel.setEnabled(CheckState);
		rl_remindEnd_panel.setEnabled(CheckState);
		rl_haloColor.setEnabled(CheckState);
		if (!CheckState) {
			sb_layout_drink_warn_phone_warn.SetSlidButtonState(CheckState);
			sb_layout_drink_warn_voice_warn.SetSlidButtonState(CheckState);
			haloModePhone = CheckState;
			beepMode = CheckState;
			tv_haloColor.setText("");
			v_haloColor.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Result code 20 marks a choice from SelectMenuActivity, and "index" defaults to 0 when
	 * missing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (20 == resultCode) {
			int index = data.getIntExtra("index", 0);
			if (requestCode == 1) {
				tv_water_count.setText(mls[index]);
				// Parses the number back out of the label, for example index 10 → "2000ml" → 2000.
				// Checkbox ticks are left as they are.
				tagetVol = Long.parseLong(mls[index].replace("ml", ""));
			} else if (requestCode == 2) {
				tv_remindInterval.setText(mins[index]);
				// Strips the localized suffix that onCreate appended, for example index 3 → 60
				// minutes.
				remindInterval = Integer.parseInt(mins[index]
						.replace(c.getText(R.string.minutes), ""));

			} else if (requestCode == 3) {
				tv_haloColor.setText(colorids[index]);
				// The same index selects both the label resource and the hex code, so the two
				// arrays must stay aligned.
				haloColor = Color.parseColor(colors[index]);
				v_haloColor.setBackgroundColor(haloColor);
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_drink_warn;
	}

	// 按了确认后删除设备
	private void removeDevice() {
		// Unbinds the cup on the server and removes it locally. It then selects the next device in
		// order: the last remaining cup, then the last tap, then the last stored water machine,
		// and otherwise it opens the guide.
		CaldevanBLEService.CaldevanBLEBinder service = ((UILApplication) getApplication())
				.getService();
		Cup cup = null;
		try {
			cup = service.getCupManager().getCup(cupMac);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (cup != null) {
			CommonUINetUtil.getInstance().unbindDeviceFromServer(c, 1,
					cup.Address());
			service.getDeviceManager().remove(cup);
		}

		Cup[] cupsArray = service.getCupManager().getCupList();
		// A remaining cup sets deviceType 0 and finishes with no result set. A tap or machine sets
		// 2 or 1 and returns result 10 with the same intentType.
		if (cupsArray.length > 0) {
			(PreferenceUtil.getInstance()).putInteger(c, "deviceType", 0);
			(PreferenceUtil.getInstance()).putString(c, "mac",
					cupsArray[cupsArray.length - 1].Address());
			finish();
			return;
		}

		Tap[] taps = CommonUINetUtil.getInstance().getTapList(service);
		if (taps.length > 0) {
			(PreferenceUtil.getInstance()).putInteger(c, "deviceType", 2);
			(PreferenceUtil.getInstance()).putString(c, "mac",
					taps[taps.length - 1].Address());
			Intent it = new Intent();
			it.putExtra("intentType", 2);
			setResult(10, it);
			finish();
			return;
		}

		String machinesResult = (PreferenceUtil.getInstance()).getString(c,
				"machines");
		List<WaterMachine> machines = ParseUtil.getMachines(machinesResult);
		if (machines.size() > 0) {
			(PreferenceUtil.getInstance()).putInteger(c, "deviceType", 1);
			(PreferenceUtil.getInstance()).putString(c, "mac", machines.get(
					machines.size() - 1).getMachineId());// 绑定多个设备时只取最后一个
			Intent it = new Intent();
			it.putExtra("intentType", 1);
			setResult(10, it);
			finish();
			return;
		}
		(PreferenceUtil.getInstance()).putInteger(c, "deviceType", -1);
		// With no devices left, deviceType becomes -1, result 5 is set and GuideActivity is
		// opened.
		setResult(5);
		startActivity(new Intent(c, GuideActivity.class));
		finish();
	}
}
