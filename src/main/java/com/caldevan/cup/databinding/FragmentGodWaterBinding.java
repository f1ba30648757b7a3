/*
 * Binds the views of R.layout.fragment_god_water to typed fields. Both inflate methods build the
 * layout and hand its root to bind. bind resolves twenty-two child views by id in a fixed order
 * and either constructs the binding or throws, naming the first one missing. The root must be a
 * LinearLayout, since bind casts it. The fields are public and final, set once in the private
 * constructor, so callers read them directly and pass getRoot to the host.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.SignalView;

public final class FragmentGodWaterBinding implements ViewBinding {
    /**
     * Root of the hierarchy. Every field below was found by searching from this view with
     * findViewById.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of four LinearLayout containers, each located by the id of the same name. bind treats
     * all of them as required, so removing one from the layout makes every bind call throw.
     */
    @NonNull
    public final LinearLayout cardLeft;

    @NonNull
    public final LinearLayout cardRight;

    @NonNull
    public final LinearLayout devOnLineStatus;

    @NonNull
    public final LinearLayout devSignal;

    /**
     * ConstraintLayout Guideline views are looked up and held like any visible child. A layout
     * change that drops one of these guides or renames its id makes binding fail, even though the
     * guides carry no content.
     */
    @NonNull
    public final Guideline guideBottom;

    @NonNull
    public final Guideline guideBtnLeft;

    @NonNull
    public final Guideline guideBtnRight;

    @NonNull
    public final Guideline guideCenterLeft;

    @NonNull
    public final Guideline guideCenterRight;

    @NonNull
    public final Guideline guideDevider;

    @NonNull
    public final Guideline guideLeft;

    @NonNull
    public final Guideline guideRight;

    @NonNull
    public final Guideline guideTop;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivDevOnLine;

    @NonNull
    public final ImageView ivSettingBtn;

    @NonNull
    public final SignalView svSignal;

    /**
     * Five TextViews close the list. Like every field here, each is non-null once construction
     * succeeds.
     */
    @NonNull
    public final TextView tvDevOnLine;

    @NonNull
    public final TextView tvRemainService;

    @NonNull
    public final TextView tvRestartDeviceBtn;

    @NonNull
    public final TextView tvSignal;

    @NonNull
    public final TextView tvTotalService;

    /**
     * Arguments are positional and many share a type. Swapping two Guideline or TextView arguments
     * would still compile but would bind the wrong views, so the order must match the fields.
     */
    private FragmentGodWaterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardLeft, @NonNull LinearLayout cardRight,
            @NonNull LinearLayout devOnLineStatus, @NonNull LinearLayout devSignal,
            @NonNull Guideline guideBottom, @NonNull Guideline guideBtnLeft,
            @NonNull Guideline guideBtnRight, @NonNull Guideline guideCenterLeft,
            @NonNull Guideline guideCenterRight, @NonNull Guideline guideDevider,
            @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
            @NonNull Guideline guideTop, @NonNull ImageView imageView2,
            @NonNull ImageView ivDevOnLine, @NonNull ImageView ivSettingBtn,
            @NonNull SignalView svSignal, @NonNull TextView tvDevOnLine,
            @NonNull TextView tvRemainService, @NonNull TextView tvRestartDeviceBtn,
            @NonNull TextView tvSignal, @NonNull TextView tvTotalService) {
        this.rootView = rootView;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.devOnLineStatus = devOnLineStatus;
        this.devSignal = devSignal;
        this.guideBottom = guideBottom;
        this.guideBtnLeft = guideBtnLeft;
        this.guideBtnRight = guideBtnRight;
        this.guideCenterLeft = guideCenterLeft;
        this.guideCenterRight = guideCenterRight;
        this.guideDevider = guideDevider;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.guideTop = guideTop;
        this.imageView2 = imageView2;
        this.ivDevOnLine = ivDevOnLine;
        this.ivSettingBtn = ivSettingBtn;
        this.svSignal = svSignal;
        this.tvDevOnLine = tvDevOnLine;
        this.tvRemainService = tvRemainService;
        this.tvRestartDeviceBtn = tvRestartDeviceBtn;
        this.tvSignal = tvSignal;
        this.tvTotalService = tvTotalService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGodWaterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGodWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Attaching happens afterward
        // through addView, so attachToParent true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_god_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so the same missing-view check covers freshly inflated
        // layouts and views supplied from elsewhere.
        return bind(root);
    }

    /**
     * Accepts any already-built view, provided it is a LinearLayout that contains all twenty-two
     * ids.
     */
    @NonNull
    public static FragmentGodWaterBinding bind(@NonNull View rootView) {
        // Name of the field whose view was not found, reported in the exception
        String missingId;
        // missingId is overwritten just before each lookup, so when a lookup returns null the
        // break leaves the block carrying that view's field name. For example, if tvSignal and
        // tvTotalService are both absent, only tvSignal is reported, because the search stops at
        // the first failure.
        missingId: {
            missingId = "cardLeft";
            LinearLayout cardLeft = rootView.findViewById(R.id.cardLeft);
            if (cardLeft == null) {
                break missingId;
            }

            missingId = "cardRight";
            LinearLayout cardRight = rootView.findViewById(R.id.cardRight);
            if (cardRight == null) {
                break missingId;
            }

            missingId = "devOnLineStatus";
            LinearLayout devOnLineStatus = rootView.findViewById(R.id.devOnLineStatus);
            if (devOnLineStatus == null) {
                break missingId;
            }

            missingId = "devSignal";
            LinearLayout devSignal = rootView.findViewById(R.id.devSignal);
            if (devSignal == null) {
                break missingId;
            }

            missingId = "guideBottom";
            Guideline guideBottom = rootView.findViewById(R.id.guideBottom);
            if (guideBottom == null) {
                break missingId;
            }

            missingId = "guideBtnLeft";
            Guideline guideBtnLeft = rootView.findViewById(R.id.guideBtnLeft);
            if (guideBtnLeft == null) {
                break missingId;
            }

            missingId = "guideBtnRight";
            Guideline guideBtnRight = rootView.findViewById(R.id.guideBtnRight);
            if (guideBtnRight == null) {
                break missingId;
            }

            missingId = "guideCenterLeft";
            Guideline guideCenterLeft = rootView.findViewById(R.id.guideCenterLeft);
            if (guideCenterLeft == null) {
                break missingId;
            }

            missingId = "guideCenterRight";
            Guideline guideCenterRight = rootView.findViewById(R.id.guideCenterRight);
            if (guideCenterRight == null) {
                break missingId;
            }

            missingId = "guideDevider";
            Guideline guideDevider = rootView.findViewById(R.id.guideDevider);
            if (guideDevider == null) {
                break missingId;
            }

            missingId = "guideLeft";
            Guideline guideLeft = rootView.findViewById(R.id.guideLeft);
            if (guideLeft == null) {
                break missingId;
            }

            missingId = "guideRight";
            Guideline guideRight = rootView.findViewById(R.id.guideRight);
            if (guideRight == null) {
                break missingId;
            }

            missingId = "guideTop";
            Guideline guideTop = rootView.findViewById(R.id.guideTop);
            if (guideTop == null) {
                break missingId;
            }

            missingId = "imageView2";
            ImageView imageView2 = rootView.findViewById(R.id.imageView2);
            if (imageView2 == null) {
                break missingId;
            }

            missingId = "ivDevOnLine";
            ImageView ivDevOnLine = rootView.findViewById(R.id.ivDevOnLine);
            if (ivDevOnLine == null) {
                break missingId;
            }

            missingId = "ivSettingBtn";
            ImageView ivSettingBtn = rootView.findViewById(R.id.ivSettingBtn);
            if (ivSettingBtn == null) {
                break missingId;
            }

            missingId = "svSignal";
            // findViewById's generic result is cast to SignalView at this assignment. The view
            // declared under R.id.svSignal must therefore be that class or a subclass, or a
            // ClassCastException is thrown here instead of the missing-view exception.
            SignalView svSignal = rootView.findViewById(R.id.svSignal);
            if (svSignal == null) {
                break missingId;
            }

            missingId = "tvDevOnLine";
            TextView tvDevOnLine = rootView.findViewById(R.id.tvDevOnLine);
            if (tvDevOnLine == null) {
                break missingId;
            }

            missingId = "tvRemainService";
            TextView tvRemainService = rootView.findViewById(R.id.tvRemainService);
            if (tvRemainService == null) {
                break missingId;
            }

            missingId = "tvRestartDeviceBtn";
            TextView tvRestartDeviceBtn = rootView.findViewById(R.id.tvRestartDeviceBtn);
            if (tvRestartDeviceBtn == null) {
                break missingId;
            }

            missingId = "tvSignal";
            TextView tvSignal = rootView.findViewById(R.id.tvSignal);
            if (tvSignal == null) {
                break missingId;
            }

            missingId = "tvTotalService";
            TextView tvTotalService = rootView.findViewById(R.id.tvTotalService);
            if (tvTotalService == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all lookups succeed. A root of the wrong
            // type that also lacks a child therefore reports the missing view first, not a
            // ClassCastException.
            return new FragmentGodWaterBinding((LinearLayout) rootView, cardLeft, cardRight,
                    devOnLineStatus, devSignal, guideBottom, guideBtnLeft, guideBtnRight,
                    guideCenterLeft, guideCenterRight, guideDevider, guideLeft, guideRight,
                    guideTop, imageView2, ivDevOnLine, ivSettingBtn, svSignal, tvDevOnLine,
                    tvRemainService, tvRestartDeviceBtn, tvSignal, tvTotalService);
        }
        // Reached only through a break, since the block otherwise returns. The text names the
        // field, e.g. "Missing required view with ID: cardLeft".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
