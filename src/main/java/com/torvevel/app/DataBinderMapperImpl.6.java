package com.torvevel.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torvevel.app.databinding.ItemFanGroupEditUploadBindingImpl;
import com.torvevel.app.databinding.ItemFanGroupHorizontalVideoItemBindingImpl;
import com.torvevel.app.databinding.ItemFanGroupItemBindingImpl;
import com.torvevel.app.databinding.ItemFanGroupMultiFourPicItemBindingImpl;
import com.torvevel.app.databinding.ItemFanGroupMultiPicItemBindingImpl;
import com.torvevel.app.databinding.ItemFanGroupPictureChildCommentViewBindingImpl;
import com.torvevel.app.databinding.ItemFanGroupPictureChildViewBindingImpl;
import com.torvevel.app.databinding.ItemFanGroupSinglePicItemBindingImpl;
import com.torvevel.app.databinding.ItemFanGroupVerticalVideoItemBindingImpl;
import com.torvevel.app.databinding.ItemFansViewBindingImpl;
import com.torvevel.app.databinding.ItemFilterDialogBindingImpl;
import com.torvevel.app.databinding.ItemGlobalSearchBindingImpl;
import com.torvevel.app.databinding.ItemGlobalSearchCourseViewBindingImpl;
import com.torvevel.app.databinding.ItemGlobalSearchMusicViewBindingImpl;
import com.torvevel.app.databinding.ItemGlobalSearchRaceBindingImpl;
import com.torvevel.app.databinding.ItemGradeGroupChildViewBindingImpl;
import com.torvevel.app.databinding.ItemGradeGroupViewBindingImpl;
import com.torvevel.app.databinding.ItemGroupSearchCheckBindingImpl;
import com.torvevel.app.databinding.ItemJoinActivitiesBindingImpl;
import com.torvevel.app.databinding.ItemLiveChatViewBindingImpl;
import com.torvevel.app.databinding.ItemLiveCommentGiftTipsBindingImpl;
import com.torvevel.app.databinding.ItemLiveCommentSystemTipsBindingImpl;
import com.torvevel.app.databinding.ItemLiveCommentViewBindingImpl;
import com.torvevel.app.databinding.ItemLiveConferencePeopleBindingImpl;
import com.torvevel.app.databinding.ItemLiveFilterPictureBindingImpl;
import com.torvevel.app.databinding.ItemLiveGiftTipsBindingImpl;
import com.torvevel.app.databinding.ItemLiveOfflineBackVideoBindingImpl;
import com.torvevel.app.databinding.ItemLivePictureBindingImpl;
import com.torvevel.app.databinding.ItemLiveRaceOfflineAlbumBindingImpl;
import com.torvevel.app.databinding.ItemLiveRaceOfflineBackBindingImpl;
import com.torvevel.app.databinding.ItemLiveRaceOfflineFilterUserBindingImpl;
import com.torvevel.app.databinding.ItemLiveRaceOfflineMainVenueBindingImpl;
import com.torvevel.app.databinding.ItemLiveSystemTipsBindingImpl;
import com.torvevel.app.databinding.ItemMainVenueBindingImpl;
import com.torvevel.app.databinding.ItemMatchManagementBindingImpl;
import com.torvevel.app.databinding.ItemMatchPkBindingImpl;
import com.torvevel.app.databinding.ItemMatchScheduleBindingImpl;
import com.torvevel.app.databinding.ItemMatchStagesBindingImpl;
import com.torvevel.app.databinding.ItemMatchUserVideoBindingImpl;
import com.torvevel.app.databinding.ItemMatchVideoBindingImpl;
import com.torvevel.app.databinding.ItemMatchVideoCommentOtherHeaderViewBindingImpl;
import com.torvevel.app.databinding.ItemMatchVideoCommentOtherViewBindingImpl;
import com.torvevel.app.databinding.ItemMatchVideoCommentViewBindingImpl;
import com.torvevel.app.databinding.ItemMatchViewBindingImpl;
import com.torvevel.app.databinding.ItemMechanismSettingBindingImpl;
import com.torvevel.app.databinding.ItemMessageAttentionBindingImpl;
import com.torvevel.app.databinding.ItemMessageCommentBindingImpl;
import com.torvevel.app.databinding.ItemMessageLikeBindingImpl;
import com.torvevel.app.databinding.ItemMessageSystemBindingImpl;
import com.torvevel.app.databinding.ItemMineCollectCourseBindingImpl;

