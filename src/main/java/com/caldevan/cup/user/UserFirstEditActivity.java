/*
 * Profile-completion screen: it shows the stored user info, collects edits and submits them under
 * request code "WCS1002". On a user's first visit it also requests "WCS1019", and saveToJar stores
 * the returned cups' daily volume records and probes' TDS readings locally. Gender is picked
 * through SelectMenuActivity (request 1) and the avatar through UpPhotoMenuActivity with cropping
 * (request 2); both results arrive with code 20. initView must run before setListener and
 * initData, because both use the views it looks up. After a successful edit, the local UserInfo is
 * updated and saved, and the activity returns result 10.
 */
package com.caldevan.cup.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.caldevan.application.CaldevanBLEService;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.Cup;
import com.caldevan.cup.R;
import com.caldevan.cup.Record;
import com.caldevan.cup.SelectMenuActivity;
import com.caldevan.cup.UILApplication;
import com.caldevan.device.CaldevanContext;
import com.caldevan.entity.JSONExecute;
import com.caldevan.entity.UserInfo;
import com.caldevan.entity.UserResponse2;
import com.caldevan.entity.WaterCup;
import com.caldevan.entity.WaterProbe;
import com.caldevan.http.HandlerEx;
import com.caldevan.tap.Tap;
import com.caldevan.util.SQLiteDB;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 完善信息 Edit Activity
 * 
 */
public class UserFirstEditActivity extends BaseActivity {
	private Button				btn_top_back;
	private TextView			tv_top_title;
	private ImageView			ivHeader;
	private EditText			etNick;
	private EditText			etGender;
	private EditText			etBirthday;
	private EditText			etHeight;
	private EditText			etWeight;
	private EditText			etCode;

	private String				nick;
	private String				birthday;
	private String				genderStr;
	private String				height;
	private String				weight;

	/**
	 * Index 0 is female and 1 is male, matching Sex 0/1 and the "index" returned by the selection
	 * menu.
	 */
	private int[]				genders	= { R.string.female, R.string.male };
	private UserInfo	info;
	/**
	 * Path of a newly chosen avatar. It stays null until request 2 returns, and then no image is
	 * sent on submit.
	 */
	private String				filePath;

