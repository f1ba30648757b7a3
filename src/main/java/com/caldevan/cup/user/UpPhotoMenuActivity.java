/*
 * Lets the user pick an image from the gallery (request 11) or take one with the camera (request
 * 10), then hands it back to the caller as a file path. When the caller passes "iscrop", the image
 * goes through the system crop screen (request 12) as a 320x320 square. Otherwise it is scaled to
 * fit 960x1440 and re-encoded as a new JPEG. Either way the path goes back in the "path" extra
 * with result code 20. imagePath carries the target file from launching an intent to its result,
 * and savePath must be set in onCreate before any button is used.
 */
package com.caldevan.cup.user;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.fragment.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.caldevan.cup.R;
import com.caldevan.utils.BitmapUtil;

import java.io.File;
import java.io.FileOutputStream;

public class UpPhotoMenuActivity extends FragmentActivity {

	private Button userinfo_up_photo_Button;
	private Button userinfo_up_camera_Button;
	private Button userinfo_upphoto_close_Button;
	/**
	 * File that the pending camera or crop intent writes to. It must still hold that path when
	 * onActivityResult runs.
	 */
	private String imagePath;
	private String savePath = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.up_photo_menu);
		userinfo_upphoto_close_Button = (Button) findViewById(R.id.btn_cancel);
		userinfo_up_photo_Button = (Button) findViewById(R.id.btn_foto);
		userinfo_up_camera_Button = (Button) findViewById(R.id.btn_camera);

		// Uses a package-named folder on external storage when it is mounted, and the app's data
		// folder otherwise.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			savePath = Environment.getExternalStorageDirectory() + File.separator + getPackageName();
		} else {
			savePath = "/data/data/" + getPackageName();
		}
		File file = new File(savePath);
		// mkdir creates only the last folder, so this relies on the parent already existing.
		if (!file.exists()) {
			file.mkdir();
		}
		// The slash is added after the folder is created, so that a timestamp name can be appended
		// directly, e.g. savePath + "12345.jpg".
		savePath = savePath + "/";

		 isCrop = getIntent().getBooleanExtra("iscrop", false);

		userinfo_up_photo_Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent i = new Intent(Intent.ACTION_GET_CONTENT, null);

				i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						"image/*");

				startActivityForResult(i, 11);

			}
		});
		userinfo_up_camera_Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// A fresh timestamped name on each tap. The camera writes the full image to this
				// file through EXTRA_OUTPUT, so the returned Intent is not read for request 10.
				imagePath = savePath + (System.currentTimeMillis()) + ".jpg";
				Intent getImageByCamera = new Intent(
						"android.media.action.IMAGE_CAPTURE");
				getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(imagePath)));
				startActivityForResult(getImageByCamera, 10);

			}
		});

		userinfo_upphoto_close_Button
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) {
						UpPhotoMenuActivity.this.finish();
					}
				});

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Consumes every touch that reaches the activity itself.
		return true;

	}

	/**
	 * Read from the "iscrop" extra in onCreate, and decides the branch taken for requests 10 and
	 * 11.
	 */
	boolean isCrop = false;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A cancelled pick or capture leaves the activity open with no result set.
		if (resultCode != RESULT_CANCELED) {

			// 拍照
			if (requestCode == 10) {
				if (isCrop) {
					File picture = new File(imagePath);
					Uri uri = Uri.fromFile(picture);

					// imagePath is repointed to the crop output, so that request 12 returns the
					// cropped file rather than the camera original.
					imagePath = savePath + (System.currentTimeMillis()) + ".jpg";
					File of = new File(imagePath);
					Uri ouri = Uri.fromFile(of);
					cropImageUri(uri, ouri);
				}else{
					getCompressPath(imagePath,960,1440);
				}
			}

			// 相册
			if (requestCode == 11) {
				// For a gallery pick the image arrives as a content URI in the result data.
				Uri uri  = data.getData();
				
				if(isCrop){
				imagePath = savePath + (System.currentTimeMillis()) + ".jpg";
				
				File picture = new File(imagePath);
				Uri ouri = Uri.fromFile(picture);
				
				 cropImageUri(uri, ouri);
				}
				else{
					// Without cropping, the content URI is resolved to a file path through the
					// MediaStore DATA column, because getCompressPath reads from a path.
					String[] proj = { MediaStore.Images.Media.DATA };

					// 好像是android多媒体数据库的封装接口，具体的看Android文档
					Cursor cursor = managedQuery(uri, proj, null, null, null);

					// 按我个人理解 这个是获得用户选择的图片的索引值
					int column_index = cursor
							.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

					// 将光标移至开头 ，这个很重要，不小心很容易引起越界
					cursor.moveToFirst();

					// 最后根据索引值获取图片路径
					imagePath = cursor.getString(column_index);
					
					getCompressPath(imagePath,960,1440);
				}
			}
			// Crop finished: returns the crop output path with the same code 20 and "path" extra
			// that getCompressPath uses.
			if (requestCode == 12) {
				getIntent().putExtra("path", imagePath);
				setResult(20, getIntent());
				finish();
			}
			super.onActivityResult(requestCode, resultCode, data);

		}
	}

	/**
	 * 压缩 图片
	 * @param filePath
	 * @param w
	 * @param h
	 */
	private void getCompressPath(String filePath,int w,int h) {
		// Writes to a new timestamped file, so the source image is never overwritten. On any
		// exception the trace is printed and the activity stays open without a result.
		String strPath = savePath + (System.currentTimeMillis()) + ".jpg";
		try 
		{ 
			Bitmap bitmap = BitmapUtil.getBitmapByPath(filePath, BitmapUtil.getOptions(filePath), w, h);
			 
			File outFile = new File(strPath); 
			FileOutputStream out = new FileOutputStream(outFile); 
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out); 
				out.flush(); 
			} finally {
				// The finally block closes the stream even when compress throws.
				out.close(); 
			}
			
			if(bitmap!=null){
				bitmap.recycle();
			}
			
			getIntent().putExtra("path", strPath);
			setResult(20,getIntent());
			finish();
		} catch (Exception e) { 

			e.printStackTrace(); 
		} 
	}

	/**
	 * 发送请求截图
	 */
	private void cropImageUri(Uri uri, Uri ouri) {
        // Asks the system crop activity for a 1:1 crop scaled to 320x320. It writes JPEG to ouri
        // and reports back under request 12.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);// 输出图片大小
        intent.putExtra("outputY", 320);
        intent.putExtra("scale", true);
        intent.putExtra("output", ouri);
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);// 不进行人脸识别
        startActivityForResult(intent, 12);
    }
}
