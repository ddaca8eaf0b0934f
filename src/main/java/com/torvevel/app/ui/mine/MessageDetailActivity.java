/*
 * Shows one system message handed over by the starting Intent: initData reads a
 * SystemMessageEntity from the extras under the key "SystemMessageEntity", stores it in the view
 * model's observable field for the layout binding, and puts its title in the title bar.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMessageDetailBinding;
import com.torvevel.app.ui.mine.entry.SystemMessageEntity;
import com.torvevel.app.ui.mine.viewmodel.MessageDetailViewModel;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 消息详情
 */
public class MessageDetailActivity extends BaseAppActivity<ActivityMessageDetailBinding, MessageDetailViewModel> {

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent),false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        Bundle bundle = getIntent().getExtras();
        // With no extras, or no entity under that key, the field stays unset and the title bar
        // text is left as it is.
        if (bundle != null){

            SystemMessageEntity systemMessageEntity = (SystemMessageEntity)bundle.get("SystemMessageEntity");
            if (systemMessageEntity != null){
                viewModel.messageEntityObservableField.set(systemMessageEntity);
                // notifyChange makes bound views refresh even if the field already held this same
                // entity, since set alone notifies only when the value changes.
                viewModel.messageEntityObservableField.notifyChange();
                binding.tbTitle.getCenterTextView().setText(viewModel.messageEntityObservableField.get().getTitle());
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_detail;
    }

    @Override
    public int initVariableId() {
        return BR.messageDetailViewModel;
    }
}
