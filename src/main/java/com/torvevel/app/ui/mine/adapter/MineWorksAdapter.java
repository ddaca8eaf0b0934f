/*
 * Binding adapter that sets the height of each works row's top area from the video's screen type.
 * A null or 0 screen type gives 221dp, and any other value gives 124dp. Only
 * `TutorWorksItemViewModel` and `WorksItemViewModel` items are resized; other item types keep the
 * layout's own height. The two branches differ only in which view model provides `worksInfo`.
 */
package com.torvevel.app.ui.mine.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.itemmodel.TutorWorksItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.WorksItemViewModel;
import com.torvevel.app.utils.DensityUtil;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MineWorksAdapter extends BindingRecyclerViewAdapter {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        //视频顶部样式
        if (item instanceof TutorWorksItemViewModel) {
            // `worksInfo` must hold an entity by bind time; a null value throws on the screen type
            // read.
            UserWorksVideoEntity videoEntity = ((TutorWorksItemViewModel) item).worksInfo.get();
            RelativeLayout rl_top = binding.getRoot().findViewById(R.id.rl_top);
            // The null test short-circuits before the `== 0` comparison unboxes the value. For
            // example, screen type 1 goes to the 124dp branch.
            if (videoEntity.getScreenType() == null || videoEntity.getScreenType() == 0) {
                //竖屏处理
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(binding.getRoot().getContext(), 221));
                // The params are set on every bind, so a recycled row changes height when the new
                // item's screen type differs.
                rl_top.setLayoutParams(params);
            } else {
                //横屏处理
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(binding.getRoot().getContext(), 124));
                rl_top.setLayoutParams(params);
            }
        } else if (item instanceof WorksItemViewModel) {
            // Same handling as the tutor branch; a null `worksInfo` throws here as well.
            UserWorksVideoEntity videoEntity = ((WorksItemViewModel) item).worksInfo.get();
            RelativeLayout rl_top = binding.getRoot().findViewById(R.id.rl_top);
            if (videoEntity.getScreenType() == null || videoEntity.getScreenType() == 0) {
                //竖屏处理
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(binding.getRoot().getContext(), 221));
                rl_top.setLayoutParams(params);
            } else {
                //横屏处理
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(binding.getRoot().getContext(), 124));
                rl_top.setLayoutParams(params);
            }
        }
    }
}
