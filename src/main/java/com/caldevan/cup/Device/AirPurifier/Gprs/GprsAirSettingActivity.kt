/*
 * Shows and edits the settings of one GPRS air purifier, picked by the MAC address that `start`
 * puts in the launching intent. `onCreate` reads that MAC and the stored user id, then looks up
 * both the live device object and its saved settings row; `loadDeviceInfo` fills the name and
 * filter-life views from them. One shared click listener sends each tap to an action by view id:
 * it toggles the collapsible sections, renames the device, deletes it or opens the about page. A
 * rename goes to the device, the local database and the remote account, in that order. A delete
 * removes the database row, the device manager entry and the remote entry, then opens the main
 * screen.
 */
package com.caldevan.cup.Device.AirPurifier.Gprs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.caldevan.GprsDevice.AirPurifier.GprsAirPurifier
import com.caldevan.cup.Base.BaseActivity
import com.caldevan.cup.Base.WebActivity
import com.caldevan.cup.Bean.Contacts
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.R
import com.caldevan.cup.Utils.DateUtils
import com.caldevan.cup.Utils.CaldevanChangeNameDialog
import com.caldevan.cup.Utils.CaldevanTipDialog
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils
import com.caldevan.device.CaldevanDeviceManager

import kotlinx.android.synthetic.main.activity_gprs_air_setting.*

import java.util.Calendar

class GprsAirSettingActivity : BaseActivity() {
    /**
     * Set in `onCreate` before anything else reads it; falls back to an empty string when no user
     * id is stored.
     */
    private lateinit var mUserId: String
    /**
     * A single instance is shared by every clickable row, and `onClick` tells the rows apart by
     * view id.
     */
    private val mListener = MyClickListener()
    private var mDevice: GprsAirPurifier? = null
    /**
     * Stays null when no MAC was passed, and then the name header is not filled.
     */
    private var deviceSetting: CaldevanDeviceSettings? = null
    private var mac: String? = null
    /**
     * Holds the name shown in the header, kept equal to what the rename dialog last returned.
     */
    private var deviceNewName: String = ""

