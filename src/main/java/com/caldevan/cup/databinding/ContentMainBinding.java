/*
 * Binds the content_main layout: a LinearLayout root holding a BottomNavigationBar, a FrameLayout
 * and another LinearLayout, each found by ID and kept as a final field. inflate builds the tree
 * and hands its root to bind, which returns an instance only when all three views are present and
 * otherwise throws, naming the first one missing.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.caldevan.cup.R;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomNavigationBar bnBootomNavBar;

    @NonNull
    public final FrameLayout fgContent;

    @NonNull
    public final LinearLayout llayBottom;

    /**
     * Reached only from bind, with all three views found.
     */
    private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationBar bnBootomNavBar,
            @NonNull FrameLayout fgContent, @NonNull LinearLayout llayBottom) {
        this.rootView = rootView;
        this.bnBootomNavBar = bnBootomNavBar;
        this.fgContent = fgContent;
        this.llayBottom = llayBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        // The inflater never attaches here, so root is the layout's LinearLayout; the attach below
        // requires a non-null viewGroup.
        View root = inflater.inflate(R.layout.content_main, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        String missingId;
        // Any failed lookup breaks to the throw, and missingId then names the field, for example
        // fgContent when fg_content is absent.
        missingId: {
            missingId = "bnBootomNavBar";
            // The ID is spelled bn_bootom_nav_bar and must match the layout as written; the cast
            // fails if the view is not a BottomNavigationBar.
            BottomNavigationBar bnBootomNavBar = (BottomNavigationBar) rootView.findViewById(R.id.bn_bootom_nav_bar);
            if (bnBootomNavBar == null) {
                break missingId;
            }

            missingId = "fgContent";
            FrameLayout fgContent = (FrameLayout) rootView.findViewById(R.id.fg_content);
            if (fgContent == null) {
                break missingId;
            }

            missingId = "llayBottom";
            LinearLayout llayBottom = (LinearLayout) rootView.findViewById(R.id.llay_bottom);
            if (llayBottom == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed, independent of llayBottom,
            // which was found by its own ID.
            return new ContentMainBinding((LinearLayout) rootView, bnBootomNavBar, fgContent, llayBottom);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
