package com.torvevel.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.databinding.ActivityAboutAppBindingImpl;
import com.torvevel.app.databinding.ActivityActivityRegistrationBindingImpl;
import com.torvevel.app.databinding.ActivityAdvertiseBindingImpl;
import com.torvevel.app.databinding.ActivityAgreementAppBindingImpl;
import com.torvevel.app.databinding.ActivityApplyInfoBindingImpl;
import com.torvevel.app.databinding.ActivityApplyWithdrawalBindingImpl;
import com.torvevel.app.databinding.ActivityAuthenticationRealNameBindingImpl;
import com.torvevel.app.databinding.ActivityAutographViewBindingImpl;
import com.torvevel.app.databinding.ActivityBindphoneViewBindingImpl;
import com.torvevel.app.databinding.ActivityCheckPictureBindingImpl;
import com.torvevel.app.databinding.ActivityCodeViewBindingImpl;
import com.torvevel.app.databinding.ActivityCoinPurseBindingImpl;
import com.torvevel.app.databinding.ActivityCoinPurseEmptyBindingImpl;
import com.torvevel.app.databinding.ActivityCoinPurseOrderBindingImpl;
import com.torvevel.app.databinding.ActivityContestantManagementBindingImpl;
import com.torvevel.app.databinding.ActivityCourseDetailBindingImpl;
import com.torvevel.app.databinding.ActivityCourseDetailVerticalBindingImpl;
import com.torvevel.app.databinding.ActivityCourseDetailsBindingImpl;
import com.torvevel.app.databinding.ActivityCourseDetailsVerticalBindingImpl;
import com.torvevel.app.databinding.ActivityCourseHomeListBindingImpl;
import com.torvevel.app.databinding.ActivityCourseHomeVeiwBindingImpl;
import com.torvevel.app.databinding.ActivityCourseOrderBindingImpl;
import com.torvevel.app.databinding.ActivityEditMineBindingImpl;
import com.torvevel.app.databinding.ActivityEditPublishVideoBindingImpl;
import com.torvevel.app.databinding.ActivityEvaluationVideoScoreBindingImpl;
import com.torvevel.app.databinding.ActivityFanGroupCommentBindingImpl;
import com.torvevel.app.databinding.ActivityFanGroupEditBindingImpl;
import com.torvevel.app.databinding.ActivityFansandfollowViewBindingImpl;
import com.torvevel.app.databinding.ActivityGlobalSearchBindingImpl;
import com.torvevel.app.databinding.ActivityGradeCardBindingImpl;
import com.torvevel.app.databinding.ActivityGradeCardDetailBindingImpl;
import com.torvevel.app.databinding.ActivityGradeCardVipApplyDetailBindingImpl;
import com.torvevel.app.databinding.ActivityGradeCardVipApplyResultBindingImpl;
import com.torvevel.app.databinding.ActivityGradeGroupBindingImpl;
import com.torvevel.app.databinding.ActivityGradePayOrderBindingImpl;
import com.torvevel.app.databinding.ActivityGroupSearchCheckBindingImpl;
import com.torvevel.app.databinding.ActivityHomeVeiwBindingImpl;
import com.torvevel.app.databinding.ActivityInfosettingViewBindingImpl;
import com.torvevel.app.databinding.ActivityItemHeaderPublicBindingImpl;
import com.torvevel.app.databinding.ActivityJoinActivitiesBindingImpl;
import com.torvevel.app.databinding.ActivityLiveChatRecyclerviewBindingImpl;
import com.torvevel.app.databinding.ActivityLiveCommentRecyclerviewBindingImpl;
import com.torvevel.app.databinding.ActivityLiveConferenceBindingImpl;
import com.torvevel.app.databinding.ActivityLiveRaceOfflineBindingImpl;
import com.torvevel.app.databinding.ActivityLiveRaceRoomBindingImpl;
import com.torvevel.app.databinding.ActivityLiveRoomBindingImpl;
import com.torvevel.app.databinding.ActivityLiveRoomByThirdBindingImpl;
import com.torvevel.app.databinding.ActivityLiveRoomVerticalBindingImpl;
import com.torvevel.app.databinding.ActivityLiveRoomVerticalByThirdBindingImpl;
import com.torvevel.app.databinding.ActivityLiveRoomsBindingImpl;

