/*
 * Binds one TextView, itemDay, two ways to the title of the CourseJoinEntity held in a
 * MyCourseJoinItemViewModel's observableField. Setting the view model, a set() on that field, or
 * invalidateAll each put a bit into mDirtyFlags and request a rebind. executeBindings then takes
 * those bits, re-registers the field, reads the title and pushes it into the view. Text the user
 * edits flows back through itemDayTextWatcher, which calls setTitle on the current entity. Bit 0x4
 * comes only from invalidateAll, so the watcher is attached on a full bind and not on data
 * changes.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.ui.course.entity.CourseJoinEntity;
import com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel;

public class ItemMyCourseJoinTitleViewBindingImpl extends ItemMyCourseJoinTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener itemDayTextWatcher = new InverseBindingListener() {
        // If the view model, its field or the entity is null, the edited text is dropped without
        // error and is stored in no entity.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.observableField.get().title
            String callbackArg0 = TextViewBindingAdapter.getTextString(itemDay);
            MyCourseJoinItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<CourseJoinEntity> viewModelObservableField = viewModel.observableField;
                if (viewModelObservableField != null) {
                    CourseJoinEntity viewModelObservableFieldGet = viewModelObservableField.get();
                    if (viewModelObservableFieldGet != null) {
                        viewModelObservableFieldGet.setTitle(callbackArg0);
                    }
                }
            }
        }
    };

    public ItemMyCourseJoinTitleViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the inflated layout: index 0 is the root LinearLayout
        // and index 1 is the TextView that becomes itemDay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyCourseJoinTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks; local field id 0 is
        // viewModel.observableField, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties this
        // binding to the root, and invalidateAll schedules the first full bind.
        this.itemDay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes both the 0x7 and the 0x4 tests
                // in executeBindings, so older bits add nothing.
                mDirtyFlags = 0x4L;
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
        // BR.viewModel is the only variable id taken here. Any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; observers of this binding hear about BR.viewModel
            // before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observable registered, through updateRegistration(0, …);
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> ViewModelObservableField, int fieldId) {
        // BR._all means the whole ObservableField changed, which is what set() reports. Other
        // ids leave the flags untouched and return false.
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
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views are being set raises fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObservableFieldTitle = null;
        com.torvevel.app.ui.course.itemmodel.MyCourseJoinItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.torvevel.app.ui.course.entity.CourseJoinEntity> viewModelObservableField = null;
        com.torvevel.app.ui.course.entity.CourseJoinEntity viewModelObservableFieldGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                // Registering even a null field drops the listener on any earlier ObservableField,
                // so a replaced view model no longer triggers rebinds of this row.
                updateRegistration(0, viewModelObservableField);


                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }


                // Any null link in the chain leaves the title null, which setText shows as empty
                // text.
                if (viewModelObservableFieldGet != null) {
                    // read viewModel.observableField.get().title
                    viewModelObservableFieldTitle = viewModelObservableFieldGet.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDay, viewModelObservableFieldTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher object never changes, so it is attached only on a full invalidate; the
            // three null callbacks leave only the after-change inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.itemDay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, itemDayTextWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
