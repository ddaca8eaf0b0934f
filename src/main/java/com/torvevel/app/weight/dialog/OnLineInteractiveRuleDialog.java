/*
 * Shows the ranking rules of a live room as HTML in a WebView built in code. initData creates the
 * WebView, adds it to rootContainer and then requests the rule text through the view model,
 * passing this dialog as the callback. callBack forwards a String result to initRule, which wraps
 * it in a minimal page and loads it; any other result type is ignored. onDestroy detaches and
 * recycles the WebView.
 */
package com.torvevel.app.weight.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentOnlineInteractiveRankRuleBinding;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankRuleViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class OnLineInteractiveRuleDialog extends BaseDialogFragment<FragmentOnlineInteractiveRankRuleBinding, OnLineInteractiveRankRuleViewModel> implements View.OnClickListener, OnNetSuccessCallBack {

    WebView mWebView;

    private int liveRoomId;
    public OnLineInteractiveRuleDialog(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public OnLineInteractiveRuleDialog() {
    }

    @Override
    public void onResume() {
        //自适应宽度
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        // Built with the application context instead of the activity. It is created before the
        // request below, so initRule has a WebView to load into.
        mWebView = new WebView(IWuApplication.getIns());
        binding.rootContainer.addView(mWebView);
        mWebView.setBackgroundColor(getResources().getColor(R.color.app_content_background));
        //注册点击事件
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        viewModel.findLiveRoomRankingIntro(liveRoomId, this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_online_interactive_rank_rule;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.root:
                dismiss();
                break;
        }
    }

    /**
     * The text is inserted as-is between the body tags, so its markup renders; for example,
     * "<p>Rule</p>" becomes <html><head>…</head><body style=…><p>Rule</p></body></html>.
     */
    public void initRule(String text) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
        stringBuffer.append("<meta charset='utf-8'  content='1'>");
        // The page body paints rgb(22, 23, 24) over whatever view background initData set.
        stringBuffer.append("</head><body style=\"background: rgb(22, 23, 24);\">");
        stringBuffer.append(text);
        stringBuffer.append("</body></html>");

        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A null base URL makes the page load as about:blank, and the data is declared as UTF-8
        // HTML.
        mWebView.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html",
                "utf-8", null);
    }

    @Override
    public void callBack(Object entity) {
        if (entity instanceof String) {
            initRule((String) entity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs only while binding and its container still exist; the WebView is removed from its
        // parent before UIUtils.recycleWebView gets it.
        if (binding != null && binding.rootContainer != null) {
            binding.rootContainer.removeAllViews();
            UIUtils.recycleWebView(mWebView);
        }
    }
}
