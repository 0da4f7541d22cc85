// Stand-in for FullStory's session recording SDK (com.fullstory:instrumentation), which Maven Central does not
// serve. Only the members the app calls. The instrumented calls do what the plain Android call does; recording
// itself (identify, user vars, web view tracking) does nothing, as when no FullStory session runs.
package com.fullstory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.content.res.Resources;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.util.Map;

import okhttp3.OkHttpClient;

public final class FS {

    private FS() {
    }

    public static void Resources_setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static Drawable Resources_getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    @SuppressWarnings("deprecation")
    public static Drawable Resources_getDrawable(Resources resources, int resId) {
        return resources.getDrawable(resId);
    }

    public static void bitmap_recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static Typeface typefaceCreateDerived(Typeface family, int style) {
        return Typeface.create(family, style);
    }

    public static Object urlconnection_wrapInstance(Object connection) {
        return connection;
    }

    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    public static int log_d(String tag, String message) {
        return Log.d(tag, message);
    }

    public static void trackWebView(WebView webView) {
    }

    public static void identify(String uid) {
    }

    public static void setUserVars(Map<String, ?> userVars) {
    }

    /** Levels of the session log that the app writes to. */
    public enum LogLevel {
        WARN,
        ERROR
    }

    /** Writes a message to the session log: with no FullStory session running, nothing records it. */
    public static void log(LogLevel level, String message) {
    }

    public static void anonymize() {
    }

    public static void shutdown() {
    }

    public static void restart() {
    }
}
