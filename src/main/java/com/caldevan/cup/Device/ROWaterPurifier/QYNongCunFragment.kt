/*
 * Shows the live state of one RO water purifier and reacts to the device's broadcasts. onCreate
 * resolves the purifier from the "device_address" argument, and setDevice can replace it later.
 * While the fragment is resumed, a broadcast receiver calls refreshUIData for events that carry
 * the purifier's address. refreshUIData writes the connection text, the before and after TDS
 * readings with their dial, and the three filter rings, and it can raise a filter-replacement
 * dialog. oldPreValue and oldThenValue skip redraws of an unchanged reading, and isFirstShowTip
 * stops further dialogs once one has been shown.
 */
package com.caldevan.cup.Device.ROWaterPurifier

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

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.caldevan.WaterPurifier.WaterPurifier_RO_BLE
import com.caldevan.cup.Base.WebActivity
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.DBHelper.UserInfo
import com.caldevan.cup.Device.DeviceFragment
import com.caldevan.cup.Main.MainActivity
import com.caldevan.cup.R
import com.caldevan.cup.UIView.PurifierDetailProgress
import com.caldevan.cup.UIView.UIZCirclePercent
import com.caldevan.cup.Utils.FilterTipDialog
import com.caldevan.cup.Utils.ITipClickListener
import com.caldevan.cup.Utils.WeChatUrlUtil
import com.caldevan.device.BaseDeviceIO
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

class QYNongCunFragment : DeviceFragment(), View.OnClickListener {

    private val TAG = "YQNongCunFragment"
    private var mUserInfo: UserInfo? = null
    private var mUserId: String? = null
    private var mac: String? = null
    private var caldevanSetting: CaldevanDeviceSettings? = null
    private var mWaterPurifier: WaterPurifier_RO_BLE? = null
    /**
     * One receiver instance is used for both registerReceiver and unregisterReceiver, so the pair
     * in onResume and onPause always refers to the same object.
     */
    private val myMoitor: MyMoitor = MyMoitor()
    /**
     * Holds the last drawn raw TDS pair. It is reset to 0 in onCreate, in setDevice and on an
     * invalid reading. A valid front value is always above 0, so the next valid reading never
     * matches the reset cache and is always drawn.
     */
    private var oldPreValue = 0
    private var oldThenValue = 0
    /**
     * Set to false when a filter dialog is shown. From then on showFilterTips returns early and
     * shows no further dialog.
     */
    var isFirstShowTip = true


