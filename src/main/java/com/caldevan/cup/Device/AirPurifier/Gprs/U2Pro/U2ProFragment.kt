/*
 * Shows the live state of one networked air purifier and sends power, lock, mode and sterilize
 * commands to it over HTTP. onCreate looks up the device by the MAC address passed in through
 * newInstance. Broadcasts that carry that device's address call refreshUIData, which reads the
 * device's getters and pushes the values into the bound views. Every control command shares one
 * callback, which on an "ok" result asks the device to reload its data points. A countdown timer
 * shows the remaining sterilize time in the status line; it is started from refreshUIData and
 * stopped in onStop and onDetach.
 */
package com.caldevan.cup.Device.AirPurifier.Gprs.U2Pro

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.caldevan.GprsDevice.AirPurifier.U2ProAndFreshAir.FreshAir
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
import com.caldevan.cup.Utils.CaldevanTipDialog
import com.caldevan.cup.Utils.ToastUtils.ToastUtils
import com.caldevan.cup.databinding.FragmentU2ProBinding
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

import kotlin.jvm.JvmStatic

class U2ProFragment : DeviceFragment() {

    /**
     * Device object that backs every reading and command; it is null until onCreate runs, and
     * setDevice can replace it.
     */
    private var mDevice: FreshAir? = null
    /**
     * Countdown shown while sterilizing. A running or finished timer blocks a new one until
     * stopSterilizeTimer sets this back to null.
     */
    private var timeCountDownTimer: SterilizeCountDownTimer?=null
    private var airPresenter: AirPurifierPresenter? = null
    lateinit var bind: FragmentU2ProBinding
    lateinit var mMonitor: MyMonitory
    lateinit var mac: String
    /**
     * Confirmation dialog for starting sterilization; it is built on first use and then reused.
     */
    private var sterilizeTipDialog: CaldevanTipDialog? = null

    private var mUserId = ""
    private var caldevanSetting: CaldevanDeviceSettings? = null

    private val switcherClickListener = SwitcherClickListener()

    /**
     * True while an outdoor weather request is in flight, so repeated refreshes do not send
     * duplicate requests.
     */
    private var isLoading = false

    /**
     * Set together with timeCountDownTimer when a countdown starts, and cleared in
     * stopSterilizeTimer.
     */
    private var isCountDownRunning=false

    /**
     * Handles the four control cards. Each branch first checks that the device exists and is
     * online, and all except power also need the power on. Each then sends a toggled or next value
     * through the shared callback.
     */
    inner class SwitcherClickListener : View.OnClickListener {
        override fun onClick(v: View?) {

            v?.let {
                when (it.id) {
                    R.id.cardPower -> {
                        val device = mDevice ?: return
                        if (!device.isOnLine()) {
                            ToastUtils.show(R.string.disconnect)
                            return
                        }
                        device.setPowerStatus(!device.getPower(), callback)
                    }
                    R.id.cardLock -> {
                        val device = mDevice ?: return
                        if (!device.isOnLine()) {
                            ToastUtils.show(R.string.disconnect)
                            return
                        }
                        if (!device.getPower()) {
                            ToastUtils.show(R.string.please_open_power)
                            return
                        }
                        device.setLockStatus(!device.getLock(), callback)
                    }
                    R.id.cardMode -> {

                        val device = mDevice ?: return
                        if (!device.isOnLine()) {
                            ToastUtils.show(R.string.disconnect)
                            return
                        }
                        if (!device.getPower()) {
                            ToastUtils.show(R.string.please_open_power)
                            return
                        }

                        // Cycles the mode 0 → 5 → 4 → 0, the same codes loadModeStatus shows as
                        // auto, powerful and silent. Any other current value, such as -1 or 2,
                        // goes to 0.
                        val mode = when (device.getMode()) {
                            0 -> {
                                // 自动切强劲
                                5
                            }
                            5 -> {
                                // 强劲切静音
                                4
                            }
                            else -> {
                                // 静音切自动
                                0
                            }
                        }
                        device.setWindSpeed(mode, callback)
                    }

                    R.id.cardSterilize -> {
                        val device = mDevice ?: return
                        if (!device.isOnLine()) {
                            ToastUtils.show(R.string.disconnect)
                            return
                        }
                        if (!device.getPower()) {
                            ToastUtils.show(R.string.please_open_power)
                            return
                        }

                        // Turning sterilize off is sent at once, but turning it on first goes
                        // through the confirmation dialog in startSterilize.
                        if (device.isSterilizeOn()) {
                            device.setSterilizeOn(false, callback)
                        } else {
                            startSterilize()
                        }

                    }
                }
            }
        }
    }

