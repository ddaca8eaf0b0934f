/*
 * Keeps the views of activity_code_view in step with a CodeViewModel in both directions. Five
 * ObservableField<String> values (editCode and textCode1 to textCode4) are pushed into etCode and
 * text1 to text4, and text typed into those views is written back through inverse listeners.
 * Pending changes are bits in mDirtyFlags, set under a lock by the field callbacks, by
 * setCodeViewModel and by invalidateAll. requestRebind schedules executeBindings, which takes and
 * clears the bits, re-registers listeners on the fields the current model holds, and updates only
 * the views whose bits are set. The constructor runs invalidateAll once, and that first pass
 * installs the text watchers.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.login.viewmodel.CodeViewModel;

public class ActivityCodeViewBindingImpl extends ActivityCodeViewBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array returned by mapBindings. Slots 6 to 13 are
        // views found by id, while slots 0 to 5 (root, text1 to text4, etCode) are found through
        // binding tags. The constructor casts by these slot numbers, so bindings[6] becomes back
        // and bindings[13] becomes btnGetCode; changing a slot here means changing its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.tv_phone_code, 7);
        sViewsWithIds.put(R.id.ll_code, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.btn_get_code, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    // inverse bindings: copy the text typed into each view back into the view model
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text in etCode changes and copies that text into editCode. If no model is
        // set, or editCode is null, the text is dropped. Setting the field raises flag 0x10 and
        // schedules a rebind that calls setText on etCode again; the adapter skips that call when
        // the text is unchanged, so no loop arises.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etCode);
            CodeViewModel codeViewModel = mCodeViewModel;
            if (codeViewModel != null) {
                ObservableField<String> field = codeViewModel.editCode;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Works like the etCode listener but copies text1 into textCode1. The listeners for text2 to
     * text4 below follow the same pattern, each with its own field.
     */
    private InverseBindingListener text1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(text1);
            CodeViewModel codeViewModel = mCodeViewModel;
            if (codeViewModel != null) {
                ObservableField<String> field = codeViewModel.textCode1;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private InverseBindingListener text2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(text2);
            CodeViewModel codeViewModel = mCodeViewModel;
            if (codeViewModel != null) {
                ObservableField<String> field = codeViewModel.textCode2;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private InverseBindingListener text3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(text3);
            CodeViewModel codeViewModel = mCodeViewModel;
            if (codeViewModel != null) {
                ObservableField<String> field = codeViewModel.textCode3;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private InverseBindingListener text4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(text4);
            CodeViewModel codeViewModel = mCodeViewModel;
            if (codeViewModel != null) {
                ObservableField<String> field = codeViewModel.textCode4;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * 14 is the total slot count: 0 for the root LinearLayout, 1 to 4 for text1 to text4, 5 for
     * etCode, and 6 to 13 from sViewsWithIds.
     */
    public ActivityCodeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCodeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable field slots that updateRegistration and onFieldChange use:
        // 0 textCode3, 1 textCode2, 2 textCode4, 3 textCode1 and 4 editCode.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving their tags
        // free for other use.
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every view block tests a mask that contains it. For
                // example, 0x40 & 0x61 = 0x40, so all five texts are read again and the text
                // watchers are installed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by invalidateAll, setCodeViewModel or a field callback has
            // not yet been taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.codeViewModel is accepted. Any other id returns false, which tells the caller
        // the layout has no such variable, and the value is ignored.
        if (BR.codeViewModel == variableId) {
            setCodeViewModel((com.torvevel.app.ui.login.viewmodel.CodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCodeViewModel(@Nullable com.torvevel.app.ui.login.viewmodel.CodeViewModel CodeViewModel) {
        this.mCodeViewModel = CodeViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model, or
            // null, rereads all five fields. It leaves out 0x40, so the text watchers stay as they
            // are and read mCodeViewModel when they fire.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of the bindable property that the model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.codeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used. An id outside 0 to 4 returns
        // false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCodeViewModelTextCode3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCodeViewModelTextCode2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCodeViewModelTextCode4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCodeViewModelTextCode1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCodeViewModelEditCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCodeViewModelTextCode3(androidx.databinding.ObservableField<java.lang.String> CodeViewModelTextCode3, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks textCode3 dirty.
        // Returning true makes the base class request a rebind. The four handlers below differ
        // only in the bit they set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeViewModelTextCode2(androidx.databinding.ObservableField<java.lang.String> CodeViewModelTextCode2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeViewModelTextCode4(androidx.databinding.ObservableField<java.lang.String> CodeViewModelTextCode4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeViewModelTextCode1(androidx.databinding.ObservableField<java.lang.String> CodeViewModelTextCode1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeViewModelEditCode(androidx.databinding.ObservableField<java.lang.String> CodeViewModelEditCode, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> CodeViewModelTextCode1 = null;
        androidx.databinding.ObservableField<java.lang.String> CodeViewModelTextCode3 = null;
        java.lang.String CodeViewModelTextCode2Get = null;
        com.torvevel.app.ui.login.viewmodel.CodeViewModel CodeViewModel = mCodeViewModel;
        java.lang.String CodeViewModelEditCodeGet = null;
        java.lang.String CodeViewModelTextCode1Get = null;
        java.lang.String CodeViewModelTextCode4Get = null;
        androidx.databinding.ObservableField<java.lang.String> CodeViewModelTextCode2 = null;
        java.lang.String CodeViewModelTextCode3Get = null;
        androidx.databinding.ObservableField<java.lang.String> CodeViewModelEditCode = null;
        androidx.databinding.ObservableField<java.lang.String> CodeViewModelTextCode4 = null;

        // 0x7f joins all seven flags, so no field is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the textCode3 bit 0x1 plus the model bit 0x20 and the full bit 0x40. For
            // example, after setCodeViewModel dirtyFlags is 0x20, and 0x20 & 0x61 is nonzero, so
            // textCode3 is read again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (CodeViewModel != null) {
                        // read CodeViewModel.textCode3
                        CodeViewModelTextCode3 = CodeViewModel.textCode3;
                    }
                    // Moves the slot 0 listener to the current textCode3, or drops it when the
                    // field or the model is null. This way, later set calls on this field reach
                    // onFieldChange case 0.
                    updateRegistration(0, CodeViewModelTextCode3);


                    // A null field leaves the value null, which clears text3 further down.
                    if (CodeViewModelTextCode3 != null) {
                        // read CodeViewModel.textCode3.get()
                        CodeViewModelTextCode3Get = CodeViewModelTextCode3.get();
                    }
            }
            // Repeats the same read for textCode2 (0x62 = 0x2 | 0x20 | 0x40). The blocks below do
            // the same for textCode4 with 0x64, textCode1 with 0x68 and editCode with 0x70.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (CodeViewModel != null) {
                        // read CodeViewModel.textCode2
                        CodeViewModelTextCode2 = CodeViewModel.textCode2;
                    }
                    updateRegistration(1, CodeViewModelTextCode2);


                    if (CodeViewModelTextCode2 != null) {
                        // read CodeViewModel.textCode2.get()
                        CodeViewModelTextCode2Get = CodeViewModelTextCode2.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (CodeViewModel != null) {
                        // read CodeViewModel.textCode4
                        CodeViewModelTextCode4 = CodeViewModel.textCode4;
                    }
                    updateRegistration(2, CodeViewModelTextCode4);


                    if (CodeViewModelTextCode4 != null) {
                        // read CodeViewModel.textCode4.get()
                        CodeViewModelTextCode4Get = CodeViewModelTextCode4.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (CodeViewModel != null) {
                        // read CodeViewModel.textCode1
                        CodeViewModelTextCode1 = CodeViewModel.textCode1;
                    }
                    updateRegistration(3, CodeViewModelTextCode1);


                    if (CodeViewModelTextCode1 != null) {
                        // read CodeViewModel.textCode1.get()
                        CodeViewModelTextCode1Get = CodeViewModelTextCode1.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (CodeViewModel != null) {
                        // read CodeViewModel.editCode
                        CodeViewModelEditCode = CodeViewModel.editCode;
                    }
                    updateRegistration(4, CodeViewModelEditCode);


                    if (CodeViewModelEditCode != null) {
                        // read CodeViewModel.editCode.get()
                        CodeViewModelEditCodeGet = CodeViewModelEditCode.get();
                    }
            }
        }
        // The masks here match the read blocks, so each view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, CodeViewModelEditCodeGet);
        }
        // Only the full bit installs watchers, and only invalidateAll sets it. Each call replaces
        // any watcher the adapter added before, and with the three callbacks null, the inverse
        // listener is the only work the watcher does.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, text1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, text2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, text3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, text4androidTextAttrChanged);
        }
        // text1 takes textCode1, whose bit is 0x8, not 0x1, because the bit numbering follows the
        // registration slots rather than the view names.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, CodeViewModelTextCode1Get);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, CodeViewModelTextCode2Get);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, CodeViewModelTextCode3Get);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text4, CodeViewModelTextCode4Get);
        }
    }
    /* flag mapping
        flag 0 (0x1L): CodeViewModel.textCode3
        flag 1 (0x2L): CodeViewModel.textCode2
        flag 2 (0x4L): CodeViewModel.textCode4
        flag 3 (0x8L): CodeViewModel.textCode1
        flag 4 (0x10L): CodeViewModel.editCode
        flag 5 (0x20L): CodeViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
