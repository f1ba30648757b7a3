/*
 * Backs a list of friend-verification requests, showing each Friend's avatar, name, phone and
 * request message, plus two action views whose text, colour and enabled state depend on which
 * localized status string the Friend's status matches. Tapping accept or ignore stores the row in
 * index and the action code in state, then sends a "WCS1005" request with the friend's mobile and
 * status code 2 or 4. When the response handler receives message 2 with IsSucessed equal to 1, it
 * reads index and state to set that row's status to the passed or ignored string and refreshes the
 * list. Because index and state are shared fields, the last tap before a reply decides which row
 * and action that reply updates.
 */
package com.caldevan.cup.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.caldevan.cup.R;
import com.caldevan.cup.UILApplication;
import com.caldevan.entity.Friend;
import com.caldevan.entity.JSONExecute;
import com.caldevan.http.HandlerEx;
import com.caldevan.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({ "ResourceAsColor", "NewApi" })
public class FriendVerAdapter extends BaseAdapter {
	private Context mContext;
	private ImageLoader imageLoader;
	// Row position of the most recently tapped action view, read later by HandleSendVerMsg.
	private int index;
	// Holds "2" for pass or "4" for ignore, matching the code sent for the last tap; the handler
	// uses it to choose the new status text.
	private String state;

	public FriendVerAdapter(Context mContext, List<Friend> list,
			ImageLoader imageLoader) {
		this.mContext = mContext;
		this.imageLoader = imageLoader;
		setDataChange(list);
	}

	// Never null after construction, because setDataChange substitutes an empty list. It holds the
	// caller's list reference, so delFriend and the handler edit that same list.
	private List<Friend> verfriends;

	// A null list becomes an empty list, so getCount returns 0 instead of failing.
	public void setDataChange(List<Friend> list) {
		if (list != null) {
			this.verfriends = list;

		} else {
			this.verfriends = new ArrayList<Friend>();
		}
		notifyDataSetChanged();
	}

	// List.remove(int) throws IndexOutOfBoundsException when position is outside 0..size-1.
	public void delFriend(int position) {
		verfriends.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return verfriends == null ? 0 : verfriends.size();
	}

