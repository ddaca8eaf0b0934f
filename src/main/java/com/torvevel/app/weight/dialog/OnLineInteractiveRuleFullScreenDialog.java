/*
 * Full-screen variant of the ranking rules dialog. The rule text arrives through the view model's
 * callback and is wrapped into an HTML page for a code-built WebView, inside a panel covering the
 * right half of the screen. The tutor flag is kept only to hand back: every dismiss, whether from
 * close, root or any other caller, shows a new full-screen ranking dialog for the same room.
 * Because the ranking dialog dismisses itself when it opens this one, the two take turns on
 * screen.
 */
package com.torvevel.app.weight.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentOnlineInteractiveRankRuleFullBinding;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankRuleViewModel;
import com.torvevel.lib_video.util.PlayerUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class OnLineInteractiveRuleFullScreenDialog extends BaseDialogFragment<FragmentOnlineInteractiveRankRuleFullBinding, OnLineInteractiveRankRuleViewModel> implements View.OnClickListener, OnNetSuccessCallBack {

    WebView mWebView;

    private int liveRoomId;
    /**
     * Not used for the rules themselves; it is only passed to the ranking dialog rebuilt in
     * dismiss.
     */
    private boolean isTutor;
    public OnLineInteractiveRuleFullScreenDialog(int liveRoomId, boolean isTutor) {
        this.liveRoomId = liveRoomId;
        this.isTutor = isTutor;
    }

    public OnLineInteractiveRuleFullScreenDialog() {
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
        //注册点击事件
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        viewModel.findLiveRoomRankingIntro(liveRoomId, this);
        mWebView = new WebView(IWuApplication.getIns());
        binding.rootContainer.addView(mWebView);
        // Uses color_alpha80_black where the plain rule dialog uses app_content_background; the
        // loaded page body still paints rgb(22, 23, 24) over it.
        mWebView.setBackgroundColor(getResources().getColor(R.color.color_alpha80_black));

        // Same half-width, right-aligned panel as the full-screen ranking dialog; for example, a
        // 1080 px wide screen gives 540 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(PlayerUtils.getScreenWidth(getActivity(),false) / 2, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        binding.rootContent.setLayoutParams(params);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_online_interactive_rank_rule_full;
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
     * Same page wrapper as the plain rule dialog: the text goes unchanged between the body tags,
     * and loadDataWithBaseURL with a null base loads it as about:blank.
     */
    public void initRule(String text) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
        stringBuffer.append("<meta charset='utf-8'  content='1'>");
        stringBuffer.append("</head><body style=\"background: rgb(22, 23, 24);\">");
        stringBuffer.append(text);
        stringBuffer.append("</body></html>");

        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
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
    public void dismiss() {
        // super.dismiss runs first, and then the ranking dialog is shown on the activity's
        // fragment manager, so getActivity() must still be non-null at this point.
        super.dismiss();
        // 关闭规则后重新打开排行榜
        OnLineInteractiveRankFullScreenDialog dialog = new OnLineInteractiveRankFullScreenDialog(liveRoomId, isTutor);
        dialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
        dialog.show(getActivity().getSupportFragmentManager(), "dialogOnLineRankFullVenue");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView leaves rootContainer before it is recycled, and only while binding is still
        // present.
        if (binding != null && binding.rootContainer != null) {
            binding.rootContainer.removeAllViews();
            UIUtils.recycleWebView(mWebView);
        }
    }
}
