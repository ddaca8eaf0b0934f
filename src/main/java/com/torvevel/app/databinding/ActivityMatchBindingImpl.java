/*
 * Connects the match screen layout to a MatchViewModel: the constructor pulls 36 views out of the
 * inflated tree, and executeBindings pushes view-model data into a few of them. Setting the view
 * model, a whole-list change of stageList or a new value in the raceDetail field each raise a bit
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * instance lock and reruns only the blocks whose mask contains them. Bit 0x10, set by
 * invalidateAll, is in every mask, so a full invalidation redoes every block, including the layout
 * manager on rv, which no other bit reaches.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityMatchBindingImpl extends ActivityMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 7 to 35 hold views reached
        // only by id, while slots 0 to 6 hold the root and the views that executeBindings writes
        // to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_home, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.checkMatch, 11);
        sViewsWithIds.put(R.id.match_title, 12);
        sViewsWithIds.put(R.id.match_line, 13);
        sViewsWithIds.put(R.id.mine_video_match, 14);
        sViewsWithIds.put(R.id.match_mine_video_title, 15);
        sViewsWithIds.put(R.id.mine_video_line, 16);
        sViewsWithIds.put(R.id.checkRule, 17);
        sViewsWithIds.put(R.id.rule_title, 18);
        sViewsWithIds.put(R.id.rule_line, 19);
        sViewsWithIds.put(R.id.checkRank, 20);
        sViewsWithIds.put(R.id.rank_title, 21);
        sViewsWithIds.put(R.id.rank_line, 22);
        sViewsWithIds.put(R.id.match_info, 23);
        sViewsWithIds.put(R.id.goto_live_fast, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.race_sort, 26);
        sViewsWithIds.put(R.id.viewPager, 27);
        sViewsWithIds.put(R.id.web_view, 28);
        sViewsWithIds.put(R.id.web_view_rank, 29);
        sViewsWithIds.put(R.id.mine_video, 30);
        sViewsWithIds.put(R.id.bottom_controller, 31);
        sViewsWithIds.put(R.id.in_race, 32);
        sViewsWithIds.put(R.id.in_race_collect, 33);
        sViewsWithIds.put(R.id.container, 34);
        sViewsWithIds.put(R.id.in_match_sign_up, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 36 slots, which the private constructor
        // then casts one by one to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: 0 for stageList and 1
        // for raceDetail, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvevel.app.weight.recyclerview.banner.RecyclerViewBannerNormal) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[30]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            , (android.webkit.WebView) bindings[28]
            , (android.webkit.WebView) bindings[29]
            );
        // Every bit is set first, and invalidateAll below narrows the value to 0x10, so the first
        // pass still runs every block.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops other pending bits; 0x10 alone is enough because each
        // mask tested in executeBindings contains it, e.g. 0x10 & 0x16 = 0x10, which is not 0.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.matchViewModel selects the view model and BR.adapter the adapter. Any other id returns false and
        // changes nothing.
        if (BR.matchViewModel == variableId) {
            setMatchViewModel((com.torvevel.app.ui.match.viewmodel.MatchViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in masks 0x15, 0x14 and 0x16, so a new view model rebinds the list, the click
     * commands and the race detail, but not the layout manager, whose block tests 0x10 only.
     */
    public void setMatchViewModel(@Nullable com.torvevel.app.ui.match.viewmodel.MatchViewModel MatchViewModel) {
        this.mMatchViewModel = MatchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on BR.matchViewModel are told before the rebind is queued.
        notifyPropertyChanged(BR.matchViewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMatchViewModelStageList((androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchStagesItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMatchViewModelRaceDetail((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.RaceDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchViewModelStageList(androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.MatchStagesItemViewModel> MatchViewModelStageList, int fieldId) {
        // Only BR._all, a change to the whole list, marks the binding dirty. Other ids return
        // false.
        if (fieldId == BR._all) {
            // Bit 0x1 falls only in mask 0x15 (0x1 & 0x14 = 0, 0x1 & 0x16 = 0), so just the
            // adapter on rv is rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x16, so a new RaceDetailEntity refreshes the title, rounds name
     * and collect icon and text, leaving the list and the commands alone.
     */
    private boolean onChangeMatchViewModelRaceDetail(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.RaceDetailEntity> MatchViewModelRaceDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives while
        // binding raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int raceDetailIsCollectViewTvColorColor0IcCollectedIcCollect = 0;
        int raceDetailIsCollectViewTvColorColor0 = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding matchViewModelItemBinding = null;
        com.torvevel.app.ui.match.entity.RaceDetailEntity raceDetailGet = null;
        // The view model is read once, so every block below works from the same instance even if
        // the setter runs meanwhile.
        com.torvevel.app.ui.match.viewmodel.MatchViewModel matchViewModel = mMatchViewModel;
        androidx.databinding.ObservableList matchViewModelStageList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand matchViewModelGotoRaceRankInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand matchViewModelGotoRaceInfo = null;
        java.lang.String raceDetailName = null;
        java.lang.String raceDetailRoundsName = null;
        java.lang.String raceDetailIsCollectViewTvCollectedViewTvCollect = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.RaceDetailEntity> raceDetail = null;
        boolean raceDetailIsCollect = false;

        if ((dirtyFlags & 0x15L) != 0) {



                // With a null view model the item binding and list stay null, and the registration
                // below is made with null for slot 0.
                if (matchViewModel != null) {
                    // read matchViewModel.itemBinding
                    matchViewModelItemBinding = matchViewModel.itemBinding;
                    // read matchViewModel.stageList
                    matchViewModelStageList = matchViewModel.stageList;
                }
                // Registering on each pass moves slot 0 to whichever list the view model holds
                // now, so whole-list changes on it come back through onFieldChange with id 0.
                updateRegistration(0, matchViewModelStageList);
        }
        // The commands depend only on the view model, so mask 0x14 leaves out the list bit 0x1 and
        // the race detail bit 0x2.
        if ((dirtyFlags & 0x14L) != 0) {



                if (matchViewModel != null) {
                    // read matchViewModel.gotoRaceInfo
                    matchViewModelGotoRaceInfo = matchViewModel.gotoRaceInfo;
                    // read matchViewModel.gotoRaceRankInfo
                    matchViewModelGotoRaceRankInfo = matchViewModel.gotoRaceRankInfo;
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {



                if (matchViewModel != null) {
                    // read matchViewModel.raceDetail
                    raceDetail = matchViewModel.raceDetail;
                }
                // Slot 1 follows the ObservableField itself, so a set() on it reaches
                // onChangeMatchViewModelRaceDetail; changes made inside the entity are not watched
                // here.
                updateRegistration(1, raceDetail);


                if (raceDetail != null) {
                    // read matchViewModel.raceDetail.get()
                    raceDetailGet = raceDetail.get();
                }


                // A null field or a null entity leaves both names null and isCollect false, so the
                // views show the uncollected icon, the collect text and the hint colour.
                if (raceDetailGet != null) {
                    // read matchViewModel.raceDetail.get().roundsName
                    raceDetailRoundsName = raceDetailGet.getRoundsName();
                    // read matchViewModel.raceDetail.get().name
                    raceDetailName = raceDetailGet.getName();
                    // read matchViewModel.raceDetail.get().isCollect
                    raceDetailIsCollect = raceDetailGet.isCollect();
                }

                // Bits 0x20 to 0x400 record which isCollect branch was taken; they go into the
                // local copy only, not into mDirtyFlags.
                if((dirtyFlags & 0x16L) != 0) {
                    if(raceDetailIsCollect) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read matchViewModel.raceDetail.get().isCollect ? R.mipmap.ic_match_collected : R.mipmap.ic_match_collect
                raceDetailIsCollectViewTvColorColor0IcCollectedIcCollect = ((raceDetailIsCollect) ? (R.mipmap.ic_match_collected) : (R.mipmap.ic_match_collect));
                // read matchViewModel.raceDetail.get().isCollect ? com.torvevel.app.R.string.match_collected2 : com.torvevel.app.R.string.match_collect2
                raceDetailIsCollectViewTvCollectedViewTvCollect = ((raceDetailIsCollect) ? (mboundView6.getResources().getString(R.string.match_collected2)) : (mboundView6.getResources().getString(R.string.match_collect2)));
                // read matchViewModel.raceDetail.get().isCollect ? R.color.color_E0FB10 : R.color.text_hint
                raceDetailIsCollectViewTvColorColor0 = ((raceDetailIsCollect) ? (getColorFromResource(mboundView6, R.color.color_E0FB10)) : (getColorFromResource(mboundView6, R.color.text_hint)));
        }
        // Both click commands are reapplied on a new view model or a full rebind; with a null view
        // model each is passed as null.
        if ((dirtyFlags & 0x14L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, matchViewModelGotoRaceRankInfo, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, matchViewModelGotoRaceInfo, false);
        }
        // The rounds name goes to mboundView4, the same view that carries the race info command,
        // and the race name goes to title.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, raceDetailRoundsName);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView5, raceDetailIsCollectViewTvColorColor0IcCollectedIcCollect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, raceDetailIsCollectViewTvCollectedViewTvCollect);
            this.mboundView6.setTextColor(raceDetailIsCollectViewTvColorColor0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, raceDetailName);
        }
        // Runs only on bit 0x10, so the horizontal, non-reversed linear layout manager is
        // installed on full invalidation and not on each view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
        }
        // The item binding and the stage list go to rv, with null adapter, item ids and view
        // holder factory leaving those choices to BindingRecyclerViewAdapters.
        if ((dirtyFlags & 0x15L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, matchViewModelItemBinding, matchViewModelStageList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchViewModel.stageList
        flag 1 (0x2L): matchViewModel.raceDetail
        flag 2 (0x4L): matchViewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flags 5-10 (0x20L-0x400L): raceDetail.isCollect branches
    flag mapping end*/
}
