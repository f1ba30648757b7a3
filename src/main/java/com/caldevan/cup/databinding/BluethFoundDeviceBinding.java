/*
 * Wraps the inflated blueth_found_device layout and holds its two image buttons, a RecyclerView
 * and a text view as final fields, all found under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind. bind looks up all four views and builds an instance
 * only when each one exists; otherwise it throws.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class BluethFoundDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ibMoreLeft;

    @NonNull
    public final ImageButton ibMoreRight;

    @NonNull
    public final RecyclerView rvFoundDevices;

    @NonNull
    public final TextView tvState;

    /**
     * Called only from bind once all four lookups succeed, so every field is non-null.
     */
    private BluethFoundDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibMoreLeft,
            @NonNull ImageButton ibMoreRight, @NonNull RecyclerView rvFoundDevices, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ibMoreLeft = ibMoreLeft;
        this.ibMoreRight = ibMoreRight;
        this.rvFoundDevices = rvFoundDevices;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BluethFoundDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BluethFoundDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        // attachToRoot is withheld from the inflater so that the layout root, not viewGroup,
        // reaches bind; the attach below needs a non-null viewGroup.
        View root = inflater.inflate(R.layout.blueth_found_device, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BluethFoundDeviceBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        String missingId;
        // A break from any null check skips the return and lands on the throw, with missingId
        // holding the name assigned just before the failed lookup, for example rvFoundDevices when
        // rv_found_devices is absent.
        missingId: {
            missingId = "ibMoreLeft";
            ImageButton ibMoreLeft = (ImageButton) rootView.findViewById(R.id.ib_moreLeft);
            if (ibMoreLeft == null) {
                break missingId;
            }

            missingId = "ibMoreRight";
            ImageButton ibMoreRight = (ImageButton) rootView.findViewById(R.id.ib_moreRight);
            if (ibMoreRight == null) {
                break missingId;
            }

            missingId = "rvFoundDevices";
            // The cast throws ClassCastException if the view with this ID is not a RecyclerView.
            RecyclerView rvFoundDevices = (RecyclerView) rootView.findViewById(R.id.rv_found_devices);
            if (rvFoundDevices == null) {
                break missingId;
            }

            missingId = "tvState";
            TextView tvState = (TextView) rootView.findViewById(R.id.tv_state);
            if (tvState == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, so a tree that has every ID but a different
            // root type fails here.
            return new BluethFoundDeviceBinding((LinearLayout) rootView, ibMoreLeft, ibMoreRight, rvFoundDevices,
                    tvState);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
