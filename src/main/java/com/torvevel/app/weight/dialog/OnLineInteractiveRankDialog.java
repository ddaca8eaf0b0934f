/*
 * Shows the ranking of one live room in a dialog fragment stretched to fill its window. initData
 * gives the shared ranking view model the host activity, the tutor flag and this fragment as
 * listener, marks it as not full-screen, wires the click targets and only then asks for the
 * ranking of liveRoomId. Taps on close or root dismiss it, while rule stacks the rule dialog for
 * the same room on top and leaves this one open.
 */
package com.torvevel.app.weight.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentOnlineInteractiveRankBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;

public class OnLineInteractiveRankDialog extends BaseDialogFragment<FragmentOnlineInteractiveRankBinding, OnLineInteractiveRankViewModel> implements OnRxBusListener, View.OnClickListener {

    private int liveRoomId;
    private boolean isTutor;

    /**
     * Only this constructor sets the room and tutor flag; the no-arg one, which Android uses when
     * it recreates the fragment, leaves liveRoomId 0 and isTutor false.
     */
    public OnLineInteractiveRankDialog(int courseRoomId, boolean isTutor) {
        this.liveRoomId = courseRoomId;
        this.isTutor = isTutor;
    }

    public OnLineInteractiveRankDialog() {
    }

    @Override
    public void onResume() {
        //自适应宽度
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        // Both dimensions are set to MATCH_PARENT before super.onResume; this relies on
        // getDialog() and its window being non-null.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        viewModel.isTutor.set(isTutor);
        viewModel.initListener(this);
        viewModel.isFullScreen.set(false);
        // rootContent is routed to onClick too, which has no case for its id, so taps on it never
        // reach the dismissing branch.
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.rule.setOnClickListener(this);
        viewModel.getLiveRoomRanking(liveRoomId);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_online_interactive_rank;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void onRxBusListener(Object o) {
        ((EventCenter) o).getEventCode();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.root:
                dismiss();
                break;
            case R.id.rule:
                OnLineInteractiveRuleDialog onLineRankVenueDialog = new OnLineInteractiveRuleDialog(liveRoomId);
                onLineRankVenueDialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                onLineRankVenueDialog.show(getActivity().getSupportFragmentManager(), "dialogOnLineRankVenue");
                break;
        }
    }
}
