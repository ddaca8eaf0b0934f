package com.torvevel.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.databinding.FragmentAddUserBindingImpl;
import com.torvevel.app.databinding.FragmentApplyCardBindingImpl;
import com.torvevel.app.databinding.FragmentApplyListBindingImpl;
import com.torvevel.app.databinding.FragmentApplyVipBindingImpl;
import com.torvevel.app.databinding.FragmentBuyVoteDialogBindingImpl;
import com.torvevel.app.databinding.FragmentCollectCourseBindingImpl;
import com.torvevel.app.databinding.FragmentCollectRaceBindingImpl;
import com.torvevel.app.databinding.FragmentCourseCatalogueBindingImpl;
import com.torvevel.app.databinding.FragmentCourseDefinitionBindingImpl;
import com.torvevel.app.databinding.FragmentCourseIntroduceBindingImpl;
import com.torvevel.app.databinding.FragmentCourseNumberBindingImpl;
import com.torvevel.app.databinding.FragmentCourseSpeedBindingImpl;
import com.torvevel.app.databinding.FragmentEvaluationVideoScoreBindingImpl;
import com.torvevel.app.databinding.FragmentExamTypeBindingImpl;
import com.torvevel.app.databinding.FragmentFanGroupBindingImpl;
import com.torvevel.app.databinding.FragmentFansViewBindingImpl;
import com.torvevel.app.databinding.FragmentFastPayCenterDialogBindingImpl;
import com.torvevel.app.databinding.FragmentFastPayDialogBindingImpl;
import com.torvevel.app.databinding.FragmentFilterDialogBindingImpl;
import com.torvevel.app.databinding.FragmentGlobalSearchResultBindingImpl;
import com.torvevel.app.databinding.FragmentGradeGroupRecyclerviewBindingImpl;
import com.torvevel.app.databinding.FragmentHomeTabSelectedBindingImpl;
import com.torvevel.app.databinding.FragmentIntroduceBindingImpl;
import com.torvevel.app.databinding.FragmentIntroduceHtmlBindingImpl;
import com.torvevel.app.databinding.FragmentLiveConferenceCommentBindingImpl;
import com.torvevel.app.databinding.FragmentLiveConferenceParticipantsBindingImpl;
import com.torvevel.app.databinding.FragmentLiveConferencePeopleBindingImpl;
import com.torvevel.app.databinding.FragmentLiveGiftBindingImpl;
import com.torvevel.app.databinding.FragmentLiveGiftInfoBindingImpl;
import com.torvevel.app.databinding.FragmentLiveGiftInfoFullScreenBindingImpl;
import com.torvevel.app.databinding.FragmentLiveMoreFunctionBindingImpl;
import com.torvevel.app.databinding.FragmentLiveOfflineBackVideoBindingImpl;
import com.torvevel.app.databinding.FragmentLivePictureBindingImpl;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineAlbumBindingImpl;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineBackBindingImpl;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineIntroduceBindingImpl;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineLligenceFilterBindingImpl;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineMainVenueBindingImpl;
import com.torvevel.app.databinding.FragmentLiveRaceOfflineScheduleBindingImpl;
import com.torvevel.app.databinding.FragmentLoadingBindingImpl;
import com.torvevel.app.databinding.FragmentLoadingResultBindingImpl;
import com.torvevel.app.databinding.FragmentMainVenueBindingImpl;
import com.torvevel.app.databinding.FragmentMatchManagementBindingImpl;
import com.torvevel.app.databinding.FragmentMatchPkBindingImpl;
import com.torvevel.app.databinding.FragmentMemoryApplyBindingImpl;
import com.torvevel.app.databinding.FragmentMineMatchViewBindingImpl;
import com.torvevel.app.databinding.FragmentMineMusicBindingImpl;
import com.torvevel.app.databinding.FragmentMineMusicDetailBindingImpl;
import com.torvevel.app.databinding.FragmentMineTutorViewBindingImpl;
import com.torvevel.app.databinding.FragmentMineViewBindingImpl;

