/*
 * Holds the nine views of one center_rank_volume_item row, under a LinearLayout root, as final
 * fields. inflate builds the row and passes its root to bind, which looks up each view by ID and
 * builds the object only if all nine exist; otherwise it throws, naming the first missing one. Its
 * IDs match the TDS row binding's except that this row has tv_util and has no llay_likeNum or
 * tds_dec. A TDS row root passed here therefore gets past seven lookups and then fails at tvUtil.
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

public final class CenterRankVolumeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCrown;

    @NonNull
    public final ImageView ivHeadImg;

    @NonNull
    public final ImageView ivLikeImg;

    @NonNull
    public final ProgressBar pbValue;

    @NonNull
    public final TextView tvLickNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRankValue;

    @NonNull
    public final TextView tvUtil;

    @NonNull
    public final TextView tvValue;

    /**
     * Private and reached only through bind, which checks each argument first.
     */
    private CenterRankVolumeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCrown,
            @NonNull ImageView ivHeadImg, @NonNull ImageView ivLikeImg, @NonNull ProgressBar pbValue,
            @NonNull TextView tvLickNum, @NonNull TextView tvName, @NonNull TextView tvRankValue,
            @NonNull TextView tvUtil, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.ivCrown = ivCrown;
        this.ivHeadImg = ivHeadImg;
        this.ivLikeImg = ivLikeImg;
        this.pbValue = pbValue;
        this.tvLickNum = tvLickNum;
        this.tvName = tvName;
        this.tvRankValue = tvRankValue;
        this.tvUtil = tvUtil;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CenterRankVolumeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CenterRankVolumeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        // Passing false keeps the inflater's return value as the row root rather than viewGroup,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.center_rank_volume_item, viewGroup, false);
        // viewGroup must be non-null when attachToRoot is true.
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CenterRankVolumeItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        String missingId;
        // Each null check breaks to the throw after the block; missingId then holds the last name
        // assigned.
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

            missingId = "pbValue";
            ProgressBar pbValue = (ProgressBar) rootView.findViewById(R.id.pb_Value);
            if (pbValue == null) {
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

            missingId = "tvUtil";
            // Of the two rank row bindings, only this one reads tv_util, so a root lacking it
            // breaks out here with missingId set to tvUtil.
            TextView tvUtil = (TextView) rootView.findViewById(R.id.tv_util);
            if (tvUtil == null) {
                break missingId;
            }

            missingId = "tvValue";
            TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only when all nine views were found; the root must also be a LinearLayout,
            // or the cast throws.
            return new CenterRankVolumeItemBinding((LinearLayout) rootView, ivCrown, ivHeadImg, ivLikeImg, pbValue,
                    tvLickNum, tvName, tvRankValue, tvUtil, tvValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
