/*
 * Holds typed references to the three child views of the fragment_air_desk_purifier layout and to
 * its LinearLayout root. inflate builds the tree and calls bind, which finds cproessbarView,
 * llay_Switch and llay_top in that order. bind builds the instance only when all three exist;
 * otherwise it throws an exception naming the first missing field.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.CProessbarView;

public final class FragmentAirDeskPurifierBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CProessbarView cproessbarView;

    @NonNull
    public final LinearLayout llaySwitch;

    @NonNull
    public final LinearLayout llayTop;

    private FragmentAirDeskPurifierBinding(@NonNull LinearLayout rootView,
            @NonNull CProessbarView cproessbarView, @NonNull LinearLayout llaySwitch,
            @NonNull LinearLayout llayTop) {
        this.rootView = rootView;
        this.cproessbarView = cproessbarView;
        this.llaySwitch = llaySwitch;
        this.llayTop = llayTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAirDeskPurifierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAirDeskPurifierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view handed to bind is the layout root rather than the parent, because attaching is
        // done separately below. A true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_air_desk_purifier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAirDeskPurifierBinding bind(@NonNull View rootView) {
        // Name of the field whose view was not found, used in the error message
        String missingField;
        // If llay_Switch is missing, cproessbarView has already been found and missingField reads
        // llaySwitch at the break, so the throw below reports that name. llay_top is then never
        // looked up.
        missingId: {
            missingField = "cproessbarView";
            CProessbarView cproessbarView = (CProessbarView) rootView.findViewById(R.id.cproessbarView);
            if (cproessbarView == null) {
                break missingId;
            }

            missingField = "llaySwitch";
            LinearLayout llaySwitch = (LinearLayout) rootView.findViewById(R.id.llay_Switch);
            if (llaySwitch == null) {
                break missingId;
            }

            missingField = "llayTop";
            LinearLayout llayTop = (LinearLayout) rootView.findViewById(R.id.llay_top);
            if (llayTop == null) {
                break missingId;
            }

            // The cast requires the root of the tree to be a LinearLayout; any other root class
            // throws ClassCastException here, after all three lookups succeeded.
            return new FragmentAirDeskPurifierBinding((LinearLayout) rootView, cproessbarView,
                    llaySwitch, llayTop);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingField));
    }
}
