/*
 * Shows one GPRS air purifier: indoor PM2.5, temperature, humidity and VOC, outdoor weather,
 * filter life, and the power, mode, child-lock and intelligent switches. It also sends power,
 * child-lock and fan-speed commands. The device and its saved settings are found by mac in
 * onCreate or replaced through setDevice. refreshUIData redraws everything from the device
 * object's current fields. Between onResume and onPause a broadcast receiver is registered, and it
 * calls refreshUIData whenever an event names this device's address. Commands go through GprsHttp
 * callbacks, and a result of "ok" makes the device refresh its data point.
 */
package com.caldevan.cup.Device.AirPurifier.Gprs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.caldevan.GprsDevice.AirPurifier.GprsAirPurifier
import com.caldevan.GprsDevice.GprsHttp
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.Device.AirPurifier.AirPurifierPresenter
import com.caldevan.cup.Device.AirPurifier.bean.NetWeather
import com.caldevan.cup.Device.DeviceFragment
import com.caldevan.cup.HttpHelper.NetState
import com.caldevan.cup.Main.MainActivity
import com.caldevan.cup.CaldevanApplication
import com.caldevan.cup.R
import com.caldevan.cup.UIView.AirDialView
import com.caldevan.cup.Utils.ToastUtils.ToastUtils
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

/**
 * This holds the same key as the "parms_mac" literal used by newInstance, onCreate and
 * gotoFilterDetail.
 */
private const val PARMS_MAC = "parms_mac"

class GprsAirFragment : DeviceFragment() {
    /**
     * The saved settings for this user and mac; onResume uses their name as the toolbar title.
     */
    private var caldevanSetting: CaldevanDeviceSettings? = null
    private var mUserId = ""

    private var mPurifier: GprsAirPurifier? = null

    /**
     * Set from the "parms_mac" argument in onCreate (newInstance supplies it) and from the device
     * passed to setDevice.
     */
    private lateinit var mac: String

    /**
     * Created in onCreate; it fetches the outdoor weather for the application's city.
     */
    private var airPresenter: AirPurifierPresenter? = null

    /**
     * One listener is shared by the switch views and the settings text, and it chooses its action
     * by view id.
     */
    private val switchClickListener: SwitchClickListener = SwitchClickListener()

    // The fragment's inflated view
    private val root: View
        get() = view!!

    /**
     * newInstance stores the mac in the arguments, which onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(mac: String): GprsAirFragment =
            GprsAirFragment().apply {
                arguments = Bundle().apply {
                    putString("parms_mac", mac)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user id and the mac together are the key for the device-settings lookup.
        mUserId = CaldevanPreference.GetValue(context, CaldevanPreference.UserId, "")
        airPresenter = AirPurifierPresenter(context)

        // mac is lateinit and is read two lines below, so this fragment has to be created with
        // arguments, as newInstance does.
        arguments?.let {
            mac = it.getString("parms_mac") ?: ""
        }

        // This is a hard cast, so the manager must already hold a GprsAirPurifier for this mac
        // when the fragment is created.
        mPurifier = CaldevanDeviceManager.Instance().getDevice(mac) as GprsAirPurifier
        caldevanSetting = DBManager.getInstance(context).getDeviceSettings(mUserId, mac)

    }

    /**
     * Swaps the device, its settings and the mac together, then redraws; refreshUIData does
     * nothing while the fragment is detached or being removed.
     */
    override fun setDevice(device: CaldevanDevice) {
        caldevanSetting = DBManager.getInstance(context).getDeviceSettings(mUserId, device.Address())
        mac = device.Address()
        mPurifier = device as GprsAirPurifier

        refreshUIData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host activity must be a MainActivity. The toolbar becomes its action bar here so
        // that onActivityCreated can attach the drawer toggle to that same toolbar.
        val root = inflater.inflate(
            R.layout.fragment_gprs_air,
            container, false
        )
        (activity as (MainActivity)).setSupportActionBar(
            root.findViewById(R.id.toolbar)
        )
        return root;
    }

