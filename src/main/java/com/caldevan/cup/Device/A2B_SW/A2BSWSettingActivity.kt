/*
 * Shows and edits the settings screen for one device, identified by the id passed in the launching
 * intent. onCreate loads the user, the device from CaldevanDeviceManager and its stored
 * CaldevanDeviceSettings, then fills the IMEI, code and name rows. A single MyClickListener routes
 * taps to the about, rename, delete, code copy and pay actions. Renaming and deleting touch the
 * in-memory device, the local database and the remote registration. deviceId, mDevice and
 * caldevanSettings are set in onCreate and read by those actions; they stay empty or null when
 * loading stops early.
 */
package com.caldevan.cup.Device.A2B_SW

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.caldevan.SecondGDevice.A2WaterKitchenUp.A2BSWDevice
import com.caldevan.SecondGDevice.YQBaseClass.ISecondGDevice
import com.caldevan.cup.Base.BaseActivity
import com.caldevan.cup.Base.WebActivity
import com.caldevan.cup.Bean.Contacts
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.DBHelper.UserInfo
import com.caldevan.cup.R
import com.caldevan.cup.UIView.ZNormalSetItem
import com.caldevan.cup.Utils.CaldevanChangeNameDialog
import com.caldevan.cup.Utils.CaldevanTipDialog
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils
import com.caldevan.cup.Utils.ToastUtils.ToastUtils
import com.caldevan.cup.Utils.WeChatUrlUtil
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

import kotlinx.android.synthetic.main.activity_a2_bswsetting.*

class A2BSWSettingActivity : BaseActivity() {
    private val TAG = "A2BSWSettingActivity"
    // Null when the manager has no device for deviceId; delete and rename then do nothing beyond
    // the label.
    private var mDevice: CaldevanDevice? = null
    // Assigned in onCreate before any early return, so the pay action can read it.
    lateinit var userInfo: UserInfo
    // Null if onCreate returned early or the database had no row; rename skips the database save
    // and pay does nothing.
    private var caldevanSettings: CaldevanDeviceSettings? = null
    private var mUserId = ""
    private var deviceNewName = ""
    // One shared listener instance serves all five clickable rows; it tells them apart by view id.
    private val clickListener = MyClickListener()
    private var deviceId = ""

