/*
 * Handles a tap on the reset button. It gathers the filters below 10% into the activity's
 * readyResetSet and asks the device for one resetFilter call, whose outcome goes to
 * ResetFilterCallback.
 */
package com.caldevan.cup.Device.GPRSDevice

import android.util.Log
import android.view.View

import com.caldevan.GprsDevice.BiLiDevice.GprsBiLiCDevice

class ResetClickListener(val activity: BiLiSettingActivity) :View.OnClickListener{
    override fun onClick(v: View?) {

        activity.mDevice?.let {
            // Cleared on every tap, then refilled with each filter below 10 mapped to false; A=5
            // and C=8 give {A=false, C=false}.
            activity.readyResetSet.clear()
            if(it.filterAPercent < 10){ //开始复位，复位结果待定
                activity.readyResetSet[GprsBiLiCDevice.FILTER_ID_A] = false
            }
            if(it.filterBPercent < 10){ //开始复位，复位结果待定
                activity.readyResetSet[GprsBiLiCDevice.FILTER_ID_B] = false
            }
            if(it.filterCPercent < 10){ //开始复位，复位结果待定
                activity.readyResetSet[GprsBiLiCDevice.FILTER_ID_C] = false
            }
            if(it.filterDPercent < 10){ //开始复位，复位结果待定
                activity.readyResetSet[GprsBiLiCDevice.FILTER_ID_D] = false
            }

            // With every filter at 10 or more the set stays empty and no reset is sent.
            if(!activity.readyResetSet.isEmpty())
            {
                Log.e(activity.TAG, "initClickListener:待复位滤芯：${activity.readyResetSet.toString()} ")
                it.resetFilter(true,ResetFilterCallback(this))
            }
        }


    }
}
