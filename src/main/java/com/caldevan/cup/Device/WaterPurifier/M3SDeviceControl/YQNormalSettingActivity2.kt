/*
 * Shows the settings screen for one water purifier, picked by the mac in the ParmsInfo extra that
 * start() puts into the Intent. onCreate reads that extra, finds the device in
 * CaldevanDeviceManager and its saved settings in DBManager, and fills the name, code and imei
 * rows; MyClickListener routes row clicks by view id. Renaming writes the new name to the device,
 * the local database and RemoteDeviceUtils, and deleting removes the device from all three before
 * leaving. When showWlanConnect allows it, a BluetoothHandler is given to M3SDeviceScanUtil, and
 * its messages drive the waiting dialog and the hand-off to BluetoothConnectResultActivity, whose
 * OK result shows a confirmation dialog.
 */
package com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.caldevan.SecondGDevice.SecondOneFivePurifier.OneFivePurifier
import com.caldevan.SecondGDevice.YQBaseClass.BaseYQData
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice
import com.caldevan.cup.Base.BaseActivity
import com.caldevan.cup.Base.WebActivity
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.R
import com.caldevan.cup.UIView.ZNormalSetItem
import com.caldevan.cup.Utils.CaldevanChangeNameDialog
import com.caldevan.cup.Utils.CaldevanTipDialog
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils
import com.caldevan.cup.Utils.ToastUtils.ToastUtils
import com.caldevan.cup.Utils.WaitingDialog
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

/**
 * initInfo and waitingDialog are lateinit and set in onCreate, so click handlers and
 * BluetoothHandler messages depend on onCreate having finished. onDestroy stops and releases the
 * shared scan utility.
 */
class YQNormalSettingActivity2 : BaseActivity() {

    val TAG: String = "YQNormalSetting"

    /**
     * One listener instance is shared by the five views wired in initClickListener and branches on
     * the clicked view's id.
     */
    val clickListener: MyClickListener = MyClickListener()

    lateinit var waitingDialog: WaitingDialog

    /**
     * Rebuilt from the "InitInfo" extra. The !! in onCreate throws if the extra is missing, so the
     * activity has to be opened through start().
     */
    lateinit var initInfo: ParmsInfo

    /**
     * Read from CaldevanPreference "UserId", with an empty-string default. Together with the mac
     * it is the key for the DB settings row.
     */
    var mUserId: String = ""

    /**
     * Null when the manager has no device for the mac; onCreate then shows a toast and finishes.
     */
    var mDevice: CaldevanDevice? = null

    /**
     * Loaded only for ISecondGDevice devices. Renaming changes this same object and saves it back.
     */
    var caldevanSettings: CaldevanDeviceSettings? = null

    /**
     * 设备的新名称
     */
    var devcieNewName: String = ""

    /**
     * 设备的编号
     */
    var deviceMac: String = ""

    /**
     * Taken from the device's BaseYQData in onCreate. While it is null, startSearchBluetooth shows
     * a toast and does not scan.
     */
    var targetDeviceImei: String? = null

