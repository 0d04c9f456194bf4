/*
 * Shows either a web page or server-held text in a WebView. A non-empty "url" extra is loaded
 * directly. Otherwise the "type" extra (default 1) is sent to PersonalApi.getPlate, and the
 * returned content is loaded as HTML with each newline turned into <br/>. Back walks through the
 * WebView's history before leaving the screen.
 */
package com.ixvera.zhuangxiugong.web;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;

/**
 * 网页 / 协议：extra "url" loads that page; otherwise "type" (1 用户协议, 2 隐私协议, 3 推广规则,
 * 4 佣金规则, 5 使用须知, 6 帮助中心) shows the text the server keeps under that category.
 */
public class AboutWebActivity extends BasicsMVPActivity<BasicsMVPContract.Presenter> {

    private WebView webView;

    @Override
    protected BasicsMVPContract.Presenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_web;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing "title" extra gives an empty title instead of null.
        initTitle(title == null ? "" : title);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView rather than handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            // The early return skips the server request when a url was given.
            return;
        }
        RetrofitFactory.getInstance(this).create(PersonalApi.class)
                .getPlate("" + getIntent().getIntExtra("type", 1))
                .flatMap(new RxBasicsFunc1<CommonModel>())
                .compose(bindToLifecycle())
                .compose(RxSchedulersHelper.<CommonModel>toMain())
                .subscribe(new RxDialogObserver<CommonModel>(context, true) {
                    @Override
                    protected void success(CommonModel data) {
                        // A null content gives an empty page. HTML folds newlines into spaces, so
                        // replacing them keeps line breaks: "a\nb" shows on two lines.
                        String text = data.getContent() == null ? "" : data.getContent().replace("\n", "<br/>");
                        // The charset is given explicitly, so the Chinese text is decoded as
                        // UTF-8.
                        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // webView is null if back comes before initView has set it, which is why it is checked.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
