/*
 * Wraps the ease_layout_chat_primary_menu layout, whose root view is itself an EaseChatPrimaryMenu
 * and which exposes no child views. inflate creates that root and passes it to bind, which only
 * null-checks it and casts it.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.Chat.EaseUI.widget.EaseChatPrimaryMenu;
import com.caldevan.cup.R;

public final class EaseLayoutChatPrimaryMenuBinding implements ViewBinding {
    @NonNull
    private final EaseChatPrimaryMenu rootView;

    private EaseLayoutChatPrimaryMenuBinding(@NonNull EaseChatPrimaryMenu rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EaseChatPrimaryMenu getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach; addView does so afterwards when attachToParent is true, and
     * that path requires a non-null parent.
     */
    @NonNull
    public static EaseLayoutChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_layout_chat_primary_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutChatPrimaryMenuBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null argument would yield a
        // binding whose getRoot returns null despite its annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not an EaseChatPrimaryMenu.
        return new EaseLayoutChatPrimaryMenuBinding((EaseChatPrimaryMenu) rootView);
    }
}
