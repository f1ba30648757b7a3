/*
 * Binds four views of WebActivity by id into its fields on construction, and clears them on
 * unbind. Each binding instance holds its target until unbind runs once.
 */
package com.caldevan.cup.Base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.udesk.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    public WebActivity_ViewBinding(WebActivity target) {
        // Uses the window's decor view as the search root, so ids are found anywhere in the
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        // The title id is taken from the cn.udesk R class, while the other three ids come from the
        // app's own R class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.wvWebView = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.wv_webView, "field 'wvWebView'", WebView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, com.caldevan.cup.R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // Nulling target first makes a second unbind call fail here instead of silently clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.wvWebView = null;
        target.pbProgress = null;
    }
}
