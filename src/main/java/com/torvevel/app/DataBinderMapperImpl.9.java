package com.torvevel.app;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds an int-to-name table for data binding variable ids in the nested class below. This file
 * reads the table nowhere; it is only built here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Kept in its own static nested class so the Java runtime builds the table on first use of
     * sKeys, not when the outer class loads. Class initialization runs once per class loader and
     * other threads wait for it, so the puts below finish before any reader sees the array.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 251 covers the 250 entries below (ids 0 to 249), so filling the table
         * never grows the backing arrays. Adding ids past 250 still works, but triggers a resize.
         * The field is final and not private, so only the reference is fixed: code in the same
         * package could still put into or remove from the array. This file writes to it only in
         * the static block.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(251);

        static {
            // Id 0 is "_all", a name unlike the variable names that follow, which start at 1. In
            // androidx data binding, 0 is the id passed when every property of an observable
            // changes at once, so it must stay at 0.
            sKeys.put(0, "_all");
            // From here each id maps to one variable name, and the string is returned exactly as
            // written. Lookups are case-sensitive and spelling-sensitive. Renaming a string here
            // changes what that id reports, without changing any other mapping.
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
            // This name starts with a capital letter, unlike its neighbours. It is a distinct
            // string from "mineMusicViewModel" and "musicContainerViewModel", and it is kept
            // exactly as written.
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
            // 249 is the highest id, which gives 250 entries in total. If a new last id is added,
            // the capacity above should cover the new count to keep the no-resize property.
            sKeys.put(249, "courseStarItemViewModel");
        }
    }
}
