/*
 * Keeps the race-vote layout's views in step with a RaceVoteViewModel and a BaseAdapter. Setters
 * and observable callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits and rewrites only the views whose inputs changed. The model's five
 * observables are tracked as local fields 0 to 4 through updateRegistration, so replacing the
 * model moves the listeners onto the new model's fields. mDirtyFlags is always read and written
 * under this object's lock, so a change that lands during a pass leaves fresh bits for the next
 * one.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentRaceVoteBindingImpl extends FragmentRaceVoteBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array: these four views take slots 6 to 9,
     * after slots 0 to 5, which the constructor fills from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_content, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.vote_root, 8);
        sViewsWithIds.put(R.id.buy, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * RoundImageView from slot 1 that shows the model's head URL.
     */
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView2;
    /**
     * TextView from slot 2 that shows the ballot-count text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentRaceVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into a 10-slot array, one more than the highest slot 9 used in
        // sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRaceVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the count of local observable fields, one for each case 0 to 4 in
        // onFieldChange, plus the id-only and tagged views cast to the superclass parameter types;
        // a view of another type in a slot fails the cast here.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slots 1, 2 and 4 are kept in this class's own fields for executeBindings to write to;
        // each setTag(null) clears the tag that mapBindings used to find the view.
        this.mboundView2 = (com.torvevel.app.weight.RoundImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        this.rv.setTag(null);
        this.vote.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x80, replacing the all-ones initial value; every
                // mask tested in executeBindings includes 0x80, so one pass rewrites all bound
                // views and re-registers all five observables.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because the layout has no included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than recyclerModel and adapter; a value of the wrong type
        // for one of those ids fails the cast instead.
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            setRecyclerModel((com.torvevel.app.weight.dialog.viewmodel.RaceVoteViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerModel(@Nullable com.torvevel.app.weight.dialog.viewmodel.RaceVoteViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the layout-manager one, so a new model makes the
            // next pass re-read all its fields and move listeners from the old model's observables
            // to the new ones.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding, then schedules the pass instead of running it now.
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0xe8, so a new adapter redoes just the RecyclerView
            // adapter call.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration; returning
        // true tells the base class a rebind is needed, and false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableFreeBallotNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeRecyclerModelObservableHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecyclerModelObservableBallotNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.VoteTaskItemViewModel>) object, fieldId);
            case 4 :
                return onChangeRecyclerModelObservableEnableDailyTask((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableFreeBallotNum(androidx.databinding.ObservableField<java.lang.Integer> RecyclerModelObservableFreeBallotNum, int fieldId) {
        // BR._all is the whole-object change that ObservableField.set sends. Other ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 drives only the vote text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableHeadUrl(androidx.databinding.ObservableField<java.lang.String> RecyclerModelObservableHeadUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives only the head image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableBallotNum(androidx.databinding.ObservableField<java.lang.Integer> RecyclerModelObservableBallotNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives only the ballot-count text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.VoteTaskItemViewModel> RecyclerModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 redoes the adapter call and, through mask 0xb8, the daily-task
                    // visibility, because that visibility depends on the list size.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecyclerModelObservableEnableDailyTask(androidx.databinding.ObservableField<java.lang.Boolean> RecyclerModelObservableEnableDailyTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 redoes only the daily-task visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Input bits are 0x1 free ballots, 0x2 head URL, 0x4 ballot count, 0x8 list, 0x10 daily-task
     * switch, 0x20 model, 0x40 adapter and 0x80 full refresh. Bits from 0x100 upward are set
     * inside this pass to record which branch of a condition was taken, so a later step can tell
     * whether a value it needs was computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean recyclerModelObservableEnableDailyTaskGet = null;
        // The model and adapter are read once into locals, so the whole pass works from one
        // snapshot even if a setter runs meanwhile.
        com.torvevel.app.weight.dialog.viewmodel.RaceVoteViewModel recyclerModel = mRecyclerModel;
        boolean recyclerModelObservableFreeBallotNumInt0 = false;
        java.lang.Integer recyclerModelObservableFreeBallotNumGet = null;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.Integer> recyclerModelObservableFreeBallotNum = null;
        java.lang.String recyclerModelObservableHeadUrlGet = null;
        int recyclerModelObservableEnableDailyTaskViewVISIBLERecyclerMo = 0;
        java.lang.String recyclerModelObservableFreeBallotNumViewGetResourc = null;
        java.lang.String recyclerModelObservableFreeBallotNumVote = null;
        java.lang.String viewMeAndroidxDatabindingViewDataBindingSafeUnbox1RecyclerModelObservableBallotNumViewGetResour = null;
        androidx.databinding.ObservableField<java.lang.String> recyclerModelObservableHeadUrl = null;
        androidx.databinding.ObservableList<com.torvevel.app.ui.match.itemmodel.VoteTaskItemViewModel> recyclerModelObservableList = null;
        java.lang.Integer recyclerModelObservableBallotNumGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.torvevel.app.ui.match.itemmodel.VoteTaskItemViewModel> recyclerModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> recyclerModelObservableBallotNum = null;
        int androidxDatabindingViewDataBindingSafeUnboxRecyclerModelObservableListSize0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> recyclerModelObservableEnableDailyTask = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRecyclerModelObservableList1 = false;
        boolean recyclerModelObservableEnableDailyTaskNot = false;
        boolean recyclerModelDailyTaskHidden = false;

        // Mask 0xff covers every input bit; the derived bits tested after this block are only set
        // inside it.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0xa1L) != 0) {
                        // With a null model the observable stays null, updateRegistration clears
                        // listener 0, and safeUnbox turns the missing count into 0.
                        if (recyclerModel != null) {
                            // read RecyclerModel.observableFreeBallotNum
                            recyclerModelObservableFreeBallotNum = recyclerModel.observableFreeBallotNum;
                        }
                        updateRegistration(0, recyclerModelObservableFreeBallotNum);


                        if (recyclerModelObservableFreeBallotNum != null) {
                            // read RecyclerModel.observableFreeBallotNum.get()
                            recyclerModelObservableFreeBallotNumGet = recyclerModelObservableFreeBallotNum.get();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(RecyclerModel.observableFreeBallotNum.get()) == 0
                    recyclerModelObservableFreeBallotNumInt0 = androidx.databinding.ViewDataBinding.safeUnbox(recyclerModelObservableFreeBallotNumGet) == 0;
            // Records the branch taken: for example, a count of 3 sets 0x1000, so the free_vote
            // string followed by 3 is built further down, while a count of 0 needs no such string.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (recyclerModelObservableFreeBallotNumInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                }


                // Item binding and list are read for the adapter call; listener 3 watches the list
                // itself, so changes to its contents set bit 0x8.
                if ((dirtyFlags & 0xe8L) != 0) {

                        if (recyclerModel != null) {
                            // read RecyclerModel.itemBinding
                            recyclerModelItemBinding = recyclerModel.itemBinding;
                            // read RecyclerModel.observableList
                            recyclerModelObservableList = recyclerModel.observableList;
                        }
                        updateRegistration(3, recyclerModelObservableList);
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (recyclerModel != null) {
                            // read RecyclerModel.observableHeadUrl
                            recyclerModelObservableHeadUrl = recyclerModel.observableHeadUrl;
                        }
                        updateRegistration(1, recyclerModelObservableHeadUrl);


                        if (recyclerModelObservableHeadUrl != null) {
                            // read RecyclerModel.observableHeadUrl.get()
                            recyclerModelObservableHeadUrlGet = recyclerModelObservableHeadUrl.get();
                        }
                }
                // The ballot text joins the vote_mine_num string and the count, taking the
                // resource through mboundView3, the view that shows it.
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (recyclerModel != null) {
                            // read RecyclerModel.observableBallotNum
                            recyclerModelObservableBallotNum = recyclerModel.observableBallotNum;
                        }
                        updateRegistration(2, recyclerModelObservableBallotNum);


                        if (recyclerModelObservableBallotNum != null) {
                            // read RecyclerModel.observableBallotNum.get()
                            recyclerModelObservableBallotNumGet = recyclerModelObservableBallotNum.get();
                        }


                        // read @string/vote_mine_num
                        viewMeAndroidxDatabindingViewDataBindingSafeUnbox1RecyclerModelObservableBallotNumViewGetResour = mboundView3.getResources().getString(R.string.vote_mine_num);
                    // read (@string/vote_mine_num) + (RecyclerModel.observableBallotNum.get())
                    viewMeAndroidxDatabindingViewDataBindingSafeUnbox1RecyclerModelObservableBallotNumViewGetResour = (viewMeAndroidxDatabindingViewDataBindingSafeUnbox1RecyclerModelObservableBallotNumViewGetResour) + (recyclerModelObservableBallotNumGet);
                }
                // A null switch value unboxes to false, so its negation is true and the container
                // ends up hidden.
                if ((dirtyFlags & 0xb8L) != 0) {

                        if (recyclerModel != null) {
                            // read RecyclerModel.observableEnableDailyTask
                            recyclerModelObservableEnableDailyTask = recyclerModel.observableEnableDailyTask;
                        }
                        updateRegistration(4, recyclerModelObservableEnableDailyTask);


                        if (recyclerModelObservableEnableDailyTask != null) {
                            // read RecyclerModel.observableEnableDailyTask.get()
                            recyclerModelObservableEnableDailyTaskGet = recyclerModelObservableEnableDailyTask.get();
                        }


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(RecyclerModel.observableEnableDailyTask.get())
                        recyclerModelObservableEnableDailyTaskNot = !androidx.databinding.ViewDataBinding.safeUnbox(recyclerModelObservableEnableDailyTaskGet);
                    if ((dirtyFlags & 0xb8L) != 0) {
                        // 0x100 (switch on) asks for the list size below; with the switch off the
                        // size is not needed, because the container is hidden anyway.
                        if (recyclerModelObservableEnableDailyTaskNot) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }

                // Built only for a nonzero free count; for a zero count this local stays null and
                // the vote string is used instead.
                if ((dirtyFlags & 0x1000L) != 0) {

                        // read (@string/free_vote) + (RecyclerModel.observableFreeBallotNum.get())
                        recyclerModelObservableFreeBallotNumViewGetResourc = (vote.getResources().getString(R.string.free_vote)) + (recyclerModelObservableFreeBallotNumGet);
                }
                // the list size is only needed while the daily task is enabled
                if ((dirtyFlags & 0x100L) != 0) {

                        // The list is read again because 0x100 can come from a change to the
                        // switch alone (bit 0x10), in which case the 0xe8 block did not run and
                        // the list local is still null.
                        if (recyclerModel != null) {
                            // read RecyclerModel.observableList
                            recyclerModelObservableList = recyclerModel.observableList;
                        }
                        updateRegistration(3, recyclerModelObservableList);


                        if (recyclerModelObservableList != null) {
                            // read RecyclerModel.observableList.size()
                            androidxDatabindingViewDataBindingSafeUnboxRecyclerModelObservableListSize0 = recyclerModelObservableList.size();
                        }


                        // read RecyclerModel.observableList.size() == 0
                        androidxDatabindingViewDataBindingSafeUnboxRecyclerModelObservableList1 = androidxDatabindingViewDataBindingSafeUnboxRecyclerModelObservableListSize0 == 0;
                }
                // Example: with the switch on and a list of 2 items, size is 2, empty is false and
                // hidden is false, so the container is VISIBLE; the switch off, or an empty list,
                // gives GONE.
                if ((dirtyFlags & 0xb8L) != 0) {

                        // read !enableDailyTask || observableList.size() == 0
                        recyclerModelDailyTaskHidden = recyclerModelObservableEnableDailyTaskNot || androidxDatabindingViewDataBindingSafeUnboxRecyclerModelObservableList1;
                    if ((dirtyFlags & 0xb8L) != 0) {
                        if (recyclerModelDailyTaskHidden) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read (!enableDailyTask || observableList.size() == 0) ? View.GONE : View.VISIBLE
                        recyclerModelObservableEnableDailyTaskViewVISIBLERecyclerMo = (recyclerModelDailyTaskHidden ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                        // read safeUnbox(RecyclerModel.observableFreeBallotNum.get()) == 0 ? @string/vote : (@string/free_vote) + (RecyclerModel.observableFreeBallotNum.get())
                        recyclerModelObservableFreeBallotNumVote = ((recyclerModelObservableFreeBallotNumInt0) ? (vote.getResources().getString(R.string.vote)) : (recyclerModelObservableFreeBallotNumViewGetResourc));
                }
        // Each view write is guarded by the same mask as the value it uses, so a view whose inputs
        // did not change is not touched; the head image gets the URL together with the
        // ic_default_head mipmap resource.
        if ((dirtyFlags & 0xa2L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, recyclerModelObservableHeadUrlGet, R.mipmap.ic_default_head);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewMeAndroidxDatabindingViewDataBindingSafeUnbox1RecyclerModelObservableBallotNumViewGetResour);
        }
        if ((dirtyFlags & 0xb8L) != 0) {

                this.mboundView4.setVisibility(recyclerModelObservableEnableDailyTaskViewVISIBLERecyclerMo);
        }
        // The linear layout manager depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Item binding, list and adapter are passed together, so a change to any one of them
        // reapplies all three; item ids and view holder factory are passed as null.
        if ((dirtyFlags & 0xe8L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vote, recyclerModelObservableFreeBallotNumVote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
