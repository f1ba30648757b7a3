/*
 * Lists health-check reports by upload time and also serves as the item click listener. A tap
 * opens WebViewActivity with the report's URL under the "url" extra, provided the caller registers
 * this adapter as the list's OnItemClickListener.
 */
package com.caldevan.cup.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldevan.cup.R;
import com.caldevan.cup.WebViewActivity;
import com.caldevan.entity.Report;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检报告适配
 */
public class ReportAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	// 定义上下文对象
	private Activity mActivity;
	// 用于存储所有的报告对象
	private List<Report> reports = new ArrayList<Report>();

	public ReportAdapter(Activity activity, List<Report> reports) {
		// Keeps the caller's list reference in place of the default empty list; passing null makes
		// getCount throw.
		this.reports = reports;
		mActivity = activity;
	}

	public int getCount() {
		return this.reports.size();
	}

	public Object getItem(int position) {
		return reports.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder mHolder;
		// The row is inflated and its view cached in the tag only once; recycled rows reuse the
		// cached holder.
		if (convertView == null) {
			// 给view赋值,把每一行的布局转换成view对象
			mHolder = new ViewHolder();
			convertView = mActivity.getLayoutInflater().inflate(
					R.layout.report_list_item, parent, false);
			// Although the field is named tv_name, it holds the time view and is filled with
			// getUploadTime.
			mHolder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_report_time);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		Report report = (Report) getItem(position);
		mHolder.tv_name.setText(report.getUploadTime());
		return convertView;
	}

	// 自定义view类
	class ViewHolder {
		// 上传时间
		private TextView tv_name;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position indexes reports directly, so it must match the adapter's row order.
		Report report = reports.get(position);
		Intent it = new Intent(mActivity, WebViewActivity.class);
		it.putExtra("url", report.getQuaReportUrl());
		mActivity.startActivity(it);
	}
}
