/*
 * Builds a JSON request and sends it on a new thread as soon as a subclass is constructed. The
 * constructor first calls the subclass hook executeJson to add its own fields to json. It then
 * adds the user's mobile (or email outside CN), talk code, RP_CODE and app version, and hands the
 * text to HttpRunnable with the handler.
 */
package com.caldevan.entity;

import android.content.Context;

import com.caldevan.cup.UILApplication;
import com.caldevan.http.HandlerEx;
import com.caldevan.http.HttpRunnable;
import com.caldevan.utils.PreferenceUtil;
import com.caldevan.utils.SystemUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JSONExecute {

    public JSONObject json = new JSONObject();

    public JSONExecute(HandlerEx handle, Context mActivity, String RP_CODE) {
        try {
            // Runs from the superclass constructor, before subclass field initializers, so
            // executeJson must not rely on the subclass's own fields.
            executeJson();
            if("CN".equals(SystemUtil.getCountryType())) {
                // The key stays Mobile in both branches; only the value switches to the email when
                // the country type is not CN.
                json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(mActivity).Mobile);
            }else{
                json.put("Mobile", PreferenceUtil.getInstance().getUserInfo(mActivity).Email);
            }
            json.put("UserTalkCode", PreferenceUtil.getInstance().getUserInfo(mActivity).UserTalkCode);
            json.put("RP_CODE", RP_CODE);
            json.put("VERSION", UILApplication.getVer());
            new Thread(new HttpRunnable(json.toString(), handle)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public abstract void executeJson() throws JSONException;
}
