/*
 * Shows the pictures of one photo category for a live offline scene in a RecyclerView, laid out as
 * a grid, a staggered grid, or a grid grouped by time under sticky headers. initData restores or
 * uses the two entities and then calls loadData, which asks the view model for a page. The view
 * model answers through callBack and onLayoutStatusListener, which drive the empty view and the
 * refresh layout. Layout mode and sort order arrive as RxBus events in onRxBusListener, and the
 * scroll listener posts position and scroll state back over RxBus. The flags isTop, quickScrollTop
 * and addItemDecoration carry state between these paths, so only changes are posted and the header
 * decoration is attached at most once.
 */
package com.torvevel.app.ui.live;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLivePictureBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.adapter.LivePictureAdapter;
import com.torvevel.app.ui.live.entity.LiveOfflineMiddleEntity;
import com.torvevel.app.ui.live.entity.PhotoSeperateEntity;
import com.torvevel.app.ui.live.itemmodel.LiveOfflinePictureItemViewModel;
import com.torvevel.app.ui.live.viewmodel.LiveOfflinePictureViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.RecyclerViewUtils;
import com.torvevel.app.utils.UIUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;

public class LiveOfflinePictureFragment extends BaseFragment<FragmentLivePictureBinding, LiveOfflinePictureViewModel> implements OnRefreshLayoutListener, OnRxBusListener, OnNetSuccessCallBack {

    /**
     * Category whose pictures are listed; its id goes to every request and is matched against
     * incoming 307 events, so it must be set before initData runs.
     */
    private PhotoSeperateEntity photoSeperateEntity;
    LivePictureAdapter livePictureAdapter;
    PowerfulStickyDecoration decoration;
    Bundle bundle;

    /**
     * Starts true and becomes false the first time the last item comes into view; nothing shown
     * here sets it back to true.
     */
    boolean loading = true;
    /**
     * Last "position/total" text built while scrolling, kept so it can be sent back when a 307
     * event names this category.
     */
    String scrollNum;
    /**
     * Set just before a programmatic jump to the top so the next onScrolled call posts event 298
     * with false once and clears it.
     */
    boolean quickScrollTop = false;
    /**
     * Tracks which value of event 382 was posted last, so the scroll listener posts only when the
     * state flips.
     */
    public boolean isTop = true;


    /**
     * Records whether the sticky decoration is attached, so loadData adds it once in time mode and
     * removes it only when it is present.
     */
    boolean addItemDecoration = false;

    LiveOfflineMiddleEntity liveOfflineMiddleEntity;

    public LiveOfflinePictureFragment() {
    }