/**
 * Maps a layout id plus the root view's tag to the generated binding class for that layout. This
 * part covers only the fragment layouts numbered 151 to 200, and every lookup builds a fresh
 * binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * For layout ids 151 to 200, checks the layout tag and creates the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ends in a return or a throw, so control never falls into the next case. An id with
    // no case here leaves the switch and reaches the null return below.
    switch (internalId) {
      // Each case ties one number to one tag literal and one binding class. If only one of the
      // three is changed, views of that layout either throw below or are no longer matched at all.
      case 151: {
        // The tag must match exactly, including the "layout/" prefix and the "_0" suffix, so a tag
        // with any other suffix is refused. Calling equals on the literal means a null tag gives
        // false rather than a NullPointerException, and ends in the exception with "Received:
        // null".
        if ("layout/fragment_add_user_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached here, so two calls with the
          // same view return two distinct objects.
          return new FragmentAddUserBindingImpl(component, view);
        }
        // A view passed with this id but carrying a different tag is refused rather than bound to
        // the wrong class. The message carries the received tag so the mismatch can be traced.
        throw new java.lang.IllegalArgumentException("The tag for fragment_add_user is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_apply_card_0".equals(tag)) {
          return new FragmentApplyCardBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_apply_card is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_apply_list_0".equals(tag)) {
          return new FragmentApplyListBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_apply_list is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_apply_vip_0".equals(tag)) {
          return new FragmentApplyVipBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_apply_vip is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_buy_vote_dialog_0".equals(tag)) {
          return new FragmentBuyVoteDialogBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_buy_vote_dialog is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_collect_course_0".equals(tag)) {
          return new FragmentCollectCourseBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_collect_course is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_collect_race_0".equals(tag)) {
          return new FragmentCollectRaceBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_collect_race is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_course_catalogue_0".equals(tag)) {
          return new FragmentCourseCatalogueBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_course_catalogue is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_course_definition_0".equals(tag)) {
          return new FragmentCourseDefinitionBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_course_definition is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_course_introduce_0".equals(tag)) {
          return new FragmentCourseIntroduceBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_course_introduce is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_course_number_0".equals(tag)) {
          return new FragmentCourseNumberBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_course_number is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_course_speed_0".equals(tag)) {
          return new FragmentCourseSpeedBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_course_speed is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_evaluation_video_score_0".equals(tag)) {
          return new FragmentEvaluationVideoScoreBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_evaluation_video_score is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_exam_type_0".equals(tag)) {
          return new FragmentExamTypeBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_exam_type is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_fan_group_0".equals(tag)) {
          return new FragmentFanGroupBindingImpl(component, view);
        }
        // Ids are contiguous, so this method holds exactly fifty cases, one per number from 151 to
        // 200. A number removed from the middle would make its layout return null instead of
        // throwing.
        throw new java.lang.IllegalArgumentException("The tag for fragment_fan_group is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_fans_view_0".equals(tag)) {
          return new FragmentFansViewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_fans_view is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_fast_pay_center_dialog_0".equals(tag)) {
          return new FragmentFastPayCenterDialogBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_fast_pay_center_dialog is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_fast_pay_dialog_0".equals(tag)) {
          return new FragmentFastPayDialogBindingImpl(component, view);
        }
        // Because the match is exact, "layout/fragment_introduce_0" does not accept the tag of
        // fragment_introduce_html under case 174, and neither case accepts the other's tag.
        throw new java.lang.IllegalArgumentException("The tag for fragment_fast_pay_dialog is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_filter_dialog_0".equals(tag)) {
          return new FragmentFilterDialogBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_filter_dialog is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_global_search_result_0".equals(tag)) {
          return new FragmentGlobalSearchResultBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_global_search_result is invalid. Received: " + tag);
      }
      // The layout name keeps the spelling "lligence". The tag literal, the message and the
      // binding class all use it alike, and any one changed alone makes matching views throw.
      case 171: {
        if ("layout/fragment_grade_group_recyclerview_0".equals(tag)) {
          return new FragmentGradeGroupRecyclerviewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_grade_group_recyclerview is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_home_tab_selected_0".equals(tag)) {
          return new FragmentHomeTabSelectedBindingImpl(component, view);
        }
        // fragment_mine_music and fragment_mine_music_detail (198) are told apart the same way, by
        // exact tag under their own ids, not by prefix.
        throw new java.lang.IllegalArgumentException("The tag for fragment_home_tab_selected is invalid. Received: " + tag);
      }
      case 173: {
        // This is the upper bound of the range handled here. A layout numbered above 200 has no
        // case in this method and gets the null return.
        if ("layout/fragment_introduce_0".equals(tag)) {
          return new FragmentIntroduceBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_introduce_html_0".equals(tag)) {
          return new FragmentIntroduceHtmlBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_introduce_html is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_live_conference_comment_0".equals(tag)) {
          return new FragmentLiveConferenceCommentBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_conference_comment is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_live_conference_participants_0".equals(tag)) {
          return new FragmentLiveConferenceParticipantsBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_conference_participants is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_live_conference_people_0".equals(tag)) {
          return new FragmentLiveConferencePeopleBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_conference_people is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_live_gift_0".equals(tag)) {
          return new FragmentLiveGiftBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_gift is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_live_gift_info_0".equals(tag)) {
          return new FragmentLiveGiftInfoBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_gift_info is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_live_gift_info_full_screen_0".equals(tag)) {
          return new FragmentLiveGiftInfoFullScreenBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_gift_info_full_screen is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_live_more_function_0".equals(tag)) {
          return new FragmentLiveMoreFunctionBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_more_function is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_live_offline_back_video_0".equals(tag)) {
          return new FragmentLiveOfflineBackVideoBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_offline_back_video is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_live_picture_0".equals(tag)) {
          return new FragmentLivePictureBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_picture is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_live_race_offline_album_0".equals(tag)) {
          return new FragmentLiveRaceOfflineAlbumBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_race_offline_album is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_live_race_offline_back_0".equals(tag)) {
          return new FragmentLiveRaceOfflineBackBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_race_offline_back is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_live_race_offline_introduce_0".equals(tag)) {
          return new FragmentLiveRaceOfflineIntroduceBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_race_offline_introduce is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_live_race_offline_lligence_filter_0".equals(tag)) {
          return new FragmentLiveRaceOfflineLligenceFilterBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_race_offline_lligence_filter is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_live_race_offline_main_venue_0".equals(tag)) {
          return new FragmentLiveRaceOfflineMainVenueBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_race_offline_main_venue is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_live_race_offline_schedule_0".equals(tag)) {
          return new FragmentLiveRaceOfflineScheduleBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_live_race_offline_schedule is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_loading_result_0".equals(tag)) {
          return new FragmentLoadingResultBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_loading_result is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_main_venue_0".equals(tag)) {
          return new FragmentMainVenueBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_main_venue is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_match_management_0".equals(tag)) {
          return new FragmentMatchManagementBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_match_management is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_match_pk_0".equals(tag)) {
          return new FragmentMatchPkBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_match_pk is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_memory_apply_0".equals(tag)) {
          return new FragmentMemoryApplyBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_memory_apply is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_mine_match_view_0".equals(tag)) {
          return new FragmentMineMatchViewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_mine_match_view is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_mine_music_0".equals(tag)) {
          return new FragmentMineMusicBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_mine_music is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_mine_music_detail_0".equals(tag)) {
          return new FragmentMineMusicDetailBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_mine_music_detail is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_mine_tutor_view_0".equals(tag)) {
          return new FragmentMineTutorViewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_mine_tutor_view is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/fragment_mine_view_0".equals(tag)) {
          return new FragmentMineViewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_mine_view is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids without a case, since every case returns or throws. A null
    // therefore means this method does not handle the id. A tag that does not fit its id never
    // ends here but throws instead.
    return null;
  }
}
