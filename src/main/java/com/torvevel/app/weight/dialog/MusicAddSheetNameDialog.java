/*
 * Centered, non-cancelable dialog that asks for a song-sheet name. It shows the add title when
 * type is 0 and the edit title otherwise. The right button rejects an empty name with a toast;
 * otherwise it passes the text to the registered OnDialogCallBackListener and closes the dialog.
 * The left button just closes it. The keyboard's send action only hides the keyboard and never
 * submits.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvevel.app.R;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.UIUtils;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MusicAddSheetNameDialog extends Dialog implements View.OnClickListener ,TextView.OnEditorActionListener {

    Context context;
    TextView right_btn;
    TextView left_btn;
    TextView title;
    EditText edit_name;
    /**
     * 0 selects the add title; any other value selects the edit title.
     */
    int type;//0新增1，编辑
    public OnDialogCallBackListener onDialogCallBackListener;
    public void setOnDialogCallBackListener(OnDialogCallBackListener onDialogCallBackListener) {
        this.onDialogCallBackListener = onDialogCallBackListener;
    }
    public MusicAddSheetNameDialog(@NonNull Context context, int type) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        this.type = type;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_music_add_sheet_name, null));
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 270dp converted to pixels for the current screen density; the height wraps the content.
        window.getAttributes().width = DensityUtil.dip2px(context,270);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogAnimBottomAndFade);
        // Neither the back key nor an outside tap closes the dialog, so the two buttons are the
        // only exits.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Must run after setContentView, because it looks up views in the inflated layout.
        initView();
    }

    private void initView() {
        title = (TextView) findViewById(R.id.title);
        title.setText(type == 0 ? "添加歌单" : "编辑");
        edit_name = (EditText) findViewById(R.id.edit_name);
        left_btn = (TextView) findViewById(R.id.left_btn);
        right_btn = (TextView) findViewById(R.id.right_btn);
        edit_name.setOnEditorActionListener(this);
        left_btn.setOnClickListener(this);
        right_btn.setOnClickListener(this);
    }

    /**
     * Changes only the title text; the type field keeps its constructor value.
     */
    public void setContent(int type) {
        title.setText(type == 0 ? "添加歌单" : "编辑");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_btn:
                cancel();
                break;
            case R.id.right_btn:
                // A name made only of spaces is not empty and passes this check.
                if (TextUtils.isEmpty(edit_name.getText().toString())){
                    ToastUtils.showShort("名称不能为空");
                    return;
                }
                // Without a listener the entered name is dropped, but the dialog still closes.
                if (onDialogCallBackListener!=null){
                    onDialogCallBackListener.onSubmitListener(edit_name.getText().toString());
                }
                cancel();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId== EditorInfo.IME_ACTION_SEND){
            UIUtils.hideSoftInput(edit_name);//编辑失焦
            // Consuming the send action stops the default editor handling; submitting still needs
            // the right button.
            return true;
        }
        return false;
    }
}
