/*
 * Shows the match home page in a WebView and bridges it to native screens. initData builds the
 * page address from the intent extras, configures the WebView, installs a link handler, registers
 * a JavaScript object named appSdk, and then loads the page. Through the bridge the page can close
 * the screen, open the match detail or scoring screen, or request a token refresh. The refreshed
 * token is saved and pushed back through window.sdk.getToken only while the current page shares
 * the H5 base's scheme, host and port. raceId and currentToken are shared between initData and the
 * bridge callbacks.
 */
package com.torvevel.app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.torvevel.app.databinding.ActivityMatchHomePageBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.evaluation.EvaluationVideoScoreActivity;
import com.torvevel.app.ui.home.viewmodel.MatchHomePageViewModel;
import com.torvevel.app.ui.login.entity.RefreshTokenEntity;
import com.torvevel.app.ui.match.MatchActivity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.upyun.utils.AsyncRun;

import org.json.JSONObject;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 赛事主页（H5）：raceId 指定赛事；评委从赛事详情进来时（fromRace）还带轮次信息，页面据此进入评分
 */
public class MatchHomePageActivity extends BaseAppActivity<ActivityMatchHomePageBinding, MatchHomePageViewModel> {
    // 赛事主页地址
    private static final String H5_MATCH_HOME = NetURLConstants.H5 + "/race/home";

    /**
     * Set from the intent in initData and read later by goToScore, so the scoring screen gets the
     * same race id that went into the page address.
     */
    int raceId;
    String currentToken;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_home_page;
    }

    @Override
    public int initVariableId() {
        return BR.matchHomePageViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        // Uri.Builder encodes each appended query value, so round names containing spaces or
        // non-ASCII text arrive intact.
        Uri.Builder url = Uri.parse(H5_MATCH_HOME).buildUpon();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is missing, so the page is then opened with raceId=0
            // rather than without the parameter.
            raceId = extras.getInt("raceId");
            url.appendQueryParameter("raceId", String.valueOf(raceId));
            // 评委入口：轮次 id、名称、截止时间、评分方式
            if (extras.getBoolean("fromRace")) {
                url.appendQueryParameter("fromRace", "1");
                // A key is copied only when its string value is non-empty. For example, with
                // roundId "12" and no endTime extra, the query gains roundId=12 and skips endTime,
                // because getString returns null and TextUtils.isEmpty(null) is true.
                for (String key : new String[]{"roundId", "roundName", "endTime", "gradeType"}) {
                    if (!TextUtils.isEmpty(extras.getString(key))) {
                        url.appendQueryParameter(key, extras.getString(key));
                    }
                }
            }
        }

        // JavaScript must be enabled for the appSdk bridge and the token callback to run; DOM
        // storage lets the page use localStorage.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            // Returning true means the app handled the link itself. If no app can open a
            // non-http(s) scheme, startActivity throws, the catch returns false, and the WebView
            // then tries the link on its own.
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
        });

        // 页面脚本里是 window.appSdk，方法在 WebView 的 JS 线程执行
        binding.webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void goBack() {
                // The bridge thread does not finish the screen itself; it hands the call to
                // AsyncRun.run.
                AsyncRun.run(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.finish();
                    }
                });
            }

            @JavascriptInterface
            public void goToMatch(int id) {
                //进入赛事详情
                Bundle bundle = new Bundle();
                bundle.putInt("raceId", id);
                startActivity(MatchActivity.class, bundle);
            }

            @JavascriptInterface
            public void goToScore(String jsonList, String id) {
                //评委进入评分，jsonList 为本轮分组列表，id 为打开的分组
                Bundle bundle = new Bundle();
                // raceId goes in as a String here, unlike the int in goToMatch, so the scoring
                // screen must read it with getString.
                bundle.putString("raceId", String.valueOf(raceId));
                bundle.putString("jsonList", jsonList);
                bundle.putString("id", id);
                startActivity(EvaluationVideoScoreActivity.class, bundle);
            }

            // The page gets no return value from this call; the new token arrives later through
            // window.sdk.getToken, if it arrives at all.
            @JavascriptInterface
            public void getToken() {
                //做token刷新
                IWuApplication.getIns().getUserService().refreshToken(SPUtils.getInstance().getString("refreshToken"), Constants.DEVICE_INFO)
                        .subscribe(new BaseObserver<BaseEntity<RefreshTokenEntity>>() {
                            @Override
                            protected void onSuccess(BaseEntity<RefreshTokenEntity> response) {
                                // A non-200 code, null data or a failed request leaves the stored
                                // tokens unchanged and sends nothing to the page.
                                if (response.getCode() == 200) {
                                    RefreshTokenEntity loginEntity = response.getData();
                                    if (loginEntity != null) {
                                        AsyncRun.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Tokens are saved before the origin check, so the
                                                // app keeps the refreshed pair even when the page
                                                // has since moved to another site.
                                                SPUtils.getInstance().put("token", loginEntity.getToken());
                                                SPUtils.getInstance().put("refreshToken", loginEntity.getRefreshToken());
                                                currentToken = loginEntity.getToken();
                                                // 只把 token 交给本站页面
                                                if (!isH5Page(binding.webView.getUrl())) {
                                                    return;
                                                }
                                                // JSONObject.quote wraps the token in double quotes
                                                // and escapes quotes and backslashes, so it lands in
                                                // the script as a single string literal.
                                                binding.webView.evaluateJavascript("window.sdk.getToken(" + JSONObject.quote(currentToken) + ")", new ValueCallback<String>() {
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

        binding.webView.loadUrl(url.build().toString());
    }

    /**
     * Matches only when scheme and host equal the H5 base, compared case-insensitively, and the
     * ports are equal. Uri.getPort gives -1 when no port is written, so if the base has no port, a
     * page on the same host with an explicit port fails. An empty or null URL returns false.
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
    public void onBackPressed() {
        // 页面内有上一页时先返回上一页
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
