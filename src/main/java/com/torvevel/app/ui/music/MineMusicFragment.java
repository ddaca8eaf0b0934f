/*
 * Lists the stored user's song sheets and keeps the list up to date from bus events, changing
 * single rows in place except for one code that reloads the whole list. initData reads the user
 * from preferences, requests the user's sheets and registers the bus listener. The add button only
 * posts a new, non-edit SheetEntity on the bus and leaves creating the sheet to whatever handles
 * that code. Each row handler finds its row by sheet id in a linear scan, changes only that row
 * and calls notifyChange so the row redraws.
 */
package com.torvevel.app.ui.music;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMineMusicBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.ui.music.itemmodel.MineMusicItemViewModel;
import com.torvevel.app.ui.music.viewmodel.MineMusicViewModel;
import com.torvevel.app.utils.EventCenter;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MineMusicFragment extends BaseFragment<FragmentMineMusicBinding, MineMusicViewModel> implements View.OnClickListener , OnNetSuccessCallBack, OnRxBusListener {
    /**
     * Parsed in initData and reused by the reload event, so both requests use the same user-id
     * fallback.
     */
    UserEntity userEntity;

    public MineMusicFragment() {

    }

    @Override
    public void initData() {
        super.initData();
        String s = SPUtils.getInstance().getString("user_info");
        userEntity = new Gson().fromJson(s, UserEntity.class);
        // No stored user, or one without an id, requests sheets for user 0.
        viewModel.getUsersMusicTable(userEntity == null || userEntity.getUserId() == null ? 0L : userEntity.getUserId().longValue(),this);
        binding.musicAddSheet.setOnClickListener(this);
        viewModel.initRxListener(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine_music;
    }

    @Override
    public int initVariableId() {
        return BR.mineMusicViewModel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.music_add_sheet:
                SheetEntity sheetEntity = new SheetEntity();
                // A new SheetEntity with edit set to false is posted with code 163.
                sheetEntity.setEdit(false);
                RxBus.getDefault().post(new EventCenter<>(163, sheetEntity));
                break;
            default:
                break;

        }
    }

    @Override
    public void callBack(Object object) {

    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            case 160:
                // The payload is a Long sheet id. The first row with an equal id is removed, and a
                // null id matches a row whose id is null.
                Long id = (Long) eventCenter.getData();
                int index = -1;
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    MineMusicItemViewModel mineMusicItemViewModel = viewModel.observableList.get(i);
                    Long sheetId = mineMusicItemViewModel.observableField.get().getId();
                    // equals rather than == because boxed Long values above 127 are usually
                    // distinct objects, so == could miss a match.
                    if (id == null ? sheetId == null : id.equals(sheetId)) {
                        index = i;
                        break;
                    }
                }
                // With no matching row, index stays -1 and the list is left unchanged.
                if (index >= 0) {
                    viewModel.observableList.remove(viewModel.observableList.get(index));
                }
                break;
            case 228:
                // Reloads every sheet from the view model rather than editing one row.
                viewModel.getUsersMusicTable(userEntity == null || userEntity.getUserId() == null? 0L:userEntity.getUserId().longValue(), this);
                break;
            case 165:
                SheetEntity mine = (SheetEntity) eventCenter.getData();
                // Appends the sheet at the end of the list without a request.
                viewModel.observableList.add(new MineMusicItemViewModel(viewModel,mine));
                break;
            case 164:
                Map map = (Map) eventCenter.getData();
                String string = (String) map.get("id");
                String name = (String) map.get("name");
                // The payload is a Map with String "id" and "name". Nothing changes if either is
                // null or empty. Only the first row with a matching id is renamed.
                if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(name)) {
                    for (int i = 0; i < viewModel.observableList.size(); i++) {
                        MineMusicItemViewModel mineMusicItemViewModel = viewModel.observableList.get(i);
                        SheetEntity sheetEntity = mineMusicItemViewModel.observableField.get();
                        if (string.equals(sheetEntity.getId().toString())) {
                            sheetEntity.setName(name);
                            mineMusicItemViewModel.observableField.notifyChange();
                            break;
                        }
                    }
                }
                break;
            case 227:
                String sheetId = (String) eventCenter.getData();

                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    MineMusicItemViewModel mineMusicItemViewModel = viewModel.observableList.get(i);
                    SheetEntity  sheetEntity = mineMusicItemViewModel.observableField.get();
                    // The payload is an id string parsed with Integer.valueOf and compared by int
                    // value, so "12" matches a Long id 12. That sheet's musicNumber drops by one,
                    // for example from 5 to 4.
                    if (Integer.valueOf(sheetId).intValue() == sheetEntity.getId().intValue()) {
                        sheetEntity.setMusicNumber(sheetEntity.getMusicNumber().intValue() - 1);
                        mineMusicItemViewModel.observableField.notifyChange();
                        break;
                    }


                }
                break;
            case 229:
                Long id1 = (Long) eventCenter.getData();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    MineMusicItemViewModel mineMusicItemViewModel = viewModel.observableList.get(i);
                    SheetEntity  sheetEntity = mineMusicItemViewModel.observableField.get();
                    // The payload is a Long id compared by int value. The matching sheet's
                    // musicNumber goes up by one, for example from 4 to 5.
                    if (id1.intValue() == sheetEntity.getId().intValue()) {
                        sheetEntity.setMusicNumber(sheetEntity.getMusicNumber().intValue() + 1);
                        mineMusicItemViewModel.observableField.notifyChange();
                        break;
                    }


                }
                break;

        }
    }
}
