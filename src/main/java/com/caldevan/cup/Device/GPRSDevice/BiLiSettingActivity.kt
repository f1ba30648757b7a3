/*
 * Shows the settings screen for one device, found by the mac passed in the intent. The screen
 * shows online state, four filter percentages, a device-number copy dialog, filter reset and
 * device removal. onCreate builds the toolbar and click handlers, looks the device up in
 * CaldevanDeviceManager and fills the views through loadDeviceInfo. It does this at once, or after
 * a two-second delay if the device has no data yet. loadDeviceInfo also shows a reminder dialog
 * for filters under 10% whose last stored reminder time is more than seven days old; that time is
 * kept in the per-user device settings. Reset, reminder and delete results are handled by separate
 * listener classes, which reach back into mDevice and readyResetSet.
 */
package com.caldevan.cup.Device.GPRSDevice

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.caldevan.GprsDevice.BiLiDevice.GprsBiLiCDevice
import com.caldevan.GprsDevice.GprsDevice
import com.caldevan.cup.Base.BaseActivity
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.R
import com.caldevan.cup.Utils.CaldevanTipDialog
import com.caldevan.cup.Utils.ToastUtils.ToastUtils
import com.caldevan.device.CaldevanDeviceManager

class BiLiSettingActivity : BaseActivity() {
    //构建时间超过7天的进行复位弹窗提醒
    val ALERT_TIME_PERIOD: Int = 7*24*60*60*1000
    val TAG = "BiLiSettingActivity"

    val MSG_ID_RESET_FILTER = 0x01
    val MSG_ID_RESET_END = 0x02
    var mac: String = ""
    /**
     * Every method here that uses the device goes through mDevice?.let, so nothing happens while
     * it is null.
     */
    var mDevice: GprsBiLiCDevice? = null
    //需要复位
    var needReset: Boolean = false

    var dialogProcess: ProgressDialog? = null

    //待复位滤芯的id：是否复位成功
    internal val readyResetSet = HashMap<String, Boolean>()

    //设备编号
    private var devSN: String = ""

    /**
     * Created while the activity is built on the main thread, so the delayed load in onCreate runs
     * there; onDestroy empties its queue.
     */
    private val loadHandler = Handler()

    /**
     * Each call builds a new dialog and overwrites dialogProcess, so hideProgressBar can reach
     * only the latest one.
     */
    private fun showProgressBar(message: String) {
        dialogProcess = ProgressDialog(this)
        dialogProcess?.setMessage(message)
        dialogProcess?.setCanceledOnTouchOutside(false)
        dialogProcess?.show()
    }

    private fun hideProgressBar() {
        // Cancels only a dialog that is currently showing; a null or already hidden dialog is left
        // alone.
        if (dialogProcess != null && dialogProcess!!.isShowing) {
            dialogProcess!!.cancel()
        }
    }

    companion object {
        /**
         * Extra key shared by start, which writes the mac, and onCreate, which reads it back.
         */
        val PAMRS_MAC: String = "parms_mac"

        @JvmStatic
        fun start(context: Context, mac: String) {
            val intent = Intent(context, BiLiSettingActivity::class.java)
            intent.putExtra(PAMRS_MAC, mac)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bi_li_setting)
        mac = intent.getStringExtra(PAMRS_MAC)
        init()
        initClickListener()
        // A mac for which the manager holds no GprsBiLiCDevice leaves mDevice null.
        mDevice = CaldevanDeviceManager.Instance().getDevice(mac) as? GprsBiLiCDevice
        // Starts the arrow collapsed; setResetBtnSelectec, reached through loadDeviceInfo, later
        // sets it to 0 and expands the detail panel.
        findViewById<ImageView>(R.id.ivRightArrow).setRotation(-90f)
        mDevice?.let {
            // Without loaded data the load is tried once more after 2000 ms, and it then runs
            // whether or not data has arrived.
            if (it.hasLoadData()) {
                loadDeviceInfo()
            } else {
                loadHandler.postDelayed(
                    {
                        loadDeviceInfo()
                    }, 2000
                )
            }
        }
    }

