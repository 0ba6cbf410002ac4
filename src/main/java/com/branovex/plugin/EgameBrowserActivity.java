/*
 * Shows a window without a title whose WebView, with JavaScript on, loads the intent's "url" extra
 * and opens followed links inside itself rather than handing them to another app. A progress bar
 * tracks each load, and the stop button finishes the activity.
 */
package com.branovex.plugin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/** The plugin's browser: shows the "url" extra; the stop button closes it. */
public class EgameBrowserActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.egame_browser);
		final ProgressBar progress = (ProgressBar) findViewById(R.id.WebViewProgress);
		WebView webView = findViewById(R.id.am_webview1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progress.setProgress(newProgress);
				// The bar hides once a load reaches 100 and shows again while a later load is
				// below 100.
				progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
			}
		});
		webView.loadUrl(getIntent().getStringExtra("url"));
		findViewById(R.id.egame_iv_stop).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
