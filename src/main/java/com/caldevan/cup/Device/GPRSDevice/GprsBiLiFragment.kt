/*
 * Shows one GPRS water purifier's state and lets the user act on it: power, temperature, four
 * filter percentages and online status are drawn from the device, and taps can switch power, open
 * settings or web pages, or activate a filter by scanning its QR code. onCreate resolves the
 * device from the MAC argument through the device manager and loads the user id, saved settings
 * and user info. onResume registers a broadcast receiver, asks the device to refresh, and redraws;
 * the receiver redraws whenever a broadcast names this device's address, and onPause unregisters
 * it. Filter activation runs scan result, then material-id lookup, then setFilter on the device,
 * then server binding, whose listener shows the outcome on the UI thread.
 */
package com.caldevan.cup.Device.GPRSDevice

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.caldevan.GprsDevice.BiLiDevice.GprsBiLiCDevice
import com.caldevan.GprsDevice.GprsDevice
import com.caldevan.cup.Base.WebActivity
import com.caldevan.cup.Bean.Contacts
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.DBHelper.UserInfo
import com.caldevan.cup.Device.DeviceFragment
import com.caldevan.cup.Device.NBDevice.FilterQRCodeUtil
import com.caldevan.cup.Device.NBDevice.IFilterListener
import com.caldevan.cup.Main.MainActivity
import com.caldevan.cup.QRCodeScan.activity.CaptureActivity
import com.caldevan.cup.R
import com.caldevan.cup.UIView.UIZPercentCircle
import com.caldevan.cup.Utils.CaldevanTipDialog
import com.caldevan.cup.Utils.WeChatUrlUtil
import com.caldevan.device.OperateCallback
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

/**
 * Holds one device at a time in mDevice; every UI method reads from it and returns quietly when it
 * is null.
 */
class GprsBiLiFragment : DeviceFragment() {

    /**
     * Bundle key written by newInstance and read in onCreate; newInstance reads it inside apply on
     * the new instance, so an instance property works for the companion factory.
     */
    val ARG_PARAM1 = "PARMS_MAC"
    val TAG = "GprsBiLiFragment"
    private var userInfo: UserInfo? = null
    private var mac: String? = null
    private var mDevice: GprsBiLiCDevice? = null
    private var caldevanSetting: CaldevanDeviceSettings? = null
    /**
     * Filled from preferences in onCreate; setDevice called before that looks up settings with the
     * empty default.
     */
    var mUserId = ""

    private val clickListener: MyClickListener = MyClickListener()