    override fun onDestroy() {
        // Drops the pending delayed load so it cannot run against the views of a destroyed
        // activity.
        loadHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun loadDeviceInfo() {
        mDevice?.let {
            // Saved for the copy dialog; until this runs, devSN stays empty.
            devSN = it.Setting().deviceId()
            //设备在线状态
            findViewById<TextView>(R.id.tvOnLineDot).isEnabled = it.isOnLine
            findViewById<TextView>(R.id.tvOnLineStatus).isEnabled = it.isOnLine
            findViewById<TextView>(R.id.tvOnLineStatus).text = if (it.isOnLine) "在线" else "离线"
            //加载滤芯百分比
            findViewById<TextView>(R.id.tvFilterAValue).text = String.format(
                "%d%%",
                (it.filterAPercent.takeIf { it != GprsDevice.ERROR_VALUE}) ?: 0
            )
            // As with filter A above, a value equal to GprsDevice.ERROR_VALUE is shown as 0% and
            // any other value is printed as is, so 45 becomes "45%".
            findViewById<TextView>(R.id.tvFilterBValue).text = String.format(
                "%d%%",
                (it.filterBPercent.takeIf { it != GprsDevice.ERROR_VALUE}) ?: 0
            )
            findViewById<TextView>(R.id.tvFilterCValue).text = String.format(
                "%d%%",
                (it.filterCPercent.takeIf { it != GprsDevice.ERROR_VALUE}) ?: 0
            )
            findViewById<TextView>(R.id.tvFilterDValue).text = String.format(
                "%d%%",
                (it.filterDPercent.takeIf { it != GprsDevice.ERROR_VALUE}) ?: 0
            )

            // Colour uses the raw percentage, not the shown one: at 10 or more each filter gets
            // its own colour, below 10 it gets bili_filter_empty, so 9 is drawn in the empty
            // colour.
            findViewById<TextView>(R.id.tvFilterAValue).setTextColor(
                if (it.filterAPercent >= 10) ContextCompat.getColor(
                    this, R.color.bili_filter_a_value
                ) else ContextCompat.getColor(this, R.color.bili_filter_empty)
            )
            findViewById<TextView>(R.id.tvFilterBValue).setTextColor(
                if (it.filterBPercent >= 10) ContextCompat.getColor(
                    this, R.color.bili_set_filter_b_text
                ) else
                    ContextCompat.getColor(this, R.color.bili_filter_empty)
            )
            findViewById<TextView>(R.id.tvFilterCValue).setTextColor(
                if (it.filterCPercent >= 10) ContextCompat.getColor(
                    this, R.color.bili_filter_c
                ) else
                    ContextCompat.getColor(this, R.color.bili_filter_empty)
            )
            findViewById<TextView>(R.id.tvFilterDValue).setTextColor(
                if (it.filterDPercent >= 10) ContextCompat.getColor(
                    this, R.color.bili_filter_d
                ) else
                    ContextCompat.getColor(this, R.color.bili_filter_empty)
            )
            // True when any filter is below 10: A=50, B=8, C=30, D=20 gives true.
            needReset =
                !(it.filterAPercent >= 10 && it.filterBPercent >= 10 && it.filterCPercent >= 10 && it.filterDPercent >= 10)
            // This also forces the detail panel open and the arrow to 0 on every load.
            setResetBtnSelectec(needReset)
            //滤芯不足10%时才会弹窗，时间间隔为七天，key 为LastFilterX
            val caldevanSetting: CaldevanDeviceSettings = DBManager.getInstance(this).getDeviceSettings(
                CaldevanPreference.GetValue(this, "UserId", ""), mac
            )
            //读取上次提醒时间
            var alertTitle = ArrayList<String>()
            // A missing key gives 0L, so a filter never reminded before counts as reminded at time
            // 0 and passes the seven-day check at once.
            val lastFilterAreset = (caldevanSetting.hasAppData("LastFilterA")
                .run { if (this) caldevanSetting.getAppData("LastFilterA") else null } as Long?) ?: 0L
            val lastFilterBreset = (caldevanSetting.hasAppData("LastFilterB")
                .run { if (this) caldevanSetting.getAppData("LastFilterB") else null } as Long?) ?: 0L
            val lastFilterCreset = (caldevanSetting.hasAppData("LastFilterC")
                .run { if (this) caldevanSetting.getAppData("LastFilterC") else null } as Long?) ?: 0L
            val lastFilterDreset = (caldevanSetting.hasAppData("LastFilterD")
                .run { if (this) caldevanSetting.getAppData("LastFilterD") else null } as Long?) ?: 0L
            if (needReset) {
                // One timestamp serves all four checks and is handed to ResetConfirmListener, so
                // the saved reminder time is when the dialog was built, not when it was tapped.
                val currentTime = System.currentTimeMillis()
                // Listed when below 10 and more than ALERT_TIME_PERIOD (7*24*60*60*1000 =
                // 604,800,000 ms) has passed since the stored time; a reminder saved three days
                // ago gives 259,200,000 ms, so that filter is skipped.
                if (it.filterAPercent < 10 && currentTime - lastFilterAreset > ALERT_TIME_PERIOD) {
                    alertTitle.add("滤芯A")
                }
                if (it.filterBPercent < 10 && currentTime - lastFilterBreset > ALERT_TIME_PERIOD) {
                    alertTitle.add("滤芯B")
                }
                if (it.filterCPercent < 10 && currentTime - lastFilterCreset > ALERT_TIME_PERIOD) {
                    alertTitle.add("滤芯C")
                }
                if (it.filterDPercent <10 && currentTime - lastFilterDreset > ALERT_TIME_PERIOD) {
                    alertTitle.add("滤芯D")
                }
                if (alertTitle.size > 0) {
                    // Titles are joined with a full-width comma, for example "滤芯A，滤芯C".
                    val strAlert = alertTitle.joinToString("，")
                    // 选择不再提示时记录本次提醒时间
                    val tipDialog = CaldevanTipDialog(
                        this,
                        R.style.dialog
                    )
                    // The confirm side, labelled 不在提示, lets ResetConfirmListener save currentTime
                    // for the listed filters; the cancel side, labelled 确认, saves nothing, so the
                    // reminder comes back on the next load.
                    tipDialog
                        .setShowCancle(true)
                        .setMsgText("滤芯值剩余不足10%，请及时联系商家更换!")
                        .setConfirmText("不在提示")
                        .setShowMsgIcon(false)
                        .setShowTitleIcon(false)
                        .setShowTitleText(true)
                        .setTitleText("$strAlert")
                        .setConfirmListener(ResetConfirmListener(alertTitle, caldevanSetting, currentTime,this))
                        .setCancleText("确认")
                        .setTitle("$strAlert")
                    tipDialog.apply {
                            this.btnEnsure.setTextColor(ContextCompat.getColor(this@BiLiSettingActivity, R.color.comml_text))
                            this.btnCancle.setTextColor(ContextCompat.getColor(this@BiLiSettingActivity, R.color.black_deep))
                            this.btnCancle.setTextSize(14f.toFloat())
                            this.btnEnsure.setTextSize(14f.toFloat())
                            this.tvMsg.textSize = 16.toFloat()
                            this.tvMsg.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                            this.tvTitle.textSize = 20.toFloat()
                        }.show()
                }
            }
        }
    }

    //复制提示弹窗
    fun showTipCopyDialog(title: String, content: String) {
        // The copy runs when the listener gets false, the side labelled with udesk_copy; the
        // result labelled 关闭 does nothing in the listener.
        CaldevanTipDialog(
            this,
            R.style.dialog
        )
            .setMsgText(content)
            .setShowMsgIcon(false)

            .setShowTitleIcon(false)
            .setShowCancle(true)
            .setShowTitleText(true)
            .setConfirmText("关闭")
            .setTitleText(title)
            .setCancleText(getString(R.string.udesk_copy))
            .setConfirmListener(object : CaldevanTipDialog.TipConfirmListener {
                override fun onResult(confirmed: Boolean) {
                    if (!confirmed) {
                        Log.e(TAG, "showTipCopyDialog: 复制到剪贴板")
                        // The toast names the device number whatever content holds; its only
                        // caller here passes devSN.
                        if (copyToChip(content)) ToastUtils.show("设备编号已经复制到剪贴板")
                        else ToastUtils.show("复制失败")
                    }
                }
            })
            .apply {
                this.tvMsg.setTextColor(ContextCompat.getColor(this@BiLiSettingActivity, R.color.black_deep))
                this.btnEnsure.setTextColor(ContextCompat.getColor(this@BiLiSettingActivity, R.color.comml_text))
                this.btnCancle.setTextColor(ContextCompat.getColor(this@BiLiSettingActivity, R.color.black_deep))
                this.btnCancle.setTextSize(14f.toFloat())
                this.btnEnsure.setTextSize(14f.toFloat())
                this.tvMsg.textAlignment = View.TEXT_ALIGNMENT_CENTER
                this.tvTitle.textSize = 20.toFloat()
            }.show()

    }

    //复制到剪切板

    fun copyToChip(content: String): Boolean {
        try {
            // Any exception from the service lookup, the cast or the clipboard write returns false
            // and is not rethrown.
            val cmb: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.primaryClip = ClipData.newPlainText("Label", content)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun initClickListener() {

        //滤芯复位
        findViewById<ConstraintLayout>(R.id.clFitlerReset).setOnClickListener {
            // Toggles the detail panel, then reads the new visibility for the arrow: 0 when shown,
            // -90 when hidden.
            findViewById<ConstraintLayout>(R.id.clFilterDetail).visibility =
                if (findViewById<ConstraintLayout>(R.id.clFilterDetail).visibility == View.VISIBLE) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.ivRightArrow).setRotation(if (findViewById<ConstraintLayout>(R.id.clFilterDetail).visibility == View.VISIBLE) 0f else -90f)
        }

        // Deletion is only asked for here; deleteDevice shows the confirmation dialog first.
        findViewById<TextView>(R.id.tvDeleteDevice).setOnClickListener {
            deleteDevice()
        }
        //复制设备编号
        findViewById<ConstraintLayout>(R.id.clDeviceCode).setOnClickListener {
            // Shows an empty number if loadDeviceInfo has not run yet.
            showTipCopyDialog("设备编号", devSN)
        }
        //滤芯复位
        findViewById<LinearLayout>(R.id.llayReset).setOnClickListener(ResetClickListener(this))


    }

    /**
     * 设置复位按钮选择状态
     * @param [select] 复位选中
     */
    fun setResetBtnSelectec(select: Boolean) {
        // Whatever select is, the panel is forced visible and the arrow set to 0, undoing any
        // collapse made before a load.
        findViewById<ConstraintLayout>(R.id.clFilterDetail).visibility = View.VISIBLE
        // The same selected flag goes on the container, its text and its icon.
        findViewById<LinearLayout>(R.id.llayReset).isSelected = select
        findViewById<TextView>(R.id.tvReset).isSelected = select
        findViewById<ImageView>(R.id.ivReset).isSelected = select
        findViewById<ImageView>(R.id.ivRightArrow).setRotation(0f)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }
            else -> {

            }
        }
        // Returns true for every item, so none falls through to the superclass; only home finishes
        // the activity.
        return true
    }


