/*
 * Bottom sheet for one examinee in a video group, offering close and, when the caller permits it,
 * delete. Delete opens a CustomDialog asking whether the examinee should skip the exam named by
 * getBoardInfo, warning that they cannot be added again. Confirming posts event code 367 with the
 * examinee on RxBus. The sheet closes as soon as the confirmation appears, so the bus event is its
 * only result.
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

public class GroupVideoEditDialog extends Dialog implements View.OnClickListener {

    private ImageView mClose;
    private TextView mDelete;
    private boolean enableDelete;
    public OnDialogCallBackListener onDialogCallBackListener;
    Context context;
    private ExamineeEntity item;

    /**
     * Not cancellable by back press or outside touch; only the close or delete buttons end it.
     * item must be non-null because the delete message reads it.
     */
    public GroupVideoEditDialog(Context context, boolean enableDelete, ExamineeEntity item) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        this.enableDelete = enableDelete;
        this.item = item;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_group_video_user_edit, null);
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
        mDelete = findViewById(R.id.delete);

        // GONE removes the delete row from the wrap-content layout instead of leaving an empty
        // gap.
        mDelete.setVisibility(enableDelete ? View.VISIBLE : View.GONE);

        mClose.setOnClickListener(this);
        mDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // getRealName and getBoardInfo are concatenated straight into the message, so a
                // null from either appears as the text "null".
                CustomDialog customDialog = new CustomDialog(context, "确认" + item.getRealName() + "不参加" + item.getBoardInfo() + "考试吗？\n（删除以后将不能重新添加）", "取消", "确定", null);
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {

                    @Override
                    public void onCancelListener() {
                        dismiss();
                    }

                    @Override
                    public void onSubmitListener(Object o) {
                        RxBus.getDefault().post(new EventCenter(367, item));
                        dismiss();
                    }
                });
                customDialog.show();
                // Closing here, right after show, leaves the confirmation as the only dialog on
                // screen.
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}
