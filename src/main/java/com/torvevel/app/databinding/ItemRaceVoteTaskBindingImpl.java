/*
 * Binds one vote task row. It shows the VoteTaskEntity held in a VoteTaskItemViewModel's
 * observableField as an icon, a name, an introduction, a today/max status text and a progress bar,
 * and picks which of three icons is visible from the task name. Row clicks go to an
 * OnItemListener, and clicks on actionText go to the view model's task command. Setters and the
 * field observer only set bits in mDirtyFlags: 0x1 means the field changed, 0x2 the listener, 0x4
 * the view model and 0x8 a full invalidation. executeBindings takes those bits, derives every
 * value and then writes the views; bits from 0x10 upward exist only in its local copy and record
 * branch outcomes.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.match.entity.VoteTaskEntity;
import com.torvevel.app.ui.match.itemmodel.VoteTaskItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemRaceVoteTaskBindingImpl extends ItemRaceVoteTaskBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views bound by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView shareIcon;
    @NonNull
    private final android.widget.ImageView praiseIcon;
    @NonNull
    private final android.widget.ImageView taskIcon;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView introText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView actionText;
    /**
     * This single listener forwards root row clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRaceVoteTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 views indexed by binding tag: 0 root, 1 share icon, 2 praise icon,
        // 3 task icon, 4 name, 5 introduction, 6 status, 7 progress bar and 8 action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRaceVoteTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, the observableField at 0. No view is passed to the base
        // class, so this class keeps all nine.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareIcon = (android.widget.ImageView) bindings[1];
        this.shareIcon.setTag(null);
        this.praiseIcon = (android.widget.ImageView) bindings[2];
        this.praiseIcon.setTag(null);
        this.taskIcon = (android.widget.ImageView) bindings[3];
        this.taskIcon.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.introText = (android.widget.TextView) bindings[5];
        this.introText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.actionText = (android.widget.TextView) bindings[8];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback10 is assigned so that the first pass can attach it to
        // rootLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in masks 0xd and 0xc and is also tested alone, so a full pass derives
                // every value, applies the task command and attaches the row listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.voteTaskItemViewModel == variableId) {
            setVoteTaskItemViewModel((com.torvevel.app.ui.match.itemmodel.VoteTaskItemViewModel) variable);
        }
        else {
            // Unknown variable ids give false, so the caller can tell which values this layout
            // accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // 0x2 is in no mask in executeBindings, so replacing the listener updates no view; the
            // click callback reads the new one when the row is next clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setVoteTaskItemViewModel(@Nullable com.torvevel.app.ui.match.itemmodel.VoteTaskItemViewModel VoteTaskItemViewModel) {
        this.mVoteTaskItemViewModel = VoteTaskItemViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xc, so a new view model refreshes the row content and also
            // re-reads the task command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.voteTaskItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoteTaskItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VoteTaskEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoteTaskItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VoteTaskEntity> VoteTaskItemViewModelObservableField, int fieldId) {
        // ObservableField.set notifies with BR._all, which marks 0x1 and asks for a rebind; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a setter that runs mid-pass
            // trigger a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        VoteTaskItemViewModel voteTaskItemViewModel = mVoteTaskItemViewModel;
        ObservableField<VoteTaskEntity> voteTaskItemViewModelObservableField = null;
        VoteTaskEntity voteTaskItemViewModelObservableFieldGet = null;
        String voteTaskItemViewModelObservableFieldGetIcon = null;
        Integer voteTaskItemViewModelObservableFieldGetMaxFreeBallot = null;
        Integer voteTaskItemViewModelObservableFieldGetOnceFinishIncrease = null;
        String voteTaskItemViewModelObservableFieldGetName = null;
        Integer voteTaskItemViewModelObservableFieldGetTodayFinishValue = null;
        BindingCommand onItemClickCommand = null;
        String actionTextValue = null;
        String introTextValue = null;
        String statusTextValue = null;
        int maxFreeBallotUnboxed = 0;
        int todayFinishValueUnboxed = 0;
        boolean isShareTask = false;
        boolean isPraiseTask = false;
        boolean isPraiseTaskForTaskIcon = false;
        boolean isNotPraiseTaskForTaskIcon = false;
        boolean showTaskIcon = false;
        int shareIconVisibility = 0;
        int praiseIconVisibility = 0;
        int taskIconVisibility = 0;

        // 0xd is 0x1, 0x4 and 0x8 together: field content changed, view model replaced, or full
        // invalidation. A listener change alone (0x2) skips all of this.
        if ((dirtyFlags & 0xdL) != 0) {

                // 0xc is 0x4 and 0x8 together. The command is read only when the view model is
                // replaced or on full invalidation. If only 0x1 is set, it stays null here, but
                // the final 0xc block is skipped as well, so the attached command is kept.
                if ((dirtyFlags & 0xcL) != 0 && voteTaskItemViewModel != null) {
                    // read voteTaskItemViewModel.task
                    onItemClickCommand = voteTaskItemViewModel.task;
                }


                if (voteTaskItemViewModel != null) {
                    // read voteTaskItemViewModel.observableField
                    voteTaskItemViewModelObservableField = voteTaskItemViewModel.observableField;
                }
                // This moves the observer to the current view model's field, or drops it when the
                // field is null, so a previous view model's field cannot dirty this row.
                updateRegistration(0, voteTaskItemViewModelObservableField);


                if (voteTaskItemViewModelObservableField != null) {
                    // read voteTaskItemViewModel.observableField.get()
                    voteTaskItemViewModelObservableFieldGet = voteTaskItemViewModelObservableField.get();
                }


                // A null entity leaves the icon, name and all three counts null for this pass.
                if (voteTaskItemViewModelObservableFieldGet != null) {
                    // read voteTaskItemViewModel.observableField.get().icon
                    voteTaskItemViewModelObservableFieldGetIcon = voteTaskItemViewModelObservableFieldGet.getIcon();
                    // read voteTaskItemViewModel.observableField.get().maxFreeBallot
                    voteTaskItemViewModelObservableFieldGetMaxFreeBallot = voteTaskItemViewModelObservableFieldGet.getMaxFreeBallot();
                    // read voteTaskItemViewModel.observableField.get().onceFinishIncrease
                    voteTaskItemViewModelObservableFieldGetOnceFinishIncrease = voteTaskItemViewModelObservableFieldGet.getOnceFinishIncrease();
                    // read voteTaskItemViewModel.observableField.get().name
                    voteTaskItemViewModelObservableFieldGetName = voteTaskItemViewModelObservableFieldGet.getName();
                    // read voteTaskItemViewModel.observableField.get().todayFinishValue
                    voteTaskItemViewModelObservableFieldGetTodayFinishValue = voteTaskItemViewModelObservableFieldGet.getTodayFinishValue();
                }


                // safeUnbox maps a null Integer to 0, so missing counts give a progress bar with
                // max 0 and progress 0 rather than a NullPointerException.
                maxFreeBallotUnboxed = ViewDataBinding.safeUnbox(voteTaskItemViewModelObservableFieldGetMaxFreeBallot);
                // Example: todayFinishValue 2 and maxFreeBallot 5 put the bar at 2 of 5, and
                // statusText becomes the vote_finish_task_status string, then 2, then the slash
                // string, then 5.
                todayFinishValueUnboxed = ViewDataBinding.safeUnbox(voteTaskItemViewModelObservableFieldGetTodayFinishValue);
                // read actionText.getResources().getString(R.string.vote_goto_task) + name
                actionTextValue = actionText.getResources().getString(R.string.vote_goto_task) + voteTaskItemViewModelObservableFieldGetName;
                // read name + introText.getResources().getString(R.string.vote_task_intro) + onceFinishIncrease
                introTextValue = voteTaskItemViewModelObservableFieldGetName + introText.getResources().getString(R.string.vote_task_intro) + voteTaskItemViewModelObservableFieldGetOnceFinishIncrease;
                // read statusText.getResources().getString(R.string.vote_finish_task_status) + todayFinishValue + slash + maxFreeBallot
                statusTextValue = statusText.getResources().getString(R.string.vote_finish_task_status) + voteTaskItemViewModelObservableFieldGetTodayFinishValue + statusText.getResources().getString(R.string.slash) + voteTaskItemViewModelObservableFieldGetMaxFreeBallot;


                // The icon choice depends only on whether the name exactly equals the
                // vote_share_task or vote_praise_task string. A null name leaves all three flags
                // false.
                if (voteTaskItemViewModelObservableFieldGetName != null) {
                    isShareTask = voteTaskItemViewModelObservableFieldGetName.equals(shareIcon.getResources().getString(R.string.vote_share_task));
                    isPraiseTask = voteTaskItemViewModelObservableFieldGetName.equals(praiseIcon.getResources().getString(R.string.vote_praise_task));
                    isPraiseTaskForTaskIcon = voteTaskItemViewModelObservableFieldGetName.equals(taskIcon.getResources().getString(R.string.vote_praise_task));
                }
                // Bits 0x100 to 0x800 record which side of each branch was taken; nothing later in
                // this pass reads them.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isShareTask) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isPraiseTask) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // Example: a name equal to vote_share_task makes the share icon VISIBLE and the
                // praise icon GONE; the praise case is the mirror image.
                shareIconVisibility = isShareTask ? android.view.View.VISIBLE : android.view.View.GONE;
                praiseIconVisibility = isPraiseTask ? android.view.View.VISIBLE : android.view.View.GONE;
                isNotPraiseTaskForTaskIcon = !isPraiseTaskForTaskIcon;
                // 0x20 marks the not-praise case, which is the only case in which the next block
                // tests the name against the share string.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isNotPraiseTaskForTaskIcon) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // 0x20 is only set inside the 0xd block, so this runs on the same passes and only for
        // non-praise names. A null name counts as not a share task, so showTaskIcon becomes true.
        if ((dirtyFlags & 0x20L) != 0) {

                // read !name.equals(taskIcon.getResources().getString(R.string.vote_share_task))
                showTaskIcon = !(voteTaskItemViewModelObservableFieldGetName != null ? voteTaskItemViewModelObservableFieldGetName.equals(taskIcon.getResources().getString(R.string.vote_share_task)) : false);
        }
        // The two steps combine like this: a praise name gives false here, a share name got false
        // in the previous block, and any other name, including null, stays true. Only one of the
        // three icons can be visible at once.
        if ((dirtyFlags & 0xdL) != 0) {

                // the task icon is shown only for tasks that are neither praise nor share tasks
                if (!isNotPraiseTaskForTaskIcon) {
                    showTaskIcon = false;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (showTaskIcon) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                taskIconVisibility = showTaskIcon ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only full invalidation sets 0x8, so the row listener is attached on the first pass and
        // again after later invalidations.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.shareIcon.setVisibility(shareIconVisibility);
            this.praiseIcon.setVisibility(praiseIconVisibility);
            this.taskIcon.setVisibility(taskIconVisibility);
            ViewAdapter.setImageUriCenter(this.taskIcon, voteTaskItemViewModelObservableFieldGetIcon, 0);
            TextViewBindingAdapter.setText(this.nameText, voteTaskItemViewModelObservableFieldGetName);
            TextViewBindingAdapter.setText(this.introText, introTextValue);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            // The max is set before the progress, so the new progress is clamped against the new
            // max and not the previous row's max.
            this.progressBar.setMax(maxFreeBallotUnboxed);
            this.progressBar.setProgress(todayFinishValueUnboxed);
            TextViewBindingAdapter.setText(this.actionText, actionTextValue);
        }
        // The command is applied only with 0x4 or 0x8. A plain content change leaves the
        // previously attached command in place.
        if ((dirtyFlags & 0xcL) != 0) {

            // Clicks on actionText go to the view model's task command, separately from the row
            // click path through mCallback10 to the listener.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionText, onItemClickCommand, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // voteTaskItemViewModel
        com.torvevel.app.ui.match.itemmodel.VoteTaskItemViewModel voteTaskItemViewModel = mVoteTaskItemViewModel;
        // voteTaskItemViewModel != null
        boolean voteTaskItemViewModelJavaLangObjectNull = false;



        // Each null check stops the click silently. Otherwise the listener receives whatever the
        // field's get() returns, which may be null.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        if (onItemListenerJavaLangObjectNull) {




            voteTaskItemViewModelJavaLangObjectNull = (voteTaskItemViewModel) != (null);
            if (voteTaskItemViewModelJavaLangObjectNull) {



                // voteTaskItemViewModel.observableField != null
                boolean voteTaskItemViewModelObservableFieldJavaLangObjectNull = false;
                // voteTaskItemViewModel.observableField
                androidx.databinding.ObservableField<com.torvevel.app.ui.match.entity.VoteTaskEntity> voteTaskItemViewModelObservableField = null;
                // voteTaskItemViewModel.observableField.get()
                com.torvevel.app.ui.match.entity.VoteTaskEntity voteTaskItemViewModelObservableFieldGet = null;

                voteTaskItemViewModelObservableField = voteTaskItemViewModel.observableField;

                voteTaskItemViewModelObservableFieldJavaLangObjectNull = (voteTaskItemViewModelObservableField) != (null);
                if (voteTaskItemViewModelObservableFieldJavaLangObjectNull) {


                    voteTaskItemViewModelObservableFieldGet = voteTaskItemViewModelObservableField.get();

                    onItemListener.onItemClick(voteTaskItemViewModelObservableFieldGet);
                }
            }
        }
    }
}
