/*
 * Extends the binding adapter so that, once the item layout is bound, the image in feedback_up
 * shows the path held by the item's CustomFeedbackEntity. Items of other types, a null entity, or
 * a layout without that view keep only what the binding set.
 */
package com.torvevel.app.ui.mine.adapter;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.CustomFeedbackEntity;
import com.torvevel.app.ui.mine.itemmodel.FanGroupUploadPictureItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.UserFeedbackItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 上传图片格子的适配器，意见反馈（UserFeedbackItemViewModel）和粉丝圈发布（FanGroupUploadPictureItemViewModel）
 * 共用。绑定只处理点击，图片在这里显示：路径为 "add" 的是添加格子，其余按本地路径加载。
 * 页面换图后调用 notifyDataSetChanged 重新显示。
 */
public class FeedbackAdapter extends BindingRecyclerViewAdapter {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        CustomFeedbackEntity entity = null;
        if (item instanceof UserFeedbackItemViewModel) {
            entity = ((UserFeedbackItemViewModel) item).observableField.get();
        } else if (item instanceof FanGroupUploadPictureItemViewModel) {
            entity = ((FanGroupUploadPictureItemViewModel) item).observableField.get();
        }
        ImageView imageView = binding.getRoot().findViewById(R.id.feedback_up);
        if (entity == null || imageView == null) {
            return;
        }
        String addPath = imageView.getResources().getString(R.string.add);
        // A null path is treated like the add marker, so the slot shows the upload icon.
        if (entity.getPath() == null || entity.getPath().equals(addPath)) {
            // 添加格子
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_filter_upload_logo);
        } else {
            // Loading into the same view replaces the request Glide had for its previous item.
            Glide.with(imageView.getContext()).load(entity.getPath()).into(imageView);
        }
    }
}