    /**
     * Shared by every command. Only the exact string "ok" counts as success; any other result,
     * including null, shows the failure toast.
     */
    private var callback: GprsHttp.IRequestCallback = object : GprsHttp.IRequestCallback {
        override fun onReuslt(result: String?) {
            if ("ok"==result){
                // Asks the device to reload its state so the next broadcast can update the views
                // with the value just set.
                mDevice?.let { it.refreshDataPoint() }
                ToastUtils.show("操作成功")
            }else {
                ToastUtils.show("操作失败")
            }
        }

        override fun onError(ex: Throwable?, isOnCallback: Boolean) {
            if (ex!=null){
                ToastUtils.show(ex.message)
            }else{
                ToastUtils.show("操作失败")
            }
        }

        override fun onFinished() {
        }

    }

    /**
     * Last outdoor weather result. Once it is set, getOutDoorInfo redraws from it instead of
     * asking the presenter again.
     */
    private var netWeather: NetWeather? = null

    /**
     * Skips all work while a request is pending. Otherwise it reuses the cached weather, or
     * fetches it when nothing is cached yet.
     */
    private fun getOutDoorInfo() {

        if (isLoading) {
            return
        }

        netWeather?.let {
            loadOutDoorWeatherInfo(it)
        } ?: kotlin.run {
            loadOutDoorInfo()
        }

    }

    private fun loadOutDoorInfo() {
        isLoading = true
        // isLoading is cleared only inside onResult, so a request that never calls back blocks
        // later fetches.
        airPresenter?.getWeatherOutSide(CaldevanApplication.city, object : AirPurifierPresenter.NetWeatherResult {
            override fun onResult(weather: NetWeather?) {
                isLoading = false
                weather?.let {
                    netWeather = it
                    // The reply may arrive after the fragment has left its activity, and getString
                    // and the views need it attached.
                    if (isAdded) {
                        loadOutDoorWeatherInfo(it)
                    }
                }
            }

        })
    }


    /**
     * Rates the outdoor PM2.5 after truncating it to an integer. 0..75 is excellent, 76..150 is
     * good, and anything else, negatives included, is bad. For example, 75 falls in the first
     * range and 150 in the second.
     */
    private fun loadOutDoorWeatherInfo(weather: NetWeather) {
        var intPM25 = weather.pm25.toInt()
        if (intPM25 in 0..75) {
            bind.tvOutPM25.text = getString(R.string.excellent)
        } else if (75 <= intPM25 && 150 >= intPM25) {
            bind.tvOutPM25.text = getString(R.string.good)
        } else {
            bind.tvOutPM25.text = getString(R.string.bads)
        }
    }

    /**
     * Options menu, user id, presenter, MAC and device settings are all set up here, before any
     * view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        mUserId = CaldevanPreference.GetValue(context, "UserId", "")
        airPresenter = AirPurifierPresenter(context)
        arguments?.let {
            mac = it.getString(PARMS_MAC) ?: ""
        }
        // The cast expects the manager to hold this device's FreshAir object under the MAC from
        // the arguments.
        mDevice = CaldevanDeviceManager.Instance().getDevice(mac) as FreshAir
        caldevanSetting = DBManager.getInstance(context).getDeviceSettings(mUserId, mac)
    }

    /**
     * The toolbar is made the activity's action bar so that the options menu from
     * onCreateOptionsMenu appears on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentU2ProBinding.inflate(layoutInflater)

        bind.top.toolbar.setTitle("")

        var mainActivity = activity as MainActivity

        mainActivity.setSupportActionBar(bind.top.toolbar)
        return bind.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        var mainActivity = activity as MainActivity
        // Registers the drawer toggle under the class's simple name; onDestroy removes it under
        // the same key.
        mainActivity.initActionBarToggle(U2ProFragment::class.simpleName, bind.top.toolbar)

        bind.cardMode.setOnClickListener(switcherClickListener)

        bind.cardLock.setOnClickListener(switcherClickListener)
        bind.cardSterilize.setOnClickListener(switcherClickListener)
        bind.cardPower.setOnClickListener(switcherClickListener)

        bind.airDialView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                gotoFilterDetail()
            }
        })

        bind.llayFilterInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                gotoFilterDetail()
            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater) {
        inflater.inflate(R.menu.u2pro_setting_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The settings item opens the settings screen for this device's MAC; every other item goes to
     * the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuSetting -> {
                U2ProSettingActivity.start(requireContext(), mac)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun gotoFilterDetail() {
    }

    /**
     * Called when another device is chosen. Settings are reloaded for the new address before the
     * views are redrawn.
     */
    override fun setDevice(device: CaldevanDevice) {

        caldevanSetting = DBManager.getInstance(context).getDeviceSettings(mUserId, device.Address())
        mDevice = device as FreshAir
        refreshUIData()
    }


