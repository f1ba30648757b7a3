/*
 * Holds one dishwasher status snapshot. The program, state and flag bytes are public fields
 * assigned from outside, while seven sub-objects each decode their own byte slice through
 * fromBytes. Every fromBytes returns early on null or too-short input, which keeps the previous
 * values, and ignores bytes beyond those it reads. The sub-objects are created with the object,
 * and all but LastWasherInfo are inner classes, so they need a DishStatus instance. The boolean
 * helpers test single bits of flag, or test state.
 */
package com.caldevan.DishWasher;

import android.util.Log;

public class DishStatus {
    private final static String TAG = "DishStatus";
    public CustodyStatus custodyStatus=new CustodyStatus();//托管设置状态
    public AdvanceStatus advanceStatus=new AdvanceStatus();//预约设置状态
    public ConsumableStatus consumableStatus=new ConsumableStatus();//耗材状态
    public LastWasherInfo lastWasherInfo=new LastWasherInfo();//历史洗碗信息
    public FinishInterval finishInterval=new FinishInterval();//预计剩余时间(查看)
    public TemperatureStatus temperatureStatus=new TemperatureStatus();//温度状态
    public ErrorCodeDish errorCodeDish=new ErrorCodeDish();//故障码

    public byte program;//程序
    public byte state;//状态
    /*
    * bit0：新风标志位
    * bit1：童锁标志位 0：未锁 1：已锁
    * bit2:门状态
    * bit3:启动/暂停，0：停止/暂停，1：启动
    * bit4:杀菌启停标志 0：停止，1：启动
    * */
    public byte flag;

    @Override
    public String toString() {
        return "DishStatus{" +
                "custodyStatus=" + custodyStatus +
                ", advanceStatus=" + advanceStatus +
                ", consumableStatus=" + consumableStatus +
                ", lastWasherInfo=" + lastWasherInfo +
                ", finishInterval=" + finishInterval +
                ", temperatureStatus=" + temperatureStatus +
                ", errorCodeDish=" + errorCodeDish +
                ", program=" + program +
                ", state=" + state +
                ", flag=" + flag +
                '}';
    }

    public class ConsumableStatus {
        public boolean isShortOfPurifier;
        public boolean isShortOfSoft;
        public boolean isShortOfClean;
        public boolean isShortOfLight;
        public int volumePurifier;
        public int volumeSoft;
        public int volumeClean;
        public int volumeLight;
        /**
         * Needs at least 5 bytes. Bits 0 to 3 of byte 0 are the shortage flags in the order
         * purifier, soft, clean, light, and bytes 1 to 4 are the volumes in the same order; bits 4
         * to 7 of byte 0 are ignored.
         */
        public void fromBytes(byte[] info){
            if(info == null || info.length < 5){
                return;
            }
            // Shifting before masking keeps only the wanted bit, so even a sign-extended negative
            // byte yields 0 or 1; e.g. info[0]=0x05 sets purifier and clean.
            isShortOfPurifier = ((info[0] >> 0)&0x01)==1?true:false;
            isShortOfSoft = ((info[0] >> 1)&0x01)==1?true:false;
            isShortOfClean = ((info[0] >> 2)&0x01)==1?true:false;
            isShortOfLight = ((info[0] >> 3)&0x01)==1?true:false;
            // Bytes are signed, so raw values 0x80 to 0xFF become -128 to -1 here and in every
            // parser below that copies bytes into int fields.
            volumePurifier = info[1];
            volumeSoft = info[2];
            volumeClean = info[3];
            volumeLight = info[4];
        }

        @Override
        public String toString() {
            return "ConsumableStatus{" +
                    "isShortOfPurifier=" + isShortOfPurifier +
                    ", isShortOfSoft=" + isShortOfSoft +
                    ", isShortOfClean=" + isShortOfClean +
                    ", isShortOfLight=" + isShortOfLight +
                    ", volumePurifier=" + volumePurifier +
                    ", volumeSoft=" + volumeSoft +
                    ", volumeClean=" + volumeClean +
                    ", volumeLight=" + volumeLight +
                    '}';
        }
    }

