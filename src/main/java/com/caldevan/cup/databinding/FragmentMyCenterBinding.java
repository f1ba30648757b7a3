/*
 * Holds typed, final references to sixteen child views of the my-center layout and to its
 * FrameLayout root. Views come in through inflate, which builds the hierarchy and calls bind, or
 * through bind called directly on a hierarchy the caller already has. bind resolves the IDs one at
 * a time in a fixed order, gives up at the first that is absent, and only then constructs the
 * binding, so no field is ever null.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class FragmentMyCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llayHeadImg;

  @NonNull
  public final LinearLayout llayMyBurse;

  @NonNull
  public final LinearLayout llayMyDevice;

  @NonNull
  public final RelativeLayout rlayFeedback;

  @NonNull
  public final RelativeLayout rlayMyFriend;

  @NonNull
  public final RelativeLayout rlayMyOrder;

  @NonNull
  public final RelativeLayout rlayMyTicket;

  @NonNull
  public final RelativeLayout rlayRedbag;

  @NonNull
  public final RelativeLayout rlayReport;

  @NonNull
  public final RelativeLayout rlaySettings;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMyDevice;

  @NonNull
  public final TextView tvMyMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewFriendNum;

  /**
   * Only bind calls this, after every lookup has succeeded. Several parameters share the
   * LinearLayout, RelativeLayout or TextView types, so the order here and in bind's final call
   * must stay in step.
   */
  private FragmentMyCenterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHeadImg,
      @NonNull LinearLayout llayHeadImg, @NonNull LinearLayout llayMyBurse,
      @NonNull LinearLayout llayMyDevice, @NonNull RelativeLayout rlayFeedback,
      @NonNull RelativeLayout rlayMyFriend, @NonNull RelativeLayout rlayMyOrder,
      @NonNull RelativeLayout rlayMyTicket, @NonNull RelativeLayout rlayRedbag,
      @NonNull RelativeLayout rlayReport, @NonNull RelativeLayout rlaySettings,
      @NonNull TextView tvGrade, @NonNull TextView tvMyDevice, @NonNull TextView tvMyMoney,
      @NonNull TextView tvName, @NonNull TextView tvNewFriendNum) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.llayHeadImg = llayHeadImg;
    this.llayMyBurse = llayMyBurse;
    this.llayMyDevice = llayMyDevice;
    this.rlayFeedback = rlayFeedback;
    this.rlayMyFriend = rlayMyFriend;
    this.rlayMyOrder = rlayMyOrder;
    this.rlayMyTicket = rlayMyTicket;
    this.rlayRedbag = rlayRedbag;
    this.rlayReport = rlayReport;
    this.rlaySettings = rlaySettings;
    this.tvGrade = tvGrade;
    this.tvMyDevice = tvMyDevice;
    this.tvMyMoney = tvMyMoney;
    this.tvName = tvName;
    this.tvNewFriendNum = tvNewFriendNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so inflate returns the layout's root, which bind then
    // casts. Attaching, if asked for, happens separately through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error reports the missing view.
    String missingId;
    // A failed lookup breaks out of this block to the throw below, carrying in missingId the name
    // of the field that could not be filled, such as rlayMyFriend when rlay_my_friend is absent.
    missingId: {
      missingId = "ivHeadImg";
      ImageView ivHeadImg = rootView.findViewById(R.id.iv_headImg);
      if (ivHeadImg == null) {
        break missingId;
      }

      missingId = "llayHeadImg";
      LinearLayout llayHeadImg = rootView.findViewById(R.id.llay_headImg);
      if (llayHeadImg == null) {
        break missingId;
      }

      missingId = "llayMyBurse";
      LinearLayout llayMyBurse = rootView.findViewById(R.id.llay_myBurse);
      if (llayMyBurse == null) {
        break missingId;
      }

      missingId = "llayMyDevice";
      LinearLayout llayMyDevice = rootView.findViewById(R.id.llay_myDevice);
      if (llayMyDevice == null) {
        break missingId;
      }

      missingId = "rlayFeedback";
      RelativeLayout rlayFeedback = rootView.findViewById(R.id.rlay_feedback);
      if (rlayFeedback == null) {
        break missingId;
      }

      missingId = "rlayMyFriend";
      RelativeLayout rlayMyFriend = rootView.findViewById(R.id.rlay_my_friend);
      if (rlayMyFriend == null) {
        break missingId;
      }

      missingId = "rlayMyOrder";
      RelativeLayout rlayMyOrder = rootView.findViewById(R.id.rlay_my_order);
      if (rlayMyOrder == null) {
        break missingId;
      }

      missingId = "rlayMyTicket";
      RelativeLayout rlayMyTicket = rootView.findViewById(R.id.rlay_my_ticket);
      if (rlayMyTicket == null) {
        break missingId;
      }

      missingId = "rlayRedbag";
      RelativeLayout rlayRedbag = rootView.findViewById(R.id.rlay_redbag);
      if (rlayRedbag == null) {
        break missingId;
      }

      missingId = "rlayReport";
      RelativeLayout rlayReport = rootView.findViewById(R.id.rlay_report);
      if (rlayReport == null) {
        break missingId;
      }

      missingId = "rlaySettings";
      RelativeLayout rlaySettings = rootView.findViewById(R.id.rlay_settings);
      if (rlaySettings == null) {
        break missingId;
      }

      missingId = "tvGrade";
      TextView tvGrade = rootView.findViewById(R.id.tv_grade);
      if (tvGrade == null) {
        break missingId;
      }

      missingId = "tvMyDevice";
      TextView tvMyDevice = rootView.findViewById(R.id.tv_myDevice);
      if (tvMyDevice == null) {
        break missingId;
      }

      missingId = "tvMyMoney";
      TextView tvMyMoney = rootView.findViewById(R.id.tv_myMoney);
      if (tvMyMoney == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; a null here still reports tvNewFriendNum even though the fifteen views before
      // it were found.
      missingId = "tvNewFriendNum";
      TextView tvNewFriendNum = rootView.findViewById(R.id.tv_newFriendNum);
      if (tvNewFriendNum == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with ClassCastException at this point, after all
      // sixteen lookups have passed.
      return new FragmentMyCenterBinding((FrameLayout) rootView, ivHeadImg, llayHeadImg,
          llayMyBurse, llayMyDevice, rlayFeedback, rlayMyFriend, rlayMyOrder, rlayMyTicket,
          rlayRedbag, rlayReport, rlaySettings, tvGrade, tvMyDevice, tvMyMoney, tvName,
          tvNewFriendNum);
    }
    // Only a break reaches this line, so the message always names exactly one field and no binding
    // is ever partly built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
