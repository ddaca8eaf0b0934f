/*
 * Shows a full-screen, undimmed dialog fragment that renders an HTML fragment in a WebView inside
 * a bottom-aligned container. The content string comes from the constructor and is saved to and
 * restored from the instance state under "content", so a recreated fragment can still show it.
 * initData builds the WebView with the application context, sizes the container and loads the
 * content through initContent, which wraps it in a full HTML page. onDestroy detaches the WebView
 * and passes it to UIUtils.recycleWebView. Tapping the close view or the root view dismisses the
 * dialog.
 */
package com.torvevel.app.weight.dialog;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentIntroduceHtmlBinding;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.UIUtils;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class IntroduceHtmlDialog extends BaseDialogFragment<FragmentIntroduceHtmlBinding, BaseViewModel> implements View.OnClickListener {


    private String content;
    WebView mWebView;

    public IntroduceHtmlDialog(String content) {
        this.content = content;
    }

    /**
     * Used when the system recreates the fragment. content is then read back from the saved
     * state in onCreate.
     */
    public IntroduceHtmlDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores content before the base onCreate runs; with no saved state the value from the
        // constructor is kept.
        if (savedInstanceState != null) {
            content = savedInstanceState.getString("content");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same "content" key that onCreate reads back.
        outState.putString("content", content);
    }

    @Override
    public void onResume() {
        // As in the plain introduce dialog, each resume makes the window full screen with the
        // full-screen animation and a dim amount of 0 before super.onResume.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Dialog_FullScreenAnim;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);

        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
        super.onResume();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_introduce_html;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void initData() {
        super.initData();

        binding.root.setOnClickListener(this);
        binding.close.setOnClickListener(this);


        // The WebView is built with the application context from IWuApplication.getIns() rather
        // than the activity, and it is added to the container before the container is sized.
        mWebView = new WebView(IWuApplication.getIns());
        binding.introduceContainer.addView(mWebView);

        mWebView.setBackgroundColor(getResources().getColor(R.color.color_161818));


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //高度
        // 定义Android中获取屏幕的尺寸
        WindowManager winmgr = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);
        Point point = new Point();
        winmgr.getDefaultDisplay().getSize(point);
        int mHeight = point.y;

        // Same sizing as the plain introduce dialog: display height + status bar − navigation bar
        // − 211dp. For example, 2000 + 60 − 120 − 633 = 1307 px at density 3.
        int height = mHeight + getStatusBarHeight(getActivity()) - getDaoHangHeight(getActivity()) - DensityUtil.dip2px(getActivity(), 211);


        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.introduceContainer.setLayoutParams(layoutParams);
        // Must run after mWebView is created above, because initContent configures and loads into
        // it.
        initContent(content);
    }


    /***
     * 初始化webview富文本
     */
    public void initContent(String content) {
        // Wraps content in a minimal utf-8 HTML page with an rgb(22, 23, 24) body background.
        // Content is inserted unescaped, so it must already be markup, and a null content appends
        // the text "null".
        StringBuffer htmlStr = new StringBuffer();
        htmlStr.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                .append("<meta charset='utf-8'  content='1'></head><body style=\"background: rgb(22, 23, 24);" +
                        "\">")
                .append(content).append("</body></html>");
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // LOAD_DEFAULT uses the cache when entries are valid, and DOM storage lets scripts in the
        // content use localStorage.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        // With a null base URL the page loads as about:blank, so relative links in content have no
        // site to resolve against.
        mWebView.loadDataWithBaseURL(null, htmlStr.toString(), "text/html", "utf-8", null);
    }

    //获得状态栏高度
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 获取NavigationBar高度
     */
    public static int getDaoHangHeight(Context context) {
        int result = 0;
        int hasNavBar = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (hasNavBar != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close || id == R.id.root) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the container detaches the WebView before it is recycled; both steps are
        // skipped when the binding was never created.
        if (binding != null && binding.introduceContainer != null) {
            binding.introduceContainer.removeAllViews();
            UIUtils.recycleWebView(mWebView);
        }
    }
}
