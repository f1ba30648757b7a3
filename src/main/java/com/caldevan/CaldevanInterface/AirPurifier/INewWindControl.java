/*
 * Combines IBase, ILock, IPower and IAirSensor into one contract for a new-wind unit, adding
 * readings such as outdoor PM2.5 and CO2 plus getters and setters for the new-wind and clean
 * speeds, calefaction, ozone and timer settings. Each setter takes an OperateCallback alongside
 * its value, so callers supply a callback with every change.
 */
package com.caldevan.CaldevanInterface.AirPurifier;

import com.caldevan.CaldevanInterface.Base.IBase;
import com.caldevan.CaldevanInterface.Base.ILock;
import com.caldevan.CaldevanInterface.Base.IPower;
import com.caldevan.SchoolNewWind.NewWindTimerSetting;
import com.caldevan.device.OperateCallback;

public interface INewWindControl extends IBase, ILock, IPower, IAirSensor {
    //风速
    int getNewWindSpeed();

    int getCleanSpeed();

    //室外PM2.5
    int getOutPM25();

    boolean getCalefactionStatus();

    void setCalefactionStatus(boolean value, final OperateCallback callback);

    //定时设置
    NewWindTimerSetting getTimerSetting();

    void setTimerSetting(NewWindTimerSetting setting, OperateCallback callback);

    void setOzoneStatus(boolean value, final OperateCallback callback);

    boolean getCaldevanStatus();

    String getTimeSet();

    void setNewWindSpeed(int value, final OperateCallback callback);

    void setCleanSpeed(int value, final OperateCallback callback);

    int getCo2();


}