/**
 * Binding mapper for the activity layouts listed here. Each layout has a fixed internal id, a tag
 * string on its root view and a binding class. All three must stay in step, because the pairing
 * exists only in the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 1..50 to their binding classes after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 1 to 50 each get one case. Any other id, including 0 and negatives, skips the switch and
    // reaches the null return below. Every case either returns a new binding or throws, so no case
    // falls through to the next. The component is passed unchanged to each constructor.
    switch(internalId) {
      case  1: {
        // Calling equals on the literal rather than on tag means a null tag does not raise
        // NullPointerException; it is simply unequal and the case throws IllegalArgumentException.
        // Since tag is an Object, a tag that is not a String never matches. The match is exact and
        // case-sensitive, including the "layout/" prefix and the "_0" suffix.
        if ("layout/activity_about_app_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached, so two calls with
          // the same view return two distinct bindings.
          return new ActivityAboutAppBindingImpl(component, view);
        }
        // The received tag goes into the message so a mismatch shows which layout the view came
        // from, for example "Received: layout/activity_advertise_0". A null tag prints as
        // "Received: null".
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      case  2: {
        // The doubled "activity_activity" is part of the layout name and must stay in the tag.
        // Shortening it here alone would make every inflation of this layout throw.
        if ("layout/activity_activity_registration_0".equals(tag)) {
          return new ActivityActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_registration is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_advertise_0".equals(tag)) {
          return new ActivityAdvertiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertise is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_agreement_app_0".equals(tag)) {
          return new ActivityAgreementAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement_app is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_apply_info_0".equals(tag)) {
          return new ActivityApplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_info is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_apply_withdrawal_0".equals(tag)) {
          return new ActivityApplyWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_withdrawal is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_authentication_real_name_0".equals(tag)) {
          return new ActivityAuthenticationRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_real_name is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_autograph_view_0".equals(tag)) {
          return new ActivityAutographViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_autograph_view is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_bindphone_view_0".equals(tag)) {
          return new ActivityBindphoneViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindphone_view is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_check_picture_0".equals(tag)) {
          return new ActivityCheckPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_picture is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_code_view_0".equals(tag)) {
          return new ActivityCodeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code_view is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_coin_purse_0".equals(tag)) {
          return new ActivityCoinPurseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_purse is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_coin_purse_empty_0".equals(tag)) {
          return new ActivityCoinPurseEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_purse_empty is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_coin_purse_order_0".equals(tag)) {
          return new ActivityCoinPurseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_purse_order is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_contestant_management_0".equals(tag)) {
          return new ActivityContestantManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contestant_management is invalid. Received: " + tag);
      }
      case  16: {
        // Ids 16 to 19 differ only by "detail" versus "details" and an optional "_vertical".
        // Because the comparison is exact, id 16 with the tag "layout/activity_course_details_0"
        // throws, even though the same tag is accepted under id 18.
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_course_detail_vertical_0".equals(tag)) {
          return new ActivityCourseDetailVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail_vertical is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_course_details_0".equals(tag)) {
          return new ActivityCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_course_details_vertical_0".equals(tag)) {
          return new ActivityCourseDetailsVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_details_vertical is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_course_home_list_0".equals(tag)) {
          return new ActivityCourseHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_home_list is invalid. Received: " + tag);
      }
      case  21: {
        // "veiw" must match the layout's name as spelled. Correcting the spelling in this string
        // without renaming the layout makes id 21 reject its own views. The same holds for id 37.
        if ("layout/activity_course_home_veiw_0".equals(tag)) {
          return new ActivityCourseHomeVeiwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_home_veiw is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_course_order_0".equals(tag)) {
          return new ActivityCourseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_order is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_edit_mine_0".equals(tag)) {
          return new ActivityEditMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mine is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_edit_publish_video_0".equals(tag)) {
          return new ActivityEditPublishVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_publish_video is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_evaluation_video_score_0".equals(tag)) {
          return new ActivityEvaluationVideoScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluation_video_score is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_fan_group_comment_0".equals(tag)) {
          return new ActivityFanGroupCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fan_group_comment is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_fan_group_edit_0".equals(tag)) {
          return new ActivityFanGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fan_group_edit is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_fansandfollow_view_0".equals(tag)) {
          return new ActivityFansandfollowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fansandfollow_view is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_global_search_0".equals(tag)) {
          return new ActivityGlobalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_search is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_grade_card_0".equals(tag)) {
          return new ActivityGradeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_card is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_grade_card_detail_0".equals(tag)) {
          return new ActivityGradeCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_card_detail is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_grade_card_vip_apply_detail_0".equals(tag)) {
          return new ActivityGradeCardVipApplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_card_vip_apply_detail is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_grade_card_vip_apply_result_0".equals(tag)) {
          return new ActivityGradeCardVipApplyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_card_vip_apply_result is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_grade_group_0".equals(tag)) {
          return new ActivityGradeGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_group is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_grade_pay_order_0".equals(tag)) {
          return new ActivityGradePayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_pay_order is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_group_search_check_0".equals(tag)) {
          return new ActivityGroupSearchCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_search_check is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_home_veiw_0".equals(tag)) {
          return new ActivityHomeVeiwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_veiw is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_infosetting_view_0".equals(tag)) {
          return new ActivityInfosettingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_infosetting_view is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_item_header_public_0".equals(tag)) {
          return new ActivityItemHeaderPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_header_public is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_join_activities_0".equals(tag)) {
          return new ActivityJoinActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_activities is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_live_chat_recyclerview_0".equals(tag)) {
          return new ActivityLiveChatRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_chat_recyclerview is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_live_comment_recyclerview_0".equals(tag)) {
          return new ActivityLiveCommentRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_comment_recyclerview is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_live_conference_0".equals(tag)) {
          return new ActivityLiveConferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_conference is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_live_race_offline_0".equals(tag)) {
          return new ActivityLiveRaceOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_race_offline is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_live_race_room_0".equals(tag)) {
          return new ActivityLiveRaceRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_race_room is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_live_room_0".equals(tag)) {
          return new ActivityLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
      }
      case  47: {
        // Ids 46 to 50 are five separate room layouts. The "_by_third" and "_vertical" variants
        // each need their own case, tag and binding class, and a view from one variant is rejected
        // by the others.
        if ("layout/activity_live_room_by_third_0".equals(tag)) {
          return new ActivityLiveRoomByThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room_by_third is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_live_room_vertical_0".equals(tag)) {
          return new ActivityLiveRoomVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room_vertical is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_live_room_vertical_by_third_0".equals(tag)) {
          return new ActivityLiveRoomVerticalByThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room_vertical_by_third is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_live_rooms_0".equals(tag)) {
          return new ActivityLiveRoomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_rooms is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above. Null signals that this method produced no binding,
    // so callers have to check for it rather than assume a binding comes back.
    return null;
  }

}
