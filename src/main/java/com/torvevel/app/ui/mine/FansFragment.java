/*
 * Shows a paged list of follow relationships, either fans or followed users depending on type, for
 * the user whose id arrives in the hosting activity's extras. initData wires pull-to-refresh and
 * load-more to viewModel.getUserFansList, and this fragment is passed in as both the layout
 * listener and the network callback. Results return through callBack: a String such as "follow-42"
 * updates the matching rows' follow flags, and an Integer count toggles the empty view. Bus events
 * from onRxBusListener trigger reloads or follow/unfollow requests. The list mode must survive
 * recreation, so it is written to and restored from saved state.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentFansViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.FansAdapter;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.entry.UserFansEntity;
import com.torvevel.app.ui.mine.viewmodel.MineFansViewModel;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * <p>我的粉丝、关注界面</p>
 */

public class FansFragment extends BaseFragment<FragmentFansViewBinding, MineFansViewModel> implements OnRefreshLayoutListener,OnRxBusListener, OnNetSuccessCallBack {
    /**
     * type is compared with "fans" to pick the list mode, labels and follow fields; userId stays
     * "" when no positive id was supplied.
     */
    String type, userId;
    /**
     * Holds the saved state kept by initSaveData until initData reads the list mode back from it.
     */
    Bundle bundle;
    /**
     * Logged-in user read from preferences, used only to decide whether the viewed list is the
     * user's own.
     */
    UserEntity userEntity;

    public FansFragment(String type) {
        this.type = type;
    }

    /**
     * A fragment recreated by the system through this constructor has a null type until initData
     * restores it from saved state.
     */
    public FansFragment() {
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_fans_view;
    }

    @Override
    public void initSaveData(@Nullable Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        // The bundle is kept only when it carries "type", so initData never restores from
        // unrelated state.
        if (savedInstanceState != null) {//保留已保存的数据
            if (savedInstanceState.containsKey("type")) {
                bundle = savedInstanceState;
            }
        }
    }