    /**
     * Static, unlike the other sub-parsers, so it can be built without a DishStatus; it still logs
     * under the outer TAG.
     */
    public static class LastWasherInfo {//洗碗历史
        public float lastWaterUseage;  //上次总耗水量
        public float currentEnergyUseage;  //本次耗电量
        public int realWashMinutes;  //实际洗涤耗时
        public int inWaterMinutes;  //本次进水耗时
        public int lastTemp;    //上次结束时内部温度
        public int washLevelAdvance;  //预洗浊度判定值
        public int washLevelMajor;   //主洗浊度值
        public int washLevelFinish;  //漂洗结束时的浊度值

        /**
         * Needs 10 bytes. Each float is built by joining two bytes as text, the second as the
         * whole part and the first as the fraction digits, and then parsing that text.
         */
        public void fromBytes(byte[] bytes){
            try{
                if(bytes == null || bytes.length < 10){
                    return;
                }
                // A low byte under 10 gets a leading zero so it stays in the hundredths place:
                // bytes[1]=3 with bytes[0]=5 gives "3.05", while bytes[0]=25 gives "3.25".
                if(bytes[0] < 10){
                    // A negative low byte also takes this branch and produces text like "3.0-5",
                    // which parseFloat rejects, so control passes to the catch below.
                    lastWaterUseage = Float.parseFloat(String.format("%d.0%d", bytes[1], bytes[0]));
                }else{
                    lastWaterUseage = Float.parseFloat(String.format("%d.%d", bytes[1], bytes[0]));
                }
                if(bytes[2] < 10){
                    currentEnergyUseage =Float.parseFloat(String.format("%d.0%d", bytes[3], bytes[2]));
                }else{
                    currentEnergyUseage =Float.parseFloat(String.format("%d.%d", bytes[3], bytes[2]));
                }
                // Bytes 4 to 9 map in order onto the six int fields.
                realWashMinutes = bytes[4];
                inWaterMinutes = bytes[5];
                lastTemp = bytes[6];
                washLevelAdvance = bytes[7];
                washLevelMajor = bytes[8];
                washLevelFinish = bytes[9];
            }catch (Exception ex){
                ex.printStackTrace();
                Log.e(TAG, "LastWasherInfo_fromBytes_ex: " + ex.getMessage());
            }
        }
        @Override
        public String toString() {
            return "上次总耗水量=" + lastWaterUseage +
                    ", 本次耗电量=" + currentEnergyUseage +
                    ", 实际洗涤耗时=" +  realWashMinutes+
                    ", 本次进水耗时=" + inWaterMinutes+
                    ", 上次结束时内部温度=" + lastTemp +
                    ", 预洗浊度判定值=" + washLevelAdvance+
                    ", 主洗浊度值=" + washLevelMajor +
                    ", 漂洗结束时的浊度值=" + washLevelFinish;
        }
    }
    public class ErrorCodeDish {
        public byte error_0;
        public byte error_1;
        public byte error_2;
        public byte error_3;
        public byte error_4;
        /**
         * Copies the first five bytes unchanged.
         */
        public void fromBytes(byte[] bytes){
            if(bytes == null || bytes.length < 5){
                return;
            }
            try {
                error_0 = bytes[0];
                error_1 = bytes[1];
                error_2 = bytes[2];
                error_3 = bytes[3];
                error_4 = bytes[4];
            }catch (Exception ex){
                error_0 = 0;
                error_1 = 0;
                error_2 = 0;
                error_3 = 0;
                error_4 = 0;
            }
        }

        @Override
        public String toString() {
            return "ErrorCodeDish{" +
                    "error_0=" + error_0 +
                    ", error_1=" + error_1 +
                    ", error_2=" + error_2 +
                    ", error_3=" + error_3 +
                    ", error_4=" + error_4 +
                    '}';
        }
    }

