package com.torvevel.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.databinding.FragmentMineWorksViewBindingImpl;
import com.torvevel.app.databinding.FragmentMusicNewBindingImpl;
import com.torvevel.app.databinding.FragmentMusicPlayListBindingImpl;
import com.torvevel.app.databinding.FragmentMusicRecentlyNewBindingImpl;
import com.torvevel.app.databinding.FragmentMusicSheetBindingImpl;
import com.torvevel.app.databinding.FragmentMusicTabSelectedBindingImpl;
import com.torvevel.app.databinding.FragmentMyCourseJoinBindingImpl;
import com.torvevel.app.databinding.FragmentMyCoursePurchasedBindingImpl;
import com.torvevel.app.databinding.FragmentOfflineRechargeBindingImpl;
import com.torvevel.app.databinding.FragmentOnlineInteractiveRankBindingImpl;
import com.torvevel.app.databinding.FragmentOnlineInteractiveRankFullBindingImpl;
import com.torvevel.app.databinding.FragmentOnlineInteractiveRankRuleBindingImpl;
import com.torvevel.app.databinding.FragmentOnlineInteractiveRankRuleFullBindingImpl;
import com.torvevel.app.databinding.FragmentOnlineRechargeBindingImpl;
import com.torvevel.app.databinding.FragmentPicSelectBindingImpl;
import com.torvevel.app.databinding.FragmentProgramIntroduceBindingImpl;
import com.torvevel.app.databinding.FragmentPromotionCompetitionBindingImpl;
import com.torvevel.app.databinding.FragmentRaceVoteBindingImpl;
import com.torvevel.app.databinding.FragmentResultBindingImpl;
import com.torvevel.app.databinding.FragmentSearchInfoBindingImpl;
import com.torvevel.app.databinding.FragmentSignInfoBindingImpl;
import com.torvevel.app.databinding.FragmentSignUpBindingImpl;
import com.torvevel.app.databinding.FragmentSingleChoiceBindingImpl;
import com.torvevel.app.databinding.FragmentStudentEvaluationBindingImpl;
import com.torvevel.app.databinding.FragmentSubmitContentViewBindingImpl;
import com.torvevel.app.databinding.FragmentThreeChoiceBindingImpl;
import com.torvevel.app.databinding.FragmentTutorCourseLiveManageBindingImpl;
import com.torvevel.app.databinding.FragmentTutorCourseSeriesManageBindingImpl;
import com.torvevel.app.databinding.FragmentTutorCourseSingleManageBindingImpl;
import com.torvevel.app.databinding.FragmentTutorResumeViewBindingImpl;
import com.torvevel.app.databinding.FragmentTutorWorksViewBindingImpl;
import com.torvevel.app.databinding.FragmentUserCardBottomBindingImpl;
import com.torvevel.app.databinding.FragmentUserCardCenterBindingImpl;
import com.torvevel.app.databinding.FragmentVipApplyViewBindingImpl;
import com.torvevel.app.databinding.ItemAddUserBindingImpl;
import com.torvevel.app.databinding.ItemApplyCardBindingImpl;
import com.torvevel.app.databinding.ItemApplyListBindingImpl;
import com.torvevel.app.databinding.ItemApplyVipBindingImpl;
import com.torvevel.app.databinding.ItemBuyVoteInfoBindingImpl;
import com.torvevel.app.databinding.ItemCheckPictureBindingImpl;
import com.torvevel.app.databinding.ItemCheckVideoBindingImpl;
import com.torvevel.app.databinding.ItemCourseCatalogueBindingImpl;
import com.torvevel.app.databinding.ItemCourseDefinitionBindingImpl;
import com.torvevel.app.databinding.ItemCourseIntroduceBindingImpl;
import com.torvevel.app.databinding.ItemCourseListOrderBindingImpl;
import com.torvevel.app.databinding.ItemCourseNumberBindingImpl;
import com.torvevel.app.databinding.ItemCourseOrderBindingImpl;
import com.torvevel.app.databinding.ItemCourseSpeedBindingImpl;
import com.torvevel.app.databinding.ItemExamBoardCardBindingImpl;
import com.torvevel.app.databinding.ItemFanGroupCommentViewBindingImpl;

