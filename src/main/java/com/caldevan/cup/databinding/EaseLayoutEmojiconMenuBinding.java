/*
 * Wraps the ease_layout_emojicon_menu layout, whose root view is an EaseEmojiconMenu and which has
 * no bound child views. inflate creates the root and passes it to bind, which checks it for null
 * and casts it to the menu type.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.Chat.EaseUI.widget.emojicon.EaseEmojiconMenu;
import com.caldevan.cup.R;

public final class EaseLayoutEmojiconMenuBinding implements ViewBinding {
    @NonNull
    private final EaseEmojiconMenu rootView;

    private EaseLayoutEmojiconMenuBinding(@NonNull EaseEmojiconMenu rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EaseEmojiconMenu getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseLayoutEmojiconMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches through addView only when requested. A true attachToParent
     * therefore needs a non-null parent.
     */
    @NonNull
    public static EaseLayoutEmojiconMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_layout_emojicon_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseLayoutEmojiconMenuBinding bind(@NonNull View rootView) {
        // Needed because the cast below would let null through, leaving a binding whose getRoot
        // returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than EaseEmojiconMenu makes this cast throw ClassCastException.
        return new EaseLayoutEmojiconMenuBinding((EaseEmojiconMenu) rootView);
    }
}
