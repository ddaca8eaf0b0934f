/*
 * Runs the global search screen. It reads saved search history from SPUtils as a JSON string list
 * and shows it as chips in one flow layout. Hot terms from viewModel.hotSearch arrive through
 * callBack and go into a second flow layout. Typing a search, pressing the IME search key or
 * tapping a chip all go through searchEdit. searchEdit records the term, toggles normalContainer
 * and posts RxBus event 213 with the text. The two GlobalSearchResultFragment pages in the
 * ViewPager listen for that event and load their own results.
 */
package com.torvevel.app.ui.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityGlobalSearchBinding;
import com.torvevel.app.ui.search.viewmodel.GlobalSearchViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class GlobalSearchActivity extends BaseAppActivity<ActivityGlobalSearchBinding, GlobalSearchViewModel> implements View.OnClickListener, TextView.OnEditorActionListener, OnNetSuccessCallBack {

    /**
     * Built in initViewPager before initFragment, because the ViewPagerAdapter and
     * initControllerTab both receive this list.
     */
    private ArrayList<String> labels;
    /**
     * Newest-first history list. It mirrors the "search_history" preference and the order of chips
     * in flowlayoutHistory.
     */
    List<String> history = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_global_search;
    }

    @Override
    public int initVariableId() {
        return BR.globalSearchViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);
        viewModel.activityObservableField.set(this);
        binding.finishBack.setOnClickListener(this);
        binding.clearHistory.setOnClickListener(this);
        binding.edit.setOnEditorActionListener(this);
        // Passes this activity as the callback, so the hot terms come back through callBack as a
        // List.
        viewModel.hotSearch(this);
        //搜索记录
        history.clear();
        String historyString = SPUtils.getInstance().getString("search_history");
        // A missing or empty preference skips parsing and leaves history empty.
        if (!TextUtils.isEmpty(historyString)) {
            history.addAll((Collection<String>) new Gson().fromJson(historyString, new TypeToken<ArrayList<String>>() {
            }.getType()));
        }
        // Chips are appended in stored order, so the newest term (index 0) ends up first in the
        // layout.
        for (String h : history) {
            addContent(false, h, false);
        }
        initViewPager();
    }

    public void initViewPager() {
        labels = new ArrayList<>();
        labels.add("课程");
        labels.add("赛事");
        // With a limit equal to the page count (2), both pages stay created while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(labels.size());
        // 初始化 Fragment
        initFragment();
        // 将 TabLayout 和 ViewPager 关联起来
        binding.indicator.setupWithViewPager(binding.viewPager);
        initControllerTab(binding.indicator, labels);
    }

    private void initFragment() {
        ArrayList<Fragment> rAddMemberFragments = new ArrayList<>();
        // The constructor index picks the search each page runs: 1 runs getSearchCourse and 2 runs
        // getSearchRace. The fragment order matches the labels order.
        GlobalSearchResultFragment databaseManageFragment = new GlobalSearchResultFragment(1);
        GlobalSearchResultFragment accountMainManageFragment = new GlobalSearchResultFragment(2);

        // 将 Fragment 一个个加入集合
        rAddMemberFragments.add(databaseManageFragment);
        rAddMemberFragments.add(accountMainManageFragment);

        ViewPagerAdapter rViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), rAddMemberFragments, labels);
        binding.viewPager.setAdapter(rViewPagerAdapter);
    }

    public void searchEdit(String text) {
        binding.edit.setText(text);
        // After the loop, has holds the last index whose entry equals the text once spaces are
        // removed from both. For example, "yoga mat" matches a stored "yogamat". A term that is
        // already stored is not moved to the front.
        int has = -1;
        for (int i = 0; i < history.size(); i++) {
            if (history.get(i).replaceAll(" ", "").equals(text.replaceAll(" ", ""))) {
                has = i;
            }
        }
        if (has <= -1) {
            if (!TextUtils.isEmpty(text)) {
                // New terms are stored without spaces at position 0 and saved at once. The
                // matching chip is inserted at the front, so the layout keeps the same order as
                // the list.
                history.add(0,text.replaceAll(" ", ""));
                SPUtils.getInstance().put("search_history", new Gson().toJson(history));
                addContent(false, text.replaceAll(" ", ""), true);
            }
        }
        // The history and hot panel shows only while the query is empty and hides once a real
        // search runs.
        if (TextUtils.isEmpty(text)) {
            binding.normalContainer.setVisibility(View.VISIBLE);
        } else {
            binding.normalContainer.setVisibility(View.GONE);
        }
        // The raw text, spaces included, is posted even when it is empty. Each result page then
        // clears its list and reloads only for non-empty text.
        RxBus.getDefault().post(new EventCenter(213, text));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_history:
                // Clearing saves an empty JSON array rather than removing the key, so the next
                // load parses an empty list.
                history.clear();
                SPUtils.getInstance().put("search_history", new Gson().toJson(history));
                binding.flowlayoutHistory.removeAllViews();
                break;
            case R.id.finish_back:
                // A first tap with text in the box clears it and brings the panel back. Only a tap
                // on an empty box closes the activity.
                if (TextUtils.isEmpty(binding.edit.getText().toString())) {
                    finish();
                } else {
                    binding.edit.setText("");
                    binding.normalContainer.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is consumed. Other actions return false, so default editor
        // handling still runs.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            searchEdit(binding.edit.getText().toString());
            UIUtils.hideSoftInput(binding.edit);
            return true;
        }
        return false;
    }

    @Override
    public void callBack(Object object) {
        if (object instanceof List) {
            List<String> data = (List<String>) object;
            if (data != null && data.size() > 0) {
                // Each hot term is appended in the order received. A non-List or empty result adds
                // nothing.
                for (String s : data) {
                    addContent(true, s, false);
                }
            }
        }
    }

    /**
     * isHot picks the hot or history layout, and first inserts at index 0 instead of appending.
     * Tapping any chip calls searchEdit with its text.
     */
    public void addContent(boolean isHot, String text, boolean first) {
        // Each chip is a fixed 23dp high with 10dp side margins and 10dp side padding.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(this, 23));
        layoutParams.setMargins(DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 10), 0);
        TextView textview = new TextView(this);
        textview.setSingleLine(true);
        textview.setEllipsize(TextUtils.TruncateAt.END);
        textview.setPadding(DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 10), 0);
        textview.setTextColor(Color.parseColor("#A4A4A4"));
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textview.setText(text);
        textview.setGravity(Gravity.CENTER_VERTICAL);
        textview.setLines(1);
        textview.setBackgroundResource(R.drawable.shape_live_normal_comment);
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit(text);
            }
        });
        if (isHot) {
            if (first) {
                binding.flowlayoutHot.addView(textview, 0, layoutParams);
            } else {
                binding.flowlayoutHot.addView(textview, layoutParams);
            }
        } else {
            if (first) {
                binding.flowlayoutHistory.addView(textview, 0, layoutParams);
            } else {
                binding.flowlayoutHistory.addView(textview, layoutParams);
            }
        }
    }

}
