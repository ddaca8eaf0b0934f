/*
 * Turns a layout id plus an inflated root view into the matching binding object for the androidx
 * data binding library, and answers that library's reverse lookups. getDataBinder converts the
 * layout id to a compact id from 1 to 355 through INTERNAL_LAYOUT_ID_LOOKUP and requires the view
 * to carry a tag. It then picks one of eight helpers by block of 50, and that helper checks the
 * tag string before constructing the binding. getLayoutId maps a tag back to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a small integer to a property name through
 * InnerBrLookup. All three tables are static, filled in static initializers and never written
 * afterwards by any method here.
 */
package com.torvevel.app;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * The class has no instance fields, and every table it reads is static, so any number of instances
 * give identical answers. Initializing the class builds INTERNAL_LAYOUT_ID_LOOKUP with its 355
 * entries. The two nested lookup classes fill their own tables only when getLayoutId or
 * convertBrIdToString first touches them, so a caller that only asks for bindings never pays for
 * those two maps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 1..50 to their binding classes after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the compact id from INTERNAL_LAYOUT_ID_LOOKUP, not the layout id the caller
    // passed to getDataBinder. getDataBinder only sends values whose (id - 1) / 50 is 0, that is 1
    // through 50, so every value that arrives here has a case. Anything else would drop to the
    // null return at the end of the method.
    switch(internalId) {
      // Worked path: getDataBinder receives R.layout.activity_about_app, and the lookup yields 1.
      // Then (1 - 1) / 50 is 0, so this helper runs and lands on this case. If the root view is
      // tagged "layout/activity_about_app_0", the next two lines return a new
      // ActivityAboutAppBindingImpl. Any other tag value reaches the throw.
      case  1: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, compares false and leads to the exception rather than a ClassCastException. A
        // null tag cannot get here, because getDataBinder throws a RuntimeException before
        // dispatching whenever the tag is null. The same holds for every case in every helper.
        if ("layout/activity_about_app_0".equals(tag)) {
          // A fresh binding object is constructed on every call. Nothing in this class stores or
          // reuses it, so two calls for the same view return two distinct instances. The component
          // and the view are passed straight through to the constructor unchanged.
          return new ActivityAboutAppBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, which lets a log show which layout
        // the view really came from. For example, a view tagged "layout/activity_advertise_0"
        // passed with the about-app layout id yields a message ending in "Received:
        // layout/activity_advertise_0". IllegalArgumentException is unchecked, so it propagates to
        // whoever asked for the binding unless they catch it.
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_activity_registration_0".equals(tag)) {
          return new ActivityActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_registration is invalid. Received: " + tag);
      }
      // Case labels must stay equal to the values stored in INTERNAL_LAYOUT_ID_LOOKUP, which gives
      // activity_advertise the value 3. Suppose that entry were renumbered to 4 without moving
      // this case. The view would then reach case 4, which compares its tag with
      // "layout/activity_agreement_app_0" and throws. The numbers in the table and the case labels
      // have to change together.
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
      // The layout name is copied into three places: this case's tag string, this exception text
      // and the InnerLayoutIdLookup key. Only the tag string affects which binding is built, but
      // getLayoutId must return the same layout for the same string. Renaming a layout therefore
      // means updating the case, the table entry and the map key together.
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
      // activity_course_detail (16) and activity_course_details (18) differ only by a trailing
      // letter. The comparison is String.equals on the full tag, so
      // "layout/activity_course_details_0" does not satisfy this case. A view of the plural layout
      // passed with id 16 is rejected instead of being bound with the wrong class.
      case  16: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          return new ActivityCourseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      // activity_course_detail_vertical has its own id, 17, and its own binding class, separate
      // from 16 above. The vertical variant's tag contains the extra "_vertical" segment. Because
      // of that, neither the case for 16 nor the case for 18 will accept it.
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
      // The two fan-group activity layouts, comment at 26 and edit at 27, are adjacent but each
      // has its own binding class. Passing a fan_group_comment view with the fan_group_edit layout
      // id fails here. The tag "layout/activity_fan_group_comment_0" does not equal the expected
      // edit string.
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
      // activity_live_chat_recyclerview (41) and activity_live_comment_recyclerview (42) share the
      // "activity_live_" start and the "_recyclerview" end. The middle word is part of the
      // compared string, so each case only accepts its own root view.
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
      // activity_live_room (46) and activity_live_rooms (50) are separate entries with separate
      // binding classes. The exact equals keeps a rooms view from being accepted here. Likewise,
      // this view's tag cannot satisfy case 50.
      case  46: {
        if ("layout/activity_live_room_0".equals(tag)) {
          return new ActivityLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_live_room_by_third_0".equals(tag)) {
          return new ActivityLiveRoomByThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room_by_third is invalid. Received: " + tag);
      }
      // The vertical live-room layouts at 48 and 49 differ by the "_by_third" suffix, as do 46 and
      // 47. All four are separate entries. Each needs its tag to match exactly before its binding
      // is built.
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
      // This is the upper boundary of the helper: the lookup maps activity_live_rooms to 50, and
      // (50 - 1) / 50 is still 0. Its neighbour activity_live_rooms_vertical gets 51, where (51 -
      // 1) / 50 is 1. That layout is therefore handled by internalGetViewDataBinding1, even though
      // the two names sit side by side.
      case  50: {
        if ("layout/activity_live_rooms_0".equals(tag)) {
          return new ActivityLiveRoomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_rooms is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId is outside 1 to 50, and getDataBinder never passes
    // such a value here. Returning null keeps the method from throwing for an id that belongs to
    // another helper.
    return null;
  }


  /**
   * Maps layout ids 51 to 100 to their generated binding implementations, checking
   * each view's tag and returning null for unknown ids.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Compact ids 51 through 100 arrive here, because (id - 1) / 50 equals 1 for them. The
    // parameter named localizedLayoutId carries the same kind of value that the other helpers call
    // internalId.
    switch(localizedLayoutId) {
      // This is the lower boundary of the block: (51 - 1) / 50 is exactly 1. The tag check follows
      // the rule every case uses: the view's tag must equal the layout name wrapped as
      // "layout/<name>_0". Here that name is activity_live_rooms_vertical.
      case 51: {
        if ("layout/activity_live_rooms_vertical_0".equals(tag)) {
          return new ActivityLiveRoomsVerticalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_rooms_vertical is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_login_view_0".equals(tag)) {
          return new ActivityLoginViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_view is invalid. Received: " + tag);
      }
      // Worked path for activity_main: R.layout.activity_main looks up to 53, and (53 - 1) / 50 is
      // 1, so this helper is chosen. The case compares the tag with "layout/activity_main_0". A
      // match constructs ActivityMainBindingImpl with the caller's component and view.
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
      // activity_match_video_comment_other_recyclerview (65) and
      // activity_match_video_comment_recyclerview (66) differ only by "other_". Each case requires
      // its own full string, so a view from one cannot be bound with the other's class.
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
      // activity_mine_works_video (80) is a prefix of the two comment recyclerview layouts at 81
      // and 82. A prefix does not satisfy equals, so a tag ending in "_comment_recyclerview_0" is
      // refused here and accepted only by its own case.
      case 80: {
        if ("layout/activity_mine_works_video_0".equals(tag)) {
          return new ActivityMineWorksVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_works_video is invalid. Received: " + tag);
      }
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
      // activity_modify_phone (84) and activity_modify_phone_code (85) are distinct entries. The
      // "_0" ending in each tag keeps "layout/activity_modify_phone_0" from matching the longer
      // name, and the reverse also fails.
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
      // activity_pay is a prefix of activity_pay_bank (98), activity_pay_center (99) and
      // activity_pay_result (100). Only full equality counts. A tag such as
      // "layout/activity_pay_bank_0" falls to the exception here even though it begins the same
      // way.
      case 97: {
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
      // This is the last id of the block: (100 - 1) / 50 is 1. The next id, 101 for
      // activity_perfect_user_info, gives (101 - 1) / 50 = 2 and is served by
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
    }
    // This is the fallback for ids outside 51 to 100. The dispatcher in getDataBinder never sends
    // such a value here, so its paths never reach this null.
    return null;
  }

  /**
   * Builds the bindings for compact ids 101 through 150, covering the last activity layouts and
   * the four dialog layouts. Its cases have no braces, and each one ends in either a return or a
   * throw, so control never falls into the next case. Any case added here must also end in return
   * or throw. Otherwise a mismatched tag would run the following case's check instead of failing.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Example routing: R.layout.dialog_input_text looks up to 148, (148 - 1) / 50 is 2, and the
    // switch jumps straight to case 148. Only ids 101 to 150 are expected. Any other id reaches
    // the null return at the end of the method.
    switch(internalId) {
      // This is the first id of the block: (101 - 1) / 50 is exactly 2, while 100 gave 1. The tag
      // for activity_perfect_user_info must be exactly "layout/activity_perfect_user_info_0". A
      // different tag throws before any binding is built.
      case 101:
        if ("layout/activity_perfect_user_info_0".equals(tag)) {
          return new ActivityPerfectUserInfoBindingImpl(component, view);
        }
        // Without this throw, a mismatched tag would fall into case 102 and be compared with
        // activity_picture_detail's string. In this brace-less switch the throw therefore also
        // ends the case. Each throw further down plays the same part for its case.
        throw new IllegalArgumentException("The tag for activity_perfect_user_info is invalid. Received: " + tag);
      case 102:
        // "layout/activity_picture_detail_0" and "layout/activity_picture_detail_list_0" share a
        // long prefix. The exact comparison keeps case 102 and case 103 apart, so a detail-list
        // root never gets the plain detail binding.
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
      // The binding type comes only from the case label; nothing checks the view's class or
      // children. A view whose tag matches "layout/activity_public_examiner_0" is handed to
      // ActivityPublicExaminerBindingImpl, whatever view hierarchy it actually holds.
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
      case 110:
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
      case 117:
        if ("layout/activity_score_detail_0".equals(tag)) {
          return new ActivityScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_detail is invalid. Received: " + tag);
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
      // activity_sign_up (120), fragment_sign_up (222) and item_sign_up (338) end in the same
      // words. The tag includes the full layout name after "layout/", so each one is accepted only
      // by its own case. This case requires "layout/activity_sign_up_0".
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
      // The three template layouts at 125, 126 and 127 share the "activity_template" start.
      // activity_template itself is a prefix of the other two, and the equals test keeps the three
      // from being swapped.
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
      // activity_up_load_video (134) and activity_upload_image (135) spell the upload word
      // differently. Those spellings are part of the compared strings, so each must be reproduced
      // exactly in its tag.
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
      // Layouts whose names start with dialog_ begin at 147 and use the same tag rule, so the
      // expected tag is "layout/dialog_input_gift_num_0". The numbering continues from the
      // activity layouts without a gap. That keeps the block arithmetic in getDataBinder pointing
      // at this helper.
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
      // dialog_input_text (148) is a prefix of dialog_input_text_full_screen (149). Each keeps its
      // own binding class, and the full-string comparison decides which one applies.
      case 149:
        if ("layout/dialog_input_text_full_screen_0".equals(tag)) {
          return new DialogInputTextFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_text_full_screen is invalid. Received: " + tag);
      // This is the final id of the helper: (150 - 1) / 50 is 2. Id 151 yields 3 and goes to
      // internalGetViewDataBinding3.
      case 150:
        if ("layout/dialog_password_input_0".equals(tag)) {
          return new DialogPasswordInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_input is invalid. Received: " + tag);
    }
    // This is the fallback for ids outside 101 to 150. Every case above ends in return or throw,
    // so only an id without a case reaches this line.
    return null;
  }



  /**
   * For layout ids 151 to 200, checks the layout tag and creates the matching binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Compact ids 151 through 200 arrive here, and all of them are fragment layouts. (151 - 1) /
    // 50 and (200 - 1) / 50 both give 3.
    switch (internalId) {
      // Worked path: R.layout.fragment_add_user looks up to 151, and (151 - 1) / 50 is 3, so
      // getDataBinder calls this helper. A root tagged "layout/fragment_add_user_0" yields a new
      // FragmentAddUserBindingImpl. Any other tag value throws.
      case 151: {
        if ("layout/fragment_add_user_0".equals(tag)) {
          return new FragmentAddUserBindingImpl(component, view);
        }
        // java.lang.IllegalArgumentException written out in full is the same class as the bare
        // IllegalArgumentException thrown by the other helpers. A caller that catches that type
        // therefore handles wrong-tag failures from every block alike.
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
        throw new java.lang.IllegalArgumentException("The tag for fragment_fan_group is invalid. Received: " + tag);
      }
      // fragment_fan_group (165) and fragment_fans_view (166) are adjacent, unrelated entries.
      // Each has its own binding class and needs its own exact tag.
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
        throw new java.lang.IllegalArgumentException("The tag for fragment_home_tab_selected is invalid. Received: " + tag);
      }
      case 173: {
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
      // fragment_live_gift (178), fragment_live_gift_info (179) and
      // fragment_live_gift_info_full_screen (180) nest as prefixes of one another. Exact equality
      // on the whole tag means each view binds only through its own case.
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
      // The six fragment_live_race_offline_* layouts occupy 184 to 189 without a gap. Inserting a
      // new one between them would shift every later compact id. The table entries and the case
      // labels from that point on would all need to move together.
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
      // Block boundary: (200 - 1) / 50 is 3, so fragment_mine_view stays here.
      // fragment_mine_works_view, at 201, gives 4 and belongs to internalGetViewDataBinding4.
      case 200: {
        if ("layout/fragment_mine_view_0".equals(tag)) {
          return new FragmentMineViewBindingImpl(component, view);
        }
        throw new java.lang.IllegalArgumentException("The tag for fragment_mine_view is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends 151 to 200 here, so this line is not reached from it. An id without
    // a case returns null.
    return null;
  }


  /**
   * Maps layout ids in the range 201 to 250 to their generated binding implementations,
   * checking each layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles compact ids 201 to 250. The block switches from fragment layouts to item layouts at
    // 235, but the rule each case applies does not change.
    switch(internalId) {
      // (201 - 1) / 50 is 4, so this is the first id to reach this helper.
      // fragment_mine_works_view must present "layout/fragment_mine_works_view_0" as its tag.
      case  201: {
        if ("layout/fragment_mine_works_view_0".equals(tag)) {
          return new FragmentMineWorksViewBindingImpl(component, view);
        }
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
      // The four fragment_online_interactive_rank layouts at 210 to 213 form a prefix chain: rank,
      // rank_full, rank_rule and rank_rule_full. Each full tag string is distinct, so each binding
      // class stays tied to exactly one layout.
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
      // This is the fragment variant of the sign_up name. Its tag "layout/fragment_sign_up_0"
      // differs from the activity and item variants at 120 and 338 only in the first word, which
      // is still part of the compared string.
      case  222: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  223: {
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
      // The three fragment_tutor_course_*_manage layouts at 227, 228 and 229 differ in one middle
      // word: live, series or single. The exact comparison keeps a series-manage root from being
      // bound as a single-manage one.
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
      // This is the first item_ layout. Item layouts share this block with the last fragment
      // layouts, and block membership depends only on the compact number. The expected tag is
      // "layout/item_add_user_0".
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
      // (250 - 1) / 50 is 4, so this is the last id of the block. Id 251, for
      // item_fan_group_edit_upload, gives 5 and moves to internalGetViewDataBinding5.
      case  250: {
        if ("layout/item_fan_group_comment_view_0".equals(tag)) {
          return new ItemFanGroupCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_comment_view is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder's routing, which sends only 201 to 250 here. Any other value
    // returns null.
    return null;
  }


  /**
   * Data binder mapper: maps layout IDs to their generated binding
   * implementations, checking each tag on the way.
   */

  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Handles compact ids 251 to 300: (251 - 1) / 50 and (300 - 1) / 50 both equal 5.
    switch(internalId) {
      // Worked path: R.layout.item_fan_group_edit_upload looks up to 251, and (251 - 1) / 50 is 5,
      // so getDataBinder calls this helper. A matching tag builds
      // ItemFanGroupEditUploadBindingImpl; a mismatch throws with the received tag in the message.
      case  251: {
        if ("layout/item_fan_group_edit_upload_0".equals(tag)) {
          return new ItemFanGroupEditUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_edit_upload is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_fan_group_horizontal_video_item_0".equals(tag)) {
          return new ItemFanGroupHorizontalVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_horizontal_video_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_fan_group_item_0".equals(tag)) {
          return new ItemFanGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fan_group_item is invalid. Received: " + tag);
      }
      // item_fan_group_multi_four_pic_item (254) and item_fan_group_multi_pic_item (255) differ
      // only by "four_". Each case demands its own full tag, so one picture-grid item cannot be
      // bound with the other's class.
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
      // The item_live_* entries from 270 to 283 include several *_tips layouts: comment_gift_tips,
      // comment_system_tips, gift_tips and system_tips. They share endings but never whole
      // strings, so each binds only through its own case.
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
      // Header, other-view and plain comment items for match videos sit at 291, 292 and 293. Each
      // is a separate binding class reached only by its own exact tag.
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
      // (300 - 1) / 50 is 5, so this is the final id of the helper. item_mine_collect_race at 301
      // gives 6 and moves to internalGetViewDataBinding6.
      case  300: {
        if ("layout/item_mine_collect_course_0".equals(tag)) {
          return new ItemMineCollectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_collect_course is invalid. Received: " + tag);
      }
    }
    // getDataBinder never sends an id outside 251 to 300 here, so this null is not returned on its
    // routing paths.
    return null;
  }



  /**
   * Keys are the layout ids that callers pass to getDataBinder, and values are compact ids from 1
   * to 355. The value 0 is never stored, so the 0 that SparseIntArray.get returns for a missing
   * key can mean only that the layout is unknown. The initial capacity of 355 equals the number of
   * entries, so filling never grows the arrays. SparseIntArray keeps its keys sorted and finds
   * them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(355);

  static {
    // Compact numbering starts at 1, not 0, because 0 is reserved as the not-found answer.
    // Starting at 0 would make activity_about_app indistinguishable from an unknown layout.
    // getDataBinder would then return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_about_app, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_activity_registration, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_advertise, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_agreement_app, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_apply_info, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_apply_withdrawal, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_authentication_real_name, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_autograph_view, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_bindphone_view, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_check_picture, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_code_view, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_coin_purse, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_coin_purse_empty, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_coin_purse_order, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_contestant_management, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_course_detail, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_course_detail_vertical, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_course_details, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_course_details_vertical, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_course_home_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_course_home_veiw, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_course_order, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_edit_mine, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_edit_publish_video, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_evaluation_video_score, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_fan_group_comment, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_fan_group_edit, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_fansandfollow_view, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_global_search, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_grade_card, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_grade_card_detail, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_grade_card_vip_apply_detail, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_grade_card_vip_apply_result, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_grade_group, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_grade_pay_order, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_group_search_check, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_home_veiw, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_infosetting_view, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_item_header_public, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_join_activities, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_chat_recyclerview, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_comment_recyclerview, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_conference, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_race_offline, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_race_room, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_room, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_room_by_third, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_room_vertical, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_room_vertical_by_third, 49);
    // 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0. Any
    // layout inserted before this entry would push activity_live_rooms to 51 and into the next
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_rooms, 50);
    // 51 opens the second block, since (51 - 1) / 50 is 1. The value here and the case label in
    // internalGetViewDataBinding1 must stay the same number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_live_rooms_vertical, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_login_view, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_main, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_authentication, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_home_page, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_introduce, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_more, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_picture, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_picture_upload, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_ranking, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_schedule, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_user_video, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_video, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_video_comment_other_recyclerview, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_match_video_comment_recyclerview, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_mechanism_setting, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_media_video_record, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_message_attention, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_message_comment, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_message_detail, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_message_like, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_message_setting, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_message_system, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_message_view, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_mine_collect, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_mine_music_collect, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_mine_race, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_mine_works_check_video, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_mine_works_video, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_mine_works_video_comment_other_recyclerview, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_mine_works_video_comment_recyclerview, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_minehomepage_view, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_modify_phone, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_modify_phone_code, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_music_container, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_music_management, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_my_course, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_nickname_view, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_open_account, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_operate_result, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_operation_pic, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_opinion_view, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_order_detail, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_organization_auth, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_password_setting, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_pay, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_pay_bank, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_pay_center, 99);
    // 100 closes the second block: (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_pay_result, 100);
    // 101 opens the third block: (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_perfect_user_info, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_picture_detail, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_picture_detail_list, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_preview_picture, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_preview_video, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_preview_video_list, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_projection_screen, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_public_examiner, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_query_score, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_race_home_veiw, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_recharge_racords, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_recharge_wallet, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_recycle_grid_public, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_recycle_public, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_scan, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_score_confirm, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_score_detail, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_score_make_up_detail, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_setting_view, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_sign_up, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_sign_up_add_user_management, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_submit_apply, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_submit_info, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_systemmessage_view, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_template, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_template_recyclerview, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_template_viewpager, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_tutor_course, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_tutor_course_manage, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_tutor_home_anim, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_tutor_home_page, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_tutor_live_room, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_tutor_live_room_vertical, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_up_load_video, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_upload_image, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_upload_video_explain, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_upload_video_without_compress, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_user_feedback, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_user_self_live_room, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_verification_code, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_video_parallel_play, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_video_record, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_web_title, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_welcome, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_withdrawal_racords, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.activity_works_view, 146);
    // The dialog layouts continue the same sequence at 147 to 150 rather than starting a new
    // range. Numbering must stay contiguous for the block formula to hold.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.dialog_input_gift_num, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.dialog_input_text, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.dialog_input_text_full_screen, 149);
    // 150 is the last id of internalGetViewDataBinding2, since (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.dialog_password_input, 150);
    // 151 opens the fragment block, since (151 - 1) / 50 is 3. SparseIntArray.put replaces the
    // value of an existing key. A layout put twice would therefore keep only the later number, and
    // the case for the earlier number would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_add_user, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_apply_card, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_apply_list, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_apply_vip, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_buy_vote_dialog, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_collect_course, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_collect_race, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_course_catalogue, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_course_definition, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_course_introduce, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_course_number, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_course_speed, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_evaluation_video_score, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_exam_type, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_fan_group, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_fans_view, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_fast_pay_center_dialog, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_fast_pay_dialog, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_filter_dialog, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_global_search_result, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_grade_group_recyclerview, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_home_tab_selected, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_introduce, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_introduce_html, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_conference_comment, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_conference_participants, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_conference_people, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_gift, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_gift_info, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_gift_info_full_screen, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_more_function, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_offline_back_video, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_picture, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_race_offline_album, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_race_offline_back, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_race_offline_introduce, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_race_offline_lligence_filter, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_race_offline_main_venue, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_live_race_offline_schedule, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_loading, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_loading_result, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_main_venue, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_match_management, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_match_pk, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_memory_apply, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_mine_match_view, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_mine_music, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_mine_music_detail, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_mine_tutor_view, 199);
    // 200 closes block 3: (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_mine_view, 200);
    // 201 starts block 4: (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_mine_works_view, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_music_new, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_music_play_list, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_music_recently_new, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_music_sheet, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_music_tab_selected, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_my_course_join, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_my_course_purchased, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_offline_recharge, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_online_interactive_rank, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_online_interactive_rank_full, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_online_interactive_rank_rule, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_online_interactive_rank_rule_full, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_online_recharge, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_pic_select, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_program_introduce, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_promotion_competition, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_race_vote, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_result, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_search_info, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_sign_info, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_sign_up, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_single_choice, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_student_evaluation, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_submit_content_view, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_three_choice, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_tutor_course_live_manage, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_tutor_course_series_manage, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_tutor_course_single_manage, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_tutor_resume_view, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_tutor_works_view, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_user_card_bottom, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_user_card_center, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.fragment_vip_apply_view, 234);
    // Item layouts begin here at 235, in the middle of block 4. Their prefix plays no part in
    // routing; only the number decides the helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_add_user, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_apply_card, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_apply_list, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_apply_vip, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_buy_vote_info, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_check_picture, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_check_video, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_course_catalogue, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_course_definition, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_course_introduce, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_course_list_order, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_course_number, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_course_order, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_course_speed, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_exam_board_card, 249);
    // 250 is the last id of block 4: (250 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fan_group_comment_view, 250);
    // 251 opens block 5: (251 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fan_group_edit_upload, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fan_group_horizontal_video_item, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fan_group_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fan_group_multi_four_pic_item, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fan_group_multi_pic_item, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fan_group_picture_child_comment_view, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fan_group_picture_child_view, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fan_group_single_pic_item, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fan_group_vertical_video_item, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_fans_view, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_filter_dialog, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_global_search, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_global_search_course_view, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_global_search_music_view, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_global_search_race, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_grade_group_child_view, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_grade_group_view, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_group_search_check, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_join_activities, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_chat_view, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_comment_gift_tips, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_comment_system_tips, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_comment_view, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_conference_people, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_filter_picture, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_gift_tips, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_offline_back_video, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_picture, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_race_offline_album, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_race_offline_back, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_race_offline_filter_user, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_race_offline_main_venue, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_live_system_tips, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_main_venue, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_match_management, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_match_pk, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_match_schedule, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_match_stages, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_match_user_video, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_match_video, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_match_video_comment_other_header_view, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_match_video_comment_other_view, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_match_video_comment_view, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_match_view, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mechanism_setting, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_message_attention, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_message_comment, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_message_like, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_message_system, 299);
    // 300 ends block 5: (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_collect_course, 300);
    // 301 opens block 6: (301 - 1) / 50 = 6, served by internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_collect_race, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_lable_home_rv, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_lable_rv, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_music, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_music_collect, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_music_detail_view, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_music_title_collect, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_race, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_rv, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_tutor_rv, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_upload_works_view, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_works_video, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_works_video_comment_other_header_view, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_works_video_comment_other_view, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_mine_works_video_comment_view, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_music_new_view, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_music_play_list_view, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_music_recently_play_view, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_my_course_join_title_view, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_my_course_join_view, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_my_course_purchased_view, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_online_interactive_rank, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_operation_pic, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_picture_detail_list, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_projection_screen, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_promotion_competition, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_promotion_competition_pk, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_public_examiner, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_race_vote_task, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_recharge_record, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_recycle_grid_public, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_recycle_public, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_score_card, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_score_detail, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_score_detail_make_up, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_search_promotion_competition, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_send_live_info, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_sign_up, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_student_evaluation, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_student_evaluation_star, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_take_picture, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_template_view, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_tutor_course_live_manage, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_tutor_course_series_manage, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_tutor_course_single_manage, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_tutor_works_content_view, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_tutor_works_course_detail_item, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_tutor_works_course_item, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_tutor_works_header_view, 349);
    // 350 ends block 6: (350 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_tutor_works_view, 350);
    // 351 opens the last, partial block: (351 - 1) / 50 = 7, served by
    // internalGetViewDataBinding7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_user_feedback, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_user_self_live_room, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_video_card, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_withdrawal_record, 354);
    // 355 is the highest compact id, and (355 - 1) / 50 = 7 is the largest block getDataBinder
    // needs. A further entry 356 would still land in block 7 and would need a case 356 there. An
    // entry 401 would need both a new helper and a new case in getDataBinder's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torvevel.app.R.layout.item_works_view, 355);
  }


  /**
   * Builds the bindings for compact ids 301 through 350, all item layouts. It follows the same
   * check-then-construct pattern, with braced cases that each end in return or throw.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Example routing: R.layout.item_score_card looks up to 333, and (333 - 1) / 50 is 6, so the
    // switch jumps to case 333. Its tag must then be "layout/item_score_card_0".
    switch(internalId) {
      // (301 - 1) / 50 is exactly 6, so item_mine_collect_race is the first id here. The course
      // variant, item_mine_collect_course, is 300 and lives in the previous helper.
      case 301: {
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
      // item_mine_rv (309) and item_mine_tutor_rv (310) share the start and the end of their
      // names. The middle word is part of the compared tag, so each is accepted only by its own
      // case.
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
      // The mine-works comment layouts at 313, 314 and 315 mirror the match-video ones at 291 to
      // 293 but use different binding classes. A view from one family never satisfies a case of
      // the other.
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
      // item_score_detail (334) is a prefix of item_score_detail_make_up (335). Only a tag equal
      // to "layout/item_score_detail_0" builds ItemScoreDetailBindingImpl.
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
      // (350 - 1) / 50 is 6, so this is the last case of the helper. item_user_feedback at 351
      // gives 7 and moves to internalGetViewDataBinding7.
      case 350: {
        if ("layout/item_tutor_works_view_0".equals(tag)) {
          return new ItemTutorWorksViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tutor_works_view is invalid. Received: " + tag);
      }
    }
    // getDataBinder's routing never passes an id outside 301 to 350 here.
    return null;
  }

  /**
   * Covers only the last five compact ids, 351 to 355, which is why it has fewer cases than the
   * other helpers. The table ends at 355, so (355 - 1) / 50 = 7 is the highest block getDataBinder
   * can compute from a stored id.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Worked value: R.layout.item_works_view looks up to 355, and (355 - 1) / 50 is 7, so the call
    // reaches case 355 in this switch.
    switch(internalId) {
      // (351 - 1) / 50 is 7, so this is the first id handled here. A root tagged
      // "layout/item_user_feedback_0" yields ItemUserFeedbackBindingImpl.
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
      // This is the highest compact id in the whole table. A new layout appended after it would
      // take 356 and would need a case added to this switch, since (356 - 1) / 50 is still 7.
      case 355: {
        if ("layout/item_works_view_0".equals(tag)) {
          return new ItemWorksViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_works_view is invalid. Received: " + tag);
      }
    }
    // Ids 356 and up are not stored, so they never reach this helper. This null is the fallback
    // for any id without a case.
    return null;
  }

  /**
   * This overload produces a binding for a layout with a single root view. It returns a new
   * binding on success, or null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws
   * a RuntimeException when the view has no tag, and a helper throws IllegalArgumentException when
   * the tag names another layout. Null therefore means only that this mapper does not know the
   * layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no entry in the table has the value 0,
    // so 0 means the layout id is unknown here. Example: R.layout.item_video_card gives 353, while
    // any layout id never put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Compact ids run from 1 to 355, so this test admits exactly the stored entries. Every stored
    // value is positive, so a negative result cannot occur. An unknown id skips the tag read and
    // goes straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, which compares it with the expected string
      // for the compact id. The layout id and the tag must therefore agree about which layout the
      // view came from.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, not an IllegalArgumentException. A catch for
        // IllegalArgumentException around this call catches the wrong-tag failure from a helper,
        // but not this missing-tag failure.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into methods of 50 layouts each
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50. Worked values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 =
        // 0, and id 51 gives 50 / 50 = 1. Subtracting 1 before dividing is what keeps 50 in this
        // block. Dividing the raw id would send 50 to block 1, where no case 50 exists, and the
        // call would quietly return null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100; for example, activity_main's 53 gives 52 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150. For example, 150 gives 149 / 50 = 2 and still lands here,
        // which is dialog_password_input.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 to 200. For example, fragment_live_gift at 178 gives 177 / 50 =
        // 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers ids 201 to 250. For example, item_add_user at 235 gives 234 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers ids 251 to 300. For example, 300 gives 299 / 50 = 5, while 301 would give
        // 6.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Block 6 covers ids 301 to 350. For example, item_score_card at 333 gives 332 / 50 = 6.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Block 7 covers ids 351 to 355. For example, 355 gives 354 / 50 = 7. A stored id of 401
        // or more would produce a block of 8 or more, with no case in this switch. The method
        // would then leave the switch and return null without building anything.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This line is reached for unknown layout ids. It would also be reached by a stored id whose
    // block had no case above. Either way no binding is created and nothing is thrown.
    return null;
  }

  /**
   * This overload handles a layout inflated into several root views. A null or empty array returns
   * null at once. Otherwise only views[0] is examined, and after the tag check every path returns
   * null. This overload therefore never produces a binding object for the layouts in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null check runs first, so length is never read on a null array. The length check then
    // prevents an ArrayIndexOutOfBoundsException when views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload. An unknown layout id yields 0 and skips
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The other views in the array are not looked at, so
      // a null tag on views[1] goes unnoticed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The exception type and message match the single-view overload, so a missing tag fails
        // the same way whichever overload was used.
        throw new RuntimeException("view must have a tag");
      }
    }
    // null is returned whether or not the id was known and the tag present. The only observable
    // difference between those cases is the exception for a missing tag on the first view.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. Example: "layout/activity_main_0" returns
   * R.layout.activity_main, while "layout/activity_main_1", "activity_main" or any other unstored
   * string returns 0. The first call with a non-null tag initializes InnerLayoutIdLookup, which
   * fills its 355 entries. Later calls are a single HashMap lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null, since no null key is stored. Returning early still
    // avoids initializing InnerLayoutIdLookup just to answer a null tag, and gives the same 0 as
    // any unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, which is why the variable is an Integer rather
    // than an int. Assigning the result straight to an int would unbox null and throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null value. 0 stands for not found, matching the not-found
    // convention of INTERNAL_LAYOUT_ID_LOOKUP, so callers must not treat 0 as a real layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small integer property id to its name using InnerBrLookup. Example: 95 gives
   * "viewModel" and 0 gives "_all", while 250 or any negative id gives null because only keys 0
   * through 249 are stored. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and no default is substituted. getLayoutId,
    // by contrast, turns a miss into 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is, so callers receive null for unknown ids and must handle it
    // themselves.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, in a fixed order: the androidx base adapters
   * mapper first, then the me.goldze.mvvmhabit mapper. New mapper objects are created on every
   * call, so repeated calls return two-element lists of distinct instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below, so the list is never resized while it
    // is built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // A new mutable ArrayList is returned on each call. Changes a caller makes to it do not affect
    // what later calls return.
    return result;
  }




  /** Maps data-binding layout keys to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the helpers compare against, and values are the layout ids
     * used as keys in INTERNAL_LAYOUT_ID_LOOKUP. The three tables must agree, so that
     * getLayoutId(tag) fed into getDataBinder routes back to the case that checks that same tag.
     * Example: "layout/item_works_view_0" gives R.layout.item_works_view, which maps to 355, and
     * case 355 checks that very string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(355);

    static {
      // The static block runs when InnerLayoutIdLookup is first used, not when
      // DataBinderMapperImpl is initialized. This map is therefore not filled until getLayoutId is
      // called with a non-null tag.
      sKeys.put("layout/activity_about_app_0", com.torvevel.app.R.layout.activity_about_app);
      sKeys.put("layout/activity_activity_registration_0", com.torvevel.app.R.layout.activity_activity_registration);
      sKeys.put("layout/activity_advertise_0", com.torvevel.app.R.layout.activity_advertise);
      sKeys.put("layout/activity_agreement_app_0", com.torvevel.app.R.layout.activity_agreement_app);
      sKeys.put("layout/activity_apply_info_0", com.torvevel.app.R.layout.activity_apply_info);
      sKeys.put("layout/activity_apply_withdrawal_0", com.torvevel.app.R.layout.activity_apply_withdrawal);
      sKeys.put("layout/activity_authentication_real_name_0", com.torvevel.app.R.layout.activity_authentication_real_name);
      sKeys.put("layout/activity_autograph_view_0", com.torvevel.app.R.layout.activity_autograph_view);
      sKeys.put("layout/activity_bindphone_view_0", com.torvevel.app.R.layout.activity_bindphone_view);
      sKeys.put("layout/activity_check_picture_0", com.torvevel.app.R.layout.activity_check_picture);
      sKeys.put("layout/activity_code_view_0", com.torvevel.app.R.layout.activity_code_view);
      sKeys.put("layout/activity_coin_purse_0", com.torvevel.app.R.layout.activity_coin_purse);
      sKeys.put("layout/activity_coin_purse_empty_0", com.torvevel.app.R.layout.activity_coin_purse_empty);
      sKeys.put("layout/activity_coin_purse_order_0", com.torvevel.app.R.layout.activity_coin_purse_order);
      sKeys.put("layout/activity_contestant_management_0", com.torvevel.app.R.layout.activity_contestant_management);
      sKeys.put("layout/activity_course_detail_0", com.torvevel.app.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_detail_vertical_0", com.torvevel.app.R.layout.activity_course_detail_vertical);
      sKeys.put("layout/activity_course_details_0", com.torvevel.app.R.layout.activity_course_details);
      sKeys.put("layout/activity_course_details_vertical_0", com.torvevel.app.R.layout.activity_course_details_vertical);
      sKeys.put("layout/activity_course_home_list_0", com.torvevel.app.R.layout.activity_course_home_list);
      sKeys.put("layout/activity_course_home_veiw_0", com.torvevel.app.R.layout.activity_course_home_veiw);
      sKeys.put("layout/activity_course_order_0", com.torvevel.app.R.layout.activity_course_order);
      sKeys.put("layout/activity_edit_mine_0", com.torvevel.app.R.layout.activity_edit_mine);
      sKeys.put("layout/activity_edit_publish_video_0", com.torvevel.app.R.layout.activity_edit_publish_video);
      sKeys.put("layout/activity_evaluation_video_score_0", com.torvevel.app.R.layout.activity_evaluation_video_score);
      sKeys.put("layout/activity_fan_group_comment_0", com.torvevel.app.R.layout.activity_fan_group_comment);
      sKeys.put("layout/activity_fan_group_edit_0", com.torvevel.app.R.layout.activity_fan_group_edit);
      sKeys.put("layout/activity_fansandfollow_view_0", com.torvevel.app.R.layout.activity_fansandfollow_view);
      sKeys.put("layout/activity_global_search_0", com.torvevel.app.R.layout.activity_global_search);
      sKeys.put("layout/activity_grade_card_0", com.torvevel.app.R.layout.activity_grade_card);
      sKeys.put("layout/activity_grade_card_detail_0", com.torvevel.app.R.layout.activity_grade_card_detail);
      sKeys.put("layout/activity_grade_card_vip_apply_detail_0", com.torvevel.app.R.layout.activity_grade_card_vip_apply_detail);
      sKeys.put("layout/activity_grade_card_vip_apply_result_0", com.torvevel.app.R.layout.activity_grade_card_vip_apply_result);
      sKeys.put("layout/activity_grade_group_0", com.torvevel.app.R.layout.activity_grade_group);
      sKeys.put("layout/activity_grade_pay_order_0", com.torvevel.app.R.layout.activity_grade_pay_order);
      sKeys.put("layout/activity_group_search_check_0", com.torvevel.app.R.layout.activity_group_search_check);
      sKeys.put("layout/activity_home_veiw_0", com.torvevel.app.R.layout.activity_home_veiw);
      sKeys.put("layout/activity_infosetting_view_0", com.torvevel.app.R.layout.activity_infosetting_view);
      sKeys.put("layout/activity_item_header_public_0", com.torvevel.app.R.layout.activity_item_header_public);
      sKeys.put("layout/activity_join_activities_0", com.torvevel.app.R.layout.activity_join_activities);
      sKeys.put("layout/activity_live_chat_recyclerview_0", com.torvevel.app.R.layout.activity_live_chat_recyclerview);
      sKeys.put("layout/activity_live_comment_recyclerview_0", com.torvevel.app.R.layout.activity_live_comment_recyclerview);
      sKeys.put("layout/activity_live_conference_0", com.torvevel.app.R.layout.activity_live_conference);
      sKeys.put("layout/activity_live_race_offline_0", com.torvevel.app.R.layout.activity_live_race_offline);
      sKeys.put("layout/activity_live_race_room_0", com.torvevel.app.R.layout.activity_live_race_room);
      sKeys.put("layout/activity_live_room_0", com.torvevel.app.R.layout.activity_live_room);
      sKeys.put("layout/activity_live_room_by_third_0", com.torvevel.app.R.layout.activity_live_room_by_third);
      sKeys.put("layout/activity_live_room_vertical_0", com.torvevel.app.R.layout.activity_live_room_vertical);
      sKeys.put("layout/activity_live_room_vertical_by_third_0", com.torvevel.app.R.layout.activity_live_room_vertical_by_third);
      // "layout/activity_live_rooms_0" maps to R.layout.activity_live_rooms, whose compact id is
      // 50. Its tag is the string case 50 of internalGetViewDataBinding0 expects, which closes the
      // loop across all three tables for that layout.
      sKeys.put("layout/activity_live_rooms_0", com.torvevel.app.R.layout.activity_live_rooms);
      sKeys.put("layout/activity_live_rooms_vertical_0", com.torvevel.app.R.layout.activity_live_rooms_vertical);
      sKeys.put("layout/activity_login_view_0", com.torvevel.app.R.layout.activity_login_view);
      sKeys.put("layout/activity_main_0", com.torvevel.app.R.layout.activity_main);
      sKeys.put("layout/activity_match_0", com.torvevel.app.R.layout.activity_match);
      sKeys.put("layout/activity_match_authentication_0", com.torvevel.app.R.layout.activity_match_authentication);
      sKeys.put("layout/activity_match_home_page_0", com.torvevel.app.R.layout.activity_match_home_page);
      sKeys.put("layout/activity_match_introduce_0", com.torvevel.app.R.layout.activity_match_introduce);
      sKeys.put("layout/activity_match_more_0", com.torvevel.app.R.layout.activity_match_more);
      sKeys.put("layout/activity_match_picture_0", com.torvevel.app.R.layout.activity_match_picture);
      sKeys.put("layout/activity_match_picture_upload_0", com.torvevel.app.R.layout.activity_match_picture_upload);
      sKeys.put("layout/activity_match_ranking_0", com.torvevel.app.R.layout.activity_match_ranking);
      sKeys.put("layout/activity_match_schedule_0", com.torvevel.app.R.layout.activity_match_schedule);
      sKeys.put("layout/activity_match_user_video_0", com.torvevel.app.R.layout.activity_match_user_video);
      sKeys.put("layout/activity_match_video_0", com.torvevel.app.R.layout.activity_match_video);
      sKeys.put("layout/activity_match_video_comment_other_recyclerview_0", com.torvevel.app.R.layout.activity_match_video_comment_other_recyclerview);
      sKeys.put("layout/activity_match_video_comment_recyclerview_0", com.torvevel.app.R.layout.activity_match_video_comment_recyclerview);
      sKeys.put("layout/activity_mechanism_setting_0", com.torvevel.app.R.layout.activity_mechanism_setting);
      sKeys.put("layout/activity_media_video_record_0", com.torvevel.app.R.layout.activity_media_video_record);
      sKeys.put("layout/activity_message_attention_0", com.torvevel.app.R.layout.activity_message_attention);
      sKeys.put("layout/activity_message_comment_0", com.torvevel.app.R.layout.activity_message_comment);
      sKeys.put("layout/activity_message_detail_0", com.torvevel.app.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_like_0", com.torvevel.app.R.layout.activity_message_like);
      sKeys.put("layout/activity_message_setting_0", com.torvevel.app.R.layout.activity_message_setting);
      sKeys.put("layout/activity_message_system_0", com.torvevel.app.R.layout.activity_message_system);
      sKeys.put("layout/activity_message_view_0", com.torvevel.app.R.layout.activity_message_view);
      sKeys.put("layout/activity_mine_collect_0", com.torvevel.app.R.layout.activity_mine_collect);
      sKeys.put("layout/activity_mine_music_collect_0", com.torvevel.app.R.layout.activity_mine_music_collect);
      sKeys.put("layout/activity_mine_race_0", com.torvevel.app.R.layout.activity_mine_race);
      sKeys.put("layout/activity_mine_works_check_video_0", com.torvevel.app.R.layout.activity_mine_works_check_video);
      sKeys.put("layout/activity_mine_works_video_0", com.torvevel.app.R.layout.activity_mine_works_video);
      sKeys.put("layout/activity_mine_works_video_comment_other_recyclerview_0", com.torvevel.app.R.layout.activity_mine_works_video_comment_other_recyclerview);
      sKeys.put("layout/activity_mine_works_video_comment_recyclerview_0", com.torvevel.app.R.layout.activity_mine_works_video_comment_recyclerview);
      sKeys.put("layout/activity_minehomepage_view_0", com.torvevel.app.R.layout.activity_minehomepage_view);
      sKeys.put("layout/activity_modify_phone_0", com.torvevel.app.R.layout.activity_modify_phone);
      sKeys.put("layout/activity_modify_phone_code_0", com.torvevel.app.R.layout.activity_modify_phone_code);
      sKeys.put("layout/activity_music_container_0", com.torvevel.app.R.layout.activity_music_container);
      sKeys.put("layout/activity_music_management_0", com.torvevel.app.R.layout.activity_music_management);
      sKeys.put("layout/activity_my_course_0", com.torvevel.app.R.layout.activity_my_course);
      sKeys.put("layout/activity_nickname_view_0", com.torvevel.app.R.layout.activity_nickname_view);
      sKeys.put("layout/activity_open_account_0", com.torvevel.app.R.layout.activity_open_account);
      sKeys.put("layout/activity_operate_result_0", com.torvevel.app.R.layout.activity_operate_result);
      sKeys.put("layout/activity_operation_pic_0", com.torvevel.app.R.layout.activity_operation_pic);
      sKeys.put("layout/activity_opinion_view_0", com.torvevel.app.R.layout.activity_opinion_view);
      sKeys.put("layout/activity_order_detail_0", com.torvevel.app.R.layout.activity_order_detail);
      sKeys.put("layout/activity_organization_auth_0", com.torvevel.app.R.layout.activity_organization_auth);
      sKeys.put("layout/activity_password_setting_0", com.torvevel.app.R.layout.activity_password_setting);
      sKeys.put("layout/activity_pay_0", com.torvevel.app.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_bank_0", com.torvevel.app.R.layout.activity_pay_bank);
      sKeys.put("layout/activity_pay_center_0", com.torvevel.app.R.layout.activity_pay_center);
      sKeys.put("layout/activity_pay_result_0", com.torvevel.app.R.layout.activity_pay_result);
      sKeys.put("layout/activity_perfect_user_info_0", com.torvevel.app.R.layout.activity_perfect_user_info);
      sKeys.put("layout/activity_picture_detail_0", com.torvevel.app.R.layout.activity_picture_detail);
      sKeys.put("layout/activity_picture_detail_list_0", com.torvevel.app.R.layout.activity_picture_detail_list);
      sKeys.put("layout/activity_preview_picture_0", com.torvevel.app.R.layout.activity_preview_picture);
      sKeys.put("layout/activity_preview_video_0", com.torvevel.app.R.layout.activity_preview_video);
      sKeys.put("layout/activity_preview_video_list_0", com.torvevel.app.R.layout.activity_preview_video_list);
      sKeys.put("layout/activity_projection_screen_0", com.torvevel.app.R.layout.activity_projection_screen);
      sKeys.put("layout/activity_public_examiner_0", com.torvevel.app.R.layout.activity_public_examiner);
      sKeys.put("layout/activity_query_score_0", com.torvevel.app.R.layout.activity_query_score);
      sKeys.put("layout/activity_race_home_veiw_0", com.torvevel.app.R.layout.activity_race_home_veiw);
      sKeys.put("layout/activity_recharge_racords_0", com.torvevel.app.R.layout.activity_recharge_racords);
      sKeys.put("layout/activity_recharge_wallet_0", com.torvevel.app.R.layout.activity_recharge_wallet);
      sKeys.put("layout/activity_recycle_grid_public_0", com.torvevel.app.R.layout.activity_recycle_grid_public);
      sKeys.put("layout/activity_recycle_public_0", com.torvevel.app.R.layout.activity_recycle_public);
      sKeys.put("layout/activity_scan_0", com.torvevel.app.R.layout.activity_scan);
      sKeys.put("layout/activity_score_confirm_0", com.torvevel.app.R.layout.activity_score_confirm);
      sKeys.put("layout/activity_score_detail_0", com.torvevel.app.R.layout.activity_score_detail);
      sKeys.put("layout/activity_score_make_up_detail_0", com.torvevel.app.R.layout.activity_score_make_up_detail);
      sKeys.put("layout/activity_setting_view_0", com.torvevel.app.R.layout.activity_setting_view);
      sKeys.put("layout/activity_sign_up_0", com.torvevel.app.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_add_user_management_0", com.torvevel.app.R.layout.activity_sign_up_add_user_management);
      sKeys.put("layout/activity_submit_apply_0", com.torvevel.app.R.layout.activity_submit_apply);
      sKeys.put("layout/activity_submit_info_0", com.torvevel.app.R.layout.activity_submit_info);
      sKeys.put("layout/activity_systemmessage_view_0", com.torvevel.app.R.layout.activity_systemmessage_view);
      sKeys.put("layout/activity_template_0", com.torvevel.app.R.layout.activity_template);
      sKeys.put("layout/activity_template_recyclerview_0", com.torvevel.app.R.layout.activity_template_recyclerview);
      sKeys.put("layout/activity_template_viewpager_0", com.torvevel.app.R.layout.activity_template_viewpager);
      sKeys.put("layout/activity_tutor_course_0", com.torvevel.app.R.layout.activity_tutor_course);
      sKeys.put("layout/activity_tutor_course_manage_0", com.torvevel.app.R.layout.activity_tutor_course_manage);
      sKeys.put("layout/activity_tutor_home_anim_0", com.torvevel.app.R.layout.activity_tutor_home_anim);
      sKeys.put("layout/activity_tutor_home_page_0", com.torvevel.app.R.layout.activity_tutor_home_page);
      sKeys.put("layout/activity_tutor_live_room_0", com.torvevel.app.R.layout.activity_tutor_live_room);
      sKeys.put("layout/activity_tutor_live_room_vertical_0", com.torvevel.app.R.layout.activity_tutor_live_room_vertical);
      sKeys.put("layout/activity_up_load_video_0", com.torvevel.app.R.layout.activity_up_load_video);
      sKeys.put("layout/activity_upload_image_0", com.torvevel.app.R.layout.activity_upload_image);
      sKeys.put("layout/activity_upload_video_explain_0", com.torvevel.app.R.layout.activity_upload_video_explain);
      sKeys.put("layout/activity_upload_video_without_compress_0", com.torvevel.app.R.layout.activity_upload_video_without_compress);
      sKeys.put("layout/activity_user_feedback_0", com.torvevel.app.R.layout.activity_user_feedback);
      sKeys.put("layout/activity_user_self_live_room_0", com.torvevel.app.R.layout.activity_user_self_live_room);
      sKeys.put("layout/activity_verification_code_0", com.torvevel.app.R.layout.activity_verification_code);
      sKeys.put("layout/activity_video_parallel_play_0", com.torvevel.app.R.layout.activity_video_parallel_play);
      sKeys.put("layout/activity_video_record_0", com.torvevel.app.R.layout.activity_video_record);
      sKeys.put("layout/activity_web_title_0", com.torvevel.app.R.layout.activity_web_title);
      sKeys.put("layout/activity_welcome_0", com.torvevel.app.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdrawal_racords_0", com.torvevel.app.R.layout.activity_withdrawal_racords);
      sKeys.put("layout/activity_works_view_0", com.torvevel.app.R.layout.activity_works_view);
      // Dialog keys follow the same "layout/<name>_0" form as the others, so getLayoutId needs no
      // prefix-specific handling.
      sKeys.put("layout/dialog_input_gift_num_0", com.torvevel.app.R.layout.dialog_input_gift_num);
      sKeys.put("layout/dialog_input_text_0", com.torvevel.app.R.layout.dialog_input_text);
      sKeys.put("layout/dialog_input_text_full_screen_0", com.torvevel.app.R.layout.dialog_input_text_full_screen);
      sKeys.put("layout/dialog_password_input_0", com.torvevel.app.R.layout.dialog_password_input);
      // HashMap.put overwrites an existing key. A tag string repeated with a different layout
      // would leave only the later layout reachable through getLayoutId, while the helpers would
      // still check the string for both.
      sKeys.put("layout/fragment_add_user_0", com.torvevel.app.R.layout.fragment_add_user);
      sKeys.put("layout/fragment_apply_card_0", com.torvevel.app.R.layout.fragment_apply_card);
      sKeys.put("layout/fragment_apply_list_0", com.torvevel.app.R.layout.fragment_apply_list);
      sKeys.put("layout/fragment_apply_vip_0", com.torvevel.app.R.layout.fragment_apply_vip);
      sKeys.put("layout/fragment_buy_vote_dialog_0", com.torvevel.app.R.layout.fragment_buy_vote_dialog);
      sKeys.put("layout/fragment_collect_course_0", com.torvevel.app.R.layout.fragment_collect_course);
      sKeys.put("layout/fragment_collect_race_0", com.torvevel.app.R.layout.fragment_collect_race);
      sKeys.put("layout/fragment_course_catalogue_0", com.torvevel.app.R.layout.fragment_course_catalogue);
      sKeys.put("layout/fragment_course_definition_0", com.torvevel.app.R.layout.fragment_course_definition);
      sKeys.put("layout/fragment_course_introduce_0", com.torvevel.app.R.layout.fragment_course_introduce);
      sKeys.put("layout/fragment_course_number_0", com.torvevel.app.R.layout.fragment_course_number);
      sKeys.put("layout/fragment_course_speed_0", com.torvevel.app.R.layout.fragment_course_speed);
      sKeys.put("layout/fragment_evaluation_video_score_0", com.torvevel.app.R.layout.fragment_evaluation_video_score);
      sKeys.put("layout/fragment_exam_type_0", com.torvevel.app.R.layout.fragment_exam_type);
      sKeys.put("layout/fragment_fan_group_0", com.torvevel.app.R.layout.fragment_fan_group);
      sKeys.put("layout/fragment_fans_view_0", com.torvevel.app.R.layout.fragment_fans_view);
      sKeys.put("layout/fragment_fast_pay_center_dialog_0", com.torvevel.app.R.layout.fragment_fast_pay_center_dialog);
      sKeys.put("layout/fragment_fast_pay_dialog_0", com.torvevel.app.R.layout.fragment_fast_pay_dialog);
      sKeys.put("layout/fragment_filter_dialog_0", com.torvevel.app.R.layout.fragment_filter_dialog);
      sKeys.put("layout/fragment_global_search_result_0", com.torvevel.app.R.layout.fragment_global_search_result);
      sKeys.put("layout/fragment_grade_group_recyclerview_0", com.torvevel.app.R.layout.fragment_grade_group_recyclerview);
      sKeys.put("layout/fragment_home_tab_selected_0", com.torvevel.app.R.layout.fragment_home_tab_selected);
      sKeys.put("layout/fragment_introduce_0", com.torvevel.app.R.layout.fragment_introduce);
      sKeys.put("layout/fragment_introduce_html_0", com.torvevel.app.R.layout.fragment_introduce_html);
      sKeys.put("layout/fragment_live_conference_comment_0", com.torvevel.app.R.layout.fragment_live_conference_comment);
      sKeys.put("layout/fragment_live_conference_participants_0", com.torvevel.app.R.layout.fragment_live_conference_participants);
      sKeys.put("layout/fragment_live_conference_people_0", com.torvevel.app.R.layout.fragment_live_conference_people);
      sKeys.put("layout/fragment_live_gift_0", com.torvevel.app.R.layout.fragment_live_gift);
      sKeys.put("layout/fragment_live_gift_info_0", com.torvevel.app.R.layout.fragment_live_gift_info);
      sKeys.put("layout/fragment_live_gift_info_full_screen_0", com.torvevel.app.R.layout.fragment_live_gift_info_full_screen);
      sKeys.put("layout/fragment_live_more_function_0", com.torvevel.app.R.layout.fragment_live_more_function);
      sKeys.put("layout/fragment_live_offline_back_video_0", com.torvevel.app.R.layout.fragment_live_offline_back_video);
      sKeys.put("layout/fragment_live_picture_0", com.torvevel.app.R.layout.fragment_live_picture);
      sKeys.put("layout/fragment_live_race_offline_album_0", com.torvevel.app.R.layout.fragment_live_race_offline_album);
      sKeys.put("layout/fragment_live_race_offline_back_0", com.torvevel.app.R.layout.fragment_live_race_offline_back);
      sKeys.put("layout/fragment_live_race_offline_introduce_0", com.torvevel.app.R.layout.fragment_live_race_offline_introduce);
      sKeys.put("layout/fragment_live_race_offline_lligence_filter_0", com.torvevel.app.R.layout.fragment_live_race_offline_lligence_filter);
      sKeys.put("layout/fragment_live_race_offline_main_venue_0", com.torvevel.app.R.layout.fragment_live_race_offline_main_venue);
      sKeys.put("layout/fragment_live_race_offline_schedule_0", com.torvevel.app.R.layout.fragment_live_race_offline_schedule);
      sKeys.put("layout/fragment_loading_0", com.torvevel.app.R.layout.fragment_loading);
      sKeys.put("layout/fragment_loading_result_0", com.torvevel.app.R.layout.fragment_loading_result);
      sKeys.put("layout/fragment_main_venue_0", com.torvevel.app.R.layout.fragment_main_venue);
      sKeys.put("layout/fragment_match_management_0", com.torvevel.app.R.layout.fragment_match_management);
      sKeys.put("layout/fragment_match_pk_0", com.torvevel.app.R.layout.fragment_match_pk);
      sKeys.put("layout/fragment_memory_apply_0", com.torvevel.app.R.layout.fragment_memory_apply);
      sKeys.put("layout/fragment_mine_match_view_0", com.torvevel.app.R.layout.fragment_mine_match_view);
      sKeys.put("layout/fragment_mine_music_0", com.torvevel.app.R.layout.fragment_mine_music);
      sKeys.put("layout/fragment_mine_music_detail_0", com.torvevel.app.R.layout.fragment_mine_music_detail);
      sKeys.put("layout/fragment_mine_tutor_view_0", com.torvevel.app.R.layout.fragment_mine_tutor_view);
      sKeys.put("layout/fragment_mine_view_0", com.torvevel.app.R.layout.fragment_mine_view);
      sKeys.put("layout/fragment_mine_works_view_0", com.torvevel.app.R.layout.fragment_mine_works_view);
      sKeys.put("layout/fragment_music_new_0", com.torvevel.app.R.layout.fragment_music_new);
      sKeys.put("layout/fragment_music_play_list_0", com.torvevel.app.R.layout.fragment_music_play_list);
      sKeys.put("layout/fragment_music_recently_new_0", com.torvevel.app.R.layout.fragment_music_recently_new);
      sKeys.put("layout/fragment_music_sheet_0", com.torvevel.app.R.layout.fragment_music_sheet);
      sKeys.put("layout/fragment_music_tab_selected_0", com.torvevel.app.R.layout.fragment_music_tab_selected);
      sKeys.put("layout/fragment_my_course_join_0", com.torvevel.app.R.layout.fragment_my_course_join);
      sKeys.put("layout/fragment_my_course_purchased_0", com.torvevel.app.R.layout.fragment_my_course_purchased);
      sKeys.put("layout/fragment_offline_recharge_0", com.torvevel.app.R.layout.fragment_offline_recharge);
      sKeys.put("layout/fragment_online_interactive_rank_0", com.torvevel.app.R.layout.fragment_online_interactive_rank);
      sKeys.put("layout/fragment_online_interactive_rank_full_0", com.torvevel.app.R.layout.fragment_online_interactive_rank_full);
      sKeys.put("layout/fragment_online_interactive_rank_rule_0", com.torvevel.app.R.layout.fragment_online_interactive_rank_rule);
      sKeys.put("layout/fragment_online_interactive_rank_rule_full_0", com.torvevel.app.R.layout.fragment_online_interactive_rank_rule_full);
      sKeys.put("layout/fragment_online_recharge_0", com.torvevel.app.R.layout.fragment_online_recharge);
      sKeys.put("layout/fragment_pic_select_0", com.torvevel.app.R.layout.fragment_pic_select);
      sKeys.put("layout/fragment_program_introduce_0", com.torvevel.app.R.layout.fragment_program_introduce);
      sKeys.put("layout/fragment_promotion_competition_0", com.torvevel.app.R.layout.fragment_promotion_competition);
      sKeys.put("layout/fragment_race_vote_0", com.torvevel.app.R.layout.fragment_race_vote);
      sKeys.put("layout/fragment_result_0", com.torvevel.app.R.layout.fragment_result);
      sKeys.put("layout/fragment_search_info_0", com.torvevel.app.R.layout.fragment_search_info);
      sKeys.put("layout/fragment_sign_info_0", com.torvevel.app.R.layout.fragment_sign_info);
      sKeys.put("layout/fragment_sign_up_0", com.torvevel.app.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_single_choice_0", com.torvevel.app.R.layout.fragment_single_choice);
      sKeys.put("layout/fragment_student_evaluation_0", com.torvevel.app.R.layout.fragment_student_evaluation);
      sKeys.put("layout/fragment_submit_content_view_0", com.torvevel.app.R.layout.fragment_submit_content_view);
      sKeys.put("layout/fragment_three_choice_0", com.torvevel.app.R.layout.fragment_three_choice);
      sKeys.put("layout/fragment_tutor_course_live_manage_0", com.torvevel.app.R.layout.fragment_tutor_course_live_manage);
      sKeys.put("layout/fragment_tutor_course_series_manage_0", com.torvevel.app.R.layout.fragment_tutor_course_series_manage);
      sKeys.put("layout/fragment_tutor_course_single_manage_0", com.torvevel.app.R.layout.fragment_tutor_course_single_manage);
      sKeys.put("layout/fragment_tutor_resume_view_0", com.torvevel.app.R.layout.fragment_tutor_resume_view);
      sKeys.put("layout/fragment_tutor_works_view_0", com.torvevel.app.R.layout.fragment_tutor_works_view);
      sKeys.put("layout/fragment_user_card_bottom_0", com.torvevel.app.R.layout.fragment_user_card_bottom);
      sKeys.put("layout/fragment_user_card_center_0", com.torvevel.app.R.layout.fragment_user_card_center);
      sKeys.put("layout/fragment_vip_apply_view_0", com.torvevel.app.R.layout.fragment_vip_apply_view);
      // Item keys start here. Every key ends in "_0", the same ending the helpers compare. A tag
      // with a different ending misses here and returns 0, just as it throws in the helpers.
      sKeys.put("layout/item_add_user_0", com.torvevel.app.R.layout.item_add_user);
      sKeys.put("layout/item_apply_card_0", com.torvevel.app.R.layout.item_apply_card);
      sKeys.put("layout/item_apply_list_0", com.torvevel.app.R.layout.item_apply_list);
      sKeys.put("layout/item_apply_vip_0", com.torvevel.app.R.layout.item_apply_vip);
      sKeys.put("layout/item_buy_vote_info_0", com.torvevel.app.R.layout.item_buy_vote_info);
      sKeys.put("layout/item_check_picture_0", com.torvevel.app.R.layout.item_check_picture);
      sKeys.put("layout/item_check_video_0", com.torvevel.app.R.layout.item_check_video);
      sKeys.put("layout/item_course_catalogue_0", com.torvevel.app.R.layout.item_course_catalogue);
      sKeys.put("layout/item_course_definition_0", com.torvevel.app.R.layout.item_course_definition);
      sKeys.put("layout/item_course_introduce_0", com.torvevel.app.R.layout.item_course_introduce);
      sKeys.put("layout/item_course_list_order_0", com.torvevel.app.R.layout.item_course_list_order);
      sKeys.put("layout/item_course_number_0", com.torvevel.app.R.layout.item_course_number);
      sKeys.put("layout/item_course_order_0", com.torvevel.app.R.layout.item_course_order);
      sKeys.put("layout/item_course_speed_0", com.torvevel.app.R.layout.item_course_speed);
      sKeys.put("layout/item_exam_board_card_0", com.torvevel.app.R.layout.item_exam_board_card);
      sKeys.put("layout/item_fan_group_comment_view_0", com.torvevel.app.R.layout.item_fan_group_comment_view);
      sKeys.put("layout/item_fan_group_edit_upload_0", com.torvevel.app.R.layout.item_fan_group_edit_upload);
      sKeys.put("layout/item_fan_group_horizontal_video_item_0", com.torvevel.app.R.layout.item_fan_group_horizontal_video_item);
      sKeys.put("layout/item_fan_group_item_0", com.torvevel.app.R.layout.item_fan_group_item);
      sKeys.put("layout/item_fan_group_multi_four_pic_item_0", com.torvevel.app.R.layout.item_fan_group_multi_four_pic_item);
      sKeys.put("layout/item_fan_group_multi_pic_item_0", com.torvevel.app.R.layout.item_fan_group_multi_pic_item);
      sKeys.put("layout/item_fan_group_picture_child_comment_view_0", com.torvevel.app.R.layout.item_fan_group_picture_child_comment_view);
      sKeys.put("layout/item_fan_group_picture_child_view_0", com.torvevel.app.R.layout.item_fan_group_picture_child_view);
      sKeys.put("layout/item_fan_group_single_pic_item_0", com.torvevel.app.R.layout.item_fan_group_single_pic_item);
      sKeys.put("layout/item_fan_group_vertical_video_item_0", com.torvevel.app.R.layout.item_fan_group_vertical_video_item);
      sKeys.put("layout/item_fans_view_0", com.torvevel.app.R.layout.item_fans_view);
      sKeys.put("layout/item_filter_dialog_0", com.torvevel.app.R.layout.item_filter_dialog);
      sKeys.put("layout/item_global_search_0", com.torvevel.app.R.layout.item_global_search);
      sKeys.put("layout/item_global_search_course_view_0", com.torvevel.app.R.layout.item_global_search_course_view);
      sKeys.put("layout/item_global_search_music_view_0", com.torvevel.app.R.layout.item_global_search_music_view);
      sKeys.put("layout/item_global_search_race_0", com.torvevel.app.R.layout.item_global_search_race);
      sKeys.put("layout/item_grade_group_child_view_0", com.torvevel.app.R.layout.item_grade_group_child_view);
      sKeys.put("layout/item_grade_group_view_0", com.torvevel.app.R.layout.item_grade_group_view);
      sKeys.put("layout/item_group_search_check_0", com.torvevel.app.R.layout.item_group_search_check);
      sKeys.put("layout/item_join_activities_0", com.torvevel.app.R.layout.item_join_activities);
      sKeys.put("layout/item_live_chat_view_0", com.torvevel.app.R.layout.item_live_chat_view);
      sKeys.put("layout/item_live_comment_gift_tips_0", com.torvevel.app.R.layout.item_live_comment_gift_tips);
      sKeys.put("layout/item_live_comment_system_tips_0", com.torvevel.app.R.layout.item_live_comment_system_tips);
      sKeys.put("layout/item_live_comment_view_0", com.torvevel.app.R.layout.item_live_comment_view);
      sKeys.put("layout/item_live_conference_people_0", com.torvevel.app.R.layout.item_live_conference_people);
      sKeys.put("layout/item_live_filter_picture_0", com.torvevel.app.R.layout.item_live_filter_picture);
      sKeys.put("layout/item_live_gift_tips_0", com.torvevel.app.R.layout.item_live_gift_tips);
      sKeys.put("layout/item_live_offline_back_video_0", com.torvevel.app.R.layout.item_live_offline_back_video);
      sKeys.put("layout/item_live_picture_0", com.torvevel.app.R.layout.item_live_picture);
      sKeys.put("layout/item_live_race_offline_album_0", com.torvevel.app.R.layout.item_live_race_offline_album);
      sKeys.put("layout/item_live_race_offline_back_0", com.torvevel.app.R.layout.item_live_race_offline_back);
      sKeys.put("layout/item_live_race_offline_filter_user_0", com.torvevel.app.R.layout.item_live_race_offline_filter_user);
      sKeys.put("layout/item_live_race_offline_main_venue_0", com.torvevel.app.R.layout.item_live_race_offline_main_venue);
      sKeys.put("layout/item_live_system_tips_0", com.torvevel.app.R.layout.item_live_system_tips);
      sKeys.put("layout/item_main_venue_0", com.torvevel.app.R.layout.item_main_venue);
      sKeys.put("layout/item_match_management_0", com.torvevel.app.R.layout.item_match_management);
      sKeys.put("layout/item_match_pk_0", com.torvevel.app.R.layout.item_match_pk);
      sKeys.put("layout/item_match_schedule_0", com.torvevel.app.R.layout.item_match_schedule);
      sKeys.put("layout/item_match_stages_0", com.torvevel.app.R.layout.item_match_stages);
      sKeys.put("layout/item_match_user_video_0", com.torvevel.app.R.layout.item_match_user_video);
      sKeys.put("layout/item_match_video_0", com.torvevel.app.R.layout.item_match_video);
      sKeys.put("layout/item_match_video_comment_other_header_view_0", com.torvevel.app.R.layout.item_match_video_comment_other_header_view);
      sKeys.put("layout/item_match_video_comment_other_view_0", com.torvevel.app.R.layout.item_match_video_comment_other_view);
      sKeys.put("layout/item_match_video_comment_view_0", com.torvevel.app.R.layout.item_match_video_comment_view);
      sKeys.put("layout/item_match_view_0", com.torvevel.app.R.layout.item_match_view);
      sKeys.put("layout/item_mechanism_setting_0", com.torvevel.app.R.layout.item_mechanism_setting);
      sKeys.put("layout/item_message_attention_0", com.torvevel.app.R.layout.item_message_attention);
      sKeys.put("layout/item_message_comment_0", com.torvevel.app.R.layout.item_message_comment);
      sKeys.put("layout/item_message_like_0", com.torvevel.app.R.layout.item_message_like);
      sKeys.put("layout/item_message_system_0", com.torvevel.app.R.layout.item_message_system);
      sKeys.put("layout/item_mine_collect_course_0", com.torvevel.app.R.layout.item_mine_collect_course);
      sKeys.put("layout/item_mine_collect_race_0", com.torvevel.app.R.layout.item_mine_collect_race);
      sKeys.put("layout/item_mine_lable_home_rv_0", com.torvevel.app.R.layout.item_mine_lable_home_rv);
      sKeys.put("layout/item_mine_lable_rv_0", com.torvevel.app.R.layout.item_mine_lable_rv);
      sKeys.put("layout/item_mine_music_0", com.torvevel.app.R.layout.item_mine_music);
      sKeys.put("layout/item_mine_music_collect_0", com.torvevel.app.R.layout.item_mine_music_collect);
      sKeys.put("layout/item_mine_music_detail_view_0", com.torvevel.app.R.layout.item_mine_music_detail_view);
      sKeys.put("layout/item_mine_music_title_collect_0", com.torvevel.app.R.layout.item_mine_music_title_collect);
      sKeys.put("layout/item_mine_race_0", com.torvevel.app.R.layout.item_mine_race);
      sKeys.put("layout/item_mine_rv_0", com.torvevel.app.R.layout.item_mine_rv);
      sKeys.put("layout/item_mine_tutor_rv_0", com.torvevel.app.R.layout.item_mine_tutor_rv);
      sKeys.put("layout/item_mine_upload_works_view_0", com.torvevel.app.R.layout.item_mine_upload_works_view);
      sKeys.put("layout/item_mine_works_video_0", com.torvevel.app.R.layout.item_mine_works_video);
      sKeys.put("layout/item_mine_works_video_comment_other_header_view_0", com.torvevel.app.R.layout.item_mine_works_video_comment_other_header_view);
      sKeys.put("layout/item_mine_works_video_comment_other_view_0", com.torvevel.app.R.layout.item_mine_works_video_comment_other_view);
      sKeys.put("layout/item_mine_works_video_comment_view_0", com.torvevel.app.R.layout.item_mine_works_video_comment_view);
      sKeys.put("layout/item_music_new_view_0", com.torvevel.app.R.layout.item_music_new_view);
      sKeys.put("layout/item_music_play_list_view_0", com.torvevel.app.R.layout.item_music_play_list_view);
      sKeys.put("layout/item_music_recently_play_view_0", com.torvevel.app.R.layout.item_music_recently_play_view);
      sKeys.put("layout/item_my_course_join_title_view_0", com.torvevel.app.R.layout.item_my_course_join_title_view);
      sKeys.put("layout/item_my_course_join_view_0", com.torvevel.app.R.layout.item_my_course_join_view);
      sKeys.put("layout/item_my_course_purchased_view_0", com.torvevel.app.R.layout.item_my_course_purchased_view);
      sKeys.put("layout/item_online_interactive_rank_0", com.torvevel.app.R.layout.item_online_interactive_rank);
      sKeys.put("layout/item_operation_pic_0", com.torvevel.app.R.layout.item_operation_pic);
      sKeys.put("layout/item_picture_detail_list_0", com.torvevel.app.R.layout.item_picture_detail_list);
      sKeys.put("layout/item_projection_screen_0", com.torvevel.app.R.layout.item_projection_screen);
      sKeys.put("layout/item_promotion_competition_0", com.torvevel.app.R.layout.item_promotion_competition);
      sKeys.put("layout/item_promotion_competition_pk_0", com.torvevel.app.R.layout.item_promotion_competition_pk);
      sKeys.put("layout/item_public_examiner_0", com.torvevel.app.R.layout.item_public_examiner);
      sKeys.put("layout/item_race_vote_task_0", com.torvevel.app.R.layout.item_race_vote_task);
      sKeys.put("layout/item_recharge_record_0", com.torvevel.app.R.layout.item_recharge_record);
      sKeys.put("layout/item_recycle_grid_public_0", com.torvevel.app.R.layout.item_recycle_grid_public);
      sKeys.put("layout/item_recycle_public_0", com.torvevel.app.R.layout.item_recycle_public);
      sKeys.put("layout/item_score_card_0", com.torvevel.app.R.layout.item_score_card);
      sKeys.put("layout/item_score_detail_0", com.torvevel.app.R.layout.item_score_detail);
      sKeys.put("layout/item_score_detail_make_up_0", com.torvevel.app.R.layout.item_score_detail_make_up);
      sKeys.put("layout/item_search_promotion_competition_0", com.torvevel.app.R.layout.item_search_promotion_competition);
      sKeys.put("layout/item_send_live_info_0", com.torvevel.app.R.layout.item_send_live_info);
      sKeys.put("layout/item_sign_up_0", com.torvevel.app.R.layout.item_sign_up);
      sKeys.put("layout/item_student_evaluation_0", com.torvevel.app.R.layout.item_student_evaluation);
      sKeys.put("layout/item_student_evaluation_star_0", com.torvevel.app.R.layout.item_student_evaluation_star);
      sKeys.put("layout/item_take_picture_0", com.torvevel.app.R.layout.item_take_picture);
      sKeys.put("layout/item_template_view_0", com.torvevel.app.R.layout.item_template_view);
      sKeys.put("layout/item_tutor_course_live_manage_0", com.torvevel.app.R.layout.item_tutor_course_live_manage);
      sKeys.put("layout/item_tutor_course_series_manage_0", com.torvevel.app.R.layout.item_tutor_course_series_manage);
      sKeys.put("layout/item_tutor_course_single_manage_0", com.torvevel.app.R.layout.item_tutor_course_single_manage);
      sKeys.put("layout/item_tutor_works_content_view_0", com.torvevel.app.R.layout.item_tutor_works_content_view);
      sKeys.put("layout/item_tutor_works_course_detail_item_0", com.torvevel.app.R.layout.item_tutor_works_course_detail_item);
      sKeys.put("layout/item_tutor_works_course_item_0", com.torvevel.app.R.layout.item_tutor_works_course_item);
      sKeys.put("layout/item_tutor_works_header_view_0", com.torvevel.app.R.layout.item_tutor_works_header_view);
      sKeys.put("layout/item_tutor_works_view_0", com.torvevel.app.R.layout.item_tutor_works_view);
      sKeys.put("layout/item_user_feedback_0", com.torvevel.app.R.layout.item_user_feedback);
      sKeys.put("layout/item_user_self_live_room_0", com.torvevel.app.R.layout.item_user_self_live_room);
      sKeys.put("layout/item_video_card_0", com.torvevel.app.R.layout.item_video_card);
      sKeys.put("layout/item_withdrawal_record_0", com.torvevel.app.R.layout.item_withdrawal_record);
      // This is the last of the 355 entries, matching the 355 entries of INTERNAL_LAYOUT_ID_LOOKUP
      // one for one.
      sKeys.put("layout/item_works_view_0", com.torvevel.app.R.layout.item_works_view);
    }
  }


    /**
     * Holds 250 property names keyed 0 through 249, read only by convertBrIdToString. Unlike
     * INTERNAL_LAYOUT_ID_LOOKUP, key 0 is a real entry here, so a zero id produces a name rather
     * than a miss. Like InnerLayoutIdLookup, it is initialized on first access.
     */
    private static class InnerBrLookup {
        /**
         * The initial capacity of 251 is one more than the 250 entries stored below, so filling
         * the array never has to grow it.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(251);

        static {
            // Id 0 maps to "_all", so convertBrIdToString(0) returns that string, not null.
            sKeys.put(0, "_all");
            sKeys.put(1, "signUpItemViewModel");
            sKeys.put(2, "matchPKItemViewModel");
            sKeys.put(3, "buyVoteItemViewModel");
            sKeys.put(4, "previewPictureViewModel");
            sKeys.put(5, "submitInfoViewModel");
            sKeys.put(6, "mineRaceItemViewModel");
            sKeys.put(7, "mineCollectRaceViewModel");
            sKeys.put(8, "applyVipItemViewModel");
            sKeys.put(9, "mineRvAdapter");
            sKeys.put(10, "applyCardViewModel");
            sKeys.put(11, "studentEvaluationViewModel");
            sKeys.put(12, "matchVideoCommentOtherItemViewModel");
            sKeys.put(13, "adapter");
            sKeys.put(14, "groupSearchCheckItemViewModel");
            sKeys.put(15, "filterViewModel");
            sKeys.put(16, "tutorCourseSingleManageViewModel");
            sKeys.put(17, "fanGroupCommentViewModel");
            sKeys.put(18, "webTitleViewModel");
            sKeys.put(19, "pictureDetailListItemViewModel");
            sKeys.put(20, "matchPictureUploadViewModel");
            sKeys.put(21, "rechargeRecordsViewModel");
            sKeys.put(22, "evaluationVideoScoreItemViewModel");
            sKeys.put(23, "mineLableItemModel");
            sKeys.put(24, "promotionCompetitionItemViewModel");
            sKeys.put(25, "addUserItemViewModel");
            sKeys.put(26, "viewAdapter");
            sKeys.put(27, "signUpAddUserManagementViewModel");
            sKeys.put(28, "mineCollectCourseViewModel");
            sKeys.put(29, "editMineViewModel");
            sKeys.put(30, "opinionModel");
            sKeys.put(31, "mianViewModel");
            sKeys.put(32, "templateViewPagerViewModel");
            sKeys.put(33, "worksModel");
            sKeys.put(34, "liveConferenceParticipantsViewModel");
            sKeys.put(35, "userSelfLiveRoomViewModel");
            sKeys.put(36, "liveConferenceCommentViewModel");
            sKeys.put(37, "groupSearchCheckViewModel");
            sKeys.put(38, "fansAdapter");
            sKeys.put(39, "matchModel");
            sKeys.put(40, "withdrawalRecordsViewModel");
            sKeys.put(41, "tutorLiveRoomVerticalViewModel");
            sKeys.put(42, "mineWorksCheckVideoViewModel");
            sKeys.put(43, "addUserViewModel");
            sKeys.put(44, "globalSearchViewModel");
            sKeys.put(45, "videoRecordViewModel");
            sKeys.put(46, "contestantManagementViewModel");
            sKeys.put(47, "matchManagementItemViewModel");
            sKeys.put(48, "mine");
            sKeys.put(49, "liveRoomViewModel");
            sKeys.put(50, "globalSearchItemViewModel");
            sKeys.put(51, "courseCatalogueItemViewModel");
            sKeys.put(52, "openAccountViewModel");
            sKeys.put(53, "vipApplyViewModel");
            sKeys.put(54, "activityRegistrationViewModel");
            sKeys.put(55, "courseDetailViewModel");
            sKeys.put(56, "loadViewModel");
            sKeys.put(57, "gradeCardVipApplyResultViewModel");
            sKeys.put(58, "gradeCardVipApplyViewModel");
            sKeys.put(59, "liveRaceOfflineViewModel");
            sKeys.put(60, "mineRaceViewModel");
            sKeys.put(61, "tutorCourseLiveManageViewModel");
            sKeys.put(62, "payResultViewModel");
            sKeys.put(63, "matchPictureViewModel");
            sKeys.put(64, "onlineRechargeViewModel");
            sKeys.put(65, "mineMusicItemViewModel");
            sKeys.put(66, "tutorCourseViewModel");
            sKeys.put(67, "mineFragmentModel");
            sKeys.put(68, "managementViewModel");
            sKeys.put(69, "signUpViewModel");
            sKeys.put(70, "payViewModel");
            sKeys.put(71, "fansModel");
            sKeys.put(72, "uploadImageViewModel");
            sKeys.put(73, "worksCourseItemViewModel");
            sKeys.put(74, "withdrawalRecordsItemViewModel");
            sKeys.put(75, "templateModel");
            sKeys.put(76, "matchRankingViewModel");
            sKeys.put(77, "applyInfoViewModel");
            sKeys.put(78, "onItemListener");
            sKeys.put(79, "onLineInteractiveRankItemViewModel");
            sKeys.put(80, "messageSettingViewModel");
            sKeys.put(81, "joinActivitiesItemViewModel");
            sKeys.put(82, "recyclePublicViewModel");
            sKeys.put(83, "fanGroupUploadPictureItemViewModel");
            sKeys.put(84, "matchMoreViewModel");
            sKeys.put(85, "matchPKViewModel");
            sKeys.put(86, "recycleGridPublicViewModel");
            sKeys.put(87, "tutorResumeFragmentModel");
            sKeys.put(88, "tutorHomeAnimPageViewModel");
            sKeys.put(89, "gradePayOrderViewModel");
            sKeys.put(90, "mineCollectRaceItemViewModel");
            sKeys.put(91, "matchScheduleItemViewModel");
            sKeys.put(92, "myCourseModel");
            sKeys.put(93, "liveConferenceViewModel");
            sKeys.put(94, "scoreDetailViewModel");
            // Worked value: convertBrIdToString(95) looks up this entry and returns "viewModel".
            sKeys.put(95, "viewModel");
            sKeys.put(96, "userFeedbackViewModel");
            sKeys.put(97, "uploadVideoViewModel");
            sKeys.put(98, "passwordInputViewModel");
            sKeys.put(99, "filterItemViewModel");
            sKeys.put(100, "gradeCardDetailViewModel");
            sKeys.put(101, "evaluationVideoScoreViewModel");
            sKeys.put(102, "coinPurseViewModel");
            sKeys.put(103, "fanGroupItemViewModel");
            sKeys.put(104, "liveChatSystemItemViewModel");
            sKeys.put(105, "studentEvaluationItemViewModel");
            sKeys.put(106, "rechargeRecordsItemViewModel");
            sKeys.put(107, "mineWorksVideoItemViewModel");
            sKeys.put(108, "matchVideoViewModel");
            sKeys.put(109, "messageAttentionItemViewModel");
            sKeys.put(110, "submitContentViewModel");
            sKeys.put(111, "examBoardItemViewModel");
            sKeys.put(112, "submitApplyViewModel");
            sKeys.put(113, "gradeGroupViewModel");
            sKeys.put(114, "applyCardItemViewModel");
            sKeys.put(115, "autographModel");
            sKeys.put(116, "organizationAuthViewModel");
            sKeys.put(117, "messageLikeItemViewModel");
            sKeys.put(118, "tutorCourseSingleManageItemViewModel");
            sKeys.put(119, "musicContainerViewModel");
            sKeys.put(120, "tutorCourseManageViewModel");
            sKeys.put(121, "courseIntroduceViewModel");
            sKeys.put(122, "messageLikeViewModel");
            sKeys.put(123, "perfectUserInfoViewModel");
            sKeys.put(124, "tutorCourseSeriesManageItemViewModel");
            sKeys.put(125, "mechanismSettingItemViewModel");
            sKeys.put(126, "scanViewModel");
            sKeys.put(127, "liveRaceOfflineAlbumItemViewModel");
            sKeys.put(128, "liveOfflinePictureItemViewModel");
            sKeys.put(129, "scoreConfirmViewModel");
            sKeys.put(130, "uploadVideoExplainViewModel");
            sKeys.put(131, "musicSheetViewModel");
            sKeys.put(132, "mineMusicTitleCollectItemViewModel");
            sKeys.put(133, "projectionScreenViewModel");
            sKeys.put(134, "takePictureItemViewModel");
            sKeys.put(135, "applyListViewModel");
            sKeys.put(136, "globalSearchResultViewModel");
            sKeys.put(137, "systemMessageModel");
            sKeys.put(138, "joinActivitiesViewModel");
            sKeys.put(139, "tutorHomePageViewModel");
            sKeys.put(140, "projectionScreenItemViewModel");
            sKeys.put(141, "fansAndFollow");
            sKeys.put(142, "bindPhoneModel");
            sKeys.put(143, "mainVenueItemViewModel");
            sKeys.put(144, "liveRaceOfflineAlbumViewModel");
            sKeys.put(145, "messageAttentionViewModel");
            sKeys.put(146, "gradeCardViewModel");
            sKeys.put(147, "courseIntroduceItemViewModel");
            sKeys.put(148, "previewVideoViewModel");
            sKeys.put(149, "matchIntroduceViewModel");
            sKeys.put(150, "homeViewModel");
            sKeys.put(151, "checkPictureItemViewModel");
            sKeys.put(152, "liveGiftItemViewModel");
            sKeys.put(153, "messageModel");
            sKeys.put(154, "mineCollectCourseItemViewModel");
            sKeys.put(155, "liveRaceOfflineUserItemViewModel");
            sKeys.put(156, "courseOrderItemViewModel");
            sKeys.put(157, "messageSystemViewModel");
            sKeys.put(158, "liveRaceOfflineBackVideoViewModel");
            sKeys.put(159, "liveConferencePeopleItemViewModel");
            sKeys.put(160, "mineMusicViewModel");
            sKeys.put(161, "operationPicItemViewModel");
            sKeys.put(162, "scoreMakeUpDetailViewModel");
            sKeys.put(163, "uploadVideoWithoutCompressViewModel");
            sKeys.put(164, "scoreMakeUpDetailItemViewModel");
            sKeys.put(165, "queryScoreViewModel");
            sKeys.put(166, "fanGroupEditViewModel");
            sKeys.put(167, "nickModel");
            sKeys.put(168, "mineWorksCheckVideoItemViewModel");
            sKeys.put(169, "agreementAppViewModel");
            sKeys.put(170, "userSelfLiveRoomItemViewModel");
            sKeys.put(171, "promotionCompetitionViewModel");
            sKeys.put(172, "mineMusicCollectItemViewModel");
            sKeys.put(173, "verificationCodeViewModel");
            sKeys.put(174, "payBankViewModel");
            sKeys.put(175, "messageCommentViewModel");
            sKeys.put(176, "tutorLiveRoomViewModel");
            sKeys.put(177, "mineLableAdapter");
            sKeys.put(178, "tutorCourseLiveManageItemViewModel");
            sKeys.put(179, "publicExaminerItemViewModel");
            sKeys.put(180, "matchScheduleViewModel");
            sKeys.put(181, "baseViewModel");
            sKeys.put(182, "fansItemModel");
            sKeys.put(183, "operateResultViewModel");
            sKeys.put(184, "applyListItemViewModel");
            sKeys.put(185, "infoModel");
            sKeys.put(186, "recyclePublicItemViewModel");
            sKeys.put(187, "settingModel");
            sKeys.put(188, "liveCommentGiftItemViewModel");
            sKeys.put(189, "musicManagementViewModel");
            sKeys.put(190, "courseOrderViewModel");
            sKeys.put(191, "matchVideoCommentOtherHeaderItemViewModel");
            sKeys.put(192, "messageSystemItemViewModel");
            sKeys.put(193, "applyVipViewModel");
            sKeys.put(194, "operationPicViewModel");
            sKeys.put(195, "matchUserVideoItemViewModel");
            sKeys.put(196, "pictureDetailViewModel");
            sKeys.put(197, "courseCatalogueViewModel");
            sKeys.put(198, "mechanismSettingViewModel");
            sKeys.put(199, "authenticationRealNameViewModel");
            sKeys.put(200, "userFeedbackItemViewModel");
            sKeys.put(201, "messageDetailViewModel");
            sKeys.put(202, "editPublishVideoViewModel");
            sKeys.put(203, "matchHomePageViewModel");
            sKeys.put(204, "scoreDetailItemViewModel");
            sKeys.put(205, "loginModel");
            sKeys.put(206, "liveOfflinePictureViewModel");
            sKeys.put(207, "signUpManageViewModel");
            sKeys.put(208, "messageCommentItemViewModel");
            sKeys.put(209, "aboutAppViewModel");
            sKeys.put(210, "payCenterViewModel");
            sKeys.put(211, "liveRaceOfflineBackViewModel");
            sKeys.put(212, "videoParallelPlayViewModel");
            sKeys.put(213, "voteTaskItemViewModel");
            sKeys.put(214, "codeViewModel");
            sKeys.put(215, "liveChatGiftItemViewModel");
            sKeys.put(216, "courseHomeListViewModel");
            sKeys.put(217, "recycleGridPublicItemViewModel");
            sKeys.put(218, "liveConferencePeopleViewModel");
            sKeys.put(219, "mediaVideoRecordViewModel");
            sKeys.put(220, "publicExaminerViewModel");
            sKeys.put(221, "matchViewModel");
            sKeys.put(222, "examVideoItemViewModel");
            // Names are stored exactly as given, capital letter included, so
            // convertBrIdToString(223) returns "MusicViewModel" rather than a lower-case form.
            sKeys.put(223, "MusicViewModel");
            sKeys.put(224, "modifyPhoneCodeViewModel");
            sKeys.put(225, "checkPictureViewModel");
            sKeys.put(226, "userCardBottomViewModel");
            sKeys.put(227, "itemWorks");
            sKeys.put(228, "liveGiftViewModel");
            sKeys.put(229, "mineCollectViewModel");
            sKeys.put(230, "rechargeWalletViewModel");
            sKeys.put(231, "tutorCourseSeriesManageViewModel");
            sKeys.put(232, "fanGroupViewModel");
            sKeys.put(233, "matchVideoItemViewModel");
            sKeys.put(234, "applyWithdrawalViewModel");
            sKeys.put(235, "advertiseViewModel");
            sKeys.put(236, "modifyPhoneViewModel");
            sKeys.put(237, "matchUserVideoViewModel");
            sKeys.put(238, "promotionCompetitionPKItemViewModel");
            sKeys.put(239, "worksHeaderItemViewModel");
            sKeys.put(240, "mineMusicCollectViewModel");
            sKeys.put(241, "matchStagesItemViewModel");
            sKeys.put(242, "matchAuthenticationViewModel");
            sKeys.put(243, "itemMacth");
            sKeys.put(244, "matchVideoCommentItemViewModel");
            sKeys.put(245, "liveCommentSystemItemViewModel");
            sKeys.put(246, "recyclerModel");
            sKeys.put(247, "liveRaceOfflineBackItemViewModel");
            sKeys.put(248, "pictureDetailListViewModel");
            // 249 is the highest key, so convertBrIdToString(250) and anything larger return null.
            sKeys.put(249, "courseStarItemViewModel");
        }
    }
}