    /**
     * Redraws every part of the screen from the current device state. It returns early when the
     * fragment is not attached or is being removed, because the view calls need a context.
     */
    override fun refreshUIData() {
        if (!isAdded || isRemoving) {
            return
        }

        getOutDoorInfo()

        bind.tvLocation.text = CaldevanApplication.city

        // Sensor values and filter life are drawn whatever the connection state. Only the four
        // control cards depend on the network and the device being online.
        mDevice?.let { safeDevice ->

            handlerSterilize(safeDevice.isOnLine(), safeDevice.getPower(), safeDevice.isSterilizeOn(), safeDevice.getSterilizeTime())

            loadOnLineStatus(safeDevice.isOnLine(), safeDevice.isSterilizeOn())

            loadFilterInfo(safeDevice.getFilterWork(), safeDevice.getFilterMax())

            loadOtherSensorInfo(safeDevice.getTemperature(), safeDevice.getHum(), safeDevice.getVoc())

            loadPM25(safeDevice.getPM25In())

            // When the phone has no network or the device is offline, every control is drawn as
            // off, with mode -1, so no stale state is shown.
            if (NetState.checkNetwork(context) == NetState.State.CONNECTED && safeDevice.isOnLine()) {
                //下面部分，网络正常且设备在线才加载
                loadPowerStatus(safeDevice.getPower())

                loadLockStatus(safeDevice.getPower(), safeDevice.getLock())

                loadModeStatus(safeDevice.getPower(), safeDevice.getMode())

                loadSterilizeStatus(safeDevice.getPower(), safeDevice.isSterilizeOn())
            } else {
                //电源，锁，模式，消毒的设置状态，不加载，初始化为断连状态
                loadPowerStatus(false)

                loadLockStatus(false, false)

                loadModeStatus(false, -1)

                loadSterilizeStatus(false, false)
            }

        }
    }

    /**
     * Starts a countdown only when the network is up, the device is online, powered and
     * sterilizing, no timer exists yet, and the remaining time is not zero. When sterilizing is
     * off, or the connection is down, any running timer is stopped. Powered off but still
     * sterilizing leaves the timer alone.
     */
    private fun handlerSterilize(isOnLine: Boolean, isPowerOn: Boolean, on: Boolean, currTime: Int) {
        if (NetState.checkNetwork(context) == NetState.State.CONNECTED && isOnLine) {
            if (isPowerOn && on && timeCountDownTimer == null && !isCountDownRunning && currTime != 0) {
                isCountDownRunning = true
                // The device reports the remaining time in seconds. For example, 300 gives a 300
                // 000 ms countdown that ticks every second.
                timeCountDownTimer = SterilizeCountDownTimer(currTime * 1000L, 1000)
                timeCountDownTimer?.start()
            } else if (!on) {
                stopSterilizeTimer()
            }
        } else {
            stopSterilizeTimer()
        }
    }


    /**
     * Safe to call with no timer; it always clears the field so that handlerSterilize may start a
     * new countdown.
     */
    private fun stopSterilizeTimer() {
        if (timeCountDownTimer != null) {
            isCountDownRunning = false
            timeCountDownTimer?.cancel()
        }
        timeCountDownTimer = null
    }

