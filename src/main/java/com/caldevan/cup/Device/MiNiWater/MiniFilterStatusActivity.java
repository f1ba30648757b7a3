/*
 * Shows the remaining days and the percentage for two filters, A and B, taken from a
 * MiniFilterTransInfo passed as a Parcelable intent extra, and opens a customer chat from a
 * button. onCreate inflates the layout, binds the annotated view fields, sets up the toolbar and
 * then fills the views, in that order, because each later step reads fields set by the step
 * before. The nested MiniFilterTransInfo carries four ints and a url string across the intent. Its
 * writeToParcel and its Parcel constructor must keep the same field order. The toolbar's back
 * arrow ends the activity through onOptionsItemSelected.
 */
package com.caldevan.cup.Device.MiNiWater;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.udesk.UdeskSDKManager;

import com.caldevan.cup.Base.BaseActivity;
import com.caldevan.cup.Command.CaldevanPreference;
import com.caldevan.cup.DBHelper.DBManager;
import com.caldevan.cup.R;
import com.caldevan.cup.UIView.PillarView;

public class MiniFilterStatusActivity extends BaseActivity {
    @BindView(R.id.pvAView)
    PillarView pvAView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pvBView)
    PillarView pvBView;
    @BindView(R.id.tvFilterAValue)
    TextView tvFilterAValue;
    @BindView(R.id.tvFilterBValue)
    TextView tvFilterBValue;
    @BindView(R.id.tvFilterARemain)
    TextView tvFilterARemain;
    @BindView(R.id.tvFilterBRemain)
    TextView tvFilterBRemain;


    /**
     * Intent extra key under which the caller puts a MiniFilterTransInfo for loadFilterInfo to
     * read.
     */
    public static final String PARAM_TRANS_INFO="param_trans_info";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_filter_status);
        // Must follow setContentView so that the bound views exist. initToolBar and loadFilterInfo
        // below use those fields and would find them null without this call.
        ButterKnife.bind(this);
        initToolBar();
        loadFilterInfo();
    }


    private void loadFilterInfo()
    {
        Parcelable parcelable=getIntent().getParcelableExtra(PARAM_TRANS_INFO);
        // With no extra, the texts and pillars keep whatever the layout gives them. A Parcelable
        // of another type would fail the cast below with a ClassCastException.
        if(parcelable!=null)
        {
            MiniFilterTransInfo transInfo=(MiniFilterTransInfo)parcelable;
            // Remaining counts get a day-unit suffix and percents get a % sign. For example, a
            // filterAPercent of 80 shows as 80% while pvAView receives the raw 80.
            tvFilterARemain.setText(transInfo.getFilterARemain()+"天");
            tvFilterAValue.setText(transInfo.getFilterAPercent()+"%");
            tvFilterBRemain.setText(transInfo.getFilterBRemain()+"天");
            tvFilterBValue.setText(transInfo.getFilterBPercent()+"%");
            pvAView.setValue(transInfo.filterAPercent);
            pvBView.setValue(transInfo.filterBPercent);
        }
    }

    @OnClick({R.id.tvChatBtn,R.id.tvBuyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvChatBtn:
                // Opens the chat with a builder made from the local database record of the user
                // whose id is stored under the UserId preference, together with the saved user
                // token.
                UdeskSDKManager.getInstance().entryChat(getApplicationContext(),
                        makeBuilder(DBManager.getInstance(this).getUserInfo(CaldevanPreference.GetValue(this, "UserId", ""))).build(),
                        CaldevanPreference.getUserToken(this));
                break;
        }
    }

    private void initToolBar() {
        // An empty toolbar title keeps the action bar from drawing its own label, so only the
        // separate title view shows the filter-status string.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        title.setText(R.string.filter_status);
        toolbar.setNavigationIcon(R.drawable.back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The navigation icon set in initToolBar arrives here as android.R.id.home. Returning true
        // reports every item as consumed, whether it was handled or not.
        int id=item.getItemId();
        if(id== android.R.id.home)
            finish();
        return true;
    }

    public static class MiniFilterTransInfo implements Parcelable {

        public static final Parcelable.Creator<MiniFilterTransInfo> CREATOR = new Parcelable.Creator<MiniFilterTransInfo>() {
            @Override
            public MiniFilterTransInfo createFromParcel(Parcel source) {
                return new MiniFilterTransInfo(source);
            }

            @Override
            public MiniFilterTransInfo[] newArray(int size) {
                return new MiniFilterTransInfo[size];
            }
        };

        private int filterAPercent;
        private int filterBPercent;
        private int filterARemain;
        private int filterBRemain;
        private String url;


        public int getFilterAPercent() {
            return filterAPercent;
        }

        public void setFilterAPercent(int filterAPercent) {
            this.filterAPercent = filterAPercent;
        }

        public int getFilterBPercent() {
            return filterBPercent;
        }

        public void setFilterBPercent(int filterBPercent) {
            this.filterBPercent = filterBPercent;
        }

        public int getFilterARemain() {
            return filterARemain;
        }

        public void setFilterARemain(int filterARemain) {
            this.filterARemain = filterARemain;
        }

        public int getFilterBRemain() {
            return filterBRemain;
        }

        public void setFilterBRemain(int filterBRemain) {
            this.filterBRemain = filterBRemain;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "MiniFilterTransInfo{" +
                    "filterAPercent=" + filterAPercent +
                    ", filterBPercent=" + filterBPercent +
                    ", filterARemain=" + filterARemain +
                    ", filterBRemain=" + filterBRemain +
                    ", url='" + url + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the fields in the order the Parcel constructor reads them. Changing one order
            // without the other shifts every value after it.
            dest.writeInt(this.filterAPercent);
            dest.writeInt(this.filterBPercent);
            dest.writeInt(this.filterARemain);
            dest.writeInt(this.filterBRemain);
            dest.writeString(this.url);
        }

        public MiniFilterTransInfo() {
        }

        protected MiniFilterTransInfo(Parcel in) {
            this.filterAPercent = in.readInt();
            this.filterBPercent = in.readInt();
            this.filterARemain = in.readInt();
            this.filterBRemain = in.readInt();
            this.url = in.readString();
        }
    }
}
