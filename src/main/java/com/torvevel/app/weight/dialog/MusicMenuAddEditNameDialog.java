/*
 * The constructor inflates the shared name layout, sizes the window to 270dp and centers it, and
 * wires both buttons and the keyboard action to onClick. setContent supplies the songs and clears
 * the field; it must be called before showing for confirm to post anything. Confirming checks the
 * typed name, writes it onto every song, posts the event and closes. The keyboard's send or done
 * action follows the same path as the right button.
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
import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.utils.EventCenter;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Names a new song sheet for the songs given in setContent. Confirming stores the name on the
 * songs (newSheetName) and posts event code 157 with them, which creates the sheet holding those
 * songs. Same layout as MusicAddSheetNameDialog.
 */
public class MusicMenuAddEditNameDialog extends Dialog implements View.OnClickListener, TextView.OnEditorActionListener {

    Context context;
    TextView right_btn;
    TextView left_btn;
    TextView title;
    EditText edit_name;
    /**
     * Set by setContent; when it is null or empty, confirming closes the dialog without posting.
     */
    List<MusicEntity> musicEntities;

    public MusicMenuAddEditNameDialog(@NonNull Context context) {
        super(context, R.style.module_public_DialogStyle);
        this.context = context;
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_music_add_sheet_name, null));
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 270dp in pixels, e.g. 810px at density 3.0; the height follows the content.
        params.width = (int) (270 * context.getResources().getDisplayMetrics().density);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogAnimBottomAndFade);
        // Only the two buttons close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        title = (TextView) findViewById(R.id.title);
        // The shared layout's title text is replaced here.
        title.setText("新建歌单");
        edit_name = (EditText) findViewById(R.id.edit_name);
        left_btn = (TextView) findViewById(R.id.left_btn);
        right_btn = (TextView) findViewById(R.id.right_btn);
        edit_name.setOnEditorActionListener(this);
        left_btn.setOnClickListener(this);
        right_btn.setOnClickListener(this);
    }

    /**
     * The songs the new sheet will hold. The name field is cleared for the next entry.
     */
    public void setContent(List<MusicEntity> musicEntities) {
        this.musicEntities = musicEntities;
        // Clearing the field on each setContent means a reused dialog never shows the previous
        // name.
        edit_name.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_btn:
                // Dismisses the dialog and posts nothing.
                cancel();
                break;
            case R.id.right_btn:
                String name = edit_name.getText().toString();
                // Whitespace-only names are rejected with a toast and the dialog stays open; an
                // accepted name is stored as typed, including any surrounding spaces.
                if (TextUtils.isEmpty(name.trim())) {
                    ToastUtils.showShort("名称不能为空");
                    return;
                }
                // With no songs there is nothing to put in a sheet, so the dialog closes silently.
                if (musicEntities == null || musicEntities.isEmpty()) {
                    cancel();
                    return;
                }
                // The receiver reads the name from the first song; every song carries it.
                for (MusicEntity entity : musicEntities) {
                    // Changes the caller's song objects in place, so they keep the name after the
                    // event is handled.
                    entity.setNewSheetName(name);
                }
                RxBus.getDefault().post(new EventCenter(157, musicEntities));
                cancel();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only send and done trigger confirm; returning true marks the action as handled, so the
        // keyboard's default handling for it does not run.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
            onClick(right_btn);
            return true;
        }
        return false;
    }
}
