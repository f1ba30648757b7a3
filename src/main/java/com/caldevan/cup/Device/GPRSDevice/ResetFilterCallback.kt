/*
 * Reports the result of resetFilter as a centred toast on the activity, reached through the click
 * listener that started the reset; it changes no other state.
 */
package com.caldevan.cup.Device.GPRSDevice

import com.caldevan.device.OperateCallback

class ResetFilterCallback(val listener: ResetClickListener) :OperateCallback<Void> {
    override fun onSuccess(t: Void?) {
        listener.activity.showToastCenter("滤芯复位成功")
    }

    override fun onFailure(t: Throwable?) {
listener.activity.showToastCenter("滤芯复位失败")
    }
}