    /**
     * Listens for the connection and data broadcasts; the receiver filters them by device address.
     * Registration errors are caught and ignored.
     */
    private fun registerMonitor() {
        try {
            mMonitor = MyMonitory()
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.caldevan.device.connected")
            intentFilter.addAction("com.caldevan.device.connecting")
            intentFilter.addAction("com.caldevan.device.disconnected")
            intentFilter.addAction("action_gprs_data_change")
            intentFilter.addAction("action_gprs_data_loaded")
            context!!.registerReceiver(mMonitor, intentFilter)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * An IllegalArgumentException, thrown when the receiver is not registered, is ignored.
     */
    private fun releaseMonitor() {
        try {
            context!!.unregisterReceiver(mMonitor)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Resets the bars to the good-air color before refreshUIData recolors them from the indoor
     * PM2.5.
     */
    override fun onResume() {
        super.onResume()

        setBarColor(R.color.air_good_bg)

        setToolbarColor(context!!, R.color.air_good_bg)

        bind.top.title.text = getString(R.string.air_purifier)

        // The stored device name, when one exists, replaces the default title.
        caldevanSetting?.let { bind.top.title.text = it.name }

        refreshUIData()

        netWeather?.let { loadOutDoorWeatherInfo(it) }

    }

    /**
     * The countdown is stopped whenever the screen is hidden. It is started again from
     * refreshUIData when sterilizing is still on.
     */
    override fun onStop() {
        super.onStop()
        stopSterilizeTimer()
    }

    /**
     * The receiver lives from attach to detach, so broadcasts can arrive while the views do not
     * exist.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerMonitor()
    }

    override fun onDetach() {
        super.onDetach()
        releaseMonitor()
        stopSterilizeTimer()
    }

    /**
     * Undoes the toggle registered in onActivityCreated, using the same name key.
     */
    override fun onDestroy() {
        var mainActivity = activity as MainActivity
        mainActivity.removeActionBarToggle(U2ProFragment::class.simpleName)
        super.onDestroy()
    }

    /**
     * Values outside 0..1000 show "--" and leave the colors unchanged.
     */
    private fun loadPM25(PM25: Int) {

        if (PM25 < 0 || PM25 > 1000) {
            bind.tvPMValue.text = "--"
            bind.tvAirStatus.text = "--"
        } else {

            // Below 75 is excellent with the good color, 75..149 is good with the so-so color, and
            // 150 and above is bad. For example, 74 gives excellent and 150 gives bad.
            val colorId = when {
                PM25 < 75 -> {
                    bind.tvAirStatus.text = getString(R.string.excellent)
                    R.color.air_good_bg
                }
                PM25 < 150 -> {
                    bind.tvAirStatus.text = getString(R.string.good)
                    R.color.air_soso_bg
                }
                else -> {
                    bind.tvAirStatus.text = getString(R.string.bad)
                    R.color.air_bad_bg
                }
            }

            // The status bar, toolbar and page background all take the same air-quality color.
            setBarColor(colorId)
            setToolbarColor(context!!, colorId)

            bind.clRoot.setBackgroundColor(ContextCompat.getColor(context!!, colorId))

            bind.tvPMValue.alpha = 1F
            bind.tvPMValue.text = PM25.toString()
        }
    }

    /**
     * A value of 65535 marks a missing temperature or humidity reading and shows "-".
     */
    private fun loadOtherSensorInfo(temp: Int, hum: Int, voc: Int) {

        bind.tvTemp.text = if (65535!=temp) temp.toString() + "℃" else "-"
        bind.tvAirHum.text = if (65535!=hum) hum.toString() + "%" else "-"

        // VOC arrives as a level: -1 means still measuring, and 0 to 3 go from excellent to bad.
        // Any other value shows "-".
        when (voc) {
            -1 -> bind.tvVOC.text = getString(R.string.in_test)
            0 -> bind.tvVOC.text = getString(R.string.excellent)
            1 -> bind.tvVOC.text = getString(R.string.good)
            2 -> bind.tvVOC.text = getString(R.string.ordinary)
            3 -> bind.tvVOC.text = getString(R.string.bads)
            else -> {
                bind.tvVOC.text = "-"
            }
        }
    }


    /**
     * Ignored when the fragment is not attached or is being removed.
     */
    private fun setToolbarColor(ctx: Context, resId: Int) {
        if (!isAdded || isRemoving) {
            return
        }
        bind.top.toolbar.setBackgroundColor(ContextCompat.getColor(ctx, resId))
    }


    /**
     * 提示设备离线或者手机没网
     */
    private fun loadOnLineStatus(onLine: Boolean, isSterilizeOn: Boolean) {
        // With no phone network, the phone message takes priority over the device's own state.
        if (NetState.checkNetwork(context) == NetState.State.CONNECTED) {
            // While the device is online and sterilizing, the countdown owns this text view.
            // SterilizeCountDownTimer.onFinish hands it back by calling here with sterilize off.
            if (onLine && isSterilizeOn) {
                //倒计时自行处理
            } else {
                if (!onLine) {
                    bind.tvConnectStatus.visibility = View.VISIBLE
                    bind.tvConnectStatus.text = getString(R.string.device_no_net)
                } else {
                    bind.tvConnectStatus.visibility = View.INVISIBLE
                }
            }
        } else {
            bind.tvConnectStatus.visibility = View.VISIBLE
            bind.tvConnectStatus.text = getString(R.string.phone_nonet)
        }
    }


    /**
     * Shows the remaining filter life as 1 − work/max, kept between 0 and 1 and then scaled to a
     * percent. For example, work 300 and max 1000 gives 70%, work 1200 gives 0%, and work 0 gives
     * 100%.
     */
    private fun loadFilterInfo(work: Int, max: Int) {
        var percent = when {
            // A max of zero or below, or 65535 in either value, means no usable data and shows 0%.
            max <= 0 || 65535 ==max ||65535==work -> {
                0
            }
            else -> {
                (((1 - work.toFloat() / max).takeIf { it > 0 }?:0F).takeIf { it < 1 }?:1F) * 100
            }
        }
        bind.tvFilterValue.text = String.format("%d%%", percent.toInt())
    }

    /**
     * Mode codes 0, 5 and 4 map to auto, powerful and silent, each with its own icon. With the
     * power off, the icon and label are greyed out whatever the mode.
     */
    private fun loadModeStatus(powerOn: Boolean, mode: Int) {
        if (powerOn) {
            bind.tvStatusTip.visibility = View.VISIBLE
            var resId = when (mode) {
                0 -> {
                    bind.tvStatusTip.text = getString(R.string.auto)
                    // 自动模式
                    R.mipmap.gprs_mode_auto_select
                }
                5 -> {
                    bind.tvStatusTip.text = getString(R.string.powerful)
                    //强劲模式
                    R.mipmap.gprs_air_mode_strong
                }
                4 -> {
                    bind.tvStatusTip.text = getString(R.string.slience)
                    //静音模式
                    R.mipmap.gprs_mode_silence
                }
                else -> {
                    // An unknown mode with the power on hides the tip text and shows the
                    // unselected icon.
                    bind.tvStatusTip.visibility = View.INVISIBLE
                    R.mipmap.gprs_air_mode_unselect
                }
            }

            bind.ivMode.setImageDrawable(ContextCompat.getDrawable(context!!, resId))
            bind.tvMode.setTextColor(ContextCompat.getColor(context!!, R.color.text_blue))
        } else {
            //未开
            bind.ivMode.setImageDrawable(ContextCompat.getDrawable(context!!, R.mipmap.gprs_air_mode_unselect))
            bind.tvMode.setTextColor(ContextCompat.getColor(context!!, R.color.font_gray))
        }
    }


    /**
     * The icon's selected state and a blue label mark the lock as on. With the power off, it
     * always looks unlocked.
     */
    private fun loadLockStatus(powerOn: Boolean, lock: Boolean) {
        //锁
        if (powerOn) {
            bind.ivLock.isSelected = lock
            if (lock) {
                bind.tvLock.setTextColor(ContextCompat.getColor(context!!, R.color.text_blue))
            } else {
                bind.tvLock.setTextColor(ContextCompat.getColor(context!!, R.color.font_gray))
            }
        } else {
            bind.ivLock.isSelected = false
            bind.tvLock.setTextColor(ContextCompat.getColor(context!!, R.color.font_gray))
        }
    }

    /**
     * Drawn the same way as the lock: it is only shown as on when the power is on and sterilize is
     * active.
     */
    private fun loadSterilizeStatus(powerOn: Boolean, isOn: Boolean) {
        //消毒
        if (powerOn) {

            bind.ivSterilize.isSelected = isOn
            if (isOn) {
                bind.tvSterilize.setTextColor(ContextCompat.getColor(context!!, R.color.text_blue))
            } else {
                bind.tvSterilize.setTextColor(ContextCompat.getColor(context!!, R.color.font_gray))
            }
        } else {
            bind.ivSterilize.isSelected = false
            bind.tvSterilize.setTextColor(ContextCompat.getColor(context!!, R.color.font_gray))
        }
    }

    /**
     * Unlike lock and sterilize, the power card depends only on its own flag.
     */
    private fun loadPowerStatus(powerOn: Boolean) {
        //电源
        bind.ivPower.isSelected = powerOn
        if (powerOn) {
            bind.tvPower.setTextColor(ContextCompat.getColor(context!!, R.color.text_blue))
        } else {
            bind.tvPower.setTextColor(ContextCompat.getColor(context!!, R.color.font_gray))
        }
    }


    /**
     * Asks the user to confirm before sterilizing starts. The command itself is sent only from the
     * dialog's Left choice.
     */
    private fun startSterilize() {

        if (sterilizeTipDialog == null) {
            sterilizeTipDialog = CaldevanTipDialog(context!!)
                    .setCancleText(getString(R.string.ensure))
                    .setConfirmText(getString(R.string.cancelSterilize))
                    .setMsgText(getString(R.string.startSterilizeTip))
                    .setShowTitleIcon(false)
                    .setShowTitleText(false)
                    .setShowCancle(true)
                    .setShowMsgIcon(false)
                    .setConfirmClickListener(object : CaldevanTipDialog.TipConfrmClickListener {
                        override fun onResult(tipClick: CaldevanTipDialog.TipClick?) {
                            tipClick?.let {
                                when (tipClick) {
                                    CaldevanTipDialog.TipClick.Left -> {
                                        // Online and power are checked again, since the device
                                        // state may change while the dialog is open. The return
                                        // leaves onResult without sending.
                                        mDevice?.let { t ->
                                            if (!t.isOnLine()) {
                                                ToastUtils.show(R.string.disconnect)
                                                return
                                            }
                                            if (!t.getPower()) {
                                                ToastUtils.show(R.string.please_open_power)
                                                return
                                            }

                                            t.setSterilizeOn(true, callback)
                                        }

                                    }
                                    else -> {}
                                }
                            }
                        }
                    })

            // Enlarges the message and sets 20 px top and bottom padding once, right after the
            // dialog is built.
            sterilizeTipDialog?.let {
                it.tvMsg.setTextSize(18f)
                it.tvMsg.setPadding(it.tvMsg.paddingLeft, 20, it.tvMsg.paddingRight, 20)
            }

        }

        sterilizeTipDialog?.show()
    }

    /**
     * Refreshes the screen only for broadcasts whose "Address" extra is non-empty and equals the
     * current device's address.
     */
    inner class MyMonitory : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val addr = intent.getStringExtra("Address")
            mDevice?.let { safeDevice ->
                if (addr!!.isNotEmpty()) {
                    if (addr == safeDevice.Address()) {
                        refreshUIData()
                    }
                }
            }
        }

    }

    /**
     * Writes the remaining sterilize time into the connection status line once per second.
     */
    inner class SterilizeCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Restores the normal connection message by passing sterilize as off, even if the device
         * still reports it on.
         */
        override fun onFinish() {

            //倒计时结束，恢复连接状态显示

            mDevice?.let { safeDevice ->
                loadOnLineStatus(safeDevice.isOnLine(), false)
            } ?: kotlin.run {
                loadOnLineStatus(false, false)
            }
        }

        override fun onTick(millisUntilFinished: Long) {

            // Splits the remaining time into minutes and seconds. For example, 125 000 ms gives
            // 125 s, which shows as "02:05".
            var secondValue = millisUntilFinished / 1000 % 60
            var minuteValue = millisUntilFinished / 1000 / 60

            bind.tvConnectStatus.visibility = View.VISIBLE
            bind.tvConnectStatus.text = String.format(getString(R.string.sterilizeCountDownTip), String.format("%02d:%02d", minuteValue, secondValue))
        }

    }

    companion object {
        private const val PARMS_MAC = "parms_mac"

        /**
         * Stores the MAC in the arguments so onCreate can read it back, including when the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(mac: String): U2ProFragment {
            return U2ProFragment().apply {
                arguments = Bundle()
                arguments!!.putString(PARMS_MAC, mac)
            }
        }

    }

}