    companion object {
        /**
         * Puts the id under Contacts.PARMS_MAC, the same key onCreate reads. CLEAR_TOP removes
         * activities stacked above an existing instance of this screen.
         */
        @JvmStatic
        fun start(context: Context, deviceId: String) {
            val intent = Intent(context, A2BSWSettingActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(Contacts.PARMS_MAC, deviceId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_a2_bswsetting)
        initToolBar()
        initClickListener()
        // The id comes from the launching intent and keys both the device lookup and the settings
        // lookup below.
        deviceId = intent.getStringExtra(Contacts.PARMS_MAC)
        mUserId = CaldevanPreference.GetValue(this, "UserId", "")
        //获取用户信息
        userInfo = DBManager.getInstance(applicationContext).getUserInfo(mUserId)
        //判断是否有效
        mDevice = CaldevanDeviceManager.Instance().getDevice(deviceId)
        // Stops with the screen left blank and caldevanSettings null, so later taps find nothing
        // to act on.
        if (mDevice == null) return
        //显示IMEI
        if (mDevice is A2BSWDevice) {
            val IMEICode = (mDevice as A2BSWDevice).data.getImeiCode()
            val zIMEI: ZNormalSetItem = findViewById<ZNormalSetItem>(R.id.zImei)
            zIMEI.rightContentView().text = IMEICode ?: ""
        }


        // Any device that is not an ISecondGDevice closes the screen with a toast before settings
        // are loaded.
        if (mDevice !is ISecondGDevice) {
            showToastCenter("设备类型不正确，请重试")
            finish()
            return
        }
        caldevanSettings = DBManager.getInstance(this).getDeviceSettings(mUserId, deviceId)
        caldevanSettings?.let {
            deviceNewName = it.getName()
            // Ids longer than 10 characters show an icon instead of text. An 8-character id is
            // printed as is; a 15-character id leaves the text empty and shows the icon. The tap
            // handler uses the same threshold.
            zDeviceCode.rightIconView().visibility = if (deviceId.length > 10) View.VISIBLE else View.GONE
            zDeviceCode.rightContentView().text = if (deviceId.length > 10) "" else deviceId
            zDeviceName.rightContentView().text = deviceNewName
        }

    }

    fun initToolBar() {
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.navigationIcon = ContextCompat.getDrawable(this@A2BSWSettingActivity, R.drawable.back)
        //status bar 颜色
        this@A2BSWSettingActivity.setStatusBar(ContextCompat.getColor(this@A2BSWSettingActivity, R.color.gprs_air_set_title_bg))//状态栏色值
    }

    fun initClickListener() {
        zAbout.setOnClickListener(clickListener)
        zDeviceName.setOnClickListener(clickListener)
        tvDeleteDevice.setOnClickListener(clickListener)
        zDeviceCode.setOnClickListener(clickListener)
        zPay.setOnClickListener(clickListener)
    }


    // Always reports the event as handled, so the superclass never sees it. Only the home (back
    // arrow) item acts, by closing the screen.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item == null) {
            return true
        }
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        }
        return true
    }

    // The copy label sits on the cancel button, so copying runs on a false result; a true result
    // just closes the dialog.
    fun showTipCopyDialog(title: String, content: String) {
        val dialog = CaldevanTipDialog(this@A2BSWSettingActivity, R.style.dialog)
            .setMsgText(content)
            .setShowMsgIcon(false)
            .setShowTitleIcon(false)
            .setShowCancle(true)
            .setShowTitleText(true)
            .setConfirmText("关闭")
            .setTitleText(title)
            .setCancleText(getString(R.string.udesk_copy))
            .setConfirmListener(object : CaldevanTipDialog.TipConfirmListener {
                override fun onResult(confirmResult: Boolean) {
                    if (!confirmResult) {
                        Log.e(TAG, "showTipCopyDialog: 复制到剪贴板")
                        //复制到剪切板
                        if (copyToChip(content)) {
                            ToastUtils.show("设备编号已经复制到剪贴板")
                        } else {
                            ToastUtils.show("复制失败")
                        }
                    }
                }

            })
        // Styling is applied after the builder calls and before show, so it overrides the dialog's
        // defaults.
        dialog.tvMsg.setTextColor(ContextCompat.getColor(this@A2BSWSettingActivity, R.color.black_deep))
        dialog.btnEnsure.setTextColor(ContextCompat.getColor(this@A2BSWSettingActivity, R.color.comml_text))
        dialog.btnCancle.setTextColor(ContextCompat.getColor(this@A2BSWSettingActivity, R.color.black_deep))
        dialog.btnCancle.textSize = 14f
        dialog.btnEnsure.textSize = 14f
        dialog.tvMsg.textAlignment = View.TEXT_ALIGNMENT_CENTER
        dialog.tvTitle.textSize = 20f
        dialog.show()
    }

    /**
     * 复制编号到粘贴板
     * @return true 代表复制成功，false 代表复制失败
     */
    fun copyToChip(content: String): Boolean {
        //        1.通过系统服务获取ClipboardManager
        try {
            // A null service, or any exception from setPrimaryClip, is caught below and reported
            // as false.
            val chipBoard =
                this@A2BSWSettingActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            //        2.创建需要赋值给粘贴板的内容
            val data = ClipData.newPlainText(
                "Label",
                content
            )
            //        3.设置内容
            chipBoard!!.setPrimaryClip(data)
            return true
        } catch (ex: Exception) {
        }
        return false
    }


    // Does nothing when mDevice is null. The ensure label is set through setCancleText and the
    // cancle label through setConfirmText, so deletion runs only on a false result.
    fun deleteDevice() {

        mDevice?.let {
            val dialog = CaldevanTipDialog(this@A2BSWSettingActivity, R.style.dialog)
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
                            val userId = CaldevanPreference.GetValue(
                                this@A2BSWSettingActivity,
                                "UserId",
                                ""
                            )
                            // Deletion order: stored settings row, then the in-memory device, then
                            // the remote registration, then navigation. The address is read from
                            // the device each time.
                            DBManager.getInstance(this@A2BSWSettingActivity)
                                .deleteDeviceSettings(userId, it.Address())
                            //删除设备
                            CaldevanDeviceManager.Instance().remove(it)
                            //移除远程控制
                            RemoteDeviceUtils.getInstance()
                                .removeDevice(applicationContext, it.Address(), userId)
                            startMainAcitivity(it.Address())
                        }
                    }
                })
            dialog.tvMsg.setTextColor(ContextCompat.getColor(this@A2BSWSettingActivity, R.color.black_deep))
            dialog.tvMsg.textSize = 18f
            dialog.btnEnsure.setTextColor(ContextCompat.getColor(this@A2BSWSettingActivity, R.color.comml_text))
            dialog.btnCancle.setTextColor(ContextCompat.getColor(this@A2BSWSettingActivity, R.color.black_deep))
            dialog.btnCancle.textSize = 14f
            dialog.btnEnsure.textSize = 14f
            dialog.tvMsg.textSize = 18f
            dialog.tvMsg.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            dialog.tvTitle.textSize = 20f
            // Cast assumes the message view sits in a LinearLayout; margins set here are in
            // pixels.
            val msgLayoutP = dialog.tvMsg.layoutParams as LinearLayout.LayoutParams
            msgLayoutP.topMargin = 40
            msgLayoutP.bottomMargin = 45
            dialog.tvMsg.layoutParams = msgLayoutP
            dialog.show()
        }
    }


    fun showChangeNameDialog() {
        // The label always changes. The device setting is saved only when mDevice is set, and the
        // database row only when caldevanSettings was loaded.
        val changeNameDialog = CaldevanChangeNameDialog(this).setClicklistener {
            deviceNewName = it
            zDeviceName.rightContentView().text = deviceNewName
            // Local copy gives a stable value to check and use inside the callback.
            val device = mDevice
            device?.let { dev ->
                dev.Setting().name(deviceNewName)
                // Pushes the renamed Setting to the device before the database row is updated.
                dev.updateSettings()
                caldevanSettings?.let {
                    it.setName(deviceNewName)
                    DBManager.getInstance(this).updateDeviceSettings(it)
                    // the account keeps the name too
                    RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(applicationContext, dev, it)
                }
            }

        }
        changeNameDialog.show()
    }

    inner class MyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            v?.let {
                // Ids not listed fall through to the empty else branch.
                when (it.id) {

                    R.id.zAbout -> {
                        val intent = Intent(this@A2BSWSettingActivity, WebActivity::class.java)
                        // Opens a fixed about page for this device type in the in-app web view.
                        intent.putExtra("parms_url", Contacts.aboutA2B_SW)
                        startActivity(intent)
                    }
                    R.id.zDeviceName -> {
                        showChangeNameDialog()

                    }
                    R.id.tvDeleteDevice -> {
                        deleteDevice()
                    }
                    R.id.zDeviceCode -> {
                        // Mirrors onCreate's 10-character threshold. Short or empty ids are copied
                        // straight away; longer ones, hidden in the row, are shown in a dialog
                        // with a copy button.
                        if (deviceId.isEmpty() || deviceId.length <= 10) {
                            if (copyToChip(deviceId)) {
                                ToastUtils.show("设备编号已经复制到剪贴板")
                            } else {
                                ToastUtils.show("复制失败")
                            }
                        } else {
                            showTipCopyDialog(getString(R.string.device_code), deviceId)
                        }
                    }

                    //支付费用
                    R.id.zPay -> {
                        // Runs only when settings were loaded and the device is an A2BSWDevice;
                        // otherwise the tap is ignored.
                        caldevanSettings?.let {
                            val device = mDevice
                            if (device != null && device is A2BSWDevice) {
                                val intent = Intent(this@A2BSWSettingActivity, WebActivity::class.java)
                                // Start and expire times are converted with toString before being
                                // passed, and the second argument is always an empty string. The
                                // user's mobile and stored token are added to the URL.
                                val url = WeChatUrlUtil.formatServicePayUrl(
                                    deviceId,
                                    "",
                                    device.data.getImeiCode(),
                                    device.data.getStartServeTime().toString(),
                                    device.data.getExpireTime().toString(),
                                    userInfo.getMobile(),
                                    CaldevanPreference.getUserToken(applicationContext)
                                )
                                Log.e(TAG, "onClick: 支付水费链接")
                                intent.putExtra(
                                    "parms_url",
                                    url
                                )
                                startActivity(intent)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
