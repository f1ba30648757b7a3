/*
 * Provides a themed confirm dialog with an optional title icon, title text, message icon, message
 * text and a cancel/confirm button pair. Constructors and chained setters only record text, icons
 * and visibility flags until onCreate sets the inflated layout as content and marks the dialog
 * ready; after that each setter also updates its view at once. A button click dismisses the dialog
 * and reports the choice to up to two listeners, one as a boolean and one as a Left/Right value.
 */
package com.caldevan.cup.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldevan.cup.R;

public class CaldevanTipDialog extends Dialog {
    private static final String TAG = "CaldevanTipDialog";
    /**
     * Inflated in initView during construction, so the view fields exist before show; it becomes
     * the content view only in onCreate.
     */
    private View layoutView;
    private CharSequence mCancle, mEnsure, mMsg, mTitle;
    private int mMsgIconId, mTitleIconID;
    private boolean showCancle = true, showTitleIcon = true, showTitleText = true, showMsgIcon = true;
    /**
     * Stays false until onCreate sets the content view; setters check it to decide whether to
     * update views or only store the value for onCreate to apply.
     */
    private boolean isReady = false;
    public TextView btnCancle, btnEnsure;
    public TextView tvMsg, tvTitle;
    public LinearLayout llayMsg;
    public ImageView ivMsgIcon, ivTitleIcon;
    private View vLine;

    /**
     * Left stands for the cancel button and Right for the confirm button in TipConfrmClickListener
     * callbacks.
     */
    public enum TipClick {Left, Right}

    public interface TipConfirmListener {
        void onResult(boolean isEnsure);
    }

    public interface TipConfrmClickListener {
        void onResult(TipClick tipClick);
    }

    /**
     * Either listener may stay null; each one is checked before it is called.
     */
    private TipConfrmClickListener confrmClickListener;
    private TipConfirmListener confirmListener;

    /**
     * Uses the app's dialog style and leaves touch-outside cancelling at the Dialog default,
     * unlike the constructors that take text.
     */
    public CaldevanTipDialog(Context context) {
        super(context, R.style.dialog);
        initView(context);


    }


    /**
     * Lets the caller choose the theme; like the single-context constructor, it does not enable
     * touch-outside cancelling.
     */
    public CaldevanTipDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    /**
     * title and msg are string resource ids, resolved to text here before the views are inflated.
     */
    protected CaldevanTipDialog(Context context, int title, int msg) {
        super(context, R.style.dialog);
        mTitle = context.getResources().getString(title);
        mMsg = context.getResources().getString(msg);
        initView(context);
        setCanceledOnTouchOutside(true);
    }

    protected CaldevanTipDialog(Context context, int title, int msg, boolean showCancle) {
        super(context, R.style.dialog);
        mTitle = context.getResources().getString(title);
        mMsg = context.getResources().getString(msg);
        this.showCancle = showCancle;
        initView(context);
        setCanceledOnTouchOutside(true);
    }

    public CaldevanTipDialog(Context context, String msg) {
        super(context, R.style.dialog);
        this.mMsg = msg;
        initView(context);
        setCanceledOnTouchOutside(true);
    }

    protected CaldevanTipDialog(Context context, String title, String msg) {
        super(context, R.style.dialog);
        mTitle = title;
        mMsg = msg;
        initView(context);
        setCanceledOnTouchOutside(true);
    }

    protected CaldevanTipDialog(Context context, String title, String msg, boolean showCancle) {
        super(context, R.style.dialog);
        mTitle = title;
        mMsg = msg;
        this.showCancle = showCancle;
        initView(context);
        setCanceledOnTouchOutside(true);
    }

    private void initView(Context context) {
        layoutView = LayoutInflater.from(context).inflate(R.layout.layout_caldevan_tip_dialog, null);

        ivTitleIcon = layoutView.findViewById(R.id.iv_titleIcon);
        ivMsgIcon = layoutView.findViewById(R.id.iv_msgIcon);
        tvTitle = layoutView.findViewById(R.id.tv_title);
        vLine = layoutView.findViewById(R.id.vBtnLine);
        tvMsg = layoutView.findViewById(R.id.tv_msg);

        btnCancle = layoutView.findViewById(R.id.btn_cancle);
        btnEnsure = layoutView.findViewById(R.id.btn_ensure);
        llayMsg = layoutView.findViewById(R.id.llayMsg);

    }

