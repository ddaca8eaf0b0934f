/*
 * Lets the user edit a nickname in a single text field with a live character counter. initData
 * styles the status bar and title, makes the back button close the screen through the view model
 * and attaches textWatcher, which rewrites the counter label as "length/limit" in each of its
 * three edit callbacks.
 */
package com.torvevel.app.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityNicknameViewBinding;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ResourcesUtils;

public class NickNameActivity extends BaseAppActivity<ActivityNicknameViewBinding, BaseViewModel> {

    private final static int MAX_LENGTH = 10;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_nickname_view;
    }

    @Override
    public int initVariableId() {
        return BR.nickModel;
    }

    private String temp = null;
    private String text = null;

    private String frontString = null;
    private String middleString = null;
    private String behindString = null;

    private int editStart = 0;
    private int editEnd = 0;

    private int startPos = 0;   //控制游标的起始位置
    private int endPos = 0;     //控制游标的结束位置

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));
        binding.tbTitle.setTitleSize(18);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        binding.et.setBackgroundColor(Color.BLACK);
        binding.et.addTextChangedListener(textWatcher);
    }

    int after_length = 0;
    int before_length = 0;
    /**
     * Used only as the counter's denominator, so a four-character name reads "4/10".
     */
    int limit = 10;
    int cursor = 0;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // beforeTextChanged still sees the old text, so this briefly shows the pre-edit
            // length; the next two callbacks overwrite it with the new length.
            before_length = s.length();
            binding.tv.setText(s.length() + "/" + limit);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            cursor = start;
            binding.tv.setText(s.length() + "/" + limit);
        }

        @Override
        public void afterTextChanged(Editable editable) {
                binding.tv.setText(editable.length() + "/" + limit);
        }
    };
}
