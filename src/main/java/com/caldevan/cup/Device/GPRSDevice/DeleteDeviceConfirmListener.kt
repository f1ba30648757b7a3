/*
 * Removes the device when the delete dialog reports false. It deletes the stored settings for the
 * current user and device address, drops the device from CaldevanDeviceManager and from
 * RemoteDeviceUtils, then calls the activity's startMainAcitivity with that address. A true result
 * does nothing.
 */
package com.caldevan.cup.Device.GPRSDevice

import com.caldevan.GprsDevice.BiLiDevice.GprsBiLiCDevice
import com.caldevan.cup.Command.CaldevanPreference
import com.caldevan.cup.DBHelper.DBManager
import com.caldevan.cup.Utils.CaldevanTipDialog
import com.caldevan.cup.Utils.RemoteDeviceHelper.RemoteDeviceUtils
import com.caldevan.device.CaldevanDeviceManager

class DeleteDeviceConfirmListener(private val device:GprsBiLiCDevice,private val activity: BiLiSettingActivity):
    CaldevanTipDialog.TipConfirmListener {
    override fun onResult(confirmed: Boolean) {
        if (!confirmed) {
            val username = CaldevanPreference.GetValue(activity, "UserId", "")
            // Local settings go first, then the in-memory entry, then the remote record.
            DBManager.getInstance(activity)
                .deleteDeviceSettings(username, device.Address())
            CaldevanDeviceManager.Instance().remove(device)
            RemoteDeviceUtils.getInstance().removeDevice(
                activity.getApplicationContext(),
                device.Address(),
                username
            )
            activity.startMainAcitivity(device.Address())
        }
    }

}
