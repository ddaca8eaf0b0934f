/*
 * Backs one picture in the comment screen's image list, holding its URL and opening a full preview
 * when tapped. The parent comment view model's activityObservableField supplies the Context
 * directly, without a getActivity call.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableField;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.FanGroupCommentViewModel;
import com.torvevel.app.ui.previewpicture.PreviewPictureActivity;
import com.torvevel.lib_transition.TransitionUtils;
import com.torvevel.lib_transition.utils.TransitionHelper;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class FanGroupMultiPicChildCommentItemViewModel  extends MultiItemViewModel<FanGroupCommentViewModel> {
  public ObservableField<String> observableField = new ObservableField<>();

  public FanGroupMultiPicChildCommentItemViewModel(FanGroupCommentViewModel viewModel, String item) {
    super(viewModel);
    observableField.set(item);
  }

  /**
   * Sends the URL under the key imgUrl. On API 21 and above, the tapped view animates into the
   * preview as the shared element named by share_element_pic. Older devices use a plain start
   * through the parent view model. The stored activity must be present before the tap.
   */
  public void gotoPreviewPicture(View view) {
    Bundle bundle = new Bundle();
    bundle.putString("imgUrl", observableField.get());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Intent intent = new Intent(viewModel.activityObservableField.get(),
        PreviewPictureActivity.class);
      intent.putExtras(bundle);
      TransitionUtils.startShareElementActivity(intent, TransitionHelper
          .createSafeTransitionParticipants(viewModel.activityObservableField.get(),
            true,
            new Pair<>(view,
              viewModel.activityObservableField.get()
                  .getString(R.string.share_element_pic))), viewModel.activityObservableField.get());
    } else {
      viewModel.startActivity(PreviewPictureActivity.class, bundle);
    }
  }

}
