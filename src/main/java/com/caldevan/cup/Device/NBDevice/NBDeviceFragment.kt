/*
 * Shows one water purifier's detail screen. onCreate finds the device by the address in its
 * arguments and loads the user id, user info and stored settings; refreshUIData then puts online
 * status, TDS readings and three filter percentages into the views. EventBus subscriptions are
 * live only between onAttach and onDetach: they refresh the screen on device events for the same
 * address and show command messages. Clicks open web pages for settings, repair reports and filter
 * purchase, or start a QR scan; a valid scan sends a reset command for the matching filter and
 * binds the code to the device.
 */
package com.caldevan.cup.Device.NBDevice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.caldevan.SecondGDevice.NBWater.NBWaterChip
import com.caldevan.SecondGDevice.YQBaseClass.CmdHelp
import com.caldevan.cup.Base.WebActivity
import com.caldevan.cup.Bean.Contacts
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.DBHelper.UserInfo
import com.caldevan.cup.Device.DeviceFragment
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager
import com.caldevan.cup.Device.YQDeviceControl.YQNormalSetUuActivity
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent
import com.caldevan.cup.Main.MainActivity
import com.caldevan.cup.QRCodeScan.activity.CaptureActivity
import com.caldevan.cup.R
import com.caldevan.cup.Utils.FilterTipDialog
import com.caldevan.cup.Utils.ITipClickListener
import com.caldevan.cup.Utils.WeChatUrlUtil
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

import kotlinx.android.synthetic.main.fragment_nbdevice.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * NB净水器详情页
 */
class NBDeviceFragment : DeviceFragment(), View.OnClickListener {

    val TAG = "NBDeviceFragment"

    //字体大小
    private val TextSize = 40
    /**
     * Text size applied to both TDS number views on every refresh.
     */
    private val NumSize = 50

    /**
     * Null until onCreate finds the device by address or setDevice supplies one; every click and
     * refresh path checks it before use.
     */
    private var mPurifier: NBWaterChip? = null
    private var mac: String? = null

    /**
     * Stored settings for the current user and device address; onResume uses its name as the
     * toolbar title when present.
     */
    private var caldevanSetting: CaldevanDeviceSettings? = null

    /**
     * Read in onCreate from the "UserId" preference with an empty default, then used as the key
     * for settings and user info lookups and for filter binding.
     */
    private var mUserid: String? = null
    private var mUserInfo: UserInfo? = null
    /**
     * One instance serves both steps of a recharge: checking the scanned code, then binding it to
     * the device.
     */
    val filterQRCodeUtil = FilterQRCodeUtil()

