/*
 * Binds the ease_fragment_chat layout: a RelativeLayout root holding the chat input menu, the
 * message list and a toolbar that is wrapped in its own nested ToolbarBinding. inflate builds the
 * tree and calls bind. bind finds the two custom widgets directly, then finds the toolbar's root
 * view and hands it to ToolbarBinding.bind to resolve the toolbar's own children.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.Chat.EaseUI.widget.EaseChatInputMenu;
import com.caldevan.cup.Chat.EaseUI.widget.EaseChatMessageList;
import com.caldevan.cup.R;

public final class EaseFragmentChatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EaseChatInputMenu inputMenu;

    @NonNull
    public final EaseChatMessageList messageList;

    /**
     * Holds a nested binding instead of a view; the toolbar's root view is reached through
     * topToolbar.getRoot().
     */
    @NonNull
    public final ToolbarBinding topToolbar;

    private EaseFragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull EaseChatInputMenu inputMenu,
                                    @NonNull EaseChatMessageList messageList, @NonNull ToolbarBinding topToolbar) {
        this.rootView = rootView;
        this.inputMenu = inputMenu;
        this.messageList = messageList;
        this.topToolbar = topToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and attached afterwards only on request; a true attachToParent
     * needs a non-null parent.
     */
    @NonNull
    public static EaseFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseFragmentChatBinding bind(@NonNull View rootView) {
        // Name of the view looked up last, reported if it is missing
        String missingId;
        missing: {
            missingId = "inputMenu";
            // The result is assigned straight to EaseChatInputMenu, so if the view under
            // input_menu is of another type, this line throws ClassCastException instead of
            // reporting a missing view.
            EaseChatInputMenu inputMenu = rootView.findViewById(R.id.input_menu);
            if (inputMenu == null) {
                break missing;
            }

            missingId = "messageList";
            EaseChatMessageList messageList = rootView.findViewById(R.id.message_list);
            if (messageList == null) {
                break missing;
            }

            missingId = "topToolbar";
            // Fetched as a plain View, since only its presence is checked here before it is handed
            // to the nested binding.
            View topToolbar = rootView.findViewById(R.id.top_toolbar);
            if (topToolbar == null) {
                break missing;
            }
            // Nothing here catches what ToolbarBinding.bind throws, so a missing view inside the
            // toolbar also makes this outer bind fail.
            ToolbarBinding binding_topToolbar = ToolbarBinding.bind(topToolbar);

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new EaseFragmentChatBinding((RelativeLayout) rootView, inputMenu, messageList, binding_topToolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
