/*
 * Shows the inspection notice page in an embedded WebView with a progress bar, plus an optional
 * button that moves on to the inspection form. onCreate builds the views first, then configures
 * and loads the WebView, whose page address carries the community id from the stored user info.
 * The Chrome client drives the progress bar while a page loads, and the view client hides it when
 * the page finishes. The view client also keeps followed links inside the same WebView.
 */
package com.zenrotec.activity.homeinspectionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.tendcloud.tenddata.TCAgent;

/**
 *验收须知页面
 */
public class NoticeHomeInspectionActivity extends BaseActionBarActivity{

    private WebView web;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_inspection_exception);
        initView();
        // initWeb runs after initView because it uses the web and progressBar fields that initView
        // assigns.
        initWeb();
    }

    private void initView() {
        TextView tvPageTitle = findViewById(R.id.tv_page_title);
        TextView tvCustom = findViewById(R.id.tv_custom);
        web = findViewById(R.id.inspection_web);
        progressBar = findViewById(R.id.progressBar_loading);

        tvPageTitle.setText(getString(R.string.inpspect_notice_title));
        tvCustom.setText(getString(R.string.start_inspect_home));
        // Callers pass false for "have" to hide the start button; without the extra the button
        // shows.
        boolean have = getIntent().getBooleanExtra("have",true);
        //是否显示开始验收按钮
        if (have) {
            tvCustom.setVisibility(View.VISIBLE);
        }else {
            tvCustom.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        // This is the same view as tvCustom, so the start button opens the inspection form.
        findViewById(R.id.tv_custom).setOnClickListener(view -> onStartInspectClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }
    private void onStartInspectClick(View view) {
        startActivity(new Intent(NoticeHomeInspectionActivity.this,WriteInspectHomeManActivity.class));
        // Finishing here means pressing back from the form skips this notice.
        finish();
    }


    private void initWeb() {
        WebSettings webSettings = web.getSettings();

//如果访问的页面中有Javascript,则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
// 禁用网页自动弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadsImagesAutomatically(true);
//缩放操作
        webSettings.setBuiltInZoomControls(true); //支持缩放

        WebChromeClient client = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value shows it again if it is INVISIBLE and
                // sets its level, so a new navigation brings the bar back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility())
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }


        };
        web.setWebChromeClient(client);
        WebViewClient webClient= new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //加载需要显示的网页
                view.loadUrl(url);
                // Loading the url in this view and returning true keeps navigation here instead of
                // handing it to another app.
                return true;
            }
            //关闭进度条，否则网页长期显示“加载中...”
            @Override
            public void onPageFinished(WebView view,String url) {
                // This sets GONE, which the INVISIBLE check in onProgressChanged does not match,
                // so later progress updates change the level without making the bar visible again.
                progressBar.setVisibility(View.GONE);
            }
        };
        //设置WebView
        web.setWebViewClient(webClient);
        //加载需要显示的网页：网址
        web.loadUrl("http://p2.inspection.example/YF/YF/NoticeDetail?communityId="+ UserInformation.getUserInfo().getCommunityId());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start for the analytics agent; onPause ends the same title so the two calls pair
        // up.
        TCAgent.onPageStart(this,"房屋验收-须知：" + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"房屋验收-须知：" + getClass().getSimpleName());
    }
}
