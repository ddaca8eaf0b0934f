package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;

/**
 * Shows the service agreement or privacy text (HTML from the backend) in a centred dialog, with
 * one button that closes it.
 */
public class ProtocolDialog extends Dialog {

    private WebView mWebView;

    public ProtocolDialog(@NonNull Context context, String content) {
        super(context, R.style.module_public_DialogStyle);
        float density = context.getResources().getDisplayMetrics().density;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF101011);

        // Built on the application context so the page does not hold the activity; destroyed when
        // the dialog closes.
        mWebView = new WebView(IWuApplication.getIns());
        mWebView.setBackgroundColor(0xFF101011);
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.6f)));

        TextView ok = new TextView(context);
        ok.setText("我知道了");
        ok.setTextColor(0xFFE0FB10);
        ok.setTextSize(16);
        ok.setGravity(Gravity.CENTER);
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        // The text is an HTML fragment: wrapped in a page with the app's dark background and
        // white text, as the agreement screen shows it.
        StringBuilder html = new StringBuilder();
        html.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                .append("<meta charset='utf-8'></head><body style=\"background: rgb(16, 16, 17);color: rgb(255,255,255)\">")
                .append(content == null ? "" : content)
                .append("</body></html>");
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mWebView != null) {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }
}
