/*
 * Hosts the app's web content in one WebView. onCreate wires up the SDKs and the clients, then
 * loads either a landing URL or a deeplink URL, and a splash layout covers the view until a page
 * finishes without error. The deeplink comes from an install deeplink, the launching intent's data
 * or a "deeplink" extra. The nested web client decides which navigations leave the WebView:
 * provider and Facebook OAuth links go to AffiliateActivity, phone and mail links go to system
 * intents, and the rest load in place. Results from SettingsActivity and AffiliateActivity return
 * through onActivityResult, and the shared flags plus lastUri decide whether a resume, result or
 * callback starts a load.
 */
package com.drarivel.mobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.mobileapptracker.MATDeeplinkListener;
import com.mobileapptracker.MobileAppTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.UpdateManager;

import roboguice.activity.RoboFragmentActivity;
import roboguice.inject.InjectView;

public class MainActivity extends RoboFragmentActivity {

	/**
	 * Request codes matched in onActivityResult; PROVIDER_RESULT is used for AffiliateActivity.
	 */
	static final int SETTINGS_RESULT = 1;
	static final int PROVIDER_RESULT = 2;
	@InjectView(R.id.webView_main)
	WebView webView;
    @InjectView(R.id.progressBar1)
    ProgressBar splashProgressBar;
	@InjectView(R.id.progress_bar)
	HCProgressBar progressBar;	
    @InjectView(R.id.button1)
    Button reconnectButton;
    @InjectView(R.id.layout_splash)
    LinearLayout splashLayout;
    
    /**
     * Kept as a field so loadUrl(String) can clear its PageHadError flag before each load.
     */
    private MyWebViewClient myWebViewClient;
	/**
	 * True while SettingsActivity is open; onPageFinished then leaves the splash up.
	 */
	private boolean settingsChanging = false;
	/**
	 * Set by every activity result so that the next onResume skips the retry in maybeLoadUrl.
	 */
	private boolean returningFromActivity = false;
	/**
	 * While true, the next shouldOverrideUrlLoading passes its URI to mapRedirectedHomePage and
	 * then clears it; set again by deeplink loads and after settings return.
	 */
	private boolean firstUrlLoad = true;
	private boolean isDeeplinkLoad = false;
	/**
	 * URI of the last deeplink load; loadDeeplinkUrl skips a repeat of it, and null forces the
	 * next call to load.
	 */
	private Uri lastUri = null;
	
	@SuppressLint("SetJavaScriptEnabled")	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		checkForUpdates();
		setupFacebook();
		Analytics.Setup(this);
		setupDeferredDeeplink();
		Cookies.acceptCookies();

		WebSettings webSettings = this.webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setGeolocationEnabled(true);
		// The Callable gives the client this activity whenever it needs a Context.
		myWebViewClient = new MyWebViewClient(new Callable<Context>() {
			@Override
			public Context call() throws Exception {
				return MainActivity.this;
			}
		});
		this.webView.setWebViewClient(myWebViewClient);
		this.webView.setWebChromeClient(new MyWebChromeClient());

