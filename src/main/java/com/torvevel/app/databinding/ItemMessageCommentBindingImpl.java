/*
 * Binds one message item view: it fills the avatar, nickname, action text, target text, time,
 * content and cover image from a MessageEntity held in the view model's ObservableField, and
 * forwards clicks on the root view to an OnItemListener. Setters and field-change notifications
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, recomputes the values and writes them to the views. The entity's type and
 * targetType integers become string resources through a chain of branch bits, where each equality
 * test runs only when the earlier ones failed. The click callback reads the current listener and
 * entity when the click happens instead of keeping copies.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Holds the seven bound views and a single click callback, and implements the callback listener
 * interface so that mCallback76 sends root-view clicks back into _internalCallbackOnClick.
 */
public class ItemMessageCommentBindingImpl extends ItemMessageCommentBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here and resolves views
     * only by binding tag or by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: R.id.ll goes to slot 8 and
        // R.id.rl_head to slot 9 of the ten-slot bindings array, and the private constructor
        // passes both to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.rl_head, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Only this class writes slots 3 to 7: mboundView3 gets the action text chosen by the entity's
     * type, mboundView4 the target text chosen by targetType, mboundView5 the create time,
     * mboundView6 the content, and mboundView7 the cover image.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Pending-change bits: 0x1 means the observed ObservableField fired, 0x2 the view model was
     * replaced, 0x4 the listener was replaced, and 0x8 a full invalidation. Higher bits are only
     * set on the local copy inside executeBindings, where they record which branch of each type
     * test was taken.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves the ten view slots (indices 0 to 9) of the inflated layout from root, using the
     * binding tags and the sViewsWithIds table, then delegates to the private constructor.
     */
    public ItemMessageCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes a local field count of 1 to the base class: slot 0 is the only observable this
     * binding watches, the ObservableField of the current view model. Bindings 1 and 2 become the
     * base fields ivHead and tvNick used below, with slots 8 and 9 passed between them.
     */
    private ItemMessageCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings located these views through their tags; each tag is cleared once the view
        // reference is stored.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.torvevel.app.weight.RoundImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNick.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback76 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
        // The first rebind runs with only bit 0x8 set, which passes the 0xb content mask and also
        // installs the click listener. With no view model set yet, the row binds as type 0 and
        // targetType 0, with R.string.empty for the time and the content.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed, so any partial bits still pending fold into one
     * full pass; 0x8 is the only bit that reinstalls the root click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit means executeBindings has not yet consumed a change; the flags are read
     * under the same lock that the setters use.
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
     * The cast is tied only to the id match, so passing an object of the wrong type for a known id
     * throws ClassCastException instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.messageCommentItemViewModel and BR.onItemListener must match the ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false so the caller can tell it was not set.
        if (BR.messageCommentItemViewModel == variableId) {
            setMessageCommentItemViewModel((com.torvevel.app.ui.mine.itemmodel.MessageCommentItemViewModel) variable);
        }
        else if (BR.onItemListener == variableId) {
            setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next executeBindings re-read the new model's observableField and move the
     * slot 0 registration to it. A null model leaves every entity value null, and the row falls
     * back to the type 0 and targetType 0 texts.
     */
    @Override
    public void setMessageCommentItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MessageCommentItemViewModel MessageCommentItemViewModel) {
        this.mMessageCommentItemViewModel = MessageCommentItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageCommentItemViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested anywhere in executeBindings: the click callback reads mOnItemListener
     * when the click happens, so replacing the listener changes no view.
     */
    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable. Any other id returns false, which the base class
     * takes to mean that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageCommentItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MessageEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a whole-value change of the watched field into bit 0x1, which is part of the 0xb mask,
     * so every view value is recomputed from the new entity.
     */
    private boolean onChangeMessageCommentItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MessageEntity> MessageCommentItemViewModelObservableField, int fieldId) {
        // BR._all stands for a change of the whole held value, as from ObservableField.set. Any
        // other id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the flags. Bits 0x1, 0x2 and 0x8 recompute every view value. The
     * branch bits added along the way (0x4000, 0x40 and 0x1000 for type; 0x400000, 0x4000000,
     * 0x100, 0x100000 and 0x10 for targetType) decide which later tests and string lookups run.
     * The text variables are then overwritten in a fixed order, so the order of the blocks below
     * is what picks the final string.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvevel.app.ui.mine.itemmodel.MessageCommentItemViewModel messageCommentItemViewModel = mMessageCommentItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MessageEntity> messageCommentItemViewModelObservableField = null;
        com.torvevel.app.ui.mine.entry.MessageEntity messageCommentItemViewModelObservableFieldGet = null;
        java.lang.String messageCommentItemViewModelObservableFieldCreateTime = null;
        java.lang.Integer messageCommentItemViewModelObservableFieldGetType = null;
        java.lang.String messageCommentItemViewModelObservableFieldSourceHeadImg = null;
        java.lang.String messageCommentItemViewModelObservableFieldCoverUrl = null;
        java.lang.String messageCommentItemViewModelObservableFieldSourceUsername = null;
        java.lang.Integer messageCommentItemViewModelObservableFieldTargetType = null;
        java.lang.String messageCommentItemViewModelObservableFieldContent = null;
        boolean messageCommentItemViewModelObservableFieldCreateTimeEmpty = false;
        boolean messageCommentItemViewModelObservableFieldContentEmpty = false;
        int safeUnboxGetType = 0;
        int safeUnboxTargetType = 0;
        boolean getTypeInt0 = false;
        boolean getTypeInt1 = false;
        boolean getTypeInt2 = false;
        boolean getTypeInt3 = false;
        boolean targetTypeInt0 = false;
        boolean targetTypeInt1 = false;
        boolean targetTypeInt2 = false;
        boolean targetTypeInt3 = false;
        boolean targetTypeInt4 = false;
        boolean targetTypeInt5 = false;
        int mboundView7Visibility = 0;
        java.lang.String mboundView3Text = null;
        java.lang.String mboundView4Text = null;
        java.lang.String mboundView4InfoText = null;
        java.lang.String mboundView5Text = null;
        java.lang.String mboundView6Text = null;

        // 0xb combines 0x1, 0x2 and 0x8; a change to the listener alone (0x4) skips all of this
        // and leaves the views as they are.
        if ((dirtyFlags & 0xbL) != 0) {

                    if (messageCommentItemViewModel != null) {
                        // read messageCommentItemViewModel.observableField
                        messageCommentItemViewModelObservableField = messageCommentItemViewModel.observableField;
                    }
                    // Moves observation slot 0 to the current model's field, or to nothing when
                    // there is none, so only the field now shown can trigger onFieldChange.
                    updateRegistration(0, messageCommentItemViewModelObservableField);

                    if (messageCommentItemViewModelObservableField != null) {
                        // read messageCommentItemViewModel.observableField.get()
                        messageCommentItemViewModelObservableFieldGet = messageCommentItemViewModelObservableField.get();
                    }

                    // When the model, the field or the entity is null, these reads are skipped.
                    // safeUnbox then turns the null Integers into 0, so the row binds as type 0
                    // and targetType 0, and isEmpty on the null strings selects R.string.empty.
                    if (messageCommentItemViewModelObservableFieldGet != null) {
                        // read messageCommentItemViewModel.observableField.get().getCreateTime()
                        messageCommentItemViewModelObservableFieldCreateTime = messageCommentItemViewModelObservableFieldGet.getCreateTime();
                        // read messageCommentItemViewModel.observableField.get().getType()
                        messageCommentItemViewModelObservableFieldGetType = messageCommentItemViewModelObservableFieldGet.getType();
                        // read messageCommentItemViewModel.observableField.get().getSourceHeadImg()
                        messageCommentItemViewModelObservableFieldSourceHeadImg = messageCommentItemViewModelObservableFieldGet.getSourceHeadImg();
                        // read messageCommentItemViewModel.observableField.get().getCoverUrl()
                        messageCommentItemViewModelObservableFieldCoverUrl = messageCommentItemViewModelObservableFieldGet.getCoverUrl();
                        // read messageCommentItemViewModel.observableField.get().getSourceUsername()
                        messageCommentItemViewModelObservableFieldSourceUsername = messageCommentItemViewModelObservableFieldGet.getSourceUsername();
                        // read messageCommentItemViewModel.observableField.get().getTargetType()
                        messageCommentItemViewModelObservableFieldTargetType = messageCommentItemViewModelObservableFieldGet.getTargetType();
                        // read messageCommentItemViewModel.observableField.get().getContent()
                        messageCommentItemViewModelObservableFieldContent = messageCommentItemViewModelObservableFieldGet.getContent();
                    }

                    // read TextUtils.isEmpty(messageCommentItemViewModel.observableField.get().getCreateTime())
                    messageCommentItemViewModelObservableFieldCreateTimeEmpty = android.text.TextUtils.isEmpty(messageCommentItemViewModelObservableFieldCreateTime);
                    // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getType())
                    safeUnboxGetType = androidx.databinding.ViewDataBinding.safeUnbox(messageCommentItemViewModelObservableFieldGetType);
                    // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType())
                    safeUnboxTargetType = androidx.databinding.ViewDataBinding.safeUnbox(messageCommentItemViewModelObservableFieldTargetType);
                    // read TextUtils.isEmpty(messageCommentItemViewModel.observableField.get().getContent())
                    messageCommentItemViewModelObservableFieldContentEmpty = android.text.TextUtils.isEmpty(messageCommentItemViewModelObservableFieldContent);
            // Bits 0x800/0x400 and 0x20000000/0x10000000 record the two isEmpty results as branch
            // bits; the text choice further down reads the booleans directly.
            if((dirtyFlags & 0xbL) != 0) {
                if(messageCommentItemViewModelObservableFieldCreateTimeEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(messageCommentItemViewModelObservableFieldContentEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getType()) == 0
                getTypeInt0 = (safeUnboxGetType) == (0);
                // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType()) == 0
                targetTypeInt0 = (safeUnboxTargetType) == (0);
                // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType()) == 5
                targetTypeInt5 = (safeUnboxTargetType) == (5);
            // Type 0 sets 0x8000 and ends the type chain; any other type sets 0x4000, which
            // enables the type == 1 test further down.
            if((dirtyFlags & 0xbL) != 0) {
                if(getTypeInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // TargetType 0 sets 0x800000 and ends the target chain; any other value sets 0x400000,
            // which enables the targetType == 1 test.
            if((dirtyFlags & 0xbL) != 0) {
                if(targetTypeInt0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // TargetType 5 also drives the cover image: 5 makes mboundView7 INVISIBLE, which hides
            // it but keeps its space, and every other value makes it VISIBLE.
            if((dirtyFlags & 0xbL) != 0) {
                if(targetTypeInt5) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(targetTypeInt5) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read targetTypeInt5 ? View.INVISIBLE : View.VISIBLE
                mboundView7Visibility = ((targetTypeInt5) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs when the type chain or the target chain went past its 0 test; the model's field and
        // entity are fetched again so this block does not depend on the reads above.
        if ((dirtyFlags & 0x404000L) != 0) {

                    if (messageCommentItemViewModel != null) {
                        // read messageCommentItemViewModel.observableField
                        messageCommentItemViewModelObservableField = messageCommentItemViewModel.observableField;
                    }
                    updateRegistration(0, messageCommentItemViewModelObservableField);

                    if (messageCommentItemViewModelObservableField != null) {
                        // read messageCommentItemViewModel.observableField.get()
                        messageCommentItemViewModelObservableFieldGet = messageCommentItemViewModelObservableField.get();
                    }
                // Type is not 0 here: type == 1 sets 0x80 and ends the chain; otherwise 0x40
                // enables the type == 2 test.
                if ((dirtyFlags & 0x4000L) != 0) {

                        if (messageCommentItemViewModelObservableFieldGet != null) {
                            // read messageCommentItemViewModel.observableField.get().getType()
                            messageCommentItemViewModelObservableFieldGetType = messageCommentItemViewModelObservableFieldGet.getType();
                        }

                        // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getType())
                        safeUnboxGetType = androidx.databinding.ViewDataBinding.safeUnbox(messageCommentItemViewModelObservableFieldGetType);

                        // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getType()) == 1
                        getTypeInt1 = (safeUnboxGetType) == (1);
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(getTypeInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                // TargetType is not 0 here: targetType == 1 sets 0x8000000; otherwise 0x4000000
                // enables the targetType == 2 test.
                if ((dirtyFlags & 0x400000L) != 0) {

                        if (messageCommentItemViewModelObservableFieldGet != null) {
                            // read messageCommentItemViewModel.observableField.get().getTargetType()
                            messageCommentItemViewModelObservableFieldTargetType = messageCommentItemViewModelObservableFieldGet.getTargetType();
                        }

                        // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType())
                        safeUnboxTargetType = androidx.databinding.ViewDataBinding.safeUnbox(messageCommentItemViewModelObservableFieldTargetType);

                        // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType()) == 1
                        targetTypeInt1 = (safeUnboxTargetType) == (1);
                    if((dirtyFlags & 0x400000L) != 0) {
                        if(targetTypeInt1) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
        }
        // An empty or null create time or content falls back to the R.string.empty resource
        // instead of the raw value, because TextUtils.isEmpty is true for both null and a
        // zero-length string.
        if ((dirtyFlags & 0xbL) != 0) {

                if (messageCommentItemViewModelObservableFieldCreateTimeEmpty) {
                        // read @string/empty
                        mboundView5Text = this.mboundView5.getResources().getString(R.string.empty);
                } else {
                        // read messageCommentItemViewModel.observableField.get().getCreateTime()
                        mboundView5Text = messageCommentItemViewModelObservableFieldCreateTime;
                }

                if (messageCommentItemViewModelObservableFieldContentEmpty) {
                        // read @string/empty
                        mboundView6Text = this.mboundView6.getResources().getString(R.string.empty);
                } else {
                        // read messageCommentItemViewModel.observableField.get().getContent()
                        mboundView6Text = messageCommentItemViewModelObservableFieldContent;
                }
        }
        // 0x4000040 joins the type != 1 bit and the targetType != 1 bit, so this block continues
        // whichever chain is still open.
        if ((dirtyFlags & 0x4000040L) != 0) {

                    if (messageCommentItemViewModel != null) {
                        // read messageCommentItemViewModel.observableField
                        messageCommentItemViewModelObservableField = messageCommentItemViewModel.observableField;
                    }
                    updateRegistration(0, messageCommentItemViewModelObservableField);

                    if (messageCommentItemViewModelObservableField != null) {
                        // read messageCommentItemViewModel.observableField.get()
                        messageCommentItemViewModelObservableFieldGet = messageCommentItemViewModelObservableField.get();
                    }
                // Type == 2 sets 0x2000; any other type still in the chain sets 0x1000, which
                // selects the fallback action text.
                if ((dirtyFlags & 0x40L) != 0) {

                        if (messageCommentItemViewModelObservableFieldGet != null) {
                            // read messageCommentItemViewModel.observableField.get().getType()
                            messageCommentItemViewModelObservableFieldGetType = messageCommentItemViewModelObservableFieldGet.getType();
                        }

                        // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getType())
                        safeUnboxGetType = androidx.databinding.ViewDataBinding.safeUnbox(messageCommentItemViewModelObservableFieldGetType);

                        // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getType()) == 2
                        getTypeInt2 = (safeUnboxGetType) == (2);
                    if((dirtyFlags & 0x40L) != 0) {
                        if(getTypeInt2) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                // TargetType == 2 sets 0x200; otherwise 0x100 enables the targetType == 3 test.
                if ((dirtyFlags & 0x4000000L) != 0) {

                        if (messageCommentItemViewModelObservableFieldGet != null) {
                            // read messageCommentItemViewModel.observableField.get().getTargetType()
                            messageCommentItemViewModelObservableFieldTargetType = messageCommentItemViewModelObservableFieldGet.getTargetType();
                        }

                        // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType())
                        safeUnboxTargetType = androidx.databinding.ViewDataBinding.safeUnbox(messageCommentItemViewModelObservableFieldTargetType);

                        // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType()) == 2
                        targetTypeInt2 = (safeUnboxTargetType) == (2);
                    if((dirtyFlags & 0x4000000L) != 0) {
                        if(targetTypeInt2) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }
        // Reached when targetType is not 0, 1 or 2; 3 sets 0x200000, and anything else sets
        // 0x100000 for the targetType == 4 test.
        if ((dirtyFlags & 0x100L) != 0) {

                    if (messageCommentItemViewModel != null) {
                        // read messageCommentItemViewModel.observableField
                        messageCommentItemViewModelObservableField = messageCommentItemViewModel.observableField;
                    }
                    updateRegistration(0, messageCommentItemViewModelObservableField);

                    if (messageCommentItemViewModelObservableField != null) {
                        // read messageCommentItemViewModel.observableField.get()
                        messageCommentItemViewModelObservableFieldGet = messageCommentItemViewModelObservableField.get();
                    }

                    if (messageCommentItemViewModelObservableFieldGet != null) {
                        // read messageCommentItemViewModel.observableField.get().getTargetType()
                        messageCommentItemViewModelObservableFieldTargetType = messageCommentItemViewModelObservableFieldGet.getTargetType();
                    }

                    // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType())
                    safeUnboxTargetType = androidx.databinding.ViewDataBinding.safeUnbox(messageCommentItemViewModelObservableFieldTargetType);

                    // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType()) == 3
                    targetTypeInt3 = (safeUnboxTargetType) == (3);
            if((dirtyFlags & 0x100L) != 0) {
                if(targetTypeInt3) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Every type other than 0, 1 and 2 ends here with R.string.message_attention. Type 3 and
        // type 7 both get it, because getTypeInt3 only chooses a branch bit and the text is set
        // regardless.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getType()) == 3
                getTypeInt3 = (safeUnboxGetType) == (3);
            if((dirtyFlags & 0x1000L) != 0) {
                if(getTypeInt3) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                // read @string/message_attention
                mboundView3Text = this.mboundView3.getResources().getString(R.string.message_attention);
        }
        // The action text is overwritten from the deepest test outward. Each block sets its string
        // when its test holds, keeps the earlier value when the test fails, and clears the text to
        // null when its bit was never set. Trace for type 2: 0x40 is set and the test holds,
        // giving message_praise; 0x4000 is set but type != 1, so the text is kept; the 0xb block
        // finds type != 0 and keeps it again.
        if ((dirtyFlags & 0x40L) != 0) {

                if (getTypeInt2) {
                        // read @string/message_praise
                        mboundView3Text = this.mboundView3.getResources().getString(R.string.message_praise);
                }
        } else {
                mboundView3Text = null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (getTypeInt1) {
                        // read @string/message_comment_callback
                        mboundView3Text = this.mboundView3.getResources().getString(R.string.message_comment_callback);
                }
        } else {
                mboundView3Text = null;
        }
        // Type 0, including a null type unboxed to 0, ends here with message_comment; 0x4000 was
        // never set for it, so the block above had already cleared the text to null.
        if ((dirtyFlags & 0xbL) != 0) {

                if (getTypeInt0) {
                        // read @string/message_comment
                        mboundView3Text = this.mboundView3.getResources().getString(R.string.message_comment);
                }
        } else {
                mboundView3Text = null;
        }
        // Reached when targetType is not 0, 1, 2 or 3; 4 sets 0x20, and anything else sets 0x10.
        if ((dirtyFlags & 0x100000L) != 0) {

                    if (messageCommentItemViewModel != null) {
                        // read messageCommentItemViewModel.observableField
                        messageCommentItemViewModelObservableField = messageCommentItemViewModel.observableField;
                    }
                    updateRegistration(0, messageCommentItemViewModelObservableField);

                    if (messageCommentItemViewModelObservableField != null) {
                        // read messageCommentItemViewModel.observableField.get()
                        messageCommentItemViewModelObservableFieldGet = messageCommentItemViewModelObservableField.get();
                    }

                    if (messageCommentItemViewModelObservableFieldGet != null) {
                        // read messageCommentItemViewModel.observableField.get().getTargetType()
                        messageCommentItemViewModelObservableFieldTargetType = messageCommentItemViewModelObservableFieldGet.getTargetType();
                    }

                    // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType())
                    safeUnboxTargetType = androidx.databinding.ViewDataBinding.safeUnbox(messageCommentItemViewModelObservableFieldTargetType);

                    // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType()) == 4
                    targetTypeInt4 = (safeUnboxTargetType) == (4);
            if((dirtyFlags & 0x100000L) != 0) {
                if(targetTypeInt4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Any targetType outside 0 to 4 reaches here: 5 picks message_fan_group, and every other
        // such value, for example 9 or -1, picks message_works.
        if ((dirtyFlags & 0x10L) != 0) {

                // read ViewDataBinding.safeUnbox(messageCommentItemViewModel.observableField.get().getTargetType()) == 5
                boolean targetTypeIsFive = (safeUnboxTargetType) == (5);
            if((dirtyFlags & 0xbL) != 0) {
                if(targetTypeIsFive) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                if(targetTypeIsFive) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                if (targetTypeIsFive) {
                        // read @string/message_fan_group
                        mboundView4InfoText = this.mboundView4.getResources().getString(R.string.message_fan_group);
                } else {
                        // read @string/message_works
                        mboundView4InfoText = this.mboundView4.getResources().getString(R.string.message_works);
                }
        }
        // mboundView4InfoText is the fallback target text for targetType 3 and above: 4 gives
        // message_attention_info. The else branch clears it when the chain stopped earlier, which
        // for targetType 3 happens just before the block below sets it.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (targetTypeInt4) {
                        // read @string/message_attention_info
                        mboundView4InfoText = this.mboundView4.getResources().getString(R.string.message_attention_info);
                }
        } else {
                mboundView4InfoText = null;
        }
        // TargetType 3 gives message_comment_info; when 0x100 was never set the info text is
        // cleared, so for targetType 2 it is null before the course choice below.
        if ((dirtyFlags & 0x100L) != 0) {

                if (targetTypeInt3) {
                        // read @string/message_comment_info
                        mboundView4InfoText = this.mboundView4.getResources().getString(R.string.message_comment_info);
                }
        } else {
                mboundView4InfoText = null;
        }
        // TargetType 2 shows message_course; targetType 3 and above show whatever info text the
        // blocks above settled on.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (targetTypeInt2) {
                        // read @string/message_course
                        mboundView4Text = this.mboundView4.getResources().getString(R.string.message_course);
                } else {
                        mboundView4Text = mboundView4InfoText;
                }
        }
        // TargetType 1 shows message_works; when the chain ended at targetType 0, 0x400000 is
        // unset and the text is cleared here before the race video choice.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (targetTypeInt1) {
                        // read @string/message_works
                        mboundView4Text = this.mboundView4.getResources().getString(R.string.message_works);
                }
        } else {
                mboundView4Text = null;
        }
        // Last step of the target chain: targetType 0, or a null targetType unboxed to 0, shows
        // message_race_video, and every other value keeps the text chosen above. Full mapping: 0
        // race video, 1 works, 2 course, 3 comment info, 4 attention info, 5 fan group, any other
        // value works.
        if ((dirtyFlags & 0xbL) != 0) {

                if (targetTypeInt0) {
                        // read @string/message_race_video
                        mboundView4Text = this.mboundView4.getResources().getString(R.string.message_race_video);
                }
        } else {
                mboundView4Text = null;
        }
        // All views are written together, and only for entity, model or full-invalidate changes;
        // the avatar, cover and nickname use the values read in the first 0xb block.
        if ((dirtyFlags & 0xbL) != 0) {

            // ViewAdapter.setImageUri receives the avatar URL with R.mipmap.ic_default_head as its
            // placeholder argument; the cover below uses R.mipmap.p_mine_dome the same way.
            ViewAdapter.setImageUri(this.ivHead, messageCommentItemViewModelObservableFieldSourceHeadImg, R.mipmap.ic_default_head);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text has the
            // same contents as the current text, so rebinding the same entity does not reset the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            this.mboundView7.setVisibility(mboundView7Visibility);
            ViewAdapter.setImageUri(this.mboundView7, messageCommentItemViewModelObservableFieldCoverUrl, R.mipmap.p_mine_dome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, messageCommentItemViewModelObservableFieldSourceUsername);
        }
        // The root listener is installed only on a full invalidation, because mCallback76 never
        // changes and looks up the listener and entity itself when a click arrives.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback76);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // messageCommentItemViewModel != null
        boolean messageCommentItemViewModelJavaLangObjectNull = false;
        // onItemListener != null
        boolean onItemListenerJavaLangObjectNull = false;
        // messageCommentItemViewModel.observableField
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MessageEntity> messageCommentItemViewModelObservableField = null;
        // messageCommentItemViewModel
        com.torvevel.app.ui.mine.itemmodel.MessageCommentItemViewModel messageCommentItemViewModel = mMessageCommentItemViewModel;
        // onItemListener
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
        // messageCommentItemViewModel.observableField != null
        boolean messageCommentItemViewModelObservableFieldJavaLangObjectNull = false;
        // messageCommentItemViewModel.observableField.get()
        com.torvevel.app.ui.mine.entry.MessageEntity messageCommentItemViewModelObservableField1 = null;

        // The listener and model are read once into locals. The click is dropped if the listener,
        // the model or its observableField is null. The entity passed to onItemClick is whatever
        // the field holds at click time, which may be null, not necessarily the value last written
        // to the views.
        onItemListenerJavaLangObjectNull = (onItemListener) != (null);
        messageCommentItemViewModelJavaLangObjectNull = (messageCommentItemViewModel) != (null);
        if (onItemListenerJavaLangObjectNull) {

            if (messageCommentItemViewModelJavaLangObjectNull) {

                messageCommentItemViewModelObservableField = messageCommentItemViewModel.observableField;

                messageCommentItemViewModelObservableFieldJavaLangObjectNull = (messageCommentItemViewModelObservableField) != (null);
                if (messageCommentItemViewModelObservableFieldJavaLangObjectNull) {

                    messageCommentItemViewModelObservableField1 = messageCommentItemViewModelObservableField.get();

                    onItemListener.onItemClick(messageCommentItemViewModelObservableField1);
                }
            }
        }
    }
}