	/**
	 * Names passed in the "list" extra. When non-empty they are shown once in the alert dialog.
	 */
	private ArrayList<String> list;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mod_user_info, menu);
		return true;
	}

	@Override
	public void initView() {
		btn_top_back = (Button) this.findViewById(R.id.btn_top_back);
		tv_top_title = (TextView) findViewById(R.id.tv_top_title);
		ivHeader = (ImageView) findViewById(R.id.iv_header);
		etNick = (EditText) findViewById(R.id.et_nick);
		etGender = (EditText) findViewById(R.id.et_gender);
		etBirthday = (EditText) findViewById(R.id.et_birthday);
		etHeight = (EditText) findViewById(R.id.et_height);
		etWeight = (EditText) findViewById(R.id.et_weight);
		etCode = (EditText) findViewById(R.id.et_code);
	}

	@Override
	public void setListener() {
		btn_top_back.setOnClickListener(this);
		tv_top_title.setOnClickListener(this);
		findViewById(R.id.btn_submit).setOnClickListener(this);
		etGender.setOnClickListener(this);
		etBirthday.setOnClickListener(this);
		ivHeader.setOnClickListener(this);

	}

	@Override
	public void initData() {
		info = PreferenceUtil.getInstance().getUserInfo(c);

		/**
		 * 首次登陆，目的是更新product数据
		 */
		boolean isFirst = PreferenceUtil.getInstance().getBoolean(c, info.getUserId() + "abc", true);
		if (isFirst) {
			new JSONExecute(new HandlerGetDevice(c, true), c, "WCS1019") {

				@Override
				public void executeJson() throws JSONException {}

			};
		}

		if (info.NickName == null || info.NickName.length() == 0) {
			etNick.setText("");
		} else {
			etNick.setText(info.NickName);
		}

		// Sex 0 shows female, and any other value shows male.
		etGender.setText(info.Sex == 0 ? R.string.female : R.string.male);
		if (info.Birthday == null || info.Birthday.length() == 0) {
			etBirthday.setText("");
		} else {
			etBirthday.setText(info.Birthday);
		}

		etHeight.setText(info.Height);
		etWeight.setText(info.Weight);
		tv_top_title.setText(R.string.user_info_title);

		// ImgPath is treated as a local file path and wrapped as a file URI for the image loader.
		String imageUrl = ImageDownloader.Scheme.FILE.wrap(info.ImgPath);
		imageLoader.displayImage(imageUrl, ivHeader, UILApplication.options);

		list = getIntent().getStringArrayListExtra("list");
		// The "list" extra must be present, since size() is called on it directly.
		if (list.size() > 0) {
			alert();
		}

	}

	/**
	 * A message-only dialog: the cancel button is hidden, and touching outside does not close it,
	 * so OK is the only way out. The message appends the list's toString form, e.g. "[A, B]".
	 */
	public void alert() {
		final Dialog dialog = new Dialog(c, R.style.dialog_ver_msg);
		View view = View.inflate(c, R.layout.dialog_pair_device, null);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();


		TextView title = (TextView) view.findViewById(R.id.title);
		TextView msg = (TextView) view.findViewById(R.id.msg);
		title.setText(getString(R.string.warm_pure_title));
		msg.setText(getString(R.string.denglutishi) + list.toString());
		Button btn_ver_ok = (Button) view.findViewById(R.id.btn_ver_ok);
		btn_ver_ok.setText(getString(R.string.ok));
		Button btn_ver_cancle = (Button) view.findViewById(R.id.btn_ver_cancle);
		btn_ver_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		btn_ver_cancle.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_submit:
				// Fields are checked in order: nickname, gender, birthday, height, weight. The
				// first empty one gets focus and a toast, and break skips the request. The code
				// field is optional.
				nick = etNick.getText().toString();
				if (TextUtils.isEmpty(nick)) {
					etNick.requestFocus();
					Toast.makeText(c, R.string.user_nick_empty, Toast.LENGTH_SHORT).show();
					break;
				}
				genderStr = etGender.getText().toString();
				if (TextUtils.isEmpty(genderStr)) {
					etGender.requestFocus();
					Toast.makeText(c, R.string.user_gender_empty, Toast.LENGTH_SHORT).show();
					break;
				}
				birthday = etBirthday.getText().toString();
				if (TextUtils.isEmpty(birthday)) {
					etBirthday.requestFocus();
					Toast.makeText(c, R.string.user_birthday_empty, Toast.LENGTH_SHORT).show();
					break;
				}
				height = etHeight.getText().toString();
				if (TextUtils.isEmpty(height)) {
					etHeight.requestFocus();
					Toast.makeText(c, R.string.user_height_empty, Toast.LENGTH_SHORT).show();
					break;
				}
				weight = etWeight.getText().toString();
				if (TextUtils.isEmpty(weight)) {
					etWeight.requestFocus();
					Toast.makeText(c, R.string.user_weight_empty, Toast.LENGTH_SHORT).show();
					break;
				}
				new JSONExecute(new HandlerEdit(c, true), c, "WCS1002") {
					@Override
					public void executeJson() throws JSONException {

						json.put("NickName", nick);
						// Sex is derived by comparing the displayed text with the localized female
						// string. Any other text is sent as 1.
						json.put("Sex", getString(R.string.female).equals(genderStr) ? 0 : 1);
						json.put("BirthDay", birthday);
						json.put("Height", height);
						json.put("Weight", weight);
						json.put("Ucode", etCode.getText().toString());
						// The avatar is sent as Base64 file content only when a new image was
						// chosen on this screen.
						if (!TextUtils.isEmpty(filePath)) {
							String filedata = SystemUtil.encodeBase64File(filePath);
							json.put("ImgPath", filedata);
						}
						json.put("IsEasySweat", 0);

					};
				};

				break;
			case R.id.et_gender:
				Intent menuIntent = new Intent(c, SelectMenuActivity.class);
				menuIntent.putExtra("ids", genders);
				startActivityForResult(menuIntent, 1);
				break;
			case R.id.et_birthday:
				DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
						StringBuffer sb = new StringBuffer();
						sb.append(year);
						sb.append("-");
						// The picker's month is zero-based and one is added before display, so
						// padding applies below 9. Month 8 gives "09", month 9 gives "10". With
						// day 5 the result ends "-09-05".
						if (month < 9) {
							sb.append("0");
						}
						sb.append(month + 1);
						sb.append("-");
						if (dayOfMonth < 10) {
							sb.append("0");
						}
						sb.append(dayOfMonth);
						etBirthday.setText(sb.toString());
					}
				};
				Calendar calendar = Calendar.getInstance();
				// The picker always opens on today's date, not on the birthday already entered.
				DatePickerDialog dialog = new DatePickerDialog(c, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
				dialog.show();
				break;
			case R.id.iv_header:
				Intent photoIntent = new Intent(c, UpPhotoMenuActivity.class);
				// Asks for a cropped image, so the avatar returned is a 320x320 square.
				photoIntent.putExtra("iscrop", true);
				c.startActivityForResult(photoIntent, 2);
				break;
			case R.id.btn_top_back:
				finish();
				break;
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_user_info_1;
	}

	private class HandlerEdit extends HandlerEx {

		public HandlerEdit(Context context, boolean isShowLoadding) {
			super(context, isShowLoadding);
		}

		/**
		 * HandlerEx handles the message first. what 2 carries the response text as a String.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {

				case 2:
					String result = (String) msg.obj;
					try {
						int ret = new JSONObject(result).optInt("IsSucessed");
						// Only a success flag of 1 changes anything. On other values the screen
						// stays open with the user's edits intact. The stored info takes the
						// values captured at submit time, not the current field text.
						if (ret == 1) {// 请求成功
							info.setNickName(nick);
							info.setSex(getString(R.string.female).equals(genderStr) ? 0 : 1);
							info.setBirthday(birthday);
							info.setWeight(weight);
							info.setHeight(height);
							PreferenceUtil.getInstance().save(c, info);

							// Code 10 tells the caller that the profile was saved.
							setResult(10,getIntent());
							finish();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only code 20 is acted on, which is the code UpPhotoMenuActivity returns with its "path"
		// extra.
		if (20 == resultCode) {
			if (requestCode == 1) {
				// A missing index falls back to 0, which is female.
				int index = data.getIntExtra("index", 0);
				etGender.setText(genders[index]);
			} else if (requestCode == 2) {

				// Kept for the next submit, so the chosen image is uploaded only when the form is
				// submitted.
				filePath = data.getStringExtra("path");
				if (!TextUtils.isEmpty(filePath)) {
					String filePath1 = ImageDownloader.Scheme.FILE.wrap(filePath);
					ImageLoader.getInstance().displayImage(filePath1, ivHeader, UILApplication.options, null);
				}
			}
		}
	}

	/**
	 * 获取服务数据 保存本地
	 * 
	 * @param activity
	 * @param response
	 */
	public void saveToJar(Activity activity, UserResponse2 response) {
		// Both lists are used without a null check, so the response must contain them, even if
		// empty.
		List<WaterCup> cupData = response.getCupData();
		List<WaterProbe> probeData = response.getProbeData();

		CaldevanBLEService.CaldevanBLEBinder bleBinder = ((UILApplication) activity.getApplication()).getService();

		if (!cupData.isEmpty()) {

			for (WaterCup cup : cupData) {
				String cupId = cup.getCupId();
				// When Tools.isNull is true for the server name, "Caldevan Cup" is used instead.
				Cup temCup = bleBinder.getCupManager().newCup(cupId, Tools.isNull(cup.getCupName()) ? "Caldevan Cup" : cup.getCupName(), "");
				if (cup.getDayVols() != null) {
					Record[] day_records = new Record[cup.getDayVols().size()];
					for (int i = 0; i < cup.getDayVols().size(); i++) {
						Record record = new Record();
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						Date date = null;
						try {
							// If the day fails to parse, the trace is printed, and the record is
							// still stored with no time set.
							date = sdf.parse(cup.getDayVols().get(i).getDay());
							record.time = date;
						} catch (ParseException e) {
							e.printStackTrace();
						}
						// The volume is truncated to int, e.g. 250.9 becomes 250.
						record.Volume = (int) cup.getDayVols().get(i).getVol();
						record.TDS_50 = cup.getDayVols().get(i).getTDS_50();
						record.TDS_50_200 = cup.getDayVols().get(i).getTDS_50_200();
						record.TDS_200 = cup.getDayVols().get(i).getTDS_200();
						record.Temperature_25 = cup.getDayVols().get(i).getTemperature_25();
						record.Temperature_25_65 = cup.getDayVols().get(i).getTemperature_25_65();
						record.Temperature_65 = cup.getDayVols().get(i).getTemperature_65();
						record.TDS_High = cup.getDayVols().get(i).getTDS_High();
						record.Temperature_High = cup.getDayVols().get(i).getTemperature_High();
						day_records[i] = record;

					}
					// The day records are loaded only when the server sent a DayVols list for the
					// cup.
					temCup.Volume().LoadDay(cupId, day_records);
				}

			}

		}

		if (!probeData.isEmpty()) {

			for (WaterProbe probe : probeData) {
				CaldevanContext oContext = new CaldevanContext(activity);
				String probeId = probe.getProbeId();
				// A new Tap is built per probe, with the probe id used for both the first and
				// second arguments.
				Tap temTap = new Tap(oContext, probeId, probeId, "SC001", "", new SQLiteDB(activity));
				if (probe.getTDS() != null) {
					com.caldevan.tap.Record[] records = new com.caldevan.tap.Record[probe.getTDS().size()];
					for (int i = 0; i < probe.getTDS().size(); i++) {
						com.caldevan.tap.Record record = new com.caldevan.tap.Record();
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						Date date = null;
						try {
							// Readings carry date and time. When parsing fails, time, TDS and the
							// array slot are all skipped, so that slot stays null when the array
							// is loaded.
							date = sdf.parse(probe.getTDS().get(i).getTestTime());
							record.time = date;
							record.TDS = probe.getTDS().get(i).getTDS();
							records[i] = record;
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}

					// The records are loaded under the probe id only when a TDS list was present.
					temTap.Datas().LoadRecords(probeId, records);
				}
			}

		}

	}

	private class HandlerGetDevice extends HandlerEx {

		public HandlerGetDevice(Context context, boolean isShowLoadding) {
			super(context, isShowLoadding);

		}

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {

				case 2:// 获取设备列表
					String result = (String) msg.obj;
					try {
						System.out.println("result-------------->" + result);
						JSONObject json = new JSONObject(result);
						// The ResponseResult string is parsed with Gson into UserResponse2 before
						// saving.
						if (json.optInt("IsSucessed") == 1) {// 请求成功
							String responseResult = json.optString("ResponseResult");
							Gson gson = new Gson();
							UserResponse2 userResponse2 = gson.fromJson(responseResult, new TypeToken<UserResponse2>() {}.getType());
							saveToJar(c, userResponse2);
							// The first-visit flag is cleared only after saveToJar returns. If
							// parsing or saving throws, the catch prints the trace and the request
							// repeats on the next visit.
							PreferenceUtil.getInstance().putBoolean(c, info.getUserId() + "abc", false);

							System.out.println("userResponse2-------------->" + userResponse2.toString());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}

	}

}