    fun init() {
        // The toolbar title is cleared so only the separate title TextView shows text.
        findViewById<Toolbar>(R.id.toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, R.color.save_device_title_bg))
        findViewById<TextView>(R.id.title).text = getString(R.string.setting)
        findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(this, R.color.bili_name_input_edit))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.back)
        setStatusBar(ContextCompat.getColor(this, R.color.save_device_title_bg))
    }




    fun deleteDevice() {
        mDevice?.let {
            // The labels are swapped: the confirm side shows the cancel string and the cancel side
            // the ensure string, and DeleteDeviceConfirmListener deletes only on false.
            CaldevanTipDialog(this, R.style.dialog)
                .setMsgText("确定要删除该设备吗？")
                .setShowMsgIcon(false)
                .setShowTitleIcon(false)
                .setShowCancle(true)
                .setShowTitleText(false)
                .setConfirmText(getString(R.string.cancle))
                .setCancleText(getString(R.string.ensure))
                .setConfirmListener(DeleteDeviceConfirmListener(it,this))
                .apply {
                    this.tvMsg.setTextColor(ContextCompat.getColor(this@BiLiSettingActivity, R.color.black_deep))
                    this.tvMsg.setTextSize(18f.toFloat())
                    this.btnEnsure.setTextColor(ContextCompat.getColor(this@BiLiSettingActivity, R.color.comml_text))
                    this.btnCancle.setTextColor(ContextCompat.getColor(this@BiLiSettingActivity, R.color.black_deep))
                    this.btnCancle.setTextSize(14f.toFloat())
                    this.btnEnsure.setTextSize(14f.toFloat())
                    this.tvMsg.textSize = 18.toFloat()
                    this.tvMsg.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    this.tvTitle.textSize = 20.toFloat()
                    (this.tvMsg.layoutParams as LinearLayout.LayoutParams).apply {
                        // Margins are in pixels; the changed params are assigned back to tvMsg so
                        // they take effect.
                        this.topMargin = 40
                        this.bottomMargin = 45
                        tvMsg.layoutParams = this
                    }
                }.show()

        }

    }
}
