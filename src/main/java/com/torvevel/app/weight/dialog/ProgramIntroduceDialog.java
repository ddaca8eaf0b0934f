/*
 * Shows a web page under a titled bar in a bottom panel that fills 70% of the screen height,
 * inside a full-screen dialog fragment. The title and address come from the constructor. initData
 * builds the views in code and loads the address if it is not empty, and onDestroyView detaches
 * and destroys the WebView when the fragment's view goes away. The close button and a tap on the
 * area above the panel both dismiss.
 */
package com.torvevel.app.weight.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentMemoryApplyBinding;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Live room programme sheet: a panel over the lower part of the screen with the programme's name
 * as title, a close button and a WebView showing the programme page. A tap above the panel closes
 * it too.
 */
public class ProgramIntroduceDialog extends BaseDialogFragment<FragmentMemoryApplyBinding, BaseViewModel> {

    /**
     * Both stay null when the no-argument constructor is used; the title then falls back to the
     * default label and nothing is loaded.
     */
    private String title;
    private String url;
    private WebView mWebView;

    public ProgramIntroduceDialog(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Used when the system recreates the fragment; the page is then empty.
     */
    public ProgramIntroduceDialog() {
    }

    @Override
    public void onResume() {
        // The window must fill the screen so that the root receives taps above the panel.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_memory_apply;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void initData() {
        super.initData();
        float density = getResources().getDisplayMetrics().density;
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout panel = new LinearLayout(getActivity());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFF161718);
        // Clickable so that taps inside the panel are consumed instead of reaching the root's
        // dismiss listener.
        panel.setClickable(true);

        RelativeLayout bar = new RelativeLayout(getActivity());
        TextView titleView = new TextView(getActivity());
        titleView.setText(TextUtils.isEmpty(title) ? "节目单" : title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(16);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView close = new ImageView(getActivity());
        close.setImageResource(R.mipmap.ic_message_close);
        close.setScaleType(ImageView.ScaleType.CENTER);
        // The close icon sits in a 48dp-wide slot at the right edge, drawn over the full-width
        // title, so the title stays centred on the whole bar.
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams((int) (48 * density), ViewGroup.LayoutParams.MATCH_PARENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(close, closeParams);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        // Built on the application context so the page does not hold the activity; destroyed in
        // onDestroyView.
        mWebView = new WebView(IWuApplication.getIns());
        mWebView.setBackgroundColor(0xFF161718);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Links inside the programme stay in this view.
        mWebView.setWebViewClient(new WebViewClient());
        // Height 0 with weight 1 lets the WebView take all the panel height left under the 48dp
        // bar.
        panel.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // The panel is 70% of the screen height: on a display 2000 pixels tall that is 1400
        // pixels, which leaves 600 pixels of tappable root above it.
        RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (getResources().getDisplayMetrics().heightPixels * 0.7f));
        panelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.root.addView(panel, panelParams);

        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // The WebView is removed from its parent before destroy, and the field is then nulled
            // so that a second call does nothing.
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
