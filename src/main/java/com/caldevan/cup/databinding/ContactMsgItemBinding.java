/*
 * Binds the contact_msg_item layout: a LinearLayout root with an image view and two text views,
 * which bind finds by ID and keeps as final fields. The inflate overloads build the tree and pass
 * its root to bind, which throws if any of the three views is absent.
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

public final class ContactMsgItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHeadImg;

    @NonNull
    public final TextView tvBtnAdd;

    @NonNull
    public final TextView tvName;

    /**
     * Only bind calls this, once all three views have been found.
     */
    private ContactMsgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadImg,
            @NonNull TextView tvBtnAdd, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHeadImg = ivHeadImg;
        this.tvBtnAdd = tvBtnAdd;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        // The inflater never attaches here, so root is the LinearLayout rather than viewGroup;
        // with attachToRoot true, viewGroup must be non-null for the addView below.
        View root = inflater.inflate(R.layout.contact_msg_item, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactMsgItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        String missingId;
        // A failed lookup breaks to the throw; for example, a layout without tv_btn_add leaves
        // missingId as tvBtnAdd.
        missingId: {
            missingId = "ivHeadImg";
            ImageView ivHeadImg = (ImageView) rootView.findViewById(R.id.iv_headImg);
            if (ivHeadImg == null) {
                break missingId;
            }

            missingId = "tvBtnAdd";
            // The cast throws ClassCastException if the view with tv_btn_add is not a TextView.
            TextView tvBtnAdd = (TextView) rootView.findViewById(R.id.tv_btn_add);
            if (tvBtnAdd == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; the root cast to LinearLayout is the last
            // check.
            return new ContactMsgItemBinding((LinearLayout) rootView, ivHeadImg, tvBtnAdd, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
