/*
 * Runs a screen that sets up Wi-Fi on a device over M3SDeviceScanUtil. onCreate builds a
 * scan-result dialog once, registers WlanHandler with the scan util, and then starts a scan. Each
 * message 9 carries a byte array that is parsed into a ScanedWlanInfo and added to a list with no
 * repeated SSIDs, sorted by signal. Tapping an entry opens a password prompt that sends the SSID
 * and password. Messages 8, 10, 11, 7 and 12 then update the tips, return RESULT_OK, show a toast
 * or reopen the prompt. The handler uses wlanDialog and wlanAdapter, which are lateinit, so
 * onCreate must set them before the handler is registered.
 */
package com.caldevan.cup.Device.WaterPurifier.M3SDeviceControl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldevan.cup.Base.BaseActivity
import com.caldevan.cup.R
import com.caldevan.cup.Utils.CaldevanChangeNameDialog
import com.caldevan.cup.Utils.CaldevanTipDialog
import com.caldevan.cup.Utils.ToastUtils.ToastUtils

class WlanConnectActivity : BaseActivity() {
    val TAG: String = "WlanConnectActivity"
    /**
     * Makes the result dialog show only on the first message 9. It is never reset, so once the
     * user closes the dialog, later scan results do not reopen it.
     */
    var hasOpenDialog:Boolean = false;
    companion object{
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WlanConnectActivity::class.java))
        }
        @JvmStatic
        fun startForResult(context: Context ,requestCode:Int) {
            var resultIntent = Intent(context, WlanConnectActivity::class.java)
            // The context must be an Activity, or this cast throws ClassCastException.
            val activity = context as Activity
            activity.startActivityForResult(resultIntent,requestCode)
        }
    }

    /**
     * Handler() with no arguments binds to the looper of the thread that builds the activity, so
     * handleMessage runs on that thread and may touch views.
     */
    var wifiHandler: WlanHandler = WlanHandler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wlan_connect)
        initToolBar()
        wlanView = LayoutInflater.from(this).inflate(R.layout.activity_wlan_dialog, null)
        wlanAdapter = MyAdapter()
        wlanView.findViewById<RecyclerView>(R.id.rvWlanList).layoutManager = LinearLayoutManager(
            this
        )
        wlanView.findViewById<RecyclerView>(R.id.rvWlanList).adapter = wlanAdapter
        // The dialog is built once here, and every handler message reuses this instance.
        wlanDialog = AlertDialog.Builder(this, R.style.dialog).setView(wlanView).create()
        wlanDialog.setCanceledOnTouchOutside(false)
        wlanView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { wlanDialog.dismiss() }

        // The handler is registered before the scan starts, so the first results have a place to
        // be delivered.
        M3SDeviceScanUtil.instance.setWifiHandler(wifiHandler)
        startScanWifi()
    }

    // Fills the list with sample entries for testing
    private fun initTestData() {
        for (i in 0 until 20) {
            ScanedWlanInfo().apply {
                ssid = "test$i"
                rssi = 20 + i
                ordByteStr = this.ssid
                wlanAdapter.addData(this)
            }
        }
    }

    inner class WlanHandler : Handler() {
        override fun handleMessage(msg: Message?) {
            // The handler can outlive the activity, so late messages are dropped rather than
            // touching finished windows and dialogs.
            if (isFinishing || isDestroyed) return
            msg?.run {
                when (msg.what) {
                    9 -> {
                        if (!hasOpenDialog){
                            showWlanResultDialog()
                            hasOpenDialog = true;
                        }
                        //扫描到的WIFI列表
                        val data = data.getByteArray(M3SDeviceScanUtil.MSG_PARMS_BYTE)
                        var scanedWlanInfo: ScanedWlanInfo =
                            ScanedWlanInfo.fromByteArray(data)
                        // An SSID that is already listed is ignored, so repeated scan reports do
                        // not add rows.
                        wlanAdapter.addData(scanedWlanInfo)
                    }
                    8 ->{
                        // selSSID is the SSID last passed to showPasswordDialog, so these tips
                        // name the network the user chose.
                        findViewById<TextView>(R.id.tvTipsCN).text = "正在连接到" + selSSID;
                        findViewById<TextView>(R.id.tvTipsEN).text = "Connecting to " + selSSID;
                    }
                    10 ->{
                        Log.e(TAG, "handleMessage: wifi连接成功")
                        wlanDialog.cancel()
                        // A caller that used startForResult gets RESULT_OK only on this path;
                        // closing from the back arrow sets no result here.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    11 ->{
                        ToastUtils.show("WLAN 连接失败，请重试")
                    }
                    7 ->{
                        Log.e(TAG, "handleMessage: 发送密码失败")
                        // Messages 7 and 12 both reopen the prompt for the same SSID, so the user
                        // can enter the password again.
                        showPasswordDialog(selSSID)
                    }
                    12 ->{
                        Log.e(TAG, "handleMessage: 发送账号失败")
                        showPasswordDialog(selSSID)
                    }
                }
            }
        }
    }

    fun startScanWifi() {
        M3SDeviceScanUtil.instance.startScanWifi()
        // Empties the adapter so a rescan starts from a blank list.
        wlanAdapter.clear()
    }

    fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).navigationIcon = ContextCompat.getDrawable(
            this,
            R.drawable.back
        )
        setStatusBar(ContextCompat.getColor(this, R.color.gprs_air_set_title_bg))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> finish()
        }
        // Returns true for every item, so all menu selections are reported as handled.
        return true
    }

    fun showWlanResultDialog() {
        wlanDialog.show()
    }

    inner class MyAdapter : RecyclerView.Adapter<MyAdapter.MyHolder>() {
        private val dataList = mutableListOf<ScanedWlanInfo>()

        /**
         * Entries are matched by ssid alone; a later entry with the same SSID but a different rssi
         * is dropped, not updated.
         */
        fun addData(info: ScanedWlanInfo) {
            //如果以及存在则放弃添加
            for (item in dataList) {
                if (item.ssid == info.ssid) return
            }
            Log.e(TAG, "addData: $info")
            dataList.add(info)
            // Sorting ascending by rssi and then reversing leaves the highest rssi first. For
            // example, adding A(20), then B(30), then C(25) gives [B30, C25, A20]. With one entry,
            // the reverse leaves it unchanged.
            if (dataList.size > 1) dataList.sortBy { it.rssi }//首次不进行排序，后续进来大家正常排序
            dataList.reverse()//进行反转，信号强的放在前面
            // Every item is redrawn, which also rebinds each row's click position after the sort.
            notifyDataSetChanged()
            Log.e(TAG, "addData: ${dataList.size}")
        }

        fun clear() {
            dataList.clear()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            return MyHolder(
                LayoutInflater.from(this@WlanConnectActivity)
                    .inflate(R.layout.m3s_wlan_list_item, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tvName).text = dataList[position].ssid
            // The position is captured at bind time. This stays correct only because each change
            // to the list calls notifyDataSetChanged, which rebinds all rows.
            holder.itemView.findViewById<LinearLayout>(R.id.itemRoot)
                .setOnClickListener(MyClicker(position))
        }

        inner class MyHolder(view: View) : RecyclerView.ViewHolder(view)
        inner class MyClicker(position: Int) : View.OnClickListener {
            var pos = position
            override fun onClick(v: View) {
                // The list is read at click time, so the SSID comes from the current list at the
                // position that was bound.
                showPasswordDialog(dataList[pos].ssid)
            }
        }
    }

    lateinit var wlanDialog: AlertDialog
    lateinit var wlanView: View
    lateinit var wlanAdapter: MyAdapter
    var selSSID: String = ""
    private fun showSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view takes focus first, because the input method shows only for a focused view.
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    private fun hideSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
    /**
     * Each call builds a new dialog and records ssid in selSSID, which handler messages 7, 8 and
     * 12 read back.
     */
    fun showPasswordDialog(ssid: String) {
        selSSID = ssid
        val caldevanChangeNameDialog = CaldevanChangeNameDialog(this).also { dialog ->
            dialog.laoutView.findViewById<TextView>(R.id.tvTitle).text = ssid
            dialog.laoutView.findViewById<EditText>(R.id.etInputText).hint = "请输入密码"
            dialog.laoutView.findViewById<TextView>(R.id.tvConfirm).text = "确定"
            // The visible-password input type shows the typed characters instead of masking them.
            dialog.findViewById<EditText>(R.id.etInputText).inputType =
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            dialog.setClicklistener("请输入密码") {
                Log.e("Alex", "showPasswordDialog")
                hideSoftInput(dialog.laoutView.findViewById(R.id.etInputText))
                // The text given to the lambda as it is sent as the password together with this
                // dialog's ssid.
                M3SDeviceScanUtil.instance.sendWifiInfo(ssid, it)
            }
            dialog.setCancelListener {
                hideSoftInput(dialog.laoutView.findViewById(R.id.etInputText))
            }
        }.also {
            it.setCanceledOnTouchOutside(false)
        }
        caldevanChangeNameDialog.show()
        // The keyboard request is delayed 100 ms so the dialog window is shown and the field can
        // take focus first.
        caldevanChangeNameDialog.laoutView.findViewById<EditText>(R.id.etInputText).postDelayed({
            showSoftInput(caldevanChangeNameDialog.laoutView.findViewById(R.id.etInputText))
        }, 100)

    }
    fun showErrorTips(tips:String){
        // Builds a dialog with a single confirm button; the confirm listener is empty.
        val dialog = CaldevanTipDialog(this, R.style.dialog).setMsgText(tips).setShowMsgIcon(false)
            .setShowTitleIcon(false)
            .setShowCancle(false)
            .setShowTitleText(false)
            .setConfirmText(getString(R.string.ensure))
            .setConfirmListener {
            }.apply {
                tvMsg.setTextColor(
                    ContextCompat.getColor(
                        this@WlanConnectActivity,
                        R.color.black_deep
                    )
                )
                tvMsg.setTextSize(18f)
                btnEnsure.setTextColor(
                    ContextCompat.getColor(
                        this@WlanConnectActivity,
                        R.color.black_deep
                    )
                )
                btnEnsure.setTextSize(18f)
                tvMsg.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
                tvTitle.setTextSize(20f)
            }
        dialog.tvMsg.apply {
            // This cast needs tvMsg's parent to be a LinearLayout. Assigning layoutParams again
            // makes the new margins (40 and 45, in pixels) take effect.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = 40
                bottomMargin = 45
            }
        }
        // show() comes after the margin change, so the first layout already uses those margins.
        dialog.show()
    }
}
