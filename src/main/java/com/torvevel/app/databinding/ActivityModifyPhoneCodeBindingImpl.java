/*
 * Keeps the screen's etCode and text1 to text4 views in step, in both directions, with five
 * ObservableField<String> values of ModifyPhoneCodeViewModel. From model to view, setting the
 * model or changing a registered field sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the bits, re-reads and re-registers only the affected fields, and
 * pushes their values into the views. From view to model, five InverseBindingListeners are
 * attached as text watchers on a full pass and copy each view's text back into its field. All flag
 * reads and writes happen under this object's monitor.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.setting.viewmodel.ModifyPhoneCodeViewModel;

public class ActivityModifyPhoneCodeBindingImpl extends ActivityModifyPhoneCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 hold views found by id. Slots 1 to 5 (text1 to text4 and etCode) are not
        // listed here, and the constructor clears those five views' tags along with the root's.
        sViewsWithIds.put(R.id.tb_title, 6);
        sViewsWithIds.put(R.id.tv_phone_code, 7);
        sViewsWithIds.put(R.id.ll_code, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.btn_get_code, 13);
        sViewsWithIds.put(R.id.tv_theme, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etCode's text back into modifyPhoneCodeViewModel.editCode
            String callbackArgValue = TextViewBindingAdapter.getTextString(etCode);
            // The field is copied into a local before the null checks, so the model that passes
            // the checks is the one written to.
            ModifyPhoneCodeViewModel modifyPhoneCodeViewModel = mModifyPhoneCodeViewModel;
            // With no model, or a model whose editCode is null, the typed text is not stored
            // anywhere.
            if (modifyPhoneCodeViewModel != null) {
                ObservableField<String> modifyPhoneCodeViewModelEditCode = modifyPhoneCodeViewModel.editCode;
                if (modifyPhoneCodeViewModelEditCode != null) {
                    modifyPhoneCodeViewModelEditCode.set(callbackArgValue);
                }
            }
        }
    };
    private InverseBindingListener text1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes text1's text back into modifyPhoneCodeViewModel.textCode1
            String callbackArgValue = TextViewBindingAdapter.getTextString(text1);
            // Same pattern as etCode: nothing is written while the model or textCode1 is null.
            ModifyPhoneCodeViewModel modifyPhoneCodeViewModel = mModifyPhoneCodeViewModel;
            if (modifyPhoneCodeViewModel != null) {
                ObservableField<String> modifyPhoneCodeViewModelTextCode1 = modifyPhoneCodeViewModel.textCode1;
                if (modifyPhoneCodeViewModelTextCode1 != null) {
                    modifyPhoneCodeViewModelTextCode1.set(callbackArgValue);
                }
            }
        }
    };
    private InverseBindingListener text2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes text2's text back into modifyPhoneCodeViewModel.textCode2
            String callbackArgValue = TextViewBindingAdapter.getTextString(text2);
            ModifyPhoneCodeViewModel modifyPhoneCodeViewModel = mModifyPhoneCodeViewModel;
            if (modifyPhoneCodeViewModel != null) {
                ObservableField<String> modifyPhoneCodeViewModelTextCode2 = modifyPhoneCodeViewModel.textCode2;
                if (modifyPhoneCodeViewModelTextCode2 != null) {
                    modifyPhoneCodeViewModelTextCode2.set(callbackArgValue);
                }
            }
        }
    };
    private InverseBindingListener text3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes text3's text back into modifyPhoneCodeViewModel.textCode3
            String callbackArgValue = TextViewBindingAdapter.getTextString(text3);
            ModifyPhoneCodeViewModel modifyPhoneCodeViewModel = mModifyPhoneCodeViewModel;
            if (modifyPhoneCodeViewModel != null) {
                ObservableField<String> modifyPhoneCodeViewModelTextCode3 = modifyPhoneCodeViewModel.textCode3;
                if (modifyPhoneCodeViewModelTextCode3 != null) {
                    modifyPhoneCodeViewModelTextCode3.set(callbackArgValue);
                }
            }
        }
    };
    private InverseBindingListener text4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes text4's text back into modifyPhoneCodeViewModel.textCode4
            String callbackArgValue = TextViewBindingAdapter.getTextString(text4);
            ModifyPhoneCodeViewModel modifyPhoneCodeViewModel = mModifyPhoneCodeViewModel;
            if (modifyPhoneCodeViewModel != null) {
                ObservableField<String> modifyPhoneCodeViewModelTextCode4 = modifyPhoneCodeViewModel.textCode4;
                if (modifyPhoneCodeViewModelTextCode4 != null) {
                    modifyPhoneCodeViewModelTextCode4.set(callbackArgValue);
                }
            }
        }
    };

    public ActivityModifyPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the bound text views at 1 to 5, and the nine ids from the
        // static block at 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each registration id 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torvevel.app.weight.TitlebarView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.torvevel.app.manager.view.TextViewTheme) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        // setRootTag stores this binding on the root so that a later bind call on the same view
        // can find it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x40, the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70
                // and 0x40 itself). So this one bit forces all five fields to be re-read and all
                // five text watchers to be attached again.
                mDirtyFlags = 0x40L;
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
        // Any nonzero bit counts as pending, including a 0x40 that has not yet been processed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the modifyPhoneCodeViewModel id, so a caller can tell whether the
        // variable belongs to this layout.
        if (BR.modifyPhoneCodeViewModel == variableId) {
            setModifyPhoneCodeViewModel((com.torvevel.app.ui.setting.viewmodel.ModifyPhoneCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModifyPhoneCodeViewModel(@Nullable com.torvevel.app.ui.setting.viewmodel.ModifyPhoneCodeViewModel ModifyPhoneCodeViewModel) {
        // The model is stored before the flag is set, so the pass that the rebind triggers reads
        // the new model.
        this.mModifyPhoneCodeViewModel = ModifyPhoneCodeViewModel;
        synchronized(this) {
            // 0x20 is part of each per-field mask but is not 0x40. Replacing the model therefore
            // re-reads and re-registers all five fields without attaching the text watchers again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own bindable property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.modifyPhoneCodeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls, not the numeric suffixes: id 2 is textCode3 and
        // id 3 is textCode2, matching flags 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers each id only with the matching
                // ObservableField<String>.
                return onChangeModifyPhoneCodeViewModelEditCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModifyPhoneCodeViewModelTextCode1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModifyPhoneCodeViewModelTextCode3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModifyPhoneCodeViewModelTextCode2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModifyPhoneCodeViewModelTextCode4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeModifyPhoneCodeViewModelEditCode(androidx.databinding.ObservableField<java.lang.String> ModifyPhoneCodeViewModelEditCode, int fieldId) {
        // Only BR._all marks the slot dirty. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyPhoneCodeViewModelTextCode1(androidx.databinding.ObservableField<java.lang.String> ModifyPhoneCodeViewModelTextCode1, int fieldId) {
        // Example: textCode1.set("5") notifies with BR._all, which sets 0x2 here. The next pass
        // then runs only the 0x62 read block and text1's setText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyPhoneCodeViewModelTextCode3(androidx.databinding.ObservableField<java.lang.String> ModifyPhoneCodeViewModelTextCode3, int fieldId) {
        // Sets bit 0x4 for textCode3, which is registered under id 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyPhoneCodeViewModelTextCode2(androidx.databinding.ObservableField<java.lang.String> ModifyPhoneCodeViewModelTextCode2, int fieldId) {
        // Sets bit 0x8 for textCode2, which is registered under id 3; the 0x68 mask picks it up
        // for text2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyPhoneCodeViewModelTextCode4(androidx.databinding.ObservableField<java.lang.String> ModifyPhoneCodeViewModelTextCode4, int fieldId) {
        // Bit 0x10 feeds the 0x70 mask, which updates text4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits rather than being cleared by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. If the model or a field is null, that null reaches
        // updateRegistration and setText.
        java.lang.String modifyPhoneCodeViewModelEditCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modifyPhoneCodeViewModelEditCode = null;
        com.torvevel.app.ui.setting.viewmodel.ModifyPhoneCodeViewModel modifyPhoneCodeViewModel = mModifyPhoneCodeViewModel;
        java.lang.String modifyPhoneCodeViewModelTextCode4Get = null;
        androidx.databinding.ObservableField<java.lang.String> modifyPhoneCodeViewModelTextCode1 = null;
        java.lang.String modifyPhoneCodeViewModelTextCode1Get = null;
        androidx.databinding.ObservableField<java.lang.String> modifyPhoneCodeViewModelTextCode4 = null;
        java.lang.String modifyPhoneCodeViewModelTextCode3Get = null;
        androidx.databinding.ObservableField<java.lang.String> modifyPhoneCodeViewModelTextCode3 = null;
        java.lang.String modifyPhoneCodeViewModelTextCode2Get = null;
        androidx.databinding.ObservableField<java.lang.String> modifyPhoneCodeViewModelTextCode2 = null;

        // 0x7f covers all seven bits; when none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // Without a model the field local stays null, so the registration at id 0 is
                    // dropped and etCode is given null text.
                    if (modifyPhoneCodeViewModel != null) {
                        // read modifyPhoneCodeViewModel.editCode
                        modifyPhoneCodeViewModelEditCode = modifyPhoneCodeViewModel.editCode;
                    }
                    // Registering under id 0 replaces any listener on a previous editCode object
                    // with one on the current object, so its changes reach case 0 of
                    // onFieldChange.
                    updateRegistration(0, modifyPhoneCodeViewModelEditCode);


                    if (modifyPhoneCodeViewModelEditCode != null) {
                        // read modifyPhoneCodeViewModel.editCode.get()
                        modifyPhoneCodeViewModelEditCodeGet = modifyPhoneCodeViewModelEditCode.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (modifyPhoneCodeViewModel != null) {
                        // read modifyPhoneCodeViewModel.textCode1
                        modifyPhoneCodeViewModelTextCode1 = modifyPhoneCodeViewModel.textCode1;
                    }
                    updateRegistration(1, modifyPhoneCodeViewModelTextCode1);


                    if (modifyPhoneCodeViewModelTextCode1 != null) {
                        // read modifyPhoneCodeViewModel.textCode1.get()
                        modifyPhoneCodeViewModelTextCode1Get = modifyPhoneCodeViewModelTextCode1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (modifyPhoneCodeViewModel != null) {
                        // read modifyPhoneCodeViewModel.textCode3
                        modifyPhoneCodeViewModelTextCode3 = modifyPhoneCodeViewModel.textCode3;
                    }
                    updateRegistration(2, modifyPhoneCodeViewModelTextCode3);


                    if (modifyPhoneCodeViewModelTextCode3 != null) {
                        // read modifyPhoneCodeViewModel.textCode3.get()
                        modifyPhoneCodeViewModelTextCode3Get = modifyPhoneCodeViewModelTextCode3.get();
                    }
            }
            // Worked case: with dirtyFlags 0x8 (textCode2 changed), the tests for 0x61, 0x62, 0x64
            // and 0x70 fail and 0x68 passes, so only textCode2 is read.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (modifyPhoneCodeViewModel != null) {
                        // read modifyPhoneCodeViewModel.textCode2
                        modifyPhoneCodeViewModelTextCode2 = modifyPhoneCodeViewModel.textCode2;
                    }
                    updateRegistration(3, modifyPhoneCodeViewModelTextCode2);


                    if (modifyPhoneCodeViewModelTextCode2 != null) {
                        // read modifyPhoneCodeViewModel.textCode2.get()
                        modifyPhoneCodeViewModelTextCode2Get = modifyPhoneCodeViewModelTextCode2.get();
                    }
            }
            // 0x70 is 0x40 | 0x20 | 0x10: a full rebind, a new model, or a change to textCode4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (modifyPhoneCodeViewModel != null) {
                        // read modifyPhoneCodeViewModel.textCode4
                        modifyPhoneCodeViewModelTextCode4 = modifyPhoneCodeViewModel.textCode4;
                    }
                    updateRegistration(4, modifyPhoneCodeViewModelTextCode4);


                    if (modifyPhoneCodeViewModelTextCode4 != null) {
                        // read modifyPhoneCodeViewModel.textCode4.get()
                        modifyPhoneCodeViewModelTextCode4Get = modifyPhoneCodeViewModelTextCode4.get();
                    }
            }
        }
        // View writes reuse the read masks, so a view is set only on passes where its value was
        // read above.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modifyPhoneCodeViewModelEditCodeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on passes with 0x40 set. etCode's text is set just before this, while
            // text1 to text4 are set after their watchers are in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, text4androidTextAttrChanged);
        }
        // text2 and text3 use 0x68 and 0x64 because their flag bits follow the registration ids,
        // not the view order.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, modifyPhoneCodeViewModelTextCode1Get);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, modifyPhoneCodeViewModelTextCode2Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, modifyPhoneCodeViewModelTextCode3Get);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // This is the last write of the pass. Nothing after the snapshot clears flags again,
            // so bits set during the pass remain for the next one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, modifyPhoneCodeViewModelTextCode4Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modifyPhoneCodeViewModel.editCode
        flag 1 (0x2L): modifyPhoneCodeViewModel.textCode1
        flag 2 (0x4L): modifyPhoneCodeViewModel.textCode3
        flag 3 (0x8L): modifyPhoneCodeViewModel.textCode2
        flag 4 (0x10L): modifyPhoneCodeViewModel.textCode4
        flag 5 (0x20L): modifyPhoneCodeViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
