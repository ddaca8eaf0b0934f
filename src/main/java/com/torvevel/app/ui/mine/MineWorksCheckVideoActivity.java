/*
 * Shows a grid for picking local videos, loaded by MineWorksCheckVideoViewModel once storage read
 * and write permissions are both held. initData sets up the title bar, adapter and item spacing.
 * It then either starts loading directly or requests both permissions, in which case
 * onRequestPermissionsResult starts the load. Bus event 268 closes the screen.
 */
package com.torvevel.app.ui.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMineWorksCheckVideoBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.MineWorksCheckVideoAdapter;
import com.torvevel.app.ui.mine.viewmodel.MineWorksCheckVideoViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.utils.ResourcesUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineWorksCheckVideoActivity extends BaseAppActivity<ActivityMineWorksCheckVideoBinding, MineWorksCheckVideoViewModel> implements OnRxBusListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_works_check_video;
    }

    @Override
    public int initVariableId() {
        return BR.mineWorksCheckVideoViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));

        binding.title.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        viewModel.initListener(this);

        MineWorksCheckVideoAdapter adapter = new MineWorksCheckVideoAdapter(this);
        binding.rv.setAdapter(adapter);
        // Each item gets 2dp on all four sides, converted to pixels for this screen. Neighbouring
        // items therefore sit 4dp apart and 2dp from the list edge.
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
                outRect.set(DensityUtil.dip2px(MineWorksCheckVideoActivity.this, 2),
                        DensityUtil.dip2px(MineWorksCheckVideoActivity.this, 2)
                        , DensityUtil.dip2px(MineWorksCheckVideoActivity.this, 2)
                        , DensityUtil.dip2px(MineWorksCheckVideoActivity.this, 2)
                );
            }
        });


        // If either permission is missing, both are requested and the load waits for the result
        // callback.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请读写权限
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE}, 1002);
        } else {
            viewModel.initLoadVideo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1002) {
            // Loads only when exactly two results came back and both are granted. Denying either,
            // or an empty result from a cancelled request, shows a toast asking for permission
            // instead.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                viewModel.initLoadVideo();
            } else {
                ToastUtils.showShort("请授权后再进行视频选择");
            }
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        // Only code 268 is handled; any other event code is ignored.
        switch (((EventCenter) o).getEventCode()) {
            case 268:
                finish();
                break;
        }
    }
}
