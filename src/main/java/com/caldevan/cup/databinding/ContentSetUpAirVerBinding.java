/*
 * Wraps one inflated copy of the content_set_up_air_ver layout and exposes seven of its child
 * views as typed fields beside its LinearLayout root. A caller either calls inflate, which builds
 * the view tree and then passes it to bind, or calls bind on a tree it already has. bind finds
 * every required child by resource id and builds the object only when all seven are found. As a
 * result, a binding instance never holds a null view, and its final fields are set once by the
 * private constructor.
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

public final class ContentSetUpAirVerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNameRight;

    @NonNull
    public final RelativeLayout llayFaq;

    @NonNull
    public final RelativeLayout rlayDeviceName;

    @NonNull
    public final RelativeLayout rlayIntroduct;

    @NonNull
    public final TextView tvDeleteDevice;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvMac;

    private ContentSetUpAirVerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNameRight,
                                      @NonNull RelativeLayout llayFaq, @NonNull RelativeLayout rlayDeviceName,
                                      @NonNull RelativeLayout rlayIntroduct, @NonNull TextView tvDeleteDevice,
                                      @NonNull TextView tvDeviceName, @NonNull TextView tvMac) {
        this.rootView = rootView;
        this.ivNameRight = ivNameRight;
        this.llayFaq = llayFaq;
        this.rlayDeviceName = rlayDeviceName;
        this.rlayIntroduct = rlayIntroduct;
        this.tvDeleteDevice = tvDeleteDevice;
        this.tvDeviceName = tvDeviceName;
        this.tvMac = tvMac;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent is used while inflating and the root is
     * left detached, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ContentSetUpAirVerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only supplies layout params for the
     * root. Attaching happens afterwards through addView, and only when asked. A true
     * attachToParent therefore needs a non-null parent, or addView is called on null and throws
     * NullPointerException.
     */
    @NonNull
    public static ContentSetUpAirVerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_set_up_air_ver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first one that returns null breaks out of the labelled
     * block, skipping the rest. For example, if iv_name_right is found but llay_faq is not, the
     * throw below reports llayFaq and no later id is searched.
     */
    @NonNull
    public static ContentSetUpAirVerBinding bind(@NonNull View rootView) {
        // Name of the view looked up last, reported if it is missing
        String missingId;
        missing: {
            missingId = "ivNameRight";
            ImageView ivNameRight = rootView.findViewById(R.id.iv_name_right);
            if (ivNameRight == null) {
                break missing;
            }

            missingId = "llayFaq";
            RelativeLayout llayFaq = rootView.findViewById(R.id.llay_faq);
            if (llayFaq == null) {
                break missing;
            }

            missingId = "rlayDeviceName";
            RelativeLayout rlayDeviceName = rootView.findViewById(R.id.rlay_device_name);
            if (rlayDeviceName == null) {
                break missing;
            }

            missingId = "rlayIntroduct";
            RelativeLayout rlayIntroduct = rootView.findViewById(R.id.rlay_introduct);
            if (rlayIntroduct == null) {
                break missing;
            }

            missingId = "tvDeleteDevice";
            TextView tvDeleteDevice = rootView.findViewById(R.id.tv_delete_device);
            if (tvDeleteDevice == null) {
                break missing;
            }

            missingId = "tvDeviceName";
            TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
            if (tvDeviceName == null) {
                break missing;
            }

            missingId = "tvMac";
            TextView tvMac = rootView.findViewById(R.id.tvMac);
            if (tvMac == null) {
                break missing;
            }

            // Reached only when all seven lookups succeeded; rootView must itself be a
            // LinearLayout, since any other root type fails this cast with ClassCastException.
            return new ContentSetUpAirVerBinding((LinearLayout) rootView, ivNameRight, llayFaq, rlayDeviceName,
                    rlayIntroduct, tvDeleteDevice, tvDeviceName, tvMac);
        }
        // The text names the Java field, not the resource, e.g. rlayDeviceName for
        // R.id.rlay_device_name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
