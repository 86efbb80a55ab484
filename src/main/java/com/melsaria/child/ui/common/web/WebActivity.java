/*
 * Shows a web page in an embedded WebView configured from intent extras, keeping the progress bar
 * and title of the data-bound layout in step with loading. The WebViewClient decides which links
 * stay in the view. The WebChromeClient feeds progress and the page title back into the binding.
 * The back key unwinds the page history first, and the view is destroyed along with the screen.
 */
package com.melsaria.child.ui.common.web;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityWebBinding;
import com.melsaria.child.ui.common.base.BaseActivity;

/**
 * Shows the page at the "url" extra under the "title" extra. Without a title the page's own title
 * is shown once it loads. Links open inside the page; the back key goes back through its history
 * before closing the screen.
 */
public class WebActivity extends BaseActivity {

    private ActivityWebBinding binding;
    private WebView webView;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        binding.setPresenter(new Presenter());

        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        binding.setTitle(title);

        webView = binding.webView;
        WebSettings settings = webView.getSettings();
        // Pages may run scripts and use DOM storage; the wide viewport with overview mode scales a
        // page laid out wider than the screen down to fit its width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay in this page; other schemes (tel:, mailto: ...) go to the app
                // that handles them, if any.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load the link itself.
                    return false;
                }
                // If starting the other app throws, for instance because no app handles the
                // scheme, the error is only logged. The link is still reported as handled, so the
                // current page stays.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progress.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when the next load
                // reports less.
                binding.progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Only a missing or empty title extra gives way to the page's title; a given title
                // is never replaced.
                if (TextUtils.isEmpty(title)) {
                    binding.setTitle(pageTitle);
                }
            }
        });
        // Without a url nothing is loaded and the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down with the screen and must not be used after this.
        webView.destroy();
        super.onDestroy();
    }

    public class Presenter {
        /**
         * Bound to the layout's back control, it closes the screen at once without walking back
         * through the page history.
         */
        public void toBack() {
            finish();
        }
    }
}
