package com.torvevel.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.databinding.ActivityLiveRoomsVerticalBindingImpl;
import com.torvevel.app.databinding.ActivityLoginViewBindingImpl;
import com.torvevel.app.databinding.ActivityMainBindingImpl;
import com.torvevel.app.databinding.ActivityMatchAuthenticationBindingImpl;
import com.torvevel.app.databinding.ActivityMatchBindingImpl;
import com.torvevel.app.databinding.ActivityMatchHomePageBindingImpl;
import com.torvevel.app.databinding.ActivityMatchIntroduceBindingImpl;
import com.torvevel.app.databinding.ActivityMatchMoreBindingImpl;
import com.torvevel.app.databinding.ActivityMatchPictureBindingImpl;
import com.torvevel.app.databinding.ActivityMatchPictureUploadBindingImpl;
import com.torvevel.app.databinding.ActivityMatchRankingBindingImpl;
import com.torvevel.app.databinding.ActivityMatchScheduleBindingImpl;
import com.torvevel.app.databinding.ActivityMatchUserVideoBindingImpl;
import com.torvevel.app.databinding.ActivityMatchVideoBindingImpl;
import com.torvevel.app.databinding.ActivityMatchVideoCommentOtherRecyclerviewBindingImpl;
import com.torvevel.app.databinding.ActivityMatchVideoCommentRecyclerviewBindingImpl;
import com.torvevel.app.databinding.ActivityMechanismSettingBindingImpl;
import com.torvevel.app.databinding.ActivityMediaVideoRecordBindingImpl;
import com.torvevel.app.databinding.ActivityMessageAttentionBindingImpl;
import com.torvevel.app.databinding.ActivityMessageCommentBindingImpl;
import com.torvevel.app.databinding.ActivityMessageDetailBindingImpl;
import com.torvevel.app.databinding.ActivityMessageLikeBindingImpl;
import com.torvevel.app.databinding.ActivityMessageSettingBindingImpl;
import com.torvevel.app.databinding.ActivityMessageSystemBindingImpl;
import com.torvevel.app.databinding.ActivityMessageViewBindingImpl;
import com.torvevel.app.databinding.ActivityMineCollectBindingImpl;
import com.torvevel.app.databinding.ActivityMineMusicCollectBindingImpl;
import com.torvevel.app.databinding.ActivityMineRaceBindingImpl;
import com.torvevel.app.databinding.ActivityMineWorksCheckVideoBindingImpl;
import com.torvevel.app.databinding.ActivityMineWorksVideoBindingImpl;
import com.torvevel.app.databinding.ActivityMineWorksVideoCommentOtherRecyclerviewBindingImpl;
import com.torvevel.app.databinding.ActivityMineWorksVideoCommentRecyclerviewBindingImpl;
import com.torvevel.app.databinding.ActivityMinehomepageViewBindingImpl;
import com.torvevel.app.databinding.ActivityModifyPhoneBindingImpl;
import com.torvevel.app.databinding.ActivityModifyPhoneCodeBindingImpl;
import com.torvevel.app.databinding.ActivityMusicContainerBindingImpl;
import com.torvevel.app.databinding.ActivityMusicManagementBindingImpl;
import com.torvevel.app.databinding.ActivityMyCourseBindingImpl;
import com.torvevel.app.databinding.ActivityNicknameViewBindingImpl;
import com.torvevel.app.databinding.ActivityOpenAccountBindingImpl;
import com.torvevel.app.databinding.ActivityOperateResultBindingImpl;
import com.torvevel.app.databinding.ActivityOperationPicBindingImpl;
import com.torvevel.app.databinding.ActivityOpinionViewBindingImpl;
import com.torvevel.app.databinding.ActivityOrderDetailBindingImpl;
import com.torvevel.app.databinding.ActivityOrganizationAuthBindingImpl;
import com.torvevel.app.databinding.ActivityPasswordSettingBindingImpl;
import com.torvevel.app.databinding.ActivityPayBankBindingImpl;
import com.torvevel.app.databinding.ActivityPayBindingImpl;
import com.torvevel.app.databinding.ActivityPayCenterBindingImpl;
import com.torvevel.app.databinding.ActivityPayResultBindingImpl;

