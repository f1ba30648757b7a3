/*
 * Deletes the WebView storage of the given context: two named databases through
 * Context.deleteDatabase, then a webcache folder under the files directory and a webviewCache
 * folder under the cache directory, each passed to Tools.deleteFile only when it exists.
 */
package com.caldevan.cup.model;

import android.content.Context;

import com.caldevan.utils.Tools;

import java.io.File;

/**
 *  =============================================
 *  功    能：清理webview数据库
 *  =============================================
 **/
public class ClearnWebviewDBBiz {

    /**
     * 清理webview数据库
     */
    public static void clearWebViewCache(Context c) {

        // One try block covers every step, so an exception in an earlier deletion skips the later
        // ones and is only printed; callers get no sign of failure.
        try {
            //清理Webview缓存数据库
            c.deleteDatabase("webview.db");
            c.deleteDatabase("webviewCache.db");


            //WebView 缓存文件
            File appCacheDir = new File(c
                    .getFilesDir().getAbsolutePath()
                    + "/webcache");
            File webviewCacheDir = new File(c
                    .getCacheDir().getAbsolutePath()
                    + "/webviewCache");


            //删除webview 缓存目录
            if (webviewCacheDir.exists()) {
                Tools.deleteFile(webviewCacheDir);
            }
            //删除webview 缓存 缓存目录
            if (appCacheDir.exists()) {
                Tools.deleteFile(appCacheDir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
