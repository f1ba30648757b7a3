/*
 * Sets up Umeng social sharing limited to WeChat and WeChat Moments. initShareService gets the
 * service keyed "com.umeng.share" and restricts its platforms to those two. initWX registers one
 * WeChat handler and one flagged for Moments, then gives that same service a share content for
 * each, built from the same text, URL and app icon. initWX works on the service it is handed, so
 * it is meant to receive the one initShareService returned.
 */
package com.caldevan.cup.model;

import android.content.Context;

import com.caldevan.cup.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class SharedBiz{

    public static UMSocialService initShareService(Context c,String shareText) {
        UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
        mController.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
        return mController;
    }

    public static void initWX(Context c,String shareText,String url,UMSocialService mController){

        // 微信
        UMWXHandler wxHandler = new UMWXHandler(c,"YOUR_WX_APP_ID","YOUR_WX_APP_SECRET");
        wxHandler.addToSocialSDK();

        // 支持微信朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(c,"YOUR_WX_APP_ID","YOUR_WX_APP_SECRET");
        // setToCircle(true) is what makes this handler the Moments one; apart from it the two
        // handlers are built alike.
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();

        WeiXinShareContent weixinContent = new WeiXinShareContent();
        // The body is the text and the URL joined by a newline, so text A and URL B give "A\nB",
        // while the title holds the text alone.
        weixinContent.setShareContent(shareText+"\n"+url);
        weixinContent.setTitle(shareText);
        weixinContent.setTargetUrl(url);
        weixinContent.setShareImage(new UMImage(c,R.drawable.icon_app));
        mController.setShareMedia(weixinContent);

        // 设置朋友圈分享的内容
        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.setShareContent(shareText+"\n"+url);
        circleMedia.setTitle(shareText);
        circleMedia.setTargetUrl(url);
        circleMedia.setShareImage(new UMImage(c,R.drawable.icon_app));
        // The Moments content is set after the WeChat content on the same service, each typed so
        // the SDK can tell the two platforms apart.
        mController.setShareMedia(circleMedia);
    }
}
