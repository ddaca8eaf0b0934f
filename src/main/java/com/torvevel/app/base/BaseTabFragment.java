/*
 * Fragment base that puts a custom text view in each tab of a TabLayout and switches it between
 * bold and normal styles as the selection changes. initControllerTab expects the TabLayout to hold
 * at least as many tabs as there are titles. It fills each tab's view with its title and styles
 * the first tab as selected. It then installs a listener that restyles tabs on each selection
 * change and passes the new position to checkPosition, which subclasses override.
 */
package com.torvevel.app.base;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Tab
 */
public abstract class BaseTabFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    /**
     * 初始化Tab
     */
    public void initControllerTab(TabLayout tabLayout, ArrayList<String> tabItemList) {
        // Tabs
        for (int i = 0; i < tabItemList.size(); i++) {
            // getTabAt returns null when the layout has fewer tabs than the list has titles, so
            // the two counts must match before this runs.
            tabLayout.getTabAt(i).setCustomView(R.layout.layout_tab_text);
            // Only index 0 starts out bold, which matches TabLayout's default selection of the
            // first tab.
            changeTabTextView(tabLayout.getTabAt(i), tabItemList.get(i), i == 0);
        }
        // 设置Tab选中事件
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A null title means only the style changes here, because the text was already set
                // during initialization.
                changeTabTextView(tab, null, true);
                checkPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabTextView(tab, null, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Empty hook, called after the new tab has been restyled; override it to react to a tab
     * change.
     */
    public void checkPosition(int pos) {
    }

    /**
     * The title is set only when the text is empty, so calls with a null title just restyle. isChecked
     * chooses the bold style over the normal one.
     */
    public void changeTabTextView(TabLayout.Tab tab, String title, boolean isChecked) {
        // Expects the layout_tab_text view set in initControllerTab; if it has no tab_item view,
        // the call does nothing.
        TextView textView = tab.getCustomView().findViewById(R.id.tab_item);
        if (textView == null) return;
        // For example, passing "News" to a tab already showing "Home" keeps "Home", while an empty
        // label with "News" becomes "News".
        if (TextUtils.isEmpty(textView.getText().toString()) && !TextUtils.isEmpty(title)) {
            textView.setText(title);
        }
        if (isChecked) {
            textView.setTextAppearance(getActivity(), R.style.TabLayoutBoldTextSize);
        } else {
            textView.setTextAppearance(getActivity(), R.style.TabLayoutNormalTextSize);
        }
    }
}
