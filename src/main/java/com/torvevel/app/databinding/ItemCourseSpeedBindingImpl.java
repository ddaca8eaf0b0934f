/*
 * Binds one speed option row: it shows the speed of the entity held in the view model's
 * observableField followed by a unit string, colors that text by the entity's selected flag, and
 * shows a second view only while the entity is selected. Setters and field-change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and redraws only what they cover. A click on the root RelativeLayout passes the
 * current entity to the item listener.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.coursedetail.entity.CourseSpeedEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseVideoSpeedItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;

public class ItemCourseSpeedBindingImpl extends ItemCourseSpeedBinding implements OnClickListener.Listener {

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
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    // variables
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCourseSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the three views into an array indexed 0 to 2, which
        // the private constructor reads; both static tables are null, so no included layouts or
        // id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCourseSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the one updateRegistration
        // uses for viewModel.observableField.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags that located each view are cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass draws the row and installs
        // the click listener.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 means observableField's value changed, 0x2 the listener was set,
     * 0x4 the view model was set, and 0x8 a full refresh. Assigning rather than OR-ing is enough,
     * because 0x8 alone makes executeBindings redo every view update it has.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings copies the flags and resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false so the caller knows
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from the BR table; a value of the wrong type for its id makes the cast throw
        // ClassCastException.
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CourseVideoSpeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 lies outside the 0xd mask in executeBindings, so no view is redrawn; the click
     * handler reads the field directly at click time.
     */
    @Override
    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies inside the 0xd mask, so the next pass reads observableField from the new model
     * and moves the slot 0 registration to it.
     */
    @Override
    public void setViewModel(@Nullable CourseVideoSpeedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the observableField registered in executeBindings; returning true makes the
     * base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableField((ObservableField<CourseSpeedEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableField(ObservableField<CourseSpeedEntity> ViewModelObservableField, int fieldId) {
        // BR._all is the whole-value notification that set() sends; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies inside the 0xd mask, so a set() on the field redraws the text, its
                    // color and the indicator.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving during the
        // redraw sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model, its field or the entity is null: the text becomes
        // 0.0 plus the unit, the color is white and the indicator is GONE.
        int viewModelObservableFieldViewVISIBLEViewGONE = 0;
        boolean viewModelObservableFieldGetIsSelect = false;
        CourseSpeedEntity viewModelObservableFieldGet = null;
        int viewModelObservableFieldGetIsSelectViewColorE0FB10ViewColorWhite = 0;
        OnItemListener onItemListener = mOnItemListener;
        String viewModelObservableFieldGetSpeedCourseSpeedUnit = null;
        ObservableField<CourseSpeedEntity> viewModelObservableField = null;
        CourseVideoSpeedItemViewModel viewModel = mViewModel;
        float viewModelObservableFieldGetSpeed = 0;

        // 0xd is 0x1, 0x4 and 0x8 together. For example, after only setOnItemListener dirtyFlags
        // is 0x2, 0x2 & 0xd is 0, and this block and the view updates below are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableField
                    viewModelObservableField = viewModel.observableField;
                }
                // Runs even when the field is null, so a cleared or replaced model stops
                // delivering change events from its old field.
                updateRegistration(0, viewModelObservableField);


                if (viewModelObservableField != null) {
                    // read viewModel.observableField.get()
                    viewModelObservableFieldGet = viewModelObservableField.get();
                }


                if (viewModelObservableFieldGet != null) {
                    // read viewModel.observableField.get().isSelect()
                    viewModelObservableFieldGetIsSelect = viewModelObservableFieldGet.isSelect();
                    // read viewModel.observableField.get().speed
                    viewModelObservableFieldGetSpeed = viewModelObservableFieldGet.getSpeed();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetIsSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.observableField.get().isSelect() ? View.VISIBLE : View.GONE
            viewModelObservableFieldViewVISIBLEViewGONE = ((viewModelObservableFieldGetIsSelect) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.observableField.get().speed + @string/course_speed_unit
            viewModelObservableFieldGetSpeedCourseSpeedUnit = (viewModelObservableFieldGetSpeed) + (mboundView1.getResources().getString(R.string.course_speed_unit));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelObservableFieldGetIsSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read viewModel.observableField.get().isSelect() ? @color/color_E0FB10 : @color/white
            viewModelObservableFieldGetIsSelectViewColorE0FB10ViewColorWhite = ((viewModelObservableFieldGetIsSelect) ? (getColorFromResource(mboundView1, R.color.color_E0FB10)) : (getColorFromResource(mboundView1, R.color.white)));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only on a full refresh, because mCallback2 is created once in the constructor and
            // never replaced.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The color is R.color.color_E0FB10 when selected and R.color.white otherwise, looked
            // up through mboundView1.
            this.mboundView1.setTextColor(viewModelObservableFieldGetIsSelectViewColorE0FB10ViewColorWhite);
            // The text is the float's Java string form plus the course_speed_unit string, so a
            // speed of 1.25 shows 1.25 and a speed of 1 shows 1.0, each followed by the unit.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelObservableFieldGetSpeedCourseSpeedUnit);
            this.mboundView2.setVisibility(viewModelObservableFieldViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        CourseVideoSpeedItemViewModel viewModel = mViewModel;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // onItemListener
        OnItemListener onItemListener = mOnItemListener;
        // viewModel.observableField
        ObservableField<CourseSpeedEntity> viewModelObservableField = null;
        // viewModel.observableField != null
        boolean viewModelObservableFieldJavaLangObjectNull = false;
        // viewModel.observableField.get()
        CourseSpeedEntity viewModelObservableFieldGet = null;



        // sourceId is not checked because the row has one click source. onItemClick runs only when
        // the listener, the view model and its observableField are all non-null, and the entity
        // from get() is passed even when it is null.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelObservableField = viewModel.observableField;

            viewModelObservableFieldJavaLangObjectNull = (viewModelObservableField) != (null);
            if (viewModelObservableFieldJavaLangObjectNull) {




                viewModelObservableFieldGet = viewModelObservableField.get();
            }
        }
        if (onItemListenerJavaLangObjectNull) {

            if (viewModelJavaLangObjectNull) {

                if (viewModelObservableFieldJavaLangObjectNull) {

                    onItemListener.onItemClick(viewModelObservableFieldGet);
                }
            }
        }
    }
}
