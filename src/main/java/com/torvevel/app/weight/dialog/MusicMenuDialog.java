/*
 * Bottom-sheet action menu for a single song. setContent must be called first: it stores the song,
 * sets the title and chooses which collect options appear. Each button then posts an RxBus event
 * carrying the song or opens a follow-up dialog, and then cancels this menu. The play_next,
 * play_collect_music and remove_collect_music views post codes 223, 153 and 226.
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
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.MusicDialogUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.bus.RxBus;

public class MusicMenuDialog extends Dialog implements View.OnClickListener {

    Context context;
    ImageView iv_close;
    /**
     * Song the actions apply to; null until setContent runs.
     */
    MusicEntity musicEntity;
    TextView title;
    TextView play_add_music;
    TextView play_collect_music;
    TextView play_share_music;
    TextView remove_collect_music;
    TextView play_next;
    public OnDialogCallBackListener onDialogCallBackListener;
    /**
     * Holds the most recent share dialog opened from this menu.
     */
    ShareDialog shareDialog;
    public void setOnDialogCallBackListener(OnDialogCallBackListener onDialogCallBackListener) {
        this.onDialogCallBackListener = onDialogCallBackListener;
    }
    public MusicMenuDialog(@NonNull Context context) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_music_menu, null));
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
        title = (TextView) findViewById(R.id.title);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        play_next = (TextView) findViewById(R.id.play_next);
        play_add_music = (TextView) findViewById(R.id.play_add_music);
        play_collect_music = (TextView) findViewById(R.id.play_collect_music);
        play_share_music = (TextView) findViewById(R.id.play_share_music);
        remove_collect_music = (TextView) findViewById(R.id.remove_collect_music);
        iv_close.setOnClickListener(this);
        play_next.setOnClickListener(this);
        play_add_music.setOnClickListener(this);
        play_collect_music.setOnClickListener(this);
        play_share_music.setOnClickListener(this);
        remove_collect_music.setOnClickListener(this);
    }

    /**
     * The song must be non-null, because its name is read without a check.
     */
    public void setContent(MusicEntity musicEntity) {
        this.musicEntity = musicEntity;
        title.setText("歌曲：" + this.musicEntity.getName());
        if (play_collect_music != null) {
            // fromCollectOrRecent picks the options. With 1, collect is hidden and remove is
            // shown; with 2 or 3, both are shown; with any other value, such as 0, collect is
            // shown and remove is hidden.
            play_collect_music.setVisibility(musicEntity.getFromCollectOrRecent() == 1 ? View.GONE : View.VISIBLE);
            remove_collect_music.setVisibility(musicEntity.getFromCollectOrRecent() == 1 || musicEntity.getFromCollectOrRecent() == 2 || musicEntity.getFromCollectOrRecent() == 3 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch except close does its work first and then cancels, so the menu closes after
        // any choice.
        switch (v.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            case R.id.play_next:
                RxBus.getDefault().post(new EventCenter(223, musicEntity));
                cancel();
                break;
            case R.id.play_add_music:
                List<MusicEntity> list=new ArrayList<>();
                list.add(musicEntity);
                // Wraps the single song in a one-element list for the add dialog and passes null
                // as the sheets argument.
                MusicDialogUtils.getMusicMenuAddDialog(context,list, null).show();
                cancel();
                break;
            case R.id.play_collect_music:
                RxBus.getDefault().post(new EventCenter(153, musicEntity));
                cancel();
                break;
            case R.id.remove_collect_music:
                RxBus.getDefault().post(new EventCenter(226, musicEntity));
                cancel();
                break;
            case R.id.play_share_music:
                // Shares only the song name; the other two arguments are empty strings.
                shareDialog=new ShareDialog(context,musicEntity.getName(),"","");
                shareDialog.show();
                cancel();
                break;
        }
    }
}
