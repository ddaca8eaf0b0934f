/*
 * Shows a centered message dialog with an optional title and one button. The back key and touches
 * outside do not close it, so the button, which cancels the dialog, is the only way to close it
 * from the UI. All views are looked up and filled in the constructor, so content and title must be
 * passed there.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvevel.app.R;

public class TipsDialog extends Dialog implements View.OnClickListener {
    Context context;
    TextView tvContent, btn, tvTitle;
    String content, title;
    LinearLayout dialog_title;

    public TipsDialog(Context context, String content, String title) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        this.content = content;
        this.title = title;
        // The layout is inflated with no parent and set as the dialog's whole content.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_tips, null));
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window attributes are written back unchanged; only the gravity below changes the
        // placement.
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {
        tvContent = findViewById(R.id.content);
        btn = findViewById(R.id.btn);
        tvTitle = findViewById(R.id.title);
        dialog_title = findViewById(R.id.dialog_title);
        // An empty or null title hides the whole header container, not just the text.
        if (TextUtils.isEmpty(title)) {
            dialog_title.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            dialog_title.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn) {
            // cancel() runs any cancel listener before dismissing, so listeners attached by the
            // caller see the button press.
            cancel();
        }
    }
}
