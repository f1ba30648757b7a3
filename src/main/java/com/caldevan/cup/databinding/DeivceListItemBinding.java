/*
 * Holds the views of one deivce_list_item layout instance under a ConstraintLayout root: two
 * ImageViews, a name TextView and three pairs of field and value TextViews. inflate builds the
 * tree from the layout resource and passes it to bind, and bind can also be called directly on an
 * existing tree. bind finds each of the nine children by id and constructs the binding only when
 * every one is present. Every public field is therefore non-null and stays fixed for the life of
 * the object.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

/**
 * Fields tvField1 to tvField3 and tvValue1 to tvValue3 are separate views; nothing here links a
 * field label to its value beyond the shared number in the name.
 */
public final class DeivceListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivConnectIcon;

    @NonNull
    public final ImageView ivDevcieIcon;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvField1;

    @NonNull
    public final TextView tvField2;

    @NonNull
    public final TextView tvField3;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    private DeivceListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivConnectIcon,
                                  @NonNull ImageView ivDevcieIcon, @NonNull TextView tvDeviceName,
                                  @NonNull TextView tvField1, @NonNull TextView tvField2, @NonNull TextView tvField3,
                                  @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
        this.rootView = rootView;
        this.ivConnectIcon = ivConnectIcon;
        this.ivDevcieIcon = ivDevcieIcon;
        this.tvDeviceName = tvDeviceName;
        this.tvField1 = tvField1;
        this.tvField2 = tvField2;
        this.tvField3 = tvField3;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching; the caller places getRoot() into a
     * container.
     */
    @NonNull
    public static DeivceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; parent, when given, only shapes the root's layout params,
     * and addView attaches afterwards if requested. Passing true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static DeivceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.deivce_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the nine lookups searches rootView and its descendants, and a null result jumps
     * straight to the throw. For example, if the three tvField views are found but tvValue1 is
     * not, missingId is tvValue1 and tvValue2 and tvValue3 are never looked up. Only the first
     * missing view is reported, even if several are absent.
     */
    @NonNull
    public static DeivceListItemBinding bind(@NonNull View rootView) {
        // Name of the view looked up last, reported if it is missing
        String missingId;
        missing: {
            missingId = "ivConnectIcon";
            ImageView ivConnectIcon = rootView.findViewById(R.id.ivConnectIcon);
            if (ivConnectIcon == null) {
                break missing;
            }

            missingId = "ivDevcieIcon";
            ImageView ivDevcieIcon = rootView.findViewById(R.id.ivDevcieIcon);
            if (ivDevcieIcon == null) {
                break missing;
            }

            missingId = "tvDeviceName";
            TextView tvDeviceName = rootView.findViewById(R.id.tvDeviceName);
            if (tvDeviceName == null) {
                break missing;
            }

            missingId = "tvField1";
            TextView tvField1 = rootView.findViewById(R.id.tvField1);
            if (tvField1 == null) {
                break missing;
            }

            missingId = "tvField2";
            TextView tvField2 = rootView.findViewById(R.id.tvField2);
            if (tvField2 == null) {
                break missing;
            }

            missingId = "tvField3";
            TextView tvField3 = rootView.findViewById(R.id.tvField3);
            if (tvField3 == null) {
                break missing;
            }

            missingId = "tvValue1";
            TextView tvValue1 = rootView.findViewById(R.id.tvValue1);
            if (tvValue1 == null) {
                break missing;
            }

            missingId = "tvValue2";
            TextView tvValue2 = rootView.findViewById(R.id.tvValue2);
            if (tvValue2 == null) {
                break missing;
            }

            missingId = "tvValue3";
            TextView tvValue3 = rootView.findViewById(R.id.tvValue3);
            if (tvValue3 == null) {
                break missing;
            }

            // All nine children were found; the root itself must be a ConstraintLayout, or this
            // cast throws ClassCastException.
            return new DeivceListItemBinding((ConstraintLayout) rootView, ivConnectIcon, ivDevcieIcon, tvDeviceName,
                    tvField1, tvField2, tvField3, tvValue1, tvValue2, tvValue3);
        }
        // Reached only through a break, so missingId always names the view whose lookup just
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
