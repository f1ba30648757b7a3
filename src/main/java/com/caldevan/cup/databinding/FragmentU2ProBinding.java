/*
 * Binds the views of the fragment_u2_pro layout to typed fields so callers can reach them without
 * repeated lookups. Control enters through either inflate overload, which loads the layout and
 * hands its root to bind, or through bind directly when a view tree already exists. bind resolves
 * each required id in a fixed order and wraps the included toolbar view in its own ToolbarBinding.
 * It builds the instance only when every lookup succeeds, and otherwise throws, naming the first
 * missing id. All fields are final and set once in the private constructor, so a binding always
 * reflects the single tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.AirDialView;

/**
 * Instances come only from bind, because the constructor is private, and bind throws before
 * construction if any lookup returns null, so every view field is non-null for the life of the
 * object.
 */
public final class FragmentU2ProBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout only after every id has
     * resolved, so a root of another type fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AirDialView airDialView;

    @NonNull
    public final CardView cardLock;

    @NonNull
    public final CardView cardMode;

    @NonNull
    public final CardView cardPower;

    @NonNull
    public final CardView cardSterilize;

    /**
     * Found by id like any other child. findViewById also checks the root itself, so this is the
     * same object as rootView only when the outer view carries this id.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final Guideline guideCenter;

    @NonNull
    public final AppCompatImageView ivLock;

    @NonNull
    public final ImageView ivMode;

    @NonNull
    public final ImageView ivPower;

    @NonNull
    public final ImageView ivSterilize;

    @NonNull
    public final TextView labelFilterInfo;

    @NonNull
    public final ImageView labelLocationIcon;

    @NonNull
    public final TextView labelLocationTip;

    @NonNull
    public final TextView labelOutPM25;

    @NonNull
    public final TextView labelPM25;

    @NonNull
    public final LinearLayout llayFilterInfo;

    /**
     * A nested binding rather than a plain view: it is built from the view found under R.id.top,
     * so the toolbar's own views are reached through this field's members.
     */
    @NonNull
    public final ToolbarBinding top;

    @NonNull
    public final TextView tvAirHum;

    @NonNull
    public final TextView tvAirStatus;

    @NonNull
    public final TextView tvConnectStatus;

    @NonNull
    public final TextView tvFilterValue;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvOutPM25;

    @NonNull
    public final TextView tvPMValue;

    @NonNull
    public final TextView tvPower;

    @NonNull
    public final TextView tvStatusTip;

    @NonNull
    public final TextView tvSterilize;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final TextView tvVOC;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vSplitLeft;

    @NonNull
    public final View vSplitRight;

    /**
     * Only stores references, because all null checks happen in bind first. Many parameters share
     * a type (TextView, ImageView, CardView), so the argument order here must match the call at
     * the end of bind exactly, or a swapped pair would compile and bind the wrong view.
     */
    private FragmentU2ProBinding(@NonNull ConstraintLayout rootView, @NonNull AirDialView airDialView,
            @NonNull CardView cardLock, @NonNull CardView cardMode, @NonNull CardView cardPower,
            @NonNull CardView cardSterilize, @NonNull ConstraintLayout clRoot, @NonNull Guideline guideCenter,
            @NonNull AppCompatImageView ivLock, @NonNull ImageView ivMode, @NonNull ImageView ivPower,
            @NonNull ImageView ivSterilize, @NonNull TextView labelFilterInfo, @NonNull ImageView labelLocationIcon,
            @NonNull TextView labelLocationTip, @NonNull TextView labelOutPM25, @NonNull TextView labelPM25,
            @NonNull LinearLayout llayFilterInfo, @NonNull ToolbarBinding top, @NonNull TextView tvAirHum,
            @NonNull TextView tvAirStatus, @NonNull TextView tvConnectStatus, @NonNull TextView tvFilterValue,
            @NonNull TextView tvLocation, @NonNull TextView tvLock, @NonNull TextView tvMode,
            @NonNull TextView tvOutPM25, @NonNull TextView tvPMValue, @NonNull TextView tvPower,
            @NonNull TextView tvStatusTip, @NonNull TextView tvSterilize, @NonNull TextView tvTemp,
            @NonNull TextView tvVOC, @NonNull View vLine, @NonNull View vSplitLeft, @NonNull View vSplitRight) {
        this.rootView = rootView;
        this.airDialView = airDialView;
        this.cardLock = cardLock;
        this.cardMode = cardMode;
        this.cardPower = cardPower;
        this.cardSterilize = cardSterilize;
        this.clRoot = clRoot;
        this.guideCenter = guideCenter;
        this.ivLock = ivLock;
        this.ivMode = ivMode;
        this.ivPower = ivPower;
        this.ivSterilize = ivSterilize;
        this.labelFilterInfo = labelFilterInfo;
        this.labelLocationIcon = labelLocationIcon;
        this.labelLocationTip = labelLocationTip;
        this.labelOutPM25 = labelOutPM25;
        this.labelPM25 = labelPM25;
        this.llayFilterInfo = llayFilterInfo;
        this.top = top;
        this.tvAirHum = tvAirHum;
        this.tvAirStatus = tvAirStatus;
        this.tvConnectStatus = tvConnectStatus;
        this.tvFilterValue = tvFilterValue;
        this.tvLocation = tvLocation;
        this.tvLock = tvLock;
        this.tvMode = tvMode;
        this.tvOutPM25 = tvOutPM25;
        this.tvPMValue = tvPMValue;
        this.tvPower = tvPower;
        this.tvStatusTip = tvStatusTip;
        this.tvSterilize = tvSterilize;
        this.tvTemp = tvTemp;
        this.tvVOC = tvVOC;
        this.vLine = vLine;
        this.vSplitLeft = vSplitLeft;
        this.vSplitRight = vSplitRight;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use layout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays
     * detached; the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static FragmentU2ProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly in
     * addView.
     */
    @NonNull
    public static FragmentU2ProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can create matching layout params, but attach is
        // left false so the call returns the layout's own root. With attach true, the inflater
        // would return the parent instead, which is not the view bind expects.
        View root = inflater.inflate(R.layout.fragment_u2_pro, parent, false);
        // Attaching after inflation keeps the added child and the view given to bind the same
        // object.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is absent, the NullPointerException from bind surfaces here, after
        // the root may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree that contains the required ids, not only one produced by inflate.
     */
    @NonNull
    public static FragmentU2ProBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one names the error.
        String missingId;
        // The labeled block lets each failed lookup jump straight to the throw below. For example,
        // if cardPower is absent, airDialView through cardMode resolve, missingId becomes
        // "cardPower", and the error reads "Missing required view with ID: cardPower".
        missingId: {
            missingId = "airDialView";
            // findViewById searches rootView and its descendants and returns the first match it
            // reaches, so a duplicated id yields only one of the views.
            AirDialView airDialView = rootView.findViewById(R.id.airDialView);
            if (airDialView == null) {
                break missingId;
            }

            missingId = "cardLock";
            CardView cardLock = rootView.findViewById(R.id.cardLock);
            if (cardLock == null) {
                break missingId;
            }

            missingId = "cardMode";
            CardView cardMode = rootView.findViewById(R.id.cardMode);
            if (cardMode == null) {
                break missingId;
            }

            missingId = "cardPower";
            CardView cardPower = rootView.findViewById(R.id.cardPower);
            if (cardPower == null) {
                break missingId;
            }

            missingId = "cardSterilize";
            CardView cardSterilize = rootView.findViewById(R.id.cardSterilize);
            if (cardSterilize == null) {
                break missingId;
            }

            missingId = "clRoot";
            ConstraintLayout clRoot = rootView.findViewById(R.id.clRoot);
            if (clRoot == null) {
                break missingId;
            }

            missingId = "guideCenter";
            Guideline guideCenter = rootView.findViewById(R.id.guideCenter);
            if (guideCenter == null) {
                break missingId;
            }

            missingId = "ivLock";
            AppCompatImageView ivLock = rootView.findViewById(R.id.ivLock);
            if (ivLock == null) {
                break missingId;
            }

            missingId = "ivMode";
            ImageView ivMode = rootView.findViewById(R.id.ivMode);
            if (ivMode == null) {
                break missingId;
            }

            missingId = "ivPower";
            ImageView ivPower = rootView.findViewById(R.id.ivPower);
            if (ivPower == null) {
                break missingId;
            }

            missingId = "ivSterilize";
            ImageView ivSterilize = rootView.findViewById(R.id.ivSterilize);
            if (ivSterilize == null) {
                break missingId;
            }

            missingId = "labelFilterInfo";
            TextView labelFilterInfo = rootView.findViewById(R.id.labelFilterInfo);
            if (labelFilterInfo == null) {
                break missingId;
            }

            missingId = "labelLocationIcon";
            ImageView labelLocationIcon = rootView.findViewById(R.id.labelLocationIcon);
            if (labelLocationIcon == null) {
                break missingId;
            }

            missingId = "labelLocationTip";
            TextView labelLocationTip = rootView.findViewById(R.id.labelLocationTip);
            if (labelLocationTip == null) {
                break missingId;
            }

            missingId = "labelOutPM25";
            TextView labelOutPM25 = rootView.findViewById(R.id.labelOutPM25);
            if (labelOutPM25 == null) {
                break missingId;
            }

            missingId = "labelPM25";
            TextView labelPM25 = rootView.findViewById(R.id.labelPM25);
            if (labelPM25 == null) {
                break missingId;
            }

            missingId = "llayFilterInfo";
            LinearLayout llayFilterInfo = rootView.findViewById(R.id.llayFilterInfo);
            if (llayFilterInfo == null) {
                break missingId;
            }

            missingId = "top";
            // Looked up as a plain View because it is the root of an included layout, then handed
            // to ToolbarBinding.
            View top = rootView.findViewById(R.id.top);
            if (top == null) {
                break missingId;
            }
            // Binding the toolbar at this point means the lookups after it run only if
            // ToolbarBinding.bind returns. Anything it throws propagates out of this method
            // unchanged rather than through the missingId path.
            ToolbarBinding binding_top = ToolbarBinding.bind(top);

            missingId = "tvAirHum";
            TextView tvAirHum = rootView.findViewById(R.id.tvAirHum);
            if (tvAirHum == null) {
                break missingId;
            }

            missingId = "tvAirStatus";
            TextView tvAirStatus = rootView.findViewById(R.id.tvAirStatus);
            if (tvAirStatus == null) {
                break missingId;
            }

            missingId = "tvConnectStatus";
            TextView tvConnectStatus = rootView.findViewById(R.id.tvConnectStatus);
            if (tvConnectStatus == null) {
                break missingId;
            }

            missingId = "tvFilterValue";
            TextView tvFilterValue = rootView.findViewById(R.id.tvFilterValue);
            if (tvFilterValue == null) {
                break missingId;
            }

            missingId = "tvLocation";
            TextView tvLocation = rootView.findViewById(R.id.tvLocation);
            if (tvLocation == null) {
                break missingId;
            }

            missingId = "tvLock";
            TextView tvLock = rootView.findViewById(R.id.tvLock);
            if (tvLock == null) {
                break missingId;
            }

            missingId = "tvMode";
            TextView tvMode = rootView.findViewById(R.id.tvMode);
            if (tvMode == null) {
                break missingId;
            }

            missingId = "tvOutPM25";
            TextView tvOutPM25 = rootView.findViewById(R.id.tvOutPM25);
            if (tvOutPM25 == null) {
                break missingId;
            }

            missingId = "tvPMValue";
            TextView tvPMValue = rootView.findViewById(R.id.tvPMValue);
            if (tvPMValue == null) {
                break missingId;
            }

            missingId = "tvPower";
            TextView tvPower = rootView.findViewById(R.id.tvPower);
            if (tvPower == null) {
                break missingId;
            }

            missingId = "tvStatusTip";
            TextView tvStatusTip = rootView.findViewById(R.id.tvStatusTip);
            if (tvStatusTip == null) {
                break missingId;
            }

            missingId = "tvSterilize";
            TextView tvSterilize = rootView.findViewById(R.id.tvSterilize);
            if (tvSterilize == null) {
                break missingId;
            }

            missingId = "tvTemp";
            TextView tvTemp = rootView.findViewById(R.id.tvTemp);
            if (tvTemp == null) {
                break missingId;
            }

            missingId = "tvVOC";
            TextView tvVOC = rootView.findViewById(R.id.tvVOC);
            if (tvVOC == null) {
                break missingId;
            }

            missingId = "vLine";
            View vLine = rootView.findViewById(R.id.vLine);
            if (vLine == null) {
                break missingId;
            }

            missingId = "vSplitLeft";
            View vSplitLeft = rootView.findViewById(R.id.vSplitLeft);
            if (vSplitLeft == null) {
                break missingId;
            }

            missingId = "vSplitRight";
            View vSplitRight = rootView.findViewById(R.id.vSplitRight);
            if (vSplitRight == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The cast of rootView happens
            // here, last, so a wrong root type is reported only after all ids have resolved.
            return new FragmentU2ProBinding((ConstraintLayout) rootView, airDialView, cardLock, cardMode, cardPower,
                    cardSterilize, clRoot, guideCenter, ivLock, ivMode, ivPower, ivSterilize, labelFilterInfo,
                    labelLocationIcon, labelLocationTip, labelOutPM25, labelPM25, llayFilterInfo, binding_top, tvAirHum,
                    tvAirStatus, tvConnectStatus, tvFilterValue, tvLocation, tvLock, tvMode, tvOutPM25, tvPMValue,
                    tvPower, tvStatusTip, tvSterilize, tvTemp, tvVOC, vLine, vSplitLeft, vSplitRight);
        }
        // Only a break reaches this line, and every break follows an assignment to missingId, so
        // the message always names a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
