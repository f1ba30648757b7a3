/*
 * Gives a WebView's JavaScript today's cup temperature data as array strings through three
 * @JavascriptInterface methods. dataOnAndroid refills a 24-slot array with the highest
 * Temperature_High seen in each hour across every cup. countOnAndroid sums the three temperature
 * band counters of today's records. labelsOnAndroid builds matching hour labels that do not depend
 * on the data.
 */
package com.caldevan.cup.fragment;

import android.webkit.JavascriptInterface;

import com.caldevan.cup.Cup;
import com.caldevan.cup.CupManager;
import com.caldevan.cup.Record;
import com.caldevan.utils.SystemUtil;

public final class JSTemp {
    /**
     * One slot per hour, 0 to 23, rebuilt on each dataOnAndroid call.
     */
    int values[] = new int[24];
    CupManager cupManager;

    public JSTemp(CupManager cupManager) {
        this.cupManager = cupManager;
    }

    private void initData() {
        // With a null manager, values keep whatever the last call left.
        if (cupManager != null) {
            // Slots start at 0, so an hour with no records, or only highs at or below 0, reports
            // 0.
            for (int i = 0; i < values.length; i++) {
                values[i] = 0;
            }
            Cup[] cups = cupManager.getCupList();
            for (Cup cup : cups) {
                Record[] records = cup.Volume().getToday();
                if (records != null) {
                    for (Record r : records) {
                        int key = SystemUtil.getHour(r.time);
                        // Hours outside 0–23 are skipped.
                        if (key < values.length && key >= 0)
                            if (r.Temperature_High > values[key])
                                values[key] = r.Temperature_High;
                    }
                }
            }
        }
    }

    @JavascriptInterface
    public String dataOnAndroid() {
        initData();
        StringBuffer datas = new StringBuffer("[");
        for (int v : values) {
            // Puts a comma before every value except the first, giving "[0,0,...,0]".
            if (datas.length() > 1)
                datas.append(",");
            datas.append(v);
        }
        datas.append("]");
        return datas.toString();
    }

    @JavascriptInterface
    public String countOnAndroid() {
        int c0 = 0;
        int c1 = 0;
        int c2 = 0;
        // Unlike initData, this method does not check cupManager for null.
        Cup[] cups = cupManager.getCupList();
        for (Cup cup : cups) {
            Record[] records = cup.Volume().getToday();
            if (records != null) {
                for (Record r : records) {
                    c0 += r.Temperature_65;
                    c1 += r.Temperature_25_65;
                    c2 += r.Temperature_25;
                }
            }
        }
        // Output order is 65, 25_65, 25. Counts of 3, 1 and 0 give "[3,1,0]".
        StringBuffer datas = new StringBuffer("[");
        datas.append(c0);
        datas.append(",");
        datas.append(c1);
        datas.append(",");
        datas.append(c2);
        datas.append("]");
        return datas.toString();
    }

    @JavascriptInterface
    public String labelsOnAndroid() {
        StringBuffer labels = new StringBuffer("[");
        for (int i = 0; i < values.length; i++) {
            if (labels.length() > 1)
                labels.append(",");
            // Even hours and hour 23 get a number and the others get '', giving
            // [0,'',2,'',...,'',22,23].
            if (i % 2 == 0 || i == 23) {
                if (i == 0)
                    labels.append("0");
                else
                    labels.append(i);
            } else
                labels.append("''");
        }

        labels.append("]");
        return labels.toString();
    }
}