/**
 * Chooses a ViewDataBinding subclass for an inflated view from an integer layout id and the tag
 * string on that view. The part shown handles ids 201 to 250. Each id is tied to exactly one
 * layout name and one binding class, so adding, renaming or removing a layout in this range means
 * updating the case number, the tag literal, the error text and the import together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids in the range 201 to 250 to their generated binding implementations,
   * checking each layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 201 to 250 have a case here. Any other id, including zero or a negative value,
    // skips every branch and reaches the null return at the end, so a caller cannot treat null as
    // an error in the tag.
    switch(internalId) {
      case  201: {
        // The constant goes on the left of equals so a null tag is compared rather than
        // dereferenced. With a null tag, or a tag that is not a String, equals returns false and
        // the branch throws instead of raising a NullPointerException. The match is exact and case
        // sensitive, and the "layout/" prefix and "_0" suffix must both be present.
        if ("layout/fragment_mine_works_view_0".equals(tag)) {
          return new FragmentMineWorksViewBindingImpl(component, view);
        }
        // A view whose tag names a different layout is rejected here rather than bound with the
        // wrong class, because a binding built for another layout would expect child views that
        // may not exist. The received tag is put in the message so a mismatch shows which layout
        // the view came from; a null tag appears as "null".
        throw new IllegalArgumentException("The tag for fragment_mine_works_view is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_music_new_0".equals(tag)) {
          return new FragmentMusicNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_new is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_music_play_list_0".equals(tag)) {
          return new FragmentMusicPlayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_play_list is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_music_recently_new_0".equals(tag)) {
          return new FragmentMusicRecentlyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_recently_new is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_music_sheet_0".equals(tag)) {
          return new FragmentMusicSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_sheet is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_music_tab_selected_0".equals(tag)) {
          return new FragmentMusicTabSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_tab_selected is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_my_course_join_0".equals(tag)) {
          return new FragmentMyCourseJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_course_join is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_my_course_purchased_0".equals(tag)) {
          return new FragmentMyCoursePurchasedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_course_purchased is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_offline_recharge_0".equals(tag)) {
          return new FragmentOfflineRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_recharge is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_online_interactive_rank_0".equals(tag)) {
          return new FragmentOnlineInteractiveRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_interactive_rank is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_online_interactive_rank_full_0".equals(tag)) {
          return new FragmentOnlineInteractiveRankFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_interactive_rank_full is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_online_interactive_rank_rule_0".equals(tag)) {
          return new FragmentOnlineInteractiveRankRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_interactive_rank_rule is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_online_interactive_rank_rule_full_0".equals(tag)) {
          return new FragmentOnlineInteractiveRankRuleFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_interactive_rank_rule_full is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_online_recharge_0".equals(tag)) {
          return new FragmentOnlineRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_recharge is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_pic_select_0".equals(tag)) {
          return new FragmentPicSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pic_select is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_program_introduce_0".equals(tag)) {
          return new FragmentProgramIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_introduce is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_promotion_competition_0".equals(tag)) {
          return new FragmentPromotionCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_competition is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_race_vote_0".equals(tag)) {
          return new FragmentRaceVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_vote is invalid. Received: " + tag);
      }
      case  219: {
        // For example, id 219 with tag "layout/fragment_result_0" returns a new
        // FragmentResultBindingImpl. The same id with tag "layout/fragment_sign_up_0" throws "The
        // tag for fragment_result is invalid. Received: layout/fragment_sign_up_0", even though
        // that tag is valid for id 222.
        if ("layout/fragment_result_0".equals(tag)) {
          return new FragmentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_search_info_0".equals(tag)) {
          return new FragmentSearchInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_info is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_sign_info_0".equals(tag)) {
          return new FragmentSignInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_info is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  223: {
        // Ids run in alphabetical order of layout name across the whole range, from
        // fragment_mine_works_view at 201 to item_fan_group_comment_view at 250. Keep that order
        // in mind when looking up which id belongs to which layout.
        if ("layout/fragment_single_choice_0".equals(tag)) {
          return new FragmentSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_choice is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_student_evaluation_0".equals(tag)) {
          return new FragmentStudentEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_evaluation is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_submit_content_view_0".equals(tag)) {
          return new FragmentSubmitContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_content_view is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_three_choice_0".equals(tag)) {
          return new FragmentThreeChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_three_choice is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_tutor_course_live_manage_0".equals(tag)) {
          return new FragmentTutorCourseLiveManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_course_live_manage is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_tutor_course_series_manage_0".equals(tag)) {
          return new FragmentTutorCourseSeriesManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_course_series_manage is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_tutor_course_single_manage_0".equals(tag)) {
          return new FragmentTutorCourseSingleManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_course_single_manage is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_tutor_resume_view_0".equals(tag)) {
          return new FragmentTutorResumeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_resume_view is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_tutor_works_view_0".equals(tag)) {
          return new FragmentTutorWorksViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutor_works_view is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_user_card_bottom_0".equals(tag)) {
          return new FragmentUserCardBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_card_bottom is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_user_card_center_0".equals(tag)) {
          return new FragmentUserCardCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_card_center is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_vip_apply_view_0".equals(tag)) {
          return new FragmentVipApplyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_apply_view is invalid. Received: " + tag);
      }
      // From 235 on, the layout names change from the fragment_ prefix to the item_ prefix. The
      // checking rule does not change, and each case still accepts only its own tag.
      case  235: {
        if ("layout/item_add_user_0".equals(tag)) {
          return new ItemAddUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_user is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/item_apply_card_0".equals(tag)) {
          return new ItemApplyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_card is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/item_apply_list_0".equals(tag)) {
          return new ItemApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_list is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/item_apply_vip_0".equals(tag)) {
          return new ItemApplyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_vip is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/item_buy_vote_info_0".equals(tag)) {
          return new ItemBuyVoteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_vote_info is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/item_check_picture_0".equals(tag)) {
          return new ItemCheckPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_picture is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/item_check_video_0".equals(tag)) {
          return new ItemCheckVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_video is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/item_course_catalogue_0".equals(tag)) {
          return new ItemCourseCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_catalogue is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/item_course_definition_0".equals(tag)) {
          return new ItemCourseDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_definition is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/item_course_introduce_0".equals(tag)) {
          return new ItemCourseIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_introduce is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/item_course_list_order_0".equals(tag)) {
          return new ItemCourseListOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list_order is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/item_course_number_0".equals(tag)) {
          return new ItemCourseNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_number is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/item_course_order_0".equals(tag)) {
          return new ItemCourseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_order is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/item_course_speed_0".equals(tag)) {
          return new ItemCourseSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_speed is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/item_exam_board_card_0".equals(tag)) {
          return new ItemExamBoardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_board_card is invalid. Received: " + tag);
      }
      // 250 is the highest id handled here. An id of 251 or more is not matched by any case and
      // returns null like any other id outside the range.
      case  250: {
        if ("layout/item_fan_group_comment_view_0".equals(tag)) {
          return new ItemFanGroupCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_comment_view is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId is outside 201 to 250, because every case either returns a
    // binding or throws. A matching id therefore never produces null here, whatever the tag holds.
    return null;
  }

}
