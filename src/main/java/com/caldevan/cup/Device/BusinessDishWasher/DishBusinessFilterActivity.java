/*
 * Shows the state of two filters, clean and dry, from a DishBusinessFilterInfo passed in the
 * launching Intent under DISH_FILTER_INFO. onCreate binds the views, styles the toolbar and status
 * bar, and fills the two four-icon arrays. It then reads the extra and hands it to loadFilterInfo,
 * which calls loadConsumableStatus once per filter with that filter's percent, empty flag and icon
 * array. The arrays must be filled before loadFilterInfo runs, since it reads them. The nested
 * Parcelable carries the four values between screens.
 */
package com.caldevan.cup.Device.BusinessDishWasher;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.R;

public class DishBusinessFilterActivity extends BaseActivity {
    private static final String TAG = "DishBusinessFilterActiv";

    @BindView(cn.udesk.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvFilterCleanStatus)
    TextView tvFilterCleanStatus;
    @BindView(R.id.tvFilterDrytatus)
    TextView tvFilterDrytatus;
    @BindView(R.id.ivFilterClean)
    ImageView ivFilterClean;
    @BindView(R.id.ivFilterDry)
    ImageView ivFilterDry;

    /**
     * Intent extra key under which onCreate expects a parcelled DishBusinessFilterInfo.
     */
    public static final String DISH_FILTER_INFO = "dish_filter_info";
    /**
     * Four icons per filter: index 0 is for empty and indexes 1 to 3 are for rising percent bands;
     * softRes goes to the dry filter and lightRes to the clean one.
     */
    private int[] softRes;
    private int[] lightRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dish_business_filter);
        ButterKnife.bind(this);

        initTitle();

        // Filled before loadFilterInfo below, which passes these arrays on; loadConsumableStatus
        // returns early if an array has fewer than four entries.
        softRes = new int[]{R.mipmap.bus_dish_filter_dry_0, R.mipmap.bus_dish_filter_dry_1,
                R.mipmap.bus_dish_filter_dry_2, R.mipmap.bus_dish_filter_dry_3};
        lightRes= new int[]{R.mipmap.bus_dish_filter_clean_0,R.mipmap.bus_dish_filter_clean_1,
                R.mipmap.bus_dish_filter_clean_2,R.mipmap.bus_dish_filter_clean_3};
        // A missing extra yields null, which loadFilterInfo ignores; any exception while reading
        // or drawing is logged, and the views keep whatever the layout defines.
        try {
            DishBusinessFilterInfo dishBusinessFilterInfo = getIntent().getParcelableExtra(DISH_FILTER_INFO);
            loadFilterInfo(dishBusinessFilterInfo);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "onCreate_ex: " + e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home (back arrow) item closes the
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Returns on null, so the views keep their layout defaults.
     */
    private void loadFilterInfo(DishBusinessFilterInfo value) {
        if (null == value)
            return;
        loadConsumableStatus(ivFilterClean, tvFilterCleanStatus,
                value.getFilterCleanPer(), value.isFilterCleanEmpty(),
                lightRes);

        loadConsumableStatus(ivFilterDry, tvFilterDrytatus,
                value.getFilterDryPer(), value.isFilterDryEmpty(),
                softRes);
    }

    /**
     * Chooses the icon and status text for one filter, and the empty flag takes priority over
     * level. When empty it shows index 0 with red text. Otherwise the text turns accent-coloured
     * and the level picks a band: 1 to 33 gives index 1, 34 to 67 gives index 2, and above 67
     * gives index 3. For example, 50 gives index 2 with consumable_3. A level of 0 or below that
     * is not empty changes only the text colour.
     */
    private void loadConsumableStatus(ImageView imageView, TextView textView, int level,
                                      boolean isEmpty, int[] icResIds) {
        if (icResIds.length < 4)
            return;
        if (isEmpty) {
            imageView.setImageDrawable(ContextCompat.getDrawable(this, icResIds[0]));
            textView.setText(R.string.consumable_1);
            textView.setTextColor(ContextCompat.getColor(this, R.color.holo_red_light));
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            if (level > 0 && level <= 33) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, icResIds[1]));
                textView.setText(R.string.consumable_2);
            } else if (level > 33 && level <=67) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, icResIds[2]));
                textView.setText(R.string.consumable_3);
            } else if (level > 67) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this, icResIds[3]));
                textView.setText(R.string.consumable_4);
            }
        }
    }

    private void initTitle() {
        // Blanks the toolbar's own title so that only the separate title TextView shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        title.setText(R.string.dish_consumable_status);

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cup_detail_bg));
        setBarColor(R.color.cup_detail_bg);

    }

    /**
     * Takes a colour resource id, not a colour value; setStatusBarColor exists only from Lollipop
     * on, so older devices keep their default status bar.
     */
    protected void setBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    @OnClick(R.id.tvBtnCustomer)
    public void onViewClicked() {

    }

    /**
     * Carries each filter's percent and empty flag; writeToParcel and the Parcel constructor must
     * keep the same field order.
     */
    public static class DishBusinessFilterInfo implements Parcelable {
        private int filterCleanPer;
        private int filterDryPer;
        private boolean isFilterCleanEmpty;
        private boolean isFilterDryEmpty;

        public int getFilterCleanPer() {
            return filterCleanPer;
        }

        public void setFilterCleanPer(int filterCleanPer) {
            this.filterCleanPer = filterCleanPer;
        }

        public int getFilterDryPer() {
            return filterDryPer;
        }

        public void setFilterDryPer(int filterDryPer) {
            this.filterDryPer = filterDryPer;
        }

        public boolean isFilterCleanEmpty() {
            return isFilterCleanEmpty;
        }

        public void setFilterCleanEmpty(boolean filterCleanEmpty) {
            isFilterCleanEmpty = filterCleanEmpty;
        }

        public boolean isFilterDryEmpty() {
            return isFilterDryEmpty;
        }

        public void setFilterDryEmpty(boolean filterDryEmpty) {
            isFilterDryEmpty = filterDryEmpty;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.filterCleanPer);
            dest.writeInt(this.filterDryPer);
            dest.writeByte(this.isFilterCleanEmpty ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isFilterDryEmpty ? (byte) 1 : (byte) 0);
        }

        public DishBusinessFilterInfo() {
        }

        /**
         * Reads in the order writeToParcel wrote; any nonzero byte counts as true.
         */
        protected DishBusinessFilterInfo(Parcel in) {
            this.filterCleanPer = in.readInt();
            this.filterDryPer = in.readInt();
            this.isFilterCleanEmpty = in.readByte() != 0;
            this.isFilterDryEmpty = in.readByte() != 0;
        }

        /**
         * Needed by Parcelable so that getParcelableExtra can rebuild the object from the Intent.
         */
        public static final Parcelable.Creator<DishBusinessFilterInfo> CREATOR = new Parcelable.Creator<DishBusinessFilterInfo>() {
            @Override
            public DishBusinessFilterInfo createFromParcel(Parcel source) {
                return new DishBusinessFilterInfo(source);
            }

            @Override
            public DishBusinessFilterInfo[] newArray(int size) {
                return new DishBusinessFilterInfo[size];
            }
        };
    }
}
