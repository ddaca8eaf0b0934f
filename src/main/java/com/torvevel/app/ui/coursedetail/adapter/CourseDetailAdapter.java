/*
 * Adds wiring after normal binding, but only for CourseStarItemViewModel rows. The edit box is
 * refilled from the item's entity, a new TextWatcher replaces the one saved in the view's tag, and
 * the publish button gets a fresh listener. Every bind of a recycled row repeats all three steps.
 */
package com.torvevel.app.ui.coursedetail.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseStarItemViewModel;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 学员评价列表的适配器。第一条（CourseStarItemViewModel）是评分汇总和“写评价”区域：
 * 输入框的内容写进条目实体的 contentPublish 并显示字数，点“发布”时把条目的 observableField
 * 交给构造时传入的监听（页面再按 scoreClick 和 contentPublish 提交）。其余评价条目按绑定显示。
 */
public class CourseDetailAdapter extends BindingRecyclerViewAdapter {
    // 评价内容最多字数
    private static final int MAX_LENGTH = 200;

    private final OnItemListener onItemListener;

    public CourseDetailAdapter(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (!(item instanceof CourseStarItemViewModel)) {
            return;
        }
        final CourseStarItemViewModel starItem = (CourseStarItemViewModel) item;
        // Can be null; the box then starts empty, and typing only updates the counter.
        final CourseCommentEntity entity = starItem.observableField.get();
        // These lookups assume the star row's layout contains edit, text_num and text_publish; a
        // missing id gives null, and the calls below then fail.
        EditText edit = binding.getRoot().findViewById(R.id.edit);
        final TextView textNum = binding.getRoot().findViewById(R.id.text_num);
        TextView textPublish = binding.getRoot().findViewById(R.id.text_publish);

        // 复用的条目先去掉上次绑定的输入监听，避免写到旧实体
        Object oldWatcher = edit.getTag(R.id.edit);
        if (oldWatcher instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Replaces any earlier filters with a single 200-character limit.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        String content = entity == null || entity.getContentPublish() == null ? "" : entity.getContentPublish();
        // Runs after the old watcher is removed and before the new one is added, so restoring the
        // text fires no watcher and writes nothing back.
        edit.setText(content);
        textNum.setText(content.length() + "/" + MAX_LENGTH);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (entity != null) {
                    entity.setContentPublish(s.toString());
                }
                textNum.setText(s.length() + "/" + MAX_LENGTH);
            }
        };
        edit.addTextChangedListener(watcher);
        // Saved so that the next bind of this view removes it first.
        edit.setTag(R.id.edit, watcher);

        // setOnClickListener replaces the earlier listener, so a recycled row never publishes
        // twice.
        textPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    // Passes the observable field rather than the entity, so the receiver reads
                    // whichever entity the field holds at click time.
                    onItemListener.onItemClick(starItem.observableField);
                }
            }
        });
    }
}
