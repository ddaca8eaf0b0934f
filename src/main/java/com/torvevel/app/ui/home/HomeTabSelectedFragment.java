/*
 * Shows one home topic as a web page inside a pull-to-refresh WebView and lets that page open
 * native screens. The TopicsEntity comes from the constructor. After a restore, it comes instead
 * from the JSON that onSaveInstanceState stored and initData reads back. Its themeUrl is loaded on
 * lazy load and again on each refresh. Links that share the theme's scheme, host and port stay in
 * the WebView; any other URL goes to an ACTION_VIEW intent. A JavaScript object named appSdk opens
 * course, race, lesson, activity, live room, tutor and web screens, parses app deep links, and
 * refreshes the login token for the page.
 */
package com.torvevel.app.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLazyInFragment;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentHomeTabSelectedBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.home.entity.TopicsEntity;
import com.torvevel.app.ui.home.viewmodel.HomeTabSelectedViewModel;
import com.torvevel.app.ui.live.LiveRoomsActivity;
import com.torvevel.app.ui.live.LiveRoomsVerticalFullScreenActivity;
import com.torvevel.app.ui.login.LoginActivity;
import com.torvevel.app.ui.login.entity.RefreshTokenEntity;
import com.torvevel.app.ui.mine.TutorHomeAnimPageActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetProvider;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.upyun.utils.AsyncRun;
import com.torvevel.app.utils.zxing.QRCodeParseUtils;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeTabSelectedFragment extends BaseLazyInFragment<FragmentHomeTabSelectedBinding, HomeTabSelectedViewModel> implements OnRxBusListener {


    private TopicsEntity topicsEntity;
    public HomeTabSelectedFragment(){

    }
    /**
     * The topic lives only in memory. An instance recreated by the system goes through the
     * no-argument constructor, so it recovers the topic from saved state instead.
     */
    public HomeTabSelectedFragment(TopicsEntity tabList) {
        this.topicsEntity = tabList;
    }


    @Override
    protected View getLoadingTargetView() {
        return binding.rootLoad;
    }

    /**
     * Set only when the saved state has a "topicsEntity" entry. initData decodes the topic from
     * it; on a fresh start it stays null.
     */
    Bundle bundle;
    @Override
    public void initSaveData(Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        if (null != savedInstanceState
                && savedInstanceState.containsKey("topicsEntity")){
            bundle = savedInstanceState;
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // A missing themeUrl becomes "" so that loadUrl is never given null.
        binding.webView.loadUrl(TextUtils.isEmpty(topicsEntity.getThemeUrl()) ? "" : topicsEntity.getThemeUrl());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != topicsEntity){
            // Stored as Gson JSON under "topicsEntity", the same key that initSaveData checks and
            // initData decodes.
            outState.putString("topicsEntity",new Gson().toJson(topicsEntity));
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (null != bundle
                &&bundle.containsKey("topicsEntity")){
            // The restored topic replaces the field, which is unset when the fragment was rebuilt
            // through the no-argument constructor.
            topicsEntity = new Gson().fromJson(bundle.getString("topicsEntity"), TopicsEntity.class);
        }
        viewModel.activityObservableField.set(HomeTabSelectedFragment.this);
        viewModel.initListener(HomeTabSelectedFragment.this);

        // JavaScript must be enabled for the page to call the appSdk bridge added below. DOM
        // storage and LOAD_DEFAULT caching let the theme page keep local data and reuse cached
        // resources.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setBackgroundColor(getResources().getColor(R.color.color_101011));
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The pull spinner closes at once. The page reload after the cache is cleared
                // shows its own loading state through onPageStarted.
                binding.refreshLayout.finishRefresh();
                binding.webView.clearCache(true);
                binding.webView.loadUrl(TextUtils.isEmpty(topicsEntity.getThemeUrl()) ? "" : topicsEntity.getThemeUrl());
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // A page on the theme's scheme, host and port loads in this WebView. Anything
                    // else, such as a different host or a non-HTTP scheme, is handed to an
                    // ACTION_VIEW intent. Returning true stops the WebView from loading the URL
                    // itself. If an exception occurs, for example when no app can handle the
                    // intent, false is returned and the WebView handles the URL.
                    if ((url.startsWith("http:") || url.startsWith("https:")) && isThemeOrigin(url)) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // rootLoad is the view that getLoadingTargetView returns, so it is made visible
                // before the loading state is switched on.
                binding.rootLoad.setVisibility(View.VISIBLE);
                toggleShowLoading(true, "正在加载中...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the page is done, clears the loading and empty state and hides its
                // container again.
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
                binding.rootLoad.setVisibility(View.GONE);
            }
        });
        // Methods marked @JavascriptInterface are called by the WebView on a background thread,
        // not the UI thread. The page reaches them as window.appSdk.
        binding.webView.addJavascriptInterface(new Object() {
            /**
             * 跳转到课程详情
             * @param courseId  课程id
             * @param type  课程类型
             */
            @JavascriptInterface
            public void gotoCourseDetailActivity(int courseId, int type) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseId);
                bundle.putInt("type", type);
                startActivity(CourseDetailsActivity.class, bundle);
            }

            @JavascriptInterface
            public void goToRace(int raceId) {
                Bundle bundle = new Bundle();
                bundle.putInt("raceId", raceId);
                startActivity(MatchHomePageActivity.class, bundle);
            }

            @JavascriptInterface
            public void goToRaceList(int totalCount) {
                Bundle bundle = new Bundle();
                bundle.putInt("raceId", totalCount);
                startActivity(MatchMoreActivity.class, bundle);
            }

            @JavascriptInterface
            public void goToRaceList2(int totalCount,String name) {
                Bundle bundle = new Bundle();
                bundle.putInt("raceId", totalCount);
                // An empty name falls back to the default race title.
                bundle.putString("title", TextUtils.isEmpty(name) ? "赛事" : name);
                startActivity(MatchMoreActivity.class, bundle);
            }

            @JavascriptInterface
            public long getParentId() {
                // Reads topicsEntity at call time, so the page sees a topic restored after
                // recreation.
                return topicsEntity.getId();
            }

            /**
             * 跳转到课程广场
             * @param topicId id
             * @param title 课程名称
             */
            @JavascriptInterface
            public void goToLesson(int topicId, String title) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", topicId);
                bundle.putString("name", title);
                startActivity(CourseHomeListActivity.class, bundle);
            }

            /**
             * 跳转到活动
             * @param actCode   活动id
             * @param actUrl    活动路径
             */
            @JavascriptInterface
            public void goToAct(int actCode,String actUrl) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", actCode);
                bundle.putString("url", actUrl);
                startActivity(WebTitleActivity.class, bundle);
            }

            /**
             * 跳转到直播间
             * @param videoCode   直播间id
             * @param playType    0 打开普通直播间，其他打开竖屏全屏直播间
             * @param coverUrl    封面
             */
            @JavascriptInterface
            public void goToRoom(int videoCode, int playType,String coverUrl) {
                Bundle bundle = new Bundle();
                bundle.putInt("liveRoomId", videoCode);
                bundle.putInt("liveType", 1);
                bundle.putString("coverImg", coverUrl);
                bundle.putInt("currentVideoType", 1);
                // Apart from the room class, both branches send the same extras, with liveType and
                // currentVideoType fixed at 1.
                if (playType == 0){
                    startActivity(LiveRoomsActivity.class, bundle);
                }else {
                    startActivity(LiveRoomsVerticalFullScreenActivity.class, bundle);
                }
            }

            /**
             * 跳转到其他跳转
             * @param path  跳转链接
             */
            @JavascriptInterface
            public void goToOther(String path) {
                // All of the handling is run through AsyncRun.run, the same wrapper getToken uses
                // before touching the WebView, rather than on the bridge thread itself.
                AsyncRun.run(new Runnable() {
                    @Override
                    public void run() {
                        // Only paths that contain the app deep-link prefix are parsed; any other
                        // path opens in WebTitleActivity as a plain URL. Each query parameter
                        // keeps only its first value, so a repeated id=5&id=6 stores id "5".
                        if (path.contains("idance://iwu/from?")) {
                            Map<String, List<String>> urlParam = QRCodeParseUtils.getQueryParams(path);
                            Bundle bundle = new Bundle();
                            List<String> jumpUrl = urlParam.get("jumpUrl");
                            if (null != jumpUrl && jumpUrl.size() != 0) {
                                bundle.putString("jumpUrl", jumpUrl.get(0));
                            }

                            List<String> ids = urlParam.get("id");
                            if (null != ids && ids.size() != 0) {
                                bundle.putString("id", ids.get(0));
                            }
                            List<String> sceneIds = urlParam.get("sceneId");
                            if (null != sceneIds && sceneIds.size() != 0) {
                                bundle.putString("sceneId", sceneIds.get(0));
                            }
                            List<String> sceneNames = urlParam.get("sceneName");
                            if (null != sceneNames && sceneNames.size() != 0) {
                                bundle.putString("sceneName", sceneNames.get(0));
                            }

                            //年度总结
                            if (!TextUtils.isEmpty(bundle.getString("jumpUrl"))
                                    && jumpUrl.get(0).equals("/annual/review/meeting")) {
                                viewModel.checkMeetingUserAuth(new OnNetSuccessCallBack() {
                                    @Override
                                    public void callBack(Object data) {
                                        if ((boolean) data) {
                                            //具备观看权限
                                            jumpActivity(bundle);
                                        } else {
                                            //没有观看权限  切换账号
                                            CustomDialog dialog = new CustomDialog((BaseActivity) getActivity(), "您当前登录的账号没有观看权限", "取消", "切换账号", null);
                                            dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                                @Override
                                                public void onSubmitListener(Object data) {
                                                    startActivity(LoginActivity.class);
                                                }

                                                @Override
                                                public void onCancelListener() {

                                                }
                                            });
                                            dialog.show();
                                        }
                                    }
                                });
                                return;
                            }


                            // globalId 和 isIncludePinNo 存入本地
                            List<String> globalId = urlParam.get("globalId");
                            List<String> isIncludePinNo = urlParam.get("isIncludePinNo");

                            if (null != globalId && globalId.size() > 0) {
                                SPUtils.getInstance().put("globalId", Integer.parseInt(globalId.get(0)));
                            }

                            if (null != isIncludePinNo && isIncludePinNo.size() > 0) {
                                SPUtils.getInstance().put("isIncludePinNo", Integer.parseInt(isIncludePinNo.get(0)));
                            }


                            List<String> jsonType = urlParam.get("jsonType");
                            if (null != jsonType && jsonType.size() != 0) {
                                // jsonType is passed on as the int extra "type".
                                bundle.putInt("type", Integer.valueOf(jsonType.get(0)));
                            }
                            List<String> timestamp = urlParam.get("timestamp");
                            if (null != timestamp && timestamp.size() != 0) {
                                bundle.putString("timestamp", timestamp.get(0));
                            }

                            //从服务确认时间是否一致

                            if (!TextUtils.isEmpty(bundle.getString("timestamp"))) {
                                viewModel.getServerTime(Long.parseLong(bundle.getString("timestamp")), new OnNetSuccessCallBack() {
                                    @Override
                                    public void callBack(Object data) {
                                        if ((boolean) data) {
                                            //时间一致
                                            jumpActivity(bundle);
                                        } else {
                                            //时间不一致
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putInt("type", 2);
                                            bundle1.putString("url", NetURLConstants.H5_SHARE_HOST  + "/score");
                                            startActivity(WebTitleActivity.class, bundle1);

                                        }
                                    }
                                });
                            } else {
                                jumpActivity(bundle);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", path);
                            startActivity(WebTitleActivity.class, bundle);
                        }
                    }
                });
            }

            /**
             * 跳转到导师主页
             * @param teacherId  导师的ID
             */
            @JavascriptInterface
            public void goToTeach(int teacherId) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId",teacherId);
                startActivity(TutorHomeAnimPageActivity.class,bundle);
            }

            /**
             * 跳转到线下赛事列表
             * @param url  对应url的地址
             */
            @JavascriptInterface
            public void goToOfflineRaceList(String url,int id) {
                Bundle bundle = new Bundle();
                bundle.putString("url",url);
                bundle.putInt("id",id);
                bundle.putString("title","线下赛事");
                startActivity(WebTitleActivity.class,bundle);
            }

            /**
             * 跳转到线下赛事列表
             * @param url  对应url的地址
             */
            @JavascriptInterface
            public void goToOfflineRaceList2(String url,int id,String title) {
                Bundle bundle = new Bundle();
                bundle.putString("url",url);
                bundle.putInt("id",id);
                bundle.putString("title",TextUtils.isEmpty(title) ? "赛事" : title);
                startActivity(WebTitleActivity.class,bundle);
            }

            @JavascriptInterface
            public void getToken() {
                //刷新token
                IWuApplication.getIns().getUserService().refreshToken(SPUtils.getInstance().getString("refreshToken"), Constants.DEVICE_INFO).subscribe(new BaseObserver<BaseEntity<RefreshTokenEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<RefreshTokenEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            RefreshTokenEntity refreshV2Entity = baseEntity.getData();
                            if (null != refreshV2Entity) {
                                AsyncRun.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        SPUtils.getInstance().put("token", refreshV2Entity.getToken());
                                        SPUtils.getInstance().put("refreshToken", refreshV2Entity.getRefreshToken());
                                        currentToken = refreshV2Entity.getToken();
                                        // The token goes to the page only while the WebView is
                                        // still on the theme origin. A page that has navigated
                                        // elsewhere receives nothing.
                                        if (!isThemeOrigin(binding.webView.getUrl())) {
                                            return;
                                        }
                                        // The token is placed inside a double-quoted script
                                        // string. The value the script returns is not used.
                                        binding.webView.evaluateJavascript("window.sdk.getToken(\""+currentToken+"\")", new ValueCallback<String>() {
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
    }

    /**
     * Latest token from getToken, written inside the AsyncRun task after a successful refresh.
     */
    String currentToken;

    private boolean isThemeOrigin(String url) {
        if (null == topicsEntity || TextUtils.isEmpty(url) || TextUtils.isEmpty(topicsEntity.getThemeUrl())) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri theme = Uri.parse(topicsEntity.getThemeUrl());
        return page.getScheme() != null && page.getHost() != null
                && page.getScheme().equalsIgnoreCase(theme.getScheme())
                && page.getHost().equalsIgnoreCase(theme.getHost())
                && page.getPort() == theme.getPort();
    }


    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()) {
            // Code 333 is the one HomeFragment posts on every tab change; it puts the WebView on a
            // hardware layer, while 332 switches it to a software layer.
            case 333:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
                break;
            case 332:
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                break;
        }
    }

    public void jumpActivity(Bundle bundle) {
        // A missing jumpUrl becomes "" before the lookup. If NetProvider.getItem returns null, or
        // a provider without a class, no screen opens.
        String jumpUrl = TextUtils.isEmpty(bundle.getString("jumpUrl")) ? "" : bundle.getString("jumpUrl");
        NetProvider netProvider = NetProvider.getItem(jumpUrl);
        if (null == netProvider) {
            return;
        }
        Class activityClass = netProvider.getClazz();
        if (null != activityClass) {
            // Unlike the other jumps in this class, this one starts the activity through the view
            // model, passing along the bundle built in goToOther.
            viewModel.startActivity(activityClass, bundle);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_tab_selected;
    }

    @Override
    public int initVariableId() {
        // Binds under BR.homeViewModel, the same variable id that HomeFragment uses for its own
        // layout.
        return BR.homeViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }


}
