/*
 * Base activity that adds process-death recovery and TabLayout text styling. initRecycle sends the
 * user to MainActivity when AppStatusManager reports -1, instead of using the normal recycle
 * handling. initTab fills each existing tab with the layout_tab_text custom view, sets its text
 * and bold or normal style, then installs a listener. That listener restyles tabs as the selection
 * changes and calls the checkPosition hook. An appTheme of -1 selects the two-style variant; any
 * other value goes through the type switch.
 */
package com.torvevel.app.base;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.main.MainActivity;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.recovery.AppStatusManager;

public abstract class BaseAppActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

    @Override
    public boolean initRecycle() {
        // In the killed case this returns true without calling super.
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            //APP进程被系统杀死。重新打开只显示MainActivity
            startActivity(MainActivity.class);
            return true;
        } else {
            return super.initRecycle();
        }
    }

    // 初始化TabLayout
    public void initControllerTab(TabLayout tabs,  ArrayList<String> items) {
        // The -1 sentinel picks the three-argument changeTabTextView with its fixed bold and
        // normal styles.
        initTab(tabs,items,-1);
    }
    public void initControllerTab(TabLayout tabs, ArrayList<String> items,int appTheme) {
        initTab(tabs,items,appTheme);
    }

    // 初始化TabLayout
    public void initTab(TabLayout tabs,  ArrayList<String> items,int appTheme) {
        // Tabs must already exist. getTabAt returns null past the last tab, so items longer than
        // the tab count would fail here.
        for (int i = 0; i < items.size(); i++) {
            tabs.getTabAt(i).setCustomView(R.layout.layout_tab_text);
            if (appTheme == -1){
                // Only index 0 starts bold, whichever tab the TabLayout actually has selected.
                changeTabTextView(tabs.getTabAt(i), items.get(i), i == 0);
            }else {
                changeTabTextView(tabs.getTabAt(i), items.get(i), i == 0,appTheme);
            }
        }

        // setOnTabSelectedListener replaces the listener set by an earlier call of this method, so
        // calling initTab twice keeps only one.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (appTheme == -1){
                    // Passing null text leaves the label alone, because changeTabTextView writes
                    // text only into an empty TextView.
                    changeTabTextView(tab, null, true);
                }else {
                    changeTabTextView(tab, null, true,appTheme);
                }
                //切换时
                checkPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (appTheme == -1){
                    changeTabTextView(tab, null, false);
                }else {
                    changeTabTextView(tab, null, false,appTheme);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    // tab选中回调
    public void checkPosition(int position) { }

    // 改变TabLayout中TextView样式
    public void changeTabTextView(TabLayout.Tab tab, String text, boolean isChecked) {
        // The custom view must already be set, as initTab does, or getCustomView returns null.
        TextView textView = tab.getCustomView().findViewById(R.id.tab_item);
        if (textView == null) {
            return;
        }

        // Text is written only once, into an empty label, so later calls cannot rename a tab.
        // changeTabTextViewAnyWAY overwrites whenever text is non-empty.
        if (TextUtils.isEmpty(textView.getText().toString()) && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        if (isChecked) {
            textView.setTextAppearance(this, R.style.TabLayoutBoldTextSize);
        } else {
            textView.setTextAppearance(this, R.style.TabLayoutNormalTextSize);
        }
    }


    // 改变TabLayout中TextView样式
    public void changeTabTextViewAnyWAY(TabLayout.Tab tab, String text, boolean isChecked,int type) {
        TextView textView = tab.getCustomView().findViewById(R.id.tab_item);
        if (textView == null) {
            return;
        }

        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        if (isChecked) {
            int style;
            // When selected, 1 gives the white bold style and any other type gives the plain bold.
            // When not selected, 0 gives normal and every other type gives gray.
            switch (type){
                case 0:
                    style = R.style.TabLayoutBoldTextSize;
                    break;
                case 1:
                    style = R.style.TabLayoutBoldWhiteTextSize;
                    break;
                default:
                    style = R.style.TabLayoutBoldTextSize;
                    break;
            }
            textView.setTextAppearance(this,style);
        } else {
            int style;
            switch (type){
                case 0:
                    style = R.style.TabLayoutNormalTextSize;
                    break;
                default:
                    style = R.style.TabLayoutNormalGrayTextSize;
                    break;
            }

            textView.setTextAppearance(this, style);
        }
    }


    // 改变TabLayout中TextView样式
    public void changeTabTextView(TabLayout.Tab tab, String text, boolean isChecked,int type) {
        TextView textView = tab.getCustomView().findViewById(R.id.tab_item);
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(textView.getText().toString()) && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        if (isChecked) {
            int style;
            // Selected: 0 and 2 give bold, 1 gives white bold, anything else gives the white 18
            // variant. Unselected: 0 gives normal, 1 and 2 give gray, anything else gives gray 18.
            // For example, appTheme 3 toggles between BoldWhite18 and NormalGray18.
            switch (type){
                case 0:
                    style = R.style.TabLayoutBoldTextSize;
                    break;
                case 1:
                    style = R.style.TabLayoutBoldWhiteTextSize;
                    break;
                case 2:
                    style = R.style.TabLayoutBoldTextSize;
                    break;
                default:
                    style = R.style.TabLayoutBoldWhite18TextSize;
                    break;
            }

            textView.setTextAppearance(this,style);
        } else {
            int style;
            switch (type){
                case 0:
                    style = R.style.TabLayoutNormalTextSize;
                    break;
                case 1:
                    style = R.style.TabLayoutNormalGrayTextSize;
                    break;
                case 2:
                    style = R.style.TabLayoutNormalGrayTextSize;
                    break;
                default:
                    style = R.style.TabLayoutNormalGray18TextSize;
                    break;
            }
            textView.setTextAppearance(this, style);
        }
    }

}
