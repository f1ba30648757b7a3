/*
 * Backs a ranking list of ten rows, each with a comment panel holding position + 1 placeholder
 * comment views. Only one panel is open at a time. changeImageVisable closes the previously opened
 * row's panel and toggles the tapped one. mLastPosition, mLastView and mLastVisibility carry the
 * open row across rebinds, so getView can restore it. Rows are built from position alone; the
 * friends list is stored but not read while binding.
 */
package com.caldevan.cup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.caldevan.cup.R;
import com.caldevan.entity.Friend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendSort3Adapter extends BaseAdapter {
	private Context mContext;
	private ViewHold viewhold;
	private List<Friend> friends;
	private Map<Integer, LinearLayout> map = new HashMap<Integer, LinearLayout>();
	/**
	 * Replaced only when setDataChange receives a non-null list.
	 */
	private String sortType = "1";
	private ImageLoader imageLoader;
	private List<Integer> list = new ArrayList<Integer>();
	private View mLastView;
	private int mLastPosition;
	private int mLastVisibility;

	public FriendSort3Adapter(Context c, List<Friend> friends, String type,
			ImageLoader imageLoader) {
		this.mContext = c;
		this.imageLoader = imageLoader;
		mLastPosition = -1;
		// Entry p holds p + 1; for example, position 4 gets five comment views. The ten entries
		// cover exactly the positions 0 to 9 that getCount reports.
		for (int i = 1; i < 11; i++) {// 订这条数据应有几条评论
			list.add(i);
		}
		this.setDataChange(friends, type);
	}

	/**
	 * 更新数据
	 * 
	 * @param friends
	 */
	public void setDataChange(List<Friend> friends, String type) {
		// A null list becomes an empty one and keeps the previous sort type.
		if (friends != null) {
			this.friends = friends;
			this.sortType = type;
		} else {
			this.friends = new ArrayList<Friend>();
		}
		notifyDataSetChanged();
	}

	public void delFriend(int position) {
		friends.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Always ten rows, regardless of how many friends are stored.
		return 10;
	}

	@Override
	public Friend getItem(int position) {
		return friends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			viewhold = new ViewHold();
			convertView = View.inflate(mContext, R.layout.item_rangking3, null);
			viewhold.comments_ll = (LinearLayout) convertView
					.findViewById(R.id.comments_ll);
			viewhold.comments_ll2 = (LinearLayout) convertView
					.findViewById(R.id.comments_ll2);
			viewhold.tv_item_rangking_commentnum = (TextView) convertView
					.findViewById(R.id.tv_item_rangking_commentnum);
			viewhold.btn_send = (Button) convertView
					.findViewById(R.id.btn_send);
			viewhold.edit_message = (EditText) convertView
					.findViewById(R.id.edit_message);
			convertView.setTag(viewhold);
		} else {
			viewhold = (ViewHold) convertView.getTag();
		}

		// Cleared before refilling, so a recycled row does not keep the comment views from the
		// position it showed before.
		viewhold.comments_ll2.removeAllViews();
		for (int i = 0; i < list.get(position); i++) {
			View view2 = LayoutInflater.from(mContext).inflate(
					R.layout.comment_item, null);
			viewhold.comments_ll2.addView(view2);
		}

		// Only the last toggled row gets its saved visibility back, and mLastView follows it to
		// the new view. All other rows are forced closed so a recycled view never shows an open
		// panel that is not its own.
		if (mLastPosition == position) {
			viewhold.comments_ll.setVisibility(mLastVisibility);
			mLastView = convertView;
		} else {
			viewhold.comments_ll.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * 让显示评论的布局消失，然后加载评论
	 * 
	 * @param position
	 */
	public void changeImageVisable(View view, int position) {
		ViewHold mLastHold;
		// Closing the previous panel is skipped when the same position is tapped again, so that
		// tap only toggles below.
		if (mLastView != null && mLastPosition != position) {// 让上一个图标不显示
			mLastHold = (ViewHold) mLastView.getTag();
			switch (mLastHold.comments_ll.getVisibility()) {
			case View.VISIBLE:
				mLastHold.comments_ll.setVisibility(View.GONE);
				mLastVisibility = View.GONE;
				break;
			case View.GONE:
				break;

			default:
				break;
			}
		}
		mLastPosition = position;
		mLastView = view;

		// The text field is cleared and the comment views are rebuilt on every toggle, whether it
		// opens or closes the panel.
		ViewHold holder = (ViewHold) view.getTag();
		holder.edit_message.setText("");
		// 添加评论布局
		holder.comments_ll2.removeAllViews();
		for (int i = 0; i < list.get(position); i++) {
			View view2 = LayoutInflater.from(mContext).inflate(
					R.layout.comment_item, null);
			holder.comments_ll2.addView(view2);
		}

		// The send button keeps its text field in its tag. A click only shows the typed text in a
		// toast and adds no comment view.
		holder.btn_send.setTag(holder.edit_message);
		holder.btn_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				EditText editText = (EditText) arg0.getTag();
				// 评论的后台接口写这里
				Toast.makeText(mContext, editText.getText().toString(),
						Toast.LENGTH_SHORT).show();
			}
		});

		// Toggle: visible becomes gone and gone becomes visible, and the new state is saved for
		// getView. INVISIBLE is left as it is.
		switch (holder.comments_ll.getVisibility()) {
		case View.VISIBLE:
			holder.comments_ll.setVisibility(View.GONE);
			mLastVisibility = View.GONE;
			break;
		case View.GONE:
			holder.comments_ll.setVisibility(View.VISIBLE);
			mLastVisibility = View.VISIBLE;
			break;

		default:
			break;
		}

	}

	class ViewHold {
		LinearLayout comments_ll;
		ImageView img_sort_head;
		TextView tv_item_rangking_commentnum;
		TextView tv_sort_nick_name;
		TextView tv_sort_obj_name;
		LinearLayout comments_ll2;
		Button btn_send;
		EditText edit_message;
		ImageView img_sort_number;
	}
}
