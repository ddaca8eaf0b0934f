/*
 * Binds one course-rating list item to a CourseStarItemViewModel and an OnItemListener. The view
 * model's observable CourseCommentEntity drives two five-star rows, a comment text, a score
 * average, five progress bars and several visibility toggles. Setters and field-change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, derives every display value from the current entity and pushes them to the
 * views. Bit 0x1 means the observed field changed, 0x2 the listener, 0x4 the view model and 0x8 a
 * full invalidate, so the 0xd and 0xc masks decide which groups of views are refreshed.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseStarEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseStarScoreEntity;
import com.torvevel.app.weight.timepicker.ConvertUtils;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Implements the callback listener so the click wrapper created with source id 1 can route
 * root-view taps back into _internalCallbackOnClick.
 */
public class ItemStudentEvaluationStarBindingImpl extends ItemStudentEvaluationStarBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views that have ids but no bound expressions are listed, keyed to binding
        // slots 25, 26 and 27; mapBindings places them at those indexes and the constructor hands
        // them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 25);
        sViewsWithIds.put(R.id.text_num, 26);
        sViewsWithIds.put(R.id.text_publish, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final com.torvevel.app.weight.MyScrollView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView20;
    @NonNull
    private final android.widget.ProgressBar mboundView21;
    @NonNull
    private final android.widget.ProgressBar mboundView22;
    @NonNull
    private final android.widget.ProgressBar mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Wraps this object as a click listener with source id 1; it is attached to the root view only
     * when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    /**
     * Starts with every bit set so the binding counts as pending until the constructor calls
     * invalidateAll, which narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStudentEvaluationStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 28 views into one array indexed 0 to 27, which the private
        // constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemStudentEvaluationStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count, matching the single registration at slot 0 for
        // the view model's observableField, plus the edit field, the progress bar at index 19 and
        // the two id-only text views.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[25]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its layout binding tag cleared once it has been captured in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.torvevel.app.weight.MyScrollView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ProgressBar) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ProgressBar) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback42 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass; without it the views would keep layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with only 0x8, which lies inside both the 0xd and 0xc masks
        // and also enables the root click listener, so the next pass rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; ids this layout does not declare return false so the caller can
        // tell the variable was ignored.
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else if (BR.courseStarItemViewModel == variableId) {
            setCourseStarItemViewModel((com.torvevel.app.ui.coursedetail.itemmodel.CourseStarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        // The listener is only read at click time, and bit 0x2 falls outside the 0xd and 0xc
        // masks, so setting it redraws no views.
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setCourseStarItemViewModel(@Nullable com.torvevel.app.ui.coursedetail.itemmodel.CourseStarItemViewModel CourseStarItemViewModel) {
        // Bit 0x4 lies in both masks, so a new view model refreshes every derived value and
        // rebinds the five star click commands.
        this.mCourseStarItemViewModel = CourseStarItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseStarItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable and holds the view model's observableField.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseStarItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseStarItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity> CourseStarItemViewModelObservableField, int fieldId) {
        // Only a whole-object change reported as BR._all is acted on; returning true makes the
        // base class schedule a rebind, and bit 0x1 then refreshes the data-driven views but not
        // the click commands.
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
        // Takes and clears the pending bits together, so a setter that runs during this pass
        // queues its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local so the whole pass works from one reference even
        // if a setter replaces it meanwhile.
        com.torvevel.app.ui.coursedetail.itemmodel.CourseStarItemViewModel courseStarItemViewModel = mCourseStarItemViewModel;
        java.lang.String courseStarItemViewModelCommentEntityContent = null;
        java.lang.String averageText = null;
        int contentVisibility = 0;
        int commentVisibility = 0;
        int notCommentVisibility = 0;
        int emptyDataVisibility = 0;
        int notEmptyDataVisibility = 0;
        int scoreStar1 = 0;
        int scoreStar2 = 0;
        int scoreStar3 = 0;
        int scoreStar4 = 0;
        int scoreStar5 = 0;
        int clickStar1 = 0;
        int clickStar2 = 0;
        int clickStar3 = 0;
        int clickStar4 = 0;
        int clickStar5 = 0;
        int totalProgress0 = 0;
        int totalProgress1 = 0;
        int totalProgress2 = 0;
        int totalProgress3 = 0;
        int totalProgress4 = 0;
        BindingCommand courseStarItemViewModelPlay1 = null;
        BindingCommand courseStarItemViewModelPlay2 = null;
        BindingCommand courseStarItemViewModelPlay3 = null;
        BindingCommand courseStarItemViewModelPlay4 = null;
        BindingCommand courseStarItemViewModelPlay5 = null;

        // The observed field, the view model or a full invalidate each force a recompute; when the
        // view model, field or entity is null the defaults stay, giving gray stars, empty text and
        // zero progress.
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<CourseCommentEntity> courseStarItemViewModelObservableField = null;
                CourseCommentEntity courseStarItemViewModelCommentEntity = null;
                CourseStarScoreEntity courseStarScoreEntity = null;
                boolean emptyData = false;
                boolean comment = false;
                Integer score = null;
                Integer scoreClick = null;
                List<CourseStarEntity> total = null;
                java.lang.String avg = null;
                CourseStarEntity totalEntity0 = null;
                CourseStarEntity totalEntity1 = null;
                CourseStarEntity totalEntity2 = null;
                CourseStarEntity totalEntity3 = null;
                CourseStarEntity totalEntity4 = null;

                if (courseStarItemViewModel != null) {
                    // read courseStarItemViewModel.observableField
                    courseStarItemViewModelObservableField = courseStarItemViewModel.observableField;
                }
                // Moves the slot-0 listener onto the current field, or drops it when the field is
                // null, so later changes to that field reach onFieldChange.
                updateRegistration(0, courseStarItemViewModelObservableField);

                if (courseStarItemViewModelObservableField != null) {
                    // read courseStarItemViewModel.observableField.get()
                    courseStarItemViewModelCommentEntity = courseStarItemViewModelObservableField.get();
                }

                if (courseStarItemViewModelCommentEntity != null) {
                    // read courseStarItemViewModel.observableField.get().courseStarScoreEntity
                    courseStarScoreEntity = courseStarItemViewModelCommentEntity.getCourseStarScoreEntity();
                    // read courseStarItemViewModel.observableField.get().content
                    courseStarItemViewModelCommentEntityContent = courseStarItemViewModelCommentEntity.getContent();
                    // read courseStarItemViewModel.observableField.get().emptyData
                    emptyData = courseStarItemViewModelCommentEntity.isEmptyData();
                    // read courseStarItemViewModel.observableField.get().isComment
                    comment = courseStarItemViewModelCommentEntity.isComment();
                    // read courseStarItemViewModel.observableField.get().score
                    score = courseStarItemViewModelCommentEntity.getScore();
                    // read courseStarItemViewModel.observableField.get().scoreClick
                    scoreClick = courseStarItemViewModelCommentEntity.getScoreClick();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(emptyData) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(comment) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                if (courseStarScoreEntity != null) {
                    // read courseStarItemViewModel.observableField.get().courseStarScoreEntity.total
                    total = courseStarScoreEntity.getTotal();
                    // read courseStarItemViewModel.observableField.get().courseStarScoreEntity.avg
                    avg = courseStarScoreEntity.getAvg();
                }
                // TextUtils.isEmpty treats null and zero-length content alike, so the comment
                // scroll area hides in both cases.
                boolean contentEmpty = TextUtils.isEmpty(courseStarItemViewModelCommentEntityContent);
                // The empty-data panel and the rating summary views are mutually exclusive: one is
                // VISIBLE exactly when the other is GONE.
                emptyDataVisibility = ((emptyData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                notEmptyDataVisibility = ((emptyData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // notComment drives the row at view 1, the reverse of commentVisibility used for
                // views 7 and 15.
                boolean notComment = !comment;
                commentVisibility = ((comment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // safeUnbox turns a null Integer into 0, so a missing score or click score shows
                // five gray stars.
                int scoreValue = ViewDataBinding.safeUnbox(score);
                int scoreClickValue = ViewDataBinding.safeUnbox(scoreClick);
            if((dirtyFlags & 0xdL) != 0) {
                if(contentEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(notComment) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // Reads indexes 0 to 4, so a non-null total list is expected to hold at least five
                // entries.
                if (total != null) {
                    totalEntity3 = total.get(3);
                    totalEntity4 = total.get(4);
                    totalEntity1 = total.get(1);
                    totalEntity0 = total.get(0);
                    totalEntity2 = total.get(2);
                }
                // read ConvertUtils.convertNum(courseStarItemViewModel.observableField.get().courseStarScoreEntity.avg)
                averageText = ConvertUtils.convertNum(avg);
                contentVisibility = ((contentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                notCommentVisibility = ((notComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Each threshold adds one yellow star: a score of 3 makes the >0, >1 and >2 flags
                // true, so stars one to three are yellow and four and five gray; scores above 5
                // still show five yellow and zero or negatives show none.
                boolean scoreAbove0 = scoreValue > 0;
                boolean scoreAbove1 = scoreValue > 1;
                boolean scoreAbove2 = scoreValue > 2;
                boolean scoreAbove3 = scoreValue > 3;
                boolean scoreAbove4 = scoreValue > 4;
                boolean scoreClickAbove0 = scoreClickValue > 0;
                boolean scoreClickAbove1 = scoreClickValue > 1;
                boolean scoreClickAbove2 = scoreClickValue > 2;
                boolean scoreClickAbove3 = scoreClickValue > 3;
                boolean scoreClickAbove4 = scoreClickValue > 4;
            if((dirtyFlags & 0xdL) != 0) {
                if(scoreAbove3) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(scoreAbove4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(scoreAbove0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(scoreAbove1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(scoreAbove2) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(scoreClickAbove1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(scoreClickAbove4) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(scoreClickAbove0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(scoreClickAbove3) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(scoreClickAbove2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                if (totalEntity3 != null) {
                    totalProgress3 = totalEntity3.getProgress();
                }
                if (totalEntity4 != null) {
                    totalProgress4 = totalEntity4.getProgress();
                }
                if (totalEntity1 != null) {
                    totalProgress1 = totalEntity1.getProgress();
                }
                if (totalEntity0 != null) {
                    totalProgress0 = totalEntity0.getProgress();
                }
                if (totalEntity2 != null) {
                    totalProgress2 = totalEntity2.getProgress();
                }

                // stars of the given score
                scoreStar1 = ((scoreAbove0) ? (R.mipmap.ic_solid_yellow_star) : (R.mipmap.ic_solid_gray_star));
                scoreStar2 = ((scoreAbove1) ? (R.mipmap.ic_solid_yellow_star) : (R.mipmap.ic_solid_gray_star));
                scoreStar3 = ((scoreAbove2) ? (R.mipmap.ic_solid_yellow_star) : (R.mipmap.ic_solid_gray_star));
                scoreStar4 = ((scoreAbove3) ? (R.mipmap.ic_solid_yellow_star) : (R.mipmap.ic_solid_gray_star));
                scoreStar5 = ((scoreAbove4) ? (R.mipmap.ic_solid_yellow_star) : (R.mipmap.ic_solid_gray_star));
                // stars the user clicked
                clickStar1 = ((scoreClickAbove0) ? (R.mipmap.ic_solid_yellow_star) : (R.mipmap.ic_solid_gray_star));
                clickStar2 = ((scoreClickAbove1) ? (R.mipmap.ic_solid_yellow_star) : (R.mipmap.ic_solid_gray_star));
                clickStar3 = ((scoreClickAbove2) ? (R.mipmap.ic_solid_yellow_star) : (R.mipmap.ic_solid_gray_star));
                clickStar4 = ((scoreClickAbove3) ? (R.mipmap.ic_solid_yellow_star) : (R.mipmap.ic_solid_gray_star));
                clickStar5 = ((scoreClickAbove4) ? (R.mipmap.ic_solid_yellow_star) : (R.mipmap.ic_solid_gray_star));

            // The five click commands belong to the view model, not the entity, so they are reread
            // only when the view model changes or on a full invalidate, never on a field change
            // alone.
            if ((dirtyFlags & 0xcL) != 0 && courseStarItemViewModel != null) {
                    courseStarItemViewModelPlay4 = courseStarItemViewModel.play4;
                    courseStarItemViewModelPlay2 = courseStarItemViewModel.play2;
                    courseStarItemViewModelPlay3 = courseStarItemViewModel.play3;
                    courseStarItemViewModelPlay1 = courseStarItemViewModel.play1;
                    courseStarItemViewModelPlay5 = courseStarItemViewModel.play5;
            }
        }
        // Star images map in order: views 8 to 12 show the entity's score, views 2 to 6 show the
        // click score.
        if ((dirtyFlags & 0xdL) != 0) {
            // With no entity, comment is false, so the row at view 1 shows while views 7 and 15
            // stay hidden.
            this.mboundView1.setVisibility(notCommentVisibility);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView10, scoreStar3);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView11, scoreStar4);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView12, scoreStar5);
            this.mboundView13.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, courseStarItemViewModelCommentEntityContent);
            this.mboundView15.setVisibility(commentVisibility);
            this.mboundView16.setVisibility(notEmptyDataVisibility);
            this.mboundView17.setVisibility(notEmptyDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, averageText);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView2, clickStar1);
            // The bars fill in reverse: the bar at slot 19 (progress) gets total entry 4, and
            // slots 20 to 23 get entries 3, 2, 1 and 0.
            this.mboundView20.setProgress(totalProgress3);
            this.mboundView21.setProgress(totalProgress2);
            this.mboundView22.setProgress(totalProgress1);
            this.mboundView23.setProgress(totalProgress0);
            this.mboundView24.setVisibility(emptyDataVisibility);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView3, clickStar2);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView4, clickStar3);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView5, clickStar4);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView6, clickStar5);
            this.mboundView7.setVisibility(commentVisibility);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView8, scoreStar1);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView9, scoreStar2);
            this.progress.setProgress(totalProgress4);
        }
        // Each click-score star runs its matching command, star one with play1 through star five
        // with play5; a null command is passed on when the view model is null.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, courseStarItemViewModelPlay1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, courseStarItemViewModelPlay2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, courseStarItemViewModelPlay3, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, courseStarItemViewModelPlay4, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, courseStarItemViewModelPlay5, false);
        }
        // The root listener never changes, so it is attached only on a full invalidate, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback42);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {

        com.torvevel.app.ui.coursedetail.itemmodel.CourseStarItemViewModel courseStarItemViewModel = mCourseStarItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        boolean callbackArg_0 = false;
        boolean callbackArg_1 = false;
        boolean callbackArg_2 = false;
        boolean javaLangObjectNullboolean0 = false;



        // Chains null checks on the listener, the view model and its observableField; if any is
        // null the click is dropped, while the entity passed on may still be null when the field
        // holds no value.
        javaLangObjectNullboolean0 = (onItemListener) != (null);
        callbackArg_0 = javaLangObjectNullboolean0;
        if (javaLangObjectNullboolean0) {

            callbackArg_1 = (courseStarItemViewModel) != (null);

            callbackArg_0 = callbackArg_1;
            if (callbackArg_1) {

                callbackArg_2 = (courseStarItemViewModel.observableField) != (null);

                callbackArg_0 = callbackArg_2;
            }
        }
        if (callbackArg_0) {
            // callback call
            onItemListener.onItemClick(courseStarItemViewModel.observableField.get());
        }
    }

}
