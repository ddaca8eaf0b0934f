/*
 * Hosts a titled WebView screen that loads either an app page built on the H5 base address or a
 * full outside address, picked by the "type" extra. Links the page opens are kept in the WebView
 * or handed to other apps. Page scripts reach native screens, payment, sharing and token refresh
 * through an object named "appSdk". Native code calls back into the page through window.sdk
 * functions, either after a token refresh or when bus events arrive. The "type" field, read in
 * initData, governs URL building, title bar visibility, link handling and whether the bridge stays
 * registered.
 */
package com.torvevel.app.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityWebTitleBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.activities.ActivityRegistrationActivity;
import com.torvevel.app.ui.advertise.AdvertiseActivity;
import com.torvevel.app.ui.coursedetail.CourseDetailsActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.LiveRaceOfflineActivity;
import com.torvevel.app.ui.live.LiveRaceRoomActivity;
import com.torvevel.app.ui.live.LiveRoomsActivity;
import com.torvevel.app.ui.live.LiveRoomsVerticalFullScreenActivity;
import com.torvevel.app.ui.login.entity.RefreshTokenEntity;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.mine.ApplyInfoActivity;
import com.torvevel.app.ui.mine.TutorHomeAnimPageActivity;
import com.torvevel.app.ui.mine.entry.GradePeopleEntity;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.PayThirdActivity;
import com.torvevel.app.ui.submit.SubmitInfoActivity;
import com.torvevel.app.ui.webview.viewmodel.WebTitleViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.upyun.utils.AsyncRun;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.QRCodeShareDialog;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Receives bus events through onRxBusListener. The view model is handed this activity as listener
 * in initData, before anything else is wired.
 */
public class WebTitleActivity extends BaseAppActivity<ActivityWebTitleBinding, WebTitleViewModel> implements OnRxBusListener {
    public static final String FIELD_URL = "url";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_ID = "id";
    /**
     * Raw URL extra as passed in. For type 0 it is a path relative to the H5 base; otherwise it is
     * loaded as given.
     */
    String url;
    int type;//0 业务页面 1 网站页面  2 展示title
    /**
     * Set from the "id" extra, or 0 when that extra is missing. Page scripts read it back through
     * appSdk.getId.
     */
    public int id;
    /**
     * Holds only the result of the latest long press; nothing else reads it.
     */
    private WebView.HitTestResult hitTestResult;

