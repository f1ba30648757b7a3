/*
 * Binds the activity_filter_status layout: two LinearLayouts, a TextView and two UIZGridView
 * instances are found by id and stored in final fields. inflate builds the view tree from that
 * layout and hands it to bind. bind looks up the five views in declaration order, and only a
 * complete set reaches the private constructor. getRoot exposes the LinearLayout root.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZGridView;

public final class ActivityFilterStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llayMoreService;

    @NonNull
    public final LinearLayout llayScanCode;

    @NonNull
    public final TextView tvScancodeBtn;

    /**
     * bind assigns the result of the generic findViewById straight to this type. A view with this
     * id but of another class therefore throws ClassCastException there instead of reaching the
     * null check.
     */
    @NonNull
    public final UIZGridView uizMoreProject;

    @NonNull
    public final UIZGridView uizOnzeService;

    private ActivityFilterStatusBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llayMoreService, @NonNull LinearLayout llayScanCode,
            @NonNull TextView tvScancodeBtn, @NonNull UIZGridView uizMoreProject,
            @NonNull UIZGridView uizOnzeService) {
        this.rootView = rootView;
        this.llayMoreService = llayMoreService;
        this.llayScanCode = llayScanCode;
        this.tvScancodeBtn = tvScancodeBtn;
        this.uizMoreProject = uizMoreProject;
        this.uizOnzeService = uizOnzeService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Attaching, when requested, is done by addView below,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_filter_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterStatusBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        int id;
        String name;
        // The first null lookup breaks with name already set. For example, a missing
        // uiz_onzeService leaves name as "uizOnzeService" after the four earlier views were found.
        missingId: {
            id = R.id.llay_moreService;
            name = "llayMoreService";
            LinearLayout llayMoreService = rootView.findViewById(id);
            if (llayMoreService == null) {
                break missingId;
            }

            id = R.id.llay_scanCode;
            name = "llayScanCode";
            LinearLayout llayScanCode = rootView.findViewById(id);
            if (llayScanCode == null) {
                break missingId;
            }

            id = R.id.tv_scancode_btn;
            name = "tvScancodeBtn";
            TextView tvScancodeBtn = rootView.findViewById(id);
            if (tvScancodeBtn == null) {
                break missingId;
            }

            id = R.id.uiz_moreProject;
            name = "uizMoreProject";
            UIZGridView uizMoreProject = rootView.findViewById(id);
            if (uizMoreProject == null) {
                break missingId;
            }

            id = R.id.uiz_onzeService;
            name = "uizOnzeService";
            UIZGridView uizOnzeService = rootView.findViewById(id);
            if (uizOnzeService == null) {
                break missingId;
            }

            // Reached only with all five views non-null. The root must itself be a LinearLayout or
            // this cast throws.
            return new ActivityFilterStatusBinding((LinearLayout) rootView, llayMoreService,
                    llayScanCode, tvScancodeBtn, uizMoreProject, uizOnzeService);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
