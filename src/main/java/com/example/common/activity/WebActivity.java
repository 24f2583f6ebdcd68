/*
 * Hosts a web page inside an in-app browser screen that is opened by route, with an optional
 * toolbar, a progress bar, a title label and an address box. The route fills in the start address
 * and toolbar flag, and the web view is then built and loaded. Two inner client classes keep the
 * progress bar, the title and the current address in step with loading. A script bridge lets the
 * page go back, open another page or pick an address, and read values that include the sign-in
 * token for the app's own https hosts. App-wide bus messages can reload the page or pass it a new
 * address.
 */
package com.example.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import app.bus.LiveDataBus;
import app.cache.CacheStore;
import com.example.common.R;
import com.example.common.views.X5WebView;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.WebView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/Common/Web")
public class WebActivity extends AppCompatActivity {

    /**
     * Filled in from the route extra named Url, then overwritten with each started page's address
     * and with the address typed into the box, so it always holds the latest page.
     */
    @Autowired(name = "Url")
    public String url;

    /**
     * When false the toolbar is hidden (GONE), so it takes no room in the layout.
     */
    @Autowired(name = "navBarStatus")
    public boolean navBarStatus;

    /** Hosts of the app's own pages: only their pages are handed the sign-in token. */
    public static final List<String> APP_HOSTS = Arrays.asList("h5.health.example", "shop.example", "app.example");

    public X5WebView webView;

    public FrameLayout webLayout;
    public SeekBar progressBar;

    public Toolbar toolbar;
    public TextView titleView;
    public EditText urlEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before anything reads url or navBarStatus; otherwise both keep their
        // defaults and the web view would be asked to load a null address.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.base_white)
                    .statusBarDarkFont(true)
                    .init();
        setContentView(R.layout.common_activity_web);

        LiveDataBus.get()
                    .with("REFRESH_WEB_MSG")
                    .observe(this, (v) -> webView.reload());
        LiveDataBus.get()
                    .with("APP_RESETS_ADDRESS_MSG", String.class)
                    .observe(this, (address) -> webView.evaluateJavascript("window.appResetsAddress(" + JSON.toJSONString(address) + ")", null));
        // The view lookup must follow setContentView and precede the two init steps, which use the
        // fields it fills.
        findView();
        initView();
        initWebView();
    }

    private void findView() {
        webLayout = findViewById(R.id.web_layout);
        progressBar = findViewById(R.id.web_sbr);
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.titleTextView);
        urlEdit = findViewById(R.id.edt_url);
    }

    private void initView() {
        //相关控件的UI适配
        toolbar.setVisibility(navBarStatus ? View.VISIBLE : View.GONE);
        // The toolbar's arrow acts like the back key: it steps back through the page history and
        // leaves the screen only when there is none.
        toolbar.setNavigationOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
        findViewById(R.id.btn_go).setOnClickListener(view -> {
            // The typed text replaces url, and the history is cleared before the new address is
            // loaded.
            url = urlEdit.getText().toString().trim();
            webView.clearHistory();
            webView.loadUrl(url);
        });
        findViewById(R.id.btn_scan).setOnClickListener(view -> {
        });
        urlEdit.setText("http://203.0.113.10:8080/evaluation.html#/questionnaire/free");
    }

    /**
     * WebView 的设置
     **/
    private void initWebView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The web view is made in code and added to webLayout, filling it. The clients and the
        // bridge are attached before the first load, so the first page already sees them.
        webView = new X5WebView(getApplicationContext());
        webView.setLayoutParams(params);
        webLayout.addView(webView);
        //底部加载UI
        webView.setWebChromeClient(new ProgressChromeClient());
        //导航的UI
        webView.setWebViewClient(new PageViewClient());
        WebView.setWebContentsDebuggingEnabled(true);
        webView.addJavascriptInterface(new JsBridge(), "JSBridge");
        webView.loadUrl(url);
    }

    public class ProgressChromeClient extends X5WebView.BaseWebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            // A step at 40 shows the bar at 40; at 100 or above it is hidden again.
            getProgressBar(WebActivity.this).setProgress(progress);
            getProgressBar(WebActivity.this).setVisibility(View.VISIBLE);
            if (progress >= 100) {
                getProgressBar(WebActivity.this).setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            getTitleView(WebActivity.this).setText(title);
        }

    }

    public class PageViewClient extends X5WebView.BaseWebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Tracking the started address here lets getData judge the page currently being shown.
            url = s;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            // The bar is also hidden at page finish, covering loads whose progress never reaches
            // 100.
            getProgressBar(WebActivity.this).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * JS的方法集合，给H5注入的方法
     */
    public class JsBridge {
        @JavascriptInterface
        public void action(String action, String payload) {
            // The bridge call may arrive off the main thread, so the work is posted to the UI
            // thread before it touches the web view or starts screens. Unknown actions fall
            // through the switch and do nothing.
            runOnUiThread(() -> {
                switch (action) {
                    case "back":
                        if (getWebView(WebActivity.this).canGoBack()) {
                            getWebView(WebActivity.this).goBack();
                        } else {
                            finish();
                        }
                        break;
                    case "openNewPage":
                        // The payload must be a JSON object with a url and a boolean navBarStatus,
                        // for example {"url":"...","navBarStatus":true}, which opens another
                        // instance of this screen on that address.
                        Map<String, Object> map = JSON.parseObject(payload, Map.class);
                        ARouter.getInstance()
                                    .build("/Common/Web")
                                    .withString("Url", map.get("url")
                                                                       .toString())
                                    .withBoolean("navBarStatus", (Boolean) map.get("navBarStatus"))
                                    .navigation();
                        break;
                    case "selectAddress":
                        // Opens the address list in select mode; a chosen address can come back
                        // through the APP_RESETS_ADDRESS_MSG bus message handled in onCreate.
                        ARouter.getInstance()
                                    .build("/Home/MyAddress")
                                    .withBoolean("isSelect", true)
                                    .navigation();
                        break;
                }
            });
        }

        @JavascriptInterface
        public String getData() {
            Map<String, Object> map = new HashMap<String, Object>();
            MMKV kv = CacheStore.getInstance().getMmkv();
            // The token is added only when the current address is https and its host is exactly
            // one of APP_HOSTS; a subdomain of a listed host does not match. Other pages get only
            // statusBarHeight.
            Uri page = Uri.parse(url);
            if ("https".equals(page.getScheme()) && APP_HOSTS.contains(page.getHost())) {
                map.put("Sino-Auth", kv.decodeString("token"));
            }
            map.put("statusBarHeight", 0);
            // Returns a JSON object text, for example {"statusBarHeight":0} on a page outside the
            // listed hosts.
            return JSON.toJSONString(map);
        }
    }

    /**
     * 常用方法
     */
    public static X5WebView getWebView(WebActivity activity) {
        return activity.webView;
    }

    public static SeekBar getProgressBar(WebActivity activity) {
        // Inner clients read the views through these helpers; each returns null until findView has
        // run.
        return activity.progressBar;
    }

    public static TextView getTitleView(WebActivity activity) {
        return activity.titleView;
    }

    /**
     * 页面事件
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, stepping back in page history or closing the
        // screen. Other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The page is blanked and the history cleared before the view is taken out of its
            // parent and destroyed. Nulling the field makes the null checks in onPause and
            // onResume skip it.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
