/*
 * Shows race photos matched by recognition in a staggered grid and drives their loading. initData
 * wires the adapter, the refresh callbacks and a scroll listener, then asks the view model for the
 * user's uploaded photos; the view model reports back through callBack and onLayoutStatusListener.
 * Pull-to-refresh goes through loadPictureData, which waits one second on the handler and shows a
 * recognising placeholder in the meantime, while load-more queries at once. The scroll position is
 * broadcast on RxBus as event 381, and events 300 and 383 arrive through onRxBusListener. raceId,
 * sceneName and isOver survive recreation through the saved-state bundle.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineLligenceFilterBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.adapter.LivePictureFilterAdapter;
import com.torvevel.app.ui.live.itemmodel.LiveRaceOfflineUserItemViewModel;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineFilterViewModel;
import com.torvevel.app.ui.mine.CheckPictureActivity;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.RecyclerViewUtils;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.dialog.MemoryDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;

public class LiveRaceOfflineIntelligenceFilterFragment extends BaseFragment<FragmentLiveRaceOfflineLligenceFilterBinding, LiveRaceOfflineFilterViewModel>
        implements View.OnClickListener, OnNetSuccessCallBack, OnRefreshLayoutListener, OnRxBusListener {
    /**
     * The dialog is held weakly so that a dismissed dialog can be collected. gotoCheckPic reads it
     * only to avoid opening a second dialog while one is showing.
     */
    private WeakReference<MemoryDialog> memoryDialogWeakReference;
    private String raceId;
    private String sceneName;

    /**
     * Decides which empty state callBack shows when no photos match: "none found" when true,
     * "still recognising" when false.
     */
    private boolean isOver;

    public LiveRaceOfflineIntelligenceFilterFragment() {

    }

    /**
     * These values are set here, or from saved state when the system recreates the fragment
     * through the no-arg constructor.
     */
    public LiveRaceOfflineIntelligenceFilterFragment(String raceId, String sceneName, boolean isOver) {
        this.raceId = raceId;
        this.sceneName = sceneName;
        this.isOver = isOver;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    LivePictureFilterAdapter livePictureAdapter;


    @Override
    public void initData() {
        super.initData();
        viewModel.initListener(this);
        // The view model gets this fragment and its listener before any request is made, because
        // the request below calls back into them.
        viewModel.activityObservableField.set(this);
        viewModel.observableName.set(sceneName);
        binding.upLoadBtn.setOnClickListener(this);

        livePictureAdapter = new LivePictureFilterAdapter(getActivity(), this);
        RecyclerViewUtils.closeDefaultAnimator(binding.rv);
        binding.rv.setAdapter(livePictureAdapter);

        binding.rv.setPadding(DensityUtil.dip2px(getContext(), 12), 0, DensityUtil.dip2px(getContext(), 12), 0);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPictureData(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //直接加载更多

                loadPictureData(false);
            }
        });


        // Runs on every scroll, so the isTop checks below post event 381 only when the state
        // flips, not once per frame.
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) binding.rv.getLayoutManager();

                //grid布局 当前RecyclerView显示的 item 个数
                int childCount = staggeredGridLayoutManager.getChildCount();
                //grid布局 RecyclerView 总共 的item 个数
                int itemCount = staggeredGridLayoutManager.getItemCount();
                //grid布局 当前RecyclerView 首个显示在屏幕中的item的位置
                int firstVisibleItemPosition = staggeredGridLayoutManager.findFirstVisibleItemPositions(new int[2])[0];

                Log.e("wyh", "当前屏幕 可见的 Item 个数:" + childCount + ",Item总共的个:" + itemCount + ",当前屏幕 首个 可见的 Item 的position" + firstVisibleItemPosition);

                // loading starts true and is cleared the first time the visible range reaches the
                // last item. For example, 6 visible children starting at position 14 out of 20
                // items gives 6 + 14 ≥ 20. Nothing here sets it back to true.
                if (loading) {
                    if (childCount + firstVisibleItemPosition >= itemCount) {
                        loading = false;

                        Log.e("wyh", "这是最后一个item啦");
                    }
                }


                // The list counts as away from the top only when it can still scroll up and the
                // first visible position is above 8. For example, at position 9 event 381 is
                // posted with true once; scrolling back to position 8 or less posts false once.
                if (binding.rv.canScrollVertically(-1) && firstVisibleItemPosition > 8) {
                    //说明非顶部了
                    if (isTop) {
                        isTop = false;
                        RxBus.getDefault().post(new EventCenter(381, true));
                    }
                } else {
                    if (!isTop) {
                        RxBus.getDefault().post(new EventCenter(381, false));
                        isTop = true;
                    }
                }


            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Starts the first load of the user's uploaded photos for raceId. Event 383 repeats this
        // request.
        viewModel.findDiscernUserPhotoList(raceId, this);


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("raceId", raceId);
        outState.putString("sceneName", sceneName);
        outState.putBoolean("isOver", isOver);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before initData, so a recreated fragment has its saved values back before initData
        // reads them. The current field values serve as defaults when a key is absent.
        if (savedInstanceState != null) {
            raceId = savedInstanceState.getString("raceId", raceId);
            sceneName = savedInstanceState.getString("sceneName", sceneName);
            isOver = savedInstanceState.getBoolean("isOver", isOver);
        }
        return R.layout.fragment_live_race_offline_lligence_filter;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.up_load_btn) {
            gotoCheckPic();
        }
    }

    public void gotoCheckPic() {


        // The empty first branch falls through to opening a dialog when none was ever created or
        // it has been collected. Only a dialog that is still showing stops a second one.
        if (memoryDialogWeakReference == null || memoryDialogWeakReference.get() == null) {

        } else if (memoryDialogWeakReference.get().getDialog() != null && memoryDialogWeakReference.get().getDialog().isShowing()) {
            return;
        }

        MemoryDialog dialog = new MemoryDialog(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object data) {

                // Works out how many more photos may be picked. An entry whose path is "add" is
                // taken as a placeholder rather than a photo. For example, with maxFilterNum 5 and
                // a list of 3 entries including "add", nowNum becomes 2 and maxCheckNum 3. With
                // only the "add" entry, nowNum is 0 and maxCheckNum 5. With no "add" entry the
                // list is treated as full, so maxCheckNum is 0.
                int nowNum = viewModel.observableUserList.size();

                boolean hasAdd = false;

                for (LiveRaceOfflineUserItemViewModel viewModel : viewModel.observableUserList) {
                    if (viewModel.observableField.get().getPath().equals("add")) {
                        hasAdd = true;
                        break;
                    }
                }

                if (hasAdd) {
                    if (viewModel.observableUserList.size() != 1) {
                        nowNum--;
                    } else {
                        nowNum = 0;
                    }
                } else {
                    nowNum = viewModel.maxFilterNum.get();
                }


                Bundle bundle = new Bundle();

                bundle.putString("raceId", raceId);

                bundle.putInt("maxCheckNum", viewModel.maxFilterNum.get() - nowNum);

                startActivity(CheckPictureActivity.class, bundle);

            }
        });
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);

        dialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
        // Stored after show so that the next gotoCheckPic call can see whether this dialog is
        // still on screen.
        memoryDialogWeakReference = new WeakReference<>(dialog);


    }


    @Override
    public void callBack(Object data) {

        // The view model passes an Integer, read here as the number of loaded photos; any other
        // data type is ignored. The refresh list is made visible again here in case switchStatus
        // had hidden it.
        if (data instanceof Integer) {
            int position = (Integer) data;

            //以防万一
            binding.havePicContainer.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);


            // A positive count hides the empty placeholder. Zero or a negative count shows either
            // the final "no similar photos" state or the "recognising" state, depending on isOver.
            if (position > 0) {
                //加载成功
                toggleShowScrollImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);

            } else {

                if (isOver) {
                    toggleShowScrollImageEmpty(true, "抱歉，没有识别到相似照片", "", getResources().getColor(R.color.white), R.mipmap.ic_search_empty_logo, null);
                } else {
                    //识别中
                    toggleShowScrollImageEmpty(true, "智能识别中...", "", getResources().getColor(R.color.white), R.mipmap.ic_search_loading_logo, null);

                }
            }


        }

    }

    boolean loading = true;

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean enableLoadMore) {
        // Ends only the gesture that is running, refresh or load-more. The view model then decides
        // through enableLoadMore whether more pages may be requested.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }


    /**
     * Only messages with what 0 are handled; their obj must be a Boolean, which is passed on as
     * isFromSwitch. loadPictureData is the only sender shown, and onDestroy sets this field to
     * null.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                boolean isFromSwitch = (Boolean) msg.obj;
                viewModel.findDiscernResultPhotoList(isFromSwitch, LiveRaceOfflineIntelligenceFilterFragment.this, LiveRaceOfflineIntelligenceFilterFragment.this);
            }
        }
    };


    @Override
    public void onRxBusListener(Object data) {

        EventCenter eventCenter = (EventCenter) data;

        int eventCode = eventCenter.getEventCode();
        switch (eventCode) {
            case 300:
                // Event 300 carries an Integer; only the value 1 scrolls the grid back to its
                // first item.
                int position = (Integer) eventCenter.getData();
                if (position == 1) {
                    binding.rv.scrollToPosition(0);
                }
                break;

            case 383:
                //重新设置

                viewModel.findDiscernUserPhotoList(raceId, this);

                break;


        }

    }


    /**
     * Stops when a status entity exists but isDiscern is null or 0. With no status entity yet, the
     * load goes ahead.
     */
    public void loadPictureData(boolean isFromSwitch) {
        //如果转态属于失败 就不允许重试
        if (viewModel.filterPhotoUserStatusEntityObservableField.get() != null) {

            if (viewModel.filterPhotoUserStatusEntityObservableField.get().getIsDiscern() == null || viewModel.filterPhotoUserStatusEntityObservableField.get().getIsDiscern() == 0) {
                return;
            }
        }

        binding.havePicContainer.setVisibility(View.GONE);

        if (isFromSwitch) {
            RxBus.getDefault().post(new EventCenter(385));
        }

        if (isFromSwitch) {
            //识别中
            toggleShowScrollImageEmpty(true, "智能识别中...", "", getResources().getColor(R.color.white), R.mipmap.ic_search_loading_logo, null);
        }
        // A refresh posts event 385 and shows the recognising placeholder before waiting. Pending
        // messages are removed first, so several refreshes within one second produce a single
        // query. A null handler after onDestroy means nothing is scheduled.
        if (isFromSwitch) {
            //延时加载
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                Message message = Message.obtain();
                message.what = 0;
                message.obj = isFromSwitch;
                handler.sendMessageDelayed(message, 1000);
            }
        } else {

            viewModel.findDiscernResultPhotoList(isFromSwitch, this, this);
        }
    }


    /**
     * Swaps the grid for the container that holds the start button. The button's click then asks
     * the view model to start recognition for raceId.
     */
    public void switchStatus() {
        binding.havePicContainer.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.startLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开始识别
                viewModel.startDiscernPhoto(raceId);
            }
        });

    }


    /**
     * Undoes switchStatus and resets haveCheckPic. notifyChange fires observers even when the
     * value was already false.
     */
    public void rollBackInit() {
        binding.havePicContainer.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);

        viewModel.haveCheckPic.set(false);
        viewModel.haveCheckPic.notifyChange();
    }


    /**
     * 获得可见Item的尺寸和中心坐标，key为Item的position
     *
     * @return
     */
    public Map getFirstAndLastItemLocation() {
        //获取第一个可见view的位置
        int fistItemIndex, lastItemIndex;


        // Indices 0 and 1 are read from both arrays, so the layout needs at least two spans. The
        // lowest first position and the highest last position bound the range; for example, firsts
        // {3, 4} and lasts {9, 8} give 3..9, seven children.
        int[] firstPositions = ((StaggeredGridLayoutManager) binding.rv.getLayoutManager()).findFirstVisibleItemPositions(null);
        int[] lastPositions = ((StaggeredGridLayoutManager) binding.rv.getLayoutManager()).findLastVisibleItemPositions(null);

        if (firstPositions == null || lastPositions == null) {
            return null;
        }
        fistItemIndex = firstPositions[0] <= firstPositions[1] ? firstPositions[0] : firstPositions[1];
        lastItemIndex = lastPositions[0] >= lastPositions[1] ? lastPositions[0] : lastPositions[1];


        Map map = new HashMap();
        for (int i = 0; i <= lastItemIndex - fistItemIndex; i++) {
            // getChildAt takes an index among the attached children, and fistItemIndex + i is used
            // as the adapter position key, so this relies on child 0 being the first visible item.
            View itemView = binding.rv.getLayoutManager().getChildAt(i);
            if (itemView != null) {
                LinearLayout linearLayout = itemView.findViewById(R.id.root);
                //获取窗口坐标（相对于窗口左上角）
                int[] location = new int[2];
                linearLayout.getLocationInWindow(location);
                //获取中心点坐标
                location[0] = location[0] + linearLayout.getMeasuredWidth() / 2;
                location[1] = location[1] + linearLayout.getMeasuredHeight() / 2;

                // The y centre is shifted up by the dp_44 dimension and the status bar height, so
                // it is measured from below those bars rather than from the window top.
                location[1] = location[1] - DensityUtil.dimenDip2px(getActivity(), R.dimen.dp_44) - UIUtils.getStatusBarHeight(getActivity());


                Map locationMap = new HashMap();
                // Each inner map has one entry: a new {width, height} array as the key and the
                // centre as the value. Java arrays compare by identity, so callers have to iterate
                // the entries rather than look them up by key.
                locationMap.put(new int[]{linearLayout.getMeasuredWidth(), linearLayout.getMeasuredHeight()}, location);
                map.put(fistItemIndex + i, locationMap);
            }
        }


        return map;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pending delayed loads are dropped and the handler is set to null, so loadPictureData
        // schedules nothing after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    /**
     * Tracks the last value posted with event 381. It starts true, so the first post is always
     * true, sent when the list leaves the top region.
     */
    public boolean isTop = true;


}