    /**
     * Created only when showWlanConnect returns true for the mac; otherwise it stays null and the
     * scan utility is given no handler.
     */
    var bluetoothHandler: BluetoothHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_one_five_setting)
        initToolBar()
        initClickListener()
        initInfo = intent.getParcelableExtra<ParmsInfo>("InitInfo")!!
        waitingDialog = WaitingDialog(this)
        findViewById<ZNormalSetItem>(R.id.zAbout).leftContentView().setText(initInfo.deviceAboutLabel)

        // Runs before mDevice is looked up, so the WLAN row and the handler depend only on the mac
        // string.
        initM2sControlUI(initInfo.mac)

        mUserId = CaldevanPreference.GetValue(this, "UserId", "")
        mDevice = CaldevanDeviceManager.Instance().getDevice(initInfo.mac)

        // apply runs only for a non-null device. A device of any other type gets a toast and
        // finishes.
        mDevice?.apply {
            when (this) {
                is ISecondGDevice -> {
                    caldevanSettings = DBManager.getInstance(this@YQNormalSettingActivity2).getDeviceSettings(mUserId, initInfo.mac)
                    caldevanSettings?.let {
                        devcieNewName = it.name
                        deviceMac = it.mac
                        // Codes longer than 10 characters are hidden behind the icon and are read
                        // through the copy dialog. For example, a 12-character code leaves the
                        // text empty and shows the icon, while an 8-character code is printed in
                        // the row with no icon.
                        if (deviceMac.length > 10) {
                            findViewById<ZNormalSetItem>(R.id.zDeviceCode).rightContentView().setText("")
                            findViewById<ZNormalSetItem>(R.id.zDeviceCode).rightIconView().visibility = View.VISIBLE
                        } else {
                            findViewById<ZNormalSetItem>(R.id.zDeviceCode).rightContentView().setText(it.mac)
                            findViewById<ZNormalSetItem>(R.id.zDeviceCode).rightIconView().visibility = View.GONE
                        }
                    }

                    // If no settings row was found, devcieNewName is still "" and the row shows
                    // empty text.
                    findViewById<ZNormalSetItem>(R.id.zDeviceName).rightContentView().setText(devcieNewName)

                    targetDeviceImei = getData<BaseYQData>().imeiCode
                    findViewById<ZNormalSetItem>(R.id.zImei).rightContentView().setText(targetDeviceImei ?: "")
                }
                else -> {
                    showToastCenter("设备类型不正确，请重试")
                    finish()
                }
            }
        }
        // This is separate from the when above. It covers the null device, which the apply block
        // skips.
        if (mDevice == null) {
            showToastCenter("信息不足，请重试")
            finish()
        }

    }


    /**
     * The dialog's cancel button carries the udesk_copy label, and the confirm button reads "关闭"
     * and just closes.
     */
    fun showTipCopyDialog(title: String, content: String) {

        CaldevanTipDialog(this, R.style.dialog).setMsgText(content)
                .setShowMsgIcon(false)
                .setShowTitleIcon(false)
                .setShowCancle(true)
                .setShowTitleText(true)
                .setConfirmText("关闭")
                .setTitleText(title)
                .setCancleText(getString(R.string.udesk_copy))
                .setConfirmListener(object : CaldevanTipDialog.TipConfirmListener {
                    override fun onResult(confirmResult: Boolean) {
                        // false comes from the cancel button, which is the one labelled copy here.
                        // Only that button copies the content.
                        if (!confirmResult) {
                            Log.e(TAG, "showTipCopyDialog: 复制到剪贴板")
                            if (copyToChip(content)) {
                                ToastUtils.show("设备编号已经复制到剪贴板")
                            } else {
                                ToastUtils.show("复制失败")
                            }
                        }
                    }
                }).apply {
                    tvMsg.setTextColor(ContextCompat.getColor(this@YQNormalSettingActivity2, R.color.black_deep))
                    btnEnsure.setTextColor(ContextCompat.getColor(this@YQNormalSettingActivity2, R.color.comml_text))
                    btnCancle.setTextColor(ContextCompat.getColor(this@YQNormalSettingActivity2, R.color.black_deep))
                    btnCancle.setTextSize(14f)
                    btnEnsure.setTextSize(14f)
                    tvMsg.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    tvTitle.setTextSize(20f)
                }.show()
    }

    fun showWlanConnectDialog() {
        CaldevanTipDialog(this, R.style.dialog).setMsgText("设备已经连接到WIFI")
                .setShowMsgIcon(false)
                .setShowTitleIcon(false)
                .setShowCancle(false)
                .setShowTitleText(true)
                .setConfirmText(getString(R.string.ensure))
                .setTitleText("提示")
                .setConfirmListener(object : CaldevanTipDialog.TipConfirmListener {
                    override fun onResult(confirmResult: Boolean) {

                    }
                }).apply {
                    tvMsg.setTextColor(ContextCompat.getColor(this@YQNormalSettingActivity2, R.color.black_deep))
                    btnEnsure.setTextColor(ContextCompat.getColor(this@YQNormalSettingActivity2, R.color.black_deep))
                    btnCancle.setTextSize(14f)
                    btnEnsure.setTextSize(14f)
                    tvMsg.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    tvTitle.setTextSize(20f)
                }.show()
    }

    /**
     * Any exception from the service lookup or from setPrimaryClip makes this return false, so the
     * caller shows the failure toast instead of crashing.
     */
    fun copyToChip(content: String): Boolean {
        return try {
            //得到剪贴板管理器
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            val clipData = ClipData.newPlainText("Label", content)
            cmb.setPrimaryClip(clipData)
            true
        } catch (e: Exception) {
            false
        }

    }

    /**
     * 如果是M2S就显示WLAN连接
     */
    private fun initM2sControlUI(snCode: String) {
        // The decision is made from the mac string alone, passed here as snCode.
        val isShow = OneFivePurifier.showWlanConnect(snCode)
        if (isShow) {
            bluetoothHandler = BluetoothHandler()
            // Registers with the shared singleton so scan and connect progress comes back to this
            // activity as messages.
            M3SDeviceScanUtil.instance.setBluetoothHandler(bluetoothHandler!!)
        }

        findViewById<ZNormalSetItem>(R.id.zWifiConnect).visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar).title = ""
        // With the toolbar as the action bar, taps on its navigation icon arrive in
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.back))
        setStatusBar(ContextCompat.getColor(this, R.color.gprs_air_set_title_bg))
    }

    /**
     * 初始化点击事件
     */
    fun initClickListener() {
        findViewById<ZNormalSetItem>(R.id.zAbout).setOnClickListener(clickListener)
        findViewById<ZNormalSetItem>(R.id.zDeviceName).setOnClickListener(clickListener)
        findViewById<ZNormalSetItem>(R.id.zWifiConnect).setOnClickListener(clickListener)

        findViewById<TextView>(R.id.tvDeleteDevice).setOnClickListener(clickListener)

        findViewById<ZNormalSetItem>(R.id.zDeviceCode).setOnClickListener(clickListener)

        // The name text gets its own listener, so tapping either the text or the whole row
        // (through MyClickListener) opens the rename dialog.
        findViewById<ZNormalSetItem>(R.id.zDeviceName).rightContentView().setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                showChangeNameDialog()
            }
        })
    }

    /**
     * Always returns true, which marks every menu item as handled, not only home.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    /**
     * The labels are swapped: the confirm button shows the cancle string and the cancel button
     * shows ensure. Deletion therefore runs when confirmResult is false, that is, when the button
     * labelled ensure is pressed. Nothing happens if mDevice is null.
     */
    fun deleteDevice() {
        mDevice?.let { device ->
            CaldevanTipDialog(this@YQNormalSettingActivity2, R.style.dialog)
                    .setMsgText("确定要删除该设备吗？")
                    .setShowMsgIcon(false)
                    .setShowTitleIcon(false)
                    .setShowCancle(true)
                    .setShowTitleText(false)
                    .setConfirmText(getString(R.string.cancle))
                    .setCancleText(getString(R.string.ensure))
                    .setConfirmListener(object : CaldevanTipDialog.TipConfirmListener {
                        override fun onResult(confirmResult: Boolean) {
                            if (!confirmResult) {
                                // This local variable shadows the mUserId field and is read again
                                // from preferences.
                                val mUserId = CaldevanPreference.GetValue(this@YQNormalSettingActivity2, "UserId", "")
                                // Order: the local settings row first, then the in-memory manager
                                // entry, then the remote record, and finally startMainAcitivity
                                // with the device address.
                                DBManager.getInstance(this@YQNormalSettingActivity2).deleteDeviceSettings(mUserId, device.Address())
                                CaldevanDeviceManager.Instance().remove(device)
                                RemoteDeviceUtils.getInstance().removeDevice(applicationContext, device.Address(), mUserId)
                                startMainAcitivity(device.Address())
                            }
                        }
                    }).apply {
                        tvMsg.setTextColor(ContextCompat.getColor(this@YQNormalSettingActivity2, R.color.black_deep))
                        tvMsg.setTextSize(18f)
                        btnEnsure.setTextColor(ContextCompat.getColor(this@YQNormalSettingActivity2, R.color.comml_text))
                        btnCancle.setTextColor(ContextCompat.getColor(this@YQNormalSettingActivity2, R.color.black_deep))
                        btnCancle.setTextSize(14f)
                        btnEnsure.setTextSize(14f)
                        tvMsg.setTextSize(18f)
                        tvMsg.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                        tvTitle.setTextSize(20f)
                        // The cast assumes tvMsg sits in a LinearLayout; any other parent would
                        // throw ClassCastException. Margins set on LayoutParams are in pixels.
                        val params = tvMsg.layoutParams as LinearLayout.LayoutParams
                        // 顶部间距
                        params.topMargin = 40
                        params.bottomMargin = 45
                        tvMsg.layoutParams = params
                    }?.show()
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context, info: ParmsInfo) {
            val intent1 = Intent(context, YQNormalSettingActivity2::class.java)
            intent1.putExtra("InitInfo", info)
            context.startActivity(intent1)
        }
    }

    /**
     * 搜索蓝牙设备对应的M2S饮水机
     */
    fun startSearchBluetooth() {
        // Inside apply the receiver is the imei string, so the `this` passed to
        // startSearchBluetooth is the imei. The toast after ?: runs only when targetDeviceImei is
        // null.
        targetDeviceImei?.apply {
            showBluetoothDialog()
            M3SDeviceScanUtil.instance.startSearchBluetooth(this@YQNormalSettingActivity2, this, false)
        } ?: ToastUtils.show("目标设备imei不能为空")
    }

    inner class MyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // A null view is ignored.
            v ?: return
            when (v.id) {
                R.id.zAbout -> {
                    val intent = Intent(this@YQNormalSettingActivity2, WebActivity::class.java)
                    intent.putExtra("parms_url", initInfo.devcieAboutUrl)
                    startActivity(intent)
                }

                R.id.zDeviceCode -> {
                    // Only codes longer than 10 characters open the copy dialog. These are the
                    // rows where onCreate hid the text; shorter codes are already visible.
                    if (deviceMac.isNotEmpty() && deviceMac.length > 10) {
                        showTipCopyDialog(getString(R.string.device_code), deviceMac)
                    }
                }

                R.id.zDeviceName -> {
                    showChangeNameDialog()
                }

                R.id.zWifiConnect -> {
                    //点击搜索设备，打开蓝牙Dialog
                    startSearchBluetooth()
                }

                R.id.tvDeleteDevice -> {
                    deleteDevice()
                }


            }

        }

    }

    /**
     * The callback gets the entered name and updates the row first. If mDevice is null, only the
     * screen changes. If caldevanSettings is null, only the device object is updated, and the DB
     * and remote steps are skipped.
     */
    fun showChangeNameDialog() {
        CaldevanChangeNameDialog(this).setClicklistener { nameResult: String ->
            devcieNewName = nameResult
            findViewById<ZNormalSetItem>(R.id.zDeviceName).rightContentView().setText(devcieNewName)
            mDevice?.apply {
                // Sets the name on the device's Setting object, then calls updateSettings on the
                // device.
                Setting().name(devcieNewName)
                updateSettings()
                // Within mDevice?.apply, a bare `this` means the device, so the remote task gets
                // the device together with the saved settings row.
                caldevanSettings?.let {
                    it.setName(devcieNewName)
                    DBManager.getInstance(this@YQNormalSettingActivity2).updateDeviceSettings(it)
                    // the account keeps the name too
                    RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(
                        this@YQNormalSettingActivity2.applicationContext, this, it)
                }
            }
        }.show()
    }

    /**
     * The parcel format is five strings in declaration order followed by one byte for showReset,
     * where 1 is written for true and 0 for false. The constructor below has to read in that same
     * order. This activity reads mac, deviceAboutLabel and devcieAboutUrl.
     */
    data class ParmsInfo(var deviceNameLabel: String,//设备的昵称
                         var deviceAboutLabel: String,//关于设备
                         var devcieAboutUrl: String,//关于设备url

                         var mac: String,//设备的mac地址
                         var setNameHit: String,//设置设备昵称的提示文字
                         var showReset: Boolean = false//是否显示恢复出厂设置
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Any nonzero byte becomes
         * true.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readByte() != 0.toByte()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceNameLabel)
            parcel.writeString(deviceAboutLabel)
            parcel.writeString(devcieAboutUrl)
            parcel.writeString(mac)
            parcel.writeString(setNameHit)
            parcel.writeByte(if (showReset) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ParmsInfo> {
            override fun createFromParcel(parcel: Parcel): ParmsInfo {
                return ParmsInfo(parcel)
            }

            override fun newArray(size: Int): Array<ParmsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Cancelling the waiting dialog, for example with back, stops the scan through this listener.
     * hideBLuetoothDialog calls cancel(), so closing the dialog in code stops the scan too.
     */
    fun showBluetoothDialog() {
        Log.e(TAG, "showBluetoothDialog: ")
        waitingDialog.setContent("正在连接蓝牙设备").setOnCancelListener(DialogInterface.OnCancelListener {
            M3SDeviceScanUtil.instance.stopSearchBluetooth()
        })
        waitingDialog.show()
    }

    fun hideBLuetoothDialog() {
        waitingDialog.cancel()
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates it; here that is the
     * main thread, since it is built in onCreate. Messages that arrive after finishing or
     * destruction are dropped.
     */
    inner class BluetoothHandler : Handler() {
        override fun handleMessage(msg: Message?) {
            if (isFinishing || isDestroyed) return
            msg?.apply {
                // Codes 0, 4 and 6 close the dialog, which through its cancel listener also stops
                // scanning. Code 1 stops scanning but leaves the dialog up. Codes 2 and 3 only
                // log. Code 5 closes the dialog and opens BluetoothConnectResultActivity.
                when (this.what) {
                    0 -> {
                        hideBLuetoothDialog()
                        Log.e(TAG, "handleMessage: 搜索蓝牙设备失败")
                    }
                    1 -> {
                        M3SDeviceScanUtil.instance.stopSearchBluetooth()
                        Log.e(TAG, "handleMessage: 发现设备")
                    }
                    4 -> {
                        hideBLuetoothDialog()
                        Log.e(TAG, "handleMessage: 连接失败")
                    }
                    2 -> Log.e(TAG, "handleMessage: 正在连接")
                    3 -> Log.e(TAG, "handleMessage: 连接成功，等待发现服务")
                    5 -> {
                        Log.e(TAG, "handleMessage: 可以开始搜索Wlan")
                        hideBLuetoothDialog()
                        // Request code 0 matches the check in onActivityResult.
                        BluetoothConnectResultActivity.startForResult(this@YQNormalSettingActivity2, 0, true)
                    }
                    6 -> {
                        hideBLuetoothDialog()
                        Log.e(TAG, "handleMessage: 蓝牙断开连接")
                    }
                    else -> Log.e(TAG, "handleMessage: 其他")
                }

            }
        }
    }

    /**
     * Only request 0 with RESULT_OK shows the WLAN-connected dialog. A cancelled result or any
     * other request does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            showWlanConnectDialog()
        }
    }

    /**
     * Stops any running scan and releases the singleton scan utility that this activity may have
     * given its handler to.
     */
    override fun onDestroy() {
        super.onDestroy()
        M3SDeviceScanUtil.instance.stopSearchBluetooth()
        M3SDeviceScanUtil.instance.release()
    }
}
