/*
 * Holds typed references to the views of the filter_status_top layout and to its LinearLayout
 * root. Both inflate methods build the view tree from that layout and pass its root to bind. bind
 * looks up the seven child views by ID in a fixed order and hands them to the private constructor,
 * and it can also wrap a tree inflated elsewhere. An instance exists only when every lookup
 * succeeded, so no public field is ever null.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.FilterProgressView;

public final class FilterStatusTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FilterProgressView filterProgress;

    @NonNull
    public final LinearLayout llEnNo;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvBuyWaterPurifier;

    @NonNull
    public final TextView tvChatBtn;

    @NonNull
    public final TextView tvRemainPre;

    @NonNull
    public final TextView tvRemainTime;

    private FilterStatusTopBinding(@NonNull LinearLayout rootView,
            @NonNull FilterProgressView filterProgress, @NonNull LinearLayout llEnNo,
            @NonNull TextView textView, @NonNull TextView tvBuyWaterPurifier,
            @NonNull TextView tvChatBtn, @NonNull TextView tvRemainPre,
            @NonNull TextView tvRemainTime) {
        this.rootView = rootView;
        this.filterProgress = filterProgress;
        this.llEnNo = llEnNo;
        this.textView = textView;
        this.tvBuyWaterPurifier = tvBuyWaterPurifier;
        this.tvChatBtn = tvChatBtn;
        this.tvRemainPre = tvRemainPre;
        this.tvRemainTime = tvRemainTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterStatusTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container, and the view is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterStatusTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout parameters for the root.
        // Attaching is done below instead, so the value inflated is always the layout's own root
        // rather than the parent. A true attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.filter_status_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterStatusTopBinding bind(@NonNull View rootView) {
        // Name of the field whose view was not found, used in the error message
        String missingField;
        // missingField is set before each lookup, so a null result breaks out of this block with
        // missingField naming that view, and control falls to the throw. For example, if
        // tv_chat_btn is absent, the first four lookups succeed and the message ends with
        // tvChatBtn. A view of another class under one of these IDs throws ClassCastException at
        // its cast instead of reaching the null check.
        missingId: {
            missingField = "filterProgress";
            FilterProgressView filterProgress = (FilterProgressView) rootView.findViewById(R.id.filter_progress);
            if (filterProgress == null) {
                break missingId;
            }

            missingField = "llEnNo";
            LinearLayout llEnNo = (LinearLayout) rootView.findViewById(R.id.ll_en_no);
            if (llEnNo == null) {
                break missingId;
            }

            missingField = "textView";
            TextView textView = (TextView) rootView.findViewById(R.id.textView);
            if (textView == null) {
                break missingId;
            }

            missingField = "tvBuyWaterPurifier";
            TextView tvBuyWaterPurifier = (TextView) rootView.findViewById(R.id.tv_buy_water_purifier);
            if (tvBuyWaterPurifier == null) {
                break missingId;
            }

            missingField = "tvChatBtn";
            TextView tvChatBtn = (TextView) rootView.findViewById(R.id.tv_chat_btn);
            if (tvChatBtn == null) {
                break missingId;
            }

            missingField = "tvRemainPre";
            TextView tvRemainPre = (TextView) rootView.findViewById(R.id.tv_remainPre);
            if (tvRemainPre == null) {
                break missingId;
            }

            missingField = "tvRemainTime";
            TextView tvRemainTime = (TextView) rootView.findViewById(R.id.tv_remainTime);
            if (tvRemainTime == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after every child
            // view was found.
            return new FilterStatusTopBinding((LinearLayout) rootView, filterProgress, llEnNo,
                    textView, tvBuyWaterPurifier, tvChatBtn, tvRemainPre, tvRemainTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
