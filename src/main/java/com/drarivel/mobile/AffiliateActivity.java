/*
 * Shows an affiliate web page inside the app, with a toolbar to close the screen and to go back,
 * forward and refresh. onCreate sets up the WebView and installs a client subclass. That client's
 * callbacks drive the progress bar, the toolbar state, lead reporting and the activity result. The
 * result is RESULT_OK by default, RESULT_CANCELED after a network failure, or code 1 with the
 * intercepted URL when the caller expects a return. finish() tears the WebView down after the exit
 * animation.
 */
package com.drarivel.mobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;

import java.util.concurrent.Callable;

import roboguice.activity.RoboFragmentActivity;
import roboguice.inject.InjectExtra;
import roboguice.inject.InjectView;

public class AffiliateActivity extends RoboFragmentActivity {

	/**
	 * Loaded only on a fresh start; after recreation the WebView history saved in
	 * onSaveInstanceState is restored instead.
	 */
	@InjectExtra("com.drarivel.mobile.affiliateurl") String affiliateUrl;	
	/**
	 * When true, internal links are handed back to the caller instead of loading here.
	 */
	@InjectExtra("com.drarivel.mobile.expectreturn") boolean expectReturn;
	
	@InjectView(R.id.webView_affiliates) WebView webView;
	@InjectView(R.id.linearLayout_affiliates) LinearLayout webViewParent;
	@InjectView(R.id.back_button) ImageButton backButton;
	@InjectView(R.id.web_back_button) ImageButton webBackButton;
	@InjectView(R.id.web_forward_button) ImageButton webForwardButton;
	@InjectView(R.id.web_refresh_button) ImageButton webRefreshButton;
	@InjectView(R.id.progress_bar) HCProgressBar progressBar;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_affiliates);
		
		Intent intent = getIntent();
		// This default means closing through the back button or system back reports success. The
		// failure and return paths overwrite it before they finish.
		setResult(RESULT_OK, intent);

		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		
		backButton.setOnClickListener(new View.OnClickListener()	{
			@Override public void onClick(View v) {
				finish();
			}
		});
		
		webBackButton.setOnClickListener(new View.OnClickListener()	{
			@Override public void onClick(View v) {
				webBack();
			}
		});
		webForwardButton.setOnClickListener(new View.OnClickListener()	{
			@Override public void onClick(View v) {
				webForward();
			}
		});
		webRefreshButton.setOnClickListener(new View.OnClickListener()	{
			@Override public void onClick(View v) {
				webRefresh();
			}
		});
		
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);

		// Hands the client this activity as its context through a Callable, fetched when the
		// client calls it.
		MyWebViewClient webViewClient = new MyWebViewClient(new Callable<Context>() {
			@Override
			public Context call() throws Exception {
				return AffiliateActivity.this;
			}
		});
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(new WebChromeClient());

		// Restoring the saved state keeps the user's page and history across recreation. Calling
		// loadUrl would reset them to the starting URL.
		if (savedInstanceState != null )
			webView.restoreState(savedInstanceState);
		else
			webView.loadUrl(affiliateUrl);

		webView.setClickable(true);
		webView.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Takes focus on the first touch; returning false still passes every event on to
				// the WebView's own handling.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (!view.hasFocus()) {
						view.requestFocus();
					}
				}
				return false;
			}
		});

		// Sets the initial button state; both are disabled until the WebView has history.
		updateToolbar();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Analytics.BeginSession(this);
	}
	
	@Override
	public void onPause() {
		Analytics.EndSession();
		super.onPause();
	}
	
	private void setNetworkFailed() {
		// RESULT_CANCELED replaces the OK default so the caller can tell the page failed to load.
		setResult(RESULT_CANCELED);
		finish();
	}
	
	private void returnToHC(String returnUrl) {
		Intent intent = getIntent();
		intent.putExtra("com.drarivel.mobile.returnurl", returnUrl);
		// Code 1 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a
		// return apart and read the URL from the returnurl extra.
		setResult(1, intent);
		finish();
	}
	
	@Override
	public void finish() {
		super.finish();
		
		// Reverses the slide used on entry in onCreate.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		
		// Detach and destroy the web view once the exit animation has had time to run
		Handler handler = new Handler();
		// The WebView is detached and destroyed after 500 ms, so it stays in place while the exit
		// animation plays.
		handler.postDelayed(new Runnable() {
			public void run() {
				webViewParent.removeView(webView);
				webView.removeAllViews();
				webView.destroy();
			}
		}, 500);
	}
	
	public void webBack() {
		if (webView.canGoBack()) webView.goBack();		
	}
	public void webForward() {
		if (webView.canGoForward()) webView.goForward();		
	}	
	public void webRefresh() {
		webView.reload();
	}
	/**
	 * Called from onCreate and from the client on page start, page finish and errors, so the
	 * buttons follow the WebView's history.
	 */
	public void updateToolbar() {
		webBackButton.setEnabled(webView.canGoBack());
		webForwardButton.setEnabled(webView.canGoForward());
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Pairs with restoreState in onCreate.
		webView.saveState(outState);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		
		// Hardware back walks the web history first. Only when there is no history does default
		// handling close the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			result = true;
		}
		else result = super.onKeyDown(keyCode, event);
		
		return result;
	}
	
	
	private class MyWebViewClient extends HCWebViewClient	{

		MyWebViewClient(Callable<Context> currentContext) {
			super(currentContext);
		}
		
		@Override
		void onPageLoaded() {
		}
		
		@Override
		void onShowDialog() {
			// runOnUiThread runs the progress bar change on the UI thread; if the call is already
			// on it, the change runs at once.
			runOnUiThread(new Runnable() {
				@Override public void run() {
					progressBar.Start();
				}
			});
		}
		
		@Override
		void onHideDialog() {
			runOnUiThread(new Runnable() {
				@Override public void run() {
					progressBar.Stop();
				}
			});
		}
		
		@Override
		void onNetworkFailed() {
			setNetworkFailed();
		}
		
		@Override
		void onAppEventLead(String hotelFileName, float leadValue) {
			// AdWords and Analytics get the value as text, for example 12.5f becomes "12.5".
			// Facebook gets the raw float.
			String leadValueStr = Float.toString(leadValue);
			
			// AdWords conversion tracking
			AdWordsConversionReporter.reportWithConversionId(AffiliateActivity.this, "ADWORDS_CONVERSION_ID_1", "ADWORDS_CONVERSION_LABEL_1", leadValueStr, true);
			AdWordsConversionReporter.reportWithConversionId(AffiliateActivity.this, "ADWORDS_CONVERSION_ID_2", "ADWORDS_CONVERSION_LABEL_2", leadValueStr, true);
			
			// Facebook conversion tracking
			AppEventsLogger logger = AppEventsLogger.newLogger(AffiliateActivity.this, Configuration.GetFacebookAppId());
			Bundle parameters = new Bundle();
			parameters.putString("HotelFileName", hotelFileName);
			parameters.putFloat("LeadValue", leadValue);
			logger.logEvent("Lead", parameters);
			
			Analytics.LogEventLead(hotelFileName,leadValueStr);
		}
		
		@Override	
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			boolean result = false;
			Uri uri = Uri.parse(url);
			
			// Returning true stops the WebView from loading the URL, because the activity is
			// finishing with it as the result. False lets the page load normally.
			if (expectReturn && isInternalRequest(uri)) {
				returnToHC(url);
				result = true;
			}
			return result;
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			updateToolbar();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			updateToolbar();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			updateToolbar();
		}
	}

}
