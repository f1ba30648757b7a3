/*
 * Shows the live state of one water-dispenser device and sends it power, heating, sound and
 * heating-temperature commands. The device is looked up by the mac passed in the arguments (or
 * handed in later through setDevice), and its data is redrawn by refreshUIData on resume and
 * whenever a matching EventBus device event arrives. A switch tap opens a confirm dialog, which
 * posts a message to MyHandler; the handler updates the local switch flag first and then calls
 * sendCommand. sendCommand redraws the switches from those flags and asks for a status refresh one
 * second later, whose resulting event brings the flags back in line with the device.
 */
package com.caldevan.cup.Device.A2B_SW

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.caldevan.SecondGDevice.A2WaterKitchenUp.A2BSWDevice
import com.caldevan.SecondGDevice.A2WaterKitchenUp.YQA2WaterKitchenUpData
import com.caldevan.SecondGDevice.YQBaseClass.CmdHelp
import com.caldevan.cup.Base.WebActivity
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.DBHelper.UserInfo
import com.caldevan.cup.Device.DeviceFragment
import com.caldevan.cup.Device.YQDeviceControl.SecondGDeviceManager
import com.caldevan.cup.Device.YQDeviceControl.event.SecondCommandEvent
import com.caldevan.cup.Device.YQDeviceControl.event.SecondGDeviceEvent
import com.caldevan.cup.Main.MainActivity
import com.caldevan.cup.R
import com.caldevan.cup.UIView.PercentCircle
import com.caldevan.cup.UIView.UIZSeekBarNormal
import com.caldevan.cup.Utils.CaldevanColorUtils
import com.caldevan.cup.Utils.CaldevanTipDialog
import com.caldevan.cup.Utils.WeChatUrlUtil
import com.caldevan.device.CaldevanDevice
import com.caldevan.device.CaldevanDeviceManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * JZY-A2B-SW，开水机界面，包含报修/电子商城的切换
 */
class A2BSWFragment : DeviceFragment(), View.OnClickListener {
    val TAG = "A2BSWFragment"

    //处理连续点击
    private var lastTime = 0L

    /**
     * Target device for every read and command; stays null until onCreate finds it by mac or
     * setDevice supplies one, and every command path checks it first.
     */
    private var mDevice: A2BSWDevice? = null

    //开关状态
    private var isPowerOn = false
    /**
     * These flags are overwritten from device data on each refresh, but MyHandler also sets them
     * before a command is confirmed, so they can briefly show the requested state rather than the
     * reported one.
     */
    private var isHeatOn = false
    private var isSoundOn = false

    //设备出错显示提示
    var isNeedShowError = true

    //设备设置
    private var caldevanSetting: CaldevanDeviceSettings? = null

