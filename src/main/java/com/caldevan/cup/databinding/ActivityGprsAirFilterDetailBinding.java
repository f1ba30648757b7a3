/*
 * Binds the activity_gprs_air_filter_detail layout: a FilterProgressView, two LinearLayouts and
 * eight TextViews are found by id and stored in final fields. The inflate overloads inflate the
 * layout and pass the tree to bind. bind resolves the eleven ids in declaration order and
 * constructs an instance only if none is missing; otherwise it throws with the first missing field
 * name. getRoot returns the root LinearLayout.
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

public final class ActivityGprsAirFilterDetailBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityAirVerFilter;

    /**
     * Assigned straight from the generic findViewById, so a view of another class under
     * filterProgress throws ClassCastException at that assignment rather than failing the null
     * check.
     */
    @NonNull
    public final FilterProgressView filterProgress;

    @NonNull
    public final LinearLayout llayBottom;

    @NonNull
    public final TextView tvBindFilterBtn;

    @NonNull
    public final TextView tvBuyFilterBtn;

    @NonNull
    public final TextView tvChatbtn;

    @NonNull
    public final TextView tvFilterRemind;

    @NonNull
    public final TextView tvPmQuestion;

    @NonNull
    public final TextView tvPmValue;

    @NonNull
    public final TextView tvVocQuestion;

    @NonNull
    public final TextView tvVocValue;

    private ActivityGprsAirFilterDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityAirVerFilter,
            @NonNull FilterProgressView filterProgress, @NonNull LinearLayout llayBottom,
            @NonNull TextView tvBindFilterBtn, @NonNull TextView tvBuyFilterBtn,
            @NonNull TextView tvChatbtn, @NonNull TextView tvFilterRemind,
            @NonNull TextView tvPmQuestion, @NonNull TextView tvPmValue,
            @NonNull TextView tvVocQuestion, @NonNull TextView tvVocValue) {
        this.rootView = rootView;
        this.activityAirVerFilter = activityAirVerFilter;
        this.filterProgress = filterProgress;
        this.llayBottom = llayBottom;
        this.tvBindFilterBtn = tvBindFilterBtn;
        this.tvBuyFilterBtn = tvBuyFilterBtn;
        this.tvChatbtn = tvChatbtn;
        this.tvFilterRemind = tvFilterRemind;
        this.tvPmQuestion = tvPmQuestion;
        this.tvPmValue = tvPmValue;
        this.tvVocQuestion = tvVocQuestion;
        this.tvVocValue = tvVocValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Nothing is attached because there is no parent; the caller adds getRoot to a window or
     * container itself.
     */
    @NonNull
    public static ActivityGprsAirFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGprsAirFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params. Attaching goes through addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_gprs_air_filter_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGprsAirFilterDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        int id;
        String name;
        missingId: {
            // findViewById matches rootView itself as well as its descendants. If the layout's top
            // element carries this id, this field is the same object that getRoot returns.
            id = R.id.activity_air_ver_filter;
            name = "activityAirVerFilter";
            LinearLayout activityAirVerFilter = rootView.findViewById(id);
            if (activityAirVerFilter == null) {
                break missingId;
            }

            id = R.id.filterProgress;
            name = "filterProgress";
            FilterProgressView filterProgress = rootView.findViewById(id);
            if (filterProgress == null) {
                break missingId;
            }

            id = R.id.llay_bottom;
            name = "llayBottom";
            LinearLayout llayBottom = rootView.findViewById(id);
            if (llayBottom == null) {
                break missingId;
            }

            id = R.id.tv_bindFilterBtn;
            name = "tvBindFilterBtn";
            TextView tvBindFilterBtn = rootView.findViewById(id);
            if (tvBindFilterBtn == null) {
                break missingId;
            }

            id = R.id.tv_buyFilterBtn;
            name = "tvBuyFilterBtn";
            TextView tvBuyFilterBtn = rootView.findViewById(id);
            if (tvBuyFilterBtn == null) {
                break missingId;
            }

            id = R.id.tv_chatbtn;
            name = "tvChatbtn";
            TextView tvChatbtn = rootView.findViewById(id);
            if (tvChatbtn == null) {
                break missingId;
            }

            id = R.id.tv_filterRemind;
            name = "tvFilterRemind";
            TextView tvFilterRemind = rootView.findViewById(id);
            if (tvFilterRemind == null) {
                break missingId;
            }

            id = R.id.tv_pmQuestion;
            name = "tvPmQuestion";
            TextView tvPmQuestion = rootView.findViewById(id);
            if (tvPmQuestion == null) {
                break missingId;
            }

            id = R.id.tv_pmValue;
            name = "tvPmValue";
            TextView tvPmValue = rootView.findViewById(id);
            if (tvPmValue == null) {
                break missingId;
            }

            id = R.id.tv_vocQuestion;
            name = "tvVocQuestion";
            TextView tvVocQuestion = rootView.findViewById(id);
            if (tvVocQuestion == null) {
                break missingId;
            }

            id = R.id.tv_vocValue;
            name = "tvVocValue";
            TextView tvVocValue = rootView.findViewById(id);
            if (tvVocValue == null) {
                break missingId;
            }

            // Only reached when all eleven views are non-null. The arguments follow field order,
            // and the cast requires a LinearLayout root.
            return new ActivityGprsAirFilterDetailBinding((LinearLayout) rootView,
                    activityAirVerFilter, filterProgress, llayBottom, tvBindFilterBtn, tvBuyFilterBtn,
                    tvChatbtn, tvFilterRemind, tvPmQuestion, tvPmValue, tvVocQuestion, tvVocValue);
        }
        // If tv_vocValue alone is missing, the first ten views are found and the message ends with
        // "tvVocValue".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
