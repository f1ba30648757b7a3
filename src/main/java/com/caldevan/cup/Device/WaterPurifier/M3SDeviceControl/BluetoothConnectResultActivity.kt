/*
 * Shows the result of a Bluetooth setup step and sends the user onward from it. Callers open it
 * through start or startForResult with the "isSuccess" extra, and initView sets the icons, texts
 * and button tag from that flag. On success the button opens WlanConnectActivity with request code
 * 0; on failure it closes this screen. When that WLAN screen returns RESULT_OK, this screen passes
 * RESULT_OK back to its own caller and finishes.
 */
package com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.caldevan.cup.Base.BaseActivity
import com.caldevan.cup.R
import kotlinx.android.synthetic.main.activity_bluetooth_connect_result.*

/**
 * 类描述：蓝牙配网结果页面
 */
class BluetoothConnectResultActivity : BaseActivity() {

    // Defaults to false, so a launch without the extra shows the failure state.
    var isSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bluetooth_connect_result)
        initView()
    }

    fun initView() {
        initToolBar()
        isSuccess = intent.getBooleanExtra("isSuccess", false)
        tvScanWlan.text = getString(if (isSuccess) R.string.scan_wlan else R.string.retry)
        ivConnectResult.setImageDrawable(if (isSuccess) ContextCompat.getDrawable(this, R.mipmap.correct) else ContextCompat.getDrawable(this, R.mipmap.error))
        tvTips.text = getString(if (isSuccess) R.string.add_wlan else R.string.bluetooth_connect_failed)
        // The tag, 1 for success and 0 for failure, is what the click handler reads to choose its
        // branch, so it must match the text set above.
        tvScanWlan.tag = if (isSuccess) 1 else 0
        Glide.with(this)
                .load(if (isSuccess) R.mipmap.icon_blue_connected else R.mipmap.icon_blue_disconnect).asBitmap().into(ivBluetoothResult)

        tvScanWlan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The tag holds a boxed Int, so equality with 1 matches only the success tag; a
                // null view or tag takes the finish branch.
                if (view?.tag == 1) {
                    WlanConnectActivity.startForResult(this@BluetoothConnectResultActivity, 0)
                } else finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 0 closes this screen; a cancelled WLAN step leaves
        // the user here.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun initToolBar() {
        toolbar.title = ""
        tvTitle.text = getString(R.string.connect_bluetooth)
        setSupportActionBar(toolbar)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.back)
        //设置状态栏
        setStatusBar(ContextCompat.getColor(this, R.color.gprs_air_set_title_bg))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        // Returns true for every item, so all menu events count as handled.
        return true
    }

    companion object {
        @JvmStatic
        fun start(context: Context, success: Boolean) {
            val intent = Intent(context, BluetoothConnectResultActivity::class.java)
            intent.putExtra("isSuccess", success)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(context: Context, requestCode: Int, success: Boolean) {
            // The context must be an Activity, because the cast below throws ClassCastException
            // for any other Context.
            val intent = Intent(context, BluetoothConnectResultActivity::class.java)
            intent.putExtra("isSuccess", success)
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }
}
