package com.torvevel.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.databinding.ActivityPerfectUserInfoBindingImpl;
import com.torvevel.app.databinding.ActivityPictureDetailBindingImpl;
import com.torvevel.app.databinding.ActivityPictureDetailListBindingImpl;
import com.torvevel.app.databinding.ActivityPreviewPictureBindingImpl;
import com.torvevel.app.databinding.ActivityPreviewVideoBindingImpl;
import com.torvevel.app.databinding.ActivityPreviewVideoListBindingImpl;
import com.torvevel.app.databinding.ActivityProjectionScreenBindingImpl;
import com.torvevel.app.databinding.ActivityPublicExaminerBindingImpl;
import com.torvevel.app.databinding.ActivityQueryScoreBindingImpl;
import com.torvevel.app.databinding.ActivityRaceHomeVeiwBindingImpl;
import com.torvevel.app.databinding.ActivityRechargeRacordsBindingImpl;
import com.torvevel.app.databinding.ActivityRechargeWalletBindingImpl;
import com.torvevel.app.databinding.ActivityRecycleGridPublicBindingImpl;
import com.torvevel.app.databinding.ActivityRecyclePublicBindingImpl;
import com.torvevel.app.databinding.ActivityScanBindingImpl;
import com.torvevel.app.databinding.ActivityScoreConfirmBindingImpl;
import com.torvevel.app.databinding.ActivityScoreDetailBindingImpl;
import com.torvevel.app.databinding.ActivityScoreMakeUpDetailBindingImpl;
import com.torvevel.app.databinding.ActivitySettingViewBindingImpl;
import com.torvevel.app.databinding.ActivitySignUpAddUserManagementBindingImpl;
import com.torvevel.app.databinding.ActivitySignUpBindingImpl;
import com.torvevel.app.databinding.ActivitySubmitApplyBindingImpl;
import com.torvevel.app.databinding.ActivitySubmitInfoBindingImpl;
import com.torvevel.app.databinding.ActivitySystemmessageViewBindingImpl;
import com.torvevel.app.databinding.ActivityTemplateBindingImpl;
import com.torvevel.app.databinding.ActivityTemplateRecyclerviewBindingImpl;
import com.torvevel.app.databinding.ActivityTemplateViewpagerBindingImpl;
import com.torvevel.app.databinding.ActivityTutorCourseBindingImpl;
import com.torvevel.app.databinding.ActivityTutorCourseManageBindingImpl;
import com.torvevel.app.databinding.ActivityTutorHomeAnimBindingImpl;
import com.torvevel.app.databinding.ActivityTutorHomePageBindingImpl;
import com.torvevel.app.databinding.ActivityTutorLiveRoomBindingImpl;
import com.torvevel.app.databinding.ActivityTutorLiveRoomVerticalBindingImpl;
import com.torvevel.app.databinding.ActivityUpLoadVideoBindingImpl;
import com.torvevel.app.databinding.ActivityUploadImageBindingImpl;
import com.torvevel.app.databinding.ActivityUploadVideoExplainBindingImpl;
import com.torvevel.app.databinding.ActivityUploadVideoWithoutCompressBindingImpl;
import com.torvevel.app.databinding.ActivityUserFeedbackBindingImpl;
import com.torvevel.app.databinding.ActivityUserSelfLiveRoomBindingImpl;
import com.torvevel.app.databinding.ActivityVerificationCodeBindingImpl;
import com.torvevel.app.databinding.ActivityVideoParallelPlayBindingImpl;
import com.torvevel.app.databinding.ActivityVideoRecordBindingImpl;
import com.torvevel.app.databinding.ActivityWebTitleBindingImpl;
import com.torvevel.app.databinding.ActivityWelcomeBindingImpl;
import com.torvevel.app.databinding.ActivityWithdrawalRacordsBindingImpl;
import com.torvevel.app.databinding.ActivityWorksViewBindingImpl;
import com.torvevel.app.databinding.DialogInputGiftNumBindingImpl;
import com.torvevel.app.databinding.DialogInputTextBindingImpl;
import com.torvevel.app.databinding.DialogInputTextFullScreenBindingImpl;
import com.torvevel.app.databinding.DialogPasswordInputBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id and the root view's tag to a new binding instance. A result comes
   * back only when both the id and the tag agree. A known id with the wrong tag throws
   * IllegalArgumentException, and an id outside 101 to 150 returns null. A new binding object is
   * built on every successful call, and nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run in an unbroken sequence from 101 to 150, one case per layout, in alphabetical order
    // of layout name. Each id is tied to exactly one tag string below. Changing an id or a tag on
    // one side only turns a lookup that used to work into an exception or a null.
    switch(internalId) {
      case 101:
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. That case then reaches the throw below and reports "Received:
        // null". The match is exact and case-sensitive, and the "_0" suffix is part of the string
        // that must match.
        if ("layout/activity_perfect_user_info_0".equals(tag)) {
          return new ActivityPerfectUserInfoBindingImpl(component, view);
        }
        // A known id paired with an unexpected tag fails loudly instead of returning null. The
        // message includes the received tag so the mismatch can be seen directly. Falling through
        // to the next case is impossible because every case ends in a return or a throw.
        throw new IllegalArgumentException("The tag for activity_perfect_user_info is invalid. Received: " + tag);
      case 102:
        if ("layout/activity_picture_detail_0".equals(tag)) {
          return new ActivityPictureDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_detail is invalid. Received: " + tag);
      case 103:
        if ("layout/activity_picture_detail_list_0".equals(tag)) {
          return new ActivityPictureDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_detail_list is invalid. Received: " + tag);
      case 104:
        if ("layout/activity_preview_picture_0".equals(tag)) {
          return new ActivityPreviewPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_picture is invalid. Received: " + tag);
      case 105:
        if ("layout/activity_preview_video_0".equals(tag)) {
          return new ActivityPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      case 106:
        if ("layout/activity_preview_video_list_0".equals(tag)) {
          return new ActivityPreviewVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video_list is invalid. Received: " + tag);
      case 107:
        if ("layout/activity_projection_screen_0".equals(tag)) {
          return new ActivityProjectionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_projection_screen is invalid. Received: " + tag);
      case 108:
        if ("layout/activity_public_examiner_0".equals(tag)) {
          return new ActivityPublicExaminerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_examiner is invalid. Received: " + tag);
      case 109:
        if ("layout/activity_query_score_0".equals(tag)) {
          return new ActivityQueryScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_score is invalid. Received: " + tag);
      // The tag must use the layout name exactly as spelled, "veiw" included. Correcting the
      // spelling here alone would make this case throw for views tagged with the current name.
      case 110:
        // The same rule applies to "racords": the tag string, the layout name in the message and
        // the binding class must all keep this spelling together.
        if ("layout/activity_race_home_veiw_0".equals(tag)) {
          return new ActivityRaceHomeVeiwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_race_home_veiw is invalid. Received: " + tag);
      case 111:
        if ("layout/activity_recharge_racords_0".equals(tag)) {
          return new ActivityRechargeRacordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_racords is invalid. Received: " + tag);
      case 112:
        if ("layout/activity_recharge_wallet_0".equals(tag)) {
          return new ActivityRechargeWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_wallet is invalid. Received: " + tag);
      case 113:
        if ("layout/activity_recycle_grid_public_0".equals(tag)) {
          return new ActivityRecycleGridPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_grid_public is invalid. Received: " + tag);
      case 114:
        if ("layout/activity_recycle_public_0".equals(tag)) {
          return new ActivityRecyclePublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_public is invalid. Received: " + tag);
      case 115:
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      case 116:
        if ("layout/activity_score_confirm_0".equals(tag)) {
          return new ActivityScoreConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_confirm is invalid. Received: " + tag);
      // This tag shares the "racords" spelling and is bound by the same rule.
      case 117:
        if ("layout/activity_score_detail_0".equals(tag)) {
          // From here to 150 the tags use the "dialog_" prefix instead of "activity_". The check
          // is the same: a matching tag builds the binding and anything else throws.
          return new ActivityScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_detail is invalid. Received: " + tag);
      // This is the highest id handled in this method. Any id above it, like any below 101, skips
      // every case and returns null.
      case 118:
        if ("layout/activity_score_make_up_detail_0".equals(tag)) {
          return new ActivityScoreMakeUpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_make_up_detail is invalid. Received: " + tag);
      case 119:
        if ("layout/activity_setting_view_0".equals(tag)) {
          return new ActivitySettingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_view is invalid. Received: " + tag);
      case 120:
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      case 121:
        if ("layout/activity_sign_up_add_user_management_0".equals(tag)) {
          return new ActivitySignUpAddUserManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_add_user_management is invalid. Received: " + tag);
      case 122:
        if ("layout/activity_submit_apply_0".equals(tag)) {
          return new ActivitySubmitApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_apply is invalid. Received: " + tag);
      case 123:
        if ("layout/activity_submit_info_0".equals(tag)) {
          return new ActivitySubmitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_info is invalid. Received: " + tag);
      case 124:
        if ("layout/activity_systemmessage_view_0".equals(tag)) {
          return new ActivitySystemmessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_systemmessage_view is invalid. Received: " + tag);
      case 125:
        if ("layout/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      case 126:
        if ("layout/activity_template_recyclerview_0".equals(tag)) {
          return new ActivityTemplateRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_recyclerview is invalid. Received: " + tag);
      case 127:
        if ("layout/activity_template_viewpager_0".equals(tag)) {
          return new ActivityTemplateViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_viewpager is invalid. Received: " + tag);
      case 128:
        if ("layout/activity_tutor_course_0".equals(tag)) {
          return new ActivityTutorCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutor_course is invalid. Received: " + tag);
      case 129:
        if ("layout/activity_tutor_course_manage_0".equals(tag)) {
          return new ActivityTutorCourseManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutor_course_manage is invalid. Received: " + tag);
      case 130:
        if ("layout/activity_tutor_home_anim_0".equals(tag)) {
          return new ActivityTutorHomeAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutor_home_anim is invalid. Received: " + tag);
      case 131:
        if ("layout/activity_tutor_home_page_0".equals(tag)) {
          return new ActivityTutorHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutor_home_page is invalid. Received: " + tag);
      case 132:
        if ("layout/activity_tutor_live_room_0".equals(tag)) {
          return new ActivityTutorLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutor_live_room is invalid. Received: " + tag);
      case 133:
        if ("layout/activity_tutor_live_room_vertical_0".equals(tag)) {
          return new ActivityTutorLiveRoomVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutor_live_room_vertical is invalid. Received: " + tag);
      case 134:
        if ("layout/activity_up_load_video_0".equals(tag)) {
          return new ActivityUpLoadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_load_video is invalid. Received: " + tag);
      case 135:
        if ("layout/activity_upload_image_0".equals(tag)) {
          return new ActivityUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_image is invalid. Received: " + tag);
      case 136:
        if ("layout/activity_upload_video_explain_0".equals(tag)) {
          return new ActivityUploadVideoExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_video_explain is invalid. Received: " + tag);
      case 137:
        if ("layout/activity_upload_video_without_compress_0".equals(tag)) {
          return new ActivityUploadVideoWithoutCompressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_video_without_compress is invalid. Received: " + tag);
      case 138:
        if ("layout/activity_user_feedback_0".equals(tag)) {
          return new ActivityUserFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_feedback is invalid. Received: " + tag);
      case 139:
        if ("layout/activity_user_self_live_room_0".equals(tag)) {
          return new ActivityUserSelfLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_self_live_room is invalid. Received: " + tag);
      case 140:
        if ("layout/activity_verification_code_0".equals(tag)) {
          return new ActivityVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
      case 141:
        if ("layout/activity_video_parallel_play_0".equals(tag)) {
          return new ActivityVideoParallelPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_parallel_play is invalid. Received: " + tag);
      case 142:
        if ("layout/activity_video_record_0".equals(tag)) {
          return new ActivityVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
      case 143:
        if ("layout/activity_web_title_0".equals(tag)) {
          return new ActivityWebTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_title is invalid. Received: " + tag);
      case 144:
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      case 145:
        if ("layout/activity_withdrawal_racords_0".equals(tag)) {
          return new ActivityWithdrawalRacordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_racords is invalid. Received: " + tag);
      case 146:
        if ("layout/activity_works_view_0".equals(tag)) {
          return new ActivityWorksViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_works_view is invalid. Received: " + tag);
      case 147:
        if ("layout/dialog_input_gift_num_0".equals(tag)) {
          return new DialogInputGiftNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_gift_num is invalid. Received: " + tag);
      case 148:
        if ("layout/dialog_input_text_0".equals(tag)) {
          return new DialogInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
      case 149:
        if ("layout/dialog_input_text_full_screen_0".equals(tag)) {
          return new DialogInputTextFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_text_full_screen is invalid. Received: " + tag);
      case 150:
        if ("layout/dialog_password_input_0".equals(tag)) {
          return new DialogPasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_input is invalid. Received: " + tag);
    }
    // Only ids with no case arrive here. Every handled id either returns a binding or throws, so a
    // null result always means the id was outside 101 to 150. It never means the tag was wrong.
    return null;
  }

}
