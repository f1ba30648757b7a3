/*
 * Binds the activity_add_friend layout, whose LinearLayout root holds an EditText, four
 * LinearLayouts, a ListView, a ProgressBar and two TextViews. inflate builds the view tree and
 * passes it to bind. bind resolves all nine child views by ID in field order and constructs the
 * binding only when every one is present; otherwise it throws with the first missing field name.
 */
package com.caldevan.cup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caldevan.cup.R;

public final class ActivityAddFriendBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etSearchValue;

  public final LinearLayout llayBtnSearch;

  public final LinearLayout llayLoading;

  public final LinearLayout llaySearchContent;

  public final LinearLayout llaySearchResult;

  public final ListView lvContacts;

  public final ProgressBar pbLoading;

  public final TextView tvErrMsg;

  public final TextView tvSearchResult;

  /**
   * Private, so instances only come from bind, which ensures every argument is non-null.
   */
  private ActivityAddFriendBinding(LinearLayout rootView,
      EditText etSearchValue, LinearLayout llayBtnSearch,
      LinearLayout llayLoading, LinearLayout llaySearchContent,
      LinearLayout llaySearchResult, ListView lvContacts,
      ProgressBar pbLoading, TextView tvErrMsg, TextView tvSearchResult) {
    this.rootView = rootView;
    this.etSearchValue = etSearchValue;
    this.llayBtnSearch = llayBtnSearch;
    this.llayLoading = llayLoading;
    this.llaySearchContent = llaySearchContent;
    this.llaySearchResult = llaySearchResult;
    this.lvContacts = lvContacts;
    this.pbLoading = pbLoading;
    this.tvErrMsg = tvErrMsg;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAddFriendBinding inflate(LayoutInflater inflater) {
    // A null parent and no attach mean the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityAddFriendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching happens in the lines
    // that follow.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddFriendBinding bind(View rootView) {
    // Name of the first required view that could not be found.
    String missingId;
    // Each lookup sets missingId first, so breaking out leaves it naming exactly the view that was
    // not found.
    missingId: {
      missingId = "etSearchValue";
      // The error reports the field name, so a missing R.id.et_searchValue shows up as
      // "etSearchValue".
      EditText etSearchValue = (EditText) rootView.findViewById(R.id.et_searchValue);
      if (etSearchValue == null) {
        break missingId;
      }

      missingId = "llayBtnSearch";
      LinearLayout llayBtnSearch = (LinearLayout) rootView.findViewById(R.id.llay_btn_search);
      if (llayBtnSearch == null) {
        break missingId;
      }

      missingId = "llayLoading";
      LinearLayout llayLoading = (LinearLayout) rootView.findViewById(R.id.llay_loading);
      if (llayLoading == null) {
        break missingId;
      }

      missingId = "llaySearchContent";
      LinearLayout llaySearchContent = (LinearLayout) rootView.findViewById(R.id.llay_searchContent);
      if (llaySearchContent == null) {
        break missingId;
      }

      missingId = "llaySearchResult";
      LinearLayout llaySearchResult = (LinearLayout) rootView.findViewById(R.id.llay_searchResult);
      if (llaySearchResult == null) {
        break missingId;
      }

      missingId = "lvContacts";
      ListView lvContacts = (ListView) rootView.findViewById(R.id.lv_contacts);
      if (lvContacts == null) {
        break missingId;
      }

      missingId = "pbLoading";
      // A view with this ID but of another type would fail at the cast with ClassCastException
      // instead of reaching the null check.
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "tvErrMsg";
      TextView tvErrMsg = (TextView) rootView.findViewById(R.id.tv_errMsg);
      if (tvErrMsg == null) {
        break missingId;
      }

      missingId = "tvSearchResult";
      TextView tvSearchResult = (TextView) rootView.findViewById(R.id.tv_search_result);
      if (tvSearchResult == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast needs a LinearLayout.
      return new ActivityAddFriendBinding((LinearLayout) rootView, etSearchValue, llayBtnSearch,
          llayLoading, llaySearchContent, llaySearchResult, lvContacts, pbLoading, tvErrMsg,
          tvSearchResult);
    }
    // Example: if tv_errMsg is absent but the seven views before it exist, the message is "Missing
    // required view with ID: tvErrMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
