/*
 * Shows a title and a pair of before and after integers on one pager page, as two texts plus a
 * progress view. Each setter stores its value and writes to the views only while isReady is true,
 * and onResume replays the stored values. Unlike the dish info page, the input checks run before
 * the isReady check. A null title or a negative value is therefore never stored, and the fields
 * hold either accepted values or their initial ones.
 */
package com.caldevan.cup.Device.DishWasher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PurifierDetailProgress;

/**
 * 洗碗机水信息页面
 */

public class PagerWaterInfoFragment extends BasePageFragment {

    /**
     * 标题
     */
    private String mWaterInfoTitle = null;


    /**
     * 前值  整型数字不带%
     */
    private int mPreValue = -1;

    /**
     * 后值  整型数字不带%
     */
    private int mAfterValue = -1;


    @BindView(R.id.tv_pageWaterTitle)
    TextView tvPageWaterTitle;
    @BindView(R.id.uiz_waterProgress)
    PurifierDetailProgress uizWaterProgress;
    @BindView(R.id.tv_preValue)
    TextView tvPreValue;
    @BindView(R.id.tv_afterValue)
    TextView tvAfterValue;

    /**
     * True only between binding in onCreateView and onDestroyView. The setters skip the views
     * outside that window.
     */
    private boolean isReady = false;

    private Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pager_water_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        isReady = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isReady) {
            setWaterInfoTitle(mWaterInfoTitle);
            setPurifierValue(mPreValue, mAfterValue);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setWaterInfoTitle(String title) {
        if (title == null) return;
        if (isReady) {
            tvPageWaterTitle.setText(title);
        }
        this.mWaterInfoTitle = title;
    }

    /**
     * 设置前后值  整型数字不带%
     *
     * @param pre   前值
     * @param after 后值
     */
    public void setPurifierValue(int pre, int after) {
        // One negative value rejects the whole pair, so setPurifierValue(40, -1) changes neither
        // the views nor the fields.
        if (pre < 0 || after < 0) return;
        if (isReady) {
            tvPreValue.setText(String.valueOf(pre));
            tvAfterValue.setText(String.valueOf(after));
            // The progress view gets the same pair that the two texts show.
            uizWaterProgress.update(pre, after);
        }
        this.mPreValue = pre;
        this.mAfterValue = after;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding, so setters called later only store their values.
        isReady = false;
        unbinder.unbind();
    }

}
