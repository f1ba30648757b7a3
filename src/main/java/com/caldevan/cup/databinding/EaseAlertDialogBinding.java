/*
 * Binds the ease_alert_dialog layout into final typed fields: a LinearLayout root holding a title,
 * a message text, and OK and Cancel buttons. inflate creates the tree and delegates to bind. bind
 * finds the four children by id and throws on the first missing one, so a constructed instance
 * always holds all four views.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class EaseAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alertMessage;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView title;

    private EaseAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessage,
                                   @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull TextView title) {
        this.rootView = rootView;
        this.alertMessage = alertMessage;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; if attachToParent is true, parent must be
     * non-null because addView is then called on it.
     */
    @NonNull
    public static EaseAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseAlertDialogBinding bind(@NonNull View rootView) {
        // Name of the view looked up last, reported if it is missing
        String missingId;
        // Lookups go message, cancel, ok, title; if several are absent, the exception names the
        // earliest of them in that order.
        missing: {
            missingId = "alertMessage";
            TextView alertMessage = rootView.findViewById(R.id.alert_message);
            if (alertMessage == null) {
                break missing;
            }

            missingId = "btnCancel";
            Button btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel == null) {
                break missing;
            }

            missingId = "btnOk";
            Button btnOk = rootView.findViewById(R.id.btn_ok);
            if (btnOk == null) {
                break missing;
            }

            missingId = "title";
            // Unlike the other three lookups, this id is taken from another package's R class
            // instead of com.caldevan.cup.R. The title view in the layout must carry exactly that
            // id, or this lookup returns null and bind fails naming title.
            TextView title = rootView.findViewById(cn.udesk.R.id.title);
            if (title == null) {
                break missing;
            }

            // rootView must be a LinearLayout; any other root type throws ClassCastException here.
            return new EaseAlertDialogBinding((LinearLayout) rootView, alertMessage, btnCancel, btnOk, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
