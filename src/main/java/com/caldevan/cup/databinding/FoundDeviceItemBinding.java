/*
 * Holds typed references to the four child views of the found_device_item layout and to its
 * LinearLayout root. Both inflate methods build the tree and end in bind, which resolves each
 * child by ID in declaration order and throws on the first one missing. A constructed instance
 * therefore never has a null field.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class FoundDeviceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDeviceIcon;

    @NonNull
    public final LinearLayout llayRoot;

    @NonNull
    public final RadioButton rbCheck;

    @NonNull
    public final TextView tvDeviceName;

    private FoundDeviceItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDeviceIcon, @NonNull LinearLayout llayRoot,
            @NonNull RadioButton rbCheck, @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.ivDeviceIcon = ivDeviceIcon;
        this.llayRoot = llayRoot;
        this.rbCheck = rbCheck;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FoundDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FoundDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating, so the value passed to bind is always the
        // layout's own root. Passing attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.found_device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FoundDeviceItemBinding bind(@NonNull View rootView) {
        // Name of the field whose view was not found, used in the error message
        String missingField;
        // missingField is set before each lookup, and a null result breaks out of the block,
        // skipping the constructor. The throw below then names that view: for example, rbCheck
        // when rb_check is absent but iv_device_Icon and llay_root are found.
        missingId: {
            missingField = "ivDeviceIcon";
            ImageView ivDeviceIcon = (ImageView) rootView.findViewById(R.id.iv_device_Icon);
            if (ivDeviceIcon == null) {
                break missingId;
            }

            missingField = "llayRoot";
            LinearLayout llayRoot = (LinearLayout) rootView.findViewById(R.id.llay_root);
            if (llayRoot == null) {
                break missingId;
            }

            missingField = "rbCheck";
            RadioButton rbCheck = (RadioButton) rootView.findViewById(R.id.rb_check);
            if (rbCheck == null) {
                break missingId;
            }

            missingField = "tvDeviceName";
            TextView tvDeviceName = (TextView) rootView.findViewById(R.id.tv_device_Name);
            if (tvDeviceName == null) {
                break missingId;
            }

            // rootView itself is cast to LinearLayout, so a root of another class fails here with
            // ClassCastException even after all four lookups succeeded.
            return new FoundDeviceItemBinding((LinearLayout) rootView, ivDeviceIcon, llayRoot,
                    rbCheck, tvDeviceName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
