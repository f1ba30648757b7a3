/*
 * Feeds a friend ranking list. Each row shows a friend's avatar, a rank badge picked by row
 * position through SortNumber, the nickname, and one metric chosen by the sort type: TDS for "1"
 * and weekly drinking volume for "2". setDataChange swaps in a new friend list together with its
 * sort type, and delFriend removes one entry; both redraw the list. Rows are recycled through a
 * ViewHold kept as the view's tag.
 */
package com.caldevan.cup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.cup.model.SortNumber;
import com.caldevan.entity.Friend;
import com.caldevan.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class FriendSortAdapter extends BaseAdapter {
	private Context mContext;
	private ImageLoader imageLoader;
	private ViewHold viewhold;

	/**
	 * Selects the metric text in getView; any value other than "1" or "2" leaves that text as it
	 * was last set.
	 */
	private String sortType = "1";

	private List<Friend> friends;

	public FriendSortAdapter(Context c, List<Friend> friends, String sort,
			ImageLoader imageLoader) {
		mContext = c;
		this.imageLoader = imageLoader;
		setDataChange(friends, sort);
	}

	/**
	 * The sort type only changes together with a non-null list; with null both keep their previous
	 * values and the list is simply redrawn.
	 */
	public void setDataChange(List<Friend> friends, String sort) {
		if (friends != null) {
			this.friends = friends;
			sortType = sort;
		} else {
			new ArrayList<Friend>();
		}
		notifyDataSetChanged();
	}

	public void delFriend(int position) {
		friends.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return friends == null ? 0 : friends.size();
	}

	@Override
	public Friend getItem(int arg0) {
		// Throws for an out-of-range index, or when no list has been set yet.
		return friends.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			viewhold = new ViewHold();
			convertView = View.inflate(mContext, R.layout.item_rangking, null);
			viewhold.img_sort_head = (ImageView) convertView
					.findViewById(R.id.img_item_rangking_head);
			viewhold.img_sort_number = (ImageView) convertView
					.findViewById(R.id.imgv_item_rangking_num);
			viewhold.tv_sort_nick_name = (TextView) convertView
					.findViewById(R.id.tv_item_ranking_name);
			viewhold.tv_sort_obj_name = (TextView) convertView
					.findViewById(R.id.tv_item_ranking_object_name);
			convertView.setTag(viewhold);
		} else {
			viewhold = (ViewHold) convertView.getTag();
		}

		Friend friend = friends.get(position);
		// An empty path still calls the loader, with null, so the recycled row's previous picture
		// is replaced.
		if (!Tools.isNull(friend.getImgPath())) {
			String imageUrl = ImageDownloader.Scheme.FILE.wrap(friend.getImgPath());
			imageLoader.displayImage(imageUrl, viewhold.img_sort_head,
					UILApplication.options);
		} else {
			imageLoader.displayImage(null, viewhold.img_sort_head,
					UILApplication.options);
		}
		// The badge depends only on the row position, not on any field of the friend.
		viewhold.img_sort_number.setImageResource(SortNumber
				.getSortNubmberResid(position));

		viewhold.tv_sort_nick_name.setText(friend.getNickName());

		if ("1".equals(sortType)) {
			// This exact TDS string is shown as the "drink nothing" text instead of a number.
			if("100000000".equals(friend.getTDS())){
				viewhold.tv_sort_obj_name.setText(mContext.getResources()
						.getString(R.string.tv_sort_TDS)
						+ mContext.getResources().getString(
								R.string.tv_sort_drink_nothing));
			}else{
				viewhold.tv_sort_obj_name.setText(mContext.getResources()
						.getString(R.string.tv_sort_TDS) + friend.getTDS());
			}
		} else if ("2".equals(sortType)) {
			// A weekly volume of "0" is shown as the "drink nothing" text plus a tab; any other
			// value is followed by the unit string.
			if ("0".equals(friend.getWeekVolume())) {
				viewhold.tv_sort_obj_name.setText(mContext.getResources()
						.getString(R.string.tv_sort_drink)
						+ mContext.getResources().getString(
								R.string.tv_sort_drink_nothing) + "\t");
			} else {
				viewhold.tv_sort_obj_name.setText(mContext.getResources()
						.getString(R.string.tv_sort_drink)
						+ friend.getWeekVolume()
						+ mContext.getResources().getString(
								R.string.tv_sort_drink_unil));
			}
		}

		return convertView;
	}

	class ViewHold {
		ImageView img_sort_head, img_sort_number;
		TextView tv_sort_obj_name, tv_sort_nick_name;
	}

}
