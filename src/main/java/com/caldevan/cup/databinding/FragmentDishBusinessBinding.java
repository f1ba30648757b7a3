/*
 * Binds the views of the fragment_dish_business layout to typed fields so callers can reach them
 * without their own lookups. The inflate methods build the view tree and pass its root to bind.
 * bind looks up 26 views by resource id, in declaration order, and stops at the first one that is
 * absent. If all are found, it hands them to the private constructor. The toolbar subtree is
 * wrapped in its own ToolbarBinding instead of being stored as a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZTwoInfoText;

/**
 * The constructor is private, so bind is the one place instances are made, and both inflate
 * overloads end in bind.
 */
public final class FragmentDishBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideBtnLeft;

  @NonNull
  public final Guideline guideBtnRight;

  @NonNull
  public final Guideline guideHorizontal1;

  @NonNull
  public final Guideline guideHorizontal2;

  @NonNull
  public final Guideline guideHorizontal4;

  @NonNull
  public final Guideline guidePillarViewBottom;

  @NonNull
  public final Guideline guidePillarViewTop;

  @NonNull
  public final Guideline guideVertical;

  @NonNull
  public final Guideline guideVertical2;

  @NonNull
  public final ImageView ivDevOnLine;

  @NonNull
  public final ImageView ivDeviceWarn;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final LinearLayout llayAddFilter;

  @NonNull
  public final ImageView pvClean;

  @NonNull
  public final ImageView pvDry;

  /**
   * This holds a nested binding rather than the view with id top, so the toolbar's child views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvAboutDev;

  @NonNull
  public final TextView tvCelanStatus;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvDevOnLine;

  @NonNull
  public final TextView tvDryStatus;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final UIZTwoInfoText uizDevCode;

  @NonNull
  public final UIZTwoInfoText uizDevImei;

  @NonNull
  public final UIZTwoInfoText uizDevName;

  /**
   * The constructor only stores references and checks nothing. Its non-null guarantee comes from
   * bind, which tests every lookup before it gets here.
   */
  private FragmentDishBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideBtnLeft, @NonNull Guideline guideBtnRight,
      @NonNull Guideline guideHorizontal1, @NonNull Guideline guideHorizontal2,
      @NonNull Guideline guideHorizontal4, @NonNull Guideline guidePillarViewBottom,
      @NonNull Guideline guidePillarViewTop, @NonNull Guideline guideVertical,
      @NonNull Guideline guideVertical2, @NonNull ImageView ivDevOnLine,
      @NonNull ImageView ivDeviceWarn, @NonNull ImageView ivSignal,
      @NonNull LinearLayout llayAddFilter, @NonNull ImageView pvClean, @NonNull ImageView pvDry,
      @NonNull ToolbarBinding top, @NonNull TextView tvAboutDev, @NonNull TextView tvCelanStatus,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDeleteDevice,
      @NonNull TextView tvDevOnLine, @NonNull TextView tvDryStatus, @NonNull TextView tvSignal,
      @NonNull UIZTwoInfoText uizDevCode, @NonNull UIZTwoInfoText uizDevImei,
      @NonNull UIZTwoInfoText uizDevName) {
    this.rootView = rootView;
    this.guideBtnLeft = guideBtnLeft;
    this.guideBtnRight = guideBtnRight;
    this.guideHorizontal1 = guideHorizontal1;
    this.guideHorizontal2 = guideHorizontal2;
    this.guideHorizontal4 = guideHorizontal4;
    this.guidePillarViewBottom = guidePillarViewBottom;
    this.guidePillarViewTop = guidePillarViewTop;
    this.guideVertical = guideVertical;
    this.guideVertical2 = guideVertical2;
    this.ivDevOnLine = ivDevOnLine;
    this.ivDeviceWarn = ivDeviceWarn;
    this.ivSignal = ivSignal;
    this.llayAddFilter = llayAddFilter;
    this.pvClean = pvClean;
    this.pvDry = pvDry;
    this.top = top;
    this.tvAboutDev = tvAboutDev;
    this.tvCelanStatus = tvCelanStatus;
    this.tvCustomerService = tvCustomerService;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvDevOnLine = tvDevOnLine;
    this.tvDryStatus = tvDryStatus;
    this.tvSignal = tvSignal;
    this.uizDevCode = uizDevCode;
    this.uizDevImei = uizDevImei;
    this.uizDevName = uizDevName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers get
    // constraint-layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentDishBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's
    // layout_ attributes are therefore not applied until some code adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent only supplies layout params
    // here, and the inflater then returns the layout root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_dish_business, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to parent before bind runs, so a
    // missing view throws with the inflated tree still attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDishBusinessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the name of the first missing view.
    int id;
    // Holds the Java field name, not the resource id name. For example, R.id.guideHorizontal_1 is
    // reported as "guideHorizontal1", so search the layout XML for the underscored form.
    String missingName;
    // The success path returns from inside this block, so the throw after it is reached only
    // through a break. If guideHorizontal_4 is absent, four lookups succeed and the fifth breaks
    // with missingName "guideHorizontal4".
    missingId: {
      id = R.id.guideBtnLeft;
      missingName = "guideBtnLeft";
      // findViewById checks rootView itself and then its descendants, and returns null if no view
      // has the id. The result is cast to the declared type, so a view of another class at that id
      // fails with ClassCastException instead of the missing-view message.
      Guideline guideBtnLeft = rootView.findViewById(id);
      if (guideBtnLeft == null) {
        break missingId;
      }

      id = R.id.guideBtnRight;
      missingName = "guideBtnRight";
      Guideline guideBtnRight = rootView.findViewById(id);
      if (guideBtnRight == null) {
        break missingId;
      }

      id = R.id.guideHorizontal_1;
      missingName = "guideHorizontal1";
      Guideline guideHorizontal1 = rootView.findViewById(id);
      if (guideHorizontal1 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal_2;
      missingName = "guideHorizontal2";
      Guideline guideHorizontal2 = rootView.findViewById(id);
      if (guideHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guideHorizontal_4;
      missingName = "guideHorizontal4";
      Guideline guideHorizontal4 = rootView.findViewById(id);
      if (guideHorizontal4 == null) {
        break missingId;
      }

      id = R.id.guidePillarViewBottom;
      missingName = "guidePillarViewBottom";
      Guideline guidePillarViewBottom = rootView.findViewById(id);
      if (guidePillarViewBottom == null) {
        break missingId;
      }

      id = R.id.guidePillarViewTop;
      missingName = "guidePillarViewTop";
      Guideline guidePillarViewTop = rootView.findViewById(id);
      if (guidePillarViewTop == null) {
        break missingId;
      }

      id = R.id.guideVertical;
      missingName = "guideVertical";
      Guideline guideVertical = rootView.findViewById(id);
      if (guideVertical == null) {
        break missingId;
      }

      id = R.id.guideVertical_2;
      missingName = "guideVertical2";
      Guideline guideVertical2 = rootView.findViewById(id);
      if (guideVertical2 == null) {
        break missingId;
      }

      id = R.id.ivDevOnLine;
      missingName = "ivDevOnLine";
      ImageView ivDevOnLine = rootView.findViewById(id);
      if (ivDevOnLine == null) {
        break missingId;
      }

      id = R.id.ivDeviceWarn;
      missingName = "ivDeviceWarn";
      ImageView ivDeviceWarn = rootView.findViewById(id);
      if (ivDeviceWarn == null) {
        break missingId;
      }

      id = R.id.ivSignal;
      missingName = "ivSignal";
      ImageView ivSignal = rootView.findViewById(id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.llayAddFilter;
      missingName = "llayAddFilter";
      LinearLayout llayAddFilter = rootView.findViewById(id);
      if (llayAddFilter == null) {
        break missingId;
      }

      id = R.id.pvClean;
      missingName = "pvClean";
      ImageView pvClean = rootView.findViewById(id);
      if (pvClean == null) {
        break missingId;
      }

      id = R.id.pvDry;
      missingName = "pvDry";
      ImageView pvDry = rootView.findViewById(id);
      if (pvDry == null) {
        break missingId;
      }

      // The include is looked up as a plain View and checked for null before ToolbarBinding.bind
      // runs. An absent toolbar is therefore reported here as "top".
      id = R.id.top;
      missingName = "top";
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is built from the included subtree, so its own lookups search only
      // under top, not the whole layout.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      id = R.id.tvAboutDev;
      missingName = "tvAboutDev";
      TextView tvAboutDev = rootView.findViewById(id);
      if (tvAboutDev == null) {
        break missingId;
      }

      id = R.id.tvCelanStatus;
      missingName = "tvCelanStatus";
      TextView tvCelanStatus = rootView.findViewById(id);
      if (tvCelanStatus == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      missingName = "tvCustomerService";
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvDeleteDevice;
      missingName = "tvDeleteDevice";
      TextView tvDeleteDevice = rootView.findViewById(id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tvDevOnLine;
      missingName = "tvDevOnLine";
      TextView tvDevOnLine = rootView.findViewById(id);
      if (tvDevOnLine == null) {
        break missingId;
      }

      id = R.id.tvDryStatus;
      missingName = "tvDryStatus";
      TextView tvDryStatus = rootView.findViewById(id);
      if (tvDryStatus == null) {
        break missingId;
      }

      id = R.id.tvSignal;
      missingName = "tvSignal";
      TextView tvSignal = rootView.findViewById(id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.uizDevCode;
      missingName = "uizDevCode";
      UIZTwoInfoText uizDevCode = rootView.findViewById(id);
      if (uizDevCode == null) {
        break missingId;
      }

      id = R.id.uizDevImei;
      missingName = "uizDevImei";
      UIZTwoInfoText uizDevImei = rootView.findViewById(id);
      if (uizDevImei == null) {
        break missingId;
      }

      id = R.id.uizDevName;
      missingName = "uizDevName";
      UIZTwoInfoText uizDevName = rootView.findViewById(id);
      if (uizDevName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and it fails only after all 26
      // lookups succeed. Arguments are positional, and nine of them are Guidelines, so swapping
      // two of those would still compile and silently mix up the fields.
      return new FragmentDishBusinessBinding((ConstraintLayout) rootView, guideBtnLeft,
          guideBtnRight, guideHorizontal1, guideHorizontal2, guideHorizontal4,
          guidePillarViewBottom, guidePillarViewTop, guideVertical, guideVertical2, ivDevOnLine,
          ivDeviceWarn, ivSignal, llayAddFilter, pvClean, pvDry, binding_top, tvAboutDev,
          tvCelanStatus, tvCustomerService, tvDeleteDevice, tvDevOnLine, tvDryStatus, tvSignal,
          uizDevCode, uizDevImei, uizDevName);
    }
    // The message names the lookup that broke the block. Because missingName is reassigned before
    // every lookup, it always names the last view tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