		if (Configuration.IsDebug()) {
	        TextView environmentLabel = (TextView) findViewById(R.id.textView1);
	        environmentLabel.setText(String.format("%s Version (%d)", Configuration.getEnvironment(), Configuration.GetVersionCode()));
	        setHostNameLabel();
	        TextView hostnameLabel = (TextView) findViewById(R.id.textView2);
	        hostnameLabel.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					openSettings();
				}
			});
		}
        reconnectButton.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
			    loadUrl();
			}
		});
		// On a restore, the WebView's saved history is brought back instead of starting a load, so
		// the splash is hidden at once.
		if (savedInstanceState != null) {
			splashLayout.setVisibility(View.INVISIBLE);
			webView.restoreState(savedInstanceState);
		} else {
			loadUrl();
		}
		
		webView.setClickable(true);
		// Returning false leaves every touch to the WebView. The listener only requests focus on a
		// press and, in debug builds, opens settings when a finger lifts while three are down.
		webView.setOnTouchListener(new View.OnTouchListener() {
			
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if(!v.hasFocus())
                    {
                        v.requestFocus();
                    }
                }
				if (Configuration.IsDebug()){
					if (event.getPointerCount() == 3 && event.getActionMasked() == MotionEvent.ACTION_POINTER_UP){
						openSettings();
					}
				}
				return false;
			}
		});
	}
	
	private void setupDeferredDeeplink() {
		// Deferred deeplinks can arrive from two sources, each posted to the UI thread because the
		// WebView must be used there; when both deliver the same URI, the lastUri check loads it
		// only once.
		MobileAppTracker mat = MobileAppTracker.getInstance();
		if (mat != null) {
			mat.checkForDeferredDeeplink(new MATDeeplinkListener() {

				@Override
				public void didReceiveDeeplink(final String deeplink) {
					Log.d("com.drarivel.mobile", "TUNE Deeplink " + deeplink);
					if (deeplink != null) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								loadDeeplinkUrl(Uri.parse(deeplink), "tune");
							}
						});
					}
				}

				@Override
				public void didFailDeeplink(String error) {
					Log.d("com.drarivel.mobile", "TUNE Deeplink error " + error);
				}
			});
		}
		AppLinkData.fetchDeferredAppLinkData(this, Configuration.GetFacebookAppId(), new AppLinkData.CompletionHandler() {
			public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
					if (appLinkData != null) {
						final Uri deeplink = appLinkData.getTargetUri();
						if (deeplink != null) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									loadDeeplinkUrl(deeplink, "facebook");
								}
							});
						}
					}
			}
		});
	}
	
	private void setupFacebook() {
		// An SDK start-up failure is only logged, so onCreate continues.
		try {
			FacebookSdk.sdkInitialize(getApplicationContext());
		} catch (Exception e) {
			Log.e("com.drarivel.mobile", e.toString());
		}
	}
	
	private void openSettings() {
		// The flag is set before stopLoading so that onPageFinished from the stopped load keeps
		// the splash visible.
		this.settingsChanging = true;
		webView.stopLoading();
		Intent intent = new Intent(this, SettingsActivity.class);
		startActivityForResult(intent, SETTINGS_RESULT);
	}
	
	/**
	 * This is the failed state: the splash is visible, its spinner is gone and the reconnect
	 * button shows. maybeLoadUrl tests for exactly this state to retry on resume.
	 */
	private void setNetworkFailed() {
	    // The failed URI was never shown, so the next attempt must be allowed to load it again.
	    lastUri = null;
	    reconnectButton.setVisibility(View.VISIBLE);
	    splashProgressBar.setVisibility(View.GONE);
	    resetSplash();
    }
	
	private void resetSplash() {
	    splashLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Called from onResume. The resume right after an activity result only clears the flag, since
	 * that result already chose what to load. Otherwise a load starts only in the failed state;
	 * while a load runs, the spinner is visible and no reload happens.
	 */
	private void maybeLoadUrl() {
	    if (returningFromActivity) {
	        returningFromActivity = false;
	    } else if ((splashLayout.getVisibility() == View.VISIBLE) && (splashProgressBar.getVisibility() == View.GONE)) {
	        loadUrl();
	    }
	}
	
	private void loadUrl() {
	    loadDeeplinkUrl(null, null);
	}
	
	/**
	 * The URI is taken from the first of these that gives one: the argument (type "install",
	 * source defaulting to "unknown"), the intent data (type "deeplink"), or the "deeplink" string
	 * extra (type "pushnotification"). For example, a TUNE link yields app_deeplink_type=install
	 * and app_deeplink_source=tune.
	 */
	private void loadDeeplinkUrl(Uri deeplink, String deeplinkSource) {
		Map<String, String> deeplinkParams = new HashMap<String, String>();
		if (deeplink != null) {
			deeplinkParams.put("app_deeplink_type", "install");
			deeplinkParams.put("app_deeplink_source", deeplinkSource == null ? "unknown" : deeplinkSource);
		}
		Uri uri = deeplink;
		if (uri == null) {
			uri = getIntent().getData();
			if (uri != null) {
				deeplinkParams.put("app_deeplink_type", "deeplink");
			}
		}
		if (uri == null) {
			Bundle extras = getIntent().getExtras();
			if (extras != null && extras.containsKey("deeplink")) {
				String deeplinkString = extras.getString("deeplink");
				if (deeplinkString != null) {
					uri = Uri.parse(deeplinkString);
				}
			}
			if (uri != null) {
				deeplinkParams.put("app_deeplink_type", "pushnotification");
			}
		}
		String url;
    	// A URI equal to lastUri is skipped, so onNewIntent with the same data twice loads once. A
    	// landing load with no URI keeps lastUri null, so later calls with no URI, such as from
    	// the reconnect button, load the landing page again.
    	if (lastUri == null || !(lastUri.equals(uri))) {
    		lastUri = uri;
    		// Only URIs with the drarivel scheme become deeplink URLs; any other scheme, or
    		// no URI at all, opens the landing page.
    		if (uri != null && "drarivel".equalsIgnoreCase(uri.getScheme())) {
    			// A URI with another scheme is still stored in lastUri even though it opens the
    			// landing page.
    			url = Configuration.PrepareDeeplinkUrl(uri, deeplinkParams);
    			// The next intercepted navigation will go to mapRedirectedHomePage with
    			// isDeeplinkLoad true.
    			firstUrlLoad = true;
    			isDeeplinkLoad = true;
    		} else {
    			url = Configuration.PrepareLandingUrl();
    		}
    		loadUrl(url);
    	}
	}

	
	private void loadUrl(String url) {
	    // Clearing the flag stops an earlier failure from keeping the splash up. Showing the
	    // spinner marks the splash as busy, so maybeLoadUrl will not start a second load.
	    myWebViewClient.PageHadError = false;
        splashProgressBar.setVisibility(View.VISIBLE);
	    webView.loadUrl(url);
	}

    private void setHostNameLabel() {
		TextView hostnameLabel = (TextView) findViewById(R.id.textView2);
		hostnameLabel.setText(Configuration.GetHostName());
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		returningFromActivity = true;
		if (requestCode == SETTINGS_RESULT) {
			this.settingsChanging = false;
			this.firstUrlLoad = true;
			setHostNameLabel();
			resetSplash();
			// Cleared so that loadUrl loads even when the intent's URI equals the last one.
			lastUri = null;
			loadUrl();
		} else if (requestCode == PROVIDER_RESULT) {
			// A cancel shows the failed state, and result code 1 loads the URL returned in the
			// extras. Any other code leaves the current page as it is.
			if (resultCode == Activity.RESULT_CANCELED) {
				setNetworkFailed();
			} else if (resultCode == 1) {
				loadUrl(data.getExtras().getString("com.drarivel.mobile.returnurl"));
			}
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		checkForCrashes();
		maybeLoadUrl();
		Analytics.BeginSession(this);
		// The referrer is registered from the current intent's data on each resume.
		AdWordsConversionReporter.registerReferrer(getApplicationContext(), getIntent().getData());
		AdWordsAutomatedUsageReporter.enableAutomatedUsageReporting(getApplicationContext(), "ADWORDS_CONVERSION_ID");
		AppEventsLogger.activateApp(getApplication(), Configuration.GetFacebookAppId());
	}
	
	@Override
	public void onPause(){
		Analytics.EndSession();
		super.onPause();
	}
	
	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because loadDeeplinkUrl reads the data and extras through
        // getIntent.
        setIntent(intent);
		loadUrl();
    }
	
	private void checkForCrashes() {
        if (Configuration.isHockeyAppEnabled()) {
		    CrashManager.register(this, Configuration.getHockeyAppId());
        }
	}

	private void checkForUpdates() {
		try {
	        if (Configuration.isHockeyAppEnabled() && Configuration.isHockeyAppUpdateEnabled()) {
			    UpdateManager.register(this, Configuration.getHockeyAppId());
	        }
		} catch (Exception e){
			Log.e("com.drarivel.mobile", e.toString());
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView history that onCreate restores.
		webView.saveState(outState);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web history; only when none is left does the default back
        // handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    private class MyWebViewClient extends HCWebViewClient {

		MyWebViewClient(Callable<Context> currentContext) {
			super(currentContext);
		}

    	@Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Below API 11, each page start is also checked through shouldOverrideUrlLoading. When
            // that routes the URL elsewhere, the load is stopped, and if the WebView already shows
            // that URL it steps back.
            if (Build.VERSION.SDK_INT < 11) {
            	if (shouldOverrideUrlLoading(view, url)){
                    view.stopLoading();
                    if (url.equals(view.getUrl())) {
                        view.goBack();
                    }
            	}
            }
        }
    	
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// The splash is hidden only when no settings change is in progress and this load had
			// no error.
			if (!settingsChanging){
				if (!PageHadError){
					splashLayout.setVisibility(View.INVISIBLE);
				}				
			}
		}
		
		@Override
		void onNetworkFailed() {
			setNetworkFailed();
		}

		@Override
		void onPageLoaded() {
		     Analytics.SendData();
		     runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted to the UI thread because views may only be changed there.
                    splashLayout.setVisibility(View.INVISIBLE);
                }
            });
		}

		@Override
		void onShowDialog() {
		    runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// progressBar is started and stopped on the UI thread, like the splash.
					progressBar.Start();
				}
			});
		}
		
		@Override
		void onHideDialog() {
		    runOnUiThread(new Runnable() {
				@Override
				public void run() {
					progressBar.Stop();
				}
			});
		}
		
		@Override
		void onAppEventLead(String hotelFileName, float leadPrice) {
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Returning true keeps the WebView from loading the URL. The checks run in order and
			// the first match wins; only unmatched URLs load in place.
			boolean result = true;
			Uri uri = Uri.parse(url);
			if (firstUrlLoad) {
				mapRedirectedHomePage(uri, isDeeplinkLoad);
				firstUrlLoad = false;
			}
			if (isProviderRedirect(uri)) {
				Log.d("com.drarivel.mobile", "provider url " + url);
				this.newWebPage(uri);
			} else if (isTelephoneRequest(uri)) {
				Log.d("com.drarivel.mobile", "phone url " + url);
				this.newPhoneCall(uri);
			} else if (isMailRequest(uri)) {
				Log.d("com.drarivel.mobile", "mail url " + url);
				this.newMail(uri);
			} else if (isFacebookOAuthRequest(uri)) {
			    Log.d("com.drarivel.mobile", "facebook auth");
			    // Facebook cookies are removed before the login opens in AffiliateActivity, which
			    // is expected to return. The WebView then reloads its current page.
			    Cookies.removeFacebookCookies();
			    newWebPage(uri, true);
			    webView.reload();
			} else {
				Log.d("com.drarivel.mobile", "allow url " + url);
				result = false;
			}
			return result;
		}
		
		private void newPhoneCall(Uri uri) {
			Intent i = new Intent(Intent.ACTION_DIAL, uri);
            // If no app can dial, the tap does nothing.
            try {
                startActivity(i);
            } catch (android.content.ActivityNotFoundException e) {
                // No app on this device can dial the number.
            }
		}
		
		private void newMail(Uri uri) {
			Intent i = new Intent(Intent.ACTION_SENDTO, uri);
            startActivity(i);		
		}
		
		private void newWebPage(Uri uri) {
			newWebPage(uri, false);
		}
		
		/**
		 * expectReturn travels as an extra, and the result comes back to onActivityResult under
		 * PROVIDER_RESULT.
		 */
		private void newWebPage(Uri uri, boolean expectReturn) {
			Intent i = new Intent(MainActivity.this, AffiliateActivity.class);
	        i.putExtra("com.drarivel.mobile.affiliateurl", uri.toString());
	        i.putExtra("com.drarivel.mobile.expectreturn", expectReturn);
	        MainActivity.this.startActivityForResult(i, PROVIDER_RESULT);
		}
    }
    
    private class MyWebChromeClient extends WebChromeClient {
    	@Override
    	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
    		String host = origin == null ? null : Uri.parse(origin).getHost();
    		String appHost = String.valueOf(Configuration.GetHostName());
    		if (host != null && host.equalsIgnoreCase(appHost)) {
    			callback.invoke(origin, true, false);
    			return;
    		}
    		new AlertDialog.Builder(MainActivity.this)
    			.setMessage(origin + " wants to use your location.")
    			.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					callback.invoke(origin, true, false);
    				}
    			})
    			.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					callback.invoke(origin, false, false);
    				}
    			})
    			.setOnCancelListener(new DialogInterface.OnCancelListener() {
    				// Dismissing the dialog counts as a denial, so the callback is invoked once on
    				// every path.
    				@Override
    				public void onCancel(DialogInterface dialog) {
    					callback.invoke(origin, false, false);
    				}
    			})
    			.show();
    	}
	}
}
