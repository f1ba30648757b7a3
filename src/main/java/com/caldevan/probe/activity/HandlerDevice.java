/*
 * Handles a server reply with what 2 after the base handler runs. It parses msg.obj as JSON and
 * shows the find_cup_text_4 toast when "IsSucessed" is at least 1.
 */
package com.caldevan.probe.activity;

import android.content.Context;
import android.os.Message;

import com.caldevan.cup.R;
import com.caldevan.http.HandlerEx;
import com.caldevan.utils.Tools;

import org.json.JSONException;
import org.json.JSONObject;

public class HandlerDevice extends HandlerEx{

	public HandlerDevice(Context context, boolean isShowProgress) {
		super(context, isShowProgress);
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		
		switch (msg.what) {
			case 2: 
				try {
					String result = (String) msg.obj;
					JSONObject json = new JSONObject(result);
					int ret = json.optInt("IsSucessed");
					// A missing "IsSucessed" value reads as 0, and unparsable text is only
					// printed, so neither case shows a toast.
					if(ret>=1){
						Tools.showToast(context, context.getString(R.string.find_cup_text_4));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
		}
	}

}
