/*
 * Drives a race detail screen: initData requests the race by id through the view model, and
 * callBack turns the reply into a selected first round and stage, a stage pager, a ranking web
 * page and a banner. The field raceMiddleWareEntity holds the current round, stage, sort, group,
 * area and rule. Page swipes, stage taps, round switches and filter events all write into it
 * through setCurrentRaceDetail, which then restyles the action button. getJumpInfo reads that
 * state and the view model's race detail to build the extras for follow-up screens. RxBus events
 * handled in onRxBusListener switch rounds, apply filters and patch the certification, sign-up and
 * upload flags.
 */
package com.torvevel.app.ui.match;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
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

import androidx.databinding.ObservableList;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityMatchBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.SignUpActivity;
import com.torvevel.app.ui.authentication.SignUpAddUserManagementActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.home.MatchHomePageActivity;
import com.torvevel.app.ui.live.LiveRoomsActivity;
import com.torvevel.app.ui.login.entity.RefreshTokenEntity;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.main.adapter.RebuildingFragmentStatePagerAdapter;
import com.torvevel.app.ui.match.entity.CustomMatchEntity;
import com.torvevel.app.ui.match.entity.RaceDetailEntity;
import com.torvevel.app.ui.match.entity.RaceMiddleWareEntity;
import com.torvevel.app.ui.match.entity.RaceRoundDetailEntity;
import com.torvevel.app.ui.match.entity.RaceSortEntity;
import com.torvevel.app.ui.match.entity.RaceStageDetailEntity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.itemmodel.MatchStagesItemViewModel;
import com.torvevel.app.ui.match.viewmodel.MatchViewModel;
import com.torvevel.app.ui.upload.UploadVideoActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.WeakDataHolder;
import com.torvevel.app.utils.umeng.BuryingPointManager;
import com.torvevel.app.utils.upyun.utils.AsyncRun;
import com.torvevel.app.weight.ad.AdControlUtils;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.RaceSortDialog;
import com.torvevel.app.weight.dialog.SearchInfoDialog;
import com.torvevel.app.weight.recyclerview.banner.RecyclerViewBannerBase;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnCallBackListener;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 正式赛事界面
 */
public class MatchActivity extends BaseAppActivity<ActivityMatchBinding, MatchViewModel> implements View.OnClickListener, OnNetSuccessCallBack, OnCallBackListener, OnRxBusListener {
    /**
     * Last token received from a refresh started by the ranking page; it is stored here and then
     * pushed back into that page through window.sdk.getToken.
     */
    String currentToken;
    /**
     * Current selection shared by every handler: round, stage, sort, group, area, rule and cached
     * sort options. setCurrentRaceDetail creates it on first use, and a round switch replaces it
     * with a fresh instance so values from the old round do not carry over.
     */
    public RaceMiddleWareEntity raceMiddleWareEntity;
    /**
     * Sort dialogs cached by pager page index, so reopening the sort control on the same page
     * shows the dialog with its earlier choices. The cache is cleared when the round changes,
     * because page indexes then refer to different stages.
     */
    Map<Integer, RaceSortDialog> dialogs = new HashMap<>();
    /**
     * Race id kept as a string because most consumers put it into bundles as text. It is
     * overwritten from the launching intent, and Bundle.getInt yields 0 when extras exist but
     * carry no raceId key, so it then becomes "0".
     */
    String raceId = "1";

    /**
     * Gives the base activity the root view of this layout as the view its loading state is tied
     * to.
     */
    @Override
    protected View getLoadingTargetView() {
        return binding.root;
    }

