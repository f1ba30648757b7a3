/*
 * A static screen explaining VOC. onCreate sets the layout, binds the title and toolbar, sets the
 * toolbar up with a back icon and title text, and colours the status and navigation bars on API 21
 * and later. Pressing the toolbar's back arrow closes the screen.
 */
package com.caldevan.cup.Device.AirPurifier;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.udesk.R;

import com.caldevan.cup.Base.BaseActivity;

public class VOCIntroduceActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(com.caldevan.cup.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.caldevan.cup.R.layout.activity_vocintroduce);

        // Binding must follow setContentView because views are looked up under the window's decor
        // view.
        ButterKnife.bind(this);

        initToolBar();
        // setStatusBarColor and setNavigationBarColor exist only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.cup_detail_bg));
            window.setNavigationBarColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.cup_detail_bg));
        }
    }

    private void initToolBar() {
        // The toolbar's own title is emptied so the text appears only in the bound title TextView.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(com.caldevan.cup.R.string.what_is_voc);
        toolbar.setNavigationIcon(com.caldevan.cup.R.drawable.back);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.cup_detail_bg));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the toolbar navigation icon. The method returns true for every item, so
        // it consumes all menu selections.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
