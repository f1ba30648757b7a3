/*
 * Shows the indoor PM2.5 reading, the VOC level and the remaining filter life for one GPRS air
 * purifier, found by the mac passed in the intent. It also opens the PM and VOC explanation
 * screens, a shop web page and a Udesk chat. onCreate loads the user record from the saved user id
 * before the click handlers that need it are set up. Device values are read only once, in
 * onCreate, so the screen does not change while it stays open.
 */
package com.caldevan.cup.Device.AirPurifier.Gprs

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.udesk.UdeskSDKManager

import com.caldevan.GprsDevice.AirPurifier.GprsAirPurifier
import com.caldevan.cup.Base.BaseActivity
import com.caldevan.cup.Base.WebActivity
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.UserInfo
import com.caldevan.cup.Device.AirPurifier.PMIntroduceActivity
import com.caldevan.cup.Device.AirPurifier.VOCIntroduceActivity
import com.caldevan.cup.R
import com.caldevan.cup.Utils.WeChatUrlUtil
import com.caldevan.device.CaldevanDeviceManager

import kotlinx.android.synthetic.main.activity_gprs_air_filter_detail.*

class GprsAirFilterDetailActivity : BaseActivity() {

    val TAG = "GprsAirFilterDetail"

    private var mac = ""

    private var mDevice: GprsAirPurifier? = null

    private var userInfo: UserInfo? = null
    private var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gprs_air_filter_detail)
        initToolBar()

        // When no user id is saved, userInfo stays null, and both the buy and chat buttons then
        // show the missing-user toast instead.
        userId = CaldevanPreference.GetValue(this, "UserId", "")
        if (userId.isNotEmpty()) {
            userInfo = DBManager.getInstance(this).getUserInfo(userId)
        }

        mac = intent.getStringExtra("parms_mac")
        Log.e(TAG, "onCreate: mac->$mac")
        // The safe cast gives null when the manager has no device for this mac or it is another
        // type; the load calls below are then skipped and the layout keeps its default text.
        mDevice =
            CaldevanDeviceManager.Instance().getDevice(this.mac) as? GprsAirPurifier

        //加载详情
        mDevice?.let {
            loadPM25AndVoc(it.pM25, it.vOC)
            loadFilter(it.filterDate, it.filterTime)
        }

        tv_pmQuestion.setOnClickListener {
            startActivity(Intent(this, PMIntroduceActivity::class.java))
        }

        tv_vocQuestion.setOnClickListener {
            startActivity(Intent(this, VOCIntroduceActivity::class.java))
        }

        tv_buy_filter_btn.setOnClickListener {
            // A mobile number is required as well as a user, because the shop URL is built from
            // it.
            if (userInfo != null && userInfo?.mobile != null) {
                var url = WeChatUrlUtil.formatKjShopUrl(
                    userInfo?.mobile!!,
                    CaldevanPreference.getUserToken(this),
                    "zh",
                    "zh"
                )
                var intent = Intent(this, WebActivity::class.java)
                intent.putExtra("parms_url", url)
                startActivity(intent)
            } else {
                showToastCenter(R.string.userinfo_miss)
            }
        }

        tv_chatbtn.setOnClickListener {
            if (userInfo != null) {
                UdeskSDKManager.getInstance()
                    .entryChat(
                        applicationContext,
                        makeBuilder(userInfo!!).build(),
                        CaldevanPreference.getUserToken(this)
                    )
            } else {
                showToastCenter(R.string.userinfo_miss)
            }
        }
    }

    private fun initToolBar() {
        toolbar.title = ""
        setSupportActionBar(toolbar)
        // The title view is looked up by an id from the Udesk library's resources, so the toolbar
        // layout has to contain a view with that id.
        val title = findViewById<TextView>(cn.udesk.R.id.title)
        title.text = getString(R.string.air_indoor_detail)
        toolbar.setNavigationIcon(R.drawable.back)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cup_detail_bg))
    }

    // Returns true for every item, so every selection counts as handled; only the home (back)
    // button closes the screen.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when (item?.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    private fun loadPM25AndVoc(pmValue: Int, voc: Int) {
        // 65535 means the device is disconnected
        if (pmValue == 65535) {
            tv_pmValue.text = getString(R.string.air_disconnect)
        } else if (pmValue in 0..999) {
            tv_pmValue.text = pmValue.toString()
        } else {
            tv_pmValue.text = getString(R.string.state_null)
        }

        // The VOC text depends on pmValue here, not on voc: when PM carries the sentinel, VOC
        // shows the empty state whatever its own value is.
        if (pmValue == 65535) {
            tv_vocValue.text = getString(R.string.state_null)
            return
        }
        // VOC is a level code: -1 means still measuring and 0 to 3 run from excellent to bad; any
        // other code shows the empty state.
        when (voc) {
            -1 -> {
                tv_vocValue.text = getString(R.string.in_test)

            }
            0 -> {
                tv_vocValue.text = getString(R.string.excellent)

            }
            1 -> {
                tv_vocValue.text = getString(R.string.good)
            }
            2 -> {
                tv_vocValue.text = getString(R.string.ordinary)
            }
            3 -> {
                tv_vocValue.text = getString(R.string.bads)
            }
            else -> {
                tv_vocValue.text = getString(R.string.state_null)
            }
        }
    }

    // It is called with filterDate as workTime and filterTime as maxWorkTime. The remaining share
    // is 1 - workTime/maxWorkTime, clamped to 0..1 and turned into a percent. For example, 300 and
    // 1000 give 0.7, so the text shows 70 and the progress gets 30% of the warranty. If
    // maxWorkTime is 0 or less, the remaining share stays 0 and the progress shows the full
    // warranty.
    private fun loadFilter(workTime: Int, maxWorkTime: Int) {
        filterProgress.setShowTime(false)

        var remind = 0f

        if (maxWorkTime > 0) {
            remind = 1 - workTime.toFloat().div(maxWorkTime.toFloat())
        }

        // Clamps the top end: a negative workTime would push the share above 1.
        if (remind > 1) remind = 1f
        val remindInt = (if (remind < 0) 0f else remind).times(100).toInt()

        // The progress view gets the used share, not the remaining one, scaled onto its own
        // warranty span.
        filterProgress.update((100 - remindInt) * filterProgress.warranty / 100f)
        tv_filter_remind.text = remindInt.toString()
    }
}
