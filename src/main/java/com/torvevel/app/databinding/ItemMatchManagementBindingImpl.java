/*
 * Binds one row of a match management list to a MatchManagementItemViewModel, showing a
 * participant's head image, name, gender, grade status and video upload state, plus a check icon
 * and an upload action. Setting the item view model, or a set() on any of three observables it
 * exposes, ORs a bit into mDirtyFlags and schedules a rebind. The three observables are the entity
 * field and the parent view model's isCanUploadVideo and fromField. executeBindings takes and
 * clears those bits under the lock and recomputes only the values whose inputs changed, adding
 * bits to its local copy to record which side of each conditional was taken. The views are written
 * at the end, each group guarded by the input bits it depends on.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.authentication.entity.ManageEntity;
import com.torvevel.app.ui.authentication.itemmodel.MatchManagementItemViewModel;
import com.torvevel.app.ui.authentication.viewmodel.ManagementViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMatchManagementBindingImpl extends ItemMatchManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings gets no included layouts and no extra id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * Used when inflating: mapBindings walks the root and fills an array of the eight bound views,
     * indexed 0 to 7, which the private constructor then unpacks.
     */
    public ItemMatchManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMatchManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields (ids 0 to 2) this binding can listen on,
        // matching the cases in onFieldChange; bindings[2] and bindings[3] become the superclass
        // fields ivCheck and ivHead.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[3]
            );
        this.ivCheck.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll comes last so the
        // first rebind runs with every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, the full-rebind bit; every input mask in executeBindings (0x30,
                // 0x31, 0x33, 0x34, 0x35, 0x37) contains it, so the next pass recomputes and
                // writes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from invalidateAll, a variable setter or an observable callback,
            // means executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell this layout does not declare that
        // variable.
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.matchManagementItemViewModel == variableId) {
            setMatchManagementItemViewModel((MatchManagementItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; unlike the item view model setter it marks no dirty bit and
     * requests no rebind.
     */
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
    }
    public void setMatchManagementItemViewModel(@Nullable MatchManagementItemViewModel MatchManagementItemViewModel) {
        this.mMatchManagementItemViewModel = MatchManagementItemViewModel;
        synchronized(this) {
            // 0x10 makes the next pass re-read everything the item view model supplies, including
            // its click commands, which only the 0x10 and 0x20 bits cover.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding's own variable, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.matchManagementItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 for the item's
        // ObservableField<ManageEntity>, 1 for the parent view model's isCanUploadVideo, 2 for its
        // fromField. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchManagementItemViewModelObservableField((ObservableField<ManageEntity>) object, fieldId);
            case 1 :
                return onChangeMatchManagementItemViewModelViewModelIsCanUploadVideo((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeMatchManagementItemViewModelViewModelFromField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMatchManagementItemViewModelObservableField(ObservableField<ManageEntity> MatchManagementItemViewModelObservableField, int fieldId) {
        // BR._all is the whole-value notification that ObservableField sends on set(). Other ids
        // return false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The 0x31, 0x33 and 0x35 masks all include 0x1, because texts, images, upload
                    // color and upload visibility all read the entity's fields.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchManagementItemViewModelViewModelIsCanUploadVideo(ObservableField<Boolean> MatchManagementItemViewModelViewModelIsCanUploadVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the 0x33 mask tests 0x2, so a change here recomputes just the upload
                    // text color.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMatchManagementItemViewModelViewModelFromField(ObservableField<Integer> MatchManagementItemViewModelViewModelFromField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is covered by the 0x34 and 0x35 masks, which drive the check icon
                    // visibility and the upload view visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Input bits are 0x1, 0x2 and 0x4 for observable changes, 0x10 for a new item view model and
     * 0x20 for invalidateAll. Higher bits are ORed only into the local copy: each records one
     * test's outcome, such as 0x200 versus 0x100 for a null or non-null upload status, so later
     * blocks evaluate only the inner cases of a nested condition that the earlier outcome reaches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MatchManagementItemViewModel matchManagementItemViewModel = mMatchManagementItemViewModel;
        ObservableField<ManageEntity> observableField = null;
        ManageEntity entity = null;
        Integer gradeStatus = null;
        Integer uploadVideoStatus = null;
        String headImg = null;
        String name = null;
        String genderText = null;
        int checkDrawable = 0;
        boolean gradeStatusNull = false;
        boolean uploadVideoStatusNull = false;
        BindingCommand check = null;
        BindingCommand enterHeader = null;
        BindingCommand uploadVideo = null;
        BindingCommand enter = null;
        boolean cannotUploadVideo = false;
        Integer fromFieldValue = null;
        boolean fromFieldNotNull = false;

        // 0x37 is the union of all input bits; each sub-block below reads one observable and
        // re-registers it.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (matchManagementItemViewModel != null) {
                    // read matchManagementItemViewModel.observableField
                    observableField = matchManagementItemViewModel.observableField;
                }
                // updateRegistration ties local field id 0 to the current observable so a later
                // set() on it arrives in onFieldChange case 0; with null, id 0 has no observable
                // registered.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    // read matchManagementItemViewModel.observableField.get()
                    entity = observableField.get();
                }
                Integer gender = null;
                boolean isCheck = false;
                // With a null view model, observable or entity, every field stays null or false,
                // so the row gets a null name, the unchecked icon and, through safeUnbox, gender
                // 0.
                if (entity != null) {
                    gender = entity.getGender();
                    gradeStatus = entity.getGradeStatus();
                    headImg = entity.getHeadImg();
                    uploadVideoStatus = entity.getUploadVideoStatus();
                    isCheck = entity.isCheck();
                    name = entity.getName();
                }
                // This bit pair only records the isCheck outcome; checkDrawable is computed
                // directly below.
                dirtyFlags |= isCheck ? 0x200000L : 0x100000L;
                int genderValue = ViewDataBinding.safeUnbox(gender);
                gradeStatusNull = gradeStatus == null;
                uploadVideoStatusNull = uploadVideoStatus == null;
                checkDrawable = isCheck ? R.mipmap.ic_course_check : R.mipmap.ic_course_uncheck;
                dirtyFlags |= gradeStatusNull ? 0x200000000000L : 0x100000000000L;
                dirtyFlags |= uploadVideoStatusNull ? 0x200L : 0x100L;
                // safeUnbox turns a null gender into 0, so a missing gender shows the boy string;
                // any nonzero value, such as 1 or 2, shows girl.
                boolean isBoy = genderValue == 0;
                dirtyFlags |= isBoy ? 0x80000000000L : 0x40000000000L;
                // read gender == 0 ? @string/boy : @string/girl
                genderText = mboundView5.getResources().getString(isBoy ? R.string.boy : R.string.girl);
            }
            // The four click commands depend only on the view model reference, so they are read
            // only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0 && matchManagementItemViewModel != null) {
                enterHeader = matchManagementItemViewModel.enterHeader;
                check = matchManagementItemViewModel.check;
                uploadVideo = matchManagementItemViewModel.uploadVideo;
                enter = matchManagementItemViewModel.enter;
            }
            ManagementViewModel viewModel = null;
            if (matchManagementItemViewModel != null) {
                // read matchManagementItemViewModel.viewModel
                viewModel = matchManagementItemViewModel.viewModel;
            }
            if ((dirtyFlags & 0x33L) != 0) {
                ObservableField<Boolean> isCanUploadVideo = null;
                if (viewModel != null) {
                    // read matchManagementItemViewModel.viewModel.isCanUploadVideo
                    isCanUploadVideo = viewModel.isCanUploadVideo;
                }
                updateRegistration(1, isCanUploadVideo);
                // read !(safeUnbox(matchManagementItemViewModel.viewModel.isCanUploadVideo.get()))
                cannotUploadVideo = !ViewDataBinding.safeUnbox(isCanUploadVideo != null ? isCanUploadVideo.get() : null);
                dirtyFlags |= cannotUploadVideo ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableField<Integer> fromField = null;
                if (viewModel != null) {
                    // read matchManagementItemViewModel.viewModel.fromField
                    fromField = viewModel.fromField;
                }
                updateRegistration(2, fromField);
                if (fromField != null) {
                    // read matchManagementItemViewModel.viewModel.fromField.get()
                    fromFieldValue = fromField.get();
                }
                // fromFieldNotNull keeps a null fromField apart from 0, since safeUnbox reads null
                // as 0, which would otherwise make the check icon visible.
                fromFieldNotNull = fromFieldValue != null;
                dirtyFlags |= fromFieldNotNull ? 0x2000000L : 0x1000000L;
                if ((dirtyFlags & 0x34L) != 0) {
                    // 0x80000000 marks that the check visibility needs fromField == 0 evaluated;
                    // it is set only when an input covered by 0x34 changed.
                    dirtyFlags |= fromFieldNotNull ? 0x80000000L : 0x40000000L;
                }
            }
        }

        int gradeStatusValue = 0;
        boolean gradeStatusEmpty = false;
        boolean uploadVideoStatusNotNull = false;
        boolean uploadVideoStatusZero = false;
        // 0x100000000000 (grade status not null), 0x20000000 (upload not allowed) and 0x100
        // (upload status not null) each need the entity, read again here because bit 0x2 alone
        // does not pass through the first entity block.
        if ((dirtyFlags & 0x100020000100L) != 0) {
            if (matchManagementItemViewModel != null) {
                observableField = matchManagementItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (entity != null) {
                    gradeStatus = entity.getGradeStatus();
                }
                gradeStatusValue = ViewDataBinding.safeUnbox(gradeStatus);
                gradeStatusEmpty = gradeStatusValue == 0;
            }
            if ((dirtyFlags & 0x20000100L) != 0) {
                if (entity != null) {
                    uploadVideoStatus = entity.getUploadVideoStatus();
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    uploadVideoStatusNotNull = uploadVideoStatus != null;
                    // 0x80 and 0x40 record whether the upload status is non-null, for the color
                    // choice when uploading is not allowed.
                    dirtyFlags |= uploadVideoStatusNotNull ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    // This runs only under 0x100, which means the status is non-null, so the
                    // unboxed 0 here is a real status 0.
                    uploadVideoStatusZero = ViewDataBinding.safeUnbox(uploadVideoStatus) == 0;
                    dirtyFlags |= uploadVideoStatusZero ? 0x8000000000L : 0x4000000000L;
                }
            }
        }

        boolean fromFieldOne = false;
        boolean fromFieldZero = false;
        // fromFieldOne needs fromField non-null (0x2000000) and equal to 1; fromFieldZero needs it
        // non-null with the 0x34 path marked. Example: fromField 0 gives fromFieldZero true and
        // fromFieldOne false.
        if ((dirtyFlags & 0x82000000L) != 0) {
            int fromFieldInt = ViewDataBinding.safeUnbox(fromFieldValue);
            fromFieldOne = (dirtyFlags & 0x2000000L) != 0 && fromFieldInt == 1;
            fromFieldZero = (dirtyFlags & 0x80000000L) != 0 && fromFieldInt == 0;
        }
        if ((dirtyFlags & 0x35L) != 0) {
            if (!fromFieldNotNull) {
                fromFieldOne = false;
            }
            dirtyFlags |= fromFieldOne ? 0x80000L : 0x40000L;
        } else {
            fromFieldOne = false;
        }
        int checkVisibility = 0;
        if ((dirtyFlags & 0x34L) != 0) {
            if (!fromFieldNotNull) {
                fromFieldZero = false;
            }
            dirtyFlags |= fromFieldZero ? 0x20000000000L : 0x10000000000L;
            // read fromField == 0 ? View.VISIBLE : View.GONE
            checkVisibility = fromFieldZero ? View.VISIBLE : View.GONE;
        }
        // gradeStatusEmpty covers both null and 0. Both bit pairs record the same choice: 0x800000
        // and 0x800000000 for empty, 0x400000 and 0x400000000 when status text and color must look
        // deeper into the value.
        if ((dirtyFlags & 0x31L) != 0) {
            // a missing grade status counts as status 0
            if (gradeStatusNull) {
                gradeStatusEmpty = true;
            }
            if (gradeStatusEmpty) {
                dirtyFlags |= 0x800000L | 0x800000000L;
            } else {
                dirtyFlags |= 0x400000L | 0x400000000L;
            }
        } else {
            gradeStatusEmpty = false;
        }

        boolean gradeStatusOne = false;
        boolean gradeStatusNotOut = false;
        // 0x400000000 (color), 0x400000 (text) and 0x80000 (fromField is 1) all need the numeric
        // grade status, so it is reread and unboxed once for them.
        if ((dirtyFlags & 0x400480000L) != 0) {
            if (matchManagementItemViewModel != null) {
                observableField = matchManagementItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if (entity != null) {
                gradeStatus = entity.getGradeStatus();
            }
            gradeStatusValue = ViewDataBinding.safeUnbox(gradeStatus);
            if ((dirtyFlags & 0x400400000L) != 0) {
                gradeStatusOne = gradeStatusValue == 1;
                if ((dirtyFlags & 0x400000000L) != 0) {
                    dirtyFlags |= gradeStatusOne ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    dirtyFlags |= gradeStatusOne ? 0x2000000000L : 0x1000000000L;
                }
            }
            // The upload view can show only for a grade status other than 4; a null status counts
            // as 0 and passes.
            gradeStatusNotOut = (dirtyFlags & 0x80000L) != 0 && gradeStatusValue != 4;
        }

        boolean uploadVideoStatusOne = false;
        String uploadText = null;
        // Innermost part of the upload text: status 1 gives uploaded, any other non-null, non-zero
        // value gives empty; 0x80 also asks for this comparison because the color path needs it.
        if ((dirtyFlags & 0x4000000080L) != 0) {
            uploadVideoStatusOne = ViewDataBinding.safeUnbox(uploadVideoStatus) == 1;
            if ((dirtyFlags & 0x4000000000L) != 0) {
                dirtyFlags |= uploadVideoStatusOne ? 0x2000000000000L : 0x1000000000000L;
                // read uploadVideoStatus == 1 ? @string/uploaded : @string/empty
                uploadText = mboundView7.getResources().getString(uploadVideoStatusOne ? R.string.uploaded : R.string.empty);
            }
        }
        int uploadColor = 0;
        // Reached when uploading is not allowed: the highlight color is used only for a non-null
        // status of exactly 1, otherwise the hint color.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (!uploadVideoStatusNotNull) {
                uploadVideoStatusOne = false;
            }
            dirtyFlags |= uploadVideoStatusOne ? 0x8000L : 0x4000L;
            uploadColor = getColorFromResource(mboundView7, uploadVideoStatusOne ? R.color.color_E0FA10 : R.color.text_hint);
        }
        int uploadVisibility = 0;
        if ((dirtyFlags & 0x35L) != 0) {
            if (!fromFieldOne) {
                gradeStatusNotOut = false;
            }
            dirtyFlags |= gradeStatusNotOut ? 0x800L : 0x400L;
            // Example: fromField 1 with grade status 2 shows the upload view; fromField 1 with
            // status 4, or fromField 0 or null, gives GONE.
            uploadVisibility = gradeStatusNotOut ? View.VISIBLE : View.GONE;
        }
        // The upload text is built outward from the innermost case: status 0 overrides with
        // upload_video, then a null status overrides with empty. So 0 reads upload_video, 1 reads
        // uploaded and 5 reads empty.
        if ((dirtyFlags & 0x100L) != 0) {
            if (uploadVideoStatusZero) {
                uploadText = mboundView7.getResources().getString(R.string.upload_video);
            }
        } else {
            uploadText = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (uploadVideoStatusNull) {
                uploadText = mboundView7.getResources().getString(R.string.empty);
            }
        } else {
            uploadText = null;
        }
        // While uploading is allowed the upload text uses color_E0FA10 whatever the status; the
        // color from the block above applies only when it is not.
        if ((dirtyFlags & 0x33L) != 0) {
            if (!cannotUploadVideo) {
                uploadColor = getColorFromResource(mboundView7, R.color.color_E0FA10);
            }
        } else {
            uploadColor = 0;
        }

        int statusColor = 0;
        boolean gradeStatusTwo = false;
        // Grade status color: 0 or null gives white, 1 gives color_E0FA10, 4 gives color_FF3535,
        // any other value color_2B8FFF (status 3, for example). Built inside out like the upload
        // text, this block handles the not-1 branch marked by 0x100000000.
        if ((dirtyFlags & 0x1100000000L) != 0) {
            if (matchManagementItemViewModel != null) {
                observableField = matchManagementItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            if (entity != null) {
                gradeStatus = entity.getGradeStatus();
            }
            gradeStatusValue = ViewDataBinding.safeUnbox(gradeStatus);
            if ((dirtyFlags & 0x100000000L) != 0) {
                boolean gradeStatusFour = gradeStatusValue == 4;
                if ((dirtyFlags & 0x10000L) != 0) {
                    dirtyFlags |= gradeStatusFour ? 0x2000L : 0x1000L;
                }
                dirtyFlags |= gradeStatusFour ? 0x8000000L : 0x4000000L;
                // read gradeStatus == 4 ? @color/color_FF3535 : @color/color_2B8FFF
                statusColor = getColorFromResource(mboundView6, gradeStatusFour ? R.color.color_FF3535 : R.color.color_2B8FFF);
            }
            if ((dirtyFlags & 0x1000000000L) != 0) {
                gradeStatusTwo = gradeStatusValue == 2;
                dirtyFlags |= gradeStatusTwo ? 0x800000000000L : 0x400000000000L;
            }
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (gradeStatusOne) {
                statusColor = getColorFromResource(mboundView6, R.color.color_E0FA10);
            }
        } else {
            statusColor = 0;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (gradeStatusEmpty) {
                statusColor = getColorFromResource(mboundView6, R.color.white);
            }
        } else {
            statusColor = 0;
        }

        boolean gradeStatusThree = false;
        // Reached only when the grade status is not 0, 1 or 2, as marked by 0x400000000000.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (matchManagementItemViewModel != null) {
                observableField = matchManagementItemViewModel.observableField;
            }
            updateRegistration(0, observableField);
            if (observableField != null) {
                entity = observableField.get();
            }
            // With a null entity this falls back to the grade status read earlier, which is then
            // also null and unboxes to 0.
            gradeStatusValue = ViewDataBinding.safeUnbox(entity != null ? entity.getGradeStatus() : gradeStatus);
            gradeStatusThree = gradeStatusValue == 3;
            dirtyFlags |= gradeStatusThree ? 0x20000L : 0x10000L;
        }
        String statusText = null;
        // Innermost status text case: 4 gives match_out, any other remaining value gives empty.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean gradeStatusFour = gradeStatusValue == 4;
            dirtyFlags |= gradeStatusFour ? 0x2000L : 0x1000L;
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= gradeStatusFour ? 0x8000000L : 0x4000000L;
            }
            // read gradeStatus == 4 ? @string/match_out : @string/empty
            statusText = mboundView6.getResources().getString(gradeStatusFour ? R.string.match_out : R.string.empty);
        }
        // Each outer case overrides the text only when its own value matches; when its bit is
        // clear an earlier test took another branch, so the text is cleared for an outer case to
        // set. Example: status 2 sets 0x1000000000 and 0x800000000000, leaves null after the 3 and
        // 4 steps, then gets match_wait, which the 1 and 0 steps keep.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (gradeStatusThree) {
                statusText = mboundView6.getResources().getString(R.string.match_resurrection);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (gradeStatusTwo) {
                statusText = mboundView6.getResources().getString(R.string.match_wait);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (gradeStatusOne) {
                statusText = mboundView6.getResources().getString(R.string.match_in);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (gradeStatusEmpty) {
                statusText = mboundView6.getResources().getString(R.string.empty);
            }
        } else {
            statusText = null;
        }

        // Writes are grouped by input mask, so a fromField change alone reaches only the two
        // visibility calls.
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivCheck.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewAdapter.setSrc(this.ivCheck, checkDrawable);
            // ic_default_head is passed as the fallback image resource for the head image.
            ViewAdapter.setImageUri(this.ivHead, headImg, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.mboundView4, name);
            TextViewBindingAdapter.setText(this.mboundView5, genderText);
            this.mboundView6.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.mboundView6, statusText);
            TextViewBindingAdapter.setText(this.mboundView7, uploadText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The commands go to the check icon, the head image, the row container mboundView1 and
            // the upload text.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCheck, check, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, enterHeader, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, enter, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, uploadVideo, false);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.mboundView7.setVisibility(uploadVisibility);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.mboundView7.setTextColor(uploadColor);
        }
    }
}
