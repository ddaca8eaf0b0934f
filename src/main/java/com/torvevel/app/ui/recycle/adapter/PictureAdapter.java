/*
 * Binds grid picture rows in a RecyclerView. For each RecycleGridPublicItemViewModel it makes the
 * cell a square sized from the screen width and loads the entity's small image with Glide. On tap
 * it measures the cell's window position and size and passes them, with the adapter position, to
 * the item's clickPic. Items of any other type get only the base binding.
 */
package com.torvevel.app.ui.recycle.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.entity.FaceScanResultEntity;
import com.torvevel.app.ui.recycle.itemmodel.RecycleGridPublicItemViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.lib_video.util.PlayerUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class PictureAdapter extends BindingRecyclerViewAdapter {
    /**
     * Context for the screen-width and dip2px measurements; it is held for as long as the adapter
     * lives.
     */
    private Activity act;

    public PictureAdapter(Activity act) {
        this.act = act;
    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        // The base binding sets the item variable and extras first, so the views found below
        // already carry the item's data bindings.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (item instanceof RecycleGridPublicItemViewModel) {
            RecycleGridPublicItemViewModel data = ((RecycleGridPublicItemViewModel) item);
            FaceScanResultEntity entity = ((RecycleGridPublicItemViewModel) item).observableField.get();
            RoundImageView live_pic = binding.getRoot().findViewById(R.id.live_pic);
            // The placeholder is set before the asynchronous Glide load, so a recycled cell does
            // not keep showing the previous item's picture until the new image arrives.
            live_pic.setImageResource(R.mipmap.p_mine_dome);
            LinearLayout root = binding.getRoot().findViewById(R.id.root);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Computes the cell's centre in window coordinates, then shifts y up by
                    // dip2px(40) plus dip2px(44). For example, a 400x400 cell at (100, 300) gives
                    // a centre of (300, 500) before that shift.
                    int[] locations = new int[2];
                    root.getLocationInWindow(locations);
                    locations[0] = locations[0] + root.getMeasuredWidth() / 2;
                    locations[1] = locations[1] + root.getMeasuredHeight() / 2;
                    locations[1] = locations[1] - DensityUtil.dip2px(act, 40) - DensityUtil.dip2px(act, 44);
                    int[] size = new int[2];
                    size[0] = root.getMeasuredWidth();
                    size[1] = root.getMeasuredHeight();
                    data.clickPic(position, size, locations);
                }
            });
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) live_pic.getLayoutParams();
            ViewGroup.LayoutParams layoutParamsRoot = root.getLayoutParams();
            // Two cells fit per row: half the screen width minus dip2px(15). With a 1080 px width
            // and dip2px returning 45, the cell is 495 px square, applied to both the image and
            // the root.
            int size = PlayerUtils.getScreenWidth(act, false) / 2 - DensityUtil.dip2px(act, 15);
            layoutParams.height = size;
            layoutParams.width = size;
            layoutParamsRoot.height = size;
            layoutParamsRoot.width = size;
            live_pic.setLayoutParams(layoutParams);
            root.setLayoutParams(layoutParamsRoot);
            Glide.with(BaseApplication.getInstance()).load(entity.getSmallUrl()).into(live_pic);
        }
    }
}