    /**
     * Passes the mac on; the detail activity looks up the same device through
     * CaldevanDeviceManager.
     */
    private fun gotoFilterDetail(){
        var intent = Intent(context,GprsAirFilterDetailActivity::class.java)
        intent.putExtra("parms_mac",mac)
        startActivity(intent)
    }
    /**
     * All click wiring happens here, after onCreateView, because the root getter needs the
     * fragment's view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as MainActivity).initActionBarToggle(
            GprsAirFragment::class.simpleName,
            root.findViewById(R.id.toolbar)
        )

        root.findViewById<ImageView>(R.id.ivModeSwitch).setOnClickListener(switchClickListener)
        root.findViewById<ImageView>(R.id.ivPowerSwitch).setOnClickListener(switchClickListener)
        root.findViewById<ImageView>(R.id.ivLockSwitch).setOnClickListener(switchClickListener)
        root.findViewById<ImageView>(R.id.ivIntelligentSwitch).setOnClickListener(switchClickListener)
        root.findViewById<TextView>(R.id.tvSetting).setOnClickListener(switchClickListener)
        // Fetches the outdoor weather only while none is cached; otherwise it just redraws the
        // cached values.
        getOutDoorInfo()
        root.findViewById<AirDialView>(R.id.airDialView).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                gotoFilterDetail()
            }

        })
        root.findViewById<LinearLayout>(R.id.llayFilter).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                gotoFilterDetail()
            }
        })

        // Tapping the overlay background only hides it; no command is sent.
        root.findViewById<ConstraintLayout>(R.id.clMaskIntelligent).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                root.findViewById<ConstraintLayout>(R.id.clMaskIntelligent).visibility = View.GONE
            }
        })

        root.findViewById<ConstraintLayout>(R.id.clMaskMode).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                root.findViewById<ConstraintLayout>(R.id.clMaskMode).visibility = View.GONE
            }
        })

        root.findViewById<ImageView>(R.id.ivModeMask).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                root.findViewById<ConstraintLayout>(R.id.clMaskMode).visibility = View.GONE
            }
        })
        // Fan speed codes: 0 for auto, 4 for silence, 5 for strong. loadModeStatus maps the same
        // codes back to icons.
        root.findViewById<ImageView>(R.id.ivModeMaskAuto).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                root.findViewById<ConstraintLayout>(R.id.clMaskMode).visibility = View.GONE
                sendFanMode(0)
            }
        })

        root.findViewById<ImageView>(R.id.ivModeMaskSilence).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                root.findViewById<ConstraintLayout>(R.id.clMaskMode).visibility = View.GONE
                sendFanMode(4)
            }
        })
        root.findViewById<ImageView>(R.id.ivModeMaskStrong).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                root.findViewById<ConstraintLayout>(R.id.clMaskMode).visibility = View.GONE
                sendFanMode(5)
            }
        })

        root.findViewById<ImageView>(R.id.ivIntelligentMask).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                root.findViewById<ConstraintLayout>(R.id.clMaskIntelligent).visibility = View.GONE
            }
        })

        // The intelligent overlay sends the same codes 0 and 4, which loadIntelligentStatus shows
        // as its in and out icons.
        root.findViewById<ImageView>(R.id.ivIntelligentMaskIn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                root.findViewById<ConstraintLayout>(R.id.clMaskIntelligent).visibility = View.GONE
                sendFanMode(0)
            }

        })

        root.findViewById<ImageView>(R.id.ivIntelligentMaskOut).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                root.findViewById<ConstraintLayout>(R.id.clMaskIntelligent).visibility = View.GONE
                sendFanMode(4)
            }

        })
    }

    /**
     * Removes the toggle under the same class-name key that onActivityCreated used to add it.
     */
    override fun onDestroy() {
        (activity as MainActivity).removeActionBarToggle(
            GprsAirFragment::class.simpleName
        )
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Sets the default colour and title first. A saved device name and a valid PM2.5 reading
        // then override them in the next steps.
        setBarColor(R.color.air_good_bg)
        setToolbarColor(context!!, R.color.air_good_bg)
        root.findViewById<TextView>(R.id.title).text = getString(R.string.air_purifier)

        caldevanSetting?.let {
            root.findViewById<TextView>(R.id.title).text = it.name
        }

        // Registered here and released in onPause, so broadcasts only update the view while the
        // fragment is resumed.
        registerMonitor()
        refreshUIData()
        loadOutDoorWeatherInfo()
    }