    /**
     * The receiver does not check the action and only compares the "Address" extra, so all five
     * actions lead to the same refresh. This is called from onResume and is paired with
     * releaseMonitor in onPause.
     */
    fun registerMonitor() {
        //注册设备广播监听
        val filter = IntentFilter()
        filter.addAction("com.caldevan.device.connected")
        filter.addAction("com.caldevan.device.connecting")
        filter.addAction("com.caldevan.device.disconnected")
        filter.addAction("com.caldevan.manager.device.change")
        filter.addAction("com.caldevan.device.update")

        context?.registerReceiver(myMoitor, filter)
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this must only follow a registerMonitor call.
     */
    fun releaseMonitor() {
        context?.unregisterReceiver(myMoitor)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivSetting -> {
                // With no purifier, only the toast is shown, because the let block below is
                // skipped on null.
                if (mWaterPurifier == null) {
                    showCenterToast(R.string.Not_found_device)
                }
                mWaterPurifier?.let {
                    val intent = Intent(context, SetupROWaterActivity::class.java)
                    intent.putExtra("parms_mac", it.Address())
                    intent.putExtra("parms_show_reset", true)
                    startActivity(intent)
                }
            }
            R.id.tvBuyFilter -> {
            }
            R.id.tvOneKeyReport -> {
                mWaterPurifier?.let {
                    // This requires mUserInfo to be loaded; without it nothing opens.
                    val urlStr = WeChatUrlUtil.formatReportUrl(mUserInfo?.mobile ?: return,
                            CaldevanPreference.getUserToken(context),
                            Uri.encode(it.Type()),
                            System.currentTimeMillis().toString(),
                            it.Address(), it.Type())
                    Log.e(TAG, "onClick: 报修页面链接->$urlStr")
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("parms_url", urlStr)
                    startActivity(intent)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The user id, the user record and the purifier are all looked up before super.onCreate runs.
     * caldevanSetting is not loaded here; only setDevice fills it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mUserId = CaldevanPreference.GetValue(context, "UserId", "")
        mUserInfo = DBManager.getInstance(context).getUserInfo(mUserId)
        oldPreValue = 0
        oldThenValue = 0
        arguments?.let {
            mac = it.getString("device_address")

            // The address should belong to a WaterPurifier_RO_BLE known to the manager. A null or
            // different device leaves mWaterPurifier null.
            mWaterPurifier = CaldevanDeviceManager.Instance().getDevice(mac)
                    as? WaterPurifier_RO_BLE
        }
        initAnimation()
        super.onCreate(savedInstanceState)
    }

    /**
     * Sizes passed to TextView.textSize, which interprets them as sp. TextSize is used for the
     * "--" placeholder and NumSize for real numbers.
     */
    private val TextSize = 40
    private val NumSize = 50

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_qynong_cun, container, false)
    }


    /**
     * Clearing the cache forces the next reading to redraw for the new device. A null device keeps
     * the previous purifier and settings but still triggers a refresh. Unlike the as? in onCreate,
     * this cast throws ClassCastException for a device of another class.
     */
    override fun setDevice(device: CaldevanDevice?) {
        oldPreValue = 0
        oldThenValue = 0
        if (device != null) {
            caldevanSetting = DBManager.getInstance(context).getDeviceSettings(mUserId, device.Address())
            mWaterPurifier = device as WaterPurifier_RO_BLE?
        }
        refreshUIData()
    }

    /**
     * Returns early unless the fragment is added, not being removed and not detached. The
     * connection text is always written. Sensor and filter data load only when the device is
     * Connected, so in other states the previously drawn numbers stay on screen. With no purifier,
     * loadEmptyData runs instead.
     */
    override fun refreshUIData() {
        if (!isThisAdd()) return
        Log.e(TAG, "刷新数据")
        mWaterPurifier?.let {
            Log.e(TAG, "加载传感器数据:$it")
            loadDeviceConnectStatus(it.connectStatus())
            if (it.connectStatus() == BaseDeviceIO.ConnectStatus.Connected) {
                loadSensorData(it.waterInfo)
                loadFilterData(it.filterInfo)
            }
        } ?: loadEmptyData()
    }


    /**
     * The host activity must be a MainActivity, or this cast throws ClassCastException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        (activity as MainActivity).initActionBarToggle(requireView().findViewById<Toolbar>(R.id.toolbar))
        val titleView = requireView().findViewById<TextView>(R.id.title)
        titleView.text = getString(R.string.device_qianye_name)
        super.onActivityCreated(savedInstanceState)
        // The shared water_tds_detail's own dial stays empty here (this page fills waterProgress).
        requireView().findViewById<View>(R.id.water_progress).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_spec).setText(R.string.ro_tds_spec)
        requireView().findViewById<ImageView>(R.id.ivSetting).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvBuyFilter).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvOneKeyReport).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        registerMonitor()
        setBarColor(R.color.cup_detail_bg)
        setToolbarColor(R.color.cup_detail_bg)
        // caldevanSetting is only set by setDevice, so the saved device name replaces the default
        // title only after that call.
        caldevanSetting?.let {
            requireView().findViewById<TextView>(R.id.title).text = it.name
        }
        refreshUIData()
    }

    override fun onPause() {
        super.onPause()
        releaseMonitor()
    }


    /**
     * An inner class, so onReceive can read mWaterPurifier and call refreshUIData on the fragment.
     * Broadcasts for other addresses are ignored, as are all broadcasts when no purifier is set.
     */
    inner class MyMoitor : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let { it ->
                Log.e(TAG, "收到通知:${it.action}")
                val address = it.getStringExtra("Address")
                mWaterPurifier?.let {
                    if (it.Address() == address) {
                        refreshUIData()
                    }
                }
            }
        }
    }

    fun setToolbarColor(resId: Int) {
        if (isThisAdd())
            context?.apply {
                requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this, resId))
            }
    }

    /**
     * 加载设备连接状态
     */
    fun loadDeviceConnectStatus(connStatus: BaseDeviceIO.ConnectStatus) {
        // Statuses other than the three handled leave the connection text unchanged.
        when (connStatus) {
            BaseDeviceIO.ConnectStatus.Connecting -> {
                requireView().findViewById<TextView>(R.id.tv_deviceConnectTips).text = getString(R.string.device_connecting)
            }
            BaseDeviceIO.ConnectStatus.Connected -> {
                requireView().findViewById<TextView>(R.id.tv_deviceConnectTips).text = getString(R.string.connected)

            }
            BaseDeviceIO.ConnectStatus.Disconnect -> {
                requireView().findViewById<TextView>(R.id.tv_deviceConnectTips).text = getString(R.string.device_unconnected)
            }
            else -> {
            }
        }
    }

    /**
     * 加载传感器数据
     */
    fun loadSensorData(tdsInfo: WaterPurifier_RO_BLE.WaterInfo) {
        // 递进值
        var tdsThen = tdsInfo.TDS2

        // 前值
        var tdsPre = tdsInfo.TDS1

        // A reading of 0 or below, or 65535, counts as no data. Both values then show "--" at the
        // smaller text size, and the cached values are reset so the next valid reading redraws.
        if (tdsPre <= 0 || tdsPre == 65535) {
            requireView().findViewById<TextView>(R.id.tv_preValue).text = "--"
            requireView().findViewById<TextView>(R.id.tv_afterValue).text = "--"
            requireView().findViewById<TextView>(R.id.tv_preValue).textSize = TextSize.toFloat()
            requireView().findViewById<TextView>(R.id.tv_afterValue).textSize = TextSize.toFloat()
            oldPreValue = 0
            oldThenValue = 0
            return
        }

        // The clamp happens before the cache check, so raw front values of 1200 and 1500 both
        // compare as 999. The cache check then depends only on the raw after value.
        if (tdsPre > 999) tdsPre = 999

        // The comparison uses the raw after value, before it is clamped or estimated below. The
        // cache also stores that raw value.
        if (oldPreValue == tdsPre && oldThenValue == tdsThen) return

        oldPreValue = tdsPre
        oldThenValue = tdsThen

        requireView().findViewById<TextView>(R.id.tv_preValue).text = tdsPre.toString()
        requireView().findViewById<TextView>(R.id.tv_preValue).textSize = NumSize.toFloat()


        // 递进值无效或过小时按前值的 5% 估算
        if (tdsThen <= 0 || tdsThen == 65535) {
            // Estimates the after value as 5% of the front value, truncated by toInt. For example,
            // 300 gives 15, but 19 gives 0, which showTdsStateTips then shows as state_null.
            tdsThen = (tdsPre * 0.05f).toInt()
        } else {

            // After the clamp, readings of 1 to 3 are also replaced by the estimate. For example,
            // a front value of 200 with an after value of 2 gives 10.
            if (tdsThen > 99) tdsThen = 99

            if (tdsThen <= 3) {
                tdsThen = (tdsPre * 0.05f).toInt()
            }
        }
        showTdsStateTips(tdsThen)
        requireView().findViewById<TextView>(R.id.tv_afterValue).text = tdsThen.toString()
        requireView().findViewById<TextView>(R.id.tv_afterValue).textSize = NumSize.toFloat()
        // Both values are turned into percentages of 250. A front value of 999 gives (999 / 250 ×
        // 100).toInt() = 399, which is above 100. An after value of 10 gives 4.
        requireView().findViewById<PurifierDetailProgress>(R.id.waterProgress).update(
                (tdsPre / 250f * 100f).toInt(), (tdsThen / 250f * 100f).toInt())
    }

    fun showTdsStateTips(tdsThen: Int) {
        // For 0 to 50, the icon and the tips block are shown. For any other value only the tips
        // block is hidden, and the icon's visibility is left as it was.
        if (tdsThen >= 0 && tdsThen <= 50) {
            requireView().findViewById<ImageView>(R.id.iv_tdsStateIcon).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llay_tdsTips).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llay_tdsTips).visibility = View.GONE
        }
        // 无效值
        if (tdsThen == 0 || tdsThen == 65535) {
            requireView().findViewById<ImageView>(R.id.iv_tdsStateIcon).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_tdsStateText).text = getString(R.string.state_null)
        } else {
            // The two ranges overlap at 51, which takes this first branch. Values 52 to 101 take
            // the second branch. Anything else, such as a negative value or one above 101, takes
            // the last branch.
            if (tdsThen in 1..51) {
                // 脸色：笑
                if (!isDetached)
                    Glide.with(requireContext()).load(R.drawable.face_good).into(requireView().findViewById<ImageView>(R.id.iv_tdsStateIcon))
                requireView().findViewById<TextView>(R.id.tv_tdsStateText).text = getString(R.string.health)
            } else if (tdsThen in 51..101) {
                // 脸色：平
                if (!isDetached)
                    Glide.with(requireContext()).load(R.drawable.face_soso).into(requireView().findViewById<ImageView>(R.id.iv_tdsStateIcon))
                requireView().findViewById<TextView>(R.id.tv_tdsStateText).text = getString(R.string.lianghao)
            } else {
                // 脸色：平
                if (!isDetached)
                    Glide.with(requireContext()).load(R.drawable.face_soso).into(requireView().findViewById<ImageView>(R.id.iv_tdsStateIcon))
                requireView().findViewById<TextView>(R.id.tv_tdsStateText).text = getString(R.string.soso)
            }
        }
    }

    /**
     * Each ring gets its target percentage and then has apply called. The tip check runs only when
     * at least one filter is below 10.
     */
    fun loadFilterData(filterInfo: WaterPurifier_RO_BLE.FilterInfo) {
        Log.e(TAG, "loadFilterData: $filterInfo")
        requireView().findViewById<UIZCirclePercent>(R.id.upPPF).setTargetPercent(filterInfo.Filter_A_Percentage)
        requireView().findViewById<UIZCirclePercent>(R.id.upCC).setTargetPercent(filterInfo.Filter_B_Percentage)
        requireView().findViewById<UIZCirclePercent>(R.id.upRO).setTargetPercent(filterInfo.Filter_C_Percentage)
        requireView().findViewById<UIZCirclePercent>(R.id.upPPF).apply()
        requireView().findViewById<UIZCirclePercent>(R.id.upCC).apply()
        requireView().findViewById<UIZCirclePercent>(R.id.upRO).apply()
        if (filterInfo.Filter_A_Percentage < 10 || filterInfo.Filter_B_Percentage < 10 || filterInfo.Filter_C_Percentage < 10) {
            showFilterTips(filterInfo.Filter_A_Percentage, filterInfo.Filter_B_Percentage, filterInfo.Filter_C_Percentage)
        }
    }

    /**
     * 更换滤芯
     */
    fun showFilterTips(pp: Int, cc: Int, ro: Int) {
        // A -1 for any filter suppresses the dialog completely, even when the other filters are
        // low.
        if (pp == -1 || cc == -1 || ro == -1) return
        //提示
        if (!isFirstShowTip) return
        val ble = mWaterPurifier
        // No dialog is shown unless the current purifier is Connected, even though loadFilterData
        // is itself only called in that state.
        if (ble == null || ble.connectStatus() != BaseDeviceIO.ConnectStatus.Connected) return
        context?.let {
            // A value of exactly 1 selects the filter_empty message. Any other value below 10,
            // including 0 or negatives other than -1, selects filter_less. For example, a value of
            // 5 shows filter_less.
            if (pp == 1 || cc == 1 || ro == 1) {
                isFirstShowTip = false
                val dialog = FilterTipDialog(it)
                dialog.msg = it.getString(R.string.filter_empty)
                dialog.clickListener = changeFilterListener
                val tipDialog = dialog.create()
                tipDialog.show()
            } else if (pp < 10 || cc < 10 || ro < 10) {
                isFirstShowTip = false
                val dialog = FilterTipDialog(it)
                dialog.msg = it.getString(R.string.filter_less)
                dialog.clickListener = changeFilterListener
                val tipDialog = dialog.create()
                tipDialog.show()
            }
        }
    }

    /**
     * The dialog button only writes a log line.
     */
    val changeFilterListener = object : ITipClickListener {
        override fun onButtonClick() {
            Log.e(TAG, "onButtonClick: 更换滤芯")
        }

    }

    /**
     * Resets the texts and tips, but leaves the TDS cache, the dial and the filter rings as they
     * were.
     */
    fun loadEmptyData() {
        Log.e(TAG, "加载空数据")
        requireView().findViewById<TextView>(R.id.tv_tdsStateText).text = getString(R.string.state_null)
        requireView().findViewById<ImageView>(R.id.iv_tdsStateIcon).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_preValue).text = getString(R.string.state_null)
        requireView().findViewById<TextView>(R.id.tv_afterValue).text = getString(R.string.state_null)
        requireView().findViewById<LinearLayout>(R.id.llay_tdsTips).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_deviceConnectTips).text = getString(R.string.device_dis_connect)

    }

    /**
     * Used as the guard in refreshUIData and setToolbarColor.
     */
    fun isThisAdd(): Boolean = isAdded && !isRemoving && !isDetached

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment QYNongCunFragment.
         */
        @JvmStatic
        fun newInstance(param1: String): QYNongCunFragment {
            // The "device_address" key stored here is the one onCreate reads to find the purifier.
            val fragment = QYNongCunFragment()
            val args = Bundle()
            args.putString("device_address", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
