/*
 * Shows one member list of a live room, either those online or those offline as chosen by onLine,
 * and keeps it current. Loading goes through viewModel.findApplyRecordMemberList on start, on
 * pull-to-refresh and on bus events 321 and 999. The view model reports the count through
 * callBack, which toggles the empty view, and ends the refresh state through
 * onLayoutStatusListener. Event 364 carries a JSON presence change: joining users move from the
 * offline data list to the online one and leaving users move the other way, each placed by
 * descending sort. Only the list this instance shows is then patched in observableList by
 * replaying the same removals and inserts.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.databinding.FragmentLiveConferencePeopleBinding;
import com.torvevel.app.ijkplayer.bean.VideoWebSocketijkBean;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveConferencePeopleEntity;
import com.torvevel.app.ui.live.itemmodel.LiveConferencePeopleItemViewModel;
import com.torvevel.app.ui.live.viewmodel.LiveConferencePeopleViewModel;
import com.torvevel.app.utils.DataUtil;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

/**
 * 在线/离线用户列表
 */
public class LiveConferencePeopleFragment extends BaseFragment<FragmentLiveConferencePeopleBinding, LiveConferencePeopleViewModel>
        implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {
    /**
     * Fixed per instance: it picks which of the view model's two data lists the observableList
     * mirrors when event 364 patches it, and it is passed on every load.
     */
    public boolean onLine;

    public int liveRoomId;

    public LiveConferencePeopleFragment() {

    }

    /**
     * onLine chooses whether this instance shows the online or the offline list. Both values come
     * from this constructor, or from saved state when the system recreates the fragment.
     */
    public LiveConferencePeopleFragment(boolean onLine, int liveRoomId) {
        this.onLine = onLine;
        this.liveRoomId = liveRoomId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("onLine", onLine);
        outState.putInt("liveRoomId", liveRoomId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After recreation the saved values win; the current field values serve as defaults when a
        // key is missing.
        if (savedInstanceState != null) {
            onLine = savedInstanceState.getBoolean("onLine", onLine);
            liveRoomId = savedInstanceState.getInt("liveRoomId", liveRoomId);
        }
        return R.layout.fragment_live_conference_people;
    }

    @Override
    public int initVariableId() {
        return BR.liveConferencePeopleViewModel;
    }

    /**
     * Enables the loading view, which getLoadingTargetView places over the refresh layout;
     * reloadBaseInfo turns it on with a message.
     */
    @Override
    protected boolean initLoadingAnimStatus() {

        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();

        // Pull-to-refresh reruns the same request as the first load, handing this fragment to the
        // view model both as refresh-layout listener and as result callback.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.findApplyRecordMemberList(onLine, liveRoomId, LiveConferencePeopleFragment.this, LiveConferencePeopleFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        viewModel.activityObservableField.set(this);
        // The first load starts here; its count comes back through callBack, and the end of the
        // refresh comes back through onLayoutStatusListener.
        viewModel.findApplyRecordMemberList(onLine, liveRoomId, this, this);
        viewModel.initListener(this);
    }

    /**
     * isRefresh chooses which layout state to finish; enableLoadMore then decides whether pulling
     * up can load more, so the view model controls paging.
     */
    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean enableLoadMore) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void callBack(Object object) {
        // Results that arrive while the binding has no root are dropped before any view work.
        if (binding.root == null) {
            return;
        }
        // Only an Integer count is acted on: above zero hides the empty image, while zero or less
        // shows it with its text and icon; other callback objects are ignored.
        if (object instanceof Integer) {
            if ((int) object > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无相关用户", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public void onRxBusListener(Object message) {
        EventCenter eventCenter = (EventCenter) message;
        switch (eventCenter.getEventCode()) {
            //刷新列表
            case 321:
                reloadBaseInfo();
                break;
            //列表尚未加载时重新加载
            case 999:
                // observableTotal of -1 is the not-loaded marker; any other value, zero included,
                // skips the reload.
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            //人员上线/离线变动
            case 364:
                // The data is a JSON string for a BaseEntity whose data part is serialized again
                // and parsed as VideoWebSocketijkBean, which carries the lists of added and
                // leaving users.
                String dataStr = (String) eventCenter.getData();
                BaseEntity baseArrayEntity = new Gson().fromJson(dataStr, BaseEntity.class);
                VideoWebSocketijkBean videoWebSocketBean = new Gson().fromJson(new Gson().toJson(baseArrayEntity.getData()), VideoWebSocketijkBean.class);
                DataUtil.setValueRemoveNull(videoWebSocketBean.getAddUserList());
                DataUtil.setValueRemoveNull(videoWebSocketBean.getLeaveUserIdList());
                // A missing sort becomes 0 in both lists, so the getSort().intValue() comparisons
                // below never unbox null; such users are then placed after any with a higher sort.
                if (videoWebSocketBean.getLeaveUserIdList() != null && videoWebSocketBean.getLeaveUserIdList().size() > 0) {
                    for (LiveConferencePeopleEntity entity : videoWebSocketBean.getLeaveUserIdList()) {
                        if (entity.getSort() == null) {
                            entity.setSort(0);
                        }
                    }
                }
                if (videoWebSocketBean.getAddUserList() != null && videoWebSocketBean.getAddUserList().size() > 0) {
                    for (LiveConferencePeopleEntity entity : videoWebSocketBean.getAddUserList()) {
                        if (entity.getSort() == null) {
                            entity.setSort(0);
                        }
                    }
                }
                // Each position is taken from the list as already shortened by earlier removals,
                // so replaying them in order later removes the same entries from observableList.
                List<Integer> removedOnLinePositions = new ArrayList<>();
                if (videoWebSocketBean.getLeaveUserIdList() != null) {
                    // The leave list is walked from its last entry to its first, and each leaving
                    // user is removed from the online data at most once, at its first match.
                    for (int c = videoWebSocketBean.getLeaveUserIdList().size() - 1; c >= 0; c--) {
                        LiveConferencePeopleEntity newBean = videoWebSocketBean.getLeaveUserIdList().get(c);
                        for (int t = 0; t < viewModel.activityObservableOnLineField.get().size(); t++) {
                            LiveConferencePeopleEntity existingBean = viewModel.activityObservableOnLineField.get().get(t);
                            // Ids are compared as int values, so two equal Integers that are
                            // distinct objects still match.
                            if (existingBean.getUserId().intValue() == newBean.getUserId().intValue()) {
                                viewModel.activityObservableOnLineField.get().remove(existingBean);
                                removedOnLinePositions.add(t);
                                break;
                            }
                        }
                    }
                }
                // Each insert is kept with its position, in order, so replaying the inserts into
                // observableList repeats the same sequence of positions, two at one position
                // included.
                List<Map.Entry<Integer, LiveConferencePeopleEntity>> addOnLineList = new ArrayList<>();
                if (videoWebSocketBean.getAddUserList() != null) {
                    for (int c = videoWebSocketBean.getAddUserList().size() - 1; c >= 0; c--) {
                        LiveConferencePeopleEntity newBean = videoWebSocketBean.getAddUserList().get(c);
                        // A user already in the online data is skipped, so a repeated join adds no
                        // duplicate.
                        boolean isListed = false;
                        for (LiveConferencePeopleEntity existingBean : viewModel.activityObservableOnLineField.get()) {
                            if (existingBean.getUserId().intValue() == newBean.getUserId().intValue()) {
                                isListed = true;
                                break;
                            }
                        }
                        if (!isListed) {
                            // For entries whose index is 1, the head image path gets a fixed host
                            // string prepended before the entry is stored.
                            if (newBean.getIndex() == 1) {
                                newBean.setHeadImg("http://asset.example" + newBean.getHeadImg());
                            }
                            boolean inserted = false;
                            // The new entry goes before the first entry with a strictly lower
                            // sort, which keeps the list in descending sort with new entries after
                            // existing equal ones. Example: sorts 5, 3, 3, 1 and a new 3 skip the
                            // first three entries, each at least 3, and insert at position 3,
                            // giving 5, 3, 3, 3, 1.
                            for (int t = 0; t < viewModel.activityObservableOnLineField.get().size(); t++) {
                                int sort = viewModel.activityObservableOnLineField.get().get(t).getSort().intValue();
                                if (sort >= newBean.getSort().intValue()) {
                                    continue;
                                }
                                addOnLineList.add(new AbstractMap.SimpleEntry<>(t, newBean));
                                viewModel.activityObservableOnLineField.get().add(t, newBean);
                                inserted = true;
                                break;
                            }
                            // No lower sort was found, so the entry is appended, and its recorded
                            // position is the size before adding, which is 0 for an empty list.
                            if (!inserted) {
                                addOnLineList.add(new AbstractMap.SimpleEntry<>(viewModel.activityObservableOnLineField.get().size(), newBean));
                                viewModel.activityObservableOnLineField.get().add(newBean);
                            }
                        }
                    }
                }


                // Mirror of the online pass: joining users leave the offline data, and their
                // positions are recorded the same way for replay.
                List<Integer> removedOutLinePositions = new ArrayList<>();
                if (videoWebSocketBean.getAddUserList() != null) {
                    for (int c = videoWebSocketBean.getAddUserList().size() - 1; c >= 0; c--) {
                        LiveConferencePeopleEntity newBean = videoWebSocketBean.getAddUserList().get(c);
                        for (int t = 0; t < viewModel.activityObservableOutLineField.get().size(); t++) {
                            LiveConferencePeopleEntity existingBean = viewModel.activityObservableOutLineField.get().get(t);
                            if (existingBean.getUserId().intValue() == newBean.getUserId().intValue()) {
                                viewModel.activityObservableOutLineField.get().remove(existingBean);
                                removedOutLinePositions.add(t);
                                break;
                            }
                        }
                    }
                }
                // Leaving users are inserted into the offline data with the same duplicate check,
                // head image prefix and descending-sort placement used for joins into the online
                // data.
                List<Map.Entry<Integer, LiveConferencePeopleEntity>> addOutLineList = new ArrayList<>();
                if (videoWebSocketBean.getLeaveUserIdList() != null) {
                    for (int c = videoWebSocketBean.getLeaveUserIdList().size() - 1; c >= 0; c--) {
                        LiveConferencePeopleEntity newBean = videoWebSocketBean.getLeaveUserIdList().get(c);
                        boolean isListed = false;
                        for (LiveConferencePeopleEntity existingBean : viewModel.activityObservableOutLineField.get()) {
                            if (existingBean.getUserId().intValue() == newBean.getUserId().intValue()) {
                                isListed = true;
                                break;
                            }
                        }
                        if (!isListed) {
                            if (newBean.getIndex() == 1) {
                                newBean.setHeadImg("http://asset.example" + newBean.getHeadImg());
                            }
                            boolean inserted = false;
                            for (int t = 0; t < viewModel.activityObservableOutLineField.get().size(); t++) {
                                int sort = viewModel.activityObservableOutLineField.get().get(t).getSort().intValue();
                                if (sort >= newBean.getSort().intValue()) {
                                    continue;
                                }
                                addOutLineList.add(new AbstractMap.SimpleEntry<>(t, newBean));
                                viewModel.activityObservableOutLineField.get().add(t, newBean);
                                inserted = true;
                                break;
                            }
                            if (!inserted) {
                                addOutLineList.add(new AbstractMap.SimpleEntry<>(viewModel.activityObservableOutLineField.get().size(), newBean));
                                viewModel.activityObservableOutLineField.get().add(newBean);
                            }
                        }
                    }
                }
                // Checked before the replay: when the shown list is still empty but its data list
                // now has entries, the empty image is hidden so the inserted items can be seen.
                if (onLine) {
                    if (viewModel.observableList.size() == 0 && viewModel.activityObservableOnLineField.get().size() > 0) {
                        toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
                    }
                } else {
                    if (viewModel.observableList.size() == 0 && viewModel.activityObservableOutLineField.get().size() > 0) {
                        toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
                    }
                }
                // Only the shown list is patched. Removals replay first and inserts second, the
                // same order the data list went through, so each recorded position hits the same
                // slot provided observableList held one item per data entry in the same order.
                if (onLine) {
                    for (Integer position : removedOnLinePositions) {
                        viewModel.observableList.remove(viewModel.observableList.get(position));
                    }
                    for (Map.Entry<Integer, LiveConferencePeopleEntity> p : addOnLineList) {
                        viewModel.observableList.add(p.getKey(), new LiveConferencePeopleItemViewModel(viewModel, p.getValue()));
                    }
                } else {
                    for (Integer position : removedOutLinePositions) {
                        viewModel.observableList.remove(viewModel.observableList.get(position));
                    }
                    for (Map.Entry<Integer, LiveConferencePeopleEntity> p : addOutLineList) {
                        viewModel.observableList.add(p.getKey(), new LiveConferencePeopleItemViewModel(viewModel, p.getValue()));
                    }
                }
                break;
        }
    }

    /**
     * Shows the loading view with a message, then fetches again with the current onLine and
     * liveRoomId; the result reaches callBack and onLayoutStatusListener like the first load.
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.findApplyRecordMemberList(onLine, liveRoomId, this, this);
    }
}
