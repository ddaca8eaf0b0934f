/*
 * Bottom-sheet action menu for one song sheet; setContent fills in the sheet name and decides
 * whether edit and delete are shown. Edit marks the sheet as edited and posts event code 163.
 * Delete asks for confirmation in a CustomDialog and posts 159 only on confirm. Share opens
 * ShareDialog with the sheet name. Every action cancels this menu, while the confirmation dialog
 * stays open after it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvevel.app.R;
import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.bus.RxBus;

public class MusicSheetMenuDialog extends Dialog implements View.OnClickListener {
    TextView title;//歌单名称
    Context context;
    /**
     * Null until setContent receives a sheet; the share and delete actions read its name, so they
     * need it set.
     */
    SheetEntity sheetEntity;
    ImageView iv_close;
    TextView play_share_music;
    TextView edit_sheet;//编辑歌单
    TextView delete;//删除歌单
    public OnDialogCallBackListener onDialogCallBackListener;
    ShareDialog shareDialog;
    public void setOnDialogCallBackListener(OnDialogCallBackListener onDialogCallBackListener) {
        this.onDialogCallBackListener = onDialogCallBackListener;
    }

    public MusicSheetMenuDialog(@NonNull Context context) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_music_sheet_menu, null));
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnimBottomAndFade);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        iv_close = (ImageView) findViewById(R.id.iv_close);
        title = (TextView) findViewById(R.id.title);
        edit_sheet = (TextView) findViewById(R.id.edit_sheet);
        play_share_music = (TextView) findViewById(R.id.play_share_music);
        delete = (TextView) findViewById(R.id.delete);
        iv_close.setOnClickListener(this);
        edit_sheet.setOnClickListener(this);
        play_share_music.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    public void setContent(SheetEntity sheetEntity) {
        // A null sheet is ignored, leaving the previous sheet and title in place.
        if(sheetEntity!=null){
            this.sheetEntity = sheetEntity;
            title.setText("歌单：" + this.sheetEntity.getName());
            //删除、编辑
            if (delete!=null){
                // A sheet whose name equals the default-sheet literal cannot be deleted or edited
                // from here, so both options are hidden.
                delete.setVisibility(sheetEntity.getName().equals("默认歌单")?View.GONE:View.VISIBLE);
            }
            if (edit_sheet!=null){
                edit_sheet.setVisibility(sheetEntity.getName().equals("默认歌单")?View.GONE:View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            case R.id.edit_sheet://编辑
                if (sheetEntity!=null){
                    // The flag is set on the stored entity before posting, so the posted entity
                    // already has edit set to true; a null sheet is still posted.
                    sheetEntity.setEdit(true);
                }
                RxBus.getDefault().post(new EventCenter(163,sheetEntity));
                cancel();
                break;
            case R.id.delete://删除
                // The prompt embeds the sheet name; this menu is cancelled right after the
                // confirmation is shown, and the confirmation remains.
                CustomDialog dialog=new CustomDialog(context,"确认删除“"+sheetEntity.getName()+"”吗？","取消","确定",null);
                dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onSubmitListener(Object msg) {
                        // Reads the sheetEntity field at confirm time, so it posts whatever sheet
                        // this menu holds at that moment.
                        RxBus.getDefault().post(new EventCenter(159,sheetEntity));
                    }

                    @Override
                    public void onCancelListener() {

                    }
                });
                dialog.show();
                cancel();
                break;
            case R.id.play_share_music:
                // Only the sheet name is shared; the other two arguments are empty strings.
                shareDialog=new ShareDialog(context,sheetEntity.getName(),"","");
                shareDialog.show();
                cancel();
                break;
        }
    }
}
