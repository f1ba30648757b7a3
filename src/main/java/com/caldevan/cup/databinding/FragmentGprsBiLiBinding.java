/*
 * Holds typed references to the views of the fragment_gprs_bi_li layout, so callers do not have to
 * look views up repeatedly. inflate builds the view tree from that layout, adds it to a parent if
 * asked, and hands the root to bind. bind finds each required view by id under the root, wraps the
 * toolbar subview in a ToolbarBinding, and passes everything to the private constructor. Every
 * reference is final and set once. The first required view that cannot be found makes bind throw,
 * so a binding never exists with a null field.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.UIZGradientCircleRing;
import com.caldevan.cup.UIView.UIZPercentCircle;

public final class FragmentGprsBiLiBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; it is the same
   * object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvActiveFilter;

  @NonNull
  public final CardView cvBBS;

  @NonNull
  public final CardView cvBuyPresent;

  @NonNull
  public final CardView cvFilterA;

  @NonNull
  public final CardView cvFilterB;

  @NonNull
  public final CardView cvFilterC;

  @NonNull
  public final CardView cvFilterD;

  @NonNull
  public final CardView cvReport;

  @NonNull
  public final Guideline guideVerticalSplit;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWater;

  @NonNull
  public final TextView labelFilterA;

  @NonNull
  public final TextView labelFilterB;

  @NonNull
  public final TextView labelFilterC;

  @NonNull
  public final TextView labelFilterD;

  @NonNull
  public final TextView labelTip;

  @NonNull
  public final ConstraintLayout rlayContainer;

  /**
   * Holds the binding built by ToolbarBinding.bind from the view with id top, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding top;

  @NonNull
  public final TextView tvFilterA;

  @NonNull
  public final TextView tvFilterB;

  @NonNull
  public final TextView tvFilterC;

  @NonNull
  public final TextView tvFilterD;

  @NonNull
  public final TextView tvTemperature;

  /**
   * These fields and the UIZPercentCircle fields below are app views; bind casts the found views
   * to these types, so a layout that declares another class under these ids fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final UIZGradientCircleRing uizCircleRing;

  @NonNull
  public final UIZPercentCircle uizPCA;

  @NonNull
  public final UIZPercentCircle uizPCB;

  @NonNull
  public final UIZPercentCircle uizPCC;

  @NonNull
  public final UIZPercentCircle uizPCD;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references and validates nothing.
   */
  private FragmentGprsBiLiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvActiveFilter, @NonNull CardView cvBBS, @NonNull CardView cvBuyPresent,
      @NonNull CardView cvFilterA, @NonNull CardView cvFilterB, @NonNull CardView cvFilterC,
      @NonNull CardView cvFilterD, @NonNull CardView cvReport, @NonNull Guideline guideVerticalSplit,
      @NonNull ImageView ivPower, @NonNull ImageView ivSetting, @NonNull ImageView ivWater,
      @NonNull TextView labelFilterA, @NonNull TextView labelFilterB, @NonNull TextView labelFilterC,
      @NonNull TextView labelFilterD, @NonNull TextView labelTip,
      @NonNull ConstraintLayout rlayContainer, @NonNull ToolbarBinding top,
      @NonNull TextView tvFilterA, @NonNull TextView tvFilterB, @NonNull TextView tvFilterC,
      @NonNull TextView tvFilterD, @NonNull TextView tvTemperature,
      @NonNull UIZGradientCircleRing uizCircleRing, @NonNull UIZPercentCircle uizPCA,
      @NonNull UIZPercentCircle uizPCB, @NonNull UIZPercentCircle uizPCC,
      @NonNull UIZPercentCircle uizPCD) {
    this.rootView = rootView;
    this.cvActiveFilter = cvActiveFilter;
    this.cvBBS = cvBBS;
    this.cvBuyPresent = cvBuyPresent;
    this.cvFilterA = cvFilterA;
    this.cvFilterB = cvFilterB;
    this.cvFilterC = cvFilterC;
    this.cvFilterD = cvFilterD;
    this.cvReport = cvReport;
    this.guideVerticalSplit = guideVerticalSplit;
    this.ivPower = ivPower;
    this.ivSetting = ivSetting;
    this.ivWater = ivWater;
    this.labelFilterA = labelFilterA;
    this.labelFilterB = labelFilterB;
    this.labelFilterC = labelFilterC;
    this.labelFilterD = labelFilterD;
    this.labelTip = labelTip;
    this.rlayContainer = rlayContainer;
    this.top = top;
    this.tvFilterA = tvFilterA;
    this.tvFilterB = tvFilterB;
    this.tvFilterC = tvFilterC;
    this.tvFilterD = tvFilterD;
    this.tvTemperature = tvTemperature;
    this.uizCircleRing = uizCircleRing;
    this.uizPCA = uizPCA;
    this.uizPCB = uizPCB;
    this.uizPCC = uizPCC;
    this.uizPCD = uizPCD;
  }

  /**
   * Returns the root view that bind received, narrowed to ConstraintLayout; every other field was
   * found by searching under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentGprsBiLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGprsBiLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root rather than the
    // parent; a parent, when given, only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_gprs_bi_li, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout that bind rejects fails here in the same
    // way as a direct call to bind.
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static FragmentGprsBiLiBinding bind(@NonNull View rootView) {
    // Names the view being looked up; it is overwritten before each search, so when the labeled
    // block is left early it names the first view that was not found.
    String missingId;
    // The labeled block works as a forward jump: any break skips the final return and lands on the
    // throw after the block. Lookups run in a fixed order, so only the first missing id is
    // reported; e.g. if uizPCC is absent and all earlier views exist, the message reads Missing
    // required view with ID: uizPCC.
    missingId: {
      missingId = "cvActiveFilter";
      // findViewById searches rootView and its descendants; the cast assumes a CardView under this
      // id, and a view of another class throws ClassCastException before the null check is
      // reached.
      CardView cvActiveFilter = (CardView) rootView.findViewById(R.id.cvActiveFilter);
      if (cvActiveFilter == null) {
        break missingId;
      }

      missingId = "cvBBS";
      CardView cvBBS = (CardView) rootView.findViewById(R.id.cvBBS);
      if (cvBBS == null) {
        break missingId;
      }

      missingId = "cvBuyPresent";
      CardView cvBuyPresent = (CardView) rootView.findViewById(R.id.cvBuyPresent);
      if (cvBuyPresent == null) {
        break missingId;
      }

      missingId = "cvFilterA";
      CardView cvFilterA = (CardView) rootView.findViewById(R.id.cvFilterA);
      if (cvFilterA == null) {
        break missingId;
      }

      missingId = "cvFilterB";
      CardView cvFilterB = (CardView) rootView.findViewById(R.id.cvFilterB);
      if (cvFilterB == null) {
        break missingId;
      }

      missingId = "cvFilterC";
      CardView cvFilterC = (CardView) rootView.findViewById(R.id.cvFilterC);
      if (cvFilterC == null) {
        break missingId;
      }

      missingId = "cvFilterD";
      CardView cvFilterD = (CardView) rootView.findViewById(R.id.cvFilterD);
      if (cvFilterD == null) {
        break missingId;
      }

      missingId = "cvReport";
      CardView cvReport = (CardView) rootView.findViewById(R.id.cvReport);
      if (cvReport == null) {
        break missingId;
      }

      missingId = "guideVerticalSplit";
      Guideline guideVerticalSplit = (Guideline) rootView.findViewById(R.id.guideVerticalSplit);
      if (guideVerticalSplit == null) {
        break missingId;
      }

      missingId = "ivPower";
      ImageView ivPower = (ImageView) rootView.findViewById(R.id.ivPower);
      if (ivPower == null) {
        break missingId;
      }

      missingId = "ivSetting";
      ImageView ivSetting = (ImageView) rootView.findViewById(R.id.ivSetting);
      if (ivSetting == null) {
        break missingId;
      }

      missingId = "ivWater";
      ImageView ivWater = (ImageView) rootView.findViewById(R.id.ivWater);
      if (ivWater == null) {
        break missingId;
      }

      missingId = "labelFilterA";
      TextView labelFilterA = (TextView) rootView.findViewById(R.id.labelFilterA);
      if (labelFilterA == null) {
        break missingId;
      }

      missingId = "labelFilterB";
      TextView labelFilterB = (TextView) rootView.findViewById(R.id.labelFilterB);
      if (labelFilterB == null) {
        break missingId;
      }

      missingId = "labelFilterC";
      TextView labelFilterC = (TextView) rootView.findViewById(R.id.labelFilterC);
      if (labelFilterC == null) {
        break missingId;
      }

      missingId = "labelFilterD";
      TextView labelFilterD = (TextView) rootView.findViewById(R.id.labelFilterD);
      if (labelFilterD == null) {
        break missingId;
      }

      missingId = "labelTip";
      TextView labelTip = (TextView) rootView.findViewById(R.id.labelTip);
      if (labelTip == null) {
        break missingId;
      }

      missingId = "rlayContainer";
      ConstraintLayout rlayContainer = (ConstraintLayout) rootView.findViewById(R.id.rlayContainer);
      if (rlayContainer == null) {
        break missingId;
      }

      missingId = "top";
      // Kept as a plain View because ToolbarBinding wraps it; the null check runs before
      // ToolbarBinding.bind, so a missing toolbar is reported under the name top.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives only this subview as its root, not the whole fragment layout.
      ToolbarBinding binding_top = ToolbarBinding.bind(top);

      missingId = "tvFilterA";
      TextView tvFilterA = (TextView) rootView.findViewById(R.id.tvFilterA);
      if (tvFilterA == null) {
        break missingId;
      }

      missingId = "tvFilterB";
      TextView tvFilterB = (TextView) rootView.findViewById(R.id.tvFilterB);
      if (tvFilterB == null) {
        break missingId;
      }

      missingId = "tvFilterC";
      TextView tvFilterC = (TextView) rootView.findViewById(R.id.tvFilterC);
      if (tvFilterC == null) {
        break missingId;
      }

      missingId = "tvFilterD";
      TextView tvFilterD = (TextView) rootView.findViewById(R.id.tvFilterD);
      if (tvFilterD == null) {
        break missingId;
      }

      missingId = "tvTemperature";
      TextView tvTemperature = (TextView) rootView.findViewById(R.id.tvTemperature);
      if (tvTemperature == null) {
        break missingId;
      }

      missingId = "uizCircleRing";
      UIZGradientCircleRing uizCircleRing = (UIZGradientCircleRing) rootView.findViewById(R.id.uizCircleRing);
      if (uizCircleRing == null) {
        break missingId;
      }

      missingId = "uizPCA";
      UIZPercentCircle uizPCA = (UIZPercentCircle) rootView.findViewById(R.id.uizPCA);
      if (uizPCA == null) {
        break missingId;
      }

      missingId = "uizPCB";
      UIZPercentCircle uizPCB = (UIZPercentCircle) rootView.findViewById(R.id.uizPCB);
      if (uizPCB == null) {
        break missingId;
      }

      missingId = "uizPCC";
      UIZPercentCircle uizPCC = (UIZPercentCircle) rootView.findViewById(R.id.uizPCC);
      if (uizPCC == null) {
        break missingId;
      }

      missingId = "uizPCD";
      UIZPercentCircle uizPCD = (UIZPercentCircle) rootView.findViewById(R.id.uizPCD);
      if (uizPCD == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast to ConstraintLayout throws
      // ClassCastException if bind was given a view of another type.
      return new FragmentGprsBiLiBinding((ConstraintLayout) rootView, cvActiveFilter, cvBBS,
          cvBuyPresent, cvFilterA, cvFilterB, cvFilterC, cvFilterD, cvReport, guideVerticalSplit,
          ivPower, ivSetting, ivWater, labelFilterA, labelFilterB, labelFilterC, labelFilterD,
          labelTip, rlayContainer, binding_top, tvFilterA, tvFilterB, tvFilterC, tvFilterD,
          tvTemperature, uizCircleRing, uizPCA, uizPCB, uizPCC, uizPCD);
    }
    // Reached only through a break; the message carries the name left in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
