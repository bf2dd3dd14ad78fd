/*
 * Loads the page from the intent into a WebView with JavaScript enabled. A progress bar stays
 * visible while loading is below 100. The title bar's back button and the system back key both go
 * to onBackPressed, which steps back through the WebView's history before closing the screen. The
 * opener's name from the intent labels the TCAgent page events.
 */
package com.zenrotec.activity.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;

/**
 * 网页：PAGE_URL 为地址，PAGE_TITLE_ORGIN 为标题，FROM_CLASS_NAME 为打开它的页面
 */
public class Browser extends BaseActionBarActivity {
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Used only in the analytics page names. If the extra is missing, the name reads "网页：null".
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        from = getIntent().getStringExtra("FROM_CLASS_NAME");
        ((TextView) findViewById(R.id.tv_page_title)).setText(getIntent().getStringExtra("PAGE_TITLE_ORGIN"));
        findViewById(R.id.tv_custom).setVisibility(View.GONE);
        findViewById(R.id.iv_share).setVisibility(View.GONE);
        findViewById(R.id.btn_back).setOnClickListener(this);
        progressBar = findViewById(R.id.progressBar_loading);
        webView = findViewById(R.id.wv_browser);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes links open inside this WebView rather than in an
        // outside browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("PAGE_URL"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            // Sends the title-bar back through the same history-aware path as the system back key.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Each press undoes one page of in-view navigation. Only when no history is left does the
        // screen close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "网页：" + from);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "网页：" + from);
    }
}
