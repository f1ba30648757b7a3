/*
 * Wraps the activity_dish_consumable layout so callers reach its eighteen required child views
 * through typed final fields instead of repeated lookups. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or hands an already inflated tree
 * to bind directly. bind resolves every child by resource id in a fixed order and calls the
 * private constructor only after that, so an instance exists only when all eighteen views were
 * found. getRoot returns the top LinearLayout for setContentView or for adding elsewhere.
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

public final class ActivityDishConsumableBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to LinearLayout there, and callers
     * reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This and the seventeen view fields below it are set once in the constructor and never
     * reassigned. Each holds a view found by id under rootView in bind and is never null.
     */
    @NonNull
    public final ImageView ivConsumableClean;

    @NonNull
    public final ImageView ivConsumableLight;

    @NonNull
    public final ImageView ivConsumablePurifier;

    @NonNull
    public final ImageView ivConsumableSoft;

    @NonNull
    public final LinearLayout llayCleanFade;

    @NonNull
    public final LinearLayout llayLightFade;

    @NonNull
    public final LinearLayout llayPurifierFade;

    @NonNull
    public final LinearLayout llayPurifierInfo;

    @NonNull
    public final LinearLayout llaySoftFade;

    @NonNull
    public final TextView tvBtnAddConsumable;

    @NonNull
    public final TextView tvBtnChangeFilter;

    @NonNull
    public final TextView tvConsumableCleanStatus;

    @NonNull
    public final TextView tvConsumableLightStatus;

    @NonNull
    public final TextView tvConsumablePurifierStatus;

    @NonNull
    public final TextView tvConsumableSoftStatus;

    @NonNull
    public final TextView tvFilterA;

    @NonNull
    public final TextView tvFilterB;

    @NonNull
    public final TextView tvFilterC;

    /**
     * Only bind calls this constructor, and only after every lookup succeeded, so the non-null
     * annotations hold for every instance.
     */
    private ActivityDishConsumableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivConsumableClean,
            @NonNull ImageView ivConsumableLight, @NonNull ImageView ivConsumablePurifier,
            @NonNull ImageView ivConsumableSoft, @NonNull LinearLayout llayCleanFade,
            @NonNull LinearLayout llayLightFade, @NonNull LinearLayout llayPurifierFade,
            @NonNull LinearLayout llayPurifierInfo, @NonNull LinearLayout llaySoftFade,
            @NonNull TextView tvBtnAddConsumable, @NonNull TextView tvBtnChangeFilter,
            @NonNull TextView tvConsumableCleanStatus, @NonNull TextView tvConsumableLightStatus,
            @NonNull TextView tvConsumablePurifierStatus, @NonNull TextView tvConsumableSoftStatus,
            @NonNull TextView tvFilterA, @NonNull TextView tvFilterB, @NonNull TextView tvFilterC) {
        this.rootView = rootView;
        this.ivConsumableClean = ivConsumableClean;
        this.ivConsumableLight = ivConsumableLight;
        this.ivConsumablePurifier = ivConsumablePurifier;
        this.ivConsumableSoft = ivConsumableSoft;
        this.llayCleanFade = llayCleanFade;
        this.llayLightFade = llayLightFade;
        this.llayPurifierFade = llayPurifierFade;
        this.llayPurifierInfo = llayPurifierInfo;
        this.llaySoftFade = llaySoftFade;
        this.tvBtnAddConsumable = tvBtnAddConsumable;
        this.tvBtnChangeFilter = tvBtnChangeFilter;
        this.tvConsumableCleanStatus = tvConsumableCleanStatus;
        this.tvConsumableLightStatus = tvConsumableLightStatus;
        this.tvConsumablePurifierStatus = tvConsumablePurifierStatus;
        this.tvConsumableSoftStatus = tvConsumableSoftStatus;
        this.tvFilterA = tvFilterA;
        this.tvFilterB = tvFilterB;
        this.tvFilterC = tvFilterC;
    }

    /**
     * Satisfies ViewBinding and is typed as LinearLayout rather than View, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the returned root is detached, and the inflater has no container from
     * which to build layout params for the layout's top element.
     */
    @NonNull
    public static ActivityDishConsumableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false, because the attach branch calls
     * parent.addView directly.
     */
    @NonNull
    public static ActivityDishConsumableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // params that match the parent's type, and the explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_dish_consumable, parent, false);
        // Attaching happens before bind, so if bind then throws for a missing view, the inflated
        // tree stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants. findViewById is generic, so a view with the right id
     * but a different class makes the assignment throw ClassCastException instead of giving null.
     */
    @NonNull
    public static ActivityDishConsumableBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        int id;
        // Every break happens after both id and name were set, which is what lets the throw read
        // name.
        String name;
        // Any failed lookup breaks out to the throw, while full success returns from inside the
        // block, so the throw is reached only on failure.
        missingId: {
            id = R.id.iv_consumable_clean;
            name = "ivConsumableClean";
            ImageView ivConsumableClean = rootView.findViewById(id);
            if (ivConsumableClean == null) {
                break missingId;
            }

            id = R.id.iv_consumable_light;
            name = "ivConsumableLight";
            ImageView ivConsumableLight = rootView.findViewById(id);
            if (ivConsumableLight == null) {
                break missingId;
            }

            id = R.id.iv_consumable_purifier;
            name = "ivConsumablePurifier";
            ImageView ivConsumablePurifier = rootView.findViewById(id);
            if (ivConsumablePurifier == null) {
                break missingId;
            }

            id = R.id.iv_consumable_soft;
            name = "ivConsumableSoft";
            ImageView ivConsumableSoft = rootView.findViewById(id);
            if (ivConsumableSoft == null) {
                break missingId;
            }

            id = R.id.llay_clean_fade;
            name = "llayCleanFade";
            LinearLayout llayCleanFade = rootView.findViewById(id);
            if (llayCleanFade == null) {
                break missingId;
            }

            id = R.id.llay_light_fade;
            name = "llayLightFade";
            LinearLayout llayLightFade = rootView.findViewById(id);
            if (llayLightFade == null) {
                break missingId;
            }

            id = R.id.llay_purifier_fade;
            name = "llayPurifierFade";
            LinearLayout llayPurifierFade = rootView.findViewById(id);
            if (llayPurifierFade == null) {
                break missingId;
            }

            // The message uses the name string, not the resource id, so a missing
            // llay_purifierInfo is reported as llayPurifierInfo.
            id = R.id.llay_purifierInfo;
            name = "llayPurifierInfo";
            LinearLayout llayPurifierInfo = rootView.findViewById(id);
            if (llayPurifierInfo == null) {
                break missingId;
            }

            id = R.id.llay_soft_fade;
            name = "llaySoftFade";
            LinearLayout llaySoftFade = rootView.findViewById(id);
            if (llaySoftFade == null) {
                break missingId;
            }

            id = R.id.tv_btnAddConsumable;
            name = "tvBtnAddConsumable";
            TextView tvBtnAddConsumable = rootView.findViewById(id);
            if (tvBtnAddConsumable == null) {
                break missingId;
            }

            id = R.id.tv_btnChangeFilter;
            name = "tvBtnChangeFilter";
            TextView tvBtnChangeFilter = rootView.findViewById(id);
            if (tvBtnChangeFilter == null) {
                break missingId;
            }

            id = R.id.tv_consumable_clean_status;
            name = "tvConsumableCleanStatus";
            TextView tvConsumableCleanStatus = rootView.findViewById(id);
            if (tvConsumableCleanStatus == null) {
                break missingId;
            }

            id = R.id.tv_consumable_light_status;
            name = "tvConsumableLightStatus";
            TextView tvConsumableLightStatus = rootView.findViewById(id);
            if (tvConsumableLightStatus == null) {
                break missingId;
            }

            id = R.id.tv_consumable_purifier_status;
            name = "tvConsumablePurifierStatus";
            TextView tvConsumablePurifierStatus = rootView.findViewById(id);
            if (tvConsumablePurifierStatus == null) {
                break missingId;
            }

            id = R.id.tv_consumable_soft_status;
            name = "tvConsumableSoftStatus";
            TextView tvConsumableSoftStatus = rootView.findViewById(id);
            if (tvConsumableSoftStatus == null) {
                break missingId;
            }

            id = R.id.tv_filterA;
            name = "tvFilterA";
            TextView tvFilterA = rootView.findViewById(id);
            if (tvFilterA == null) {
                break missingId;
            }

            id = R.id.tv_filterB;
            name = "tvFilterB";
            TextView tvFilterB = rootView.findViewById(id);
            if (tvFilterB == null) {
                break missingId;
            }

            // If only tv_filterC is absent, seventeen views are found, name becomes "tvFilterC",
            // and the message reads "Missing required view with ID: tvFilterC".
            id = R.id.tv_filterC;
            name = "tvFilterC";
            TextView tvFilterC = rootView.findViewById(id);
            if (tvFilterC == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The root is cast here,
            // after the lookups, so a wrong root type surfaces only once every child was found.
            return new ActivityDishConsumableBinding((LinearLayout) rootView, ivConsumableClean,
                    ivConsumableLight, ivConsumablePurifier, ivConsumableSoft, llayCleanFade,
                    llayLightFade, llayPurifierFade, llayPurifierInfo, llaySoftFade,
                    tvBtnAddConsumable, tvBtnChangeFilter, tvConsumableCleanStatus,
                    tvConsumableLightStatus, tvConsumablePurifierStatus, tvConsumableSoftStatus,
                    tvFilterA, tvFilterB, tvFilterC);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
