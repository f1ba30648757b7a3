/*
 * Turns a JSON array string into a list of Friend objects, reading each element with Gson and
 * adjusting a few fields before adding it, in array order. Both overloads run the same steps.
 * Malformed JSON or an unreadable element throws out of the method, so no partial list is
 * returned.
 */
package com.caldevan.cup.parse;

import android.content.Context;

import com.google.gson.Gson;
import com.caldevan.entity.Friend;
import com.caldevan.utils.LogUtil;
import com.caldevan.utils.SystemUtil;
import com.caldevan.utils.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;

public class SearchFriendParse {


    public static List<Friend> FriendList(Context c, String str) throws Exception{
        JSONArray resultArray= new JSONArray(str);
        List<Friend> friends= new ArrayList<Friend>();
        Friend friend;
        Gson gson=new Gson();
        int Size=resultArray.length();
        for(int i=0;i<Size;i++){
            friend=gson.fromJson(resultArray.getString(i).toString(),Friend.class);
            // A TDS of exactly "0" becomes "100000000"; any other value, null included, is kept as
            // it is.
            if("0".equals(friend.getTDS()))
                friend.setTDS("100000000");
            // When Tools.isNull reports the week volume as absent it is set to "0", so readers of
            // the list get a number string.
            if(Tools.isNull(friend.getWeekVolume()))
                friend.setWeekVolume("0");
            if(!Tools.isNull(friend.getImgPath())){
                // A present image path is replaced by what SystemUtil.getBitmapPath returns for it
                // and a fresh random UUID file name ending in .jpg, so each friend in the call
                // gets a distinct name.
                String imgpath = SystemUtil.getBitmapPath(friend.getImgPath(),UUID.randomUUID().toString()+".jpg");
                friend.setImgPath(imgpath);
            }
            friends.add(friend);
            LogUtil.i("friend:"+friend.toString());
        }
        return friends;
    }

    public static List<Friend> FriendList(String str) throws Exception{
        JSONArray resultArray= new JSONArray(str);
        List<Friend> friends= new ArrayList<Friend>();
        Friend friend;
        Gson gson=new Gson();
        int Size=resultArray.length();
        for(int i=0;i<Size;i++){
            friend=gson.fromJson(resultArray.getString(i).toString(),Friend.class);
            if("0".equals(friend.getTDS()))
                friend.setTDS("100000000");
            if(Tools.isNull(friend.getWeekVolume()))
                friend.setWeekVolume("0");
            if(!Tools.isNull(friend.getImgPath())){
                String imgpath = SystemUtil.getBitmapPath(friend.getImgPath(),UUID.randomUUID().toString()+".jpg");
                friend.setImgPath(imgpath);
            }
            friends.add(friend);
            LogUtil.i("friend:"+friend.toString());
        }
        return friends;
    }
}
