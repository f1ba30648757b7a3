/*
 * Shows a static screen that explains PM2.5, with a back-arrow toolbar. onCreate sets the layout,
 * binds the two annotated fields, sets up the toolbar and, on API 21 and later, colours the status
 * and navigation bars to match the toolbar.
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

public class PMIntroduceActivity extends BaseActivity{
    private static final String TAG = "PMIntroduceActivity";

    /**
     * The toolbar id comes from com.caldevan.cup.R, while the title id below comes from
     * cn.udesk.R.
     */
    @BindView(com.caldevan.cup.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.caldevan.cup.R.layout.activity_pmintroduce);
        // Binding must follow setContentView, because the required views exist only after
        // inflation. It must also precede initToolBar, which uses both fields.
        ButterKnife.bind(this);
        initToolBar();
        // Window.setStatusBarColor and setNavigationBarColor exist only from API 21 (LOLLIPOP), so
        // older devices keep their default bar colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.cup_detail_bg));
            window.setNavigationBarColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.cup_detail_bg));
        }

    }

    private void initToolBar() {
        // The toolbar's own title is blanked so that the text is shown only by the separate title
        // TextView.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(com.caldevan.cup.R.string.what_is_pm25);
        toolbar.setNavigationIcon(com.caldevan.cup.R.drawable.back);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, com.caldevan.cup.R.color.cup_detail_bg));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's navigation (back) icon, which closes the screen.
        // Every item returns true, so every selection is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }
}
