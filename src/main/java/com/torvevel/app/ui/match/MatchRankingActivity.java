/*
 * An activity that shows the ranking H5 page in a WebView and links it to native code. The page
 * reads the round id through the "appSdk" bridge and can open native video playback with a list of
 * videos and a start position. It can also ask for a token refresh, whose new token is stored and
 * sent back into the page. Links stay in the WebView only when they are http or https and on the
 * same host as the ranking page; any other link goes to the system as an ACTION_VIEW intent.
 */
package com.torvevel.app.ui.match;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityMatchRankingBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.login.entity.RefreshTokenEntity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.viewmodel.MatchRankingViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.WeakDataHolder;
import com.torvevel.app.utils.upyun.utils.AsyncRun;
import com.torvevel.app.weight.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class MatchRankingActivity extends BaseAppActivity<ActivityMatchRankingBinding, MatchRankingViewModel> {

    /**
     * Kept so gotoVideo can add the position and forward the same extras to MatchVideoActivity.
     */
    Bundle bundle;
    String currentToken;

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        // getExtras() returns null when the intent has no extras, so starting without any throws
        // here.
        String data = bundle.getString("roundId");
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {

            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        binding.webView.loadUrl(NetURLConstants.H5_MATCH_RANK);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.setBackgroundColor(getResources().getColor(R.color.app_content_background));
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);
        //设置WebViewClient
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // For example, an https link on the ranking host loads in place, while an
                    // https link on another host or a tel: link opens outside.
                    if ((url.startsWith("http:") || url.startsWith("https:")) && isRankPage(url)) {
                        view.loadUrl(url);
                    } else {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }
                    // true tells the WebView the navigation was handled here.
                    return true;
                } catch (Exception e) {
                    // If parsing or starting the intent fails, for example because no app handles
                    // the link, false lets the WebView load it itself.
                    return false;
                }
            }

        });

        // The anonymous object is exposed to page scripts as window.appSdk, and only its
        // @JavascriptInterface methods can be called from the page.
        binding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String init() {
                // Returns the round id, or an empty string when the extra was missing or empty.
                if (!TextUtils.isEmpty(data)) {
                    return data;
                } else {
                    return "";
                }
            }

            @JavascriptInterface
            public void gotoVideo(String videoList, int currentPosition) {

                // The page sends the list as JSON and it is parsed with Gson. It goes into
                // WeakDataHolder under "videoUrlList" because the list is not passed in the
                // bundle.
                List<VideoRecordRaceEntity> videoRecordRaceEntityList = new Gson().fromJson(videoList, new TypeToken<ArrayList<VideoRecordRaceEntity>>() {
                }.getType());

                WeakDataHolder.getInstance().saveData("videoUrlList", videoRecordRaceEntityList);
                if (bundle != null) {
                    bundle.putInt("position", currentPosition);
                    startActivity(MatchVideoActivity.class, bundle);
                }
            }


            @JavascriptInterface
            public void getToken() {
                // The refresh token saved at an earlier login or refresh is traded for a new token
                // pair.
                String loginToken = SPUtils.getInstance().getString("refreshToken");
                IWuApplication.getIns().getUserService()
                        .refreshToken(loginToken, Constants.DEVICE_INFO)
                        .subscribe(new BaseObserver<BaseEntity<RefreshTokenEntity>>() {
                            @Override
                            protected void onSuccess(BaseEntity<RefreshTokenEntity> entity) {
                                // Only a 200 response code with a non-null body updates anything;
                                // failures are dropped and the page gets no reply.
                                if (entity.getCode() == 200) {
                                    final RefreshTokenEntity loginEntity = entity.getData();
                                    if (loginEntity != null) {
                                        AsyncRun.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                SPUtils.getInstance().put("token", loginEntity.getToken());
                                                SPUtils.getInstance().put("refreshToken", loginEntity.getRefreshToken());
                                                currentToken = loginEntity.getToken();
                                                // The new token is sent to the page only while it is
                                                // still on the ranking host, so another site loaded
                                                // in the view never receives it.
                                                if (!isRankPage(binding.webView.getUrl())) {
                                                    return;
                                                }
                                                // The token is placed inside a quoted JavaScript
                                                // string and handed to the page's
                                                // window.sdk.getToken. The return value is ignored.
                                                binding.webView.evaluateJavascript("window.sdk.getToken(\"" + currentToken + "\")",
                                                        new ValueCallback<String>() {
                                                            @Override
                                                            public void onReceiveValue(String s) {

                                                            }
                                                        });
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            protected void onFailure(Throwable t, boolean isNetWorkError) {

                            }
                        });
            }

        }, "appSdk");
    }

    /**
     * Compares only scheme and host, ignoring case. Port, path and query are not checked, and a
     * null or empty url, or a ranking URL without a host, returns false.
     */
    private static boolean isRankPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri page = Uri.parse(NetURLConstants.H5_MATCH_RANK);
        String scheme = target.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && page.getHost() != null
                && page.getHost().equalsIgnoreCase(target.getHost());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_ranking;
    }

    @Override
    public int initVariableId() {
        return BR.matchAuthenticationViewModel;
    }

}
