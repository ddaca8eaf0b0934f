/*
 * Shows one agreement or rule text in a WebView added at runtime. The "type" extra picks the
 * request: 1 and 2 ask the view model for the service or privacy text, 3 asks for member rules
 * tied to the stored globalId, and any other value or no extras loads nothing. The view model
 * answers through callBack, which wraps the returned HTML in a dark page and loads it. The WebView
 * is taken out of the layout and recycled in onDestroy.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivityAgreementAppBinding;
import com.torvevel.app.ui.mine.viewmodel.AgreementAppViewModel;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 协议
 */
public class AgreementAppActivity extends BaseAppActivity<ActivityAgreementAppBinding, AgreementAppViewModel> implements OnNetSuccessCallBack {
    /**
     * Created and added to rootContainer in initData, so callBack relies on initData having run.
     */
    WebView mWebView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_agreement_app;
    }

    @Override
    public int initVariableId() {
        return BR.agreementAppViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true); //去掉状态栏 fitSystem
        //标题栏
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // Set before any of the requests below is started.
        viewModel.activityObservableField.set(this);

        Bundle bundle = getIntent().getExtras();
        mWebView = new WebView(IWuApplication.getIns()); //此处如果传入activity，在退出页面的时候，注意要销毁
        binding.rootContainer.addView(mWebView);
        if (bundle != null) {
            // A missing type reads as 0, which matches none of the cases.
            int type = bundle.getInt("type", 0);

            if (type == 1 || type == 2) {
                viewModel.getProtocolOrPrivacy(type == 1 ? "protocol" : "privacy", this);
                binding.tbTitle.setTitle(type == 1 ? "用户服务协议" : "用户隐私协议");
            }

            if (type == 3) {
                // The member rule request uses the id saved in preferences, not one from the
                // extras.
                int globalId = SPUtils.getInstance().getInt("globalId");
                binding.tbTitle.setTitle("中国国际标准舞总会会员管理规定");
                viewModel.getMemberRule(globalId, this);
            }

        }
    }


    @Override
    public void callBack(Object entity) {
        // Results that are not strings are ignored, so the page stays blank.
        if (entity instanceof String) {//协议内容
            String html = (String) entity;

            // The fragment is wrapped in a full document with UTF-8 meta tags and a near-black
            // body with white text.
            StringBuffer mBody = new StringBuffer();
            mBody.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>");
            mBody.append("<meta charset='utf-8'  content='1'>");
            mBody.append("</head><body style=\"background: rgb(16, 16, 17);color: rgb(255,255,255)\">");
            mBody.append(html);
            mBody.append("</body></html>");

            mWebView.getSettings().setDefaultTextEncodingName("utf-8");
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            mWebView.getSettings().setDomStorageEnabled(true);
            // Both the base URL and the history URL are null; the encoding is given again here as
            // well as in the settings and meta tags.
            mWebView.loadDataWithBaseURL(null, mBody.toString(), "text/html", "utf-8", null);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from the container first, so it has no parent while it is
        // recycled.
        if (binding != null && binding.rootContainer != null) {
            binding.rootContainer.removeAllViews();
            UIUtils.recycleWebView(mWebView);
        }
    }

}