/**
 * Data binder mapper: maps layout IDs to their generated binding
 * implementations, checking each tag on the way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps one block of internal layout ids, 251 through 300, to their binding classes, but only
   * after checking that the view's tag names the same layout as the id. The id and the tag must
   * agree. Each successful call constructs a new binding instance for the given view and
   * component, and this method keeps no reference to it.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Each case value is paired with exactly one tag literal and one binding class. Renumbering a
    // case without changing its tag, or the other way round, makes every view of that layout throw
    // instead of binding. The case values are consecutive and the layout names in them run in
    // alphabetical order.
    switch(internalId) {
      // Every case is wrapped in its own braces and always ends in return or throw, so control
      // never falls through to the next case. Keep that shape when adding cases, or a non-matching
      // tag could reach a different layout's check.
      case  251: {
        // The tag has to equal the literal exactly; there is no prefix, suffix or case-insensitive
        // match. Only the "_0" form is accepted. For example, id 251 with
        // "layout/item_fan_group_edit_upload_0" builds a binding, while the same id with
        // "layout/item_fan_group_edit_upload_1" throws. Calling equals on the literal means a null
        // tag never causes a NullPointerException here; it fails the test and throws below.
        if ("layout/item_fan_group_edit_upload_0".equals(tag)) {
          // This runs only after the tag check, so the binding constructor is only ever given a
          // view whose tag names this same layout.
          return new ItemFanGroupEditUploadBindingImpl(component, view);
        }
        // Once the id matches, a tag that doesn't match is treated as an error rather than
        // returning null, so the caller can tell a wrong tag from an unknown id. A null tag is
        // printed as "Received: null". The message gives the bare layout name without the
        // "layout/" prefix or the "_0" suffix, so the expected tag is the quoted literal above,
        // not the name in the message.
        throw new IllegalArgumentException("The tag for item_fan_group_edit_upload is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_fan_group_horizontal_video_item_0".equals(tag)) {
          return new ItemFanGroupHorizontalVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_horizontal_video_item is invalid. Received: " + tag);
      }
      // Several layouts share the "item_fan_group_" stem. This one is accepted only with the exact
      // tag below, and never as a prefix match for the longer names around it.
      case  253: {
        if ("layout/item_fan_group_item_0".equals(tag)) {
          return new ItemFanGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_item is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_fan_group_multi_four_pic_item_0".equals(tag)) {
          return new ItemFanGroupMultiFourPicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_multi_four_pic_item is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_fan_group_multi_pic_item_0".equals(tag)) {
          return new ItemFanGroupMultiPicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_multi_pic_item is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_fan_group_picture_child_comment_view_0".equals(tag)) {
          return new ItemFanGroupPictureChildCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_picture_child_comment_view is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_fan_group_picture_child_view_0".equals(tag)) {
          return new ItemFanGroupPictureChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_picture_child_view is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_fan_group_single_pic_item_0".equals(tag)) {
          return new ItemFanGroupSinglePicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_single_pic_item is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_fan_group_vertical_video_item_0".equals(tag)) {
          return new ItemFanGroupVerticalVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_vertical_video_item is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_fans_view_0".equals(tag)) {
          return new ItemFansViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_view is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_filter_dialog_0".equals(tag)) {
          return new ItemFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_dialog is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_global_search_0".equals(tag)) {
          return new ItemGlobalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_global_search is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_global_search_course_view_0".equals(tag)) {
          return new ItemGlobalSearchCourseViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_global_search_course_view is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_global_search_music_view_0".equals(tag)) {
          return new ItemGlobalSearchMusicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_global_search_music_view is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_global_search_race_0".equals(tag)) {
          return new ItemGlobalSearchRaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_global_search_race is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_grade_group_child_view_0".equals(tag)) {
          return new ItemGradeGroupChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grade_group_child_view is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_grade_group_view_0".equals(tag)) {
          return new ItemGradeGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grade_group_view is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_group_search_check_0".equals(tag)) {
          return new ItemGroupSearchCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_search_check is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_join_activities_0".equals(tag)) {
          return new ItemJoinActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_join_activities is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_live_chat_view_0".equals(tag)) {
          return new ItemLiveChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_chat_view is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_live_comment_gift_tips_0".equals(tag)) {
          return new ItemLiveCommentGiftTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_comment_gift_tips is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_live_comment_system_tips_0".equals(tag)) {
          return new ItemLiveCommentSystemTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_comment_system_tips is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_live_comment_view_0".equals(tag)) {
          return new ItemLiveCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_comment_view is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_live_conference_people_0".equals(tag)) {
          return new ItemLiveConferencePeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_conference_people is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_live_filter_picture_0".equals(tag)) {
          return new ItemLiveFilterPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_filter_picture is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_live_gift_tips_0".equals(tag)) {
          return new ItemLiveGiftTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_gift_tips is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_live_offline_back_video_0".equals(tag)) {
          return new ItemLiveOfflineBackVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_offline_back_video is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_live_picture_0".equals(tag)) {
          return new ItemLivePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_picture is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_live_race_offline_album_0".equals(tag)) {
          return new ItemLiveRaceOfflineAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_race_offline_album is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_live_race_offline_back_0".equals(tag)) {
          return new ItemLiveRaceOfflineBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_race_offline_back is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_live_race_offline_filter_user_0".equals(tag)) {
          return new ItemLiveRaceOfflineFilterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_race_offline_filter_user is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_live_race_offline_main_venue_0".equals(tag)) {
          return new ItemLiveRaceOfflineMainVenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_race_offline_main_venue is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_live_system_tips_0".equals(tag)) {
          return new ItemLiveSystemTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_system_tips is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_main_venue_0".equals(tag)) {
          return new ItemMainVenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_venue is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_match_management_0".equals(tag)) {
          return new ItemMatchManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_management is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_match_pk_0".equals(tag)) {
          return new ItemMatchPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_pk is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_match_schedule_0".equals(tag)) {
          return new ItemMatchScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_schedule is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_match_stages_0".equals(tag)) {
          return new ItemMatchStagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_stages is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_match_user_video_0".equals(tag)) {
          return new ItemMatchUserVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_user_video is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_match_video_0".equals(tag)) {
          return new ItemMatchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_video is invalid. Received: " + tag);
      }
      // This check and the next one differ only by "_header". Because the match is exact, a view
      // tagged for one of them is never accepted under the other's id.
      case  291: {
        if ("layout/item_match_video_comment_other_header_view_0".equals(tag)) {
          return new ItemMatchVideoCommentOtherHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_video_comment_other_header_view is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_match_video_comment_other_view_0".equals(tag)) {
          return new ItemMatchVideoCommentOtherViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_video_comment_other_view is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_match_video_comment_view_0".equals(tag)) {
          return new ItemMatchVideoCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_video_comment_view is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/item_match_view_0".equals(tag)) {
          return new ItemMatchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_view is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_mechanism_setting_0".equals(tag)) {
          return new ItemMechanismSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mechanism_setting is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/item_message_attention_0".equals(tag)) {
          return new ItemMessageAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_attention is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_message_comment_0".equals(tag)) {
          return new ItemMessageCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_comment is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/item_message_like_0".equals(tag)) {
          return new ItemMessageLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_like is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_message_system_0".equals(tag)) {
          return new ItemMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id of 301 or more, or one below 251, goes straight
      // to the final return null.
      case  300: {
        if ("layout/item_mine_collect_course_0".equals(tag)) {
          return new ItemMineCollectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_collect_course is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 251 to 300 falls out of the switch and reaches this line, so null
    // means "not a layout this method handles", not a failed match. Every case above either
    // returns a binding or throws, so no valid id in this range ever gets here. A caller that
    // treats null as an error will also reject ids that belong to other ranges.
    return null;
  }

}