    /**
     * Last access token obtained by appSdk.getToken, the same value stored under "token".
     */
    String currentToken;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout whose binding supplies tbTitle and webView, used throughout initData.
        return R.layout.activity_web_title;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is exposed to the layout.
        return BR.webTitleViewModel;
    }


    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        viewModel.initListener(this);
        // The left title button closes the screen through the view model; the right button does
        // nothing.
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        binding.webView.getSettings().setJavaScriptEnabled(true);
        //启用应用缓存
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setBackgroundColor(this.getResources().getColor(R.color.app_content_background));

        // LOAD_DEFAULT with DOM storage lets H5 pages use the cache normally and keep local
        // storage state.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);

        //打开h5内部链接，用webview
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        if (type == 1 || TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(NetURLConstants.H5).getHost())) {
                            view.loadUrl(url);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            startActivity(intent);
                        }
                    } else {
                        // Any scheme other than http or https, such as tel: or a custom app
                        // scheme, always leaves the WebView.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    }
                    // True means the WebView does not load the URL itself, because it was either
                    // loaded explicitly or handed off.
                    return true;
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    // False lets the WebView try the URL itself when no app could take the intent.
                    return false;
                }
            }
        });


        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded, type stays 0 and the title bar keeps its layout state.
        if (bundle != null) {
            url = bundle.getString(FIELD_URL);
            type = bundle.getInt(FIELD_TYPE);
            // An empty URL loads "". The emptiness check must come first because charAt(0) would
            // throw on it. For type 0 exactly one slash joins base and path: "news/1" and
            // "/news/1" both become H5 + "/news/1".
            binding.webView.loadUrl(
                    TextUtils.isEmpty(url) ? "" :
                            type == 0 ?
                                    NetURLConstants.H5
                                            + (String.valueOf(url.charAt(0)).equals("/") ? url : ("/" + url))
                                    : url
            );
            String title = bundle.getString(FIELD_TITLE);
            // Type 2 shows the bar only when a title was passed.
            if (type == 2) {
                binding.tbTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                binding.tbTitle.getCenterTextView().setText(TextUtils.isEmpty(title) ? "" : title);
            } else {
                // For types other than 2, the bar hides only when the title is empty and type is
                // not 1. Type 1 with no title stays visible with a fixed fallback label; type 0
                // with no title hides the bar.
                binding.tbTitle.setVisibility(TextUtils.isEmpty(title) && type != 1 ? View.GONE : View.VISIBLE);
                TextView centerTextView = binding.tbTitle.getCenterTextView();
                centerTextView.setText(TextUtils.isEmpty(title) ? (type == 1 ? "网站" : "") : title);
            }
            // Bundle.getInt gives 0 when the extra is absent.
            id = bundle.getInt(FIELD_ID);
        }

        //长按图片或链接时输出其地址
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consumes the long press only for images and links, logging their address. Any
                // other target returns false, so default handling still runs.
                hitTestResult = binding.webView.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    Log.e("WebTitle", "地址=" + hitTestResult.getExtra());
                    return true;
                }
                return false;
            }
        });

        // Methods marked @JavascriptInterface are called by the page as appSdk.name(...) on a
        // WebView bridge thread, not the UI thread.
        binding.webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void goToRegist(int id) {
                Bundle bundle = new Bundle();
                bundle.putInt("activitiesId", id);
                startActivity(ActivityRegistrationActivity.class, bundle);
            }


            @JavascriptInterface
            public int getId() {
                return WebTitleActivity.this.id;
            }

            @JavascriptInterface
            public void goToLive(int liveRaceId) {
                Bundle bundle = new Bundle();
                bundle.putInt("liveRoomId", liveRaceId);
                startActivity(LiveRaceRoomActivity.class, bundle);
            }

            @JavascriptInterface
            public void sendId(int id, String sendId) {
                // An empty sendId stops here with a toast and no navigation. The race id is passed
                // on as a string: 42 becomes "42".
                if (TextUtils.isEmpty(sendId)) {
                    ToastUtils.showShort("正在获取场次信息，请重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("raceId", id + "");
                bundle.putString("sendId", sendId);
                startActivity(LiveRaceOfflineActivity.class, bundle);
            }

            @JavascriptInterface
            public void sendId(int id, String sendId, boolean isOpenLive) {
                if (TextUtils.isEmpty(sendId)) {
                    ToastUtils.showShort("正在获取场次信息，请重试");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("raceId", id + "");
                bundle.putString("sendId", sendId);
                if (isOpenLive) {
                    startActivity(AdvertiseActivity.class, bundle);
                } else {
                    startActivity(LiveRaceOfflineActivity.class, bundle);
                }
            }

            @JavascriptInterface
            public void goToAct(int id, String url) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putString("url", url);
                startActivity(WebTitleActivity.class, bundle);
            }

            @JavascriptInterface
            public void goToLive(int liveRoomId, int roomType, String coverImg) {
                Bundle bundle = new Bundle();
                bundle.putInt("liveRoomId", liveRoomId);
                bundle.putInt("liveType", 1);
                bundle.putString("coverImg", coverImg);
                bundle.putInt("currentVideoType", 1);
                startActivity(roomType == 0 ?
                        LiveRoomsActivity.class : LiveRoomsVerticalFullScreenActivity.class, bundle);
            }

            @JavascriptInterface
            public void getToken() {
                IWuApplication.getIns().getUserService()
                        .refreshToken(SPUtils.getInstance().getString("refreshToken"), Constants.DEVICE_INFO)
                        .subscribe(new BaseObserver<BaseEntity<RefreshTokenEntity>>() {

                            @Override
                            protected void onSuccess(BaseEntity<RefreshTokenEntity> integerBaseEntity) {
                                if (integerBaseEntity.getCode() == 200) {
                                    RefreshTokenEntity loginEntity = integerBaseEntity.getData();
                                    if (loginEntity != null) {
                                        // Both tokens are saved before currentToken is set and
                                        // passed into the page, so stored and page-side values
                                        // match. The token is placed between double quotes inside
                                        // the script string.
                                        AsyncRun.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                SPUtils.getInstance().put("token", loginEntity.getToken());
                                                SPUtils.getInstance().put("refreshToken", loginEntity.getRefreshToken());
                                                currentToken = loginEntity.getToken();
                                                binding.webView.evaluateJavascript("window.sdk.getToken(\"" + currentToken + "\")", new ValueCallback<String>() {
                                                    @Override
                                                    public void onReceiveValue(String s) {

                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }

                            // Failures are dropped without feedback to the page.
                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {

                            }
                        });
            }

            @JavascriptInterface
            public void gotoCourseDetailActivity(int courseId, int type) {

                Bundle bundle = new Bundle();
                bundle.putInt("courseId", courseId);
                bundle.putInt("type", type);
                startActivity(CourseDetailsActivity.class, bundle);
            }

            @JavascriptInterface
            public void add(int id) {
                // The dialog is built inside AsyncRun.run rather than directly on the bridge
                // thread that called add.
                AsyncRun.run(new Runnable() {
                    @Override
                    public void run() {
                        new QRCodeShareDialog(WebTitleActivity.this, id).show();
                    }
                });
            }

            @JavascriptInterface
            public void goToMy() {
                startActivity(MainActivity.class);
            }

            @JavascriptInterface
            public void goToDetail(String entityJson) {
                try {
                    // Any exception during parsing or while reading the entity's fields ends in
                    // the toast instead of navigation. Type is always 9 for this entry to the
                    // submit screen, which is started through the view model.
                    GradePeopleEntity entity = new Gson().fromJson(entityJson, GradePeopleEntity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("canEdit", entity.isCanEdit());
                    bundle.putInt("applyId", entity.getApplyId());
                    bundle.putInt("recordId", entity.getRecordId());
                    bundle.putInt("isIncludePinNo", entity.getIsIncludePinNo());
                    bundle.putInt("type", 9);
                    viewModel.startActivity(SubmitInfoActivity.class, bundle);
                } catch (Exception e) {
                    ToastUtils.showShort("解析数据格式出错，请重试");
                }
            }

            @JavascriptInterface
            public void goToApply(int index) {
                // Opens the apply screen on the given tab index, then closes this screen, so going
                // back does not return to the page.
                AsyncRun.run(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("index", index);
                        startActivity(ApplyInfoActivity.class, bundle);
                        finish();
                    }
                });
            }


            @JavascriptInterface
            public void goToPay(int productId, int memberPayType) {
                // Membership payment always uses payType 4, a fixed product name and a price of 0.
                // A stored payTypeFlag of 0 chooses PayActivity; any other value chooses
                // PayThirdActivity. This screen closes afterwards.
                AsyncRun.run(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("payType", 4);
                        bundle.putInt("memberPayId", productId);
                        bundle.putString("memberPayName",
                                "中国国际标准舞总会会员会费"
                        );
                        bundle.putInt("memberPayPrice", 0);
                        bundle.putInt("memberPayType", memberPayType);
                        if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                            startActivity(PayActivity.class, bundle);
                        } else {
                            startActivity(PayThirdActivity.class, bundle);
                        }
                        finish();
                    }
                });
            }


            @JavascriptInterface
            public void buy(int productId, String productName, int prodectPrice) {
                Bundle bundle = new Bundle();
                bundle.putInt("coursePayId", productId);
                bundle.putInt("payType", 3);
                bundle.putInt("coursePayPrice", prodectPrice);
                bundle.putString("coursePayName", productName);
                if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                    startActivity(PayActivity.class, bundle);
                } else {
                    startActivity(PayThirdActivity.class, bundle);
                }
            }

            @JavascriptInterface
            public void goToTeach(int teacherId) {
                Bundle bundle = new Bundle();
                bundle.putInt("userId", teacherId);
                startActivity(TutorHomeAnimPageActivity.class, bundle);
            }

            @JavascriptInterface
            public void goBack() {
                // Same rule as the hardware back key: step back in WebView history if possible,
                // otherwise close the screen.
                AsyncRun.run(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack();
                        } else {
                            finish();
                        }
                    }
                });
            }


        }, "appSdk");
        // For type 1, the appSdk object is removed again right after it is registered.
        if (type == 1) {
            binding.webView.removeJavascriptInterface("appSdk");
        }

    }

    @Override
    public void onRxBusListener(Object o) {
        // The event is cast to EventCenter without a check, so any other object type throws here.
        // Code 154 asks the page for its status; 359 and 363 both ask it to refresh its data.
        // Other codes are ignored, and the script results are discarded.
        switch (((EventCenter) o).getEventCode()) {
            case 154:
                binding.webView.evaluateJavascript("window.sdk.getStatus()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
                break;
            case 359:
            case 363:
                binding.webView.evaluateJavascript("window.sdk.refreshData()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
                break;
            default:
                break;
        }
    }

    //监听按键是否为返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history. On the first page it falls through
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {  //监听返回键
            if (binding.webView.canGoBack()) { //获取当前页面可否回退
                binding.webView.goBack();// 从历史记录中可回退至上一页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
