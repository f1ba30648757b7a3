/*
 * Shows the screen that follows a successful pairing: a demo image and an editable device name.
 * The screen is filled from the extras that start puts into the intent. Pressing Finish checks
 * that the name is not blank. It then saves the device only when the target type is A2B SW. Saving
 * registers the device with the device manager and subscription manager, writes its settings row
 * to the database, hands it to remote-device handling and opens MainActivity.
 */
package com.caldevan.cup.Device.YQDeviceControl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.caldevan.SecondGDevice.A2WaterKitchenUp.A2BSWDevice
import com.caldevan.cup.Base.BaseActivity
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.Command.UserDataPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.Main.MainActivity
import com.caldevan.cup.R
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

import kotlinx.android.synthetic.main.activity_gprs_device_save.*

class NormalConfirmDeviceActivity : BaseActivity(), View.OnClickListener {
    val TAG = "NormalConfirmDeviceAct"

    var targetType = ""
    var devSn = ""
    var devDemoResId = R.mipmap.device_bili_demo
    var devName = ""

    companion object {
        val PARMS_DEVICE_ID = "parms_device_id"
        val PARMS_DEVICE_DEMO = "parms_device_demo"
        val PARMS_DEFAULT_NAME = "parms_default_name"
        val PARMS_TARGET_TYPE ="parms_target_type"

        /**
         * These extra keys must match the ones that onCreate reads back. deviceId is later used as
         * the device's BLE address.
         */
        @JvmStatic
        fun start(context: Context, targetType: String, deviceId: String, defaultName: String, resId: Int) {
            context.startActivity(Intent(context, NormalConfirmDeviceActivity::class.java).apply {
                putExtra(PARMS_DEVICE_ID, deviceId)
                putExtra(PARMS_DEVICE_DEMO, resId)
                putExtra(PARMS_DEFAULT_NAME, defaultName)
                putExtra(PARMS_TARGET_TYPE,targetType)
            })
        }
    }

    // Every menu item is reported as handled. Only the home arrow closes the screen.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null && item.itemId == android.R.id.home) finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gprs_device_save)
        initToolbar()
        targetType = intent.getStringExtra(PARMS_TARGET_TYPE)
        devSn = intent.getStringExtra(PARMS_DEVICE_ID)
        // If the resource extra is absent, the default demo image is kept.
        devDemoResId = intent.getIntExtra(PARMS_DEVICE_DEMO, devDemoResId)
        devName = intent.getStringExtra(PARMS_DEFAULT_NAME)
        ivDemoImage.setImageDrawable(ContextCompat.getDrawable(this, devDemoResId))
        etDeviceName.setText(devName)
        btnFinish.setOnClickListener(this)
    }

    private fun initToolbar() {
        // The toolbar's own title is cleared, so only the separate title view shows the pairing
        // text.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this,R.color.save_device_title_bg))
        findViewById<TextView>(cn.udesk.R.id.title).text = "配对成功"
        findViewById<TextView>(cn.udesk.R.id.title).setTextColor(ContextCompat.getColor(this, R.color.bili_name_input_edit))
        toolbar.setNavigationIcon(R.drawable.back)
        setStatusBar(ContextCompat.getColor(this,R.color.save_device_title_bg))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnFinish -> {
                val deviceName = etDeviceName.text.toString()
                // A blank name shows an error on the field and saves nothing. Any target type
                // other than A2B SW also does nothing when Finish is pressed.
                when {
                    deviceName.trim().isEmpty() -> {
                        etDeviceName.error = getString(R.string.input_device_name)
                    }
                    targetType == A2BSWDevice.TYPE_A2B_SW -> {
                        dealA2bSwDeviceSave()
                    }
                }
            }
        }
    }

    private fun dealA2bSwDeviceSave() {
        val bleMac = devSn
        // The serial from the intent doubles as the BLE MAC. It must pass the A2B SW check before
        // a device is created, or a type-error toast is shown instead.
        if (A2BSWDevice.isTargetDevice(devSn)) {
            val caldevanDevice = A2BSWDevice.createDevice(
                applicationContext, bleMac,
                A2BSWDevice.TYPE_A2B_SW
            )
            saveAndShowDevice(caldevanDevice, devSn, true)
        } else showToastCenter(R.string.device_type_err_tip)
    }

    // The name and id are set before save, so the stored device carries them. The user's selected
    // MAC is set to this device before its database row is written, and MainActivity opens last. A
    // null device saves nothing and shows the type-error toast.
    private fun saveAndShowDevice(caldevanDevice: CaldevanDevice?, devSn: String, subscribe: Boolean) {
        if (caldevanDevice != null) {
            caldevanDevice.Setting().name(etDeviceName.text.toString().trim())
            caldevanDevice.Setting().deviceId(devSn)
            CaldevanDeviceManager.Instance().save(caldevanDevice)
            SecondGDeviceManager.getInstance()
                .addSubscribeDevice(applicationContext, devSn, subscribe)
            UserDataPreference.SetUserData(this, "SelMac", caldevanDevice.Address())
            val userID = CaldevanPreference.GetValue(this, "UserId", "")
            saveDeviceToDB(userID, caldevanDevice)
            openMainActivity()
        } else showToastCenter(R.string.device_type_err_tip)
    }

    // An existing row for the same user and address is reused and keeps its createTime. Only a new
    // row is stamped with the current time in milliseconds.
    private fun saveDeviceToDB(userId: String, device: CaldevanDevice) {
        var settings = DBManager.getInstance(this)
            .getDeviceSettings(userId, device.Address())
        if (settings == null) {
            settings = CaldevanDeviceSettings().apply {
                createTime = System.currentTimeMillis().toString()
            }
        }
        Log.e(TAG, "saveDeviceToDB: 设置设备信息")
        settings.userId = userId
        settings.mac = device.Address()
        settings.name = device.name
        // Each save resets the position to empty and the status to 0, even on a reused row.
        settings.devicePosition = ""
        settings.status = 0
        settings.devcieType = device.Type()
        Log.e(TAG, "saveDeviceToDB: 保存到数据库")
        DBManager.getInstance(this).updateDeviceSettings(settings)
        // The remote WiFi task is registered with the settings object that has just been written,
        // so it sees the updated name and type.
        RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(applicationContext, device, settings)
    }

    // MainActivity is started on top of this screen, which is not finished here.
    private fun openMainActivity() { startActivity(Intent(this, MainActivity::class.java)) }
}
