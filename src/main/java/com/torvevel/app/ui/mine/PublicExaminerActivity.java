/*
 * Shows a searchable, paged list of examiners for the id passed in the intent extras. Every load
 * goes through viewModel.queryExaminerPublicity with a first-page flag, globalId and the current
 * search text. Loads start on opening, on pull-to-refresh, on load-more, on the keyboard search
 * action, when the keyboard hides with changed text, and on RxBus event 999. The activity is
 * passed as both callbacks: callBack receives the result count and switches the empty view, and
 * onLayoutStatusListener ends the refresh or load-more spinner and sets whether more pages exist.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityPublicExaminerBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.PublicExaminerViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.utils.keyboard.SoftKeyBoardListener;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class PublicExaminerActivity extends BaseAppActivity<ActivityPublicExaminerBinding, PublicExaminerViewModel> implements OnNetSuccessCallBack, OnRefreshLayoutListener, OnRxBusListener, View.OnClickListener {

    @Override
    protected View getLoadingTargetView() {
        // Loading and empty-state overlays are drawn over the refresh layout, so the title bar and
        // search box stay usable.
        return binding.refreshLayout;
    }

    /**
     * Read once from the extras; if there are no extras the initial query is skipped, and later
     * refreshes still send the default 0.
     */
    private int globalId;
    SoftKeyBoardListener softKeyBoardListener;

    public PublicExaminerActivity() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_public_examiner;
    }

    @Override
    public int initVariableId() {
        return BR.publicExaminerViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        viewModel.activityObservableField.set(this);
        // Hands this activity to the view model as a listener; the view model decides which
        // callbacks it uses.
        viewModel.initListener(this);
        //初始化标题
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
            }
        });
        //键盘选择回调事件
        binding.edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads; other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    reloadBaseInfo();
                }
                // Returning false leaves the editor's own handling of the action in place.
                return false;
            }
        });
        binding.delete.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            globalId = bundle.getInt("globalId");
            // The true flag asks for the first page; an empty box sends "" as the search text.
            viewModel.queryExaminerPublicity(true, globalId, TextUtils.isEmpty(binding.edit.getText().toString()) ? "" : binding.edit.getText().toString(), this, this);
        }

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.queryExaminerPublicity(true, globalId, TextUtils.isEmpty(binding.edit.getText().toString()) ? "" : binding.edit.getText().toString(), PublicExaminerActivity.this, PublicExaminerActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The false flag asks for the next page with the same id and search text.
                viewModel.queryExaminerPublicity(false, globalId, TextUtils.isEmpty(binding.edit.getText().toString()) ? "" : binding.edit.getText().toString(), PublicExaminerActivity.this, PublicExaminerActivity.this);
            }
        });
        //设置软键盘监听
        setSoftKeyBoardListener();
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    /**
     * 设置软键盘监听，键盘收起时若搜索内容有变则重新查询
     */
    private void setSoftKeyBoardListener() {
        // Created on every initData call and kept in a field.
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setIsFullScreen(true);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //显示软件盘
                binding.edit.requestFocus();
                // The clear button is shown only while the keyboard is open.
                binding.delete.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide(int height) {
                binding.edit.clearFocus();
                binding.delete.setVisibility(View.GONE);
                // Closing the keyboard re-queries only when the box differs from the view model's
                // activitySearchText, so opening and closing the keyboard without editing sends no
                // request. For example, if the last search was "" and the user typed "Li", hiding
                // the keyboard loads page one for "Li".
                if (!viewModel.activitySearchText.get().equals(TextUtils.isEmpty(binding.edit.getText().toString()) ? "" : binding.edit.getText().toString())) {
                    viewModel.queryExaminerPublicity(true, globalId, TextUtils.isEmpty(binding.edit.getText().toString()) ? "" : binding.edit.getText().toString(), PublicExaminerActivity.this, PublicExaminerActivity.this);
                }
            }
        });
    }

    @Override
    public void callBack(Object object) {
        //界面请求回来的数据，这里做判断是否需要切换布局
        if (object instanceof Integer) {
            // A count of 0 shows the empty picture and text, and any other Integer hides it;
            // results of other types are ignored.
            toggleEmpty((Integer) object == 0);
        }
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean resultPage) {
        if (isRefresh) {
            // The isRefresh flag says which spinner to stop: pull-to-refresh for a first-page
            // load, load-more otherwise.
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();      //结束加载
        }
        // When resultPage is false, load-more is turned off until a later call passes true.
        binding.refreshLayout.setEnableLoadMore(resultPage);    //是否还有下一页
    }

    public void reloadBaseInfo() {
        //重新查询界面所需要的数据
        toggleShowLoading(true, "正在加载中...");
        viewModel.queryExaminerPublicity(true, globalId, TextUtils.isEmpty(binding.edit.getText().toString()) ? "" : binding.edit.getText().toString(), PublicExaminerActivity.this, this);
    }

    public void toggleEmpty(boolean isEmpty) {
        if (isEmpty) {
            toggleShowImageEmpty(true, "暂无符合的考官", "", getResources().getColor(R.color.code_text_deft) /*给文字加颜色*/, R.mipmap.ic_match_manage_empty /*给提示加一个图标*/, null /*点击事件，不需要直接传null*/);
        } else {
            toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        // The payload must be an EventCenter, because the cast runs before the code is checked.
        switch (((EventCenter) o).getEventCode()) {
            case 999:
                // Event 999 reloads only while the view model's observableTotal is -1; all other
                // codes do nothing.
                if (viewModel.observableTotal.get() == -1) {
                    //重新刷新当前列表
                    reloadBaseInfo();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //清空搜索内容，已为空时收起键盘
            case R.id.delete:
                // Clearing the text does not query by itself; the new empty search runs when the
                // keyboard hides and the text no longer matches the last search.
                if (TextUtils.isEmpty(binding.edit.getText().toString())) {
                    KeyBoardUtils.hideInput(PublicExaminerActivity.this);
                } else {
                    binding.edit.setText("");
                }
                break;
        }
    }
}
