/*
 * Backs one picture inside a fan-group post's image grid. It is created by the multi-picture row
 * view models, one per comma-separated URL, and opens a full preview of its URL when tapped. The
 * Context comes from the parent list view model's activityObservableField through getActivity.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableField;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.FanGroupViewModel;
import com.torvevel.app.ui.previewpicture.PreviewPictureActivity;
import com.torvevel.lib_transition.TransitionUtils;
import com.torvevel.lib_transition.utils.TransitionHelper;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FanGroupMultiPicChildItemViewModel  extends MultiItemViewModel<FanGroupViewModel> {
  public ObservableField<String> observableField = new ObservableField<>();

  public FanGroupMultiPicChildItemViewModel(FanGroupViewModel viewModel, String item) {
    super(viewModel);
    observableField.set(item);
  }

  /**
   * Puts the single URL under imgUrl for the preview screen.
   */
  public void gotoPreviewPicture(View view) {
    Bundle bundle = new Bundle();
    bundle.putString("imgUrl", observableField.get());
    // On API 21 and above, the tapped view becomes the shared element named share_element_pic for
    // the transition. Older devices fall back to a plain start through the parent view model.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Intent intent = new Intent(viewModel.activityObservableField.get().getActivity(),
        PreviewPictureActivity.class);
      intent.putExtras(bundle);
      TransitionUtils.startShareElementActivity(intent, TransitionHelper
          .createSafeTransitionParticipants(viewModel.activityObservableField.get().getActivity(),
            true,
            new Pair<>(view,
              viewModel.activityObservableField.get().getActivity()
                  .getString(R.string.share_element_pic))), viewModel.activityObservableField.get().getActivity());
    } else {
      viewModel.startActivity(PreviewPictureActivity.class, bundle);
    }
  }

}
