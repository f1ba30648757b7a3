/*
 * Shows the TDS introduction screen. onCreate sets the layout, binds the title and toolbar fields,
 * then makes the toolbar the action bar with a back arrow. Choosing the home item closes the
 * screen.
 */
package com.caldevan.cup.Device;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.udesk.R;

import com.caldevan.cup.Base.BaseActivity;

public class TDSInstroduceActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(com.caldevan.cup.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.caldevan.cup.R.layout.activity_tdsinstroduce);
        // Binding must come after setContentView, because the views are looked up in the layout
        // just inflated. initToolBar then relies on the bound fields.
        ButterKnife.bind(this);

        initToolBar();

    }

    private void initToolBar() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(com.caldevan.cup.R.string.tdsInstroduceTitle);
        title.setTextColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.light_black));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.white));
        toolbar.setNavigationIcon(com.caldevan.cup.R.drawable.back);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        // Returns true for every item, so each selection is consumed here; only the home id
        // finishes the activity.
        return true;
    }


}