    companion object {
        @JvmStatic
        fun start(context: Context, mac: String) {
            val intent = Intent(context, GprsAirSettingActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("parms_mac", mac)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The synthetic view properties used by `initToolBar`, `initClickListener` and
        // `loadDeviceInfo` resolve against this layout, so it must be set first.
        setContentView(R.layout.activity_gprs_air_setting)
        mac = intent.getStringExtra("parms_mac")
        mUserId = CaldevanPreference.GetValue(this, "UserId", "")
        initToolBar()
        initClickListener()
        // With no MAC, both `mDevice` and `deviceSetting` stay null and the views keep their
        // layout defaults.
        if (mac != null) {
            // A mac that maps to no GprsAirPurifier in the device manager leaves mDevice null.
            mDevice = CaldevanDeviceManager.Instance().getDevice(mac) as? GprsAirPurifier
            val dbManager = DBManager.getInstance(this)
            deviceSetting = dbManager.getDeviceSettings(mUserId, mac)
        }
        loadDeviceInfo()
    }

    private fun initToolBar() {
        toolbar.title="";
        // The toolbar's navigation icon reaches `onOptionsItemSelected` as `android.R.id.home`.
        setSupportActionBar(toolbar)
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.back)
        setStatusBar(ContextCompat.getColor(this, R.color.gprs_air_set_title_bg))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Returns true for every item, so no selection falls through to the superclass.
        if (item != null && item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    private fun loadDeviceInfo() {
        // The two sections load independently: a missing settings row leaves the name blank but
        // still shows filter data, and the reverse also holds.
        deviceSetting?.let {
            deviceNewName = it.name
            tvDeviceName.text = deviceNewName
        }
        mDevice?.let {
            loadFilterInfo(it.filterTime, it.filterDate)
        }
    }

    private fun showTapeColorDetail(show: Boolean) {
        clColorDetail.visibility = if (show) View.VISIBLE else View.GONE
        // The arrow points down at 0 degrees when the section is open and turns to -90 degrees
        // when it is closed; the two helpers below follow the same pattern.
        ivColor.rotation = if (show) 0f else -90f
    }

    private fun showFilterDetial(show: Boolean) {
        clFilterDetail.visibility = if (show) View.VISIBLE else View.GONE
        ivFilter.rotation = if (show) 0f else -90f
    }

    private fun showScanCodeButton(show: Boolean) {
        llayScanBtn.visibility = if (show) View.VISIBLE else View.GONE
        ivScan.rotation = if (show) 0f else -90f
    }

    /**
     * Example: 10000 and 4000 leave 6000 minutes, which gives 4 days (integer division drops the
     * partial day) and 60 percent. The start date is now minus 4000 minutes and the end date is
     * now plus 6000 minutes.
     */
    private fun loadFilterInfo(filterTimeMin: Int, workTimeMin: Int) {
        Log.e("GprsAirSettingAct", "loadFilterInfo: $filterTimeMin,$workTimeMin")
        var days: Int
        var percent: Int
        var startDate = ""
        var endDate = ""
        // 65535 means the device reported no filter data
        if (filterTimeMin == 65535 || workTimeMin == 65535) {
            days = 0
            percent = 0
        } else {
            var remainMin = filterTimeMin - workTimeMin
            days = remainMin / 1440
            // The percentage is computed in float and then truncated toward zero by `toInt`.
            percent = (remainMin.toFloat() * 100f / filterTimeMin).toInt()
            val calSD = Calendar.getInstance()
            calSD.add(Calendar.MINUTE, -workTimeMin)
            startDate = DateUtils.yearTimeFormat.format(calSD.time)
            val calED = Calendar.getInstance()
            calED.add(Calendar.MINUTE, filterTimeMin - workTimeMin)
            endDate = DateUtils.yearTimeFormat.format(calED.time)
        }
        // In the 65535 case both numbers show 0, the progress bar is empty and both dates stay as
        // empty strings.
        tvTimeValue.text = days.toString()
        tvPercentValue.text = percent.toString()
        tvStartDate.text = startDate
        tvEndDate.text = endDate
        pbRemain.progress = percent
    }

    private fun initClickListener() {
        clTapeColor.setOnClickListener(mListener)
        clFilter.setOnClickListener(mListener)
        clScanChangeFilter.setOnClickListener(mListener)
        llayScanBtn.setOnClickListener(mListener)
        tvDeleteDevice.setOnClickListener(mListener)
        tvOneKeyReport.setOnClickListener(mListener)
        clAbout.setOnClickListener(mListener)
        clDeviceName.setOnClickListener(mListener)
    }

    private fun showChangeNameDialog() {
        val changeNameDialog = CaldevanChangeNameDialog(this)
        // The lambda receives the text entered in the dialog.
        changeNameDialog.setClicklistener {
            deviceNewName = it
            tvDeviceName.text = deviceNewName
            // The header text always changes, but the name is saved only when the device exists,
            // and the database and remote account are updated only when a settings row also
            // exists.
            mDevice?.let { device ->
                device.Setting().name(deviceNewName)
                device.updateSettings()
                deviceSetting?.let {
                    it.name = deviceNewName
                    val dbManager = DBManager.getInstance(this)
                    dbManager.updateDeviceSettings(it)
                    // the account keeps the name too
                    RemoteDeviceUtils.getInstance().registerExeWIFIDeviceTask(applicationContext, device, it)
                }
            }
        }
        changeNameDialog.show()
    }

    /**
     * Does nothing when `mDevice` is null, so no dialog appears.
     */
    fun deleteDevice() {
        mDevice?.let { device ->
            val dialog = CaldevanTipDialog(this, R.style.dialog)
                    .setMsgText("确定要删除该设备吗？")
                    .setShowMsgIcon(false)
                    .setShowTitleIcon(false)
                    .setShowCancle(true)
                    .setShowTitleText(false)
                    .setConfirmText(getString(R.string.cancle))
                    .setCancleText(getString(R.string.ensure))
                    .setConfirmListener(CaldevanTipDialog.TipConfirmListener {
                        // the buttons are swapped, so false means "ensure"
                        if (!it) {
                            // Teardown order: local settings row, then the in-memory device
                            // manager entry, then the remote list, and only then navigation away.
                            val userId = CaldevanPreference.GetValue(this@GprsAirSettingActivity, "UserId", "")
                            val dbManager = DBManager.getInstance(this@GprsAirSettingActivity)
                            dbManager.deleteDeviceSettings(userId, device.Address())
                            CaldevanDeviceManager.Instance().remove(device)
                            //从远程列表中删除
                            RemoteDeviceUtils.getInstance().removeDevice(applicationContext, device.Address(), userId)
                            startMainAcitivity(device.Address())
                        }
                    })
            // All the styling is applied after the builder chain and before `show`.
            dialog.tvMsg.setTextColor(ContextCompat.getColor(this, R.color.black_deep))
            dialog.tvMsg.textSize = 18f
            dialog.btnEnsure.setTextColor(ContextCompat.getColor(this, R.color.comml_text))
            dialog.btnCancle.setTextColor(ContextCompat.getColor(this, R.color.black_deep))
            dialog.btnCancle.textSize = 14f
            dialog.btnEnsure.textSize = 14f
            dialog.tvMsg.textSize = 18f
            dialog.tvMsg.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            dialog.tvTitle.textSize = 20f
            // The cast requires `tvMsg` to sit inside a LinearLayout, and these margins are raw
            // pixels, not dp.
            val lp = dialog.tvMsg.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = 40
            lp.bottomMargin = 45
            dialog.tvMsg.layoutParams = lp
            dialog.show()
        }
    }

    inner class MyClickListener :View.OnClickListener {
        override fun onClick(v: View?) {
            v?.let {
                when(it.id) {
                    R.id.clTapeColor->{
                        // When the section is visible the argument is false and it hides; when it
                        // is GONE the argument is true and it shows.
                        showTapeColorDetail(!(clColorDetail.visibility != View.GONE));
                    }
                    R.id.clFilter->{
                        showFilterDetial(!(clFilterDetail.visibility != View.GONE));
                    }
                    R.id.clScanChangeFilter->{
                        // This row toggles the visibility of the scan button container.
                        showScanCodeButton(!(llayScanBtn.visibility != View.GONE));
                    }
                    R.id.tvDeleteDevice->{
                        deleteDevice()
                    }
                    R.id.clAbout->{
                        val intent = Intent(this@GprsAirSettingActivity, WebActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        // `WebActivity` receives the about page address under the "parms_url" key.
                        intent.putExtra("parms_url", Contacts.aboutAirVerU2)
                        startActivity(intent)
                    }
                    R.id.clDeviceName->{
                        showChangeNameDialog()
                    }
                }
            }
        }
    }
}
