/*
 * Base WebView client that turns page events and special in-page requests into callbacks on a
 * subclass. Page start and finish, plus requests to /app/spinner/show or /app/spinner/hide, drive
 * a loading dialog; hides wait 500 ms and are counted, so a show that arrives meanwhile keeps the
 * dialog up. Resource requests go through processResourceRequest, which answers every /app/ path
 * with a small JSON body instead of loading it and fires page-loaded and lead callbacks. A load
 * error shows an alert on the current activity, whose OK button calls onNetworkFailed. Helpers
 * classify URLs as internal, telephone, mail, action or provider redirect.
 */
package com.drarivel.mobile;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public abstract class HCWebViewClient extends WebViewClient
{
    /**
     * Counts delayed hide runnables that have not yet run; only the last one to run can hide the
     * dialog.
     */
    private int pendingHideRequests = 0;
    /**
     * Set by a show and cleared by a hide, so a show after a hide cancels that pending hide.
     */
    private boolean shouldShowDialog = false;
    /**
     * URL of the last lead event handled, so that an identical consecutive event is ignored.
     */
    private String lastEvent;

    /**
     * Supplies the current activity on demand; getContext casts the result to Activity.
     */
    protected Callable<Context> currentContext;
    /**
     * Set on any load error; nothing in this class resets it.
     */
    public boolean PageHadError = false;

    private final static String ActionPathPrefix = "/app/";
    private final static String ProviderRedirectPathPart = "providerredirect";

    private final static String SpinnerShowPathPrefix = "/app/spinner/show";
    private final static String SpinnerHidePathPrefix = "/app/spinner/hide";
    private final static String AppEventPathPrefix = "/app/event";
    private final static String PageLoadedPathPrefix = "/app/page/loaded";

    private final static String TelephoneScheme = "tel";
    private final static String MailScheme = "mailto";

    public HCWebViewClient(Callable<Context> context) {
        currentContext = context;
    }

    /**
     * Mapped host is if the homepage redirects to a different host.
     * Use this if the redirect site is allowed by the whitelist.
     */
    protected void mapRedirectedHomePage(Uri url, boolean deeplink) {
        String host = url.getHost();
        // Ignores a null host, the current primary host and the OAuth dialog URL, and adopts only
        // hosts that Site allows. A deeplink redirect sets only the deeplink host and leaves the
        // persisted primary host unchanged.
        if (host != null
                && !host.equalsIgnoreCase(Configuration.GetHostName())
                && !isFacebookOAuthRequest(url)
                && Site.isAllowed(host)) {
            if(deeplink) {
                Configuration.SetDeeplinkHostName(host);
            } else {
                Configuration.SetHostName(host);
            }
        }
    }

    protected boolean isInternalRequest(Uri url) {
        String host = url.getHost();
        // A null host gives false before IsInternalHostName is reached, since that method needs a
        // non-null host.
        return (url.getHost() != null && Configuration.IsInternalHostName(host));
    }

    protected boolean isProviderRedirect(Uri url) {
        // Matches the text anywhere in the path, ignoring case.
        return url.getPath() != null && url.getPath().toLowerCase(Locale.US).contains(ProviderRedirectPathPart);
    }

    protected boolean isTelephoneRequest(Uri url)
    {
        return url.getScheme() != null && url.getScheme().equalsIgnoreCase(TelephoneScheme);
    }

    protected boolean isMailRequest(Uri url) {
        return url.getScheme() != null && url.getScheme().equalsIgnoreCase(MailScheme);
    }

    protected boolean isActionRequest(Uri url) {
        // All the spinner, event and page-loaded paths share this prefix, so
        // processResourceRequest checks it first.
        return url.getPath() != null && url.getPath().toLowerCase(Locale.US).startsWith(ActionPathPrefix);
    }

    private boolean isSpinnerShowRequest(Uri url) {
        return url.getPath() != null && url.getPath().toLowerCase(Locale.US).startsWith(SpinnerShowPathPrefix);
    }

    private boolean isSpinnerHideRequest(Uri url) {
        return url.getPath() != null && url.getPath().toLowerCase(Locale.US).startsWith(SpinnerHidePathPrefix);
    }

    private boolean isPageLoadedRequest(Uri url) {
        return url.getPath() != null && url.getPath().toLowerCase(Locale.US).startsWith(PageLoadedPathPrefix);
    }

    private boolean isAppEventRequest(Uri url) {
        return url.getPath() != null && url.getPath().toLowerCase(Locale.US).startsWith(AppEventPathPrefix);
    }

    protected boolean isFacebookOAuthRequest(Uri url) {
        return url.getHost() != null && url.getPath() != null
                && url.getHost().toLowerCase(Locale.US).contains("facebook.com")
                && url.getPath().toLowerCase(Locale.US).startsWith("/dialog/oauth");
    }

    protected Context getContext() {
        Context context = null;
        try {
            context = currentContext.call();
            // A finishing activity counts as no context; an exception from the callable or from
            // the cast is logged and also gives null.
            if(((Activity)context).isFinishing()) {
                context = null;
            }
        }
        catch (Exception e) {
            Log.d("com.drarivel.mobile", "Failed to get Context: " + e.toString());
            context = null;
        }
        return context;
    }

    protected void pageLoaded() {
        onPageLoaded();
    }

    protected void showDialog() {
        shouldShowDialog = true;
        onShowDialog();
    }

    protected synchronized void hideDialog()
    {
        shouldShowDialog = false;
        // Example: a hide at 0 ms, a show at 100 ms and a hide at 200 ms. At 500 ms the count
        // drops to 1, so nothing happens; at 700 ms it drops to 0 with no show pending, so the
        // dialog is hidden.
        pendingHideRequests++;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run()
            {
                doHideDialog();
            }
        }, 500);
    }

    /**
     * Synchronized like hideDialog, so increments and decrements of the counter cannot interleave.
     */
    private synchronized void doHideDialog()
    {
        pendingHideRequests--;
        if(pendingHideRequests == 0 && ! shouldShowDialog)
        {
            onHideDialog();
        }
    }

    protected void appEventLead(String hotel, String value) {
        try
        {
            // A value that does not parse is logged, and the lead callback is skipped.
            float iValue = Float.parseFloat(value);
            onAppEventLead(hotel, iValue);
        }
        catch (Exception e)
        {
            Log.e("com.drarivel.mobile", e.toString());
        }
    }

    abstract void onShowDialog();
    abstract void onHideDialog();
    abstract void onPageLoaded();
    abstract void onNetworkFailed();
    abstract void onAppEventLead(String hotel, float value);

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        showDialog();
        Log.d("com.drarivel.mobile", "started load url " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        hideDialog();
        Log.d("com.drarivel.mobile", "finished load url " + url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        PageHadError = true;
        hideDialog();
        Log.d("com.drarivel.mobile", "error loading url " + failingUrl);
        // With no usable activity, only the error flag and the dialog state are updated.
        final Context context = getContext();
        if (context != null) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread, because the activity may finish between
                    // posting and running.
                    if (!((Activity) context).isFinishing()) {
                        new AlertDialog.Builder(context).setMessage(description).setCancelable(true).setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    onNetworkFailed();
                                }
                            }).create().show();
                    }
                }
            });
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Below API 11 the interception hook is unavailable, so resources are processed here; from
        // API 11 on, only shouldInterceptRequest processes them, so no request is handled twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            processResourceRequest(url);
        }
    }

    @TargetApi(11)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse jsonResponse = null;
        // For /app/ URLs the WebView receives this canned body instead of loading the request.
        if (processResourceRequest(url)) {
            String jsonString = "{ status: 'success', data: null }";
            InputStream jsonStream = new ByteArrayInputStream(jsonString.getBytes());
            jsonResponse = new WebResourceResponse("text/json", "utf-8", jsonStream);
        }
        return jsonResponse;
    }

    private boolean processResourceRequest(String url) {
        boolean resourceRequestHandled = false;
        Log.d("com.drarivel.mobile", "resource url " + url);

        Uri uri = Uri.parse(url);
        // Internal requests are passed to the analyser only on API 11 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && isInternalRequest(uri)) {
            RequestAnalyser.Analyse(uri);
        }
        if (isActionRequest(uri)) {
            if (isSpinnerShowRequest(uri)) {
                showDialog();
            } else if (isSpinnerHideRequest(uri)) {
                hideDialog();
            } else if (isAppEventRequest(uri)) {
                doAppEventLead(uri);
            } else if (isPageLoadedRequest(uri)) {
                pageLoaded();
            }
            // Any /app/ path counts as handled, even one that matches none of the four actions.
            resourceRequestHandled = true;
        }
        return resourceRequestHandled;
    }

    private void doAppEventLead(Uri url) {
        if (lastEvent == null || !lastEvent.equalsIgnoreCase(url.toString())) {
            lastEvent = url.toString();
            List<String> data = url.getPathSegments();
            // The expected path is /app/event/lead/<hotel>/<value>, giving the five segments app,
            // event, lead, hotel and value, so segment 2 must be "lead".
            if (data.size() == 5 && data.get(2).equalsIgnoreCase("lead")) {
                appEventLead(data.get(3), data.get(4));
            }
        }
    }
}
