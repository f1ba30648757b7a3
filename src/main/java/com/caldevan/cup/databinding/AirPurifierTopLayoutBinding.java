/*
 * Wraps the inflated air_purifier_top_layout in an object that holds fifteen of its views as final
 * fields, so callers can read them without looking them up again. Either inflate overload builds
 * the view tree and passes its root to bind, or a caller passes an already inflated root straight
 * to bind. bind finds every field by resource ID under that root and only then calls the private
 * constructor, so an instance exists only when all fifteen views were found. The fields are set
 * once and refer to the same views the root holds.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class AirPurifierTopLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; every public field was
     * found under this view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDeviceConnectIcon;

    @NonNull
    public final ImageView ivFilterState;

    @NonNull
    public final ImageView ivPurifierSetBtn;

    @NonNull
    public final LinearLayout llayCenterDetail;

    @NonNull
    public final LinearLayout llayDeviceConnectTip;

    @NonNull
    public final RelativeLayout rlayAirOutside;

    @NonNull
    public final RelativeLayout rlayFilterStatus;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAirOutdoor;

    @NonNull
    public final TextView tvAirPm;

    @NonNull
    public final TextView tvAirQuality;

    @NonNull
    public final TextView tvDeviceConnectTips;

    @NonNull
    public final TextView tvFiliteState;

    @NonNull
    public final TextView tvFilterValue;

    @NonNull
    public final TextView tvOutPM25;

    private AirPurifierTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceConnectIcon,
            @NonNull ImageView ivFilterState, @NonNull ImageView ivPurifierSetBtn,
            @NonNull LinearLayout llayCenterDetail, @NonNull LinearLayout llayDeviceConnectTip,
            @NonNull RelativeLayout rlayAirOutside, @NonNull RelativeLayout rlayFilterStatus,
            @NonNull TextView tvAddress, @NonNull TextView tvAirOutdoor, @NonNull TextView tvAirPm,
            @NonNull TextView tvAirQuality, @NonNull TextView tvDeviceConnectTips, @NonNull TextView tvFiliteState,
            @NonNull TextView tvFilterValue, @NonNull TextView tvOutPM25) {
        this.rootView = rootView;
        this.ivDeviceConnectIcon = ivDeviceConnectIcon;
        this.ivFilterState = ivFilterState;
        this.ivPurifierSetBtn = ivPurifierSetBtn;
        this.llayCenterDetail = llayCenterDetail;
        this.llayDeviceConnectTip = llayDeviceConnectTip;
        this.rlayAirOutside = rlayAirOutside;
        this.rlayFilterStatus = rlayFilterStatus;
        this.tvAddress = tvAddress;
        this.tvAirOutdoor = tvAirOutdoor;
        this.tvAirPm = tvAirPm;
        this.tvAirQuality = tvAirQuality;
        this.tvDeviceConnectTips = tvDeviceConnectTips;
        this.tvFiliteState = tvFiliteState;
        this.tvFilterValue = tvFilterValue;
        this.tvOutPM25 = tvOutPM25;
    }

    /**
     * Returns the LinearLayout itself; after inflate with attachToRoot true it is already a child
     * of the given group, otherwise the caller must add it somewhere to show it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AirPurifierTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AirPurifierTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        // False is always passed to the inflater so that it returns the layout's own root rather
        // than viewGroup; the attach is done by hand below, so bind receives the LinearLayout root
        // in both cases.
        View root = inflater.inflate(R.layout.air_purifier_top_layout, viewGroup, false);
        // When attachToRoot is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // viewGroup.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the fifteen IDs, including a root inflated elsewhere;
     * the root itself must be a LinearLayout, or the final cast throws ClassCastException.
     */
    @NonNull
    public static AirPurifierTopLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        String missingId;
        // The labeled block lets a failed lookup break straight to the throw after it, which skips
        // the constructor call; missingId then holds the name assigned just before that lookup.
        // Example: if iv_filterState is absent, missingId was last set to ivFilterState, and the
        // exception names it.
        missingId: {
            missingId = "ivDeviceConnectIcon";
            // findViewById searches the root and its descendants; the cast throws
            // ClassCastException if the view with this ID is not an ImageView, a separate failure
            // from the null check.
            ImageView ivDeviceConnectIcon = (ImageView) rootView.findViewById(R.id.iv_deviceConnectIcon);
            if (ivDeviceConnectIcon == null) {
                break missingId;
            }

            missingId = "ivFilterState";
            ImageView ivFilterState = (ImageView) rootView.findViewById(R.id.iv_filterState);
            if (ivFilterState == null) {
                break missingId;
            }

            missingId = "ivPurifierSetBtn";
            ImageView ivPurifierSetBtn = (ImageView) rootView.findViewById(R.id.iv_purifierSetBtn);
            if (ivPurifierSetBtn == null) {
                break missingId;
            }

            missingId = "llayCenterDetail";
            LinearLayout llayCenterDetail = (LinearLayout) rootView.findViewById(R.id.llay_center_detail);
            if (llayCenterDetail == null) {
                break missingId;
            }

            missingId = "llayDeviceConnectTip";
            LinearLayout llayDeviceConnectTip = (LinearLayout) rootView.findViewById(R.id.llay_deviceConnectTip);
            if (llayDeviceConnectTip == null) {
                break missingId;
            }

            missingId = "rlayAirOutside";
            RelativeLayout rlayAirOutside = (RelativeLayout) rootView.findViewById(R.id.rlay_air_outside);
            if (rlayAirOutside == null) {
                break missingId;
            }

            missingId = "rlayFilterStatus";
            RelativeLayout rlayFilterStatus = (RelativeLayout) rootView.findViewById(R.id.rlay_filterStatus);
            if (rlayFilterStatus == null) {
                break missingId;
            }

            missingId = "tvAddress";
            TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missingId = "tvAirOutdoor";
            TextView tvAirOutdoor = (TextView) rootView.findViewById(R.id.tv_air_outdoor);
            if (tvAirOutdoor == null) {
                break missingId;
            }

            missingId = "tvAirPm";
            TextView tvAirPm = (TextView) rootView.findViewById(R.id.tv_air_pm);
            if (tvAirPm == null) {
                break missingId;
            }

            missingId = "tvAirQuality";
            TextView tvAirQuality = (TextView) rootView.findViewById(R.id.tv_air_quality);
            if (tvAirQuality == null) {
                break missingId;
            }

            missingId = "tvDeviceConnectTips";
            TextView tvDeviceConnectTips = (TextView) rootView.findViewById(R.id.tv_deviceConnectTips);
            if (tvDeviceConnectTips == null) {
                break missingId;
            }

            missingId = "tvFiliteState";
            TextView tvFiliteState = (TextView) rootView.findViewById(R.id.tv_filiteState);
            if (tvFiliteState == null) {
                break missingId;
            }

            missingId = "tvFilterValue";
            TextView tvFilterValue = (TextView) rootView.findViewById(R.id.tv_filterValue);
            if (tvFilterValue == null) {
                break missingId;
            }

            missingId = "tvOutPM25";
            TextView tvOutPM25 = (TextView) rootView.findViewById(R.id.tv_outPM25);
            if (tvOutPM25 == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; the root cast is the last
            // check.
            return new AirPurifierTopLayoutBinding((LinearLayout) rootView, ivDeviceConnectIcon, ivFilterState,
                    ivPurifierSetBtn, llayCenterDetail, llayDeviceConnectTip, rlayAirOutside, rlayFilterStatus,
                    tvAddress, tvAirOutdoor, tvAirPm, tvAirQuality, tvDeviceConnectTips, tvFiliteState, tvFilterValue,
                    tvOutPM25);
        }
        // The appended text is the field name rather than the resource name, so a missing
        // tv_outPM25 ends the message with tvOutPM25.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
