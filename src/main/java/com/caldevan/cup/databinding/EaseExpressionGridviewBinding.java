/*
 * Binds the ease_expression_gridview layout, exposing its single GridView beside the LinearLayout
 * root. inflate creates the tree and passes it to bind, which requires the grid to be present.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class EaseExpressionGridviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gridview;

    private EaseExpressionGridviewBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview) {
        this.rootView = rootView;
        this.gridview = gridview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; with attachToParent true, parent must be non-null for the
     * addView call.
     */
    @NonNull
    public static EaseExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_expression_gridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseExpressionGridviewBinding bind(@NonNull View rootView) {
        // With just one required child, there is no labelled block: the single lookup is checked
        // and the exception is thrown at once.
        GridView gridview = rootView.findViewById(R.id.gridview);
        if (gridview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("gridview"));
        }

        // Throws ClassCastException if the root of the tree is not a LinearLayout.
        return new EaseExpressionGridviewBinding((LinearLayout) rootView, gridview);
    }
}
