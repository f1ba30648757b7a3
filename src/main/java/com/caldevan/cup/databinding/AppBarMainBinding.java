/*
 * Wraps the inflated app_bar_main layout; the root CoordinatorLayout is the only view held,
 * because no child is looked up.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class AppBarMainBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    private AppBarMainBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        // The inflater never attaches here, so it returns the layout root rather than viewGroup,
        // and bind receives the CoordinatorLayout.
        View root = inflater.inflate(R.layout.app_bar_main, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        // With no children to find, bind's only checks are this explicit null test and the cast
        // below, which throws ClassCastException for a root that is not a CoordinatorLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AppBarMainBinding((CoordinatorLayout) rootView);
    }
}
