/*
 * Full-screen dialog fragment that shows a scene list through MainVenueViewModel. initData gives
 * the view model this fragment, the current scene id and itself as bus listener, and then asks for
 * the list of sceneId. The dialog closes when its root view is tapped or when the bus delivers
 * event code 305.
 */
package com.torvevel.app.weight.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMainVenueBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.viewmodel.MainVenueViewModel;

import me.goldze.mvvmhabit.base.BaseDialogFragment;

public class MainVenueDialog extends BaseDialogFragment<FragmentMainVenueBinding, MainVenueViewModel> implements OnRxBusListener {
    /**
     * Scene whose list is requested in initData; null when the no-argument constructor is used.
     */
    private String sceneId;
    /**
     * Passed to the view model as the selected scene; null with the no-argument constructor.
     */
    private String currentScenId;
    public MainVenueDialog() {
    }
    public MainVenueDialog(String sceneId, String currentScenId) {
        this.sceneId = sceneId;
        this.currentScenId = currentScenId;
    }

    @Override
    public void onResume() {
        // Stretches the dialog window to fill the screen in both directions before the base resume
        // runs.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes( (WindowManager.LayoutParams) layoutParams);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        viewModel.observableSceneId.set(currentScenId);
        // Registers this fragment so onRxBusListener receives the bus events routed through the
        // view model.
        viewModel.initListener(this);
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Called last, after the view model has been given this fragment and the current scene id.
        viewModel.getRaceSceneList(sceneId);

    }


    @Override
    public void onRxBusListener(Object o) {
        // Only event code 305 closes the dialog; every other code is ignored.
        if (((EventCenter) o).getEventCode() == 305) {
            dismiss();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_venue;
    }

    @Override
    public int initVariableId() {
        // Binding variable id handed to the base class for the view model.
        return BR.recyclerModel;
    }
}
