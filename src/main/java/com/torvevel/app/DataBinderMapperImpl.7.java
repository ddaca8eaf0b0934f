package com.torvevel.app;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.databinding.ItemMineCollectRaceBindingImpl;
import com.torvevel.app.databinding.ItemMineLableHomeRvBindingImpl;
import com.torvevel.app.databinding.ItemMineLableRvBindingImpl;
import com.torvevel.app.databinding.ItemMineMusicBindingImpl;
import com.torvevel.app.databinding.ItemMineMusicCollectBindingImpl;
import com.torvevel.app.databinding.ItemMineMusicDetailViewBindingImpl;
import com.torvevel.app.databinding.ItemMineMusicTitleCollectBindingImpl;
import com.torvevel.app.databinding.ItemMineRaceBindingImpl;
import com.torvevel.app.databinding.ItemMineRvBindingImpl;
import com.torvevel.app.databinding.ItemMineTutorRvBindingImpl;
import com.torvevel.app.databinding.ItemMineUploadWorksViewBindingImpl;
import com.torvevel.app.databinding.ItemMineWorksVideoBindingImpl;
import com.torvevel.app.databinding.ItemMineWorksVideoCommentOtherHeaderViewBindingImpl;
import com.torvevel.app.databinding.ItemMineWorksVideoCommentOtherViewBindingImpl;
import com.torvevel.app.databinding.ItemMineWorksVideoCommentViewBindingImpl;
import com.torvevel.app.databinding.ItemMusicNewViewBindingImpl;
import com.torvevel.app.databinding.ItemMusicPlayListViewBindingImpl;
import com.torvevel.app.databinding.ItemMusicRecentlyPlayViewBindingImpl;
import com.torvevel.app.databinding.ItemMyCourseJoinTitleViewBindingImpl;
import com.torvevel.app.databinding.ItemMyCourseJoinViewBindingImpl;
import com.torvevel.app.databinding.ItemMyCoursePurchasedViewBindingImpl;
import com.torvevel.app.databinding.ItemOnlineInteractiveRankBindingImpl;
import com.torvevel.app.databinding.ItemOperationPicBindingImpl;
import com.torvevel.app.databinding.ItemPictureDetailListBindingImpl;
import com.torvevel.app.databinding.ItemProjectionScreenBindingImpl;
import com.torvevel.app.databinding.ItemPromotionCompetitionBindingImpl;
import com.torvevel.app.databinding.ItemPromotionCompetitionPkBindingImpl;
import com.torvevel.app.databinding.ItemPublicExaminerBindingImpl;
import com.torvevel.app.databinding.ItemRaceVoteTaskBindingImpl;
import com.torvevel.app.databinding.ItemRechargeRecordBindingImpl;
import com.torvevel.app.databinding.ItemRecycleGridPublicBindingImpl;
import com.torvevel.app.databinding.ItemRecyclePublicBindingImpl;
import com.torvevel.app.databinding.ItemScoreCardBindingImpl;
import com.torvevel.app.databinding.ItemScoreDetailBindingImpl;
import com.torvevel.app.databinding.ItemScoreDetailMakeUpBindingImpl;
import com.torvevel.app.databinding.ItemSearchPromotionCompetitionBindingImpl;
import com.torvevel.app.databinding.ItemSendLiveInfoBindingImpl;
import com.torvevel.app.databinding.ItemSignUpBindingImpl;
import com.torvevel.app.databinding.ItemStudentEvaluationBindingImpl;
import com.torvevel.app.databinding.ItemStudentEvaluationStarBindingImpl;
import com.torvevel.app.databinding.ItemTakePictureBindingImpl;
import com.torvevel.app.databinding.ItemTemplateViewBindingImpl;
import com.torvevel.app.databinding.ItemTutorCourseLiveManageBindingImpl;
import com.torvevel.app.databinding.ItemTutorCourseSeriesManageBindingImpl;
import com.torvevel.app.databinding.ItemTutorCourseSingleManageBindingImpl;
import com.torvevel.app.databinding.ItemTutorWorksContentViewBindingImpl;
import com.torvevel.app.databinding.ItemTutorWorksCourseDetailItemBindingImpl;
import com.torvevel.app.databinding.ItemTutorWorksCourseItemBindingImpl;
import com.torvevel.app.databinding.ItemTutorWorksHeaderViewBindingImpl;
import com.torvevel.app.databinding.ItemTutorWorksViewBindingImpl;
import com.torvevel.app.databinding.ItemUserFeedbackBindingImpl;
import com.torvevel.app.databinding.ItemUserSelfLiveRoomBindingImpl;
import com.torvevel.app.databinding.ItemVideoCardBindingImpl;
import com.torvevel.app.databinding.ItemWithdrawalRecordBindingImpl;
import com.torvevel.app.databinding.ItemWorksViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a layout into its binding class in two steps. The layout resource id is first mapped to an
 * internal id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * single tag string expected for that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to internal ids 1 to 355, and the capacity matches that count. Each
   * internal id must fall in the range handled by the helper that its group of fifty selects in
   * getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(355);

  /**
   * Handles internal ids 301 to 350 only, the ids for which (id - 1) / 50 equals 6. Each case
   * accepts exactly one tag string and builds that layout's binding. Any other tag, including one
   * that belongs to a different layout, throws IllegalArgumentException naming the expected
   * layout.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 301: {
        // equals is called on the literal, so the comparison itself never throws on a null tag;
        // getDataBinder has already rejected a null tag before this point.
        if ("layout/item_mine_collect_race_0".equals(tag)) {
          return new ItemMineCollectRaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_collect_race is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/item_mine_lable_home_rv_0".equals(tag)) {
          return new ItemMineLableHomeRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_lable_home_rv is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_mine_lable_rv_0".equals(tag)) {
          return new ItemMineLableRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_lable_rv is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/item_mine_music_0".equals(tag)) {
          return new ItemMineMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_music is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/item_mine_music_collect_0".equals(tag)) {
          return new ItemMineMusicCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_music_collect is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/item_mine_music_detail_view_0".equals(tag)) {
          return new ItemMineMusicDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_music_detail_view is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/item_mine_music_title_collect_0".equals(tag)) {
          return new ItemMineMusicTitleCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_music_title_collect is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/item_mine_race_0".equals(tag)) {
          return new ItemMineRaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_race is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/item_mine_rv_0".equals(tag)) {
          return new ItemMineRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_rv is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/item_mine_tutor_rv_0".equals(tag)) {
          return new ItemMineTutorRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_tutor_rv is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/item_mine_upload_works_view_0".equals(tag)) {
          return new ItemMineUploadWorksViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_upload_works_view is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/item_mine_works_video_0".equals(tag)) {
          return new ItemMineWorksVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_works_video is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/item_mine_works_video_comment_other_header_view_0".equals(tag)) {
          return new ItemMineWorksVideoCommentOtherHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_works_video_comment_other_header_view is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/item_mine_works_video_comment_other_view_0".equals(tag)) {
          return new ItemMineWorksVideoCommentOtherViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_works_video_comment_other_view is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/item_mine_works_video_comment_view_0".equals(tag)) {
          return new ItemMineWorksVideoCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_works_video_comment_view is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/item_music_new_view_0".equals(tag)) {
          return new ItemMusicNewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_new_view is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/item_music_play_list_view_0".equals(tag)) {
          return new ItemMusicPlayListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_play_list_view is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/item_music_recently_play_view_0".equals(tag)) {
          return new ItemMusicRecentlyPlayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_recently_play_view is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/item_my_course_join_title_view_0".equals(tag)) {
          return new ItemMyCourseJoinTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_course_join_title_view is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/item_my_course_join_view_0".equals(tag)) {
          return new ItemMyCourseJoinViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_course_join_view is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/item_my_course_purchased_view_0".equals(tag)) {
          return new ItemMyCoursePurchasedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_course_purchased_view is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/item_online_interactive_rank_0".equals(tag)) {
          return new ItemOnlineInteractiveRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_interactive_rank is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/item_operation_pic_0".equals(tag)) {
          return new ItemOperationPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_pic is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/item_picture_detail_list_0".equals(tag)) {
          return new ItemPictureDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picture_detail_list is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/item_projection_screen_0".equals(tag)) {
          return new ItemProjectionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_projection_screen is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/item_promotion_competition_0".equals(tag)) {
          return new ItemPromotionCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_competition is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/item_promotion_competition_pk_0".equals(tag)) {
          return new ItemPromotionCompetitionPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion_competition_pk is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/item_public_examiner_0".equals(tag)) {
          return new ItemPublicExaminerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_public_examiner is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/item_race_vote_task_0".equals(tag)) {
          return new ItemRaceVoteTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_race_vote_task is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/item_recharge_record_0".equals(tag)) {
          return new ItemRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/item_recycle_grid_public_0".equals(tag)) {
          return new ItemRecycleGridPublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_grid_public is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/item_recycle_public_0".equals(tag)) {
          return new ItemRecyclePublicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_public is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/item_score_card_0".equals(tag)) {
          return new ItemScoreCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_card is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/item_score_detail_0".equals(tag)) {
          return new ItemScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_detail is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/item_score_detail_make_up_0".equals(tag)) {
          return new ItemScoreDetailMakeUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_detail_make_up is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/item_search_promotion_competition_0".equals(tag)) {
          return new ItemSearchPromotionCompetitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_promotion_competition is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/item_send_live_info_0".equals(tag)) {
          return new ItemSendLiveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_live_info is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/item_sign_up_0".equals(tag)) {
          return new ItemSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_up is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/item_student_evaluation_0".equals(tag)) {
          return new ItemStudentEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_evaluation is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/item_student_evaluation_star_0".equals(tag)) {
          return new ItemStudentEvaluationStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_evaluation_star is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/item_take_picture_0".equals(tag)) {
          return new ItemTakePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_take_picture is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/item_template_view_0".equals(tag)) {
          return new ItemTemplateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_view is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/item_tutor_course_live_manage_0".equals(tag)) {
          return new ItemTutorCourseLiveManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_course_live_manage is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/item_tutor_course_series_manage_0".equals(tag)) {
          return new ItemTutorCourseSeriesManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_course_series_manage is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/item_tutor_course_single_manage_0".equals(tag)) {
          return new ItemTutorCourseSingleManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_course_single_manage is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/item_tutor_works_content_view_0".equals(tag)) {
          return new ItemTutorWorksContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_works_content_view is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/item_tutor_works_course_detail_item_0".equals(tag)) {
          return new ItemTutorWorksCourseDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_works_course_detail_item is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/item_tutor_works_course_item_0".equals(tag)) {
          return new ItemTutorWorksCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_works_course_item is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/item_tutor_works_header_view_0".equals(tag)) {
          return new ItemTutorWorksHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_works_header_view is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/item_tutor_works_view_0".equals(tag)) {
          return new ItemTutorWorksViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_works_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350, which the dispatch in getDataBinder never sends
    // here.
    return null;
  }

  /**
   * Handles internal ids 351 to 355, the last group, which is not full. New ids from 356 up to 400
   * belong in this switch.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 351: {
        if ("layout/item_user_feedback_0".equals(tag)) {
          return new ItemUserFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_feedback is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/item_user_self_live_room_0".equals(tag)) {
          return new ItemUserSelfLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_self_live_room is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/item_video_card_0".equals(tag)) {
          return new ItemVideoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_card is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/item_withdrawal_record_0".equals(tag)) {
          return new ItemWithdrawalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_record is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/item_works_view_0".equals(tag)) {
          return new ItemWorksViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_works_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 355.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so 0 stands for a layout this
    // module does not know, and internal ids therefore start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding class is chosen by the root view's tag, so a layout inflated without its tag
      // fails here with a RuntimeException instead of reaching a helper switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into methods of 50 layouts each
      switch((localizedLayoutId - 1) / 50) {
        // Each case covers fifty consecutive ids starting at 1. Id 50 gives 49 / 50 = 0, id 51
        // gives 1, id 301 gives 6 and id 355 gives 7. Subtracting one first keeps multiples of
        // fifty in the lower group; without it id 50 would fall into group 1 and miss its helper.
        // An id above 400 would need a new case here and a helper to match.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not know the layout id. It is also the result if the group falls
    // outside 0 to 7, which ids up to 355 never produce.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view overload: 0 means the layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws, but this overload builds no
      // binding and returns null for every id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The check below keeps that null from being
    // unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, with no null check or default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The dependency mappers cover the layouts and binding ids of the libraries this module builds
   * on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id map read by getLayoutId. The capacity of 355 matches the number of internal
     * ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(355);

  }
}