/**
 * Resolves a generated binding class from a numeric layout id plus the tag found on the inflated
 * root view. Both must agree before any binding object is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids 51 to 100 to their generated binding implementations, checking
   * each view's tag and returning null for unknown ids.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Each case ties one id to exactly one layout name. If an id and its tag string name different
    // layouts, every inflation of that layout ends in the exception for that case.
    switch(localizedLayoutId) {
      case 51: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // throwing NullPointerException. An untagged view therefore reaches the throw below with
        // "Received: null".
        if ("layout/activity_live_rooms_vertical_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses one per
          // view.
          return new ActivityLiveRoomsVerticalBindingImpl(bindingComponent, view);
        }
        // A listed id with a non-matching tag throws. An unlisted id returns null at the end.
        // Callers can tell "wrong view for this layout" apart from "id not handled here".
        throw new IllegalArgumentException("The tag for activity_live_rooms_vertical is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_login_view_0".equals(tag)) {
          return new ActivityLoginViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_view is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_match_0".equals(tag)) {
          return new ActivityMatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_match_authentication_0".equals(tag)) {
          return new ActivityMatchAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_authentication is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_match_home_page_0".equals(tag)) {
          return new ActivityMatchHomePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_home_page is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_match_introduce_0".equals(tag)) {
          return new ActivityMatchIntroduceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_introduce is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_match_more_0".equals(tag)) {
          return new ActivityMatchMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_more is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_match_picture_0".equals(tag)) {
          return new ActivityMatchPictureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_picture is invalid. Received: " + tag);
      }
      // The match is an exact string comparison, so near-misses are rejected too. For example, a
      // tag for activity_match_picture (case 59) arriving with id 60 fails, even though it is a
      // prefix of the expected name.
      case 60: {
        if ("layout/activity_match_picture_upload_0".equals(tag)) {
          return new ActivityMatchPictureUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_picture_upload is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_match_ranking_0".equals(tag)) {
          return new ActivityMatchRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_ranking is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_match_schedule_0".equals(tag)) {
          return new ActivityMatchScheduleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_schedule is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_match_user_video_0".equals(tag)) {
          return new ActivityMatchUserVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_user_video is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_match_video_0".equals(tag)) {
          return new ActivityMatchVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_video is invalid. Received: " + tag);
      }
      // Cases 65 and 66 differ only by "_other" in the tag. Copying one case to add the other must
      // change both the tag literal and the constructed class.
      case 65: {
        if ("layout/activity_match_video_comment_other_recyclerview_0".equals(tag)) {
          return new ActivityMatchVideoCommentOtherRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_video_comment_other_recyclerview is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_match_video_comment_recyclerview_0".equals(tag)) {
          return new ActivityMatchVideoCommentRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_video_comment_recyclerview is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_mechanism_setting_0".equals(tag)) {
          return new ActivityMechanismSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mechanism_setting is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_media_video_record_0".equals(tag)) {
          return new ActivityMediaVideoRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_video_record is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_message_attention_0".equals(tag)) {
          return new ActivityMessageAttentionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_attention is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_message_comment_0".equals(tag)) {
          return new ActivityMessageCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_comment is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_message_like_0".equals(tag)) {
          return new ActivityMessageLikeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_like is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_message_setting_0".equals(tag)) {
          return new ActivityMessageSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_message_system_0".equals(tag)) {
          return new ActivityMessageSystemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_system is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_message_view_0".equals(tag)) {
          return new ActivityMessageViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_view is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_mine_collect_0".equals(tag)) {
          return new ActivityMineCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_mine_music_collect_0".equals(tag)) {
          return new ActivityMineMusicCollectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_music_collect is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_mine_race_0".equals(tag)) {
          return new ActivityMineRaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_race is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_mine_works_check_video_0".equals(tag)) {
          return new ActivityMineWorksCheckVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_works_check_video is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_mine_works_video_0".equals(tag)) {
          return new ActivityMineWorksVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_works_video is invalid. Received: " + tag);
      }
      // Cases 81 and 82 follow the same "_other" pairing as 65 and 66. The tag literal, the
      // message and the class must all be kept in step.
      case 81: {
        if ("layout/activity_mine_works_video_comment_other_recyclerview_0".equals(tag)) {
          return new ActivityMineWorksVideoCommentOtherRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_works_video_comment_other_recyclerview is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_mine_works_video_comment_recyclerview_0".equals(tag)) {
          return new ActivityMineWorksVideoCommentRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_works_video_comment_recyclerview is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_minehomepage_view_0".equals(tag)) {
          return new ActivityMinehomepageViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_minehomepage_view is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ActivityModifyPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_modify_phone_code_0".equals(tag)) {
          return new ActivityModifyPhoneCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone_code is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_music_container_0".equals(tag)) {
          return new ActivityMusicContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_container is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_music_management_0".equals(tag)) {
          return new ActivityMusicManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_management is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_my_course_0".equals(tag)) {
          return new ActivityMyCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_nickname_view_0".equals(tag)) {
          return new ActivityNicknameViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname_view is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_open_account_0".equals(tag)) {
          return new ActivityOpenAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_account is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_operate_result_0".equals(tag)) {
          return new ActivityOperateResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_operate_result is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_operation_pic_0".equals(tag)) {
          return new ActivityOperationPicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_pic is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_opinion_view_0".equals(tag)) {
          return new ActivityOpinionViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion_view is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_organization_auth_0".equals(tag)) {
          return new ActivityOrganizationAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_organization_auth is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_password_setting_0".equals(tag)) {
          return new ActivityPasswordSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
      }
      case 97: {
        // "activity_pay" is listed before "activity_pay_bank" and "activity_pay_center".
        // Throughout this method the ids rise in the same order as the layout names.
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_pay_bank_0".equals(tag)) {
          return new ActivityPayBankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_bank is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_pay_center_0".equals(tag)) {
          return new ActivityPayCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_center is invalid. Received: " + tag);
      }
      case 100: {
        // Every tag accepted in this method ends in "_0". A root view carrying any other suffix
        // for one of these layouts is rejected by the throw.
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
    }
    // The switch has no default, so this is the only exit for ids it does not list. Unlike a bad
    // tag on a listed id, reaching here raises no exception.
    return null;
  }
}
