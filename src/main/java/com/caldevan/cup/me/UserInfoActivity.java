/*
 * Displays the stored profile read-only and is the way into editing and signing out. onResume
 * reloads the UserInfo from PreferenceUtil each time, so changes saved in ModUserInfoActivity
 * appear on return; the top-right edit text opens that screen. Sign-out asks for confirmation,
 * then clearAndExit removes all devices, clears stored preferences and opens the login screen for
 * the country before finishing.
 */
package com.caldevan.cup.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.caldevan.cup.BaseActivity;
import com.caldevan.cup.LoginActivity;
import com.caldevan.cup.LoginUSActivity;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.entity.UserInfo;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

public class UserInfoActivity extends BaseActivity {

	private Button btn_top_back;
	private TextView tv_top_title,tv_top_other; 
	private TextView tvNick,tvPhone,tvGender,tvBirthday,tvHeight,tvWeight;
    private ImageView iv_user_info_header;
    private Button btn_exit;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.user_info,menu);
		return true;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_user_info;
	}

	@Override
	public void initView(){
		btn_top_back = (Button)findViewById(R.id.btn_top_back);
		tv_top_title = (TextView)findViewById(R.id.tv_top_title);
		tv_top_other = (TextView)findViewById(R.id.tv_top_other);
		iv_user_info_header = (ImageView)findViewById(R.id.iv_user_info_header);
		tvNick = (TextView)findViewById(R.id.tv_nick);
		tvPhone = (TextView)findViewById(R.id.tv_phone);
		tvGender = (TextView)findViewById(R.id.tv_gender);
		tvBirthday = (TextView)findViewById(R.id.tv_birthday);
		tvHeight = (TextView)findViewById(R.id.tv_height);
		tvWeight = (TextView)findViewById(R.id.tv_weight);
		btn_exit = (Button)findViewById(R.id.btn_exit);
	}
	
	@Override
	public void onResume() {
		super.onResume();			
		UserInfo user = PreferenceUtil.getInstance().getUserInfo(c);
		tvNick.setText(user.NickName);
		// CN accounts show the mobile number, all others the email.
		if("CN".equals(SystemUtil.getCountryType())){
			tvPhone.setText(user.Mobile);
		}else {
			tvPhone.setText(user.Email);
		}					
		// Sex 0 shows female, any other value male.
		tvGender.setText(user.Sex==0?R.string.female:R.string.male);		
		tvBirthday.setText(user.Birthday);
		// Height and weight are stored as plain strings, so the units are appended only for
		// display.
		tvHeight.setText(user.Height+"cm");
		tvWeight.setText(user.Weight+"kg");
		String url = user.ImgPath;
        // ImgPath is a local file path, wrapped with the file scheme for ImageLoader.
        url = ImageDownloader.Scheme.FILE.wrap(url);
        ImageLoader.getInstance().displayImage(url,iv_user_info_header, UILApplication.options);
	}
	
	@Override
	public void setListener() {
		btn_top_back.setOnClickListener(this);
		tv_top_title.setOnClickListener(this);
		tv_top_other.setOnClickListener(this);
		btn_exit.setOnClickListener(this);
	}

	@Override
	public void initData() {
		tv_top_title.setText(R.string.user_info_title);
		tv_top_other.setText(R.string.edit);
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_top_back:
			finish();
			break;
		case R.id.tv_top_other:
			startActivity(new Intent(this, ModUserInfoActivity.class));			
			break;
		case R.id.btn_exit:
			// Only the positive button runs clearAndExit; the negative one just closes the dialog
			// and nothing is cleared.
			new AlertDialog.Builder(c)
				.setTitle(R.string.warm_pure_title)
				.setMessage(R.string.exit_tip)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
                                clearAndExit();
							}
						})
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).show();
			break;
		}
	}

    private void clearAndExit(){
        // Result code 15 is set before finishing so a caller that started this screen for a result
        // receives it.
        setResult(15);
        UILApplication application = (UILApplication) getApplication();
        // Devices are removed through the application's service before the stored preferences are
        // cleared.
        application.getService().getDeviceManager().removeAllDevice();
        PreferenceUtil.getInstance().clear(c);
        Intent it;
        // CN opens LoginActivity, every other country LoginUSActivity.
        if ("CN".equals(SystemUtil.getCountryType())) {
            it = new Intent(c, LoginActivity.class);
            startActivity(it);
        } else {
            it = new Intent(c, LoginUSActivity.class);
            startActivity(it);
        }
        // Finishing after starting the login screen keeps this cleared profile screen off the back
        // stack.
        finish();
    }
}
