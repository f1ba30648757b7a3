/*
 * Looks up the views of an add-friend layout by id and stores them into the activity's fields. It
 * wires debounced click listeners on the search and add buttons to the activity's onClick.
 * unbind() reverses all of this: it nulls every field it set and detaches both listeners. Each
 * instance binds once, and a second unbind call throws.
 */
package com.caldevan.cup.MyCenter.MyFriend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind() can clear the activity's fields; null after unbind() marks the bindings as
   * cleared.
   */
  private AddFriendActivity target;

  /**
   * The button views are kept here, apart from the target's fields, so their listeners can still
   * be removed after those fields are nulled.
   */
  private View llayBtnSearchView;

  private View tvBtnAddView;

  public AddFriendActivity_ViewBinding(AddFriendActivity activity) {
    // With the window's decor view as the root, ids are searched across the whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    // If the view is absent or of another type, lookup fails with an error, and the quoted string
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearchValue = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.et_searchValue, "field 'etSearchValue'", EditText.class);
    // The lookup and the cast are split because the same view is needed for the field, for the
    // stored reference and for the listener.
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.llay_btn_search, "field 'llayBtnSearch' and method 'onClick'");
    target.llayBtnSearch = Utils.castView(view, com.caldevan.cup.R.id.llay_btn_search, "field 'llayBtnSearch'", LinearLayout.class);
    llayBtnSearchView = view;
    // The debouncing listener filters rapid repeated clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons share one handler, and the clicked view passed here lets it tell them
        // apart.
        target.onClick(clicked);
      }
    });
    target.ivHeadImg = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.iv_headImg, "field 'ivHeadImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, com.caldevan.cup.R.id.tv_btn_add, "field 'tvBtnAdd' and method 'onClick'");
    target.tvBtnAdd = Utils.castView(view, com.caldevan.cup.R.id.tv_btn_add, "field 'tvBtnAdd'", TextView.class);
    tvBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llaySearchResult = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_searchResult, "field 'llaySearchResult'", LinearLayout.class);
    target.lvContacts = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.lv_contacts, "field 'lvContacts'", ListView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.tvErrMsg = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_errMsg, "field 'tvErrMsg'", TextView.class);
    target.llayLoading = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_loading, "field 'llayLoading'", LinearLayout.class);
    target.tvSearchResult = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.tv_search_result, "field 'tvSearchResult'", TextView.class);
    target.llaySearchContent = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.llay_searchContent, "field 'llaySearchContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddFriendActivity target = this.target;
    // Because the field is nulled right after this check, a second call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.etSearchValue = null;
    target.llayBtnSearch = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvBtnAdd = null;
    target.llaySearchResult = null;
    target.lvContacts = null;
    target.pbLoading = null;
    target.tvErrMsg = null;
    target.llayLoading = null;
    target.tvSearchResult = null;
    target.llaySearchContent = null;

    // Removing the listeners drops their references to the target activity.
    llayBtnSearchView.setOnClickListener(null);
    llayBtnSearchView = null;
    tvBtnAddView.setOnClickListener(null);
    tvBtnAddView = null;
  }
}
