/*
 * Binds live-stream comment rows through the data-binding RecyclerView adapter. For
 * LiveCommentItemViewModel items it rewrites the row's item_text as one colored string: the
 * username and a full-width colon in a color picked by user type, followed by the comment content
 * in white. Other item types get only the default binding.
 */
package com.torvevel.app.ijkplayer.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.bean.VideoCommentijkBean;
import com.torvevel.app.ijkplayer.live.itemmodel.LiveCommentItemViewModel;
import com.torvevel.app.ui.mine.entry.UserEntity;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class LiveFullScreenLandSpaceAdapter extends BindingRecyclerViewAdapter {

    UserEntity userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"),UserEntity.class);

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup viewGroup) {
        return super.onCreateBinding(inflater, layoutId, viewGroup);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        // The default binding runs first, so the span text set below replaces whatever the layout
        // itself bound to item_text.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if(item instanceof LiveCommentItemViewModel){
            LiveCommentItemViewModel liveCommentItemViewModel = (LiveCommentItemViewModel) item;
            VideoCommentijkBean commentijkBean = liveCommentItemViewModel.observableField.get();
            // length covers the name plus the full-width colon and marks the boundary between the
            // two spans; for username "Li" and content "hi" it is 3, giving spans 0–3 and 3–5.
            int length = (commentijkBean.getUsername()+"：").length();
            String nameAndComment = commentijkBean.getUsername()+"：" + commentijkBean.getContent();
            SpannableString spannableString = new SpannableString(nameAndComment);
            //用户类型为4时名字为绿字，其他类型为蓝字
            ForegroundColorSpan namefcs = new ForegroundColorSpan(Color.parseColor(commentijkBean.getUserType()==4?"#E0FB10":"#80C1F9"));
            ForegroundColorSpan conmmentfcs = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
            //设置名字颜色
            spannableString.setSpan(namefcs, 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //内容设置为白色字
            spannableString.setSpan(conmmentfcs, length, nameAndComment.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The TextView is looked up on every bind, not taken from generated binding fields, so
            // every layout used for these items needs an item_text view.
            TextView tv = (TextView)binding.getRoot().findViewById(R.id.item_text);
            tv.setText(spannableString);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

}
