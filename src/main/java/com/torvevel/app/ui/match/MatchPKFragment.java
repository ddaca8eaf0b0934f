/*
 * A fragment that shows a paged list of videos for the race in the static raceId and lets the user
 * delete one. Loading goes through viewModel.getMatchPKListVideo, with true for a pull-to-refresh
 * and false for load-more; the fragment passes itself for both listener arguments.
 * onLayoutStatusListener closes the matching refresh indicator, and callBack handles list and
 * delete results. RxBus events reach onRxBusListener: one reloads the list, another opens a delete
 * confirmation whose result comes back to callBack as a video id.
 */
package com.torvevel.app.ui.match;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.databinding.FragmentMatchPkBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.itemmodel.MatchPKItemViewModel;
import com.torvevel.app.ui.match.viewmodel.MatchPKViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MatchPKFragment extends BaseFragment<FragmentMatchPkBinding, MatchPKViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {
    /**
     * Shared handle to the most recently built instance, written only by getInstance and cleared
     * in onDestroy.
     */
    public static MatchPKFragment matchPKFragment;
    /**
     * Static, so every instance loads and reloads with whichever race id the last non-null bundle
     * supplied.
     */
    public static String raceId; //赛事ID
    /**
     * Builds a new instance from a given bundle, or when none exists, and keeps it as the shared
     * reference; a null bundle returns the current one. raceId is read from every bundle.
     */
    public static synchronized MatchPKFragment getInstance(Bundle bundle) {
        if (null == matchPKFragment || null != bundle) {
            if (null != bundle) {
                raceId  = bundle.getString("raceId");
            }
            matchPKFragment = new MatchPKFragment();
            matchPKFragment.setArguments(bundle);
        }
        return matchPKFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference releases this fragment if it is still the latest one.
        // raceId keeps its last value until the next getInstance call.
        if (matchPKFragment == this) {
            matchPKFragment = null;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model gets this fragment and its listeners before the first request, so
        // callbacks from that request can reach it.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        // First load is sent as a refresh, so onLayoutStatusListener finishes the refresh
        // indicator rather than load-more.
        viewModel.getMatchPKListVideo(raceId,true,this,this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
                viewModel.getMatchPKListVideo(raceId,true,MatchPKFragment.this,MatchPKFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
                // false asks for the next page, and the reply finishes the load-more indicator.
                viewModel.getMatchPKListVideo(raceId,false,MatchPKFragment.this,MatchPKFragment.this);
            }
        });
        // The 15dp left padding pairs with the decoration's 15dp right offset, giving even side
        // margins.
        binding.rv.setPadding(DensityUtil.dip2px(getContext(),15),0,0,0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                // Each item gets 7dp top and bottom, so two neighbours sit 14dp apart; dip2px
                // converts each dp value for the screen density.
                outRect.set(DensityUtil.dip2px(getContext(),0), DensityUtil.dip2px(getContext(),7), DensityUtil.dip2px(getContext(),15), DensityUtil.dip2px(getContext(),7));
            }
        });
    }

    public void refreshData(){
        // Public entry for reloading from outside, using the same refresh path as pull-to-refresh.
        viewModel.getMatchPKListVideo(raceId,true,this,this);
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean moreMore) {
        if(isRefresh){
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
        }
        // The flag from the response decides whether pulling up can load another page, so an
        // exhausted list stops asking.
        binding.refreshLayout.setEnableLoadMore(moreMore);
    }

    @Override
    public void callBack(Object obj) {
        // A list result posts event 113 only when it holds at least one row; an empty or null row
        // list posts nothing.
        if(obj instanceof BaseArrayEntity){
            BaseArrayEntity baseArrayEntity=(BaseArrayEntity)obj;
            if(null!=baseArrayEntity&&baseArrayEntity.getRows()!=null&&baseArrayEntity.getRows().size()>0){
                RxBus.getDefault().post(new EventCenter(113));
            }
        }else if(obj instanceof String){
            String videoId=(String)obj;
            VideoRecordRaceEntity videoRecordRaceEntity=null;
            for (MatchPKItemViewModel matchPKItemViewModel:viewModel.observableList){
                // The id is parsed with Integer.valueOf, so a non-numeric string throws here. If
                // no item matches, the entity stays null and the event below carries null.
                if(matchPKItemViewModel.observableField.get().getId().intValue()==Integer.valueOf(videoId).intValue()){
                    videoRecordRaceEntity=matchPKItemViewModel.observableField.get();
                    break;
                }
            }
            RxBus.getDefault().post(new EventCenter<>(256,videoRecordRaceEntity));
            // With a single item the list is emptied outright and event 254 posted. Otherwise only
            // the matching item is removed.
            if(viewModel.observableList!=null&&viewModel.observableList.size()==1){
                viewModel.observableList.clear();
                RxBus.getDefault().post(new EventCenter(254));
            }else{
                for (MatchPKItemViewModel matchPKItemViewModel : viewModel.observableList) {
                    if (matchPKItemViewModel.observableField.get().getId().intValue() == Integer.valueOf(videoId).intValue()) {
                        // Breaking right after the removal ends the for-each before its iterator
                        // is used again, which would otherwise throw
                        // ConcurrentModificationException.
                        viewModel.observableList.remove(matchPKItemViewModel);
                        break;
                    }
                }
            }
            ToastUtils.showShort("删除视频成功");
        }
    }

    @Override
    public void onRxBusListener(Object eventCenter) {
        // Unchecked cast: any event object that is not an EventCenter throws ClassCastException
        // here.
        EventCenter<VideoRecordRaceEntity> eventCenterChild=(EventCenter<VideoRecordRaceEntity>)eventCenter;
        switch (eventCenterChild.getEventCode()) {
            case 255:
                viewModel.getMatchPKListVideo(raceId,true,this,this);
                break;
            case 132:
                VideoRecordRaceEntity videoItem=eventCenterChild.getData();
                // The video is deleted only after the user confirms. Cancel does nothing.
                CustomDialog customDialog = new CustomDialog(getActivity(), "确认删除该视频？", "取消", "确认", null);
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onSubmitListener(Object obj) {
                        // The numeric id is turned into a string, and this fragment is passed so
                        // the result can reach callBack.
                        viewModel.deleteVideoByUser(videoItem.getId()+"",MatchPKFragment.this);
                    }

                    @Override
                    public void onCancelListener() {

                    }
                });
                customDialog.show();
                break;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_match_pk;
    }

    @Override
    public int initVariableId() {
        return BR.matchPKViewModel;
    }
}
