/*
 * Shows the system message layout; it only supplies the layout and BR._all as the binding variable
 * to BaseActivity.
 */
package com.torvevel.app.ui.setting;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SystemMessageActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_systemmessage_view;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }
}