    //保存当前界面关键数据
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated fragment would have no list mode and type.equals in later
        // handlers would fail.
        outState.putString("type", type);
    }

    @Override
    public int initVariableId() {
        return BR.fansModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A restored type takes precedence over the constructor value, because the recreated
        // instance has none.
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
        }
        viewModel.activityObservableField.set(this);
        // This local shadows the saved-state field and holds the activity's extras.
        Bundle bundle = getActivity().getIntent().getExtras();
        Gson gson = new Gson();
        userEntity = gson.fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        if (bundle != null) {
            // getInt yields 0 when the key is absent, so a missing id becomes ""; for example 42
            // becomes "42".
            this.userId = bundle.getInt("userId") == 0 ? "" : bundle.getInt("userId") + "";
        }
        // userOwn is left unchanged when no positive id was given.
        if (!TextUtils.isEmpty(userId) && Integer.valueOf(userId) > 0) {
            if (userEntity != null && userEntity.getUserId().intValue() == Integer.valueOf(this.userId)) {
                viewModel.userOwn.set(true);
            } else {
                viewModel.userOwn.set(false);
            }
        }
        viewModel.initListener(this);
        FansAdapter adapter = new FansAdapter();
        binding.rvFans.setAdapter(adapter);
        binding.rvFans.setLayoutManager(new LinearLayoutManager(getContext()));
        // Refresh passes true to reload from the start; load-more passes false to append the next
        // page.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getUserFansList(userId,type,true,FansFragment.this,FansFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getUserFansList(userId,type,false,FansFragment.this,FansFragment.this);
            }
        });
        viewModel.getUserFansList(userId, type, true, this, this);
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isEnableLoadMore) {
        // Stops whichever animation matches the finished request, then enables or disables
        // load-more as the view model reports.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(isEnableLoadMore);
    }

    @Override
    public void onRxBusListener(Object data) {
        // Every bus payload is assumed to be an EventCenter.
        EventCenter eventCenter = (EventCenter) data;
        switch (eventCenter.getEventCode()) {
            case 337:
                // The posted data replaces the viewed id, and the list is then reloaded with the
                // loading overlay.
                userId = (String) eventCenter.getData();
                reloadBaseInfo();
                break;
            case 999:
                // Reloads only when the view model's total is still -1.
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            case 214:
                viewModel.getUserFansList(userId, type, true, this, this);
                break;
            case 195:
                UserFansEntity item = (UserFansEntity) eventCenter.getData();
                // For every row whose type differs from the posted entity's type, a first-page
                // reload is requested.
                for (int i = 0; i < viewModel.fanList.size(); i++) {
                    UserFansEntity fan = viewModel.fanList.get(i).observableField.get();
                    if (item.getType() != fan.getType()) {//如果获取到的用户类型和当前列表用户类型不一致
                        if (item.getType() == 0) {
                            viewModel.getUserFansList(userId, type, true, this, this);
                        } else {
                            viewModel.getUserFansList(userId, type, true, this, this);
                        }
                    }
                }
                break;
            //选项设置
            case 194:
                UserFansEntity item2 = (UserFansEntity) eventCenter.getData();
                // Acts only when the list has rows and its first row has the same type as the
                // posted entity.
                if (viewModel.fanList.size() > 0) {
                    UserFansEntity entity = viewModel.fanList.get(0).observableField.get();
                    if (item2.getType() == entity.getType()) {//如果获取到的用户类型和当前当前列表用户类型一致
                        // In fans mode, followEachOther decides the action; otherwise attention
                        // decides it. For example, in fans mode followEachOther false gives
                        // "follow", sent for item2's userId.
                        String flag = type.equals("fans") ? !item2.getFollowEachOther() ? "follow" : "cancel" : !item2.getAttention() ? "follow" : "cancel";//未关注则关注，已关注则取消
                        viewModel.userFollow(type.equals("fans") ? item2.getUserId() : item2.getFollowUserId(), flag, this);
                    }
                }
                break;
            default:
                break;
        }
    }


    //刷新界面
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.getUserFansList(userId, type, true, this, this);
    }

    //网络请求回调统一处理
    @Override
    public void callBack(Object result) {
        // Ignores results that arrive after the binding root is gone.
        if (binding.root == null) return;
        if (result instanceof String) {
            // A result such as "follow-42" gives the action "follow" and the id "42"; the string
            // must contain "-" and an integer id.
            String[] s = ((String) result).split("-");
            String item = s[0];
            String id = s[1];
            // Broadcasts the changed id to other listeners before the local rows are updated.
            RxBus.getDefault().post(new EventCenter(354, Integer.valueOf(id)));
            for (int i = 0; i < viewModel.fanList.size(); i++) {
                UserFansEntity user = viewModel.fanList.get(i).observableField.get();
                // Rows of type 0 match on userId and flip followEachOther; other rows match on
                // followUserId and flip attention.
                if (user.getType() == 0) {
                    if (user.getUserId().toString().equals(id)) {
                        user.setFollowEachOther(item.equals("follow"));
                        viewModel.fanList.get(i).observableField.notifyChange();
                        // Rebroadcasts the updated entity so other screens can follow the change.
                        RxBus.getDefault().post(new EventCenter(195, viewModel.fanList.get(i).observableField.get()));
                    }
                } else {
                    if (user.getFollowUserId().toString().equals(id)) {
                        user.setAttention(item.equals("follow"));
                        viewModel.fanList.get(i).observableField.notifyChange();
                        RxBus.getDefault().post(new EventCenter(195, viewModel.fanList.get(i).observableField.get()));
                    }
                }
            }
        } else if (result instanceof Integer) {
            // A positive count hides the empty view; zero or less shows it with a label chosen by
            // list mode.
            if ((Integer) result > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, type.equals("fans") ? "暂无粉丝" : "暂无关注", "", getResources().getColor(R.color.code_text_deft),  R.mipmap.ic_match_manage_empty, null);
            }
        }
    }
}
