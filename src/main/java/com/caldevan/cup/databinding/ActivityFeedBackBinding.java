/*
 * Binds the activity_feed_back layout to typed fields for its submit Button, its EditText and two
 * TextViews, each resolved by id inside bind. Both inflate overloads inflate that layout and then
 * call bind. bind runs its four lookups in field order before the private constructor, so every
 * instance holds four non-null views.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only by the constructor. Like the other three view fields, it is final and non-null once
     * an instance exists.
     */
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etAdviseText;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvMaxLength;

    private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etAdviseText, @NonNull TextView tvLength, @NonNull TextView tvMaxLength) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etAdviseText = etAdviseText;
        this.tvLength = tvLength;
        this.tvMaxLength = tvMaxLength;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attaching is left to the explicit addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If et_adviseText is the first id missing, name is "etAdviseText" when the break happens, and
     * the exception names that field. The cast to LinearLayout at the return throws
     * ClassCastException for any other root type.
     */
    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        int id;
        String name;
        missingId: {
            id = R.id.btn_Submit;
            name = "btnSubmit";
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_adviseText;
            name = "etAdviseText";
            EditText etAdviseText = rootView.findViewById(id);
            if (etAdviseText == null) {
                break missingId;
            }

            id = R.id.tv_length;
            name = "tvLength";
            TextView tvLength = rootView.findViewById(id);
            if (tvLength == null) {
                break missingId;
            }

            id = R.id.tv_maxLength;
            name = "tvMaxLength";
            TextView tvMaxLength = rootView.findViewById(id);
            if (tvMaxLength == null) {
                break missingId;
            }

            return new ActivityFeedBackBinding((LinearLayout) rootView, btnSubmit, etAdviseText,
                    tvLength, tvMaxLength);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
