/*
 * Keeps the dishwasher's status values and shows them on one pager page. The values are remaining
 * minutes and their progress, a process text, a temperature dial's max and needle value, an
 * advance text, the visibility of the warning icon and the advance text, and two click listeners.
 * Each setter stores its value, and it writes to the bound view only while isReady is true.
 * onResume replays every stored value, so values set before the view existed show up once the page
 * resumes. Clicks on the warning icon and the advance text reach onViewClicked, which forwards
 * them to whichever listener is stored at that moment.
 */
package com.caldevan.cup.Device.DishWasher;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZCaldevanTempDial;
import com.caldevan.cup.UIView.UIZTimeRemain;

/**
 * 淘碗机的一些显示信息
 */

public class PagerDishInfoFragment extends BasePageFragment {
    private static final String TAG = "PagerDishInfoFragment";

    /**
     * 剩余时间(分钟)
     */
    private int timeRemainMiunte = -1;

    /**
     * 剩余时间进度  0-100
     */
    private int timeRemainProcess = 0;

    /**
     * 工作进度描述
     */
    private String mProcessDec = null;

    /**
     * 温度最大值
     */
    private int tempMax = -1;

    /**
     * 温度指针值
     */
    private int mTempValue = -1;

    /**
     * 高级时间描述
     */
    private String advanceTimeStr = null;

    /**
     * 异常
     */
    private android.view.View.OnClickListener warnListener = null;

    /**
     * 高级时间描述 点击监听器
     */
    private android.view.View.OnClickListener advanceListener = null;

    /**
     * 异常显示的值     默认隐藏：{@value View#GONE}
     */
    private int warnVisibily = View.GONE;

    /**
     * 高级时间显示的值 默认显示：{@value View#VISIBLE}
     */
    private int advanceVisibily = View.VISIBLE;



    @BindView(R.id.iv_deviceWarn)
    ImageView ivDeviceWarn;
    @BindView(R.id.tv_wash_process)
    TextView tvWashProcess;
    @BindView(R.id.tv_advance)
    TextView tvAdvance;
    @BindView(R.id.uizTimeRemain)
    UIZTimeRemain uizTimeRemain;
    @BindView(R.id.uizCaldevanTempDial)
    UIZCaldevanTempDial uizCaldevanTempDial;
    /**
     * Set in onCreateView and cleared in onDestroyView. It decides whether a setter writes to the views or
     * only stores the value.
     */
    private boolean isReady = false;

    /**
     * Returned by ButterKnife.bind and used once in onDestroyView; its unbind throws if it runs a
     * second time.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pager_dish_info, container, false);
        // Views are bound before isReady becomes true, because setters such as setWashProcess use
        // their views without a null check.
        unbinder = ButterKnife.bind(this, view);
        Log.e(TAG, "onCreateView: " );
        isReady = true;
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Replays every stored field through its own setter. Each setter stores the value it
        // already holds, so apart from updating the views, the replay also restarts the warning
        // animation when the icon is visible.
        if(isReady){
            setRemainPrecent(timeRemainProcess);
            setTimeRemain(timeRemainMiunte);
            setWashProcess(mProcessDec);
            setWarnClickListener(warnListener);
            setTempMax(tempMax);
            setTempValue(mTempValue);
            setAdvanceClickListener(advanceListener);
            setAdvance(advanceTimeStr);
            setWarnVisiable(warnVisibily);
            setAdvanceVisiable(advanceVisibily);
        }
    }

    /**
     * 设置剩余时间进度
     *
     * @param remainPrecent 进度值 [0-100]
     */
    public void setRemainPrecent(int remainPrecent) {
        if(isReady){
            // While the view exists, a negative percent returns before it is stored, so
            // setRemainPrecent(-5) keeps the old value. Before the view exists, any value is
            // stored as given.
            if (remainPrecent < 0) return;
            if (uizTimeRemain != null) {
                uizTimeRemain.setProgress(remainPrecent);
            }
        }
        this.timeRemainProcess = remainPrecent;
    }

    public void setTimeRemain(int timeRemainMiunte) {
        if(isReady){
            if (timeRemainMiunte < 0) return;
            if (uizTimeRemain != null) {
                uizTimeRemain.setValue(timeRemainMiunte);
            }
        }
        this.timeRemainMiunte = timeRemainMiunte;
    }


    /**
     * visiable is a View visibility constant. VISIBLE starts the horizontal animation on the icon,
     * and any other value such as GONE or INVISIBLE ends it.
     */
    public void setWarnVisiable(int visiable) {
        if(isReady){
            ivDeviceWarn.setVisibility(visiable);
            if (visiable == View.VISIBLE) {
                TadaAnimatorUtil.getInstance().startTadaHorizontal(ivDeviceWarn, 900);
            } else {
                TadaAnimatorUtil.getInstance().endAnimator(ivDeviceWarn);
            }
        }
        this.warnVisibily = visiable;
    }

    public void setAdvanceVisiable(int visiable) {
        if(isReady){
            tvAdvance.setVisibility(visiable);
        }
        this.advanceVisibily = visiable;
    }

    public void setWashProcess(String washProcess) {
        if(isReady){
            // A null text is ignored while the view exists, but it is stored if it arrives before
            // then.
            if (washProcess == null) return;
            tvWashProcess.setText(washProcess);
        }
        this.mProcessDec = washProcess;
    }

    public void setTempMax(int max) {
        if(isReady){
            if (max <= 0) return;
            if (uizCaldevanTempDial != null) {
                uizCaldevanTempDial.setMax(max);
            }
        }
        this.tempMax = max;
    }

    public void setTempValue(int currentValue) {
        if(isReady){
            if (currentValue < 0) return;
            if (uizCaldevanTempDial != null) {
                uizCaldevanTempDial.setValue(currentValue);
            }
        }
        this.mTempValue = currentValue;
    }

    public void setAdvance(String advanceTime) {
        if(isReady){
            if (advanceTime == null) return;
            tvAdvance.setText(advanceTime);
        }
        this.advanceTimeStr = advanceTime;
    }


    /**
     * Both listeners are only stored, and onViewClicked reads them at click time. Replacing one
     * therefore takes effect on the next click without touching any view.
     */
    public void setAdvanceClickListener(android.view.View.OnClickListener listener) {
        this.advanceListener = listener;
    }

    public void setWarnClickListener(android.view.View.OnClickListener listener) {
        this.warnListener = listener;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs only while the fragment is attached to an activity.
        if (isAdded()) {
            TadaAnimatorUtil.getInstance().endAnimator(ivDeviceWarn);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isReady is cleared before unbinding, so later setter calls only store values until the
        // next onCreateView.
        isReady = false;
        unbinder.unbind();
    }

    /**
     * Called by the binding's click listeners. A null stored listener makes that click do nothing.
     */
    @OnClick({R.id.iv_deviceWarn, R.id.tv_advance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_deviceWarn:
                if (warnListener != null) {
                    warnListener.onClick(view);
                }
                break;
            case R.id.tv_advance:
                if (advanceListener != null) {
                    advanceListener.onClick(view);
                }
                break;
        }
    }
}
