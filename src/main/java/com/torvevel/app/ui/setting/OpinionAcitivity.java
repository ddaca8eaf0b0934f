/*
 * Builds a small menu page with a title bar whose left button finishes the page through the view
 * model. Below it is a RecyclerView whose rows are built in code from the items array, and tapping
 * a row opens the Activity class at the same index in pages. The two arrays run in parallel, so a
 * new entry goes into both at the same position. The adapter counts rows from items alone.
 */
package com.torvevel.app.ui.setting;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityOpinionViewBinding;
import com.torvevel.app.ui.mine.UserFeedbackActivity;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 意见反馈入口（我的 -> 意见反馈），列表项进入填写反馈页
 */
public class OpinionAcitivity extends BaseAppActivity<ActivityOpinionViewBinding, BaseViewModel> {
    // 列表项和对应的页面
    private final String[] items = {"意见反馈"};
    /**
     * Must be at least as long as items, or tapping a row with no matching page throws
     * ArrayIndexOutOfBoundsException.
     */
    private final Class<?>[] pages = {UserFeedbackActivity.class};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_opinion_view;
    }

    @Override
    public int initVariableId() {
        return BR.opinionModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        binding.tbTitle.setTitle("意见反馈");
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                // Each row is a plain TextView built in code, 50dp high with 15dp side padding
                // converted to pixels by DensityUtil, so no item layout file is used.
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(parent.getContext(), 50)));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(DensityUtil.dip2px(parent.getContext(), 15), 0, DensityUtil.dip2px(parent.getContext(), 15), 0);
                // The unit COMPLEX_UNIT_SP makes the size 15 follow the user's font-size setting.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(getResources().getColor(R.color.white));
                // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass is
                // created here.
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView).setText(items[position]);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time. items is fixed, so rows never
                        // move and the index stays valid.
                        startActivity(pages[position]);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.length;
            }
        });
    }
}