    /**
     * With no device, every button only shows the not-found toast, including buy filter, which
     * itself only needs user info.
     */
    override fun onClick(v: View?) {
        if(mPurifier == null){
            showCenterToast(R.string.Not_found_device)
            return
        }
        when (v?.id) {
            R.id.ivSetting -> {
                mPurifier?.let { purifier ->

                    val intent = Intent(context, YQNormalSetUuActivity::class.java)
                    // Init values for the settings screen travel as one Parcelable extra under
                    // "yq_normal_init", with the reset option enabled.
                    val initinfo = YQNormalSetUuActivity.YQSetupInitInfo()
                    initinfo.setDeviceAboutLabel(getString(R.string.about_threeOut))
                    initinfo.setDeviceAtoutUrl(Contacts.aboutNB)
                    initinfo.setDeviceNameLabel(getString(R.string.default_name_nb))
                    initinfo.mac = purifier.Address()
                    initinfo.setShowReset(true)
                    initinfo.setSetNameHit(getString(R.string.input_device_name))

                    intent.putExtra("yq_normal_init", initinfo as Parcelable)
                    startActivity(intent)
                }
            }
            R.id.tvOneKeyReport -> {
                mPurifier?.let { purifier ->
                    val intent = Intent(context, WebActivity::class.java)
                    // Without the user's mobile number the report page is not opened at all,
                    // because this return leaves onClick.
                    val userName: String = mUserInfo?.mobile ?: return
                    val userToken = CaldevanPreference.getUserToken(context)
                    // The model string is passed twice: URI-encoded as the type and raw as the
                    // last argument.
                    val type: String = Uri.encode("YCZ-CT6-X1(WP)")
                    val deviceEnd = purifier.data.expireTime.toString()
                    val imei = purifier.data.deviceId
                    val url = WeChatUrlUtil.formatReportUrl(
                        userName,
                        userToken,
                        type,
                        deviceEnd,
                        imei,
                        "YCZ-CT6-X1(WP)"
                    )
                    Log.e(TAG, "onClick: 打开报修页面")
                    intent.putExtra("parms_url", url)
                    startActivity(intent)
                }
            }
            R.id.tvBuyFilter -> {
                mUserInfo?.let { userInfo ->
                    val url = WeChatUrlUtil.formatUrl(
                        Contacts.nbFilterBuyUrl,
                        userInfo.mobile, CaldevanPreference.getUserToken(
                            context
                        ), "zh", "zh"
                    )
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("parms_url", url)
                    startActivity(intent)
                }
            }
            // Scanning is allowed only while the device is online; request code 0 is the one
            // onActivityResult handles.
            R.id.tvRechargeBtn -> {
                //扫描二维码进行充值
                mPurifier?.let { nbdevice ->
                    nbdevice.data?.let { data ->
                        if (data.isOnlineStatus) {
                            val intent = Intent(context, CaptureActivity::class.java)
                            startActivityForResult(intent, 0)
                        } else {
                            showCenterToast(R.string.devOffLine)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null device keeps the current device, but the screen is still refreshed. For a new device,
     * settings are reloaded for its address before it replaces mPurifier.
     */
    override fun setDevice(device: CaldevanDevice?) {
        if (device != null) {
            caldevanSetting = DBManager.getInstance(context).getDeviceSettings(mUserid, device.Address())
            mPurifier = device as NBWaterChip
        }
        refreshUIData()
    }

    /**
     * Returns early when the fragment is not attached. If dynamicData is null, only the connection
     * text changes, and the TDS and filter views keep their last values.
     */
    override fun refreshUIData() {
        if (!isThisAdd()) {
            return
        }
        mPurifier?.let { purifier ->
            Log.e(TAG, "加载传感器数据")
            val connected = purifier.getData().isOnlineStatus
            loadConnectStatus(connected)
            purifier.data.dynamicData?.let { data ->
                loadTdsInfo(data.tds1, data.tds2)
                loadFilterData(data.coreR1Percent, data.coreR2Percent, data.coreR3Percent)
            }
        }
    }

    /**
     * 加载连接状态
     */
    fun loadConnectStatus(connected: Boolean) {
        // Takes the online flag from the device data on every refresh.
        if (connected) {
            tv_deviceConnectTips.text = getString(R.string.connected)
        } else {
            tv_deviceConnectTips.text = getString(R.string.device_unconnected)
        }
    }

    /**
     * 刷新TDS
     */
    fun loadTdsInfo(pre: Int, after: Int) {
        tv_afterValue.text = after.toString()
        tv_afterValue.textSize = NumSize.toFloat()
        tv_preValue.text = pre.toString()
        tv_preValue.textSize = NumSize.toFloat()
        // Maps 0..250 TDS onto 0..100 percent; for example, pre 125 and after 25 give 50 and 10.
        // The float divisor keeps small values from dropping to 0, and readings above 250 give
        // more than 100.
        waterProgress.update((100 * (pre / 250f)).toInt(), (100 * (after / 250f)).toInt())
        showTdsStatusTips(after)
    }

    /**
     * 显示TDS状态提示，如 良好 暂无 等
     */
    fun showTdsStatusTips(tdsValue: Int) {
        // The tips row is shown only for positive values. For 0 or negative values the row is
        // hidden, but the icon keeps its last visibility unless the next check hides it.
        if (tdsValue > 0) {
            iv_tdsStateIcon.visibility = View.VISIBLE
            llay_tdsTips.visibility = View.VISIBLE
        } else {
            llay_tdsTips.visibility = View.GONE
        }
        // These two readings show the empty-state text with no icon.
        if (tdsValue == 0 || tdsValue == 66635) {
            iv_tdsStateIcon.visibility = View.GONE
            tv_tdsStateText.text = getString(R.string.state_null)
        } else {
            when {
                // Ranges: 1–50 healthy, 51–200 so-so, anything else bad. For example, 120 gives
                // so-so, and 300 or a negative value falls into the bad branch.
                1 <= tdsValue && 50 >= tdsValue -> {
                    // The face icon is loaded only while attached to an activity; the text is
                    // updated either way.
                    if (!isDetached)
                        Glide.with(context!!).load(R.drawable.face_good)
                            .into(iv_tdsStateIcon)
                    tv_tdsStateText.text = getString(R.string.health)
                }
                51 <= tdsValue && 200 >= tdsValue -> {
                    if (!isDetached)
                        Glide.with(context!!).load(R.drawable.face_soso)
                            .into(iv_tdsStateIcon)
                    tv_tdsStateText.text = getString(R.string.soso)
                }
                else -> {
                    if (!isDetached)
                        Glide.with(context!!).load(R.drawable.face_bad)
                            .into(iv_tdsStateIcon)
                    tv_tdsStateText.text = getString(R.string.bad)
                }
            }
        }
    }

    /**
     * 加载滤芯数据
     */
    fun loadFilterData(a: Int, b: Int, c: Int) {
        // Arguments map in order to the PPF, CC and RO gauges; each gauge needs its target set
        // before apply.
        upPPF.setTargetPercent(a!!)
        upPPF.apply()
        upCC.setTargetPercent(b!!)
        upCC.apply()
        upRO.setTargetPercent(c!!)
        upRO.apply()
        showFilterTips(a, b, c)
    }

    /**
     * 滤芯提示只显示一次
     */
    var isFirstShowTip = true
    /**
     * Shared by both filter dialogs; a button press only writes a log line.
     */
    val changeFilterListener = object : ITipClickListener {
        override fun onButtonClick() {
            Log.e(TAG, "onButtonClick: 更换滤芯")
        }

    }

    /**
     * 多个滤芯时提示
     */
    fun showFilterTips(a: Int, b: Int, c: Int) {
        // Shows at most one dialog per fragment instance, and only while the device is online with
        // a context. A value of exactly 1 gives the empty-filter dialog; otherwise any value below
        // 10 gives the low-filter dialog. For example, (1,50,50) is empty, (0,50,50) and (5,50,50)
        // are low, and (10,10,10) shows nothing.
        if (!isFirstShowTip) return
        mPurifier?.let { purifer ->
            if (purifer.data != null && purifer.data.isOnlineStatus) {
                context?.let { context ->
                    if (a == 1 || b == 1 || c == 1) {
                        isFirstShowTip = false
                        val msgDialog = FilterTipDialog(context)
                        val message = context.getString(R.string.filter_empty)
                        msgDialog.msg = message
                        msgDialog.clickListener = changeFilterListener
                        msgDialog.create().show()
                        return
                    }
                    if (a >= 10 && b >= 10 && c >= 10) return
                    isFirstShowTip = false
                    val msgDialog = FilterTipDialog(context)
                    val message = context.getString(R.string.filter_less)
                    msgDialog.msg = message
                    msgDialog.clickListener = changeFilterListener
                    msgDialog.create().show()
                }
            }
        }
    }

    /**
     * Runs before the view exists, so the device, settings and user info are ready when
     * refreshUIData first runs from onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUserid = CaldevanPreference.GetValue(context, "UserId", "")
        arguments?.let { bundle ->
            mac = bundle.getString("device_address")
            // Without an address, or without its device in the manager, the device stays null
            // until setDevice supplies one, and clicks only show the not-found toast.
            if (mac != null) {
                mPurifier = CaldevanDeviceManager.Instance()
                    .getDevice(mac) as? NBWaterChip
                caldevanSetting = DBManager.getInstance(context).getDeviceSettings(mUserid, mac)
            }
        }
        // User info is loaded even without arguments; both the report and buy-filter clicks depend
        // on it.
        mUserInfo = DBManager.getInstance(context).getUserInfo(mUserid)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_nbdevice, container, false)
    }

    /**
     * The toggle is registered under the class's simple name, the same key onDestroy removes. The
     * default title set here is replaced in onResume when stored settings exist. Click listeners
     * are attached after the views are available.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        (activity as MainActivity).initActionBarToggle(
            NBDeviceFragment::class.java.simpleName,
            toolbar
        )
        title.text = getString(R.string.default_name_nb)
        super.onActivityCreated(savedInstanceState)
        ivSetting.setOnClickListener(this)
        tvOneKeyReport.setOnClickListener(this)
        tvRechargeBtn.setOnClickListener(this)
        tvBuyFilter.setOnClickListener(this)
    }

    /**
     * Removes the toggle registered in onActivityCreated before the base class tears down.
     */
    override fun onDestroy() {
        (activity as MainActivity).removeActionBarToggle(NBDeviceFragment::class.java.simpleName)
        super.onDestroy()
    }

    /**
     * Continues only for RESULT_OK, request code 0 and a "result" string extra. On success the
     * callback's msg is treated as the material id and passed to activeAndBindFilter; on failure
     * msg is shown as a toast. lifeTime is not read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                0 ->
                    if (data != null) {
                        val bundle = data.extras
                        var material: String? = null
                        if (bundle != null) {
                            material = bundle.getString("result")
                        }
                        material?.let { nbCode ->
                            Log.e(TAG, "onActivityResult: ${nbCode}")
                            filterQRCodeUtil.loadMaterielId(nbCode, object : IFilterListener {
                                override fun onResult(isSuccess: Boolean, msg: String, lifeTime: Int) {
                                    if (isSuccess) {
                                        activeAndBindFilter(msg, nbCode)
                                    } else {
                                        showCenterToast(msg)
                                    }
                                }

                            })
                        }
                    }
            }
        }
    }

    /**
     * 激活并绑定滤芯
     */
    fun activeAndBindFilter(materidID: String, filterCode: String) {
        // Each known material id sends a reset command with exactly one of the three flags set
        // (first, second or third filter), then starts binding. Unknown ids do nothing. Binding is
        // started even when sendCommand only shows the offline toast.
        when (materidID) {
            "13050000864" -> {
                //ppf 滤芯
                val filterCmd = CmdHelp.getResetFilterCmd(true, false, false)
                sendCommand(filterCmd)
                //绑定滤芯
                filterQRCodeUtil.bindFilterCodeWithDevice(
                    mUserid!!,
                    mPurifier!!.data!!.imeiCode,
                    filterCode, mPurifier!!.data.ctrlFirm, bindListener
                )

            }
            "13050000865" -> {
                //cc 滤芯
                val filterCmd = CmdHelp.getResetFilterCmd(false, true, false)
                sendCommand(filterCmd)
                //绑定滤芯
                filterQRCodeUtil.bindFilterCodeWithDevice(
                    mUserid!!,
                    mPurifier!!.data!!.imeiCode,
                    filterCode, mPurifier!!.data.ctrlFirm, bindListener
                )
            }
            "13050000866" -> {
                //ro 滤芯
                val filterCmd = CmdHelp.getResetFilterCmd(false, false, true)
                sendCommand(filterCmd)
                //绑定滤芯
                filterQRCodeUtil.bindFilterCodeWithDevice(
                    mUserid!!,
                    mPurifier!!.data!!.imeiCode,
                    filterCode, mPurifier!!.data.ctrlFirm, bindListener
                )
            }
        }

    }

    /**
     * Results are posted through a view so the toast runs on the UI thread; success always shows
     * the same fixed text.
     */
    val bindListener = object : IFilterListener {
        override fun onResult(isSuccess: Boolean, msg: String, lifeTime: Int) {
            tvBuyFilter.post {
                if (isSuccess) {
                    showCenterToast("滤芯激活成功")
                } else {
                    showCenterToast(msg)
                }
            }
        }

    }

    /**
     * Runs on every return to the screen, so the title and readings are reloaded each time, not
     * only at creation.
     */
    override fun onResume() {
        super.onResume()
        setBarColor(R.color.cup_detail_bg)
        setToolbarColor(R.color.cup_detail_bg)
        caldevanSetting?.let {
            title.text = it.name
        }
        refreshUIData()
    }

    /**
     * Every UI update checks this first, so late callbacks and delayed posts do not touch views
     * after removal or detachment.
     */
    fun isThisAdd(): Boolean {
        return isAdded && !isRemoving && !isDetached
    }

    /**
     * 设置toolbar色值
     */
    fun setToolbarColor(colorRes: Int) {
        if (isThisAdd()) {
            context?.let {
                toolbar.setBackgroundColor(ContextCompat.getColor(it, colorRes))
            }
        }
    }

    /**
     * Registration is tied to attachment, so both subscribers below receive events only while
     * attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Unregisters in onDetach, pairing with the register call in onAttach so events stop once
        // the fragment is detached.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Ignores messages for other device addresses and suppresses any message containing "实时信息";
     * the rest are shown as toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCmdEvent(event: SecondCommandEvent) {
        mPurifier?.let {
            if (event.deviceId == it.Address()) {
                if (!event.message.contains("实时信息")) {
                    showCenterToast(event.message)
                }
            }
        }
    }

    /**
     * Refreshes only for events whose device id equals this device's address; the log line is
     * written for every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSecondDeviceEvent(event: SecondGDeviceEvent) {
        Log.e(TAG, "onSecondDeviceEvent: 刷新数据")
        mPurifier?.let {
            if (event.deviceID == it.Address()) {
                refreshUIData()
            }
        }
    }

    /**
     * Shows the offline toast when there is no device, no data, or the device is offline.
     * Otherwise it sends the command, then schedules a status refresh 2000 ms later. The refresh
     * runs only if the fragment is still attached and uses the application context.
     */
    fun sendCommand(cmd: String) {
        if (mPurifier == null || mPurifier!!.data == null) {
            showCenterToast(getString(R.string.devOffLine))
            return
        }
        if (mPurifier!!.data.isOnlineStatus) {
            val deviceId = mPurifier!!.Address()
            SecondGDeviceManager.getInstance().sendCommand(context, deviceId, cmd, true)
            // 延时刷新设备状态
            labelFilterStatus.postDelayed({
                if (isThisAdd()) {
                    context?.let {
                        SecondGDeviceManager.getInstance().refreshDeviceStatus(it.applicationContext, deviceId, true)
                    }
                }
            }, 2000L)
        } else {
            showCenterToast(getString(R.string.devOffLine))
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 设备地址
         */
        @JvmStatic
        fun newInstance(param1: String) =
            NBDeviceFragment().apply {
                // Stores the address under "device_address", the same key onCreate reads back.
                arguments = Bundle().apply {
                    putString("device_address", param1)
                }
            }
    }
}