    /**
     * Example: flag 0x0A (binary 1010) has bits 1 and 3 set, so isStartOn and isLock both return
     * true while isDoorOpen returns false.
     */
    public boolean isStartOn() {
        return ((flag >>3)&0x01) == 1 ? true : false;
    }
    public boolean isDegermingOn() {
        return ((flag >>4)&0x01) == 1 ? true : false;
    }
    public boolean isDoorOpen() {
        return ((flag >> 2) & 0x01) == 1 ? true : false;
    }

    public boolean hasNewWind() {
        return ((flag) & 0x01) == 1 ? true : false;
    }

    /**
     * Power comes from state, not from flag: any non-zero state counts as on.
     */
    public boolean isPowerOn() {
        return state != 0 ? true : false;
    }

    public boolean isLock() {
        return ((flag >> 1) & 0x01) == 1 ? true : false;
    }

    public class CustodyStatus{
        public boolean isOpen;//开关：非0表示开；0：表示关
        public int time;//托管时间
        public int interval;//托管间隔
        /**
         * Needs at least 3 bytes, read in the order switch, time, interval.
         */
        public void fromBytes(byte[] info){
            try{
                if(info == null || info.length < 3){
                    return;
                }
                isOpen = (info[0] != 0);
                time = info[1];
                interval = info[2];
            }catch (Exception ex){
                ex.printStackTrace();
                Log.e(TAG, "Custody_fromBytes_ex: " + ex.getMessage());
            }
        }
        @Override
        public String toString() {
            return "isOpen=" + isOpen +
                    ", time=" + time +
                    ", interval=" + interval;
        }
    }

    public class AdvanceStatus{
        public boolean isOpen;//开关：非0表示开；0：表示关
        public int minute;//分钟
        public int hour;//小时
        public int washMode;//预约档位
        /**
         * Needs at least 4 bytes, read as switch, minute, hour, wash mode; minute comes before
         * hour in the payload.
         */
        public void fromBytes(byte[] info){
            try{
                if(info == null || info.length < 4){
                    return;
                }
                isOpen = (info[0] != 0);
                minute = info[1];
                hour = info[2];
                washMode = info[3];
            }catch (Exception ex){
                ex.printStackTrace();
                Log.e(TAG, "AdvanceControl_fromBytes_ex: " + ex.getMessage());
            }
        }
        @Override
        public String toString() {
            return "isOpen=" + isOpen +
                    ", minute=" + minute +
                    ", hour=" + hour +
                    ", 预约档位=" + washMode;
        }
    }

    public class TemperatureStatus{
        public int realTemperature; //实时温度
        public int majorTemperature;//主洗目标温度
        public int washTemperature; //漂洗目标温度
        /**
         * Needs at least 3 bytes, in the order real-time, main-wash target, rinse target, each
         * read as a signed byte.
         */
        public void fromBytes(byte[] info){
            try{
                if(info == null || info.length < 3){
                    return;
                }
                realTemperature = info[0];
                majorTemperature = info[1];
                washTemperature = info[2];
            }catch (Exception ex){
                ex.printStackTrace();
                Log.e(TAG, "TemperatureStatus_fromBytes_Ex: " + ex.getMessage());
            }
        }
        @Override
        public String toString() {
            return "温度{" +
                    "实时温度=" + realTemperature +
                    ", 主洗目标温度=" + majorTemperature +
                    ", 漂洗目标温度=" + washTemperature +
                    '}';
        }
    }

    public class FinishInterval{//预估完成时间
        public int minute;
        public int remainPercent;
        /**
         * Needs at least 2 bytes: minutes first, then remainPercent, each copied as a signed byte,
         * so minute cannot exceed 127.
         */
        public void fromBytes(byte[] info){
            try{
                if(info == null || info.length < 2){
                    return;
                }
                minute = info[0];
                remainPercent = info[1];
            }catch (Exception ex){
                ex.printStackTrace();
                Log.e(TAG, "FinishInterval_fromBytes_Ex: " + ex.getMessage());
            }
        }
        @Override
        public String toString() {
            return "预计剩余时间{" +
                    "minute=" + minute +
                    ", remainPercent=" + remainPercent +
                    '}';
        }
    }
}