    /**
     * Startup order: read the race id, hand the view model a reference to this activity, style the
     * bars, wire the click handlers, register this activity with the view model, and only then
     * request the race detail, whose reply comes back through callBack.
     */
    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            // The int extra is turned into a string, e.g. 42 becomes "42", matching how raceId is
            // put into bundles and parsed back with Long.valueOf and Integer.parseInt elsewhere.
            raceId = getIntent().getExtras().getInt("raceId") + "";
        }
        // Lets the view model and its bound items reach this activity, for example to deliver a
        // tapped stage through mainCallBack.
        viewModel.activityObservableField.set(this);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.title.setSelected(true);
        initView();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivHome.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        // Registers this activity with the view model as callback and event listener; onDestroy
        // passes null to the first of these so the registration from here is replaced.
        viewModel.initCallBackListener(this);
        viewModel.initListener(this);
        // The reply is handled in callBack as a RaceDetailEntity, which builds all round and stage
        // state.
        viewModel.getRaceDetailInfo(raceId, this);
    }

    /**
     * Routes the tab, sort, collect and sign-up controls to onClick and prepares the rule web
     * page, which receives the current rule text whenever a page in it finishes loading.
     */
    private void initView() {
        binding.raceSort.setOnClickListener(this);
        binding.checkMatch.setOnClickListener(this);
        binding.checkRule.setOnClickListener(this);
        binding.checkRank.setOnClickListener(this);
        binding.mineVideoMatch.setOnClickListener(this);
        binding.inRaceCollect.setOnClickListener(this);
        binding.inMatchSignUp.setOnClickListener(this);

        // The rule page is a fixed H5 address; its content is filled in by JavaScript calls
        // carrying the rule text rather than by changing the URL.
        binding.webView.loadUrl(NetURLConstants.H5_MATCH_RULE_IN);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setAppCacheEnabled(true);
        binding.webView.setBackgroundColor(getResources().getColor(R.color.app_content_background));
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Falls back to an empty string when no selection or rule exists yet, so the
                // JavaScript call always receives a string literal and never the word null.
                String rule = raceMiddleWareEntity != null && raceMiddleWareEntity.getRule() != null ? raceMiddleWareEntity.getRule() : "";
                try {
                    // JSONObject.quote wraps the rule in double quotes and escapes quotes,
                    // backslashes and control characters, so arbitrary rule text becomes one valid
                    // JavaScript string argument. The returned value is ignored and any exception
                    // is swallowed. setCurrentRaceDetail makes the same call, and this hook covers
                    // a rule that was set before the page finished loading.
                    binding.webView.evaluateJavascript("window.sdk.getRule(" + JSONObject.quote(rule) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } catch (Exception ignore) {
                }
            }
        });
    }

    /**
     * Points the ranking page at a new stage and round without touching its settings, so it relies
     * on initRankWebView having configured the view first. The view model's race detail must be
     * present, because its ranking path is read directly.
     */
    public void reloadRankWebView(String stageId, String roundId) {
        // The URL is the H5 base, then the race's ranking path or nothing when that path is empty,
        // then the query; stage 12 and round 3 end in "?stageId=12&roundId=3".
        String url = NetURLConstants.H5 + (TextUtils.isEmpty(viewModel.raceDetail.get().getPopularListUrl()) ? "" : viewModel.raceDetail.get().getPopularListUrl()) + "?stageId=" + stageId + "&roundId=" + roundId;
        binding.webViewRank.loadUrl(url);
    }

    /**
     * 加载赛事的排行榜
     */
    private void initRankWebView(String stageId, String roundId) {
        // Same URL rule as reloadRankWebView, followed by one-time setup of the ranking view:
        // settings, navigation handling and the appSdk JavaScript bridge. It is called once, from
        // callBack, when the first round has at least one stage.
        String url = NetURLConstants.H5 + (TextUtils.isEmpty(viewModel.raceDetail.get().getPopularListUrl()) ? "" : viewModel.raceDetail.get().getPopularListUrl()) + "?stageId=" + stageId + "&roundId=" + roundId;
        binding.webViewRank.loadUrl(url);
        // Remote inspection of web content is switched on only when the installed app carries the
        // debuggable flag, which is set for debug builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        binding.webViewRank.getSettings().setJavaScriptEnabled(true);
        binding.webViewRank.getSettings().setAppCacheEnabled(true);
        binding.webViewRank.setWebChromeClient(new WebChromeClient());
        binding.webViewRank.setBackgroundColor(getResources().getColor(R.color.color_101011));
        binding.webViewRank.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webViewRank.getSettings().setDomStorageEnabled(true);
        // Navigation inside the ranking page: http and https links stay in the same view, and any
        // other scheme is handed to the system as an ACTION_VIEW intent. Returning true marks the
        // URL as handled. If starting the activity throws, for example when no app handles the
        // scheme, false lets the WebView try the URL itself.
        binding.webViewRank.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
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
        // Bridge exposed to page JavaScript as window.appSdk; only the methods marked
        // @JavascriptInterface are callable from the page, and WebView runs them on its own
        // background thread rather than the UI thread.
        binding.webViewRank.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void goToVideo(String videoUrl, int index) {
                try {
                    // TypeToken keeps the generic element type, so Gson builds
                    // VideoRecordRaceEntity objects instead of untyped maps.
                    List<VideoRecordRaceEntity> videoList = new Gson().fromJson(videoUrl, new TypeToken<ArrayList<VideoRecordRaceEntity>>() {
                    }.getType());
                    WeakDataHolder.getInstance().saveData("videoUrlList", videoList);
                    Bundle bundle = getJumpInfo();
                    bundle.putInt("position", index);
                    bundle.putBoolean("h5", true);
                    startActivity(MatchVideoActivity.class, bundle);
                } catch (Exception ignored) {
                    ToastViewUtils.showToastErrorView("同步视频失败，请稍后再试");
                }
            }

            @JavascriptInterface
            public void goToAd(String adInfo) {
                if (TextUtils.isEmpty(adInfo)) {
                    ToastViewUtils.showToastErrorView("同步广告信息失败");
                    return;
                }
                try {
                    AdvertisementDetailEntity advertisementDetailEntity = new Gson().fromJson(adInfo, AdvertisementDetailEntity.class);
                    if (advertisementDetailEntity.getEntityId() == null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", advertisementDetailEntity.getClickUrl());
                        bundle.putString("title", "直播列表");
                        bundle.putInt("type", 2);
                        startActivity(WebTitleActivity.class, bundle);
                    } else if (advertisementDetailEntity.getIsImitate() != null && advertisementDetailEntity.getIsImitate() == 1 && advertisementDetailEntity.getEntityId() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("liveRoomId", advertisementDetailEntity.getEntityId().intValue());
                        bundle.putInt("liveType", 1);
                        bundle.putInt("currentVideoType", 1);
                        startActivity(LiveRoomsActivity.class, bundle);
                    } else {
                        AdControlUtils.gotoActivity(MatchActivity.this, advertisementDetailEntity.getClickUrl());
                    }
                } catch (Exception ignored) {
                    ToastViewUtils.showToastErrorView("同步失败，请稍后再试");
                }
            }

            @JavascriptInterface
            public void getToken() {
                IWuApplication.getIns().getUserService().refreshToken(SPUtils.getInstance().getString("refreshToken"), Constants.DEVICE_INFO)
                        .subscribe(new BaseObserver<BaseEntity<RefreshTokenEntity>>() {
                            @Override
                            protected void onSuccess(BaseEntity<RefreshTokenEntity> refreshTokenEntityBaseEntity) {
                                // Only a 200 code with a non-null payload counts as success; any
                                // other reply leaves the stored tokens unchanged.
                                if (refreshTokenEntityBaseEntity.getCode() == 200) {
                                    RefreshTokenEntity loginEntity = refreshTokenEntityBaseEntity.getData();
                                    if (loginEntity != null) {
                                        AsyncRun.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Both tokens are written to SPUtils before the page
                                                // is called, so later requests use the new pair even
                                                // if the page has navigated away.
                                                SPUtils.getInstance().put("token", loginEntity.getToken());
                                                SPUtils.getInstance().put("refreshToken", loginEntity.getRefreshToken());
                                                currentToken = loginEntity.getToken();
                                                // The token is delivered only while the ranking view
                                                // shows a page from the H5 origin. Because the view
                                                // follows any http or https link, it could by then
                                                // be showing another site.
                                                if (!isH5Page(binding.webViewRank.getUrl())) {
                                                    return;
                                                }
                                                // The token is escaped with JSONObject.quote so it
                                                // reaches window.sdk.getToken as one string literal;
                                                // the JavaScript result is ignored.
                                                binding.webViewRank.evaluateJavascript("window.sdk.getToken(" + JSONObject.quote(currentToken) + ")", new ValueCallback<String>() {
                                                    @Override
                                                    public void onReceiveValue(String value) {
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }

                            // Refresh failures are ignored on purpose: no toast and no call into
                            // the page.
                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) {
                            }
                        });
            }
        }, "appSdk");
    }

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

    /**
     * 初始化viewpager
     */
    public void initViewPager(int groups, boolean isShowMine) {
        // Shows the in-race panel, hooks the stage switch to page selection, and rebuilds the
        // pager adapter for groups pages. raceMiddleWareEntity must already exist when a page is
        // selected, since the listener dereferences it; callBack and the round-switch event both
        // create it before calling here.
        binding.inRace.setVisibility(View.VISIBLE);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips pages whose stage is already current. This happens when a round switch has
                // already recorded the first stage and then moves the pager back to page 0.
                if (raceMiddleWareEntity.getRoundStageId().equals(viewModel.stageList.get(position).observableField.get().getId().toString()))
                    return;
                boolean isGroup = false;
                if (viewModel.stageList.get(position).observableField.get().getType() == 1) {
                    // A stage of type 1 whose status is above 3 is treated as a group stage and
                    // gets sort "group"; any other stage keeps the current sort, e.g. type 1 with
                    // status 3 keeps the previous sort.
                    isGroup = viewModel.stageList.get(position).observableField.get().getStatus() > 3;
                }
                // Only the stage id, sort and stage detail are changed; the null arguments leave
                // round, area, group and sort options as they are. The null rule is turned into an
                // empty string there, so the rule page is sent an empty rule on each swipe.
                setCurrentRaceDetail(null, null,
                        viewModel.stageList.get(position).observableField.get().getId().toString(),
                        null, null,
                        isGroup ? "group" : raceMiddleWareEntity.getSort(),
                        null, null, viewModel.stageList.get(position).observableField.get(), false, null);
                // isDialog is true here because the pager is already on this page; checkViewpager
                // then only updates the selection marks and does not call setCurrentItem again.
                MatchActivity.this.checkViewpager(viewModel.stageList, viewModel.stageList.get(position).observableField.get(), true);
                // The ranking page follows the new stage while keeping the current round id.
                reloadRankWebView(viewModel.stageList.get(position).observableField.get().getId().toString(), raceMiddleWareEntity.getRoundId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initFragment(groups, isShowMine, raceMiddleWareEntity);

    }

    /**
     * Shows or hides the entry that opens the user's own video tab; events from upload and
     * submission flows toggle it.
     */
    public void initMineVideoList(boolean isShow) {
        if (isShow) {
            binding.mineVideoMatch.setVisibility(View.VISIBLE);
        } else {
            binding.mineVideoMatch.setVisibility(View.GONE);
        }
    }

    /**
     * The fragment list comes from the view model, one page per stage. The offscreen limit equals
     * the page count so every stage page stays alive and keeps its state; ViewPager raises a limit
     * below 1, as for a round with no stages, to its default of 1.
     */
    private void initFragment(int count, boolean isShowMine, RaceMiddleWareEntity raceMiddleWareEntity) {
        RebuildingFragmentStatePagerAdapter adapter = new RebuildingFragmentStatePagerAdapter(getSupportFragmentManager(), viewModel.initFragment(count, isShowMine, raceMiddleWareEntity));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(count);
    }

    /**
     * 头部title加载
     */
    public void checkTopBar(int selectTab) {
        //加粗
        binding.matchTitle.getPaint().setFakeBoldText(selectTab == 0);
        // Tab indexes: 0 match info, 1 own videos, 2 rules, 3 ranking. The chosen tab gets bold,
        // size 15 text, the highlight color and its underline, and only its content panel is
        // shown; any other index leaves every tab plain and every panel hidden.
        binding.matchMineVideoTitle.getPaint().setFakeBoldText(selectTab == 1);
        binding.ruleTitle.getPaint().setFakeBoldText(selectTab == 2);
        binding.rankTitle.getPaint().setFakeBoldText(selectTab == 3);
        binding.matchTitle.setTextSize(selectTab == 0 ? 15 : 14);
        binding.matchMineVideoTitle.setTextSize(selectTab == 1 ? 15 : 14);
        binding.ruleTitle.setTextSize(selectTab == 2 ? 15 : 14);
        binding.rankTitle.setTextSize(selectTab == 3 ? 15 : 14);

        binding.matchTitle.setTextColor(selectTab == 0 ? getResources().getColor(R.color.color_E0FB10) : getResources().getColor(R.color.text_hint));
        binding.matchMineVideoTitle.setTextColor(selectTab == 1 ? getResources().getColor(R.color.color_E0FB10) : getResources().getColor(R.color.text_hint));
        binding.ruleTitle.setTextColor(selectTab == 2 ? getResources().getColor(R.color.color_E0FB10) : getResources().getColor(R.color.text_hint));
        binding.rankTitle.setTextColor(selectTab == 3 ? getResources().getColor(R.color.color_E0FB10) : getResources().getColor(R.color.text_hint));

        binding.matchLine.setVisibility(selectTab == 0 ? View.VISIBLE : View.GONE);
        binding.mineVideoLine.setVisibility(selectTab == 1 ? View.VISIBLE : View.GONE);
        binding.ruleLine.setVisibility(selectTab == 2 ? View.VISIBLE : View.GONE);
        binding.rankLine.setVisibility(selectTab == 3 ? View.VISIBLE : View.GONE);
        binding.matchInfo.setVisibility(selectTab == 0 ? View.VISIBLE : View.GONE);
        binding.mineVideo.setVisibility(selectTab == 1 ? View.VISIBLE : View.GONE);
        // The rule and ranking pages are tab panels themselves, so switching tabs only toggles
        // their visibility and keeps their loaded content.
        binding.webView.setVisibility(selectTab == 2 ? View.VISIBLE : View.GONE);

        binding.webViewRank.setVisibility(selectTab == 3 ? View.VISIBLE : View.GONE);
        // The ranking page is reloaded on every tab change, including switches away from it, so it
        // is fresh whenever it is shown again.
        binding.webViewRank.reload();
    }

    /**
     * Builds the extras shared by the sign-up, upload, certification, video and ranking screens
     * from the current selection and the race detail. It needs raceMiddleWareEntity, the view
     * model's race detail and the current stage detail to be non-null, since several of them are
     * read without checks.
     */
    public Bundle getJumpInfo() {
        Bundle bundle = new Bundle();

        bundle.putString("raceId", raceMiddleWareEntity.getRaceId());
        bundle.putString("roundId", raceMiddleWareEntity.getRoundId());
        bundle.putString("roundStageId", raceMiddleWareEntity.getRoundStageId());
        bundle.putString("raceName", viewModel.raceDetail.get().getName());
        bundle.putBoolean("isCanApply", viewModel.raceDetail.get().getCanApply());

        // For certification type 1 with a round that reports a current stage id, upload permission
        // comes from that stage in the round's list, and roundStageId is replaced by that stage's
        // id, which can differ from the stage being viewed. If no stage matches, no
        // isCanUploadVideo entry is written at all.
        if (viewModel.raceDetail.get().getUserCertType() != null && viewModel.raceDetail.get().getUserCertType() == 1) {
            if (raceMiddleWareEntity.getRaceRoundDetailEntity() != null) {
                Long currentStageId = raceMiddleWareEntity.getRaceRoundDetailEntity().getCurrentStageId();
                if (currentStageId != null) {
                    for (RaceStageDetailEntity i : raceMiddleWareEntity.getRaceRoundDetailEntity().getStages()) {
                        if (i.getId().longValue() == currentStageId.longValue()) {
                            bundle.putBoolean("isCanUploadVideo", Boolean.TRUE.equals(i.getCanUploadVideo()));
                            bundle.putString("roundStageId", i.getId() + "");
                            break;
                        }
                    }
                } else {
                    // Fallback used by every other path: the viewed stage's canUploadVideo, or
                    // false when the stage or the flag is null.
                    bundle.putBoolean("isCanUploadVideo", raceMiddleWareEntity.getRaceStageDetailEntity() != null && raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo() != null ? raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo() : false);
                }
            } else {
                bundle.putBoolean("isCanUploadVideo", raceMiddleWareEntity.getRaceStageDetailEntity() != null && raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo() != null ? raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo() : false);
            }
        } else {
            bundle.putBoolean("isCanUploadVideo", raceMiddleWareEntity.getRaceStageDetailEntity() != null && raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo() != null ? raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo() : false);
        }
        bundle.putString("sort", raceMiddleWareEntity.getSort());
        bundle.putString("groupId", raceMiddleWareEntity.getGroupId());
        bundle.putString("raceAreaId", raceMiddleWareEntity.getRaceAreaId());

        bundle.putBoolean("isApplied", viewModel.raceDetail.get().getApplied());

        // A null certification type travels as -1, so receivers can tell "not certified" apart
        // from types 0 and 1.
        bundle.putInt("userCertType", viewModel.raceDetail.get().getUserCertType() == null ? -1 : viewModel.raceDetail.get().getUserCertType());
        // A null upload video type is sent as 0, and any other value is passed through unchanged.
        bundle.putInt("uploadVideoType", raceMiddleWareEntity.getRaceStageDetailEntity().getUploadVideoType() == null || raceMiddleWareEntity.getRaceStageDetailEntity().getUploadVideoType() == 0 ? 0 : raceMiddleWareEntity.getRaceStageDetailEntity().getUploadVideoType());
        // Missing background music becomes an empty string, so receivers never read null for this
        // key.
        bundle.putString("uploadVideoMusic", TextUtils.isEmpty(raceMiddleWareEntity.getRaceStageDetailEntity().getUploadVideoMusic()) ? "" : raceMiddleWareEntity.getRaceStageDetailEntity().getUploadVideoMusic());
        // A null duration is sent as 0.
        bundle.putInt("videoDuration", raceMiddleWareEntity.getRaceStageDetailEntity().getVideoDuration() == null ? 0 : raceMiddleWareEntity.getRaceStageDetailEntity().getVideoDuration());
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the layout reaches the view model.
        return BR.matchViewModel;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_home:
                startActivity(MainActivity.class);
                break;
            case R.id.mine_video_match:
                checkTopBar(1);
                break;
            case R.id.checkRule:
                checkTopBar(2);
                break;
            case R.id.checkRank:
                checkTopBar(3);
                break;
            case R.id.checkMatch:
                checkTopBar(0);
                break;
            case R.id.in_race_collect:
                // Toggles the collection state: a collected race sends "reduce", otherwise "add",
                // and the reply comes back to callBack as that string. Nothing happens before the
                // race detail has loaded.
                if (viewModel.raceDetail.get() != null)
                    viewModel.collectionRace(Long.valueOf(raceId), viewModel.raceDetail.get().isCollect() ? "reduce" : "add", this);
                break;
            case R.id.race_sort:
                {
                    // Reuses the dialog cached for the current page, so a filter picked earlier on
                    // this page is still shown.
                    if (dialogs.get(binding.viewPager.getCurrentItem()) != null) {
                        dialogs.get(binding.viewPager.getCurrentItem()).show();
                        return;
                    }
                    boolean isGroup = false;
                    if (raceMiddleWareEntity != null && raceMiddleWareEntity.getRaceStageDetailEntity() != null) {
                        // The group flag uses the same rule as page selection: stage type 1 with a
                        // status above 3.
                        isGroup = raceMiddleWareEntity.getRaceStageDetailEntity().getType() == 1
                                && raceMiddleWareEntity.getRaceStageDetailEntity().getStatus() > 3;
                    }
                    // This flag is true when the entity, the stage or its isShowQueryParam value
                    // is missing or the value is 0, and false for any other value.
                    boolean isShowQueryParam = raceMiddleWareEntity == null || raceMiddleWareEntity.getRaceStageDetailEntity() == null
                            || raceMiddleWareEntity.getRaceStageDetailEntity().getIsShowQueryParam() == null || raceMiddleWareEntity.getRaceStageDetailEntity().getIsShowQueryParam() == 0;
                    RaceSortDialog dialog = new RaceSortDialog(this, isGroup, isShowQueryParam);
                    // The options are the ones cached for the current stage, or an empty list
                    // while the group tree request started by setCurrentRaceDetail has not yet
                    // answered. The dialog keeps the list it was given when created.
                    dialog.setSortList(raceMiddleWareEntity != null && raceMiddleWareEntity.getSortList() != null && raceMiddleWareEntity.getSortList().get(raceMiddleWareEntity.getRoundStageId()) != null ? raceMiddleWareEntity.getSortList().get(raceMiddleWareEntity.getRoundStageId()) :
                            new ArrayList<>());
                    // Cached under the page index, not the stage id; the round-switch event clears
                    // this map.
                    dialogs.put(binding.viewPager.getCurrentItem(), dialog);
                    dialog.show();
                }
                break;
            case R.id.iv_search:
                // Searching needs the current stage and filters, so without a selection only an
                // error toast is shown.
                if (raceMiddleWareEntity == null) {
                    ToastViewUtils.showToastErrorView("同步赛事信息失败，请退出页面后重试");
                    return;
                }
                SearchInfoDialog searchInfoDialog = new SearchInfoDialog(raceMiddleWareEntity.getRoundStageId(), raceMiddleWareEntity.getSort(), raceMiddleWareEntity.getGroupId(), raceMiddleWareEntity.getRaceAreaId());
                searchInfoDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                searchInfoDialog.show(getSupportFragmentManager(), "dialogSearch");
                break;
            case R.id.in_match_sign_up:
                // Reviewers go to the review home page with round and stage data; this path needs
                // the round and stage details to be set, because they are read without null
                // checks.
                if (raceMiddleWareEntity != null
                        && raceMiddleWareEntity.getAssessor() != null
                        && raceMiddleWareEntity.getAssessor()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromRace", true);
                    bundle.putString("roundId", raceMiddleWareEntity.getRaceRoundDetailEntity().getId().toString());
                    bundle.putString("roundName", raceMiddleWareEntity.getRaceRoundDetailEntity().getName().toString());
                    bundle.putString("endTime", raceMiddleWareEntity.getRaceRoundDetailEntity().getEndTime());
                    bundle.putString("gradeType", raceMiddleWareEntity.getRaceStageDetailEntity().getGradeType());
                    bundle.putInt("raceId", Integer.parseInt(raceId));
                    startActivity(MatchHomePageActivity.class, bundle);
                } else if (viewModel.raceDetail.get() != null) {
                    // For other users the certification type decides the target. null asks for
                    // certification first; type 0 goes to upload if already applied, otherwise to
                    // sign-up with from 0; type 1 goes to the sign-up flow for managed users. Any
                    // other value does nothing.
                    if (viewModel.raceDetail.get().getUserCertType() == null) {
                        CustomDialog confirmDialog = new CustomDialog(this, "您还未进行认证，请先进行认证。", "取消", "去认证", null);
                        confirmDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                            @Override
                            public void onSubmitListener(Object data) {
                                startActivity(MatchAuthenticationActivity.class, getJumpInfo());
                            }

                            @Override
                            public void onCancelListener() {
                            }
                        });
                        confirmDialog.show();
                    } else if (viewModel.raceDetail.get().getUserCertType() == 0 || viewModel.raceDetail.get().getUserCertType() == 1) {
                        if (viewModel.raceDetail.get().getUserCertType() == 0) {
                            if (viewModel.raceDetail.get().getApplied()) {
                                startActivity(UploadVideoActivity.class, getJumpInfo());
                            } else {
                                Bundle bundle = getJumpInfo();
                                bundle.putInt("from", 0);
                                startActivity(SignUpActivity.class, bundle);
                            }
                        } else if (viewModel.raceDetail.get().getUserCertType() == 1) {
                            startActivity(SignUpAddUserManagementActivity.class, getJumpInfo());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Banner image URLs are collected in the same order as the advertisements, so a tapped banner
     * position indexes straight back into the list. The quick-live entry is shown only when at
     * least one banner exists.
     */
    public void setBannerAD(List<AdvertisementDetailEntity> banners) {
        List<String> strings = new ArrayList<>();
        for (AdvertisementDetailEntity i : banners) {
            strings.add(i.getUrl());
        }
        if (strings.size() > 0) {
            binding.gotoLiveFast.setVisibility(View.VISIBLE);
        } else {
            binding.gotoLiveFast.setVisibility(View.GONE);
        }
        // Tap routing matches goToAd: no entity id opens the click URL in a titled web screen,
        // isImitate 1 opens a live room by entity id, and anything else goes to AdControlUtils.
        binding.banner.initBannerImageView(strings, new RecyclerViewBannerBase.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AdvertisementDetailEntity advertisementDetailEntity = banners.get(position);
                if (advertisementDetailEntity.getEntityId() == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", advertisementDetailEntity.getClickUrl());
                    bundle.putString("title", "直播列表");
                    bundle.putInt("type", 2);
                    startActivity(WebTitleActivity.class, bundle);
                } else if (advertisementDetailEntity.getIsImitate() != null && advertisementDetailEntity.getIsImitate() == 1 && advertisementDetailEntity.getEntityId() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("liveRoomId", advertisementDetailEntity.getEntityId().intValue());
                    bundle.putInt("liveType", 1);
                    bundle.putInt("currentVideoType", 1);
                    startActivity(LiveRoomsActivity.class, bundle);
                } else {
                    AdControlUtils.gotoActivity(MatchActivity.this, advertisementDetailEntity.getClickUrl());
                }
            }
        });
    }

    /**
     * requestCallBack
     */
    @Override
    public void callBack(Object result) {
        // Replies are dispatched by type: a RaceDetailEntity is a full race load, a List holds
        // sort options for the current stage, and a String is the collection result "add" or
        // something else.
        if (result instanceof RaceDetailEntity) {
            RaceDetailEntity raceDetailEntity = (RaceDetailEntity) result;
            Map<String, Object> param = new HashMap<>();
            // The analytics event always gets a race name; an empty name is replaced by a fixed
            // placeholder text.
            param.put("race_Name", TextUtils.isEmpty(raceDetailEntity.getName()) ? "暂无赛事名称" : raceDetailEntity.getName());
            param.put("race_Id_Info", "" + raceId);
            BuryingPointManager.detailPoint(BuryingPointManager.PointType.RACE_DETAIL, param);
            Bundle bundle = new Bundle();
            bundle.putString("raceId", raceId);
            // The own-video tab content is replaced with a new MatchPKFragment on every detail
            // load, including reloads triggered by reloadBaseInfo.
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.mine_video, MatchPKFragment.getInstance(bundle)).commit();
            // Only the first round is set up on load; it is marked selected and the stage list is
            // rebuilt from scratch.
            if (raceDetailEntity.getRounds() != null && raceDetailEntity.getRounds().size() > 0) {
                raceDetailEntity.getRounds().get(0).setSelect(true);
                viewModel.stageList.clear();
                if (raceDetailEntity.getRounds().get(0).getStages() != null && raceDetailEntity.getRounds().get(0).getStages().size() > 0) {
                    for (int i = 0; i < raceDetailEntity.getRounds().get(0).getStages().size(); i++) {
                        RaceStageDetailEntity raceStageDetailEntity = raceDetailEntity.getRounds().get(0).getStages().get(i);
                        // The first stage becomes the selection. Its sort is "group" for type 1
                        // with status above 3, "" when isShowQueryParam is set and non-zero, and
                        // "popular" otherwise; e.g. type 0 with flag null gives "popular". An
                        // empty sort leaves the entity's sort unchanged.
                        if (i == 0) {
                            raceStageDetailEntity.setIsSelect(true);
                            setCurrentRaceDetail(raceDetailEntity.getAssessor() != null && raceDetailEntity.getAssessor(),
                                    raceDetailEntity.getRounds().get(0).getId().toString(),
                                    raceDetailEntity.getRounds().get(0).getStages().get(0).getId().toString(),
                                    null, null,
                                    raceDetailEntity.getRounds().get(0).getStages().get(0).getType() == 1
                                            && raceDetailEntity.getRounds().get(0).getStages().get(0).getStatus() > 3 ? "group" : raceDetailEntity.getRounds().get(0).getStages().get(0).getIsShowQueryParam() != null &&
                                            raceDetailEntity.getRounds().get(0).getStages().get(0).getIsShowQueryParam() != 0 ? "" : "popular",
                                    null, raceDetailEntity.getRounds().get(0), raceDetailEntity.getRounds().get(0).getStages().get(0), false, raceDetailEntity.getRounds().get(0).getCompRules());
                        }
                        // Every stage of the round gets an item model, in server order, and pager
                        // page i matches list item i.
                        viewModel.stageList.add(new MatchStagesItemViewModel(viewModel, raceStageDetailEntity));
                    }
                }
                // A round without a stage list still gets a pager, built with zero pages.
                initViewPager(raceDetailEntity.getRounds().get(0).getStages() == null ? 0 : raceDetailEntity.getRounds().get(0).getStages().size(), false);
                //刷新排行榜webview
                if (raceDetailEntity.getRounds().get(0).getStages() != null && raceDetailEntity.getRounds().get(0).getStages().size() > 0) {
                    // The ranking page is configured only when a first stage exists to supply its
                    // stage id.
                    initRankWebView(raceDetailEntity.getRounds().get(0).getStages().get(0).getId().toString(), raceDetailEntity.getRounds().get(0).getId().toString());
                }
                // The quick-live entry stays hidden until the banner reply arrives, and
                // setBannerAD shows it again only when banners exist.
                binding.gotoLiveFast.setVisibility(View.GONE);
                viewModel.getAdvertisementDetailWithOther(raceDetailEntity.getRounds().get(0).getId().toString(), "6", new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object result) {
                        setBannerAD((List<AdvertisementDetailEntity>) result);
                    }
                });
            }
        } else if (result instanceof List) {
            // Options arrive for the stage that is current when the reply is handled, and empty
            // lists are not stored, so the next stage selection requests them again.
            List<RaceSortEntity> sortList = (List<RaceSortEntity>) result;
            if (sortList != null && sortList.size() > 0) {
                raceMiddleWareEntity.getSortList().put(raceMiddleWareEntity.getRoundStageId(), sortList);
            }
        } else if (result instanceof String) {
            // "add" means the race is now collected; any other string counts as removed.
            // notifyChange makes the bound views redraw the collect state.
            if (((String) result).equals("add")) {
                ToastUtils.showShort("收藏赛事成功");
                viewModel.raceDetail.get().setCollect(true);
            } else {
                ToastUtils.showShort("取消收藏成功");
                viewModel.raceDetail.get().setCollect(false);
            }
            viewModel.raceDetail.notifyChange();
        }
    }

    /**
     * 修改比赛详情，应对比赛中的切换场次
     *
     * @param isAssessor 用户是否为裁判
     */
    public void setCurrentRaceDetail(Boolean isAssessor, String roundId, String roundStageId, String raceAreaId, String groupId, String sort,
                                     Map sortList, RaceRoundDetailEntity raceRoundDetailID, RaceStageDetailEntity stageDetail, boolean isSend, String rule) {
        // Every selection change passes through here. Null or empty arguments leave that field
        // unchanged, except rule, which is always overwritten, with null becoming "". The entity
        // is created on first use and seeded with the race id.
        if (raceMiddleWareEntity == null) {
            raceMiddleWareEntity = new RaceMiddleWareEntity();
            raceMiddleWareEntity.setRaceId(raceId);
        }
        if (isAssessor != null) {
            raceMiddleWareEntity.setAssessor(isAssessor);
        }
        if (TextUtils.isEmpty(rule)) {
            rule = "";
        }
        raceMiddleWareEntity.setRule(rule);
        // Pushes the rule to the rule page right away; onPageFinished repeats the push in case the
        // page was still loading.
        binding.webView.evaluateJavascript("window.sdk.getRule(" + JSONObject.quote(rule) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
        if (raceRoundDetailID != null) {
            raceMiddleWareEntity.setRaceRoundDetailEntity(raceRoundDetailID);
        }
        if (stageDetail != null) {
            raceMiddleWareEntity.setRaceStageDetailEntity(stageDetail);
        }
        // switchRaceRoundsAndStages reads both the round and the stage detail, so when only one of
        // them is passed the other must already be stored from an earlier call.
        if (stageDetail != null || raceRoundDetailID != null) {
            switchRaceRoundsAndStages();
            modifyStatus();
        }
        // A given sort map replaces the cached options as a whole, not stage by stage.
        if (sortList != null)
            raceMiddleWareEntity.setSortList(sortList);
        if (!TextUtils.isEmpty(roundId))
            raceMiddleWareEntity.setRoundId(roundId);
        if (!TextUtils.isEmpty(roundStageId)) {
            raceMiddleWareEntity.setRoundStageId(roundStageId);
            Map<String, List<RaceSortEntity>> sortMap = raceMiddleWareEntity.getSortList();
            // If no options are cached for the stage, or only an empty list, the group tree is
            // requested; the reply lands in callBack's List branch and is stored under the current
            // stage.
            if (sortMap.get(roundStageId) == null || sortMap.get(roundStageId).size() == 0) {
                viewModel.getRaceGroupTree(Long.parseLong(roundStageId), this);
            }
        }
        if (!TextUtils.isEmpty(raceAreaId))
            raceMiddleWareEntity.setRaceAreaId(raceAreaId.equals("-1") ? null : raceAreaId);
        if (!TextUtils.isEmpty(groupId))
            raceMiddleWareEntity.setGroupId(groupId.equals("-1") ? null : groupId);
        // An empty sort keeps the previous one, so callers that pass "" leave the stored sort as
        // it was.
        if (!TextUtils.isEmpty(sort))
            raceMiddleWareEntity.setSort(sort);
        // Event 107 broadcasts the whole selection; every call in this class passes false.
        if (isSend)
            RxBus.getDefault().post(new EventCenter<>(107, raceMiddleWareEntity));
        // The button is styled only when the race detail, stage and round are all known. When
        // signing up is open, unverified users and type 0 users who have not applied see the
        // sign-up text. Applied type 0 users see upload only if the round allows it, and the
        // button is active only when the stage allows it; type 1 users always see upload.
        if (viewModel.raceDetail.get() != null && raceMiddleWareEntity.getRaceStageDetailEntity() != null && raceMiddleWareEntity.getRaceRoundDetailEntity() != null) {
            if (viewModel.raceDetail.get().getCanApply()) {
                //可以报名 分为是否可以报名两个方面 + 是否已经报名
                binding.inMatchSignUp.setEnabled(true);
                if (viewModel.raceDetail.get().getUserCertType() == null) {
                    //未进行认证 需要展示当前条目
                    binding.container.setVisibility(View.VISIBLE);
                    binding.inMatchSignUp.setText("立即报名");
                } else if (viewModel.raceDetail.get().getUserCertType() == 0) {
                    //判断用户在该轮是否报名 未报名显示立即报名
                    if (viewModel.raceDetail.get().getApplied() != null && !viewModel.raceDetail.get().getApplied()) {
                        binding.container.setVisibility(View.VISIBLE);
                        binding.inMatchSignUp.setText("立即报名");
                    } else {
                        //是否可以上传视频 如果可以上传视频则上传视频 否则不显示
                        if (raceMiddleWareEntity.getRaceRoundDetailEntity().getAuthUploadVideo() != null && raceMiddleWareEntity.getRaceRoundDetailEntity().getAuthUploadVideo()) {
                            binding.container.setVisibility(View.VISIBLE);
                            binding.inMatchSignUp.setText("上传视频");
                            if (raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo() != null && raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo()) {
                                binding.inMatchSignUp.setBackgroundResource(R.drawable.shape_buy);
                                binding.inMatchSignUp.setEnabled(true);
                            } else {
                                binding.inMatchSignUp.setBackgroundResource(R.drawable.shape_view_round_6_585858);
                                binding.inMatchSignUp.setEnabled(false);
                            }
                        } else {
                            binding.container.setVisibility(View.GONE);
                        }
                    }
                } else if (viewModel.raceDetail.get().getUserCertType() == 1) {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.inMatchSignUp.setText("上传视频");
                }
            } else {
                //不可以报名
                if (viewModel.raceDetail.get().getUserCertType() == null) {
                    //未进行认证 不展示当前条目
                    binding.container.setVisibility(View.GONE);
                } else if (viewModel.raceDetail.get().getUserCertType() == 0) {
                    if (viewModel.raceDetail.get().getApplied() != null && viewModel.raceDetail.get().getApplied()) {
                        //是否可以上传视频 如果可以上传视频则上传视频 否则不显示
                        if (raceMiddleWareEntity.getRaceRoundDetailEntity().getAuthUploadVideo() != null && raceMiddleWareEntity.getRaceRoundDetailEntity().getAuthUploadVideo()) {
                            binding.container.setVisibility(View.VISIBLE);
                            binding.inMatchSignUp.setText("上传视频");
                            if (raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo() != null && raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo()) {
                                binding.inMatchSignUp.setBackgroundResource(R.drawable.shape_buy);
                                binding.inMatchSignUp.setEnabled(true);
                            } else {
                                binding.inMatchSignUp.setBackgroundResource(R.drawable.shape_view_round_6_585858);
                                binding.inMatchSignUp.setEnabled(false);
                            }
                        } else {
                            binding.container.setVisibility(View.GONE);
                        }
                    } else {
                        binding.container.setVisibility(View.GONE);
                    }
                } else if (viewModel.raceDetail.get().getUserCertType() == 1) {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.inMatchSignUp.setText("上传视频");
                    binding.inMatchSignUp.setEnabled(true);
                }
            }
        }
        // Reviewers override everything above with the review text. It is greyed and disabled only
        // when the stage is known, canAssess is not true and the status is at most 3; e.g.
        // canAssess false with status 2 disables it, while status 4 enables it.
        if (raceMiddleWareEntity.getAssessor() != null && raceMiddleWareEntity.getAssessor()) {
            binding.container.setVisibility(View.VISIBLE);
            binding.inMatchSignUp.setText("点评区");
            if (raceMiddleWareEntity.getRaceStageDetailEntity() != null && (raceMiddleWareEntity.getRaceStageDetailEntity().getCanAssess() == null || !raceMiddleWareEntity.getRaceStageDetailEntity().getCanAssess()) && raceMiddleWareEntity.getRaceStageDetailEntity().getStatus() != null && raceMiddleWareEntity.getRaceStageDetailEntity().getStatus() <= 3) {
                binding.inMatchSignUp.setBackgroundResource(R.drawable.shape_view_round_6_585858);
                binding.inMatchSignUp.setEnabled(false);
            } else {
                binding.inMatchSignUp.setBackgroundResource(R.drawable.shape_buy);
                binding.inMatchSignUp.setEnabled(true);
            }
        }
    }

    /**
     * 切换到选中的场次
     */
    @Override
    public void mainCallBack(Object result) {
        // Receives a stage tapped in the stage list. An already-current stage is ignored.
        // Otherwise checkViewpager moves the pager, and the resulting page selection performs the
        // actual stage switch.
        if (result instanceof RaceStageDetailEntity) {
            RaceStageDetailEntity raceStageDetailEntity = (RaceStageDetailEntity) result;
            if (raceStageDetailEntity.getId().toString().equals(raceMiddleWareEntity.getRoundStageId())) {
                return;
            }
            checkViewpager(viewModel.stageList, raceStageDetailEntity, false);
        }
    }

    /**
     * 赛事list切换
     */
    public void checkViewpager(ObservableList<MatchStagesItemViewModel> list, RaceStageDetailEntity raceStageDetailEntity, boolean isDialog) {
        // Marks the stage whose id equals the given one as selected and all others as unselected,
        // then notifies each item so its view redraws. With isDialog false it also moves the pager
        // to that index. If no id matches, every item ends up unselected.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).observableField.get().getId().equals(raceStageDetailEntity.getId())) {
                    list.get(i).observableField.get().setIsSelect(true);
                    if (!isDialog)
                        binding.viewPager.setCurrentItem(i);
                } else {
                    list.get(i).observableField.get().setIsSelect(false);
                }
                list.get(i).observableField.notifyChange();
            }
        }
    }

    /**
     * 切换当前显示的轮次和场次
     */
    public void switchRaceRoundsAndStages() {
        // Copies the round name and upload state into the race detail for display. Type 1 means
        // uploaded with the stage still open for uploads, 2 means uploaded with uploads closed,
        // and 3 means nothing uploaded yet. These three cases cover every input, so the starting 0
        // is always replaced.
        String roundsName = raceMiddleWareEntity.getRaceRoundDetailEntity().getName();
        boolean isUploadVideo = raceMiddleWareEntity.getRaceRoundDetailEntity().getUploadedVideo();
        boolean isCanUploadVideo = Boolean.TRUE.equals(raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo());
        int type = 0;
        if (isUploadVideo && isCanUploadVideo) {
            type = 1;
        } else if (isUploadVideo && !isCanUploadVideo) {
            type = 2;
        } else if (!isUploadVideo) {
            type = 3;
        }
        viewModel.raceDetail.get().setRoundsName(roundsName);
        viewModel.raceDetail.get().setUploadedVideo(isUploadVideo);
        viewModel.raceDetail.get().setUpLoadVideoType(type);
        viewModel.raceDetail.notifyChange();
    }


    public void reloadBaseInfo() {
        // Shows the loading state, then repeats the first detail request; callBack rebuilds the
        // round, stages, pager and banner from the reply.
        toggleShowLoading(true, "正在加载中...");
        viewModel.getRaceDetailInfo(raceId, this);
    }

    /**
     * RxBus事件回调
     */
    @Override
    public void onRxBusListener(Object object) {
        // Handles app events by code. 116 and 110 set certification type 1 or 0, and 111 marks the
        // user as applied. 108 switches round, 109 applies a filter, and 112 and 256 clear or set
        // the upload permission of a round. 113, 255 and 254 show or hide the own-video tab, 188
        // and 133 open ranking or video screens, and 999 reloads when nothing is selected.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            case 116:
                viewModel.raceDetail.get().setUserCertType(1);
                viewModel.raceDetail.notifyChange();
                binding.container.setVisibility(View.VISIBLE);
                binding.inMatchSignUp.setText("上传视频");
                break;
            case 108: {
                //切换轮次
                dialogs.clear();
                viewModel.stageList.clear();
                RaceRoundDetailEntity roundEntity = (RaceRoundDetailEntity) eventCenter.getData();
                String firstStageId = "";
                // The first stage is selected and its id kept for the ranking page; the round's
                // stage list must not be empty, since its first element is read below.
                for (int i = 0; i < roundEntity.getStages().size(); i++) {
                    RaceStageDetailEntity raceStageDetailEntity = roundEntity.getStages().get(i);
                    if (i == 0) {
                        firstStageId = raceStageDetailEntity.getId().toString();
                        raceStageDetailEntity.setIsSelect(true);
                        roundEntity.setSelect(true);
                    }
                    viewModel.stageList.add(new MatchStagesItemViewModel(viewModel, raceStageDetailEntity));
                }
                reloadRankWebView(firstStageId, roundEntity.getId().toString());
                // A new selection object drops the old round's sort, filters and cached options.
                raceMiddleWareEntity = new RaceMiddleWareEntity();
                raceMiddleWareEntity.setRaceId(raceId);
                RaceStageDetailEntity firstStage = roundEntity.getStages().get(0);
                boolean isGroupStage = firstStage.getType() == 1 && firstStage.getStatus() > 3;
                Boolean isAssessor = viewModel.raceDetail.get() != null
                        && viewModel.raceDetail.get().getAssessor() != null
                        && viewModel.raceDetail.get().getAssessor();
                // Same sort rule as the first load: "group" for a type 1 stage above status 3,
                // "popular" when isShowQueryParam is null or 0, otherwise "", which leaves the
                // fresh entity's sort unset.
                String sort = "";
                if (isGroupStage) {
                    sort = "group";
                } else if (firstStage.getIsShowQueryParam() == null || firstStage.getIsShowQueryParam() == 0) {
                    sort = "popular";
                }
                setCurrentRaceDetail(isAssessor, roundEntity.getId().toString(), firstStage.getId().toString(),
                        null, null, sort, null, roundEntity, firstStage, false, roundEntity.getCompRules());
                // The pager is rebuilt after the selection exists, because its page listener reads
                // it.
                initViewPager(roundEntity.getStages().size(), false);
                // Only the round matching the event's id by string comparison stays marked as
                // selected in the race detail.
                for (int i = 0; i < viewModel.raceDetail.get().getRounds().size(); i++) {
                    if (viewModel.raceDetail.get().getRounds().get(i).getId().toString().equals(roundEntity.getId().toString())) {
                        viewModel.raceDetail.get().getRounds().get(i).setSelect(true);
                    } else {
                        viewModel.raceDetail.get().getRounds().get(i).setSelect(false);
                    }
                }
                viewModel.raceDetail.notifyChange();
                // Marks the first stage and moves the pager to page 0; the page listener skips it
                // because this stage is already current.
                checkViewpager(viewModel.stageList, firstStage, false);
                binding.gotoLiveFast.setVisibility(View.GONE);
                viewModel.getAdvertisementDetailWithOther(roundEntity.getId().toString(), "6", new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object result) {
                        setBannerAD((List<AdvertisementDetailEntity>) result);
                    }
                });
                break;
            }
            case 110:
                viewModel.raceDetail.get().setUserCertType(0);
                viewModel.raceDetail.notifyChange();
                binding.container.setVisibility(View.VISIBLE);
                binding.inMatchSignUp.setText("立即报名");
                break;
            case 111:
                viewModel.raceDetail.get().setApplied(true);
                viewModel.raceDetail.notifyChange();
                binding.container.setVisibility(View.VISIBLE);
                binding.inMatchSignUp.setText("上传视频");
                break;
            case 113:
            case 255:
                initMineVideoList(true);
                break;
            case 112: {
                //修改提交报名记录，后续重新报名验证
                CustomMatchEntity customMatchEntity = ((CustomMatchEntity) eventCenter.getData());
                // A submission that asks to show the user's videos also reveals that tab,
                // refreshes its fragment and switches to it.
                if (customMatchEntity.isCheckMyVideo()) {
                    initMineVideoList(true);
                    MatchPKFragment.getInstance(null).refreshData();
                    checkTopBar(1);
                }
                String roundId = customMatchEntity.getRoundId();
                String stageId = customMatchEntity.getRoundStageId();
                // The first round in the race detail with the event's round id loses its upload
                // permission, and the button is restyled.
                for (int i = 0; i < viewModel.raceDetail.get().getRounds().size(); i++) {
                    if (roundId.equals(viewModel.raceDetail.get().getRounds().get(i).getId().toString())) {
                        viewModel.raceDetail.get().getRounds().get(i).setAuthUploadVideo(false);
                        viewModel.raceDetail.notifyChange();
                        modifyStatus();
                        break;
                    }
                }
                // The current selection's round object is updated too when it is the same round,
                // so later button updates read the new flag.
                if (raceMiddleWareEntity != null && raceMiddleWareEntity.getRoundId().equals(roundId)) {
                    raceMiddleWareEntity.getRaceRoundDetailEntity().setAuthUploadVideo(false);
                }
                break;
            }
            case 254:
                checkTopBar(0);
                initMineVideoList(false);
                break;
            case 256: {
                VideoRecordRaceEntity videoRecordRaceEntity = (VideoRecordRaceEntity) eventCenter.getData();
                if (videoRecordRaceEntity != null) {
                    for (int i = 0; i < viewModel.raceDetail.get().getRounds().size(); i++) {
                        // Same matching as for event 112, but it grants upload permission for the
                        // round named by the uploaded record.
                        if (videoRecordRaceEntity.getRoundId().toString().equals(viewModel.raceDetail.get().getRounds().get(i).getId().toString())) {
                            viewModel.raceDetail.get().getRounds().get(i).setAuthUploadVideo(true);
                            viewModel.raceDetail.notifyChange();
                            modifyStatus();
                            break;
                        }
                    }
                }
                if (raceMiddleWareEntity != null && raceMiddleWareEntity.getRoundId().equals(videoRecordRaceEntity.getRoundId().toString())) {
                    raceMiddleWareEntity.getRaceRoundDetailEntity().setAuthUploadVideo(true);
                }
                break;
            }
            case 188: {
                // The ranking screen receives the usual jump info plus the whole race detail as a
                // serializable extra.
                Bundle bundle = getJumpInfo();
                bundle.putSerializable("RaceDetailEntity", viewModel.raceDetail.get());
                startActivity(MatchRankingActivity.class, bundle);
                break;
            }
            case 133: {
                // The event data is the index of the tapped video, passed on as position.
                int position = (int) eventCenter.getData();
                Bundle args = getJumpInfo();
                args.putInt("position", position);
                startActivity(MatchVideoActivity.class, args);
                break;
            }
            case 999:
                // Reloads only when no selection exists yet or no round was recorded; otherwise
                // the event is ignored.
                if (raceMiddleWareEntity == null) {
                    reloadBaseInfo();
                } else if (TextUtils.isEmpty(raceMiddleWareEntity.getRoundId())) {
                    reloadBaseInfo();
                }
                break;
            case 109: {
                // The data has four comma-separated parts: area id, group id, a createTime flag
                // and a group flag. For "5,-1,true,false" with a non-empty current sort, the area
                // becomes 5, the group is cleared and the sort becomes "createTime".
                String data = (String) eventCenter.getData();
                String[] value = data.split(",");
                String areaId = value[0];
                String groupId = value[1];
                String isCreateTime = value[2];
                String isGroup = value[3];

                // Despite its name, this flag is true when a sort is already set; with an empty
                // current sort, "" is passed and the sort stays unchanged.
                boolean sortNull = true;
                if (raceMiddleWareEntity != null) {
                    sortNull = !TextUtils.isEmpty(raceMiddleWareEntity.getSort());
                }
                setCurrentRaceDetail(null, null, null,
                        areaId, groupId,
                        isGroup.equals("true") ? "group" :
                                sortNull ? isCreateTime.equals("true") ? "createTime" : "popular" : "",
                        null, null, null, false, null);
                // Event 274 broadcasts the updated selection; with no selection yet it carries the
                // entity that setCurrentRaceDetail just created.
                RxBus.getDefault().post(new EventCenter<>(274, raceMiddleWareEntity));
                if (raceMiddleWareEntity != null) {
                    // The raw filter string is remembered under the current page index as text.
                    raceMiddleWareEntity.getSortInfo().put(binding.viewPager.getCurrentItem() + "", data);
                }
                break;
            }
        }
    }

    /**
     * 修改按键状态
     */
    public void modifyStatus() {
        // A lighter restyle than setCurrentRaceDetail. Unverified users see the button. Applied
        // users see upload with an active or grey background, chosen by the stage's
        // canUploadVideo, only while the round allows uploads, and otherwise the button is hidden.
        // Users who have not applied see it. It never changes the enabled state or the reviewer
        // text.
        if (viewModel.raceDetail.get().getUserCertType() == null) {
            binding.container.setVisibility(View.VISIBLE);
        } else if (viewModel.raceDetail.get().getApplied()) {
            if (Boolean.TRUE.equals(raceMiddleWareEntity.getRaceRoundDetailEntity().getAuthUploadVideo())) {
                binding.container.setVisibility(View.VISIBLE);
                binding.inMatchSignUp.setText("上传视频");

                if (Boolean.TRUE.equals(raceMiddleWareEntity.getRaceStageDetailEntity().getCanUploadVideo())) {
                    binding.inMatchSignUp.setBackgroundResource(R.drawable.shape_buy);
                } else {
                    binding.inMatchSignUp.setBackgroundResource(R.drawable.shape_can_not_up_load);
                }
            } else {
                binding.container.setVisibility(View.GONE);
            }
        } else {
            binding.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes null to the view model so the callback registered in initData no longer points at
        // this activity.
        viewModel.initCallBackListener(null);
    }
}
