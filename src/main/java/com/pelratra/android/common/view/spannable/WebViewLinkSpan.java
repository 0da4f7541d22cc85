/*
 * A URLSpan whose click opens its URL in the app. Without custom tabs it starts WebViewActivity
 * directly. With custom tabs it goes through CustomTabOpener, passing a callback that opens the
 * same URL in WebViewActivity. The underline flag overrides the default link styling when the span
 * is drawn.
 */
package com.pelratra.android.common.view.spannable;

import kotlin.Unit;

import di.ServiceLocator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import app.customtab.CustomTabLauncherDefaultConfig;
import com.pelratra.android.core.toolkit.web.CustomTabOpener;
import com.pelratra.android.web.WebViewActivity;

/**
 * Custom {@link URLSpan} suitable for displaying a link in-app, via {@link WebViewActivity}.
 * If custom tabs are enabled, it first tries to open the link in a custom tab and falls back
 * to {@link WebViewActivity}.
 */
@SuppressLint("ParcelCreator")
public class WebViewLinkSpan extends URLSpan {

    private final boolean isUseUnderline;
    private final boolean isUseCustomTabs;
    /**
     * Looked up each time a span is built, so ServiceLocator must have a CustomTabOpener
     * registered before any span is created, even one that never uses custom tabs.
     */
    private final CustomTabOpener customTabLauncher = ServiceLocator.get(CustomTabOpener.class);

    /**
     * This constructor always turns custom tabs off.
     */
    public WebViewLinkSpan(String url, boolean isUseUnderline) {
        super(url);
        this.isUseUnderline = isUseUnderline;
        this.isUseCustomTabs = false;
    }

    public WebViewLinkSpan(String url, boolean isUseUnderline, boolean customTabs) {
        super(url);
        this.isUseUnderline = isUseUnderline;
        isUseCustomTabs = customTabs;
    }

    private void navigateToCustomTabs(final Context passedContext, final String passedUrl) {
        // The Kotlin callback sends the same context and URL to navigateToWebView. It returns
        // Unit.INSTANCE because a Kotlin function type called from Java must return a value.
        customTabLauncher.openCustomTab(passedUrl, new CustomTabLauncherDefaultConfig(), () -> {
            navigateToWebView(passedContext, passedUrl);
            return Unit.INSTANCE;
        });
    }

    private void navigateToWebView(final Context passedContext, final String passedUrl) {
        final Intent intent = WebViewActivity.getIntent(passedContext, null, passedUrl, true);
        passedContext.startActivity(intent);
    }

    @Override
    public void onClick(final View widget) {
        final String url = getURL();
        // A span with no URL ignores the click.
        if (url == null) {
            return;
        }
        if (isUseCustomTabs) {
            navigateToCustomTabs(widget.getContext(), url);
        } else {
            navigateToWebView(widget.getContext(), url);
        }
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        // super runs first and sets the link colour and underline, so the flag set on the next
        // line overrides its underline setting.
        super.updateDrawState(drawState);
        drawState.setUnderlineText(isUseUnderline);
    }
}
