/*
 * Bottom sheet of actions for one examinee in a group: close, move and, when the caller allows it,
 * remove. The constructor inflates the layout, makes the window full width, and places it at the
 * bottom of the screen. initView then wires all three buttons to the shared onClick. Move posts
 * event code 294 with the examinee on RxBus straight away. Remove first opens a CustomDialog
 * confirmation and posts code 284 only if the user confirms it.
 */
package com.torvevel.app.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.bus.RxBus;

public class GroupUserEditDialog extends Dialog implements View.OnClickListener {

    private ImageView mClose;
    private TextView mMove;
    private TextView mDelete;
    private boolean enableDelete;
    public OnDialogCallBackListener onDialogCallBackListener;
    Context context;
    private ExamineeEntity item;

    /**
     * Back press and outside taps are both disabled, so the sheet closes only through its own
     * buttons. item must be non-null, since both the move and remove actions read it.
     */
    public GroupUserEditDialog(Context context, boolean enableDelete, ExamineeEntity item) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        this.enableDelete = enableDelete;
        this.item = item;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_group_user_edit, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogAnimBottomAndFade);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
    }

    public void setOnDialogCallBackListener(OnDialogCallBackListener onDialogCallBackListener) {
        this.onDialogCallBackListener = onDialogCallBackListener;
    }

    private void initView() {
        mClose = findViewById(R.id.close);
        mMove = findViewById(R.id.move);
        mDelete = findViewById(R.id.delete);

        // GONE rather than INVISIBLE, so a hidden delete row takes no space in the wrap-content
        // sheet.
        mDelete.setVisibility(enableDelete ? View.VISIBLE : View.GONE);

        mClose.setOnClickListener(this);
        mMove.setOnClickListener(this);
        mDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // The message names the examinee via getRealName and says they become ungrouped
                // after removal; the third and fourth arguments label the cancel and confirm
                // buttons.
                CustomDialog customDialog = new CustomDialog(context, "确认从该小组移出“" + item.getRealName() + "”吗？\n(移出后考生进入未分组)", "取消", "确定", null);
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {

                    @Override
                    public void onCancelListener() {
                        dismiss();
                    }

                    @Override
                    public void onSubmitListener(Object o) {
                        RxBus.getDefault().post(new EventCenter(284, item));
                        dismiss();
                    }
                });
                customDialog.show();
                // The sheet closes right after the confirmation is shown, leaving only the
                // confirmation on screen. The post in onSubmitListener still carries this
                // instance's item.
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.move:
                // Code 294 with the examinee hands the move step to whichever subscriber handles
                // that code; this sheet does not choose a target group itself.
                RxBus.getDefault().post(new EventCenter(294, item));
                dismiss();
                break;
        }
    }
}