    override fun onPause() {
        super.onPause()
        releaseMonitor()
    }

    /**
     * The device must be online and powered on, or a toast is shown and nothing is sent. The
     * server's result string is shown as it is; only "ok" triggers refreshDataPoint.
     */
    private fun sendFanMode(mode:Int){
        mPurifier?.let {
            if (!it.isOnLine){
                ToastUtils.show(getString(R.string.device_no_net))
                return
            }
            if (!it.isPowerOn){
                ToastUtils.show(getString(R.string.please_open_power))
                return
            }
            it.setWindSpeed(mode,object : GprsHttp.IRequestCallback {
                override fun onReuslt(result: String) {
                    if ("ok" == result){
                        it.refreshDataPoint()
                    }
                    ToastUtils.show(result)
                }
                override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                    ToastUtils.show("风速设置失败")
                }
                override fun onFinished() {

                }
            })

        }
    }

    /**
     * The weather is cached in netWeather after the first answer. The callback checks isAdded
     * before touching views, because the answer can arrive after the fragment has been detached.
     */
    private fun getOutDoorInfo() {
        if (netWeather == null) {
            airPresenter?.let {
                it.getWeatherOutSide(CaldevanApplication.city, object : AirPurifierPresenter.NetWeatherResult {
                    override fun onResult(weather: NetWeather) {
                        netWeather = weather
                        if (this@GprsAirFragment.isAdded) {
                            this@GprsAirFragment.loadOutDoorWeatherInfo()
                        }
                    }
                })
            }
        } else {
            loadOutDoorWeatherInfo()
        }
    }
    private var netWeather: NetWeather? = null

    /**
     * Skipped while the fragment is detached or being removed, since root would have no view to
     * find the toolbar in.
     */
    fun setToolbarColor(ctx: Context, resId: Int) {
        if (!this.isAdded) return
        if (this.isRemoving) return
        root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(
                ctx,
                resId
            )
        )
    }

    /**
     * Readings outside 0..1000 show "--" and leave the colours unchanged. Otherwise a value below
     * 75 is excellent, 75 to 149 is good and 150 or more is bad. For example, 120 gives good and
     * air_soso_bg. The chosen colour is applied to the status bar, the toolbar and the root
     * layout.
     */
    private fun loadDevicePM25(pm25: Int) {
        mPurifier?.let {
            if (pm25 < 0 || 1000 < pm25) {
                root.findViewById<TextView>(R.id.tvPMValue).text = "--"
                root.findViewById<TextView>(R.id.tvAirStatus).text = "--"

            } else {
                val bgColor: Int
                if (pm25 < 75) {
                    root.findViewById<TextView>(R.id.tvAirStatus).text = getString(R.string.excellent)
                    bgColor = R.color.air_good_bg
                } else if (pm25 < 150) {
                    root.findViewById<TextView>(R.id.tvAirStatus).text = getString(R.string.good)
                    bgColor = R.color.air_soso_bg
                } else {
                    root.findViewById<TextView>(R.id.tvAirStatus).text = getString(R.string.bads)
                    bgColor = R.color.air_bad_bg
                }

                setBarColor(bgColor)
                setToolbarColor(context!!, bgColor)
                root.findViewById<ConstraintLayout>(R.id.clRoot)
                    .setBackgroundColor(ContextCompat.getColor(context!!, bgColor))
                root.findViewById<TextView>(R.id.tvPMValue).setAlpha(1f)
                root.findViewById<TextView>(R.id.tvPMValue).text = "$pm25"

            }
        }
    }

    /**
     * The outdoor PM2.5 is compared as an Int. 0 to 75 is excellent, 76 to 150 is good (75 already
     * matches the first branch), and everything else is bad, negatives included. For example, 150
     * gives good and 151 gives bad.
     */
    private fun loadOutDoorWeatherInfo() {
        netWeather?.let {
            root.findViewById<TextView>(R.id.tvOutPM25).text = "${it.pm25}"
            root.findViewById<TextView>(R.id.tvCity).text = it.city
            if (0 <= it.pm25.toInt() && 75 >= it.pm25.toInt()) {
                root.findViewById<TextView>(R.id.tvOutAirQuality).text = getString(R.string.excellent)
            } else if (75 <= it.pm25.toInt() && 150 >= it.pm25.toInt()) {
                root.findViewById<TextView>(R.id.tvOutAirQuality).text = getString(R.string.good)
            } else {
                root.findViewById<TextView>(R.id.tvOutAirQuality).text = getString(R.string.bads)
            }
        }
    }

    /**
     * A temperature or humidity of 0xFFFF shows "-". VOC codes -1 to 3 map to measuring through
     * bad, and any other code shows "-".
     */
    private fun loadOtherSensorInfo(temp: Int, humority: Int, VOC: Int) {
        root.findViewById<TextView>(R.id.tvTemperature).text =if (0xFFFF != temp) "$temp℃" else "-"
        root.findViewById<TextView>(R.id.tvAirHum).text = if (0xFFFF != humority) "$humority%" else "-"

        when (if (-1 == VOC) -1 else VOC) {
            -1 -> root.findViewById<TextView>(R.id.tvAirVoc).text = getString(R.string.in_test)
            0 -> root.findViewById<TextView>(R.id.tvAirVoc).text = getString(R.string.excellent)
            1 -> root.findViewById<TextView>(R.id.tvAirVoc).text = getString(R.string.good)
            2 -> root.findViewById<TextView>(R.id.tvAirVoc).text = getString(R.string.ordinary)
            3 -> root.findViewById<TextView>(R.id.tvAirVoc).text = getString(R.string.bads)
            else -> root.findViewById<TextView>(R.id.tvAirVoc).text = "-"
        }
    }

    /**
     * Remaining life is 1 - used/max, clamped to 0..1 and shown as a whole percent. For example,
     * 250 used of 1000 gives "75%". A max of 0 or less, or 0xFFFF in either field, shows "0%".
     */
    private fun loadFilterInfo() {
        mPurifier?.let {
            val filterMaxTime = it.filterTime
            val filterUseTime = it.filterDate
            if (0 < filterMaxTime && 0xFFFF != filterMaxTime && 0xFFFF != filterUseTime) {
                var filteLifePrecent = 1 - (filterUseTime / filterMaxTime.toFloat())
                if (0 < filteLifePrecent) {
                } else {
                    filteLifePrecent = 0f
                }
                if (filteLifePrecent < 1) {
                } else {
                    filteLifePrecent = 1f
                }
                filteLifePrecent *= 100
                root.findViewById<TextView>(R.id.tvFilterValue).text = String.format("%d%%", filteLifePrecent.toInt())
            } else {
                root.findViewById<TextView>(R.id.tvFilterValue).text = "0%"
            }
        }
    }

    private fun loadPowerStatus(isOn: Boolean) {
        root.findViewById<ImageView>(R.id.ivPowerSwitch).isSelected = isOn
    }

    /**
     * While the power is off, the lock always shows as unselected, whatever the device reports.
     */
    private fun loadChildLockStatus(isPowerOn: Boolean, isLockON: Boolean) {
        if (isPowerOn) {
            root.findViewById<ImageView>(R.id.ivLockSwitch).isSelected = isLockON
            root.findViewById<ImageView>(R.id.ivLockSwitch)
                .setImageResource(if (isLockON) R.mipmap.gprs_air_lock_select else R.mipmap.gprs_air_lock_unselect)
        } else {
            root.findViewById<ImageView>(R.id.ivLockSwitch).isSelected = false
            root.findViewById<ImageView>(R.id.ivLockSwitch).setImageResource(R.mipmap.gprs_air_lock_unselect)
        }
    }

    /**
     * Only codes 0, 4 and 5 change the icon. Any other code marks the view as selected but keeps
     * the icon it had before.
     */
    private fun loadModeStatus(isPowerOn: Boolean, modeIndex: Int) {
        if (isPowerOn) {
            root.findViewById<ImageView>(R.id.ivModeSwitch).isSelected = true
            when (modeIndex) {
                0 -> root.findViewById<ImageView>(R.id.ivModeSwitch)
                    .setImageResource(R.mipmap.gprs_mode_auto_select)
                4 -> root.findViewById<ImageView>(R.id.ivModeSwitch)
                    .setImageResource(R.mipmap.gprs_mode_silence)
                5 -> root.findViewById<ImageView>(R.id.ivModeSwitch)
                    .setImageResource(R.mipmap.gprs_air_mode_strong)
            }
        } else {
            root.findViewById<ImageView>(R.id.ivModeSwitch).isSelected = false
            root.findViewById<ImageView>(R.id.ivModeSwitch)
                .setImageResource(R.mipmap.gprs_air_mode_unselect)
        }
    }

    /**
     * Codes 0 and 4 get the in and out icons; any other code gets the generic selected icon.
     */
    private fun loadIntelligentStatus(isPowerOn: Boolean, modeIndex: Int) {
        if (isPowerOn) {
            root.findViewById<ImageView>(R.id.ivIntelligentSwitch).isSelected = true
            when (modeIndex) {
                0 -> root.findViewById<ImageView>(R.id.ivIntelligentSwitch)
                    .setImageResource(R.mipmap.gprs_mask_intelligent_in)
                4 -> root.findViewById<ImageView>(R.id.ivIntelligentSwitch)
                    .setImageResource(R.mipmap.gprs_mask_intelligent_out)
                else -> root.findViewById<ImageView>(R.id.ivIntelligentSwitch)
                    .setImageResource(R.mipmap.gprs_air_intelligent_select)
            }
        } else {
            root.findViewById<ImageView>(R.id.ivIntelligentSwitch).isSelected = false
            root.findViewById<ImageView>(R.id.ivIntelligentSwitch)
                .setImageResource(R.mipmap.gprs_air_intelligent_unselect)
        }
    }

    /**
     * Sensor values and filter life are drawn whenever a device is set. The switches reflect the
     * device only when the phone network is connected and the device is online; otherwise they are
     * all drawn as powered off.
     */
    override fun refreshUIData() {
        if (!this.isAdded) return
        if (this.isRemoving) return
        getOutDoorInfo()
        mPurifier?.let {
            loadOnLineStatus(it.isOnLine)
            val pm25 = it.pM25
            loadDevicePM25(pm25)
            val temperautre = it.temperautre
            val humidity = it.humidity
            val voc = it.vOC
            loadOtherSensorInfo(temperautre, humidity, voc)
            // 滤芯
            loadFilterInfo()

            // 三种模式状态
            if (NetState.checkNetwork(context) == NetState.State.CONNECTED && it.isOnLine) {
                loadPowerStatus(it.isPowerOn)
                loadModeStatus(it.isPowerOn, it.windSpeed)
                // 童锁
                loadChildLockStatus(it.isPowerOn, it.isChildLockOn)
                // 智能
                loadIntelligentStatus(it.isPowerOn, it.windSpeed)
            } else {
                loadPowerStatus(false)
                loadModeStatus(false, it.windSpeed)
                // 童锁
                loadChildLockStatus(false, it.isChildLockOn)
                // 智能
                loadIntelligentStatus(false, it.windSpeed)
            }
        }
    }

    /**
     * The phone's own network is checked first: without it, the phone-offline message is shown
     * even if the device reports that it is online.
     */
    private fun loadOnLineStatus(isOnLine: Boolean) {
        if (NetState.checkNetwork(context) == NetState.State.CONNECTED) {
            if (!isOnLine) {
                root.findViewById<TextView>(R.id.tvConnectStatus).visibility = View.VISIBLE
                root.findViewById<TextView>(R.id.tvConnectStatus).text = getString(R.string.device_no_net)
            } else {
                root.findViewById<TextView>(R.id.tvConnectStatus).visibility = View.GONE
            }

        } else {
            root.findViewById<TextView>(R.id.tvConnectStatus).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tvConnectStatus).text = getString(R.string.phone_nonet)
        }
    }

    /**
     * Shows one overlay and hides the other, so at most one of the two masks is visible at a time.
     */
    private fun showModeMaskView() {
        root.findViewById<ConstraintLayout>(R.id.clMaskIntelligent).visibility = View.GONE
        root.findViewById<ConstraintLayout>(R.id.clMaskMode).visibility = View.VISIBLE
    }


    private fun showIntelligentMaskView() {
        root.findViewById<ConstraintLayout>(R.id.clMaskIntelligent).visibility = View.VISIBLE
        root.findViewById<ConstraintLayout>(R.id.clMaskMode).visibility = View.GONE
    }

    /**
     * A new receiver is created and registered on each call, and any exception during registration
     * is swallowed. The actions cover connection changes and GPRS data loading and change events.
     */
    fun registerMonitor() {
        try {
            mMonitor = MyMonitory()
            val filter = IntentFilter()
            filter.addAction("com.caldevan.device.connected")
            filter.addAction("com.caldevan.device.connecting")
            filter.addAction("com.caldevan.device.disconnected")
            filter.addAction("action_gprs_data_change")
            filter.addAction("action_gprs_data_loaded")
            filter.addAction("action_gprs_data_loading")
            context!!.registerReceiver(mMonitor, filter)
        } catch (e: java.lang.Exception) {
        }
    }

    lateinit var mMonitor: MyMonitory

    /**
     * Unregisters the receiver that the latest registerMonitor call stored in mMonitor.
     */
    fun releaseMonitor() {
        context!!.unregisterReceiver(mMonitor)
    }

    /**
     * Redraws only when the broadcast carries a non-empty Address extra that equals the current
     * device's address; events for other devices are ignored.
     */
    inner class MyMonitory : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val address = intent.getStringExtra("Address")
            if (address != null && 0 < address.length && address == mPurifier?.Address()) {
                refreshUIData()
            }
        }
    }

    inner class SwitchClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            when (v?.id) {
                // Power needs only the device to be online, not powered on, because this is how it
                // gets switched on.
                R.id.ivPowerSwitch -> {
                    mPurifier?.let { purifier ->
                        if (!purifier.isOnLine) {
                            ToastUtils.show(getString(R.string.device_no_net))
                            return
                        }

                        // The requested state is the opposite of the cached one; the failure toast
                        // is chosen by that requested state.
                        val isOn = !purifier.isPowerOn
                        purifier.setPowerStatus(isOn, object : GprsHttp.IRequestCallback {
                            override fun onReuslt(result: String) {
                                if ("ok" == result){
                                    purifier.refreshDataPoint()
                                }
                                ToastUtils.show(result)
                            }

                            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                                ToastUtils.show(if (isOn) "电源打开失败" else "电源关闭失败")
                            }

                            override fun onFinished() {

                            }
                        })
                    }
                }
                // These two buttons only open their overlays; the fan-speed command is sent from
                // the overlay's buttons.
                R.id.ivIntelligentSwitch -> {
                    showIntelligentMaskView()
                }
                R.id.ivModeSwitch -> {
                    showModeMaskView()
                }
                R.id.ivLockSwitch -> {
                    mPurifier?.let { purifier ->
                        if (!purifier.isOnLine) {
                            ToastUtils.show(getString(R.string.device_no_net))
                            return
                        }
                        // Unlike power, the child lock also requires the device to be powered on.
                        if (!purifier.isPowerOn) {
                            ToastUtils.show(getString(R.string.please_open_power))
                            return
                        }
                        val isOn = !purifier.isChildLockOn
                        purifier.setLockStatus(isOn, object : GprsHttp.IRequestCallback {
                            override fun onReuslt(result: String) {
                                if ("ok" == result){
                                    purifier.refreshDataPoint()
                                }
                                ToastUtils.show(result)
                            }

                            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                                ToastUtils.show(if (isOn) "童锁打开失败" else "童锁关闭失败")
                            }

                            override fun onFinished() {

                            }
                        })
                    }
                }
                R.id.tvSetting -> {
                    // Settings open for the mac of the device last passed to setDevice, or the one
                    // this fragment was created with.
                    GprsAirSettingActivity.start(context!!, mac)
                }
            }
        }

    }


}
