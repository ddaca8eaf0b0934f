/*
 * Binds rows for local video files. The thumbnail is loaded by Glide from the file path, and the
 * duration is formatted by `PlayerUtils.stringForTime`. Every item must be a
 * `MineWorksCheckVideoItemViewModel` holding an entity in its observable field.
 */
package com.torvevel.app.ui.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.LocalVideoEntity;
import com.torvevel.app.ui.mine.itemmodel.MineWorksCheckVideoItemViewModel;
import com.torvevel.lib_video.util.PlayerUtils;

import java.io.File;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MineWorksCheckVideoAdapter extends BindingRecyclerViewAdapter {
    private Context context;

    public MineWorksCheckVideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        LocalVideoEntity videoEntity = ((MineWorksCheckVideoItemViewModel) item).observableField.get();
        TextView tv_time = binding.getRoot().findViewById(R.id.duration);
        ImageView thumb = binding.getRoot().findViewById(R.id.thumb);

        // The path is wrapped as a file Uri for Glide, and a null path throws in the `File`
        // constructor. Loading uses the context given to the constructor, not the row view.
        Glide.with(context).load(Uri.fromFile(new File(videoEntity.getPath()))).into(thumb);

        // The duration is narrowed to int before formatting.
        tv_time.setText(PlayerUtils.stringForTime((int) videoEntity.getDuration()));
    }
}
