/*
 * Binds the ease_chat_message_list layout, whose RelativeLayout root contains a SwipeRefreshLayout
 * and a ListView, and exposes both as final fields. inflate produces the view tree and forwards it
 * to bind. bind requires both children by id before it builds the object.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class EaseChatMessageListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout chatSwipeLayout;

    @NonNull
    public final ListView list;

    private EaseChatMessageListBinding(@NonNull RelativeLayout rootView,
                                       @NonNull SwipeRefreshLayout chatSwipeLayout, @NonNull ListView list) {
        this.rootView = rootView;
        this.chatSwipeLayout = chatSwipeLayout;
        this.list = list;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching; parent only affects the root's layout params. Attaching then
     * goes through addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static EaseChatMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_chat_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseChatMessageListBinding bind(@NonNull View rootView) {
        // Name of the view looked up last, reported if it is missing
        String missingId;
        // findViewById searches the whole subtree under rootView, so the ListView is found even
        // when it sits inside the SwipeRefreshLayout. If the swipe layout is missing, the list is
        // never looked up and chatSwipeLayout is reported.
        missing: {
            missingId = "chatSwipeLayout";
            SwipeRefreshLayout chatSwipeLayout = rootView.findViewById(R.id.chat_swipe_layout);
            if (chatSwipeLayout == null) {
                break missing;
            }

            missingId = "list";
            ListView list = rootView.findViewById(R.id.list);
            if (list == null) {
                break missing;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new EaseChatMessageListBinding((RelativeLayout) rootView, chatSwipeLayout, list);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
