/*
 * Lets the signed-in user edit nickname, gender, birthday, height, weight and avatar, starting
 * from the profile stored in PreferenceUtil. Gender comes back from SelectMenuActivity and the
 * avatar path from UpPhotoMenuActivity through onActivityResult, and the birthday is picked in a
 * DatePickerDialog; each lands in fields shared with the submit step. Submit checks that every
 * text field is filled, then builds a WCS1002 request whose reply reaches HandlerEdit. Only a
 * successful reply writes the edited values back to the stored UserInfo, may recompute the target
 * volume, and closes the screen.
 */
package com.caldevan.cup.me;

import android.app.DatePickerDialog;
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.SelectMenuActivity;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.user.UpPhotoMenuActivity;
import com.caldevan.entity.JSONExecute;
import com.caldevan.entity.UserInfo;
import com.caldevan.http.HandlerEx;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ModUserInfoActivity extends BaseActivity {

	private	Button btn_top_back;
	private TextView tv_top_title,tv_top_other;
	private Button btnSubmit;
	private EditText etNick,etHeight,etWeight;
	private EditText etGender,etBirthday;
    private ImageView iv_mod_user_info_header;

	/**
	 * Local path of a newly chosen avatar, set only by the request-code-2 result; while it is
	 * empty, submit sends no image and the stored ImgPath is kept.
	 */
	private String filePath;
	/**
	 * Base64 text of the file at filePath, produced inside executeJson just before it is put into
	 * the request.
	 */
	private String filedata;
	
	/**
	 * Index into genders, so 0 is female and 1 is male; it is sent as Sex and saved on success.
	 */
	private int gender;
	/**
	 * These four hold the values read at submit time, so executeJson and HandlerEdit, which run
	 * later, see exactly the text that passed validation.
	 */
	private String birthday;
	private String height;
	private String weight;
	private String nick;

	/**
	 * Labels offered by the gender picker in index order; the returned index selects both the
	 * label shown and the gender value sent.
	 */
	private int[] genders = {R.string.female,R.string.male};
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mod_user_info,menu);
		return true;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_mod_user_info;
	}

	@Override
	public void initView(){
		btn_top_back = (Button)findViewById(R.id.btn_top_back);
		tv_top_title = (TextView)findViewById(R.id.tv_top_title);
		tv_top_other = (TextView)findViewById(R.id.tv_top_other);
        iv_mod_user_info_header = (ImageView) findViewById(R.id.iv_mod_user_info_header);
        etNick = (EditText)findViewById(R.id.et_nick);
		etGender = (EditText)findViewById(R.id.et_gender);
		etHeight = (EditText)findViewById(R.id.et_height);
		etWeight = (EditText)findViewById(R.id.et_weight);
		etBirthday = (EditText)findViewById(R.id.et_birthday);
		btnSubmit = (Button)findViewById(R.id.btn_submit);	
	}
	
	@Override
	public void setListener() {
		btn_top_back.setOnClickListener(this);
		tv_top_title.setOnClickListener(this);
		tv_top_other.setOnClickListener(this);
		btnSubmit.setOnClickListener(this);
		etGender.setOnClickListener(this);
		etBirthday.setOnClickListener(this);
		iv_mod_user_info_header.setOnClickListener(this);
	}

	@Override
	public void initData() {
		UserInfo user = PreferenceUtil.getInstance().getUserInfo(c);
		tv_top_title.setText(R.string.edit_info);
		etNick.setText(user.NickName);
		gender = user.Sex;
		// Any non-zero stored Sex is shown as male.
		etGender.setText(gender==0?R.string.female:R.string.male);
		etBirthday.setText(user.Birthday);
		etHeight.setText(user.Height);
		etWeight.setText(user.Weight);
        String url = user.ImgPath;
        // The stored image path is a local file, so it is wrapped with the file scheme before
        // ImageLoader loads it; with no path the default header stays.
        if (!Tools.isNull(url)) {
            url = ImageDownloader.Scheme.FILE.wrap(url);
            ImageLoader.getInstance().displayImage(url, iv_mod_user_info_header, options);
        }
	}
	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_top_back:
			finish();
			break;

		case R.id.btn_submit:
			nick = etNick.getText().toString();
			if(TextUtils.isEmpty(nick)){
				etNick.requestFocus();
				Toast.makeText(c, R.string.user_nick_empty, Toast.LENGTH_SHORT).show();
				return;
			}
			String genderStr = etGender.getText().toString();
			// Only emptiness is checked here; the value actually sent is the gender index, not
			// this text.
			if(TextUtils.isEmpty(genderStr)){
				etGender.requestFocus();
				Toast.makeText(c, R.string.user_gender_empty, Toast.LENGTH_SHORT).show();
				return;
			}
			
			birthday = etBirthday.getText().toString();
			if(TextUtils.isEmpty(birthday)){
				etBirthday.requestFocus();
				Toast.makeText(c, R.string.user_birthday_empty, Toast.LENGTH_SHORT).show();
				return;
			}
			
			height = etHeight.getText().toString();
			if(TextUtils.isEmpty(height)){
				etHeight.requestFocus();
				Toast.makeText(c, R.string.user_height_empty, Toast.LENGTH_SHORT).show();
				return;
			}
			
			weight = etWeight.getText().toString();
			if(TextUtils.isEmpty(weight)){
				etWeight.requestFocus();
				Toast.makeText(c, R.string.user_weight_empty, Toast.LENGTH_SHORT).show();
				return;
			}
			
			// The request code and the json filled in executeJson go out through JSONExecute; the
			// HandlerEdit passed in receives the server reply in dispatchMessage.
			new JSONExecute(new HandlerEdit(c, true), c, "WCS1002") {
				
				@Override
				public void executeJson() throws JSONException {
					json.put("NickName", nick);
					json.put("Sex", gender);
					json.put("BirthDay", birthday);
					json.put("Height", height);
					json.put("Weight", weight);
					// The image is read and Base64-encoded only when a new avatar was picked, so
					// an unchanged avatar adds nothing to the payload.
					if(!TextUtils.isEmpty(filePath)){
						filedata = SystemUtil.encodeBase64File(filePath);
						json.put("ImgPath", filedata);
					}					
					json.put("IsEasySweat", 0);
				}
			};
			
			break;			
		case R.id.iv_mod_user_info_header:
            //选择头像
            Intent i1 = new Intent(c, UpPhotoMenuActivity.class);
            i1.putExtra("iscrop", true);
            // Request code 2 routes the returned path to the avatar branch of onActivityResult.
            c.startActivityForResult(i1, 2);
			break;
		case R.id.et_gender:
			Intent i2 = new Intent(c, SelectMenuActivity.class);
			i2.putExtra("ids", genders);
			// Request code 1 routes the chosen index to the gender branch of onActivityResult.
			startActivityForResult(i2, 1);
			break;
		case R.id.et_birthday:
			DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener(){
				@Override
				public void onDateSet(DatePicker view, int year,
						int monthOfYear, int dayOfMonth) {
					StringBuffer sb = new StringBuffer();
					sb.append(year);			
					sb.append("-");
					// The picker month is zero-based, so monthOfYear below 9 becomes 1 to 9 after
					// adding one and gets a leading zero; for example year 1990, monthOfYear 2,
					// day 5 gives 1990-03-05.
					if(monthOfYear<9)
						sb.append("0");
					sb.append(monthOfYear+1);
					sb.append("-");
					if(dayOfMonth<10)
						sb.append("0");
					sb.append(dayOfMonth);
					
					etBirthday.setText(sb.toString());
				}				
			}; 
			// The dialog opens on today's date, not on the birthday currently in the field.
			Calendar calendar=Calendar.getInstance();
			DatePickerDialog dateDialog=new DatePickerDialog(c, onDateSetListener, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));  
			dateDialog.show();  			
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are applied only when the started screen returns code 20; any other code leaves
		// gender and avatar unchanged.
		if (resultCode == 20) {
			if (requestCode == 1) {
				// A missing index extra falls back to 0, which is female.
				gender = data.getIntExtra("index", 0);
				etGender.setText(genders[gender]);
			} else if (requestCode == 2) {
				// The new avatar is shown at once but reaches the stored profile only after a
				// successful submit.
				filePath = data.getStringExtra("path");
				if (!TextUtils.isEmpty(filePath)) {
                    String url = ImageDownloader.Scheme.FILE.wrap(filePath);
                    ImageLoader.getInstance().displayImage(url,
                            iv_mod_user_info_header, UILApplication.options, null);
                }
			}
		}
	}
	
	/**
	 * 修改回调方法
	 */
	private class HandlerEdit extends HandlerEx{

		public HandlerEdit(Context context, boolean isShowLoadding) {
			super(context, isShowLoadding);
		}
		
		
		@Override
		public void dispatchMessage(Message msg) {			
			super.dispatchMessage(msg);			
			switch(msg.what){
			// What 2 carries the server reply string in msg.obj; other messages get only the base
			// handling from super.
			case 2:
				String result = (String)msg.obj;				
				try {
					JSONObject object = new JSONObject(result);
					int code = object.optInt("IsSucessed");
					// An IsSucessed value of 1 or more counts as success; otherwise nothing is
					// saved and the screen stays open.
					if(code>=1){
						// The stored profile is updated from the values captured at submit, not by
						// re-reading the edit texts.
						UserInfo user = PreferenceUtil.getInstance().getUserInfo(ModUserInfoActivity.this.c);
						user.NickName = nick;
						user.Sex = gender;
						user.Height = height;
						user.Weight = weight;
						user.Birthday = birthday;
						if(!Tools.isNull(filePath)){
							user.ImgPath = filePath;
						}
						PreferenceUtil.getInstance().save(ModUserInfoActivity.this.c, user);
						
						// With system recommendation on, the target volume is round(weight ×
						// 27.428) plus 50 for each enabled drink warning, using the stored Weight
						// preference; 60 with two warnings gives 1646 + 100 = 1746.
						if (PreferenceUtil.getInstance().getBoolean2(ModUserInfoActivity.this.c, "sb_sys_recommend")) {
							String weight = PreferenceUtil
									.getInstance().getString(ModUserInfoActivity.this.c, "Weight");
							if (!Tools.isNull(weight)) {
								// A weight that is not a whole number makes parseInt throw; the
								// catch below prints it and finish() is then skipped.
								long v = Integer.parseInt(weight);
								long tagetVol = Math.round(v * 27.428);
								if (PreferenceUtil.getInstance().getBoolean2(
										ModUserInfoActivity.this.c, "cb_drink_warn1"))
									tagetVol += 50;
								if (PreferenceUtil.getInstance().getBoolean2(
										ModUserInfoActivity.this.c, "cb_drink_warn2"))
									tagetVol += 50;
								if (PreferenceUtil.getInstance().getBoolean2(
										ModUserInfoActivity.this.c, "cb_drink_warn3"))
									tagetVol += 50;
								if (PreferenceUtil.getInstance().getBoolean2(
										ModUserInfoActivity.this.c, "cb_drink_warn4"))
									tagetVol += 50;
								PreferenceUtil.getInstance().putString(ModUserInfoActivity.this.c,
										"tagetVol", tagetVol + "");
								
							}
						}
						
						finish();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}				
				break;				
			}			
		}		
	}
}