    /**
     * Receives every action added in registerMonitor without checking which one arrived; only an
     * "Address" extra equal to the current device's address triggers a redraw, and any other
     * broadcast is ignored.
     */
    private val mMonitor = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            val address = intent.getStringExtra("Address")
            if (address != null && mDevice != null && address == mDevice!!.Address()) {
                refreshUIData()
            }
        }
    }

    /****
     * 初始化
     */
    override fun setDevice(device: CaldevanDevice?) {
        // A null device leaves the previous device and settings in place but still redraws.
        if (device != null) {
            caldevanSetting = DBManager.getInstance(context)
                .getDeviceSettings(mUserId, device.Address())
            // The cast throws ClassCastException if the manager hands over another device type.
            mDevice = device as GprsBiLiCDevice
        }
        refreshUIData()
    }

    /**
     * Redraws every widget from the device's current values; returns early when the fragment is
     * not attached or no device is set, so callers such as the receiver can call it at any time.
     */
    override fun refreshUIData() {
        if (!isAdded) {
            return
        }
        Log.e(TAG, "refreshUIData: ")
        if (mDevice == null) {
            return
        }
        val device = mDevice!!
        requireView().findViewById<ImageView>(R.id.ivPower).isSelected = device.isPowerOn()
        // Readings above 100 are shown as 0, e.g. 105 gives "0℃" while 100 gives "100℃".
        requireView().findViewById<TextView>(R.id.tvTemperature).text = java.lang.String.format(
            "%d℃",
            if (device.getTemperature() > 100) 0 else device.getTemperature()
        )
        // ERROR_VALUE is replaced with 0 both for the circle and, below, for the matching
        // percentage text, so an unreadable filter shows 0 in both places.
        requireView().findViewById<UIZPercentCircle>(R.id.uizPCA)
            .setTargetValue(if (device.getFilterAPercent() != GprsDevice.ERROR_VALUE) device.getFilterAPercent() else 0)
        requireView().findViewById<UIZPercentCircle>(R.id.uizPCA).setOnLine(device.isOnLine())
        requireView().findViewById<UIZPercentCircle>(R.id.uizPCB)
            .setTargetValue(if (device.getFilterBPercent() != GprsDevice.ERROR_VALUE) device.getFilterBPercent() else 0)
        requireView().findViewById<UIZPercentCircle>(R.id.uizPCB).setOnLine(device.isOnLine())
        requireView().findViewById<UIZPercentCircle>(R.id.uizPCC)
            .setTargetValue(if (device.getFilterCPercent() != GprsDevice.ERROR_VALUE) device.getFilterCPercent() else 0)
        requireView().findViewById<UIZPercentCircle>(R.id.uizPCC).setOnLine(device.isOnLine())
        requireView().findViewById<UIZPercentCircle>(R.id.uizPCD)
            .setTargetValue(if (device.getFilterDPercent() != GprsDevice.ERROR_VALUE) device.getFilterDPercent() else 0)
        requireView().findViewById<UIZPercentCircle>(R.id.uizPCD).setOnLine(device.isOnLine())
        requireView().findViewById<TextView>(R.id.tvFilterA).text =
            java.lang.String.format("%d%%",
                if (device.getFilterAPercent() != GprsDevice.ERROR_VALUE) device.getFilterAPercent() else 0)
        requireView().findViewById<TextView>(R.id.tvFilterB).text =
            String.format("%d%%",
                if (device.getFilterBPercent() != GprsDevice.ERROR_VALUE) device.getFilterBPercent() else 0)
        requireView().findViewById<TextView>(R.id.tvFilterC).text =
            String.format("%d%%",
                if (device.getFilterCPercent() != GprsDevice.ERROR_VALUE) device.getFilterCPercent() else 0)
        requireView().findViewById<TextView>(R.id.tvFilterD).text =
            String.format("%d%%",
                if (device.getFilterDPercent() != GprsDevice.ERROR_VALUE) device.getFilterDPercent() else 0)
        // The right title icon shows the connection state: connected image when online,
        // disconnected image otherwise.
        requireView().findViewById<ImageView>(R.id.ivTitleRightIcon).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivTitleRightIcon)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    if (device.isOnLine()) R.mipmap.icon_bili_connected else R.mipmap.icon_bili_disconnect
                )
            )
        // Online, each filter label gets its own colour and the four percentages share the online
        // text colour; offline, all eight text views use the single offline colour.
        if (device.isOnLine()) {
            requireView().findViewById<TextView>(R.id.labelFilterA)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_a))
            requireView().findViewById<TextView>(R.id.labelFilterB)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_b))
            requireView().findViewById<TextView>(R.id.labelFilterC)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_c))
            requireView().findViewById<TextView>(R.id.labelFilterD)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_d))

            requireView().findViewById<TextView>(R.id.tvFilterA)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_online_text))
            requireView().findViewById<TextView>(R.id.tvFilterB)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_online_text))
            requireView().findViewById<TextView>(R.id.tvFilterC)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_online_text))
            requireView().findViewById<TextView>(R.id.tvFilterD)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_online_text))
        } else {
            requireView().findViewById<TextView>(R.id.labelFilterA)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_offline_text))
            requireView().findViewById<TextView>(R.id.labelFilterB)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_offline_text))
            requireView().findViewById<TextView>(R.id.labelFilterC)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_offline_text))
            requireView().findViewById<TextView>(R.id.labelFilterD)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_offline_text))

            requireView().findViewById<TextView>(R.id.tvFilterA)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_offline_text))
            requireView().findViewById<TextView>(R.id.tvFilterB)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_offline_text))
            requireView().findViewById<TextView>(R.id.tvFilterC)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_offline_text))
            requireView().findViewById<TextView>(R.id.tvFilterD)
                .setTextColor(ContextCompat.getColor(context!!, R.color.bili_filter_offline_text))
        }

    }

    /**
     * The user id is read first because both database lookups below are keyed by it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the preference lookup returns null.
        mUserId = CaldevanPreference.GetValue(context, "UserId", "")!!
        val args = arguments
        if (args != null) {
            mac = args.getString(ARG_PARAM1)
            // A null result from the manager also fails this cast, so a device for this MAC must
            // already exist in the manager.
            mDevice = CaldevanDeviceManager.Instance().getDevice(mac) as GprsBiLiCDevice
            caldevanSetting = DBManager.getInstance(context)
                .getDeviceSettings(mUserId, mac)
        }
        userInfo = DBManager.getInstance(context)
            .getUserInfo(mUserId)
    }

    /**
     * Each resume resets the title to the default text and replaces it with the saved device name
     * when settings exist.
     */
    override fun onResume() {
        super.onResume()
        setBarColor(R.color.save_device_title_bg)
        setToolbarColor(R.color.save_device_title_bg)
        setStatusBar(ContextCompat.getColor(context!!, R.color.save_device_title_bg))
        requireView().findViewById<TextView>(R.id.title).text = "碧丽水机"
        requireView().findViewById<TextView>(R.id.title)
            .setTextColor(ContextCompat.getColor(context!!, R.color.bili_main_title))
        if (caldevanSetting != null) {
            requireView().findViewById<TextView>(R.id.title).text = caldevanSetting!!.getName()
        }
        // Registration comes before refreshDataPoint, so the receiver is already listening while
        // the device refreshes.
        registerMonitor()
        if (mDevice != null) {
            mDevice!!.refreshDataPoint()
        }
        refreshUIData()

    }

    /**
     * Skips when the fragment is not attached, because requireView would throw without a view.
     */
    fun setToolbarColor(resId: Int) {
        if (!isAdded) {
            return
        }
        context?.let {
            requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
                .setBackgroundColor(ContextCompat.getColor(it, resId))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gprs_bi_li, container, false)
    }

    /**
     * Requires the hosting activity to be MainActivity; the cast fails for any other host.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        (activity as MainActivity?)!!.initActionBarToggle(requireView().findViewById(R.id.toolbar))
        requireView().findViewById<TextView>(R.id.title).text = "碧丽水机"
        super.onActivityCreated(savedInstanceState)
        // All seven clickable views share one listener, which dispatches on the view id.
        requireView().findViewById<ImageView>(R.id.ivPower)
            .setOnClickListener(clickListener)
        requireView().findViewById<ImageView>(R.id.ivSetting)
            .setOnClickListener(clickListener)
        requireView().findViewById<CardView>(R.id.cvActiveFilter)
            .setOnClickListener(clickListener)
        requireView().findViewById<CardView>(R.id.cvBuyPresent)
            .setOnClickListener(clickListener)
        requireView().findViewById<CardView>(R.id.cvReport)
            .setOnClickListener(clickListener)
        requireView().findViewById<CardView>(R.id.cvBBS)
            .setOnClickListener(clickListener)
        requireView().findViewById<ImageView>(R.id.ivWater).setOnClickListener(clickListener)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }


    /**
     * Unregistering here pairs with the registration in onResume, so each resume/pause cycle
     * registers the receiver once.
     */
    override fun onPause() {
        super.onPause()
        releaseMoitor()
    }

    /**
     * Any exception from registration is caught and dropped, leaving the screen without live
     * updates but otherwise working.
     */
    private fun registerMonitor() {
        try {
            val filter = IntentFilter()
            filter.addAction("com.caldevan.device.connected")
            filter.addAction("com.caldevan.device.disconnected")
            filter.addAction("com.caldevan.device.connecting")
            filter.addAction("action_gprs_data_change")
            filter.addAction("action_gprs_data_loading")
            filter.addAction("action_gprs_data_loaded")
            context?.registerReceiver(mMonitor, filter)
        } catch (ex: Exception) {
        }
    }

    /****
     * 释放监听
     */
    private fun releaseMoitor() {
        context?.unregisterReceiver(mMonitor)
    }

    /**
     * Builds the fragment with the MAC stored under ARG_PARAM1, where onCreate finds it.
     */
    companion object {
        @JvmStatic
        fun newInstance(mac: String) =
            GprsBiLiFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, mac)
                }
            }
    }

    /**
     * Inner class, so each branch reaches the fragment's device, context and helpers directly.
     */
    inner class MyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v == null) {
                return
            }
            when (v.id) {
                R.id.ivSetting -> {
                    if (mDevice == null) {
                        return
                    }
                    // The settings screen gets only the address and looks the device up itself.
                    BiLiSettingActivity.start(context!!, mDevice!!.Address())
                }
                // Scanning starts only when the device is online; the result comes back through
                // onActivityResult with the same request code. With no device the tap does
                // nothing.
                R.id.cvActiveFilter -> {
                    if (mDevice != null) {
                        if (mDevice!!.isOnLine()) {

                            val getaQRcode = Intent(context, CaptureActivity::class.java)
                            this@GprsBiLiFragment.startActivityForResult(
                                getaQRcode,
                                ScanFilterRequestCode
                            )
                        } else {
                            showCenterToast(R.string.devOffLine)
                        }
                    }

                }
                R.id.cvBuyPresent -> {
                    // Only sends a broadcast; whatever handles the shop switch listens for this
                    // action elsewhere.
                    context?.sendBroadcast(Intent("caldevan.switch.eshop"))
                }
                R.id.cvReport -> {
                    if (mDevice != null) {
                        val urlIntent = Intent(context, WebActivity::class.java)
                        // The elvis return leaves onClick without opening anything when user info
                        // or its mobile number is missing. The model and serial strings are fixed,
                        // not read from the device.
                        val url = WeChatUrlUtil.formatReportUrl(
                            userInfo?.getMobile() ?: return,
                            CaldevanPreference.getUserToken(context),
                            Uri.encode("YCZ-CL63-R3(HGWT)"),
                            System.currentTimeMillis().toString(),
                            "YCZ-CL63-R3(HGWT)S20190620000611",
                            "YCZ-CL63-R3(HGWT)"
                        )
                        Log.e(TAG, "onClick: 报修页面链接->$url")
                        urlIntent.putExtra("parms_url", url)
                        startActivity(urlIntent)
                    }
                }
                R.id.cvBBS -> {
                    val urlIntent = Intent(context, WebActivity::class.java)
                    // Opens a fixed community URL and needs no device.
                    urlIntent.putExtra("parms_url", Contacts.hudongshequURL)
                    startActivity(urlIntent)
                }
                // Offline shows a toast; a running machine asks for confirmation before power-off,
                // while a stopped one is powered on at once without a dialog.
                R.id.ivPower -> {
                    if (mDevice == null) {
                        return
                    }
                    if (!mDevice!!.isOnLine()) {
                        showCenterToast(getString(R.string.devOffLine))
                        return
                    }

                    if (mDevice!!.isPowerOn()) {
                        val device = mDevice!!
                        // The confirm button's text comes from R.string.cancle and the cancel
                        // button's from R.string.ensure; the listener below sends power-off only
                        // when it receives false, so this pairing decides which tap shuts the
                        // machine down.
                        val dialog = CaldevanTipDialog(context!!, R.style.dialog)
                            .setMsgText("确定要关闭机器吗？")
                            .setShowMsgIcon(false)
                            .setShowTitleIcon(false)
                            .setShowCancle(true)
                            .setShowTitleText(false)
                            .setConfirmText(getString(R.string.cancle))
                            .setCancleText(getString(R.string.ensure))
                            .setConfirmListener(object : CaldevanTipDialog.TipConfirmListener {
                                override fun onResult(confirmed: Boolean) {
                                    run {
                                        // A true result closes the dialog without sending
                                        // anything.
                                        if (!confirmed) {
                                            device.setPower(false, object : OperateCallback<Void> {
                                                override fun onFailure(error: Throwable) {
                                                    Log.e(TAG, "指令发送失败，onFailure: ")
                                                    showCenterToast("关机指令发送失败")
                                                }

                                                override fun onSuccess(result: Void?) {
                                                    Log.e(TAG, "指令发送成功，onSuccess: ")
                                                    showCenterToast("关机指令发送成功")
                                                }
                                            })
                                        }
                                    }
                                }
                            })
                        // Styling is applied after the builder chain and before show, so the
                        // dialog appears already styled.
                        val tvMsg = dialog.tvMsg
                        tvMsg.setTextColor(ContextCompat.getColor(context!!, R.color.black_deep))
                        tvMsg.textSize = 18f
                        dialog.btnEnsure.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.comml_text
                            )
                        )
                        dialog.btnCancle.setTextColor(
                            ContextCompat.getColor(
                                context!!,
                                R.color.black_deep
                            )
                        )
                        dialog.btnCancle.textSize = 14f
                        dialog.btnEnsure.textSize = 14f
                        dialog.tvMsg.textSize = 18f
                        tvMsg.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                        dialog.tvTitle.textSize = 20f
                        // The cast assumes the message view sits in a LinearLayout; the margins 40
                        // and 45 are in pixels.
                        val tvMsgLayoutParam = tvMsg.layoutParams as LinearLayout.LayoutParams
                        tvMsgLayoutParam.topMargin = 40
                        tvMsgLayoutParam.bottomMargin = 45
                        tvMsg.layoutParams = tvMsgLayoutParam
                        dialog.show()
                    } else {
                        // The callback only reports whether the command was sent; the icon changes
                        // later when the device data refreshes.
                        mDevice!!.setPower(true, object : OperateCallback<Void> {
                            override fun onFailure(error: Throwable) {
                                Log.e(TAG, "指令发送失败，onFailure: ")
                                showCenterToast("开机指令发送失败")
                            }

                            override fun onSuccess(result: Void?) {
                                Log.e(TAG, "指令发送成功，onSuccess: ")
                                showCenterToast("开机指令发送成功")
                            }
                        })
                    }
                }

                R.id.ivWater -> {
                    val urlIntent = Intent(context, WebActivity::class.java)
                    // The map URL takes the user token and two fixed values of 100 in the format's
                    // placeholders.
                    val url = String.format(
                        Contacts.shuizhidituURlFormat,
                        CaldevanPreference.getUserToken(context),
                        100,
                        100
                    )
                    urlIntent.putExtra("parms_url", url)
                    startActivity(urlIntent)
                }
            }
        }
    }

    /**
     * The same field is used to start the scanner and to match its result, so both sides always
     * agree.
     */
    private var ScanFilterRequestCode = 0
    /**
     * Shared by scan parsing here and by filter binding in activeAndBindFilter.
     */
    val filterQRCodeUtil = FilterQRCodeUtil()

    /**
     * Acts only on RESULT_OK, the scanner's request code, and a non-null "result" string; any
     * other result is ignored without feedback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK && ScanFilterRequestCode == requestCode && intent != null) {
            // 扫描二维码/条码回传
            val bundle = intent.extras
            if (bundle != null) {
                val scanResult = bundle.getString("result")
                if (scanResult != null) {
                    Log.e(TAG, "onActivityResult: $scanResult")
                    // 解析
                    filterQRCodeUtil.loadMaterielId(scanResult, object : IFilterListener {
                        override fun onResult(isSuccess: Boolean, msg: String, lifeTime: Int) {
                            if (isSuccess) {
                                // On success the message carries the material id, and the raw scan
                                // text is kept as the filter code for binding.
                                activeAndBindFilter(msg, scanResult, lifeTime)
                            } else {
                                showCenterToast(msg)
                            }
                        }
                    })

                }
            }
        }
    }

    /**
     * 滤芯绑定++激活
     */
    fun activeAndBindFilter(
        materidID: String,
        filterCode: String,
        lifeTime: Int
    ) {
        if (mDevice == null) {
            return
        }
        // The first material id goes to whichever of slots A and C has the lower percentage, with
        // ties going to C (A=20, C=35 gives A; both 50 gives C). The second maps to B, the third
        // to D, and any other id shows a toast and yields null, so nothing is sent.
        val device = mDevice!!
        //判断滤芯是否合适
        val filterID = when (materidID) {
            "13050001285" -> if (device.getFilterAPercent() < device.getFilterCPercent()) GprsBiLiCDevice.FILTER_ID_A else GprsBiLiCDevice.FILTER_ID_C
            "13050001286" -> GprsBiLiCDevice.FILTER_ID_B
            "13050001287" -> GprsBiLiCDevice.FILTER_ID_D
            else -> {
                showCenterToast("该滤芯与本机器不匹配，请更换滤芯再次激活")
                null
            }
        }
        if (filterID != null) {
            // The filter is bound to the user only after the device accepts setFilter; the success
            // toast appears right after the bind request starts, before its result.
            device.setFilter(filterID, object : OperateCallback<Void> {
                override fun onSuccess(result: Void?) {
                    //这里绑定滤芯用户关系
                    filterQRCodeUtil.bindFilterCodeWithDevice(
                        mUserId,
                        device.Address(),
                        filterCode,
                        device.getFirmware(),
                        bindListener
                    )
                    showCenterToast("滤芯激活成功，请等待数据刷新")
                }

                // A device failure skips binding, so no server record is made.
                override fun onFailure(error: Throwable?) {
                    showCenterToast("滤芯激活失败")
                }
            }, lifeTime)

        }
    }

    /**
     * May be called off the UI thread, so the work is posted through a view; if the view is
     * already gone, the safe-call drops the result silently.
     */
    val bindListener = object : IFilterListener {
        override fun onResult(isSuccess: Boolean, msg: String, lifeTime: Int) {

            view?.findViewById<TextView>(R.id.tvTemperature)?.post(Runnable {
                // The post can run after the fragment is detached, so attachment is checked again
                // before context!! is used.
                if (!isAdded) {
                    return@Runnable
                }
                if (isSuccess) {
                    //弹框
                    val dialog = CaldevanTipDialog(context!!, R.style.dialog)
                        .setMsgText("恭喜您，滤芯已成功激活！")
                        .setShowMsgIcon(false)
                        .setShowTitleIcon(false)
                        .setShowCancle(false)
                        .setShowTitleText(false)
                        .setConfirmText(getString(R.string.begin_use))
                        .setConfirmListener(object : CaldevanTipDialog.TipConfirmListener {
                            override fun onResult(confirmed: Boolean) {
                                run {
                                }
                            }
                        })
                    val tvMsg = dialog.tvMsg
                    tvMsg.setTextColor(ContextCompat.getColor(context!!, R.color.black_deep))
                    tvMsg.textSize = 18f
                    dialog.btnEnsure.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.black_deep
                        )
                    )
                    dialog.btnCancle.textSize = 14f
                    dialog.btnEnsure.textSize = 14f
                    dialog.tvMsg.textSize = 18f
                    tvMsg.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    dialog.tvTitle.textSize = 20f
                    // Same pixel margins and cast as the power-off dialog, keeping both dialogs
                    // laid out alike.
                    val tvMsgLayoutParam = tvMsg.layoutParams as LinearLayout.LayoutParams
                    tvMsgLayoutParam.topMargin = 40
                    tvMsgLayoutParam.bottomMargin = 45
                    tvMsg.layoutParams = tvMsgLayoutParam
                    dialog.show()
                } else {
                    showCenterToast(msg)
                }
            })

        }

    }
}
