/*
 * Binds one ease_row_expression layout, exposing only its expression image beside the LinearLayout
 * root. inflate creates the row and passes it to bind, which throws if the image cannot be found.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class EaseRowExpressionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExpression;

    private EaseRowExpressionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpression) {
        this.rootView = rootView;
        this.ivExpression = ivExpression;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; parent must be non-null when attachToParent is true, since addView
     * is then called on it.
     */
    @NonNull
    public static EaseRowExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_row_expression, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowExpressionBinding bind(@NonNull View rootView) {
        // Uses the same iv_expression id as the big expression row, but this row binds no name
        // text, so the image is its only required child.
        ImageView ivExpression = rootView.findViewById(R.id.iv_expression);
        if (ivExpression == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivExpression"));
        }

        // Throws ClassCastException if the row's root view is not a LinearLayout.
        return new EaseRowExpressionBinding((LinearLayout) rootView, ivExpression);
    }
}
