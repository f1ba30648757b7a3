/*
 * Saves reminder times when the filter reminder dialog is confirmed. Each filter title shown in
 * the dialog gets its LastFilterX key set to the time the dialog was built. The settings are then
 * written back once.
 */
package com.caldevan.cup.Device.GPRSDevice

import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.DBHelper.CaldevanDeviceSettings
import com.caldevan.cup.Utils.CaldevanTipDialog

internal class ResetConfirmListener(
    val alertTitle: ArrayList<String>,
    val caldevanSetting: CaldevanDeviceSettings,
    val currentTime: Long,
    val activity: BiLiSettingActivity
) : CaldevanTipDialog.TipConfirmListener {

    override fun onResult(confirmed: Boolean) {
        // Titles must match the strings added in loadDeviceInfo exactly; [滤芯A, 滤芯D] updates
        // LastFilterA and LastFilterD and leaves B and C.
        if (confirmed) {
            if (alertTitle.contains("滤芯A"))
                caldevanSetting.setAppData("LastFilterA", currentTime)
            if (alertTitle.contains("滤芯B"))
                caldevanSetting.setAppData("LastFilterB", currentTime)
            if (alertTitle.contains("滤芯C"))
                caldevanSetting.setAppData("LastFilterC", currentTime)
            if (alertTitle.contains("滤芯D"))
                caldevanSetting.setAppData("LastFilterD", currentTime)
            DBManager.getInstance(activity).updateDeviceSettings(caldevanSetting)
        }
    }

}