    //数据库数据
    private var mac: String? = null
    private var mUserId = ""
    private var mUserInfo: UserInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user id is combined with the mac to look up per-device settings, and it also selects
        // the user record whose mobile number feeds the report link.
        mUserId = CaldevanPreference.GetValue(context, CaldevanPreference.UserId, "")
        mUserInfo = DBManager.getInstance(context).getUserInfo(mUserId)
        arguments?.let {
            mac = it.getString("parms_mac")
            // The manager must already hold a device of this type for the mac, because the
            // non-null cast throws if it returns null or a device of another class.
            mDevice = CaldevanDeviceManager.Instance().getDevice(mac) as A2BSWDevice
            caldevanSetting = DBManager.getInstance(context).getDeviceSettings(mUserId, mac)
        }
    }

    /**
     * The layout is inflated without attaching it to the container, so the fragment manager can
     * add it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_a2_bsw2, container, false)

    /**
     * End colours for the temperature bar's number text: the blue-ish colour is used at 0 percent
     * and the red-ish one at 100 percent.
     */
    private var seekbarFirstColor = Color.argb(255, 104, 186, 238)
    private var seekbarSecondColor = Color.argb(255, 255, 132, 132)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).initActionBarToggle(A2BSWFragment::class.java.simpleName, requireView().findViewById(R.id.toolbar))
        requireView().findViewById<TextView>(R.id.title).text = "JZY-A2B-SW水机"
        super.onActivityCreated(savedInstanceState)
        // Needs the view to exist, which is why it runs here and not in onCreate.
        initSeekBarChange()
        //初始化事件
        requireView().findViewById<LinearLayout>(R.id.llayPower).setOnClickListener(this)//电源控制
        requireView().findViewById<LinearLayout>(R.id.llayHeat).setOnClickListener(this)//加热控制
        requireView().findViewById<LinearLayout>(R.id.llaySet).setOnClickListener(this)//设置
        requireView().findViewById<LinearLayout>(R.id.llaySound).setOnClickListener(this)//提示音控制
        requireView().findViewById<CardView>(R.id.cvShop).setOnClickListener(this)//电子商城
        requireView().findViewById<CardView>(R.id.cvReport).setOnClickListener(this)//报修
    }

    //切换设备
    override fun setDevice(device: CaldevanDevice?) {
        // A null device keeps the previous device and settings but still triggers a redraw.
        device?.let {
            caldevanSetting = DBManager.getInstance(context).getDeviceSettings(mUserId, device.Address())
            mac = device.Address()
            mDevice = (device as A2BSWDevice)
        }
        refreshUIData()
    }

    override fun onResume() {
        super.onResume()
        // The status bar, action bar and toolbar all take the same background colour so the header
        // reads as one band.
        setBarColor(R.color.a2b_bg_start)
        setStatusBar(ContextCompat.getColor(requireContext(), R.color.a2b_bg_start))
        requireView().findViewById<TextView>(R.id.title).setTextColor(ContextCompat.getColor(requireContext(), R.color.black_deep))
        setToolbarColor(R.color.a2b_bg_start)
        requireView().findViewById<TextView>(R.id.title).text = "JZY-A2B-SW水机"
        // The saved device name from settings replaces the default title whenever settings exist.
        caldevanSetting?.let {
            requireView().findViewById<TextView>(R.id.title).text = it.name
        }
        refreshUIData()
    }

    override fun onDestroy() {
        (requireActivity() as MainActivity).removeActionBarToggle(A2BSWFragment::class.java.simpleName)
        super.onDestroy()
    }

    fun setToolbarColor(resID: Int) {
        // Returns quietly when the fragment is not attached, because requireView and the colour
        // lookup would fail then.
        if (!isAdded) return
        val context = context
        if (context != null) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(context, resID))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering in onAttach and unregistering in onDetach keeps these two calls paired, so
        // events only arrive while the fragment is attached.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCmdEvent(event: SecondCommandEvent) {
        // Ignores events for other devices. Messages that contain the real-time-info marker are
        // routine and are not shown; every other message becomes a toast.
        if (mDevice == null || event.deviceId != mDevice!!.Address()) return
        if (!event.message.contains("实时信息")) {
            showCenterToast(event.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSecondDeviceEvent(event: SecondGDeviceEvent) {
        Log.e(TAG, "onSecondDeviceEvent: 刷新数据")
        // Only events whose id matches the current device address cause a redraw.
        if (mDevice == null || event.deviceID != mDevice!!.Address()) return
        refreshUIData()
    }

    //数据显示
    override fun refreshUIData() {
        // Does nothing if there is no device, no data of the expected type, or the fragment is no
        // longer added.
        mDevice?.let { device ->
            (device.getData() as YQA2WaterKitchenUpData?)?.let {
                if (!isAdded) return
                //设备状态
                requireView().findViewById<ImageView>(R.id.ivTitleRightIcon).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ivTitleRightIcon).setImageDrawable(ContextCompat.getDrawable(requireContext(), if (it.isOnlineStatus) R.mipmap.icon_bili_connected else R.mipmap.icon_bili_disconnect))
                //滤芯寿命
                requireView().findViewById<TextView>(R.id.tvServiceValue).text = "${it.lastServeNum}天"
                // Only a raw value of 1 counts as on; 0 or any other value, such as 2, reads as
                // off.
                isPowerOn = it.dynamicData.switchFlag.powerSwitch == 1
                isHeatOn = it.dynamicData.switchFlag.heatingSwitch == 1
                isSoundOn = it.dynamicData.soundSwitch == 1
                //初始化开关
                loadSwitch(isPowerOn, isHeatOn, isSoundOn)

                //载入温度
                loadTemp(it.dynamicData.tempInfo.displayValue, it.dynamicData.heatingTemp)

                //异常状态显示
                loadDeviceError(it.dynamicData.errorCode.errors)
            }
        }
    }

    private fun loadSwitch(isPowerOn: Boolean, isHeatOn: Boolean, isSoundOn: Boolean) {
        // Heating and sound are drawn as selected only while power is on. For example, power 0
        // with heating 1 leaves the heating icon unselected even though isHeatOn is true.
        loadPowerStatus(isPowerOn)
        loadHeatStatus(isPowerOn, isHeatOn)
        loadSoundStatus(isPowerOn, isSoundOn)
    }

    /**
     * 报错显示
     */
    private fun loadDeviceError(errorArray: List<String>) {
        // The error dialog appears once per fragment instance: the flag is cleared on the first
        // non-empty error list and is never set back here, so later errors show nothing.
        if (isNeedShowError && errorArray.isNotEmpty()) {
            isNeedShowError = false
            showErrorTips("机器发生故障", "请拨打客服热线400-000-0000或使用“一键报修”功能进行报修处理")
        }
    }

    /**
     * 刷新电源状态显示
     * @param isPowerOn Boolean    电源开关状态
     */
    private fun loadPowerStatus(isPowerOn: Boolean) {
        Log.e(TAG, "loadPowerStatus: 电源状态：" + isPowerOn)
        // Icon and label share the selected state, so state-based drawables and text colours
        // switch together.
        requireView().findViewById<ImageView>(R.id.ivPower).isSelected = isPowerOn
        requireView().findViewById<TextView>(R.id.tvPower).isSelected = isPowerOn
    }

    /**
     * 加热状态显示
     * @param isHeatOn  加热开关状态
     */
    private fun loadHeatStatus(isPowerOn: Boolean, isHeatOn: Boolean) {
        // Combining with isPowerOn makes the heating control look off whenever power is off,
        // whatever the heating flag says.
        requireView().findViewById<ImageView>(R.id.ivHeat).isSelected = isPowerOn && isHeatOn
        requireView().findViewById<TextView>(R.id.tvHeat).isSelected = isPowerOn && isHeatOn
    }

    private fun loadSoundStatus(isPowerOn: Boolean, isSoundOn: Boolean) {
        requireView().findViewById<ImageView>(R.id.ivSound).isSelected = isPowerOn && isSoundOn
        requireView().findViewById<TextView>(R.id.tvSound).isSelected = isPowerOn && isSoundOn
    }

    /**
     * 水温显示
     */
    private fun loadTemp(currTemp: Int, heatTemp: Int) {
        //当前温度
        requireView().findViewById<TextView>(R.id.tvCurrentTemp).text = currTemp.toString()
        //当前温度显示
        requireView().findViewById<PercentCircle>(R.id.pvCircle).setTargetPercent(currTemp)
        //加热温度
        requireView().findViewById<UIZSeekBarNormal>(R.id.sbTemp).setProgress(heatTemp)
    }

    private fun initSeekBarChange() {
        // The listener is attached once, while the view is being set up. Progress changes recolour
        // the number, and only releasing the thumb sends a command.
        requireView().findViewById<UIZSeekBarNormal>(R.id.sbTemp).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is scaled to a 0–100 position: progress 30 on a max of 60 gives 50,
                // halfway between the two end colours. The listener does not check fromUser, so it
                // also runs when loadTemp sets the progress.
                val caculateColor = CaldevanColorUtils.caculateColor(progress / requireView().findViewById<UIZSeekBarNormal>(R.id.sbTemp).max.toFloat() * 100, seekbarFirstColor, seekbarSecondColor, null)
                requireView().findViewById<UIZSeekBarNormal>(R.id.sbTemp).setNumTextColor(caculateColor)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    // The sent temperature is the bar progress plus the bar's gap offset; for
                    // example, progress 40 with a gap of 45 sends 85.
                    val temp=(seekBar.progress+(seekBar as UIZSeekBarNormal).gapValue)
                    sendCommand(CmdHelp.getHeatingTempCmd(temp))
                }

            }
        })
    }

    //region 命令
    val MSG_POWER: Int = 1
    val MSG_HEAT: Int = 2
    val MSG_SOUND: Int = 3
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that builds the fragment.
     */
    val handler = MyHandler()

    /**
     * 判断是否还在当前碎片内
     */
    fun isThisAdd(): Boolean = isAdded && !isRemoving && !isDetached

    /**
     * 发送指令并处理界面状态
     */
    fun sendCommand(cmd: String) {
        // Needs both a device and data of the expected type. An offline device, or a missing
        // device or missing data, gives the same offline toast.
        mDevice?.let {
            (it.data as YQA2WaterKitchenUpData?)?.let {
                if (it.isOnlineStatus) {
                    val deviceID = mDevice!!.Address()
                    SecondGDeviceManager.getInstance().sendCommand(context, deviceID, cmd, true)

                    //发送指令后初始化界面
                    loadSwitch(isPowerOn, isHeatOn, isSoundOn)

                    //1S后刷新界面
                    requireView().findViewById<TextView>(R.id.labelCurrentTemp).postDelayed( {
                        //刷新设备状态
                        if (isThisAdd()) {
                            context?.let {
                                SecondGDeviceManager.getInstance().refreshDeviceStatus(it.applicationContext, deviceID, true)
                            }
                        }
                    }, 1000)

                } else {
                    showCenterToast(getString(R.string.devOffLine))
                }
                // Leaves the method so that the final offline toast runs only when the device or
                // its data is missing.
                return
            }
        }
        showCenterToast(getString(R.string.devOffLine))
    }

    /**
     * 过滤连续点击
     */
    private fun filterClick(): Boolean {
        // Accepts a click only when more than 800 ms have passed since the last accepted one.
        // Clicks at 1000 and 1500 ms accept the first and reject the second (500 ≤ 800).
        if (System.currentTimeMillis() - lastTime > 800) {
            lastTime = System.currentTimeMillis()
            return true
        }
        return false
    }

    override fun onClick(v: View?) {
        if (v != null) {
            // Power, heating and sound each first require the device to be online, and heating and
            // sound also require power on. Each dialog asks to change the flag to the opposite of
            // its current value.
            when (v.id) {
                //电源
                R.id.llayPower -> {
                    if (mDevice == null || !(mDevice!!.data as YQA2WaterKitchenUpData).isOnlineStatus) {//离线
                        showCenterToast(R.string.device_disConnect)
                    } else {
                        //设备在线
                        switchDialog(MSG_POWER, !isPowerOn, if (!isPowerOn) {
                            "确定打开该设备吗？"
                        } else {
                            "确定关闭该设备吗？"
                        })
                    }
                }
                //加热开关
                R.id.llayHeat -> {
                    if (mDevice == null || !(mDevice!!.data as YQA2WaterKitchenUpData).isOnlineStatus) {//离线
                        showCenterToast(R.string.device_disConnect)
                    } else if (!isPowerOn) {
                        //电源关
                        Log.e(TAG, "onClick: ")
                        showCenterToast(R.string.please_open_power)
                    } else {
                        //电源开
                        switchDialog(MSG_HEAT, !isHeatOn, if (!isHeatOn) {
                            "确定打开加热功能吗？"
                        } else { "确定关闭加热功能吗？" })
                    }
                }
                //提示音
                R.id.llaySound -> {
                    if (mDevice == null || !(mDevice!!.data as YQA2WaterKitchenUpData).isOnlineStatus) {//离线
                        showCenterToast(R.string.device_disConnect)
                    } else if (!isPowerOn) {
                        //电源关
                        showCenterToast(R.string.please_open_power)
                    } else {
                        //电源开
                        switchDialog(MSG_SOUND, !isSoundOn, if (!isSoundOn) {
                            "确定打开提示音吗？"
                        } else { "确定关闭提示音吗？" })
                    }
                }
                //设置
                R.id.llaySet -> {
                    // mac comes from the fragment arguments or from the last device set.
                    if (mac != null) {
                        // The settings screen is opened for the same mac that identifies the
                        // current device.
                        A2BSWSettingActivity.start(requireContext(), mac!!)
                    } else {
                        showCenterToast("设备不存在")
                    }
                }
                //电子商城
                R.id.cvShop -> {
                    // The tap is forwarded as a broadcast with this action string, for a receiver
                    // outside the fragment to handle.
                    context?.sendBroadcast(Intent("caldevan.switch.eshop"))//打开电子商城
                }
                //报修
                R.id.cvReport -> {
                    if (mDevice != null) {
                        var intent = Intent(context, WebActivity::class.java)
                        // The report link uses the user's mobile, token, the device address
                        // (passed twice), the current time in milliseconds and the device type. If
                        // there is no user record or no mobile, the elvis return leaves onClick
                        // without opening anything.
                        val url = WeChatUrlUtil.formatReportUrl(mUserInfo?.mobile ?: return, CaldevanPreference.getUserToken(context), mDevice!!.Address(), System.currentTimeMillis().toString(), mDevice!!.Address(), mDevice!!.Type())
                        Log.e(TAG, "onClick: 报修页面链接")
                        intent.putExtra("parms_url", url)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 检测到设备故障报错
     */
    fun showErrorTips(title: String, tips: String) {
        // Offers a single button with an empty listener, and touching outside the dialog does not
        // close it.
        CaldevanTipDialog(requireContext(), R.style.dialog).apply {
            setMsgText(tips).setShowMsgIcon(false)
                .setShowTitleIcon(false)
                .setShowCancle(false)  //是否显示取消按钮
                .setShowTitleText(true)
                .setTitleText(title)
                .setConfirmText(getString(R.string.ensure))
                .setConfirmListener {
                }
            tvMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_deep))
            tvMsg.textSize = 15f
            btnEnsure.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_deep))
            btnEnsure.textSize = 18f
            tvMsg.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            tvTitle.textSize = 20f
            setCanceledOnTouchOutside(false)
            show()
        }
    }


    /**
     * The confirm slot is labelled with the cancel string and the cancel slot with the ensure
     * string. The message is sent only when the listener reports false, which the inline note ties
     * to the cancel slot, the one labelled ensure.
     */
    private fun switchDialog(msgWhat: Int, value: Boolean, tips: String) {
        CaldevanTipDialog(requireContext(), R.style.dialog).apply {
            setMsgText(tips).setShowMsgIcon(false)
                .setShowTitleIcon(false)
                .setShowCancle(true)  //是否显示取消按钮
                .setShowTitleText(false)
                .setConfirmText(getString(R.string.cancle))
                .setCancleText(getString(R.string.ensure))
                .setConfirmListener { isConfirm: Boolean ->
                    if (!isConfirm) {
                        //取消按钮
                        val msg = handler.obtainMessage(msgWhat)
                        // The requested on/off value travels in the message bundle under "value",
                        // which MyHandler reads back.
                        val b = Bundle()
                        b.putBoolean("value", value)
                        msg.data = b
                        handler.sendMessage(msg)
                    }
                }
            tvMsg.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_deep))
            tvMsg.textSize = 18f
            btnEnsure.setTextColor(ContextCompat.getColor(requireContext(), R.color.comml_text))
            btnCancle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_deep))
            btnCancle.textSize = 14f
            btnEnsure.textSize = 14f
            tvMsg.textSize = 18f
            tvMsg.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)

            tvTitle.textSize = 20f
            // The margins are raw pixel values, so the spacing will look different on screens with
            // different densities.
            tvMsg.layoutParams = (tvMsg.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = 40
                bottomMargin = 45
            }
            show()
        }
    }


    /**
     * Runs on the handler's looper. Setting the flag before sendCommand makes the redraw inside
     * sendCommand show the new state, and if the device is offline the flag stays changed until
     * the next refresh.
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message?) {
            if (msg == null) return
            // A missing key reads as false, which would request "off".
            val value = msg.data.getBoolean("value")
            when {
                msg.what == MSG_POWER -> {
                    isPowerOn = value
                    sendCommand(CmdHelp.getPowerCmd(value))
                }
                msg.what == MSG_HEAT -> {
                    isHeatOn = value
                    sendCommand(CmdHelp.getHeatingCmd(value))
                }
                msg.what == MSG_SOUND -> {
                    isSoundOn = value
                    sendCommand(CmdHelp.getSoundCmd(value))
                }
            }
        }
    }

    //endregion
    companion object {

        /**
         * The argument key must match the one read in onCreate, or the fragment starts with no
         * device.
         */
        @JvmStatic
        fun newInstance(mac: String) = A2BSWFragment().apply {
            arguments = Bundle().apply {
                putString("parms_mac", mac)
            }
        }
    }
}
