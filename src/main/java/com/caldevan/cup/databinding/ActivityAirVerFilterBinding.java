/*
 * Holds typed references to the root and thirteen child views of the activity_air_ver_filter
 * layout so callers need not look them up again. Either inflate overload builds the view tree and
 * hands it to bind; bind can also be called alone on a tree that already exists. bind finds each
 * child ID in a fixed order and passes the results to the private constructor. The first ID that
 * cannot be found ends the lookup with a NullPointerException naming its field, so an instance
 * exists only when every view was found.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;
import com.caldevan.cup.UIView.FilterProgressView;

public final class ActivityAirVerFilterBinding implements ViewBinding {
  /**
   * Outermost view of the tree; bind casts it to LinearLayout, so a root of any other type fails
   * with ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found with findViewById on the root, which also tests the root's own ID, so this can be the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout activityAirVerFilter;

  @NonNull
  public final FilterProgressView filterProgress;

  @NonNull
  public final LinearLayout llayBottom;

  @NonNull
  public final TextView tvBindFilterBtn;

  @NonNull
  public final TextView tvBuyFilterBtn;

  @NonNull
  public final TextView tvChatbtn;

  @NonNull
  public final TextView tvCleanValue;

  @NonNull
  public final TextView tvFilterRemind;

  @NonNull
  public final TextView tvPmQuestion;

  @NonNull
  public final TextView tvPmValue;

  @NonNull
  public final TextView tvVocQuestion;

  @NonNull
  public final TextView tvVocValue;

  /**
   * A ViewStub removes itself from its parent when inflated, so this field keeps pointing at the
   * stub, not at the view that replaces it; bind needs the stub still in the tree.
   */
  @NonNull
  public final ViewStub vsOilStub;

  /**
   * Private, so bind is the only way to get an instance; it stores views that bind has already
   * checked for null.
   */
  private ActivityAirVerFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAirVerFilter, @NonNull FilterProgressView filterProgress,
      @NonNull LinearLayout llayBottom, @NonNull TextView tvBindFilterBtn,
      @NonNull TextView tvBuyFilterBtn, @NonNull TextView tvChatbtn, @NonNull TextView tvCleanValue,
      @NonNull TextView tvFilterRemind, @NonNull TextView tvPmQuestion, @NonNull TextView tvPmValue,
      @NonNull TextView tvVocQuestion, @NonNull TextView tvVocValue, @NonNull ViewStub vsOilStub) {
    this.rootView = rootView;
    this.activityAirVerFilter = activityAirVerFilter;
    this.filterProgress = filterProgress;
    this.llayBottom = llayBottom;
    this.tvBindFilterBtn = tvBindFilterBtn;
    this.tvBuyFilterBtn = tvBuyFilterBtn;
    this.tvChatbtn = tvChatbtn;
    this.tvCleanValue = tvCleanValue;
    this.tvFilterRemind = tvFilterRemind;
    this.tvPmQuestion = tvPmQuestion;
    this.tvPmValue = tvPmValue;
    this.tvVocQuestion = tvVocQuestion;
    this.tvVocValue = tvVocValue;
    this.vsOilStub = vsOilStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAirVerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirVerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; the false flag stops the inflater from
    // adding root itself.
    View root = inflater.inflate(R.layout.activity_air_ver_filter, parent, false);
    // Attaching happens here, after inflation; with attachToParent true a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup runs in declaration order inside the labeled block, and a miss records the field
   * name and breaks out to the throw below, skipping the rest. For example, if tv_cleanValue and
   * tv_pmValue are both absent, only tvCleanValue is reported, because it is checked first.
   */
  @NonNull
  public static ActivityAirVerFilterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_air_ver_filter;
      LinearLayout activityAirVerFilter = rootView.findViewById(id);
      if (activityAirVerFilter == null) {
        missingId = "activityAirVerFilter";
        break missingId;
      }

      id = R.id.filterProgress;
      FilterProgressView filterProgress = rootView.findViewById(id);
      if (filterProgress == null) {
        missingId = "filterProgress";
        break missingId;
      }

      id = R.id.llay_bottom;
      LinearLayout llayBottom = rootView.findViewById(id);
      if (llayBottom == null) {
        missingId = "llayBottom";
        break missingId;
      }

      id = R.id.tv_bindFilterBtn;
      TextView tvBindFilterBtn = rootView.findViewById(id);
      if (tvBindFilterBtn == null) {
        missingId = "tvBindFilterBtn";
        break missingId;
      }

      id = R.id.tv_buyFilterBtn;
      TextView tvBuyFilterBtn = rootView.findViewById(id);
      if (tvBuyFilterBtn == null) {
        missingId = "tvBuyFilterBtn";
        break missingId;
      }

      id = R.id.tv_chatbtn;
      TextView tvChatbtn = rootView.findViewById(id);
      if (tvChatbtn == null) {
        missingId = "tvChatbtn";
        break missingId;
      }

      id = R.id.tv_cleanValue;
      TextView tvCleanValue = rootView.findViewById(id);
      if (tvCleanValue == null) {
        missingId = "tvCleanValue";
        break missingId;
      }

      id = R.id.tv_filterRemind;
      TextView tvFilterRemind = rootView.findViewById(id);
      if (tvFilterRemind == null) {
        missingId = "tvFilterRemind";
        break missingId;
      }

      id = R.id.tv_pmQuestion;
      TextView tvPmQuestion = rootView.findViewById(id);
      if (tvPmQuestion == null) {
        missingId = "tvPmQuestion";
        break missingId;
      }

      id = R.id.tv_pmValue;
      TextView tvPmValue = rootView.findViewById(id);
      if (tvPmValue == null) {
        missingId = "tvPmValue";
        break missingId;
      }

      id = R.id.tv_vocQuestion;
      TextView tvVocQuestion = rootView.findViewById(id);
      if (tvVocQuestion == null) {
        missingId = "tvVocQuestion";
        break missingId;
      }

      id = R.id.tv_vocValue;
      TextView tvVocValue = rootView.findViewById(id);
      if (tvVocValue == null) {
        missingId = "tvVocValue";
        break missingId;
      }

      id = R.id.vsOilStub;
      ViewStub vsOilStub = rootView.findViewById(id);
      if (vsOilStub == null) {
        missingId = "vsOilStub";
        break missingId;
      }

      return new ActivityAirVerFilterBinding((LinearLayout) rootView, activityAirVerFilter,
          filterProgress, llayBottom, tvBindFilterBtn, tvBuyFilterBtn, tvChatbtn, tvCleanValue,
          tvFilterRemind, tvPmQuestion, tvPmValue, tvVocQuestion, tvVocValue, vsOilStub);
    }
    // Reached only through a break, so missingId is always set; the message uses the field-style
    // name, such as tvCleanValue for tv_cleanValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
