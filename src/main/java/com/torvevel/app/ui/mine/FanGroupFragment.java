/*
 * Shows a paged list of fan-club exchange posts for one user and keeps it in step with events from
 * elsewhere in the app. initData works out the user id from the host activity's intent or from the
 * stored user JSON, and it wires load-more. loadDataInfo, the lazy-load hook, then requests the
 * first page. The view model reports back through this fragment twice: as OnNetSuccessCallBack it
 * passes the result size, which drives the empty view, and as OnRefreshLayoutListener it ends the
 * refresh or load-more animation. Bus events patch the like and comment counts of the matching
 * item in place, switch the user, or reload the list.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.databinding.FragmentFanGroupBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.FansClubExchangeEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.itemmodel.FanGroupHorizontalVideoItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiFourPicItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupSinglePicItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupVerticalVideoItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.FanGroupViewModel;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.SPUtils;

public class FanGroupFragment extends BaseLazyFragment<FragmentFanGroupBinding, FanGroupViewModel> implements OnRxBusListener, OnNetSuccessCallBack, OnRefreshLayoutListener {


    /**
     * Id of the user whose posts are listed. It is sent to the view model as a string on every
     * request, and event 343 can replace it.
     */
    int userId;

    /**
     * Hands the refresh layout to the base class as its loading target view.
     */
    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        // Passes this fragment to the view model; the fragment implements OnRxBusListener, and bus
        // events arrive in onRxBusListener below.
        viewModel.initListener(this);
        // The extras are read from the host activity's intent, not from fragment arguments, so
        // getActivity() must be non-null here.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getInt("userId", 0);
            // A missing or non-positive userId extra falls back to the stored user; Bundle.getInt
            // returns 0 when the key is absent.
            if (userId <= 0) {
                // Gson returns null when nothing is stored. In that case userId keeps its current
                // value: 0 on first load, or the non-positive extra.
                UserEntity entity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                if (entity != null)
                    userId = entity.getUserId().intValue();
            }
        } else {
            // With no extras at all, the same stored-user fallback applies.
            UserEntity entity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
            if (entity != null)
                userId = entity.getUserId().intValue();
        }
        // Load-more requests the next page with the refresh flag false; onLayoutStatusListener
        // then ends the load-more animation.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.fansClubExchangeList("" + userId, false, FanGroupFragment.this, FanGroupFragment.this);
            }

        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // -1 is the total this fragment checks before reloading. Clearing mIsInitData here marks
        // the data as not initialised, and event 999 checks the same value.
        if (viewModel.observableTotal.get() == -1) {
            mIsInitData = false;
        }
    }

    /**
     * Lazy-load hook; the first-page request runs after the base class work.
     */
    @Override
    public void loadDataInfo() {
        super.loadDataInfo();
        initLoadMineInfo();
    }

    /**
     * Requests the first page (refresh flag true) for the current userId. This fragment receives
     * both the size callback and the layout-status callback.
     */
    public void initLoadMineInfo() {
        viewModel.fansClubExchangeList("" + userId, true, this, this);
    }

    @Override
    public void onRxBusListener(Object object) {
        // Every bus object is cast to EventCenter, so posting any other type to this listener
        // throws ClassCastException.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            // Code 342 reloads the list from the first page.
            case 342:
                initLoadMineInfo();
                break;
            // Code 341 carries "postId-action", e.g. "57-add": the item with id 57 gets like=true
            // and its count goes from "3" to "4". Any other action sets like=false and counts
            // down, so "57-x" turns "3" into "2".
            case 341: {

                String id = (String) eventCenter.getData();
                // The data must be a String containing "-"; without one, strings[1] throws
                // ArrayIndexOutOfBoundsException.
                String[] strings = id.split("-");

                // All six item view model types take identical branches. Each reads its
                // FansClubExchangeEntity and compares the id as text. The break leaves the for
                // loop at the first match, so at most one item is updated.
                for (MultiItemViewModel vm : viewModel.observableList) {
                    if (vm instanceof FanGroupItemViewModel) {
                        FanGroupItemViewModel itemViewModel = (FanGroupItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(strings[0])) {
                            entity.setLike(strings[1].equals("add"));
                            // Like counts are stored as strings, so each is parsed, moved by one
                            // and turned back into text; a non-numeric count makes parseInt throw
                            // NumberFormatException.
                            entity.setLikeTimes(strings[1].equals("add") ? "" + (Integer.parseInt(entity.getLikeTimes()) + 1) : "" + (Integer.parseInt(entity.getLikeTimes()) - 1));
                            // The entity was changed in place and the ObservableField still holds
                            // the same object, so set() would not signal anything; notifyChange
                            // forces the rebind.
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    } else if (vm instanceof FanGroupSinglePicItemViewModel) {
                        FanGroupSinglePicItemViewModel itemViewModel = (FanGroupSinglePicItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(strings[0])) {
                            entity.setLike(strings[1].equals("add"));
                            entity.setLikeTimes(strings[1].equals("add") ? "" + (Integer.parseInt(entity.getLikeTimes()) + 1) : "" + (Integer.parseInt(entity.getLikeTimes()) - 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    } else if (vm instanceof FanGroupMultiPicItemViewModel) {
                        FanGroupMultiPicItemViewModel itemViewModel = (FanGroupMultiPicItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(strings[0])) {
                            entity.setLike(strings[1].equals("add"));
                            entity.setLikeTimes(strings[1].equals("add") ? "" + (Integer.parseInt(entity.getLikeTimes()) + 1) : "" + (Integer.parseInt(entity.getLikeTimes()) - 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    } else if (vm instanceof FanGroupMultiFourPicItemViewModel) {
                        FanGroupMultiFourPicItemViewModel itemViewModel = (FanGroupMultiFourPicItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(strings[0])) {
                            entity.setLike(strings[1].equals("add"));
                            entity.setLikeTimes(strings[1].equals("add") ? "" + (Integer.parseInt(entity.getLikeTimes()) + 1) : "" + (Integer.parseInt(entity.getLikeTimes()) - 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    } else if (vm instanceof FanGroupVerticalVideoItemViewModel) {
                        FanGroupVerticalVideoItemViewModel itemViewModel = (FanGroupVerticalVideoItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(strings[0])) {
                            entity.setLike(strings[1].equals("add"));
                            entity.setLikeTimes(strings[1].equals("add") ? "" + (Integer.parseInt(entity.getLikeTimes()) + 1) : "" + (Integer.parseInt(entity.getLikeTimes()) - 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    } else if (vm instanceof FanGroupHorizontalVideoItemViewModel) {
                        FanGroupHorizontalVideoItemViewModel itemViewModel = (FanGroupHorizontalVideoItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(strings[0])) {
                            entity.setLike(strings[1].equals("add"));
                            entity.setLikeTimes(strings[1].equals("add") ? "" + (Integer.parseInt(entity.getLikeTimes()) + 1) : "" + (Integer.parseInt(entity.getLikeTimes()) - 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    }
                }
            }
            break;
            // Code 340 carries only the post id. The matching item's comment count goes up by one,
            // e.g. "9" becomes "10"; this event has no decrement path.
            case 340: {//更新评论数
                String id = (String) eventCenter.getData();

                for (MultiItemViewModel vm : viewModel.observableList) {
                    if (vm instanceof FanGroupItemViewModel) {
                        FanGroupItemViewModel itemViewModel = (FanGroupItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(id)) {
                            // Comment counts are strings too; a non-numeric value makes parseInt
                            // throw.
                            entity.setCommentTimes("" + (Integer.parseInt(entity.getCommentTimes()) + 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    } else if (vm instanceof FanGroupSinglePicItemViewModel) {
                        FanGroupSinglePicItemViewModel itemViewModel = (FanGroupSinglePicItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(id)) {
                            entity.setCommentTimes("" + (Integer.parseInt(entity.getCommentTimes()) + 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    } else if (vm instanceof FanGroupMultiPicItemViewModel) {
                        FanGroupMultiPicItemViewModel itemViewModel = (FanGroupMultiPicItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(id)) {
                            entity.setCommentTimes("" + (Integer.parseInt(entity.getCommentTimes()) + 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    } else if (vm instanceof FanGroupMultiFourPicItemViewModel) {
                        FanGroupMultiFourPicItemViewModel itemViewModel = (FanGroupMultiFourPicItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(id)) {
                            entity.setCommentTimes("" + (Integer.parseInt(entity.getCommentTimes()) + 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    } else if (vm instanceof FanGroupVerticalVideoItemViewModel) {
                        FanGroupVerticalVideoItemViewModel itemViewModel = (FanGroupVerticalVideoItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(id)) {
                            entity.setCommentTimes("" + (Integer.parseInt(entity.getCommentTimes()) + 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    } else if (vm instanceof FanGroupHorizontalVideoItemViewModel) {
                        FanGroupHorizontalVideoItemViewModel itemViewModel = (FanGroupHorizontalVideoItemViewModel) vm;
                        FansClubExchangeEntity entity = itemViewModel.observableField.get();
                        if (entity.getId().toString().equals(id)) {
                            entity.setCommentTimes("" + (Integer.parseInt(entity.getCommentTimes()) + 1));
                            itemViewModel.observableField.notifyChange();
                            break;
                        }
                    }
                }
            }
            break;
            // The data is unboxed to int, so code 343 must carry an Integer. The list is then
            // reloaded from the first page for that user.
            case 343: {//更新userId
                userId = (int) eventCenter.getData();
                initLoadMineInfo();
            }
            break;
            // Code 999 reloads only while the total is still -1, leaving an already loaded list
            // untouched.
            case 999:
                if (viewModel.observableTotal.get() == -1) {
                    initLoadMineInfo();
                }
                break;
        }
    }

    /**
     * Size callback from the view model; data that is not an Integer is ignored.
     */
    @Override
    public void callBack(Object data) {
        if (data instanceof Integer) {
            int size = (int) data;
            // A positive size hides the empty view. Zero or a negative size shows it with the
            // empty icon and placeholder text.
            if (size > 0) {
                toggleShowScrollImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowScrollImageEmpty(true, "暂无粉丝团信息", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    /**
     * isRefresh picks whether the pull-to-refresh or the load-more animation is finished.
     * enableLoadMore then turns load-more on or off, so turning it off stops further onLoadMore
     * calls.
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

    /**
     * Layout whose binding provides refreshLayout.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fan_group;
    }

    /**
     * Binding variable that receives the view model.
     */
    @Override
    public int initVariableId() {
        return BR.fanGroupViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    /**
     * Lazy loading is on, so the first request is made in loadDataInfo rather than in initData.
     */
    @Override
    protected boolean isLazyLoad() {
        return true;
    }
}
