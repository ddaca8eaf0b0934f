/*
 * Lazy-fragment form of the tab helper, with a textType that selects the pair of selected and
 * unselected styles. initControllerTab sets each tab's custom view and title and styles the first
 * tab as selected. It then installs one shared selection listener that restyles tabs and reports
 * positions to checkPosition. The listener is built on the first call and kept in a public field,
 * so later calls reuse it.
 */
package com.torvevel.app.base;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Tab
 */
public abstract class BaseTabLazyFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLazyFragment<V, VM> {
    // Tab 事件
    public TabLayout.OnTabSelectedListener listener;

    /**
     * 初始化Tab
     */
    public void initControllerTab(TabLayout tabLayout, ArrayList<String> tabItemList, int textType) {
        // Tabs
        for (int i = 0; i < tabItemList.size(); i++) {
            // The TabLayout must already hold a tab for every title, because getTabAt returns null
            // past the last tab.
            tabLayout.getTabAt(i).setCustomView(R.layout.layout_tab_text);
            changeTabTextView(tabLayout.getTabAt(i), tabItemList.get(i), i == 0, textType);
        }
        // The listener captures the textType of the call that created it. If initControllerTab is
        // later called with textType 1 after a first call with 0, the initial pass uses 1, but
        // selection changes keep using 0.
        if (listener == null) {
            // 设置Tab选中事件
            listener = new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    changeTabTextView(tab, null, true, textType);
                    checkPosition(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    changeTabTextView(tab, null, false, textType);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
        }
        // Installed again on every call, so the same listener instance stays attached after a
        // re-initialization.
        tabLayout.setOnTabSelectedListener(listener);
    }

    /**
     * Empty hook, called with the newly selected position after restyling.
     */
    public void checkPosition(int pos) {
    }

    public void changeTabTextView(TabLayout.Tab tab, String title, boolean isChecked, int textType) {
        // Returns early when the custom view has no tab_item, so tabs without layout_tab_text are
        // left unchanged.
        TextView textView = tab.getCustomView().findViewById(R.id.tab_item);
        if (textView == null) return;
        if (TextUtils.isEmpty(textView.getText().toString()) && !TextUtils.isEmpty(title)) {
            textView.setText(title);
        }
        if (isChecked) {
            // textType 0 chooses the bold style, 1 the bold white style, and any other value the
            // bold 18 style; for example, 2 or 7 both give the 18 style.
            textView.setTextAppearance(getActivity(), textType == 0 ? R.style.TabLayoutBoldTextSize : textType == 1 ? R.style.TabLayoutBoldWhiteTextSize : R.style.TabLayoutBoldText18Size);
        } else {
            // Unselected counterparts: 0 chooses the normal style, 1 the normal gray style, and
            // any other value the normal 14 style.
            textView.setTextAppearance(getActivity(), textType == 0 ? R.style.TabLayoutNormalTextSize : textType == 1 ? R.style.TabLayoutNormalGrayTextSize : R.style.TabLayoutNormalText14Size);
        }
    }
}
