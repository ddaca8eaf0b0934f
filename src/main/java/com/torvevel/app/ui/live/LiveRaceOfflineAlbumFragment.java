/*
 * Runs a two-page photo album for a race's offline live session, with a filter popup over the
 * first page that lists photo sections. initData restores raceId, isOver and the entity from a
 * saved bundle, pushes them into the view model and asks it for the section list. The result
 * arrives in callBack, which builds the tabs and the popup adapter. After that, RxBus events
 * handled in onRxBusListener insert new sections in time order, reset the filter to the last entry
 * or switch pages. The view model's popTypeList and popConditions (the selected popup index) are
 * shared state that must stay in step with the adapter's check flags.
 */
package com.torvevel.app.ui.live;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseTabFragment;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineAlbumBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.LiveOfflineMiddleEntity;
import com.torvevel.app.ui.live.entity.PhotoSeperateEntity;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineAlbumViewModel;
import com.torvevel.app.ui.wallet.entity.IncomeTypeEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.utils.pop.PopupUtil;
import com.torvevel.app.utils.pop.adapter.PopWindowAdapter;
import com.torvevel.app.utils.pop.entity.PictureFilterEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;

public class LiveRaceOfflineAlbumFragment extends BaseTabFragment<FragmentLiveRaceOfflineAlbumBinding, LiveRaceOfflineAlbumViewModel> implements OnRxBusListener, View.OnClickListener, OnNetSuccessCallBack {
    ViewPagerAdapter viewPagerAdapter;
    private ArrayList<String> labels;

    /**
     * Saved state, kept only when it holds the serialized entity; initData reads raceId, isOver
     * and the entity from it instead of the constructor values.
     */
    Bundle bundle;
    RelativeLayout.LayoutParams layoutParams;
    LinearLayoutManager linearLayoutManager;
    PopupWindow popupWindowFilter;
    PopWindowAdapter popWindowAdapter;

    LiveOfflineMiddleEntity liveOfflineMiddleEntity;
    String raceId;
    boolean isOver;

    public LiveRaceOfflineAlbumFragment() {
    }

    /**
     * raceId is turned into a string by concatenation, so a null Long becomes the text "null".
     */
    public LiveRaceOfflineAlbumFragment(LiveOfflineMiddleEntity liveOfflineMiddleEntity, Long raceId, boolean isOver) {
        this.liveOfflineMiddleEntity = liveOfflineMiddleEntity;
        this.raceId = raceId + "";
        this.isOver = isOver;
    }

    @Override
    public void initSaveData(Bundle bundle) {
        super.initSaveData(bundle);
        // When the entity key is absent, bundle stays null and initData keeps the values set by
        // the constructor.
        if (bundle != null && bundle.containsKey("liveOfflineMiddleEntity")) {  //不为空，重新加载
            this.bundle = bundle;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (liveOfflineMiddleEntity != null) {
            // The entity is stored as a Gson JSON string and parsed back with the same class in
            // initData.
            outState.putString("liveOfflineMiddleEntity", new Gson().toJson(liveOfflineMiddleEntity));
        }
        outState.putString("raceId", raceId);
        outState.putBoolean("isOver", isOver);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_race_offline_album;
    }

    @Override
    public int initVariableId() {
        return BR.liveRaceOfflineAlbumViewModel;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.rootContainer;
    }

    @Override
    public void initData() {
        super.initData();
        //使用ViewModel,执行初始化数据
        viewModel.observableDataList.clear();
        if (bundle != null && bundle.containsKey("raceId")) {
            raceId = bundle.getString("raceId");
            isOver = bundle.getBoolean("isOver");
        }
        viewModel.raceId.set(raceId);
        viewModel.isOver.set(isOver);
        if (bundle != null && bundle.containsKey("liveOfflineMiddleEntity")) {  //不为空，重新加载
            liveOfflineMiddleEntity = new Gson().fromJson(bundle.getString("liveOfflineMiddleEntity"), LiveOfflineMiddleEntity.class);
        }
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);

        binding.filter.setOnClickListener(this);
        binding.viewPager.setCanScroll(false);

        // liveOfflineMiddleEntity must be non-null here, from the constructor or the bundle, or
        // getSceneId throws a NullPointerException; the result comes back through callBack because
        // this fragment is passed as the callback.
        viewModel.findPhotoSeperateList(liveOfflineMiddleEntity.getSceneId(), this);
    }

