/*
 * Binds the activity_god_water_setting layout, whose root is a ConstraintLayout, to typed fields:
 * a Guideline, two LinearLayouts, seven TextViews and a nested ToolbarBinding. Both inflate
 * overloads inflate that layout and then call bind. bind looks up eleven ids in order, turns the
 * view under id top into a ToolbarBinding on the spot, and calls the private constructor only when
 * every lookup succeeded. getRoot returns the ConstraintLayout.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityGodWaterSettingBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout roots of the sibling bindings, this is a ConstraintLayout. bind
     * casts to it, so the layout's root element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Guideline is a required lookup like any other, so removing it from the layout makes bind
     * throw.
     */
    @NonNull
    public final Guideline guideCenter;

    @NonNull
    public final TextView lableDeviceNum;

    @NonNull
    public final TextView lableImei;

    @NonNull
    public final LinearLayout llayAboutDevice;

    @NonNull
    public final LinearLayout llayDeviceName;

    /**
     * Not a view but the ToolbarBinding that ToolbarBinding.bind returned for the view whose id is
     * top.
     */
    @NonNull
    public final ToolbarBinding top;

    @NonNull
    public final TextView tvAddFilter;

    @NonNull
    public final TextView tvDeleteDevice;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceNum;

    @NonNull
    public final TextView tvImei;

    private ActivityGodWaterSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideCenter, @NonNull TextView lableDeviceNum,
            @NonNull TextView lableImei, @NonNull LinearLayout llayAboutDevice,
            @NonNull LinearLayout llayDeviceName, @NonNull ToolbarBinding top,
            @NonNull TextView tvAddFilter, @NonNull TextView tvDeleteDevice,
            @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNum,
            @NonNull TextView tvImei) {
        this.rootView = rootView;
        this.guideCenter = guideCenter;
        this.lableDeviceNum = lableDeviceNum;
        this.lableImei = lableImei;
        this.llayAboutDevice = llayAboutDevice;
        this.llayDeviceName = llayDeviceName;
        this.top = top;
        this.tvAddFilter = tvAddFilter;
        this.tvDeleteDevice = tvDeleteDevice;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNum = tvDeviceNum;
        this.tvImei = tvImei;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGodWaterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGodWaterSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the parent only shapes layout params here, and attaching is
        // left to addView below.
        View root = inflater.inflate(R.layout.activity_god_water_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGodWaterSettingBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        int id;
        String name;
        missingId: {
            id = R.id.guideCenter;
            name = "guideCenter";
            Guideline guideCenter = rootView.findViewById(id);
            if (guideCenter == null) {
                break missingId;
            }

            id = R.id.lableDeviceNum;
            name = "lableDeviceNum";
            TextView lableDeviceNum = rootView.findViewById(id);
            if (lableDeviceNum == null) {
                break missingId;
            }

            id = R.id.lableImei;
            name = "lableImei";
            TextView lableImei = rootView.findViewById(id);
            if (lableImei == null) {
                break missingId;
            }

            id = R.id.llayAboutDevice;
            name = "llayAboutDevice";
            LinearLayout llayAboutDevice = rootView.findViewById(id);
            if (llayAboutDevice == null) {
                break missingId;
            }

            id = R.id.llayDeviceName;
            name = "llayDeviceName";
            LinearLayout llayDeviceName = rootView.findViewById(id);
            if (llayDeviceName == null) {
                break missingId;
            }

            id = R.id.top;
            name = "top";
            // Looked up as a plain View because only its existence is checked here;
            // ToolbarBinding.bind handles it next.
            View top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }
            // The toolbar is bound between lookups, so anything ToolbarBinding.bind throws
            // propagates straight out of this method rather than through the break. If a later
            // view such as tvAddFilter is missing, this ToolbarBinding is discarded.
            ToolbarBinding bindingTop = ToolbarBinding.bind(top);

            id = R.id.tvAddFilter;
            name = "tvAddFilter";
            TextView tvAddFilter = rootView.findViewById(id);
            if (tvAddFilter == null) {
                break missingId;
            }

            id = R.id.tvDeleteDevice;
            name = "tvDeleteDevice";
            TextView tvDeleteDevice = rootView.findViewById(id);
            if (tvDeleteDevice == null) {
                break missingId;
            }

            id = R.id.tvDeviceName;
            name = "tvDeviceName";
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tvDeviceNum;
            name = "tvDeviceNum";
            TextView tvDeviceNum = rootView.findViewById(id);
            if (tvDeviceNum == null) {
                break missingId;
            }

            id = R.id.tvImei;
            name = "tvImei";
            TextView tvImei = rootView.findViewById(id);
            if (tvImei == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. bindingTop, not the raw top view,
            // fills the top field.
            return new ActivityGodWaterSettingBinding((ConstraintLayout) rootView, guideCenter,
                    lableDeviceNum, lableImei, llayAboutDevice, llayDeviceName, bindingTop,
                    tvAddFilter, tvDeleteDevice, tvDeviceName, tvDeviceNum, tvImei);
        }
        // name holds the field name of the first missing view, for example "tvImei" when only the
        // last lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
