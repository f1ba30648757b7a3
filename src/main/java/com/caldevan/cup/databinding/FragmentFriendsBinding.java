/*
 * Binds the views of R.layout.fragment_friends to typed fields. Both inflate methods build the
 * layout and pass its root to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first view it could not find. Callers read the public final fields
 * and hand getRoot to the host.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class FragmentFriendsBinding implements ViewBinding {
    /**
     * Root of the hierarchy. bind casts the view it receives to FrameLayout, so a layout with a
     * different root type fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnSendMsg;

    @NonNull
    public final ExpandableListView elvFriend;

    @NonNull
    public final EditText etMsg;

    @NonNull
    public final RelativeLayout llayNoFriend;

    @NonNull
    public final LinearLayout llaySendMsg;

    @NonNull
    public final TextView tipbottom;

    /**
     * Private, so an instance exists only after bind has found every view non-null.
     */
    private FragmentFriendsBinding(@NonNull FrameLayout rootView, @NonNull Button btnSendMsg,
            @NonNull ExpandableListView elvFriend, @NonNull EditText etMsg,
            @NonNull RelativeLayout llayNoFriend, @NonNull LinearLayout llaySendMsg,
            @NonNull TextView tipbottom) {
        this.rootView = rootView;
        this.btnSendMsg = btnSendMsg;
        this.elvFriend = elvFriend;
        this.etMsg = etMsg;
        this.llayNoFriend = llayNoFriend;
        this.llaySendMsg = llaySendMsg;
        this.tipbottom = tipbottom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the parent's type
        // without adding the view. The addView below does the attaching, so attachToParent true
        // needs a non-null parent, or it throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_friends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFriendsBinding bind(@NonNull View rootView) {
        // Name of the field whose view was not found, reported in the exception
        String missingId;
        // Each lookup sets missingId before searching, so a break carries the name of the first
        // view not found. Lookups run in field order: if etMsg and tipbottom are both absent, only
        // etMsg is reported.
        missingId: {
            missingId = "btnSendMsg";
            Button btnSendMsg = rootView.findViewById(R.id.btn_sendMsg);
            if (btnSendMsg == null) {
                break missingId;
            }

            missingId = "elvFriend";
            ExpandableListView elvFriend = rootView.findViewById(R.id.elv_friend);
            if (elvFriend == null) {
                break missingId;
            }

            missingId = "etMsg";
            EditText etMsg = rootView.findViewById(R.id.et_msg);
            if (etMsg == null) {
                break missingId;
            }

            missingId = "llayNoFriend";
            RelativeLayout llayNoFriend = rootView.findViewById(R.id.llay_noFriend);
            if (llayNoFriend == null) {
                break missingId;
            }

            missingId = "llaySendMsg";
            LinearLayout llaySendMsg = rootView.findViewById(R.id.llay_sendMsg);
            if (llaySendMsg == null) {
                break missingId;
            }

            missingId = "tipbottom";
            TextView tipbottom = rootView.findViewById(R.id.tipbottom);
            if (tipbottom == null) {
                break missingId;
            }

            return new FragmentFriendsBinding((FrameLayout) rootView, btnSendMsg, elvFriend, etMsg,
                    llayNoFriend, llaySendMsg, tipbottom);
        }
        // Reached only through a break. The message uses the field name, e.g. btnSendMsg, not the
        // resource id name btn_sendMsg.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
