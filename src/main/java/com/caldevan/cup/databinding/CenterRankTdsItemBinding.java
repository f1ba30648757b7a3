/*
 * Holds the ten views of one center_rank_tds_item row, under a LinearLayout root, as final fields,
 * so a row's contents can be set without repeated lookups. inflate builds a fresh row from the
 * layout and passes its root to bind. bind can also take a row root inflated elsewhere; it finds
 * each view by ID and constructs the object only when all ten exist. Several of the IDs it reads,
 * such as iv_crown and tv_value, are also read by the volume row binding, so each binding finds
 * them only inside the root it is given.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class CenterRankTdsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final ImageView ivHeadImg;

    @NonNull
    public final ImageView ivLikeImg;

    @NonNull
    public final LinearLayout llayLikeNum;

    @NonNull
    public final ProgressBar pbValue;

    @NonNull
    public final TextView tdsDec;

    @NonNull
    public final TextView tvLickNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRankValue;

    @NonNull
    public final TextView tvValue;

    /**
     * Only bind reaches this, after every argument has passed its null check.
     */
    private CenterRankTdsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCrown,
            @NonNull ImageView ivHeadImg, @NonNull ImageView ivLikeImg, @NonNull LinearLayout llayLikeNum,
            @NonNull ProgressBar pbValue, @NonNull TextView tdsDec, @NonNull TextView tvLickNum,
            @NonNull TextView tvName, @NonNull TextView tvRankValue, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivCrown = ivCrown;
        this.ivHeadImg = ivHeadImg;
        this.ivLikeImg = ivLikeImg;
        this.llayLikeNum = llayLikeNum;
        this.pbValue = pbValue;
        this.tdsDec = tdsDec;
        this.tvLickNum = tvLickNum;
        this.tvName = tvName;
        this.tvRankValue = tvRankValue;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterRankTdsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent and attachToRoot false leaves the row detached, so the caller decides
        // where to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterRankTdsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        // The inflater is always told not to attach, so it returns the row root rather than
        // viewGroup; that root is what bind expects.
        View root = inflater.inflate(R.layout.center_rank_tds_item, viewGroup, false);
        // With attachToRoot true, viewGroup must not be null, because addView is called on it
        // directly.
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterRankTdsItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        String missingId;
        // Any failed lookup breaks out of this block to the throw, so the constructor runs only
        // when none of the ten checks fired.
        missingId: {
            missingId = "ivCrown";
            ImageView ivCrown = (ImageView) rootView.findViewById(R.id.iv_crown);
            if (ivCrown == null) {
                break missingId;
            }

            missingId = "ivHeadImg";
            ImageView ivHeadImg = (ImageView) rootView.findViewById(R.id.iv_headImg);
            if (ivHeadImg == null) {
                break missingId;
            }

            missingId = "ivLikeImg";
            ImageView ivLikeImg = (ImageView) rootView.findViewById(R.id.iv_likeImg);
            if (ivLikeImg == null) {
                break missingId;
            }

            missingId = "llayLikeNum";
            LinearLayout llayLikeNum = (LinearLayout) rootView.findViewById(R.id.llay_likeNum);
            if (llayLikeNum == null) {
                break missingId;
            }

            missingId = "pbValue";
            // The ID is pb_Value with a capital V and must match the layout exactly; the cast
            // throws ClassCastException if the view found is not a ProgressBar.
            ProgressBar pbValue = (ProgressBar) rootView.findViewById(R.id.pb_Value);
            if (pbValue == null) {
                break missingId;
            }

            missingId = "tdsDec";
            // tdsDec is the only field without a tv or iv prefix, yet it is still a TextView and
            // still required.
            TextView tdsDec = (TextView) rootView.findViewById(R.id.tds_dec);
            if (tdsDec == null) {
                break missingId;
            }

            missingId = "tvLickNum";
            TextView tvLickNum = (TextView) rootView.findViewById(R.id.tv_lickNum);
            if (tvLickNum == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            missingId = "tvRankValue";
            TextView tvRankValue = (TextView) rootView.findViewById(R.id.tv_rankValue);
            if (tvRankValue == null) {
                break missingId;
            }

            missingId = "tvValue";
            TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only when all ten views were found; the root cast to LinearLayout can still
            // throw.
            return new CenterRankTdsItemBinding((LinearLayout) rootView, ivCrown, ivHeadImg, ivLikeImg, llayLikeNum,
                    pbValue, tdsDec, tvLickNum, tvName, tvRankValue, tvValue);
        }
        // missingId names the field, so a row without tv_rankValue throws a message ending in
        // tvRankValue.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
