/*
 * Shows a static introduction screen with a custom toolbar and closes when the toolbar's back
 * arrow is pressed.
 */
package com.caldevan.cup.Device.ReplenWater;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.udesk.R;

import com.caldevan.cup.Base.BaseActivity;

public class ReplenWaterIntroduceActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(com.caldevan.cup.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before ButterKnife.bind, which searches the decor view for the bound
        // views.
        setContentView(com.caldevan.cup.R.layout.activity_replen_water_introduce);
        ButterKnife.bind(this);
        initToolBar();
    }

    private void initToolBar() {
        // Blanking the toolbar's own title leaves only the title TextView showing the screen name.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(com.caldevan.cup.R.string.replen_water);
        toolbar.setNavigationIcon(com.caldevan.cup.R.drawable.back);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.cup_detail_bg));
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.cup_detail_bg));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, consuming all selections, though only the home arrow does
        // anything.
        return true;
    }
}
