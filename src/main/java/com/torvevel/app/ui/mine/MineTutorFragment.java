/*
 * Drives the profile tab: a four-column function grid, user info, and a sign-in progress bar fed
 * by MineTutorFragmentModel. Data loads lazily: loadDataInfo fetches the menu and the sign-in
 * points, and onResume refetches user info every time. onPause clears the inherited init flag
 * while the menu or points are still missing. Bus events reload whatever is absent. callBack
 * receives both the points list and a sign-in result, filling the progress bar and opening at most
 * one sign-in dialog at a time.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.databinding.FragmentMineTutorViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.MineRvAdapter;
import com.torvevel.app.ui.mine.entry.IntegralEntity;
import com.torvevel.app.ui.mine.entry.IntegralListInfoEntity;
import com.torvevel.app.ui.mine.entry.UserSignEntity;
import com.torvevel.app.ui.mine.viewmodel.MineTutorFragmentModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.dialog.SignDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.ResourcesUtils;

public class MineTutorFragment extends BaseLazyFragment<FragmentMineTutorViewBinding, MineTutorFragmentModel> implements OnRxBusListener, OnNetSuccessCallBack {

    /**
     * Held weakly so the fragment does not keep a closed dialog alive. It is only read to check
     * whether the last dialog is still showing.
     */
    private WeakReference<SignDialog> signDialogWeakReference;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_tutor_view;
    }


    @Override
    public int initVariableId() {
        return BR.mineFragmentModel;
    }


    /**
     * Parallel label lists for the progress bar, rebuilt together in callBack. list holds day
     * labels such as "7天" and list2 the matching "+points" text, and list.size() bounds the
     * selected index.
     */
    List<String> list = new ArrayList<>();
    List<String> list2 = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(getActivity(), ResourcesUtils.getColor(getContext(), R.color.tool_bar_color));
        binding.rvItemFunction.setAdapter(new MineRvAdapter());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        binding.rvItemFunction.setLayoutManager(manager);

        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);

        binding.tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in is only requested while isSignField holds 0; any other value makes the
                // tap do nothing.
                if (viewModel.isSignField.get() == 0) {
                    viewModel.userSign(MineTutorFragment.this);
                }
            }
        });

    }


    @Override
    public void loadDataInfo() {
        super.loadDataInfo();
        initLoadMineInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the menu is empty or the points have not arrived, the inherited mIsInitData flag is
        // reset so the fragment is no longer recorded as initialised.
        if (viewModel.rvItemList.size() == 0 || viewModel.integerObservableField.get() == null) {
            mIsInitData = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getUserMsg();

    }

    /**
     * 首次进入加载数据
     */
    public void initLoadMineInfo() {
        viewModel.getCommonFunctions();
        viewModel.integralListAndInfo(this);
    }

    @Override
    public void onRxBusListener(Object o) {
        switch (((EventCenter) o).getEventCode()) {
            case 999:
                // Each missing piece is checked on its own, so data already loaded is not fetched
                // again.
                if (viewModel.userEntityObservableField.get() == null) {
                    //重新加载个人信息
                    viewModel.getUserMsg();
                }
                if (viewModel.rvItemList.size() == 0) {
                    //重新加载菜单
                    viewModel.getCommonFunctions();
                }
                if (viewModel.integerObservableField.get() == null) {
                    //重新加载积分
                    viewModel.integralListAndInfo(this);
                }


                break;
            // Code 190 refetches user info unconditionally, unlike the checks under 999.
            case 190:
                //重新加载数据
                viewModel.getUserMsg();
                break;
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void callBack(Object o) {
        if (o instanceof IntegralListInfoEntity) {
            //积分界面
            IntegralListInfoEntity entity = (IntegralListInfoEntity) o;
            // Both lists are cleared first, so repeated callbacks replace the labels rather than
            // append to them.
            list.clear();
            list2.clear();
            if (entity.getIntegralList() != null && entity.getIntegralList().size() > 0) {
                for (IntegralEntity en : entity.getIntegralList()) {
                    list.add(en.getDays() + "天");
                    list2.add("+" + en.getIntegral());
                }
            }
            binding.pbLevel.setNodeList(list);
            binding.pbLevel.setIntegralList(list2);
            // The sign count is 1-based and clamped to the last node. With 7 nodes, 3 gives index
            // 2 and 10 gives 6. A count of 0 gives -1, and so does any positive count when the
            // list is empty.
            binding.pbLevel.setSelectIndex(entity.getContinuousSign() > list.size() ? list.size() - 1 : entity.getContinuousSign() - 1);
        } else if (o instanceof UserSignEntity) {
            //签到
            UserSignEntity entity = (UserSignEntity) o;
            // The bar moves to the new day before the dialog check, so it still updates when a
            // dialog is already open.
            binding.pbLevel.setSelectIndex(entity.getDay() > list.size() ? list.size() - 1 : entity.getDay() - 1);
            // Skips opening a second dialog while the previous one is showing. The null checks
            // cover a collected reference and a dialog whose inner Dialog does not exist.
            if (signDialogWeakReference != null && signDialogWeakReference.get() != null && signDialogWeakReference.get().getDialog() != null && signDialogWeakReference.get().getDialog().isShowing()) {
                return;
            }
            // An empty current-points string is shown as "0".
            SignDialog signDialog = new SignDialog(entity.getDay(), TextUtils.isEmpty(entity.getIntegralCurrent()) ? "0" : entity.getIntegralCurrent());
            signDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
            signDialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
            signDialogWeakReference = new WeakReference<>(signDialog);
        }
    }

}
