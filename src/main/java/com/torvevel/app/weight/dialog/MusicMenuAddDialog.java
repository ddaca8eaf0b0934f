/*
 * Bottom sheet that adds one or more songs to an existing song sheet or starts a new sheet.
 * setContent stores the songs, titles the dialog with the first song's name and rebuilds one
 * tappable row per sheet. Tapping a row posts event code 156 on RxBus, carrying both the songs and
 * that sheet; rows do not close the dialog. The new-sheet button opens the name dialog from
 * MusicDialogUtils with the same songs and then cancels this one.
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
import com.torvevel.app.ui.music.entity.EventerSheetEntity;
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.MusicDialogUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.bus.RxBus;

public class MusicMenuAddDialog extends Dialog implements View.OnClickListener  {

    Context context;
    LinearLayout music_song_sheet_container;
    ImageView iv_close;
    TextView play_add_music;
    TextView title;
    public OnDialogCallBackListener onDialogCallBackListener;
        /**
         * Sheets shown as rows; starts as an empty list and is replaced by setContent.
         */
        List<SheetEntity> list=new ArrayList<>();
        /**
         * Songs to be added; stays null until setContent receives a non-null list.
         */
        List<MusicEntity> musicEntity;
    public void setOnDialogCallBackListener(OnDialogCallBackListener onDialogCallBackListener) {
        this.onDialogCallBackListener = onDialogCallBackListener;
    }
    public MusicMenuAddDialog(@NonNull Context context) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_music_add_menu, null));
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnimBottomAndFade);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // initView runs here, while list still holds its empty initial value, so rows are normally
        // built by setContent.
        initView();
    }

    private void initView() {
        music_song_sheet_container = (LinearLayout) findViewById(R.id.music_song_sheet_container);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        play_add_music = (TextView) findViewById(R.id.play_add_music);
        title = (TextView) findViewById(R.id.title);
        iv_close.setOnClickListener(this);
        play_add_music.setOnClickListener(this);
        // Each sheet becomes a full-width 50dp row with 15dp left padding, showing the sheet name
        // in white 15sp text.
        for (SheetEntity item:list){
            TextView textView=new TextView(context);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(-1,DensityUtil.dip2px(context,50));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(params);
            textView.setPadding(DensityUtil.dip2px(context,15),0,0,0);
            textView.setTextSize(15);
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setText(item.getName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventerSheetEntity entity=new EventerSheetEntity();
                    entity.setMusicEntities(musicEntity);
                    entity.setSheetEntity(item);
                    // musicEntity is read from the field when the row is tapped, not when the row
                    // was built.
                    RxBus.getDefault().post(new EventCenter(156,entity));
                }
            });
            music_song_sheet_container.addView(textView);
        }
    }

    /**
     * Either argument may be null to leave that part unchanged. A non-null song list needs at
     * least one entry, because the title uses the first.
     */
    public void setContent(List<MusicEntity> musicEntity,List<SheetEntity> list) {
        if(musicEntity!=null){
            this.musicEntity=musicEntity;
            title.setText("歌曲："+this.musicEntity.get(0).getName());
        }
        if(list!=null){
            this.list=list;
            if(music_song_sheet_container!=null){
                // Old rows are removed first, so repeated calls replace the rows instead of adding
                // duplicates.
                music_song_sheet_container.removeAllViews();
                for (SheetEntity item:list){
                    TextView textView=new TextView(context);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(-1,DensityUtil.dip2px(context,50));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setLayoutParams(params);
                    textView.setPadding(DensityUtil.dip2px(context,15),0,0,0);
                    textView.setTextSize(15);
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    textView.setText(item.getName());
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventerSheetEntity entity=new EventerSheetEntity();
                            // Read at tap time, so a later call that passes only new songs changes
                            // what the existing rows post.
                            entity.setMusicEntities(MusicMenuAddDialog.this.musicEntity);
                            entity.setSheetEntity(item);
                            RxBus.getDefault().post(new EventCenter(156,entity));
                        }
                    });
                    music_song_sheet_container.addView(textView);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            case R.id.play_add_music://新建歌单
                // The new-sheet dialog receives the current songs, which are still null if
                // setContent never supplied any.
                MusicDialogUtils.getMusicMenuAddEditNameDialog(context,musicEntity).show();
                cancel();
                break;
        }
    }
}
