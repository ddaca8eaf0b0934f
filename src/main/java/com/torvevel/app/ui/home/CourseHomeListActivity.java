/*
 * Second-level course screen shown as a web page: it reads a topic id and name from the intent
 * extras, loads the lesson H5 page in a WebView added to the layout, and exposes an object named
 * appSdk through which the page opens the race or course detail screens, reads the topic, closes
 * the screen and asks for a token refresh. A refreshed token is saved to SPUtils and pushed back
 * into the page only while the WebView shows the lesson site. The WebView is removed and recycled
 * in onDestroy.
 */
package com.torvevel.app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.torvevel.app.databinding.ActivityCourseHomeListBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.home.viewmodel.CourseHomeListViewModel;
import com.torvevel.app.ui.login.entity.RefreshTokenEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.utils.upyun.utils.AsyncRun;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 二级课程界面
 */

public class CourseHomeListActivity extends BaseAppActivity<ActivityCourseHomeListBinding, CourseHomeListViewModel> {

    int id;
    String name;
    /**
     * Created in initData and released in onDestroy; it is not part of the binding layout.
     */
    WebView mWebView;

    /**
     * Latest access token from a refresh, also sent into the page through window.sdk.getToken.
     */
    String currentToken;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_home_list;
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
        return BR.courseHomeListViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras id stays 0 and name null, so getTopicId returns "0,null"; with id 12
            // and name "Basics" it returns "12,Basics".
            id = extras.getInt("id");
            name = extras.getString("name");
        }
        //初始化
        mWebView = new WebView(IWuApplication.getIns());
        binding.rootContainer.addView(mWebView);

        String urlStr = NetURLConstants.H5_MATCH_MORE_LESSON;
        mWebView.loadUrl(urlStr);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                try {
                    // Schemes other than http and https, such as tel: or mailto:, go to the system
                    // with ACTION_VIEW; web links load in the same WebView. Both return true; if
                    // starting the activity throws, for example when no app handles the scheme,
                    // false lets the WebView handle the URL itself.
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

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //结束加载
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
                binding.rootLoad.setVisibility(View.GONE);
            }
        });

        mWebView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void goToRace(int id) {
                //去比赛
                Bundle bundle = new Bundle();
                bundle.putInt("raceId", id);
                startActivity(MatchHomePageActivity.class, bundle);
            }

            @JavascriptInterface
            public String getTopicId() {
                //返回话题id和名称
                return id + "," + name;
            }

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


            @JavascriptInterface
            public void gotoCourseDetailActivity(int courseId, int type) {
                //打开课程详情
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseId);
                bundle.putInt("type", type);
                startActivity(CourseDetailsActivity.class, bundle);
            }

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
                                        // Saving and the page call go through AsyncRun.run because
                                        // WebView methods such as getUrl and evaluateJavascript
                                        // must run on the thread the WebView was created on.
                                        AsyncRun.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                SPUtils.getInstance().put("token", loginEntity.getToken());
                                                SPUtils.getInstance().put("refreshToken", loginEntity.getRefreshToken());

                                                currentToken = loginEntity.getToken();
                                                // The token goes into the page only when its current
                                                // URL matches the lesson URL's scheme, host and
                                                // port; the new tokens are stored either way.
                                                if (!isLessonPage(mWebView.getUrl())) {
                                                    return;
                                                }
                                               // Builds a call like window.sdk.getToken("<token>")
                                               // with the token inside double quotes.
                                               String url = "window.sdk.getToken(" + "\"" + currentToken + "\")";
                                                mWebView.evaluateJavascript(url, new ValueCallback<String>() {
                                                    @Override
                                                    public void onReceiveValue(String value) {
                                                        //此处为 js 返回的结果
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

    }

    private boolean isLessonPage(String url) {
        if (url == null) {
            return false;
        }
        Uri base = Uri.parse(NetURLConstants.H5_MATCH_MORE_LESSON);
        Uri current = Uri.parse(url);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(current.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(current.getScheme())
                && base.getPort() == current.getPort();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the WebView from its container before handing it to UIUtils.recycleWebView; both
        // steps are skipped when binding or rootContainer is null.
        if (binding != null && binding.rootContainer != null) {
            binding.rootContainer.removeAllViews();
            UIUtils.recycleWebView(mWebView);
        }
    }
}