    public void initTab() {
        labels = new ArrayList<>();
        labels.add("普通模式");
        labels.add("智选模式");
        // An offscreen limit equal to the page count keeps both pages alive; the adapter is set in
        // initFragment before setupWithViewPager so the tabs exist when initControllerTabData
        // calls getTabAt.
        binding.viewPager.setOffscreenPageLimit(labels.size());
        initFragment();
        binding.indicator.setupWithViewPager(binding.viewPager);
        initControllerTabData(binding.indicator, labels);
    }

    public void initControllerTabData(TabLayout indicator, ArrayList<String> labels) {
        // Each tab gets a custom text view; the label is written only when the layout's text is
        // empty. Tab 0 starts yellow and the others gray, matching the initial selection at
        // position 0.
        for (int i = 0; i < labels.size(); i++) {
            indicator.getTabAt(i).setCustomView(R.layout.layout_tab_text_bg);
            TextView textView = indicator.getTabAt(i).getCustomView().findViewById(R.id.tab_item);
            if (TextUtils.isEmpty(textView.getText().toString()) && !TextUtils.isEmpty(labels.get(i))) {
                textView.setText(labels.get(i));
            }
            if (i == 0) {
                textView.setTextAppearance(getActivity(), R.style.TabLayoutYellow12TextSize);
            } else {
                textView.setTextAppearance(getActivity(), R.style.TabLayoutGray12TextSize);
            }
        }
        // Selection swaps the yellow and gray styles and forwards the new index to checkPosition.
        binding.indicator.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item);
                textView.setTextAppearance(getActivity(), R.style.TabLayoutYellow12TextSize);
                checkPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item);
                textView.setTextAppearance(getActivity(), R.style.TabLayoutGray12TextSize);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void checkPosition(int position) {
        super.checkPosition(position);

        // Posts event 380 with the new page index. The filter and its line show only on page 0,
        // and page 1 reloads the intelligence filter fragment's pictures each time it is selected,
        // if that fragment exists.
        RxBus.getDefault().post(new EventCenter<>(380, position));
        binding.filterLine.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.filter.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

        if (viewModel.liveRaceOfflineIntelligenceFilterFragment != null && position == 1) {
            viewModel.liveRaceOfflineIntelligenceFilterFragment.loadPictureData(true);
        }
    }

    private void initFragment() {
        //viewPager加载adapter
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), viewModel.initFragment(liveOfflineMiddleEntity), labels);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }

    private void initPopAdapter(List<IncomeTypeEntity> listType) {
        // popTypeList is rebuilt in the same order as the popup entries, so an index in the
        // adapter is also an index into popTypeList.
        viewModel.popTypeList.clear();
        //筛选
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Popup content is right-aligned with a 10dp right margin; these params and the layout
        // manager are used later in onClick.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        ArrayList<PictureFilterEntity> list = new ArrayList<>();
        for (int i = 0; i < listType.size(); i++) {
            // Only the first entry starts checked, matching a popConditions of 0.
            list.add(new PictureFilterEntity(0, 0, listType.get(i).getName(), i == 0));

            viewModel.popTypeList.add(listType.get(i));
        }
        popWindowAdapter = new PopWindowAdapter(list, false);
        popWindowAdapter.setOnItemClickListener(new PopWindowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // popConditions is set before the picture fragment is switched using the view
                // model's type and name info.
                viewModel.popConditions.set(position);
                if (viewModel.liveOfflinePictureFragment != null) {
                    viewModel.liveOfflinePictureFragment.switchContent(viewModel.getTypeInfo(), viewModel.getNameInfo());
                }

                // Leaves exactly the clicked entry checked before the list is redrawn and the
                // popup dismissed.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        if (!list.get(position).isCheck()) {
                            list.get(position).setCheck(true);
                        }
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
                popWindowAdapter.notifyDataSetChanged();
                if (popupWindowFilter != null) {
                    PopupUtil.dismissPopupWindow(popupWindowFilter);
                }
            }
        });
    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;

        switch (eventCenter.getEventCode()) {
            // Section names must start with an integer before ":", or parseInt throws. The new
            // section goes before the first existing one with a larger leading number. Example:
            // existing "8:00" and "10:00" with new "9:30" gives time 9, first larger at index 1,
            // so it is inserted at 1. Equal or larger values find no match, keep position at -1
            // and are appended.
            case 303:
                int position = -1;
                PhotoSeperateEntity data = (PhotoSeperateEntity) eventCenter.getData();
                int time = Integer.parseInt(data.getName().split(":")[0]);
                for (int i = 0; i < viewModel.observableDataList.size(); i++) {
                    if (time < Integer.parseInt(viewModel.observableDataList.get(i).getName().split(":")[0])) {
                        position = i;
                        viewModel.observableDataList.add(position, data);
                        break;
                    }
                }
                if (position == -1) {
                    viewModel.observableDataList.add(data);
                }

                // Popup entries are "全部" with id -1 first, then one per section, so a popup index
                // is the section index plus one.
                List<IncomeTypeEntity> listType = new ArrayList<>();
                listType.add(new IncomeTypeEntity("全部", "-1"));
                for (PhotoSeperateEntity entity : viewModel.observableDataList) {
                    IncomeTypeEntity incomeTypeEntity = new IncomeTypeEntity(entity.getName(), entity.getId().toString());
                    listType.add(incomeTypeEntity);
                }
                // The first time, the adapter is built. Later, the checked entry is kept: its
                // index is shifted by one when the insert landed before it. Example: checked index
                // 2 with a new section at position 1 gives 2 > 1, so the index becomes 3. If
                // nothing is checked, index stays 0 and popConditions is left unchanged.
                if (popWindowAdapter == null) {
                    initPopAdapter(listType);
                } else {
                    viewModel.popTypeList.clear();
                    int index = 0;
                    for (int i = 0; i < popWindowAdapter.getList().size(); i++) {
                        if (popWindowAdapter.getList().get(i).isCheck()) {
                            index = i;
                            if (position != -1 && index > position) {
                                index++;
                            }
                            viewModel.popConditions.set(index);
                            break;
                        }
                    }
                    ArrayList<PictureFilterEntity> list = new ArrayList<>();
                    for (int i = 0; i < listType.size(); i++) {
                        list.add(new PictureFilterEntity(0, 0, listType.get(i).getName(), i == index));
                        viewModel.popTypeList.add(listType.get(i));
                    }
                    popWindowAdapter.update(list);
                }
                break;
            case 304:
                // popWindowAdapter must already exist here. Page 0 shows the first page and
                // selects the last popup entry, storing its index in popConditions before
                // switching the picture content and redrawing the label. Page 1 does not switch
                // pages and instead posts event 300 with the current page index.
                int viewPagePosition = (int) eventCenter.getData();
                if (viewPagePosition == 0) {
                    binding.viewPager.setCurrentItem(viewPagePosition);
                    if (popWindowAdapter.getList() != null && popWindowAdapter.getList().size() > 0) {
                        for (int i = 0; i < popWindowAdapter.getList().size(); i++) {
                            if (i == popWindowAdapter.getList().size() - 1) {
                                popWindowAdapter.getList().get(i).setCheck(true);
                                viewModel.popConditions.set(popWindowAdapter.getList().size() - 1);
                                if (viewModel.liveOfflinePictureFragment != null) {
                                    viewModel.liveOfflinePictureFragment.switchContent(viewModel.getTypeInfo(), viewModel.getNameInfo());
                                }
                            } else {
                                popWindowAdapter.getList().get(i).setCheck(false);
                            }
                        }
                        setFilterLogo(false);
                        popWindowAdapter.notifyDataSetChanged();
                    }
                } else if (viewPagePosition == 1) {
                    RxBus.getDefault().post(new EventCenter<>(300, binding.viewPager.getCurrentItem()));
                }
                break;
            case 384:
                // Posts event 386 only while the last popup entry is the selected one.
                if (viewModel.popConditions.get() == viewModel.popTypeList.size() - 1) {
                    RxBus.getDefault().post(new EventCenter<>(386));
                }
                break;
        }
    }

    public void setFilterLogo(boolean isShowMore) {
        // While the popup is opening (isShowMore true), the label text is left as is and only the
        // color and up arrow change. On close, index 0 shows "全部" and any other index shows that
        // type's name, highlighted, with the second yellow arrow.
        if (!isShowMore) {
            binding.filterText.setText(viewModel.popConditions.get() == 0 ? "全部" : viewModel.popTypeList.get(viewModel.popConditions.get()).getName());
        }
        binding.filterText.setTextColor((isShowMore || viewModel.popConditions.get() != 0) ? getResources().getColor(R.color.color_E0FA10) : getResources().getColor(R.color.text_hint));
        Drawable drawable = getResources().getDrawable((isShowMore) ? R.mipmap.ic_wallet_screen_yellow_arrow_up : (viewModel.popConditions.get() != 0) ? R.mipmap.ic_wallet_screen_yellow_arrow_up2 : R.mipmap.ic_wallet_screen_arrow_up);/// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.filterText.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onClick(View v) {
        // The popup is built on first click from the layoutParams, adapter and layout manager made
        // in initPopAdapter, so callBack must have run first; its dismiss callback resets the
        // label, and later clicks reuse it.
        if (v.getId() == R.id.filter) {
            setFilterLogo(true);
            if (popupWindowFilter != null) {
                PopupUtil.showPopWindow(popupWindowFilter, binding.filterLine);
            } else {
                popupWindowFilter = PopupUtil.popGeneralAlertWindowArrow(getActivity(), binding.filterLine, layoutParams, popWindowAdapter, linearLayoutManager, new PopupUtil.GeneralAlertWindowCallback() {
                    @Override
                    public void onTrigger(Object obj) {
                        setFilterLogo(false);
                    }
                }, true, getResources().getDimensionPixelSize(R.dimen.dp_25));
                PopupUtil.showPopWindow(popupWindowFilter, binding.filterLine);
            }
        }
    }

    public void judgeEmpty(boolean show) {
        // false hides the empty view and posts event 302 with true; true shows the empty image and
        // text and posts 302 with false.
        if (!show) {
            RxBus.getDefault().post(new EventCenter<>(302, true));
            toggleShowScrollImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
        } else {
            RxBus.getDefault().post(new EventCenter<>(302, false));
            toggleShowScrollImageEmpty(true, "暂时还没有图片", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_empty_live_pic, null);
        }
    }

    @Override
    public void callBack(Object obj) {
        // Skips the update when the binding's root is gone. For a list result, it builds the tabs
        // first and then the popup with "全部" followed by one entry per returned section.
        if (binding.root == null) {
            return;
        }
        binding.rootContainer.setVisibility(View.VISIBLE);
        if (obj instanceof List) {
            List<PhotoSeperateEntity> list = (List<PhotoSeperateEntity>) obj;

            initTab();

            List<IncomeTypeEntity> listType = new ArrayList<>();
            listType.add(new IncomeTypeEntity("全部", "-1"));
            for (PhotoSeperateEntity entity : list) {
                IncomeTypeEntity incomeTypeEntity = new IncomeTypeEntity(entity.getName(), entity.getId().toString());
                listType.add(incomeTypeEntity);
            }
            initPopAdapter(listType);
        }
    }
}