    // 隐藏标题栏，须在setContentView前
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Log.e(TAG, "onCreate: ");
        setContentView(layoutView);
        isReady = true;
        // Replays every value stored before creation so builder calls made before show take
        // effect; the visibility flags are applied before the texts and icons.
        setShowTitleIcon(showTitleIcon);
        setShowMsgIcon(showMsgIcon);
        setShowCancle(showCancle);
        setShowTitleText(showTitleText);
        if (mCancle != null)
            setCancleText(mCancle);
        if (mEnsure != null)
            setConfirmText(mEnsure);
        if (mTitle != null)
            setTitleText(mTitle);
        if (mMsg != null)
            setMsgText(mMsg);
        // An icon id of 0 means none was set, so the image from the layout stays.
        if (mTitleIconID != 0)
            setTitleIcon(mTitleIconID);
        if (mMsgIconId != 0)
            setMsgIcon(mMsgIconId);
        // Both buttons share one listener, which tells them apart by view id.
        btnCancle.setOnClickListener(clickListener);
        btnEnsure.setOnClickListener(clickListener);
    }

    public CaldevanTipDialog setConfirmClickListener(TipConfrmClickListener listener) {
        confrmClickListener = listener;
        return this;
    }

    public CaldevanTipDialog setConfirmListener(TipConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismissing first means the dialog closes even if a listener throws.
            dismiss();
            // Confirm reports true and Right, and cancel reports false and Left; when both
            // listeners are set, the boolean one is called first.
            if (v.getId() == R.id.btn_ensure) {
                if (confirmListener != null)
                    confirmListener.onResult(true);
                if (confrmClickListener != null)
                    confrmClickListener.onResult(TipClick.Right);
            } else if (v.getId() == R.id.btn_cancle) {
                if (confirmListener != null)
                    confirmListener.onResult(false);
                if (confrmClickListener != null)
                    confrmClickListener.onResult(TipClick.Left);
            }
        }
    };

    public CaldevanTipDialog setTitleIcon(int iconId) {
        mTitleIconID = iconId;
        if (isReady)
            ivTitleIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), mTitleIconID));
        return this;
    }

    public CaldevanTipDialog setShowTitleIcon(boolean isShow) {
        showTitleIcon = isShow;
        // Only hides the view: passing true after it was hidden leaves it gone, because nothing
        // here makes it visible again.
        if (isReady)
            if (!isShow)
                ivTitleIcon.setVisibility(View.GONE);
        return this;
    }

    public CaldevanTipDialog setTitleText(CharSequence title) {
        mTitle = title;
        if (isReady)
            tvTitle.setText(mTitle);
        return this;
    }

    public CaldevanTipDialog setShowTitleText(boolean isShow) {
        showTitleText = isShow;
        if (isReady)
            if (!isShow)
                tvTitle.setVisibility(View.GONE);
        return this;
    }

    public CaldevanTipDialog setMsgIcon(int iconId) {
        mMsgIconId = iconId;
        if (isReady)
            ivMsgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), mMsgIconId));
        return this;
    }

    public CaldevanTipDialog setShowMsgIcon(boolean isShow) {
        showMsgIcon = isShow;
        if (isReady)
            if (!isShow)
                ivMsgIcon.setVisibility(View.GONE);
        return this;
    }

    public CaldevanTipDialog setMsgText(CharSequence msg) {
        mMsg = msg;
        if (isReady)
            tvMsg.setText(mMsg);
        return this;
    }

    public CaldevanTipDialog setConfirmText(CharSequence text) {
        mEnsure = text;
        if (isReady)
            btnEnsure.setText(mEnsure);
        return this;
    }

    public CaldevanTipDialog setCancleText(CharSequence text) {
        mCancle = text;
        if (isReady)
            btnCancle.setText(mCancle);
        return this;
    }

    public CaldevanTipDialog setShowCancle(boolean isshow) {
        showCancle = isshow;
        if (isReady)
            if (!isshow) {
                btnCancle.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
        return this;
    }
}
