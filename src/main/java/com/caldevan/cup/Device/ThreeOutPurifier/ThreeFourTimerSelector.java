/*
 * Shows a full-width dialog at the bottom of the screen with four wheels for picking a start and
 * an end time, each as hour and minute, and reports the chosen range to a registered callback.
 * Each wheel's list holds the numbers 0..23 or 0..59 in order, so a wheel's selected index is used
 * directly as the hour or minute. Each wheel's listener writes that index into its matching field.
 * show preselects either values passed in through setCurrentSelectTime or the current clock time;
 * confirm hands the four fields to the callback and closes the dialog. Both buttons close through
 * cancel, which also clears the flag set by setCurrentSelectTime, so preset values last for one
 * opening only.
 */
package com.caldevan.cup.Device.ThreeOutPurifier;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import com.caldevan.cup.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ThreeFourTimerSelector{
    /**
     * Holds 0..23 and is filled before the dialog is built; because item i equals i, a wheel index
     * and an hour are the same number.
     */
    private List<Integer> hourList = new ArrayList<>();
    private List<Integer> minList = new ArrayList<>();
    /**
     * The activity is read only while the dialog is built in the constructor; later calls do not
     * use it.
     */
    private WeakReference<Activity>   mActivity;
    private Dialog timeDialog;
    private WheelTimeHolder holder;

    /**
     * Current selection, updated live by the wheel listeners and read on confirm; each value is
     * both a wheel index and a time value.
     */
    private int startHour=0;
    private int startMin=0;
    private int endHour=0;
    private int endMin = 0;

    /**
     * True only from setCurrentSelectTime until the next cancel; it decides whether show keeps
     * these fields or replaces them with the clock time.
     */
    private boolean hasSetTime=false;
    /**
     * When false the minute wheels are hidden and the callback receives 0 for both minutes.
     */
    private boolean isShowMinute = true;

    //时间选择结果回调接口
    public interface TimeSelect{
         void onSelectResult(int startHour, int startMin, int endHour, int endMin);
    }
    private TimeSelect timeSelectListener;


    /**
     * initTimeList must run first, since building the dialog fills the wheels from the two lists.
     */
    public ThreeFourTimerSelector(Activity activity){
        mActivity=new WeakReference<Activity>(activity) ;
        initTimeList();
        initDialog();
    }

    public void registerListener(TimeSelect callback){
        this.timeSelectListener = callback;
    }

    /**
     * Needs holder, so it works only after construction; only visibility changes here, and the
     * minute fields keep their values although confirm then ignores them.
     */
    public void setShowMinute(boolean showMinute) {
        isShowMinute = showMinute;
        if(isShowMinute){
            holder.wvEndMin.setVisibility(View.VISIBLE);
            holder.wvStartMin.setVisibility(View.VISIBLE);
        }else {
            holder.wvEndMin.setVisibility(View.GONE);
            holder.wvStartMin.setVisibility(View.GONE);
        }
    }

    private void initDialog(){
        // Built once and reused on every show.
        timeDialog=new Dialog(mActivity.get(), R.style.SelectPicBaseStyle);
        timeDialog.setContentView(R.layout.layout_three_out_timer_select);
        timeDialog.setCanceledOnTouchOutside(true);//点到dialog窗体之外，dialog消失
        //布局参数
        Display d = mActivity.get().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = timeDialog.getWindow().getAttributes();
        // The width is set to the display width and the gravity to bottom, so the dialog spans the
        // screen along its lower edge.
        p.width=d.getWidth();

        Window dialogWindow=timeDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(p);
        //设置dialog的显示动画
        dialogWindow.setWindowAnimations(R.style.SelectPicAnimationStyle);
        holder=new WheelTimeHolder(timeDialog);
        fillWheelData();
        initListener();
    }
    //填充滚轮数据
    private void fillWheelData(){
        //初始化数据
        holder.wvStartHour.setItems(hourList);
        holder.wvStartMin.setItems(minList);
        holder.wvEndHour.setItems(hourList);
        holder.wvEndMin.setItems(minList);
    }
    //初始化监听
    private void initListener() {
        //开始时间-------------------------------------------------------------
        holder.wvStartHour.setGravity(Gravity.CENTER);
        holder.wvStartHour.setCycleDisable(false);
        // startHour is still 0 here, so this wheel starts on its first item; show sets all four
        // wheels again before the dialog appears.
        holder.wvStartHour.setSelectedIndex(startHour);
        holder.wvStartHour.setLabel("时");
        holder.wvStartHour.setTextSize(18);
        holder.wvStartHour.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // The index is the hour itself, e.g. index 8 in the 0..23 list is hour 8.
                startHour=index;
            }
        });

        holder.wvStartMin.setGravity(Gravity.CENTER);
        holder.wvStartMin.setCycleDisable(false);
        holder.wvStartMin.setLabel("分");
        holder.wvStartMin.setTextSize(18);
        holder.wvStartMin.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                startMin=index;
            }
        });

        //结束时间------------------------------------------------------------------------
        holder.wvEndHour.setGravity(Gravity.CENTER);
        holder.wvEndHour.setCycleDisable(false);
        holder.wvEndHour.setLabel("时");
        holder.wvEndHour.setTextSize(18);
        holder.wvEndHour.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                endHour=index;
            }
        });

        holder.wvEndMin.setGravity(Gravity.CENTER);
        holder.wvEndMin.setCycleDisable(false);
        holder.wvEndMin.setLabel("分");
        holder.wvEndMin.setTextSize(18);
        holder.wvEndMin.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                endMin=index;
            }
        });

        //点击确认
        holder.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no registered callback, confirm only closes the dialog.
                if(timeSelectListener!=null){
                    if(isShowMinute) {
                        timeSelectListener.onSelectResult(startHour, startMin, endHour, endMin);
                    }else {
                        // With minutes hidden, a 7:45 to 22:10 selection arrives as 7, 0, 22, 0.
                        timeSelectListener.onSelectResult(startHour, 0, endHour, 0);
                    }
                }
                // Closing through cancel also clears hasSetTime, so the next show falls back to
                // the current time unless setCurrentSelectTime is called again.
                cancel();
            }
        });
        //点击取消
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Leaves the dialog alone when it is not showing, but still clears hasSetTime.
     */
    public void cancel(){
        hasSetTime =false;
        if(timeDialog!=null&&timeDialog.isShowing()){
            timeDialog.cancel();
        }
    }

    public  void  show(){
        // Does nothing while already showing, so the wheels are not reset under the user.
        if(timeDialog!=null&&!timeDialog.isShowing()){
            //要显示出当前选中的时间
            if(hasSetTime){
                holder.wvStartHour.setSelectedIndex(startHour);
                holder.wvStartMin.setSelectedIndex(startMin);
                holder.wvEndHour.setSelectedIndex(endHour);
                holder.wvEndMin.setSelectedIndex(endMin);
            }else {
                // With no preset, opening at 14:37 puts both the start and end wheels on 14 and
                // 37.
                startHour =Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                endHour = startHour;
                startMin =Calendar.getInstance().get(Calendar.MINUTE);
                endMin = startMin;
                //设置当前选中的时间
                holder.wvStartHour.setSelectedIndex(startHour);
                holder.wvStartMin.setSelectedIndex(startMin);
                holder.wvEndHour.setSelectedIndex(endHour);
                holder.wvEndMin.setSelectedIndex(endMin);
            }
            timeDialog.show();
        }
    }

    private void initTimeList(){
        //24小时
        for (int i = 0; i <24; i++) {
            hourList.add(i);
        }
        //60分钟
        for (int i = 0; i <60; i++) {
            minList.add(i);
        }
    }

    /**
     * Finds the wheels and buttons inside the dialog's content; it must be built after
     * setContentView.
     */
    class WheelTimeHolder{
        public WheelView wvStartHour,wvStartMin,wvEndHour,wvEndMin;
        public TextView tvCancel,tvEnsure;
        public WheelTimeHolder(Dialog dialog){
            wvStartHour = (WheelView) dialog.findViewById(R.id.wvTimeStartHour);
            wvStartMin =(WheelView)dialog.findViewById(R.id.wvTimeStartMin);
            wvEndHour = (WheelView) dialog.findViewById(R.id.wvTimeEndHour);
            wvEndMin =(WheelView)dialog.findViewById(R.id.wvTimeEndMin);

            tvCancel=(TextView)dialog.findViewById(R.id.tvCancel);
            tvEnsure=(TextView)dialog.findViewById(R.id.tvEnsure);
        }
    }

    /**
     * Values must lie in 0..23 and 0..59 because show uses them as wheel indices; the wheels take
     * them at the next show, not in a dialog that is already open.
     */
    public void setCurrentSelectTime(int startHour,int startMin,int endHour,int endMin){
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
        hasSetTime = true;
    }



}
