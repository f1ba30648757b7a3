/*
 * Holds typed references to the views of the fragment_a2_bsw2 layout, whose root is a
 * LinearLayout, together with a nested ToolbarBinding for the view with ID top. The inflate
 * methods build the tree and pass its root to bind. bind looks up twenty-four IDs in a fixed order
 * and binds the toolbar view through ToolbarBinding.bind as soon as that view is found. Only after
 * every lookup succeeds does it call the private constructor, so callers read each field directly
 * without null checks, and getRoot hands back the root for placing in a container.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PercentCircle;
import com.caldevan.cup.UIView.UIZSeekBarNormal;

/**
 * Instances come only from bind through the private constructor, so each public field refers to a
 * view inside the tree returned by getRoot.
 */
public final class FragmentA2Bsw2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvReport;

    @NonNull
    public final CardView cvShop;

    /**
     * A ConstraintLayout Guideline draws nothing, but it is still required here, so a layout
     * without glCenter fails binding like any other missing view.
     */
    @NonNull
    public final Guideline glCenter;

    @NonNull
    public final ImageView ivHeat;

    @NonNull
    public final ImageView ivPower;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final TextView labelCurrentTemp;

    @NonNull
    public final TextView labelServcieTip;

    @NonNull
    public final TextView labelSetTemp;

    @NonNull
    public final TextView labelTempLow;

    @NonNull
    public final LinearLayout llayHeat;

    @NonNull
    public final LinearLayout llayPower;

    @NonNull
    public final LinearLayout llaySet;

    @NonNull
    public final LinearLayout llaySound;

    @NonNull
    public final PercentCircle pvCircle;

    @NonNull
    public final UIZSeekBarNormal sbTemp;

    /**
     * Unlike the other fields, this is a binding, not a view. Its root is the view with ID top,
     * and the toolbar's own children are reached through it rather than through fields of this
     * class.
     */
    @NonNull
    public final ToolbarBinding top;

    @NonNull
    public final TextView tvCurrentTemp;

    @NonNull
    public final TextView tvHeat;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvServiceValue;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvSound;

    /**
     * Stores the references exactly in the order bind found them and checks nothing, which is why
     * it stays private and is reached only from bind.
     */
    private FragmentA2Bsw2Binding(@NonNull LinearLayout rootView, @NonNull CardView cvReport,
            @NonNull CardView cvShop, @NonNull Guideline glCenter, @NonNull ImageView ivHeat,
            @NonNull ImageView ivPower, @NonNull ImageView ivSetting, @NonNull ImageView ivSound,
            @NonNull TextView labelCurrentTemp, @NonNull TextView labelServcieTip,
            @NonNull TextView labelSetTemp, @NonNull TextView labelTempLow,
            @NonNull LinearLayout llayHeat, @NonNull LinearLayout llayPower,
            @NonNull LinearLayout llaySet, @NonNull LinearLayout llaySound,
            @NonNull PercentCircle pvCircle, @NonNull UIZSeekBarNormal sbTemp,
            @NonNull ToolbarBinding top, @NonNull TextView tvCurrentTemp, @NonNull TextView tvHeat,
            @NonNull TextView tvPower, @NonNull TextView tvServiceValue, @NonNull TextView tvSetting,
            @NonNull TextView tvSound) {
        this.rootView = rootView;
        this.cvReport = cvReport;
        this.cvShop = cvShop;
        this.glCenter = glCenter;
        this.ivHeat = ivHeat;
        this.ivPower = ivPower;
        this.ivSetting = ivSetting;
        this.ivSound = ivSound;
        this.labelCurrentTemp = labelCurrentTemp;
        this.labelServcieTip = labelServcieTip;
        this.labelSetTemp = labelSetTemp;
        this.labelTempLow = labelTempLow;
        this.llayHeat = llayHeat;
        this.llayPower = llayPower;
        this.llaySet = llaySet;
        this.llaySound = llaySound;
        this.pvCircle = pvCircle;
        this.sbTemp = sbTemp;
        this.top = top;
        this.tvCurrentTemp = tvCurrentTemp;
        this.tvHeat = tvHeat;
        this.tvPower = tvPower;
        this.tvServiceValue = tvServiceValue;
        this.tvSetting = tvSetting;
        this.tvSound = tvSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentA2Bsw2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentA2Bsw2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching happens below instead, so the tree handed to bind is always the layout's own
        // root rather than the parent. A true attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_a2_bsw2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentA2Bsw2Binding bind(@NonNull View rootView) {
        // Name of the field whose view was not found, used in the error message
        String missingField;
        // Each step stores the field name before its lookup, and a null result breaks out of this
        // labelled block, skipping the constructor and landing on the throw below. For example, if
        // the view with ID tvPower is absent, the twenty earlier lookups, including the toolbar
        // bind, succeed and the message ends with tvPower.
        missingId: {
            missingField = "cvReport";
            // findViewById searches rootView and all of its descendants. A view found under an ID
            // but of a different class throws ClassCastException at the cast rather than reaching
            // the null check.
            CardView cvReport = (CardView) rootView.findViewById(R.id.cvReport);
            if (cvReport == null) {
                break missingId;
            }

            missingField = "cvShop";
            CardView cvShop = (CardView) rootView.findViewById(R.id.cvShop);
            if (cvShop == null) {
                break missingId;
            }

            missingField = "glCenter";
            Guideline glCenter = (Guideline) rootView.findViewById(R.id.glCenter);
            if (glCenter == null) {
                break missingId;
            }

            missingField = "ivHeat";
            ImageView ivHeat = (ImageView) rootView.findViewById(R.id.ivHeat);
            if (ivHeat == null) {
                break missingId;
            }

            missingField = "ivPower";
            ImageView ivPower = (ImageView) rootView.findViewById(R.id.ivPower);
            if (ivPower == null) {
                break missingId;
            }

            missingField = "ivSetting";
            ImageView ivSetting = (ImageView) rootView.findViewById(R.id.ivSetting);
            if (ivSetting == null) {
                break missingId;
            }

            missingField = "ivSound";
            ImageView ivSound = (ImageView) rootView.findViewById(R.id.ivSound);
            if (ivSound == null) {
                break missingId;
            }

            missingField = "labelCurrentTemp";
            TextView labelCurrentTemp = (TextView) rootView.findViewById(R.id.labelCurrentTemp);
            if (labelCurrentTemp == null) {
                break missingId;
            }

            missingField = "labelServcieTip";
            TextView labelServcieTip = (TextView) rootView.findViewById(R.id.labelServcieTip);
            if (labelServcieTip == null) {
                break missingId;
            }

            missingField = "labelSetTemp";
            TextView labelSetTemp = (TextView) rootView.findViewById(R.id.labelSetTemp);
            if (labelSetTemp == null) {
                break missingId;
            }

            missingField = "labelTempLow";
            TextView labelTempLow = (TextView) rootView.findViewById(R.id.labelTempLow);
            if (labelTempLow == null) {
                break missingId;
            }

            missingField = "llayHeat";
            LinearLayout llayHeat = (LinearLayout) rootView.findViewById(R.id.llayHeat);
            if (llayHeat == null) {
                break missingId;
            }

            missingField = "llayPower";
            LinearLayout llayPower = (LinearLayout) rootView.findViewById(R.id.llayPower);
            if (llayPower == null) {
                break missingId;
            }

            missingField = "llaySet";
            LinearLayout llaySet = (LinearLayout) rootView.findViewById(R.id.llaySet);
            if (llaySet == null) {
                break missingId;
            }

            missingField = "llaySound";
            LinearLayout llaySound = (LinearLayout) rootView.findViewById(R.id.llaySound);
            if (llaySound == null) {
                break missingId;
            }

            missingField = "pvCircle";
            PercentCircle pvCircle = (PercentCircle) rootView.findViewById(R.id.pvCircle);
            if (pvCircle == null) {
                break missingId;
            }

            missingField = "sbTemp";
            UIZSeekBarNormal sbTemp = (UIZSeekBarNormal) rootView.findViewById(R.id.sbTemp);
            if (sbTemp == null) {
                break missingId;
            }

            missingField = "top";
            // The include's root is fetched as a plain View, because only its presence is checked
            // here; the typed toolbar views inside it are resolved by the bind call that follows.
            View topView = rootView.findViewById(R.id.top);
            if (topView == null) {
                break missingId;
            }
            // Any exception thrown inside ToolbarBinding.bind propagates directly and bypasses the
            // missingField message, even though missingField reads top at that point. The lookups
            // after this line run only if this call returns.
            ToolbarBinding top = ToolbarBinding.bind(topView);

            missingField = "tvCurrentTemp";
            TextView tvCurrentTemp = (TextView) rootView.findViewById(R.id.tvCurrentTemp);
            if (tvCurrentTemp == null) {
                break missingId;
            }

            missingField = "tvHeat";
            TextView tvHeat = (TextView) rootView.findViewById(R.id.tvHeat);
            if (tvHeat == null) {
                break missingId;
            }

            missingField = "tvPower";
            TextView tvPower = (TextView) rootView.findViewById(R.id.tvPower);
            if (tvPower == null) {
                break missingId;
            }

            missingField = "tvServiceValue";
            TextView tvServiceValue = (TextView) rootView.findViewById(R.id.tvServiceValue);
            if (tvServiceValue == null) {
                break missingId;
            }

            missingField = "tvSetting";
            TextView tvSetting = (TextView) rootView.findViewById(R.id.tvSetting);
            if (tvSetting == null) {
                break missingId;
            }

            missingField = "tvSound";
            TextView tvSound = (TextView) rootView.findViewById(R.id.tvSound);
            if (tvSound == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so a tree whose root is another class
            // throws ClassCastException here, after all twenty-four lookups succeeded.
            return new FragmentA2Bsw2Binding((LinearLayout) rootView, cvReport, cvShop, glCenter,
                    ivHeat, ivPower, ivSetting, ivSound, labelCurrentTemp, labelServcieTip,
                    labelSetTemp, labelTempLow, llayHeat, llayPower, llaySet, llaySound, pvCircle,
                    sbTemp, top, tvCurrentTemp, tvHeat, tvPower, tvServiceValue, tvSetting,
                    tvSound);
        }
        // Reached only through one of the breaks, so missingField always holds the name of the
        // first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
