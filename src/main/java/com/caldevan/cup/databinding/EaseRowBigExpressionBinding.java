/*
 * Binds one ease_row_big_expression layout: a LinearLayout root holding an expression image and a
 * name text. inflate creates the row and hands it to bind. bind requires both children by id, so
 * every instance carries both views.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class EaseRowBigExpressionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExpression;

    @NonNull
    public final TextView tvName;

    private EaseRowBigExpressionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpression,
                                        @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivExpression = ivExpression;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is never attached during inflation; when attachToParent is true, addView is called
     * on parent, which must then be non-null.
     */
    @NonNull
    public static EaseRowBigExpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_row_big_expression, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseRowBigExpressionBinding bind(@NonNull View rootView) {
        // Name of the view looked up last, reported if it is missing
        String missingId;
        // The image is looked up first; if it is missing, tvName is never searched and the
        // exception names ivExpression even when both views are absent.
        missing: {
            missingId = "ivExpression";
            ImageView ivExpression = rootView.findViewById(R.id.iv_expression);
            if (ivExpression == null) {
                break missing;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missing;
            }

            // Both children were found; the root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new EaseRowBigExpressionBinding((LinearLayout) rootView, ivExpression, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
