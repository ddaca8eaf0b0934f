/*
 * Binds filter rows in a data-bound RecyclerView list and adds a tap toggle and a marquee label to
 * each row. After the base binding runs, a tap on the row's root frame flips the entity's check
 * flag. It then asks the adapter to rebind that position, which runs this method again. Checked
 * rows then scroll their label, and unchecked rows cut it off with an ellipsis.
 */
package com.torvevel.app.weight.dialog.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.dialog.entity.FilterEntity;
import com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel;
import com.torvevel.widget.marquee.MarqueeTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class FilterAdapter extends BindingRecyclerViewAdapter {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        // Runs the library binding first so the layout's variable holds this item before the views
        // are adjusted by hand.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (item instanceof FilterItemViewModel) {
            FilterEntity entity = ((FilterItemViewModel) item).observableField.get();
            FrameLayout root = binding.getRoot().findViewById(R.id.root);

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is changed in place on the shared entity, and the rebind of this
                    // position applies the text settings below to the new state.
                    entity.setCheck(!entity.isCheck());
                    notifyItemChanged(position);
                }
            });

            MarqueeTextView text = binding.getRoot().findViewById(R.id.text);
            text.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            // A TextView only runs a marquee while it is selected or focused, so focus, selection
            // and horizontal scrolling all follow the check flag.
            text.setFocusable(entity.isCheck());
            text.setEllipsize(entity.isCheck() ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
            text.setSingleLine();
            text.setFocusableInTouchMode(entity.isCheck());
            text.setHorizontallyScrolling(entity.isCheck());
            text.setSelected(entity.isCheck());
        }
    }
}
