/*
 * Binds a message list row. It reads a MessageEntity from the item view model's ObservableField
 * and fills the avatar, nickname, time, message text, target text and cover image. Clicks on the
 * row go to the OnItemListener. Setters and the field-change callback record bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the same lock and
 * decides which views to touch. While doing so it derives extra bits from the entity's type and
 * target type, and uses them to pick one string resource for each of the two text views.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.generated.callback.OnClickListener;
import com.torvevel.app.ui.mine.entry.MessageEntity;
import com.torvevel.app.ui.mine.itemmodel.MessageLikeItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMessageLikeBindingImpl extends ItemMessageLikeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression: the LinearLayout and the RelativeLayout
        // land at slots 7 and 8 of the nine-slot bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.rl_head, 8);
    }
    /**
     * Bit set of pending work: 0x1 means the view model's ObservableField changed, 0x2 the
     * listener was set, 0x4 the view model was set and 0x8 a full invalidation. Higher bits are
     * only scratch inside executeBindings. The field starts at -1, but the constructor's
     * invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.torvevel.app.weight.RoundImageView mboundView6;
    /**
     * Shared click callback with source id 1; its clicks end in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ItemMessageLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns nine views, indexed the way the casts
        // in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot, slot 0, which holds the view
        // model's ObservableField.
        super(bindingComponent, root, 1
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.torvevel.app.weight.RoundImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBio.setTag(null);
        this.tvNick.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x8 alone makes executeBindings take every
                // branch guarded by 0xd as well as the 0x8 branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, a listener-only change included; this layout has no child
            // bindings to ask.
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
        else if (BR.messageLikeItemViewModel == variableId) {
            setMessageLikeItemViewModel((com.torvevel.app.ui.mine.itemmodel.MessageLikeItemViewModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false, so the caller can tell the
            // variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
        this.mOnItemListener = OnItemListener;
        synchronized(this) {
            // No view work is keyed on 0x2, because the click callback reads mOnItemListener at
            // click time; a listener-only change therefore runs a pass that updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemListener);
        super.requestRebind();
    }
    @Override
    public void setMessageLikeItemViewModel(@Nullable com.torvevel.app.ui.mine.itemmodel.MessageLikeItemViewModel MessageLikeItemViewModel) {
        this.mMessageLikeItemViewModel = MessageLikeItemViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new view model re-registers slot 0 on its field and
            // refills every text and image view in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageLikeItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered through updateRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageLikeItemViewModelObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MessageEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageLikeItemViewModelObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.MessageEntity> MessageLikeItemViewModelObservableField, int fieldId) {
        // BR._all is the whole-value change that ObservableField.set reports; other ids leave
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside the 0xd mask, so setting a new entity on the field refills all
                    // data-driven views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemListener onItemListener = mOnItemListener;
        MessageLikeItemViewModel messageLikeItemViewModel = mMessageLikeItemViewModel;
        ObservableField<MessageEntity> observableField = null;
        MessageEntity entity = null;
        Integer targetTypeBoxed = null;
        Integer typeBoxed = null;
        String sourceHeadImg = null;
        String coverUrl = null;
        String sourceUsername = null;
        String createTime = null;
        int targetType = 0;
        int type = 0;
        boolean createTimeEmpty = false;
        boolean targetTypeIsZero = false;
        boolean typeIsZero = false;
        int coverVisibility = 0;

        // On any data-related change, every entity property is read once. A null view model, field
        // or entity leaves the strings null and, through safeUnbox, both types at 0.
        if ((dirtyFlags & 0xdL) != 0) {
                if (messageLikeItemViewModel != null) {
                    observableField = messageLikeItemViewModel.observableField;
                }
                // Listens on the current field, so a later set on it calls onFieldChange with slot
                // 0.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    entity = observableField.get();
                }
                if (entity != null) {
                    sourceHeadImg = entity.getSourceHeadImg();
                    coverUrl = entity.getCoverUrl();
                    sourceUsername = entity.getSourceUsername();
                    targetTypeBoxed = entity.getTargetType();
                    typeBoxed = entity.getType();
                    createTime = entity.getCreateTime();
                }
                // safeUnbox maps a null Integer to 0, so an entity with no type is shown as type 0
                // and target type 0.
                targetType = ViewDataBinding.safeUnbox(targetTypeBoxed);
                type = ViewDataBinding.safeUnbox(typeBoxed);
                createTimeEmpty = TextUtils.isEmpty(createTime);
                dirtyFlags |= createTimeEmpty ? 0x20L : 0x10L;

                targetTypeIsZero = targetType == 0;
                boolean targetTypeIsFive = targetType == 5;
                typeIsZero = type == 0;
            if ((dirtyFlags & 0xdL) != 0) {
                // The derived bits form a decision chain. 0x2000 means target type 0 and 0x1000
                // means test further; likewise 0x200 means type 0 and 0x100 means test further.
                // Later blocks run only for the test-further bits.
                dirtyFlags |= targetTypeIsZero ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= targetTypeIsFive ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= targetTypeIsFive ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= typeIsZero ? 0x200L : 0x100L;
            }
                // the cover is hidden but keeps its space for target type 5
                coverVisibility = targetTypeIsFive ? View.INVISIBLE : View.VISIBLE;
        }
        // The bio falls back to the R.string.empty text when createTime is null or empty.
        String bioText = (dirtyFlags & 0xdL) != 0
                ? (createTimeEmpty ? tvBio.getResources().getString(R.string.empty) : createTime)
                : null;

        boolean targetTypeIsOne = false;
        boolean typeIsOne = false;
        // Second step of both chains, reached only when type or target type was not 0. The field
        // is fetched and registered again, which yields the same entity.
        if ((dirtyFlags & 0x1100L) != 0) {
                if (messageLikeItemViewModel != null) {
                    observableField = messageLikeItemViewModel.observableField;
                }
                updateRegistration(0, observableField);
                if (observableField != null) {
                    entity = observableField.get();
                }
            if ((dirtyFlags & 0x1000L) != 0) {
                    if (entity != null) {
                        targetTypeBoxed = entity.getTargetType();
                    }
                    targetType = ViewDataBinding.safeUnbox(targetTypeBoxed);
                    targetTypeIsOne = targetType == 1;
                    // 0x2000000 marks target type 1; 0x1000000 sends the test on to 2.
                    dirtyFlags |= targetTypeIsOne ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                    if (entity != null) {
                        typeBoxed = entity.getType();
                    }
                    type = ViewDataBinding.safeUnbox(typeBoxed);
                    typeIsOne = type == 1;
                    // 0x8000000 marks type 1; 0x4000000 sends the test on to 2.
                    dirtyFlags |= typeIsOne ? 0x8000000L : 0x4000000L;
            }
        }

        boolean targetTypeIsTwo = false;
        boolean typeIsTwo = false;
        // Third step: a target type that is neither 0 nor 1 is tested for 2, and so is a type that
        // is neither 0 nor 1.
        if ((dirtyFlags & 0x5000000L) != 0) {
                if (messageLikeItemViewModel != null) {
                    observableField = messageLikeItemViewModel.observableField;
                }
                updateRegistration(0, observableField);
                if (observableField != null) {
                    entity = observableField.get();
                }
            if ((dirtyFlags & 0x1000000L) != 0) {
                    if (entity != null) {
                        targetTypeBoxed = entity.getTargetType();
                    }
                    targetType = ViewDataBinding.safeUnbox(targetTypeBoxed);
                    targetTypeIsTwo = targetType == 2;
                    dirtyFlags |= targetTypeIsTwo ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                    if (entity != null) {
                        typeBoxed = entity.getType();
                    }
                    type = ViewDataBinding.safeUnbox(typeBoxed);
                    typeIsTwo = type == 2;
                    dirtyFlags |= typeIsTwo ? 0x80L : 0x40L;
            }
        }

        String attentionText = null;
        // Fallback message text for types other than 0, 1 and 2; 0x40 is set only once type 2 has
        // been ruled out.
        if ((dirtyFlags & 0x40L) != 0) {
                boolean typeIsThree = type == 3;
                dirtyFlags |= typeIsThree ? 0x800000L : 0x400000L;
                attentionText = typeIsThree
                        ? mboundView4.getResources().getString(R.string.message_attention)
                        : mboundView4.getResources().getString(R.string.message_attention);
        }

        boolean targetTypeIsThree = false;
        // Fourth target step, reached when the target type is not 0, 1 or 2: 0x20000 marks 3, and
        // 0x10000 sends the test on to 4.
        if ((dirtyFlags & 0x400L) != 0) {
                if (messageLikeItemViewModel != null) {
                    observableField = messageLikeItemViewModel.observableField;
                }
                updateRegistration(0, observableField);
                if (observableField != null) {
                    entity = observableField.get();
                }
                if (entity != null) {
                    targetTypeBoxed = entity.getTargetType();
                }
                targetType = ViewDataBinding.safeUnbox(targetTypeBoxed);
                targetTypeIsThree = targetType == 3;
                dirtyFlags |= targetTypeIsThree ? 0x20000L : 0x10000L;
        }

        // message text by type: 0 comment, 1 reply, 2 praise, otherwise attention
        String messageText = (dirtyFlags & 0x4000000L) != 0
                ? (typeIsTwo ? mboundView4.getResources().getString(R.string.message_praise) : attentionText)
                : null;
        // The message text is settled from the deepest step outward. Each step overrides the
        // fallback when its own test matched, and a step that never ran discards the fallback
        // because a step nearer the top holds the answer. Example: type 2 sets 0x100, 0x4000000
        // and typeIsTwo, so praise is chosen and the type 1 and type 0 checks leave it alone. Type
        // 0 skips 0x100, so the null here is replaced by the comment string below.
        if ((dirtyFlags & 0x100L) != 0) {
            if (typeIsOne) {
                messageText = mboundView4.getResources().getString(R.string.message_comment_callback);
            }
        } else {
            messageText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (typeIsZero) {
                messageText = mboundView4.getResources().getString(R.string.message_comment);
            }
        } else {
            messageText = null;
        }

        boolean targetTypeIsFour = false;
        // Fifth target step, for a target type that is none of 0 to 3: 0x80000 marks 4, and
        // 0x40000 leaves 5 or any other value.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (messageLikeItemViewModel != null) {
                    observableField = messageLikeItemViewModel.observableField;
                }
                updateRegistration(0, observableField);
                if (observableField != null) {
                    entity = observableField.get();
                }
                if (entity != null) {
                    targetTypeBoxed = entity.getTargetType();
                }
                targetType = ViewDataBinding.safeUnbox(targetTypeBoxed);
                targetTypeIsFour = targetType == 4;
                dirtyFlags |= targetTypeIsFour ? 0x80000L : 0x40000L;
        }

        // target text by target type: 0 race video, 1 works, 2 course, 3 comment, 4 attention, 5 fan group
        String targetText = null;
        // Last target fallback: 5 shows the fan group text, and every other leftover value, such
        // as 7, shows the works text.
        if ((dirtyFlags & 0x40000L) != 0) {
                boolean isFanGroup = targetType == 5;
                dirtyFlags |= isFanGroup ? 0x8000L : 0x4000L;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isFanGroup ? 0x200000L : 0x100000L;
            }
                targetText = mboundView5.getResources().getString(isFanGroup ? R.string.message_fan_group : R.string.message_works);
        }
        // The target text is also settled from the deepest step outward. Example: target type 3
        // sets 0x1000, 0x1000000 and 0x400 but not 0x10000, so the fallback is dropped here and
        // the comment-info text is set below. The remaining steps keep it, since their tests fail.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (targetTypeIsFour) {
                targetText = mboundView5.getResources().getString(R.string.message_attention_info);
            }
        } else {
            targetText = null;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (targetTypeIsThree) {
                targetText = mboundView5.getResources().getString(R.string.message_comment_info);
            }
        } else {
            targetText = null;
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (targetTypeIsTwo) {
                targetText = mboundView5.getResources().getString(R.string.message_course);
            }
        } else {
            targetText = null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (targetTypeIsOne) {
                targetText = mboundView5.getResources().getString(R.string.message_works);
            }
        } else {
            targetText = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (targetTypeIsZero) {
                targetText = mboundView5.getResources().getString(R.string.message_race_video);
            }
        } else {
            targetText = null;
        }

        // Views are written only on data-related changes; each image call passes a default mipmap
        // resource along with the URL.
        if ((dirtyFlags & 0xdL) != 0) {
                ViewAdapter.setImageUri(this.ivHead, sourceHeadImg, R.mipmap.ic_default_head);
                TextViewBindingAdapter.setText(this.mboundView4, messageText);
                TextViewBindingAdapter.setText(this.mboundView5, targetText);
                this.mboundView6.setVisibility(coverVisibility);
                ViewAdapter.setImageUri(this.mboundView6, coverUrl, R.mipmap.p_mine_dome);
                TextViewBindingAdapter.setText(this.tvBio, bioText);
                TextViewBindingAdapter.setText(this.tvNick, sourceUsername);
        }
        // The click listener depends on nothing that changes, so it is attached only on a full
        // invalidation, such as the one the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback71);
        }
    }

    /**
     * sourceId is not checked, since this layout registers only the callback with id 1. Nothing
     * happens unless both a listener and a view model are set. onItemClick gets whatever the field
     * holds at click time, which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvevel.app.ui.mine.itemmodel.MessageLikeItemViewModel messageLikeItemViewModel = mMessageLikeItemViewModel;
        me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

        if (onItemListener != null && messageLikeItemViewModel != null) {
            ObservableField<MessageEntity> observableField = messageLikeItemViewModel.observableField;
            if (observableField != null) {
                onItemListener.onItemClick(observableField.get());
            }
        }
    }
}
