/*
 * Shows a user's résumé as HTML in a WebView. initData takes the user id from the host activity's
 * intent extras and falls back to the cached logged-in user when the id is missing or not
 * positive. getCelebrityRecord then fetches the HTML. A non-empty body hides the empty state and
 * is wrapped by initView in a dark page, while an empty body shows the placeholder. RxBus event
 * 343 supplies a new id and repeats the same fallback and fetch. The WebView is replaced on each
 * load and recycled in onDestroy.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentTutorResumeViewBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.TutorResumeFragmentModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UIUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

public class TutorResumeFragment extends BaseFragment<FragmentTutorResumeViewBinding, TutorResumeFragmentModel> implements OnRxBusListener {
    /**
     * Null until the first non-empty response; each later load swaps in a new instance.
     */
    WebView mWebView;
    int userId;

    @Override
    protected View getLoadingTargetView() {
        return binding.rootContainer;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initListener(this);
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null)
            userId = bundle.getInt("userId", 0);
        // Ids of 0 or below fall back to the logged-in user's id, if one is cached.
        if (userId <= 0) {
            Gson gson = new Gson();
            UserEntity userEntity = gson.fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
            if (userEntity != null)
                userId = userEntity.getUserId().intValue();
        }
        getCelebrityRecord();
    }

    private void initView(String s) {
        // The previous WebView is removed and recycled first, so the container holds only one at a
        // time.
        if (mWebView != null) {
            binding.rootContainer.removeView(mWebView);
            UIUtils.recycleWebView(mWebView);
        }
        // Created with the object from IWuApplication.getIns() as its context rather than the
        // fragment's activity.
        mWebView = new WebView(IWuApplication.getIns());
        binding.rootContainer.addView(mWebView);
        StringBuffer sb = new StringBuffer();
        sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
        sb.append("<meta charset='utf-8'  content='1'>");
        sb.append("</head>");
        sb.append("<body style=\"background: rgb(35, 35, 35);color: rgb(255,255,255)\">");
        // The response is inserted unescaped inside the body, so it is rendered as HTML markup on
        // white text over a dark background.
        sb.append(s);
        sb.append("</body></html>");
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Loaded with no base URL and no history URL; the page encoding is given as utf-8 in both
        // the settings and the call.
        mWebView.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
    }

    /**
     * 获取用户的履历
     */
    public void getCelebrityRecord() {
        // The cast requires the host to be a mvvmhabit BaseActivity, whose lifecycle binding ends
        // the request with that activity.
        IWuApplication.getIns().getUserService().getCelebrityRecord(userId + "")
                .compose(((BaseActivity) getActivity()).bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        // Responses with another code and network failures leave the current view
                        // unchanged.
                        if (baseEntity.getCode() == 200) {
                            if (!TextUtils.isEmpty(baseEntity.getData())) {
                                toggleShowScrollImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
                                initView(baseEntity.getData());
                            } else {
                                toggleShowScrollImageEmpty(true, "暂无履历信息", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tutor_resume_view;
    }

    @Override
    public int initVariableId() {
        return BR.worksModel;
    }


    @Override
    public void onRxBusListener(Object event) {
        EventCenter eventCenter = (EventCenter) event;
        if (eventCenter.getEventCode() == 343) {
            // The event data must be an Integer, or the cast throws.
            userId = (int) eventCenter.getData();
            if (userId <= 0) {
                Gson gson = new Gson();
                UserEntity userEntity = gson.fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                if (userEntity != null)
                    userId = userEntity.getUserId().intValue();
            }
            getCelebrityRecord();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The checks cover a fragment destroyed before any résumé loaded, when there is no WebView
        // to recycle.
        if (binding != null && mWebView != null) {
            if (binding.rootContainer != null) {
                binding.rootContainer.removeAllViews();
                UIUtils.recycleWebView(mWebView);
            }
        }
    }
}
