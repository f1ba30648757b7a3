/*
 * Shows and edits the settings of one FreshAir device, found by the MAC passed to start().
 * onCreate looks the device up in CaldevanDeviceManager and its stored settings in DBManager, then
 * wires the rows: rename, copy device code, expand or collapse the lamp tips and filter panels,
 * About page, and delete. A rename writes the new name to the device, to the database and to
 * RemoteDeviceUtils. A delete removes the device from those three places and returns to the main
 * screen. Filter figures are recalculated in each onResume, which runs after onCreate has set
 * mDevice.
 */
package com.caldevan.cup.Device.AirPurifier.Gprs.U2Pro

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.caldevan.GprsDevice.AirPurifier.U2ProAndFreshAir.FreshAir
import com.caldevan.cup.Base.BaseActivity
import com.caldevan.cup.Base.WebActivity
import com.caldevan.cup.Bean.Contacts
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.DBHelper.UserInfo
import com.caldevan.cup.R
import com.caldevan.cup.Utils.CaldevanChangeNameDialog
import com.caldevan.cup.Utils.CaldevanTipDialog
import com.caldevan.cup.Utils.ToastUtils.ToastUtils
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils
import com.caldevan.cup.databinding.ActivityU2ProSettingBinding
import com.caldevan.cup.databinding.AirFilterInfoBinding
import com.caldevan.cup.databinding.AirLampTipsUiBinding
import com.caldevan.device.CaldevanDeviceManager
import kotlin.jvm.JvmStatic

/**
 * mDevice and caldevanSettings stay null when the looked-up device is not a FreshAir, so later
 * handlers run their `?.let` blocks only for a matching device.
 */