    /**
     * The entities are kept only in fields; onSaveInstanceState writes them to the bundle as JSON
     * so that initData can rebuild them after the fragment is recreated.
     */
    public LiveOfflinePictureFragment(PhotoSeperateEntity photoSeperateEntity, LiveOfflineMiddleEntity liveOfflineMiddleEntity) {
        super();
        this.photoSeperateEntity = photoSeperateEntity;
        this.liveOfflineMiddleEntity = liveOfflineMiddleEntity;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initSaveData(Bundle data) {
        super.initSaveData(data);
        // The bundle is kept only when the middle entity key is present; initData reads both keys
        // back from it.
        if (data != null && data.containsKey("liveOfflineMiddleEntity")) {
            bundle = data;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (liveOfflineMiddleEntity != null) {
            // Gson turns each entity into a JSON string, because the bundle here stores plain
            // strings instead of the objects.
            outState.putString("liveOfflineMiddleEntity", new Gson().toJson(liveOfflineMiddleEntity));
        }
        if (photoSeperateEntity != null) {
            outState.putString("photoSeperateEntity", new Gson().toJson(photoSeperateEntity));
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_picture;
    }

    @Override
    public int initVariableId() {
        return BR.liveOfflinePictureViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A restored bundle replaces the constructor values; if it is absent, the fields from the
        // two-argument constructor are used, and getName below needs liveOfflineMiddleEntity to be
        // non-null.
        if (bundle != null && bundle.containsKey("liveOfflineMiddleEntity")) {
            liveOfflineMiddleEntity = new Gson().fromJson(bundle.getString("liveOfflineMiddleEntity"), LiveOfflineMiddleEntity.class);
            photoSeperateEntity = new Gson().fromJson(bundle.getString("photoSeperateEntity"), PhotoSeperateEntity.class);
        }
        viewModel.activityObservableField.set(this);
        // loadData runs before the refresh listeners and the decoration below are set up, so the
        // first request uses whatever mode and sort the view model starts with.
        loadData(true);
        viewModel.initListener(this);
        viewModel.observableName.set(liveOfflineMiddleEntity.getName());
        // Pull-to-refresh reloads from the start, while load-more appends the next page.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }
        });


        // Builds the sticky group header used in time mode; each header takes the name of the item
        // at the given adapter position.
        decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // Positions past the end of the list get null for both the name and the
                        // view, so no header is drawn there.
                        if (viewModel.observableList.size() > position) {
                            return "" + ((LiveOfflinePictureItemViewModel) viewModel.observableList.get(position)).observableField.get().getName();
                        }
                        return null;
                    }

                    @Override
                    public View getGroupView(int position) {
                        if (viewModel.observableList.size() > position) {
                            View view = getLayoutInflater().inflate(R.layout.item_live_picture_time_title, null, false);
                            ((TextView) view.findViewById(R.id.title)).setText(((LiveOfflinePictureItemViewModel) viewModel.observableList.get(position)).observableField.get().getName());
                            return view;
                        }
                        return null;
                    }
                })
                .setCacheEnable(true)//开启缓存
                .setOnClickListener(new OnGroupClickListener() {
                    @Override
                    public void onClick(int position, int id) {

                    }
                })
                .build();

        livePictureAdapter = new LivePictureAdapter(getActivity(), this);

        // The default item animator is switched off and 12 dp of side padding is applied in pixels
        // through DensityUtil.
        RecyclerViewUtils.closeDefaultAnimator(binding.rv);
        binding.rv.setAdapter(livePictureAdapter);
        binding.rv.setPadding(DensityUtil.dip2px(getContext(), 12), 0, DensityUtil.dip2px(getContext(), 12), 0);

        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int itemCount;
                int childCount;
                int firstVisibleItem;
                // The layout manager is cast by mode: staggered when observableFieldStage is true,
                // grid otherwise. For the staggered case only the first span's first visible
                // position is used.
                if (viewModel.observableFieldStage.get()) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) binding.rv.getLayoutManager();
                    childCount = layoutManager.getChildCount();
                    itemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPositions(new int[2])[0];
                } else {
                    GridLayoutManager layoutManager = (GridLayoutManager) binding.rv.getLayoutManager();
                    childCount = layoutManager.getChildCount();
                    itemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                }
                Log.e("LiveOfflinePicture", "当前屏幕 可见的 Item 个数:" + (childCount) + ",Item总共的个:" + itemCount + ",当前屏幕 首个 可见的 Item 的position" + firstVisibleItem);
                if (loading) {
                    // This is true when the last item is in view. For example, 6 visible children
                    // with the first at position 14 of 20 items gives 6 + 14 >= 20.
                    if ((childCount + firstVisibleItem) >= (itemCount)) {
                        /**
                         * 到了这里 就说明了已经是RecyclerView 最后一个Item了
                         */
                        loading = false;
                        Log.e("LiveOfflinePicture", "这是最后一个item啦");
                    }
                }
                if (viewModel.observableList.size() > 0) {
                    // Positions are shown one-based, so first visible item 0 with a total of 40
                    // gives "1/40"; the same text is posted as event 299.
                    scrollNum = (firstVisibleItem + 1) + "/" + String.valueOf(viewModel.observableTotal.get());
                    Log.e("LiveOfflinePicture", "滚动");
                    RxBus.getDefault().post(new EventCenter(299, (firstVisibleItem + 1) + "/" + String.valueOf(viewModel.observableTotal.get())));
                }

                if (quickScrollTop) {
                    RxBus.getDefault().post(new EventCenter(298, false));
                    quickScrollTop = false;
                }

                // The 382 event is true once the list can still scroll up and the first visible
                // position is beyond 8, and false on the way back. isTop makes each value post
                // only once per change.
                if (binding.rv.canScrollVertically(-1) && firstVisibleItem > 8) {
                    if (isTop) {
                        isTop = false;
                        RxBus.getDefault().post(new EventCenter(382, true));
                    }
                } else {
                    if (!isTop) {
                        RxBus.getDefault().post(new EventCenter(382, false));
                        isTop = true;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Posts event 298 with false when scrolling stops and true for dragging or
                // settling, on every state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RxBus.getDefault().post(new EventCenter(298, false));

                } else {
                    RxBus.getDefault().post(new EventCenter(298, true));

                }
            }
        });

    }

    @Override
    public void onLayoutStatusListener(boolean refresh, boolean haveEntity) {
        // Ends whichever animation matches the request, then allows load-more only when the view
        // model reports that entities came back.
        if (refresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(haveEntity);
    }

    @Override
    public void onRxBusListener(@NonNull Object object) {
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            case 300:
                // Only position 0 is handled: quickScrollTop is set before the jump so the
                // resulting onScrolled posts 298 with false.
                int position = (Integer) eventCenter.getData();
                if (position == 0) {
                    quickScrollTop = true;
                    binding.rv.scrollToPosition(0);
                }
                break;

            case 301:
                int value = (Integer) eventCenter.getData();
                // 0x02 and 0x04 switch between staggered and plain grid. If time mode was on, it
                // is turned off and the list reloads; otherwise the items are reused and only
                // their stage type is flipped in place.
                if (value == 0x02) {
                    viewModel.observableFieldStage.set(true);
                    if (viewModel.observableFieldIsTime.get()) {
                        viewModel.observableFieldIsTime.set(false);
                        loadData(true);
                    } else {
                        viewModel.observableFieldIsTime.set(false);
                    }

                    for (MultiItemViewModel item : viewModel.observableList) {
                        ((LiveOfflinePictureItemViewModel) item).observableField.get().setStageType(true);
                    }

                } else if (value == 0x04) {
                    viewModel.observableFieldStage.set(false);
                    if (viewModel.observableFieldIsTime.get()) {
                        viewModel.observableFieldIsTime.set(false);
                        loadData(true);
                    } else {
                        viewModel.observableFieldIsTime.set(false);
                    }

                    for (MultiItemViewModel item : viewModel.observableList) {
                        ((LiveOfflinePictureItemViewModel) item).observableField.get().setStageType(false);
                    }
                } else if (value == 0x03) {
                    // 0x03 turns on time mode on a plain grid and reloads, which makes loadData
                    // attach the sticky decoration.
                    viewModel.observableFieldStage.set(false);
                    viewModel.observableFieldIsTime.set(true);
                    loadData(true);
                } else if (value == 0x00) {
                    // 0x00 and 0x01 set the sort to "asc" or "desc" and reload from the start.
                    viewModel.observableSort.set("asc");
                    loadData(true);
                } else if (value == 0x01) {
                    viewModel.observableSort.set("desc");
                    loadData(true);
                }
                break;

            case 307:
                PhotoSeperateEntity entity = (PhotoSeperateEntity) eventCenter.getData();
                // Ids are compared as int values, and only the fragment whose category matches
                // answers with its latest scroll text as event 308.
                if (entity.getId().intValue() == photoSeperateEntity.getId().intValue()) {
                    RxBus.getDefault().post(new EventCenter(308, scrollNum));
                }

                break;
        }
    }

    @Override
    public void callBack(Object data) {
        // Returns early when the binding has no root view, so no empty-state change is applied.
        if (binding.root == null) {
            return;
        }
        if (viewModel.observableFieldIsTime.get()) {
            decoration.clearCache();
        }
        // An Integer payload is treated as a count: above zero hides the empty view, while zero or
        // less shows the empty picture message and icon. Other payload types change nothing here.
        if (data instanceof Integer) {
            if ((Integer) data > 0) {
                toggleShowScrollImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowScrollImageEmpty(true, "暂时还没有图片", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_empty_picture_logo, null);
            }
        }
    }


    // 重新拉取最后一页列表
    public void eventBusRefreshData() {
        // In descending order the whole list is reloaded. In ascending order, work is done only
        // when every item in the total is already loaded, so that the last, possibly partial, page
        // is requested again.
        if (viewModel.observableSort.get().equals("desc")) {
            loadData(true);
        } else {
            if (viewModel.observableList.size() == viewModel.observableTotal.get()) {
                if (viewModel.observableTotal.get() == 0) {
                    loadData(true);
                } else {
                    //关联时间轴
                    if (viewModel.observableFieldIsTime.get()) {
                        // Only picture items are counted, because the list is checked for other
                        // item types elsewhere.
                        int itemCount = 0;
                        if (viewModel.observableList.size() > 0) {
                            for (MultiItemViewModel item : viewModel.observableList) {
                                if (item instanceof LiveOfflinePictureItemViewModel) {
                                    itemCount++;
                                }
                            }
                        }
                        // A count that is an exact multiple of pageSize means the last page was
                        // full, so the next page is loaded. Otherwise the remainder becomes the
                        // request size and currentPage steps back one. For example, 25 items with
                        // pageSize 10 gives a size of 5.
                        if (itemCount % viewModel.pageSize == 0) {
                            loadData(false);
                        } else {
                            int pageSize = itemCount % viewModel.pageSize;
                            viewModel.currentPage = viewModel.currentPage - 1;
                            String page = "-1";
                            if (viewModel.observableList.size() > 0) {
                                // Scans backwards down to index 0 for the page of the last picture
                                // item; "-1" is sent when none is found.
                                for (int i = viewModel.observableList.size() - 1; i >= 0; i--) {
                                    MultiItemViewModel item = viewModel.observableList.get(i);
                                    if (item instanceof LiveOfflinePictureItemViewModel) {
                                        page = "" + ((LiveOfflinePictureItemViewModel) item).observableField.get().getPage();
                                        break;
                                    }
                                }
                            }
                            viewModel.findPhotoListByTimeStreamLast(photoSeperateEntity.getId().toString(), viewModel.observableSort.get(), liveOfflineMiddleEntity.getSceneId(), page, pageSize, false, this, this);
                        }
                    } else {
                        // Same rule without the time axis, using observableTotal. For example, a
                        // total of 23 with pageSize 10 asks findPhotoLastList for 3 items.
                        if (viewModel.observableTotal.get() % viewModel.pageSize == 0) {
                            loadData(false);
                        } else {
                            int pageSize = viewModel.observableTotal.get() % viewModel.pageSize;
                            viewModel.currentPage = viewModel.currentPage - 1;
                            viewModel.findPhotoLastList(photoSeperateEntity.getId().toString(), viewModel.observableSort.get(), liveOfflineMiddleEntity.getSceneId(), pageSize, false, this, this);
                        }
                    }
                }
            }
        }
    }


    /**
     * Reloads or appends in the current mode. A refresh first posts event 384 with no payload.
     */
    public void loadData(boolean refresh) {
        if (refresh) {
            RxBus.getDefault().post(new EventCenter(384));
        }
        if (viewModel.observableFieldIsTime.get()) {
            if (!addItemDecoration) {
                binding.rv.addItemDecoration(decoration);
                addItemDecoration = true;
            }
            // In time mode, load-more passes the page of the last picture item in the list, while
            // a refresh or an empty list sends "-1".
            String page = "-1";
            if (!refresh) {
                if (viewModel.observableList.size() > 0) {
                    for (int i = viewModel.observableList.size() - 1; i >= 0; i--) {
                        MultiItemViewModel item = viewModel.observableList.get(i);
                        if (item instanceof LiveOfflinePictureItemViewModel) {
                            page = "" + ((LiveOfflinePictureItemViewModel) item).observableField.get().getPage();
                            break;
                        }
                    }
                }
            }
            viewModel.findPhotoListByTimeStream(photoSeperateEntity.getId().toString(), viewModel.observableSort.get(), liveOfflineMiddleEntity.getSceneId(), page, refresh, this, this);
        } else {
            if (addItemDecoration) {
                binding.rv.removeItemDecoration(decoration);
                addItemDecoration = false;
            }
            // Outside time mode the decoration is detached before loading, so that sticky headers
            // do not appear over the grid.
            viewModel.findPhotoList(photoSeperateEntity.getId().toString(), viewModel.observableSort.get(), liveOfflineMiddleEntity.getSceneId(), refresh, this, this);
        }
    }

    /**
     * Changes the category in place and then reloads from the top. Long.parseLong throws
     * NumberFormatException when typeId is not a whole number.
     */
    public void switchContent(String typeId, String typeName) {
        if (photoSeperateEntity != null) {
            photoSeperateEntity.setId(Long.parseLong(typeId));
            photoSeperateEntity.setName(typeName);
        }
        quickScrollTop = true;
        binding.rv.scrollToPosition(0);
        loadData(true);
    }

    /**
     * Gives, for each visible adapter position, a map with one entry whose key is a new {width,
     * height} array and whose value is the centre of the item's root view in window coordinates.
     * It casts to StaggeredGridLayoutManager and reads two spans, and returns null when either
     * position array is null.
     */
    public Map getFirstAndLastItemLocation() {
        int[] firstPosition = ((StaggeredGridLayoutManager) binding.rv.getLayoutManager()).findFirstVisibleItemPositions(null);
        int[] lastPosition = ((StaggeredGridLayoutManager) binding.rv.getLayoutManager()).findLastVisibleItemPositions(null);
        if (firstPosition != null && lastPosition != null) {
            int first;
            // first is the smaller of the two spans' first positions and last is the larger of
            // their last positions. For example, first [3,4] and last [10,9] give 3 to 10, which
            // is 8 children.
            if (firstPosition[0] <= firstPosition[1]) {
                first = firstPosition[0];
            } else {
                first = firstPosition[1];
            }
            int last;
            if (lastPosition[0] >= lastPosition[1]) {
                last = lastPosition[0];
            } else {
                last = lastPosition[1];
            }
            Map map = new HashMap();
            for (int i = 0; i <= last - first; i++) {
                // Child index i is paired with adapter position first + i, and children that are
                // null are skipped.
                View view = ((StaggeredGridLayoutManager) binding.rv.getLayoutManager()).getChildAt(i);
                if (view != null) {
                    LinearLayout linearLayout = view.findViewById(R.id.root);
                    int[] viewPosition = new int[2];
                    linearLayout.getLocationInWindow(viewPosition);
                    viewPosition[0] += linearLayout.getMeasuredWidth() / 2;
                    viewPosition[1] += linearLayout.getMeasuredHeight() / 2;
                    // The vertical centre is moved up by 44 dp and the status bar height, so it is
                    // measured from below those bars instead of from the top of the window.
                    viewPosition[1] = viewPosition[1] - DensityUtil.dimenDip2px(getActivity(), R.dimen.dp_44) - UIUtils.getStatusBarHeight(getActivity());

                    Map subMap = new HashMap();
                    subMap.put(new int[]{linearLayout.getMeasuredWidth(), linearLayout.getMeasuredHeight()}, viewPosition);
                    map.put(first + i, subMap);
                }
            }
            return map;
        }
        return null;
    }

}
