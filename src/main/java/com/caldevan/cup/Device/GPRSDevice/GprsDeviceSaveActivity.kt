/*
 * Finishes adding a GPRS device whose serial number arrives in the launching intent. On create it
 * shows a demo image and a default name, then asks for the IMEI bound to that serial; the callback
 * stores it in devIMEI. Tapping finish runs saveDevice, which needs the serial, the IMEI and a
 * non-blank name. It then creates the device through the device manager with the IMEI as key,
 * saves it as the selected device and in the database, and opens the main screen.
 */
package com.caldevan.cup.Device.GPRSDevice

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.caldevan.cup.Base.BaseActivity
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.Command.UserDataPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.R
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils
import com.caldevan.device.BaseDeviceIO
import com.caldevan.device.DeviceSetting
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

import kotlinx.android.synthetic.main.activity_gprs_device_save.*

class GprsDeviceSaveActivity : BaseActivity() {

    companion object {
        val PARMS_DEVICE_MAC = "parms_device_mac"
        val PARMS_DEVICE_DEMO = "parms_device_demo"

        @JvmStatic
        fun start(context: Context, mac: String, resId: Int) {
            val intent = Intent(context, GprsDeviceSaveActivity::class.java)
            intent.putExtra(PARMS_DEVICE_MAC, mac)
            intent.putExtra(PARMS_DEVICE_DEMO, resId)
            context.startActivity(intent)
        }
    }

    val TAG = "GprsDeviceSaveActivity"
    var devSN: String = ""
    // Stays null until the IMEI request succeeds, and saveDevice refuses to continue while it is
    // null or empty.
    var devIMEI: String? = null
    // Used only when the intent has no PARMS_DEVICE_DEMO extra.
    var devDemoResId: Int = R.mipmap.device_bili_demo
    var waitDialog: ProgressDialog? = null

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so all menu items count as handled, but only home closes
        // the screen.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gprs_device_save)
        initToolbar()
        // The PARMS_DEVICE_MAC extra holds the serial number, which later becomes the deviceId in
        // the setting.
        devSN = intent.getStringExtra(PARMS_DEVICE_MAC)
        devDemoResId = intent.getIntExtra(PARMS_DEVICE_DEMO, devDemoResId)

        ivDemoImage.setImageDrawable(ContextCompat.getDrawable(this, devDemoResId))
        etDeviceName.setText(R.string.default_name_bili_c)
        btnFinish.setOnClickListener {
            saveDevice()
        }
        // The type string here must match the one passed to createGPRSDevice in saveDevice.
        loadDeviceImei(devSN, "BiliC")
    }

    //根据设备编号请求IMEI
    fun loadDeviceImei(snCode: String, deviceType: String) {
        waitDialog = ProgressDialog.show(
            this,
            "",
            "正在请求imei..."
        )
        // The dialog is cancelled on both outcomes; success only fills devIMEI, and failure shows
        // the server message on the UI thread.
        SnToImeiUtil().loadImeiBySN(snCode, deviceType) { info ->
            waitDialog?.cancel()
            if (info.isSuccess) {
                devIMEI = info.data?.deviceIMEI
            }
            else {
                runOnUiThread {
                    showToastCenter("加载IMEI失败," + info.message)
                }
            }
        }
    }

    fun saveDevice() {
        // Checks run in this order, so a missing serial is reported before a missing IMEI or name.
        if (devSN.isEmpty()) {
            showToastCenter(R.string.device_type_err_tip)
            return
        }
        if (devIMEI.isNullOrEmpty()) {
            showToastCenter("未获取到设备IMEI,请确认设备编号已绑定IMEI")
            return
        }
        if (etDeviceName.text.isNullOrBlank()) {
            showToastCenter(R.string.input_device_name)
            return
        }

        val setting = DeviceSetting()
        setting.deviceId(devSN)
        // The isNullOrEmpty check above guarantees devIMEI is non-null here.
        val devKey = devIMEI!!
        val deviceType = "BiliC"
        // The name is written into the setting passed to createGPRSDevice and written again on the
        // looked-up device before it is saved.
        setting.name(etDeviceName.text.toString().trim())

        val result = CaldevanDeviceManager.Instance().ioManagerList().gprsIOManager()
            .createGPRSDevice(devKey, deviceType, setting.toString())
        // A null result ends the method without any message.
        if (result != null) {
            try {
                // A result that is not a BaseDeviceIO throws here, and the catch below logs it
                // and shows it in a toast.
                val device = CaldevanDeviceManager.Instance().getDevice(result as BaseDeviceIO)
                if (device != null) {
                    val deviceSetting = device.Setting()
                    deviceSetting.name(etDeviceName.text.toString().trim())
                    CaldevanDeviceManager.Instance().save(device)
                    // Records this device's address under "SelMac" as the selected device.
                    UserDataPreference.SetUserData(this, "SelMac", device.Address())
                    // Falls back to an empty user id when none is stored.
                    val userId = CaldevanPreference.GetValue(this, "UserId", "")
                    // saveDeviceToDB rethrows its errors, so a database failure reaches the catch
                    // below and startMainAcitivity is skipped.
                    saveDeviceToDB(userId, device)
                    startMainAcitivity(devKey)
                } else {
                    //保存失败,未找到设备
                    showToastCenter(R.string.Not_found_device)
                }
            } catch (e: Exception) {
                Log.e(TAG, "saveDevice_ex: " + e.message)
                showToastCenter("保存设备失败," + e.message)
            }
        }
    }

    private fun initToolbar() {
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.save_device_title_bg))
        findViewById<TextView>(R.id.title).text = "配对成功"
        findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(this, R.color.bili_name_input_edit))
        toolbar.setNavigationIcon(R.drawable.back)
        setStatusBar(ContextCompat.getColor(this, R.color.save_device_title_bg))
    }

    private fun saveDeviceToDB(userid: String, device: CaldevanDevice) {
        try {
            // An existing row for this user and address is updated and keeps its creation time,
            // while a new row gets the current time in milliseconds as text.
            var setting = DBManager.getInstance(this).getDeviceSettings(userid, device.Address())
            if (setting == null) {
                setting = CaldevanDeviceSettings()
                setting.setCreateTime(System.currentTimeMillis().toString())
            }
            setting.setUserId(userid)
            setting.setMac(device.Address())
            setting.setName(device.name)
            // Position and status are reset on every save, even when the row already existed.
            setting.setDevicePosition("")
            setting.setStatus(0)
            setting.setDevcieType(device.Type())
            DBManager.getInstance(this).updateDeviceSettings(setting)
            // Registration runs only after the database update has succeeded.
            RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(applicationContext, device, setting)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }
}
