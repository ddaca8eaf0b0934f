/*
 * Shows the match list page in a WebView that is built in code with the application context and
 * added to rootContainer. initData reads raceId and title from the extras, sets up the title bar,
 * configures the WebView and its appSdk bridge, and then loads the fixed list address with no
 * query. Through the bridge the page reads raceId with getRaceId, opens a match home page with
 * goToRace, and can close the screen or request a token refresh that is pushed back via
 * window.sdk.getToken for pages on the H5 origin. onDestroy detaches the WebView before recycling
 * it.
 */
package com.torvevel.app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityMatchMoreBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.home.viewmodel.MatchMoreViewModel;
import com.torvevel.app.ui.login.entity.RefreshTokenEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.utils.upyun.utils.AsyncRun;
import com.torvevel.app.weight.TitlebarView;

import org.json.JSONObject;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 更多赛事（H5 赛事列表）
 */
public class MatchMoreActivity extends BaseAppActivity<ActivityMatchMoreBinding, MatchMoreViewModel> {
    // 更多赛事页面地址
    private static final String H5_MATCH_MORE = NetURLConstants.H5 + "/race/more";

    // 首页传来的赛事总数（键名为 raceId）
    int raceId;
    String title;
    WebView mWebView;
    String currentToken;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_more;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.rootLoad;
    }

    @Override
    public int initVariableId() {
        return BR.matchMoreViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            raceId = extras.getInt("raceId");
            title = extras.getString("title");
        }
        // A missing or empty title falls back to the fixed label.
        binding.tbTitle.setTitle(TextUtils.isEmpty(title) ? "赛事" : title);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        //初始化
        mWebView = new WebView(IWuApplication.getIns());
        // The WebView was just built with the application context rather than this activity, and
        // because it is added here by hand, onDestroy has to remove it.
        binding.rootContainer.addView(mWebView);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            // If no app can open a non-http(s) link, startActivity throws, and the catch returns
            // false so the WebView tries the link itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // 非 http(s) 链接交给系统打开
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            // Runs after every finished page load, not just the first, and each time turns the
            // loading state off and hides rootLoad.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //结束加载
                toggleShowLoading(false, "");
                binding.rootLoad.setVisibility(View.GONE);
            }
        });

        // 页面脚本里是 window.appSdk，方法在 WebView 的 JS 线程执行
        mWebView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void goToRace(int id) {
                //去比赛
                Bundle bundle = new Bundle();
                bundle.putInt("raceId", id);
                // Opens MatchHomePageActivity with the tapped id as an int extra, which that
                // screen reads with getInt.
                startActivity(MatchHomePageActivity.class, bundle);
            }

            // Answers the page synchronously on the bridge thread with the value read from the
            // intent, or 0 if the extras were missing.
            @JavascriptInterface
            public int getRaceId() {
                return raceId;
            }

            // Hands finish to AsyncRun.run instead of calling it on the bridge thread.
            @JavascriptInterface
            public void goBack() {
                //返回上一页
                AsyncRun.run(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.finish();
                    }
                });
            }

            // Nothing is returned to the page. A successful refresh later calls
            // window.sdk.getToken, while a non-200 code, null data or a network failure sends
            // nothing.
            @JavascriptInterface
            public void getToken() {
                //做token刷新
                IWuApplication.getIns().getUserService().refreshToken(SPUtils.getInstance().getString("refreshToken"), Constants.DEVICE_INFO)
                        .subscribe(new BaseObserver<BaseEntity<RefreshTokenEntity>>() {
                            @Override
                            protected void onSuccess(BaseEntity<RefreshTokenEntity> response) {
                                if (response.getCode() == 200) {
                                    RefreshTokenEntity loginEntity = response.getData();
                                    if (loginEntity != null) {
                                        AsyncRun.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Tokens are stored before the origin check, so the
                                                // refreshed pair is kept even if the WebView has
                                                // left the H5 site.
                                                SPUtils.getInstance().put("token", loginEntity.getToken());
                                                SPUtils.getInstance().put("refreshToken", loginEntity.getRefreshToken());
                                                currentToken = loginEntity.getToken();
                                                // 只把 token 交给本站页面
                                                if (!isH5Page(mWebView.getUrl())) {
                                                    return;
                                                }
                                                // JSONObject.quote turns the token into an escaped,
                                                // double-quoted literal so it cannot break out of
                                                // the call.
                                                mWebView.evaluateJavascript("window.sdk.getToken(" + JSONObject.quote(currentToken) + ")", new ValueCallback<String>() {
                                                    @Override
                                                    public void onReceiveValue(String value) {
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                            }
                        });
            }

        }, "appSdk");

        // Unlike the home page, no parameters are appended; the page can get raceId only by
        // calling getRaceId.
        mWebView.loadUrl(H5_MATCH_MORE);
    }

    /**
     * Same origin test as the home page: scheme and host are compared case-insensitively and ports
     * exactly, with Uri.getPort returning -1 for an unwritten port. Empty input returns false.
     */
    private boolean isH5Page(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse(NetURLConstants.H5);
        Uri page = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the WebView from rootContainer and then passes it to UIUtils.recycleWebView; if
        // binding is null, neither step runs.
        if (binding != null && binding.rootContainer != null) {
            binding.rootContainer.removeAllViews();
            UIUtils.recycleWebView(mWebView);
        }
    }
}