	@Override
	public Friend getItem(int position) {

		return verfriends.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHodler hodler;
		// The first bind inflates the row and caches its child views in the tag. Later binds reuse
		// the recycled row, so every property set below must be reset on each bind.
		if (convertView == null) {
			hodler = new ViewHodler();
			convertView = View.inflate(mContext, R.layout.item_ver_friend, null);
			hodler.img_head = (ImageView) convertView
					.findViewById(R.id.img_item_ver_friend_img_head);
			hodler.tvname = (TextView) convertView
					.findViewById(R.id.tv_item_ver_friend_name);
			// The selected state is set only at inflation, so recycled rows keep it.
			convertView.findViewById(R.id.tv_item_ver_friend_phone).setSelected(
					true);
			hodler.tvphone = (TextView) convertView
					.findViewById(R.id.tv_item_ver_friend_phone);
			convertView.findViewById(R.id.tv_item_ver_friend_vermsg).setSelected(
					true);
			hodler.tv_vermsg = (TextView) convertView
					.findViewById(R.id.tv_item_ver_friend_vermsg);
			hodler.tvpass = (TextView) convertView
					.findViewById(R.id.tv_item_ver_friend_pass);
			hodler.tvobject = (TextView) convertView
					.findViewById(R.id.tv_item_ver_friend_object);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}
		Friend verfriend = verfriends.get(position);
		hodler.tv_vermsg.setText(verfriend.getRequestContent());
		hodler.tvname.setText(verfriend.getNickName());
		hodler.tvphone.setText(mContext.getResources().getString(R.string.phone)
				+ ": " + verfriend.getFriendMobile());

		// Branches compare the stored status text with localized strings. Only the "waiting for my
		// approval" case shows both views as enabled buttons. If the status matches no branch, the
		// row keeps whatever text, colours and visibility a recycled view last had.
		if (mContext.getResources().getString(
				R.string.tv_add_friend_text_waited_pass_2).equals(
				verfriend.getStatus())) {
			hodler.tvpass.setVisibility(View.VISIBLE);
			hodler.tvpass.setEnabled(true);
			hodler.tvobject.setEnabled(true);

			hodler.tvpass.setText(mContext.getResources().getString(
					R.string.tv_add_friend_text_pass));
			hodler.tvpass.setBackgroundResource(R.drawable.btn_blue);
			hodler.tvpass.setTextColor(mContext.getResources().getColor(
					R.color.white));

			hodler.tvobject.setText(mContext.getResources().getString(
					R.string.tv_add_friend_text_ignor));
			hodler.tvobject.setBackgroundResource(R.drawable.bt_ver_ignor);
			hodler.tvobject.setTextColor(mContext.getResources().getColor(
					R.color.white));
		} else if (mContext.getResources().getString(
				R.string.tv_add_friend_text_waited_pass_1).equals(
				verfriend.getStatus())) {
			// Waiting on the other side: the pass button is hidden, and tvobject becomes a
			// disabled label with no background.
			hodler.tvpass.setVisibility(View.GONE);
			hodler.tvobject.setEnabled(false);

			// CN shows the stored status text as is; TW and all other regions use region-specific
			// strings.
			if ("CN".equals(SystemUtil.getCountryType())) {
				hodler.tvobject.setText(verfriend.getStatus());
			} else if ("TW".equals(SystemUtil.getCountryType())) {
				hodler.tvobject.setText(mContext.getResources().getString(
						R.string.tv_add_friend_text_waited_pass_1_tw));
			} else {
				hodler.tvobject.setText(mContext.getResources().getString(
						R.string.tv_add_friend_text_waited_pass_1_us));
			}
			hodler.tvobject.setBackgroundResource(0);
			hodler.tvobject.setTextColor(mContext.getResources().getColor(
					R.color.wait_pass_color));
		} else if (mContext.getResources().getString(
				R.string.tv_add_friend_text_passed).equals(verfriend.getStatus())
				|| mContext.getResources().getString(
						R.string.tv_add_friend_text_ver_state).equals(
						verfriend.getStatus())) {// 已通过
			hodler.tvpass.setVisibility(View.GONE);
			hodler.tvobject.setEnabled(false);
			if ("CN".equals(SystemUtil.getCountryType())) {
				hodler.tvobject.setText(verfriend.getStatus());
			} else if ("TW".equals(SystemUtil.getCountryType())) {
				hodler.tvobject.setText(mContext.getResources().getString(
						R.string.tv_add_friend_text_passed_tw));
			} else {
				hodler.tvobject.setText(mContext.getResources().getString(
						R.string.tv_add_friend_text_passed_us));
			}

			hodler.tvobject.setBackgroundResource(0);
			hodler.tvobject.setTextColor(mContext.getResources().getColor(
					R.color.passed_color));
		} else if (mContext.getResources().getString(
				R.string.tv_add_friend_text_ignored).equals(verfriend.getStatus())
				|| mContext.getResources().getString(
						R.string.tv_add_friend_text_ver_state1).equals(
						verfriend.getStatus())) {
			hodler.tvpass.setVisibility(View.GONE);
			hodler.tvobject.setEnabled(false);
			// CN and TW both show the stored status text; only other regions get the _us string.
			if ("CN".equals(SystemUtil.getCountryType())) {
				hodler.tvobject.setText(verfriend.getStatus());
			} else if ("TW".equals(SystemUtil.getCountryType())) {
				hodler.tvobject.setText(verfriend.getStatus());
			} else {
				hodler.tvobject.setText(mContext.getResources().getString(
						R.string.tv_add_friend_text_ignored_us));
			}
			hodler.tvobject.setBackgroundResource(0);
			hodler.tvobject.setTextColor(mContext.getResources().getColor(
					R.color.ignored_color));
		}
		String imageUrl = ImageDownloader.Scheme.FILE.wrap(verfriend
				.getImgPath());
		imageLoader.displayImage(imageUrl, hodler.img_head,
				UILApplication.options);

		// Listeners are replaced on every bind so they capture this bind's position, not the
		// position the recycled view had before.
		hodler.tvpass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				index = position;
				sendPassOrIgnorOrPassedVerMsg(verfriends.get(position)
						.getFriendMobile(), 2);
				state = "2";
			}
		});

		hodler.tvobject.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				index = position;
				// This listener is attached in every branch, but tvobject is enabled only in the
				// waiting-for-approval branch, and disabled views do not fire clicks.
				sendPassOrIgnorOrPassedVerMsg(verfriends.get(index)
						.getFriendMobile(), 4);
				state = "4";
			}
		});

		return convertView;
	}

	// 已通过或已忽略某一好友验证
	private void sendPassOrIgnorOrPassedVerMsg(final String friendMobile,
			final int status) {
		// The request body is filled by executeJson with FriendMobile and the numeric Status. The
		// handler is created with its progress flag on.
		new JSONExecute(new HandleSendVerMsg(mContext, true), mContext,
				"WCS1005") {
			public void executeJson() throws JSONException {
				json.put("FriendMobile", friendMobile);
				json.put("Status", status);
			}

		};
	}

	private class HandleSendVerMsg extends HandlerEx {

		public HandleSendVerMsg(Context context, boolean isShowProgress) {
			super(context, isShowProgress);
		}

		@Override
		public void dispatchMessage(Message msg) {
			// The base handling runs first; the row update happens afterwards.
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Only what == 2 carries the result string in msg.obj.
			case 2: // 通过或忽略 更新listview
				String result = (String) msg.obj;
				try {
					JSONObject json = new JSONObject(result);
					// optInt returns 0 when IsSucessed is missing or not numeric, so that case is
					// treated as failure and the list is left unchanged.
					int success = json.optInt("IsSucessed") ;
					if (success == 1) {
						Friend ver = null;
						if ("2".equals(state)) {
							ver = getItem(index);
							ver.setStatus(mContext.getResources().getString(
									R.string.tv_add_friend_text_passed));
							// Removes and re-adds the same object at the same index, so the list
							// order is unchanged. setDataChange then reassigns the same list and
							// notifies the ListView to redraw with the new status.
							verfriends.remove(index);
							verfriends.add(index, ver);
							setDataChange(verfriends);
						} else if ("4".equals(state)) {
							ver = getItem(index);
							ver.setStatus(mContext.getResources().getString(
									R.string.tv_add_friend_text_ignored));
							verfriends.remove(index);
							verfriends.add(index, ver);
							setDataChange(verfriends);
						}
					}
				} catch (Exception e) {
					// A non-string obj or malformed JSON ends up here; the error is printed and no
					// row changes.
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}
	}

	class ViewHodler {
		ImageView img_head;
		TextView tvname, tvphone, tvpass, tvobject, itemindex, tv_vermsg;
	}
}