class U2ProSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityU2ProSettingBinding
    private lateinit var airFilterInfoBinding: AirFilterInfoBinding
    private lateinit var airLampTipsUiBinding: AirLampTipsUiBinding
    private var mUserId: String = ""
    private var mDevice: FreshAir? = null
    private var userInfo: UserInfo? = null
    private var caldevanSettings: CaldevanDeviceSettings? = null
    /**
     * Holds the current display name and seeds the rename dialog, so a second rename starts from
     * the last name entered.
     */
    private var deviceNewName = ""
    private var deviceId = ""
    companion object {
        const val LIMIT_DEVICE_ID_LENGTH = 20

        @JvmStatic
        fun start(context: Context,mac: String) {
            val intent = Intent(context, U2ProSettingActivity::class.java)
            // With SINGLE_TOP, an instance already on top of the stack is reused rather than
            // stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("parms_mac", mac)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityU2ProSettingBinding.inflate(layoutInflater)
        airFilterInfoBinding = AirFilterInfoBinding.bind(binding.filterDetailInfo.root)
        airLampTipsUiBinding = AirLampTipsUiBinding.bind(binding.airLampTips.root)
        setContentView(binding.root)
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        setStatusBar(ContextCompat.getColor(this, R.color.gprs_air_set_title_bg))
        deviceId = intent.getStringExtra("parms_mac")
        mUserId = CaldevanPreference.GetValue(this, "UserId", "")
        // The user id comes from preferences, and an empty string is the default when none is
        // stored.
        userInfo = DBManager.getInstance(applicationContext).getUserInfo(mUserId)
        val device = CaldevanDeviceManager.Instance().getDevice(deviceId)
        if (device is FreshAir) {
            mDevice = device
            caldevanSettings = DBManager.getInstance(this).getDeviceSettings(mUserId, deviceId)
            // Without stored settings the name row stays blank and deviceNewName stays empty.
            caldevanSettings?.let { dbInfo ->
                binding.zDeviceName.rightContentView().text = dbInfo.name
                deviceNewName = dbInfo.name
            }
        } else {
            // A missing or non-FreshAir device shows a centred toast and closes the screen, though
            // the rest of onCreate still runs.
            showToastCenter("设备类型不正确，请重试")
            finish()
        }
        airFilterInfoBinding.tvFilterEndDate.visibility = View.GONE
        airFilterInfoBinding.tvFilterEndDate.visibility = View.GONE
        // Ids longer than 20 characters are hidden in the row and shown with an arrow icon.
        // Shorter ids are shown in full.
        if (deviceId.length > 0 && deviceId.length > 20) {
            binding.zDeviceCode.rightContentView().text = ""
            binding.zDeviceCode.rightIconView().visibility = View.VISIBLE
        } else {
            binding.zDeviceCode.rightContentView().text = deviceId
            binding.zDeviceCode.rightIconView().visibility = View.GONE
        }
        binding.zDeviceName.setOnClickListener {
            showChangeNameDialog()
        }
        binding.zDeviceName.rightContentView().setOnClickListener {
            showChangeNameDialog()
        }
        binding.zDeviceCode.setOnClickListener {
            // An empty id does nothing. A long id opens a dialog that shows it in full with a copy
            // option. A short one is copied at once.
            if (deviceId.length > 0) {
                if (deviceId.length > 20) {
                    showTipCopyDialog(getString(R.string.device_code), deviceId)
                } else {
                    handleCopyDeviceID(deviceId)
                }
            }
        }

        binding.zAirLamp.setOnClickListener {
            // Each tap flips the panel between GONE and VISIBLE and rotates the arrow to 90° when
            // open and 0° when closed.
            if (airLampTipsUiBinding.root.visibility == View.GONE) {
                airLampTipsUiBinding.root.visibility = View.VISIBLE
                binding.zAirLamp.rightIconView().rotation = 90f
            } else {
                airLampTipsUiBinding.root.visibility = View.GONE
                binding.zAirLamp.rightIconView().rotation = 0f
            }
        }

        binding.zFilterInfo.setOnClickListener {
            // Same toggle as the lamp tips row, applied to the filter detail panel.
            if (airFilterInfoBinding.root.visibility == View.GONE) {
                airFilterInfoBinding.root.visibility = View.VISIBLE
                binding.zFilterInfo.rightIconView().rotation = 90f
            } else {
                airFilterInfoBinding.root.visibility = View.GONE
                binding.zFilterInfo.rightIconView().rotation = 0f
            }
        }
        binding.zAbout.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("parms_url", Contacts.aboutAirVerU2)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }

        binding.tvDeleteDevice.setOnClickListener { deleteDevice() }
    }

    /**
     * Shows the full device code in a dialog. Copying runs only when the listener reports a result
     * that is not a cancel.
     */
    private fun showTipCopyDialog(title: String, content: String) {
        CaldevanTipDialog(this, R.style.dialog) // 样式
            .setMsgText(content) // 设置提示文本内容
            .setShowMsgIcon(false) // 设置显示或隐藏 提示文本icon
            .setShowTitleIcon(false) // 设置显示或隐藏 提示标题icon
            .setShowCancle(true) // 设置显示或隐藏 取消按钮
            .setShowTitleText(true) // 设置显示或隐藏 标题
            .setConfirmText("关闭") //确定按钮文本
            .setTitleText(title) // 设置 标题文本
            .setCancleText(getString(R.string.udesk_copy)) //取消按钮文本
            .setConfirmListener(object : CaldevanTipDialog.TipConfirmListener {
                override fun onResult(cancle: Boolean) {
                    if (!cancle) {
                        handleCopyDeviceID(content)
                    }
                }
            })
            .apply {
                // `apply` restyles the dialog's text and buttons after the builder calls and
                // before show().
                tvMsg.setTextColor(ContextCompat.getColor(this@U2ProSettingActivity, R.color.black_deep))
                btnEnsure.setTextColor(ContextCompat.getColor(this@U2ProSettingActivity, R.color.comml_text))
                btnCancle.setTextColor(ContextCompat.getColor(this@U2ProSettingActivity, R.color.black_deep))
                btnCancle.textSize = 14f
                btnEnsure.textSize = 14f
                tvMsg.textAlignment = View.TEXT_ALIGNMENT_CENTER
                tvTitle.textSize = 20f
            }.show()
    }

    /**
     * Toasts success or failure depending on the result of copyToChip.
     */
    private fun handleCopyDeviceID(id: String) {
        if (copyToChip(id)) ToastUtils.show("设备编号已经复制到剪贴板") else {
            ToastUtils.show("复制失败")
        }
    }

    /**
     * Puts the text on the system clipboard as plain text. Any exception is caught and turned into
     * false, so the caller only sees a boolean.
     */
    private fun copyToChip(content: String): Boolean {
        return try {
            var cmb: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content))
            true
        } catch (e: Exception) {
            false
        }

    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar home arrow acts as back, and the item still goes on to the superclass
            // handler.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume so the filter figures match the device's counters whenever the
        // screen is shown again.
        loadFilterInfo()
    }

    private fun showChangeNameDialog() {
        CaldevanChangeNameDialog(this).setCustomeText(deviceNewName)
            .setClicklistener { text ->
                deviceNewName = text
                binding.zDeviceName.rightContentView().text = deviceNewName
                // The device's own setting and updateSettings run first. The database and remote
                // update run only when stored settings exist.
                mDevice?.let { device ->
                    device.Setting().name(deviceNewName)
                    device.updateSettings()
                    caldevanSettings?.let {
                        it.name = deviceNewName
                        DBManager.getInstance(this).updateDeviceSettings(it)
                        // the account keeps the name too
                        RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(applicationContext, device, it)
                    }
                }
            }
            .show()
    }

    fun loadFilterInfo() {
        mDevice?.let { device ->
            var remain = device.getFilterMax() - device.getFilterWork()
            // A zero max gives 0% instead of dividing by zero. The division is integer, so the
            // percent is rounded down.
            var remainByte = if (device.getFilterMax() != 0) (remain * 100 / device.getFilterMax()) else 0
            // Integer division rounds down, so a remainder under 1440 shows 0 days.
            airFilterInfoBinding.tvRemainDay.setText((remain / 60 / 24).toString())
            airFilterInfoBinding.tvRemainPercent.setText("${remainByte}")
            // The bar shows the used share. In the example it is 100 − 50 = 50, and with max 0 the
            // bar is full at 100.
            airFilterInfoBinding.progressBar.progress = (100 - remainByte)
        }
    }

    private fun deleteDevice() {
        // Nothing happens when no FreshAir device was found in onCreate.
        mDevice?.let { device ->
            CaldevanTipDialog(this, R.style.dialog) // 样式
                .setMsgText("确定要删除该设备吗？")
                .setShowMsgIcon(false) // 设置显示或隐藏 提示文本icon
                .setShowTitleIcon(false) // 设置显示或隐藏 提示标题icon
                .setShowCancle(true) // 设置显示或隐藏 取消按钮
                .setShowTitleText(false) // 设置显示或隐藏 标题
                .setConfirmText(getString(R.string.cancle)) //确定按钮文本
                .setCancleText(getString(R.string.ensure))
                .setConfirmListener(object : CaldevanTipDialog.TipConfirmListener {
                    override fun onResult(cancle: Boolean) {
                        // Deletion runs only when the result is not a cancel. The settings row,
                        // the manager entry and the remote record are all keyed by
                        // device.Address().
                        if (!cancle) {
                            // The user id is read again from preferences here rather than taken
                            // from mUserId.
                            val userId = CaldevanPreference.GetValue(this@U2ProSettingActivity, "UserId", "")
                            DBManager.getInstance(this@U2ProSettingActivity).deleteDeviceSettings(userId, device.Address())
                            CaldevanDeviceManager.Instance().remove(device)
                            RemoteDeviceUtils.getInstance().removeDevice(applicationContext, device.Address(), userId)
                            // Navigation happens last, after the local and remote removals have
                            // been started.
                            startMainAcitivity(device.Address())
                        }
                    }
                })
                .apply {
                    tvMsg.setTextColor(ContextCompat.getColor(this@U2ProSettingActivity, R.color.black_deep))
                    tvMsg.textSize = 18f
                    btnEnsure.setTextColor(ContextCompat.getColor(this@U2ProSettingActivity, R.color.comml_text))
                    btnCancle.setTextColor(ContextCompat.getColor(this@U2ProSettingActivity, R.color.black_deep))
                    btnCancle.textSize = 14f
                    btnEnsure.textSize = 14f
                    tvMsg.textSize = 18f
                    tvMsg.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    tvTitle.textSize = 20f
                    // The cast assumes the message view sits in a LinearLayout. Its margins are
                    // changed to space out the confirmation text.
                    val lp: LinearLayout.LayoutParams = tvMsg.layoutParams as LinearLayout.LayoutParams
                    lp.topMargin = 40
                    lp.bottomMargin = 45
                    tvMsg.layoutParams = lp
                }.show()

        }
    }
}
