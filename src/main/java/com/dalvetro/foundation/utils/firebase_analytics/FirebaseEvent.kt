/*
 * Collects analytics event names and related labels as compile-time string constants, so every
 * caller uses one exact spelling. The string value is what gets sent, and constant names do not
 * always match it. For example, Turn_on_Do_Not_Disturb_mode_Enter_the_VIP_recharge_page has a
 * value with a double underscore.
 */
package com.dalvetro.foundation.utils.firebase_analytics

/**
 * Every member is a const val String. To match a report, read the quoted value, not the constant
 * name or its description.
 */
object FirebaseEvent {

    /**
     * ------------------------  登录相关  ------------------------
     */
    const val QUICK_LOGIN = "Quick_Login"

    /**
     *----------------------------------------------------------normal----------------------------------------------------------
     */

    /**
     * Successfully entered the video call
     * 成功进入视频通话
     */
    const val SUCCESSFULLY_ENTERED_THE_VIDEO_CALL = "Successfully_entered_the_video_call"

    /**
     * click the match button
     * 点击匹配按鈕
     */
    const val CLICK_THE_MATCH_BUTTON = "click_the_match_button"

    /**
     * My call call log success
     * 我的电话呼叫记录成功
     */
    const val MY_CALL_CALL_LOG_SUCCESS = "My_call_call_log_success"

    /**
     * Click the cover video button of female users on the home page
     * 点击首页女性用户封面的视频按钮
     */
    const val CLICK_THE_COVER_VIDEO_BUTTON_OF_FEMALE_USERS_ON_THE_HOME_PAGE = "Click_the_cover_video_button_of_female_users_on_the_home_page"

    /**
     * Click the cover video button of female users on the home page success
     * 点击首页女性用户封面的视频按钮成功
     */
    const val CLICK_THE_COVER_VIDEO_BUTTON_OF_FEMALE_USERS_ON_THE_HOME_PAGE_SUCCESS =
            "Click_the_cover_video_button_of_female_users_on_the_home_page_success"

    /**
     * Click the video button on the female user home page
     * 点击女性用户主页中的视频按钮
     */
    const val CLICK_THE_VIDEO_BUTTON_ON_THE_FEMALE_USER_HOME_PAGE = "Click_the_video_button_on_the_female_user_home_page"

    /**
     * Click the video button on the female user home page success
     * 点击女性用户主页中的视频按钮成功
     */
    const val CLICK_THE_VIDEO_BUTTON_ON_THE_FEMALE_USER_HOME_PAGE_SUCCESS = "Click_the_video_button_on_the_female_user_home_page_success"

    /**
     * Click the video button on the private chat page
     * 点击私聊页面中的视频按钮
     */
    const val CLICK_THE_VIDEO_BUTTON_ON_THE_PRIVATE_CHAT_PAGE = "Click_the_video_button_on_the_private_chat_page"

    /**
     * Click the video button on the private chat page success
     * 点击私聊页面中的视频按钮成功
     */
    const val CLICK_THE_VIDEO_BUTTON_ON_THE_PRIVATE_CHAT_PAGE_SUCCESS = "Click_the_video_button_on_the_private_chat_page_success"

    /**
     * Matching page click the matching button
     * 匹配页面单击匹配按钮
     */
    const val MATCHING_PAGE_CLICK_THE_MATCHING_BUTTON = "Matching_page_click_the_matching_button"

    /**
     * Matching page matching succeeded
     */
    const val MATCHING_PAGE_MATCHING_SUCCEEDED1 = "Matching_page_matching_succeeded1"

    /**
     * Enter story page
     * 进入故事页面
     */
    const val ENTER_STORY_PAGE = "Enter_story_page"

    /**
     * Women click on video
     * 妇女点击视频
     */
    const val CLICK_VIDEO_BUTTON_OF_FEMALE_COVER_HOME = "Click_video_button_of_female_cover_home"

    /**
     * Enter female user cover
     * 输入女用户封面
     */
    const val ENTER_FEMALE_USER_COVER = "Enter_female_user_cover"

    /**
     * Female page video button recharge
     * 女性页面视频按钮充值
     */
    const val FEMALE_PAGE_VIDEO_BUTTON_RECHARGE = "Female_page_video_button_recharge"

    /**
     * Voice call button female page recharge
     * 语音呼叫按钮女页充值
     */
    const val VOICE_CALL_BUTTON_FEMALE_PAGE_RECHARGE = "Voice_call_button_female_page_recharge"

    /**
     * Chat page video button recharge
     * 聊天页面视频按钮充值
     */
    const val CHAT_PAGE_VIDEO_BUTTON_RECHARGE = "Chat_page_video_button_recharge"

    /**
     * Chat page voice call button recharge
     * 聊天页语音通话按钮充值
     */
    const val CHAT_PAGE_VOICE_CALL_BUTTON_RECHARGE = "Chat_page_voice_call_button_recharge"

    /**
     * Home female cover video button recharge
     * 首页女性封面视频按钮充值
     */
    const val HOME_FEMALE_COVER_VIDEO_BUTTON_RECHARGE = "Home_female_cover_video_button_recharge"

    /**
     * Match button recharge pop-up appears
     * 匹配按钮充值弹出窗口出现时
     */
    const val MATCH_BUTTON_RECHARGE_POP_UP_APPEARS = "Match_button_recharge_pop_up_appears"

    /**
     * Send message recharge pop-up appears
     * 出现“发送消息重新填充”弹出窗口
     */
    const val SEND_MESSAGE_RECHARGE_POP_UP_APPEARS = "Send_message_recharge_pop_up_appears"

    /**
     * VIDEO_END_PAGE_RECHARGE_POP_UP_APPEARS
     */
    const val VIDEO_END_PAGE_RECHARGE_POP_UP_APPEARS = "Video_end_page_recharge_pop_up_appears"

    /**
     * VOICE_END_PAGE_RECHARGE_POP_UP_APPEARS
     */
    const val VOICE_END_PAGE_RECHARGE_POP_UP_APPEARS = "Voice_end_page_recharge_pop_up_appears"

    /**
     * TOP_UP
     */
    const val TOP_UP = "Top_Up"

    /**
     * ANSWER
     */
    const val ANSWER = "Answer"

    /**
     * RECHARGE_COMPLETED
     */
    const val RECHARGE_COMPLETED = "Recharge_Completed"

    /**
     * CHAT
     */
    const val CHAT = "Chat"

    /**
     * MALE_CHAT_PGC_CALL_RECHARGE_POP_UP
     */
    const val MALE_CHAT_PGC_CALL_RECHARGE_POP_UP = "Male_chat_PGC_call_recharge_pop_up"

    /**
     * CHAT_PAGE_GIFT_GIVING_RECHARGE_POP_UP
     * 聊天页面赠送礼物提示充值按钮出现
     */
    const val CHAT_PAGE_GIFT_GIVING_RECHARGE_POP_UP = "Chat_page_gift_giving_recharge_pop_up"

    /**
     * ENTER_THE_PRIVATE_CHAT_PAGE1
     */
    const val ENTER_THE_PRIVATE_CHAT_PAGE1 = "Enter_the_private_chat_page1"

    /**
     * ENTER_THE_PRIVATE_CHAT_PAGE2
     */
    const val ENTER_THE_PRIVATE_CHAT_PAGE2 = "Enter_the_private_chat_page2"

    /**
     * ENTER_THE_PRIVATE_CHAT_PAGE3
     */
    const val ENTER_THE_PRIVATE_CHAT_PAGE3 = "Enter_the_private_chat_page3"

    /**
     * INITIATE_PRIVATE_CHAT1
     */
    const val INITIATE_PRIVATE_CHAT1 = "Initiate_private_chat1"

    /**
     * INITIATE_PRIVATE_CHAT2
     */
    const val INITIATE_PRIVATE_CHAT2 = "Initiate_private_chat2"

    /**
     * INITIATE_PRIVATE_CHAT3
     */
    const val INITIATE_PRIVATE_CHAT3 = "Initiate_private_chat3"

    /**
     * HANG_UP
     */
    const val HANG_UP = "Hang_Up"

    /**
     * VIDEO_CALL
     */
    const val VIDEO_CALL = "Video_Call"

    /**
     * AUDIO_CALL
     */
    const val AUDIO_CALL = "Audio_Call"

    /**
     * FEMALE_USER_MATCHING_CALL_ANSWER_POP_UP
     */
    const val FEMALE_USER_MATCHING_CALL_ANSWER_POP_UP = "Female_user_matching_call_answer_pop_up"

    /**
     * FEMALE_USER_MATCHING_CALL_ANSWER_SUCCESS = "Female_user_matching_call_answer_success"
     */
    const val FEMALE_USER_MATCHING_CALL_ANSWER_SUCCESS = "Female_user_matching_call_answer_success"

    /**
     * CLICK_TO_ANSWER_FEMALE_VOICE_CALL
     */
    const val CLICK_TO_ANSWER_FEMALE_VOICE_CALL = "Click_to_answer_female_voice_call"

    /**
     * FEMALE_CALL_MALE_USERS_ANSWER_POP_UP = "Female_call_male_users_answer_pop_up"
     */
    const val FEMALE_CALL_MALE_USERS_ANSWER_POP_UP = "Female_call_male_users_answer_pop_up"

    /**
     * FEMALE_CALL_MALE_USERS_ANSWER_SUCCESS
     */
    const val FEMALE_CALL_MALE_USERS_ANSWER_SUCCESS = "Female_call_male_users_answer_success"

    /**
     * ANSWER_THE_VOICE_CALL_OF_FEMALE_RECHARGE
     */
    const val ANSWER_THE_VOICE_CALL_OF_FEMALE_RECHARGE = "Answer_the_voice_call_of_female_recharge"

    /**
     * ANSWER_THE_VIDEO_CALL_OF_FEMALE_RECHARGE
     */
    const val ANSWER_THE_VIDEO_CALL_OF_FEMALE_RECHARGE = "Answer_the_video_call_of_female_recharge"

    /**
     * Match_call_page_enter_VIP_recharge_page
     */
    const val Match_call_page_enter_VIP_recharge_page = "Match_call_page_enter_VIP_recharge_page"

    /**
     * Private_chat_page_video_button_prompt_pop_up_window_appears
     */
    const val Private_chat_page_video_button_prompt_pop_up_window_appears = "Private_chat_page_video_button_prompt_pop_up_window_appears"

    /**
     * Private_chat_page_voice_call_button_prompt_pop_up_window_appears
     */
    const val Private_chat_page_voice_call_button_prompt_pop_up_window_appears = "Private_chat_page_voice_call_button_prompt_pop_up_window_appears"

    /**
     * Prompt_for_private_chat_to_female_users_enter_the_VIP_recharge_page
     */
    const val Prompt_for_private_chat_to_female_users_enter_the_VIP_recharge_page =
            "Prompt_for_private_chat_to_female_users_enter_the_VIP_recharge_page"

    /**
     * Voice_button_on_female_user_home_page_enter_VIP_recharge_page
     */
    const val Voice_button_on_female_user_home_page_enter_VIP_recharge_page = "Voice_button_on_female_user_home_page_enter_VIP_recharge_page"

    /**
     * Voice_call_button_on_female_user_home_page_prompt_pop_up_window_appears
     */
    const val Voice_call_button_on_female_user_home_page_prompt_pop_up_window_appears =
            "Voice_call_button_on_female_user_home_page_prompt_pop_up_window_appears"

    /**
     * Video_gift_giving_pop_up_prompt_appears
     */
    const val Video_gift_giving_pop_up_prompt_appears = "Video_gift_giving_pop_up_prompt_appears"

    /**
     * Voice_gift_pop_up_prompt_appears
     */
    const val Voice_gift_pop_up_prompt_appears = "Voice_gift_pop_up_prompt_appears"

    /**
     * Send_a_private_message_a_pop_up_message_appears
     */
    const val Send_a_private_message_a_pop_up_message_appears = "Send_a_private_message_a_pop_up_message_appears"

    /**
     * Match_button_prompt_pop_up_appears
     */
    const val Match_button_prompt_pop_up_appears = "Match_button_prompt_pop_up_appears"

    /**
     * Voice_button_on_female_user_home_page_recharge_VIP_pop_up_window_appears
     */
    const val Voice_button_on_female_user_home_page_recharge_VIP_pop_up_window_appears =
            "Voice_button_on_female_user_home_page_recharge_VIP_pop_up_window_appears"

    /**
     * Answer_female_user_to_dial_video_button_prompt_pop_up_window_appears
     */
    const val Answer_female_user_to_dial_video_button_prompt_pop_up_window_appears =
            "Answer_female_user_to_dial_video_button_prompt_pop_up_window_appears"

    /**
     * Answer_the_voice_button_of_female_user_a_prompt_pop_up_window_appears
     */
    const val Answer_the_voice_button_of_female_user_a_prompt_pop_up_window_appears =
            "Answer_the_voice_button_of_female_user_a_prompt_pop_up_window_appears"

    /**
     * Private_chat_page_launch_voice_button_enter_VIP_recharge_page
     */
    const val Private_chat_page_launch_voice_button_enter_VIP_recharge_page = "Private_chat_page_launch_voice_button_enter_VIP_recharge_page"

    /**
     * Private_chat_page_launch_voice_button_recharge_VIP_pop_up_window_appears
     */
    const val Private_chat_page_launch_voice_button_recharge_VIP_pop_up_window_appears =
            "Private_chat_page_launch_voice_button_recharge_VIP_pop_up_window_appears"

    /**
     * Answer_female_user_to_dial_video_button_The_recharge_VIP_pop_up_window_appears
     */
    const val Answer_female_user_to_dial_video_button_The_recharge_VIP_pop_up_window_appears =
            "Answer_female_user_to_dial_video_button_The_recharge_VIP_pop_up_window_appears"

    /**
     * Voice_call_recharging_entrance_half_recharging_window_appears
     */
    const val Voice_call_recharging_entrance_half_recharging_window_appears = "Voice_call_recharging_entrance_half_recharging_window_appears"

    /**
     * Video_call_sending_private_message_half_window_for_recharging_appears
     */
    const val Video_call_sending_private_message_half_window_for_recharging_appears =
            "Video_call_sending_private_message_half_window_for_recharging_appears"

    /**
     * Video_call_gift_giving_half_recharge_window_appears
     */
    const val Video_call_gift_giving_half_recharge_window_appears = "Video_call_gift_giving_half_recharge_window_appears"

    /**
     * Voice_call_gift_giving_half_recharge_window_appears
     */
    const val Voice_call_gift_giving_half_recharge_window_appears = "Voice_call_gift_giving_half_recharge_window_appears"

    /**
     * Voice_call_sending_private_message_half_window_for_recharging_appears
     */
    const val Voice_call_sending_private_message_half_window_for_recharging_appears =
            "Voice_call_sending_private_message_half_window_for_recharging_appears"

    /**
     * Video_call_recharging_entrance_half_recharging_window_appears
     */
    const val Video_call_recharging_entrance_half_recharging_window_appears = "Video_call_recharging_entrance_half_recharging_window_appears"

    /**
     * Private_chat_gift_giving_pop_up_window_appears
     */
    const val Private_chat_gift_giving_pop_up_window_appears = "Private_chat_gift_giving_pop_up_window_appears"

    /**
     * Private_chat_page_launch_video_button_enter_VIP_recharge_page
     */
    const val Private_chat_page_launch_video_button_enter_VIP_recharge_page = "Private_chat_page_launch_video_button_enter_VIP_recharge_page"

    /**
     * Private_chat_page_launch_video_button_recharge_VIP_pop_up_window_appears
     */
    const val Private_chat_page_launch_video_button_recharge_VIP_pop_up_window_appears =
            "Private_chat_page_launch_video_button_recharge_VIP_pop_up_window_appears"

    /**
     * Floating_screen_Enter_the_recharge_page
     */
    const val Floating_screen_Enter_the_recharge_page = "Floating_screen_Enter_the_recharge_page"

    /**
     * Voice_end_settlement_page_prompt_pop_up_window_appears
     */
    const val Voice_end_settlement_page_prompt_pop_up_window_appears =
            "Voice_end_settlement_page_prompt_pop_up_window_appears"

    /**
     * Video_end_settlement_page_prompt_pop_up_window_appears
     */
    const val Video_end_settlement_page_prompt_pop_up_window_appears =
            "Video_end_settlement_page_prompt_pop_up_window_appears"

    /**
     * My_page_enter_the_recharge_page
     */
    const val My_page_enter_the_recharge_page = "My_page_enter_the_recharge_page"

    /**
     * My call call log pop-up window appears
     * 我的通话记录弹出窗口出现
     */
    const val My_call_Call_log_pop_up_window_appears = "My_call_Call_log_pop_up_window_appears"

    /**
     * Home female user cover video button prompt pop-up window appears
     * 首页 女用户封面视频按鈕提示弹窗出现
     */
    const val Home_page_female_user_cover_video_button_prompt_pop_up_window_appears =
            "Home_page_female_user_cover_video_button_prompt_pop_up_window_appears"

    /**
     * Home_page_female_user_cover_video_button_recharge_VIP_pop_up_window_appears
     */
    const val Home_page_female_user_cover_video_button_recharge_VIP_pop_up_window_appears =
            "Home_page_female_user_cover_video_button_recharge_VIP_pop_up_window_appears"

    /**
     * Turn_on_Do_Not_Disturb_mode_The_recharge_VIP_pop_up_window_appears
     */
    const val Turn_on_Do_Not_Disturb_mode_The_recharge_VIP_pop_up_window_appears =
            "Turn_on_Do_Not_Disturb_mode_The_recharge_VIP_pop_up_window_appears"

    /**
     * Check_who_has_seen_me_Enter_the_VIP_recharge_page
     */
    const val Check_who_has_seen_me_Enter_the_VIP_recharge_page = "Check_who_has_seen_me_Enter_the_VIP_recharge_page"

    /**
     * Release_Dynamics_The_recharge_VIP_pop_up_window_appears
     */
    const val Release_Dynamics_The_recharge_VIP_pop_up_window_appears = "Release_Dynamics_The_recharge_VIP_pop_up_window_appears"

    /**
     * VIP
     */
    const val VIP = "VIP"

    /**
     * Female user home page video button prompt pop-up window appears
     * 女性用户主页视频按钮提示弹窗出现
     */
    const val Female_user_home_page_video_button_prompt_pop_up_window_appears =
            "Female_user_home_page_video_button_prompt_pop_up_window_appears"

    /**
     * Female_user_home_page_video_button_recharge_VIP_pop_up_window_appears
     */
    const val Female_user_home_page_video_button_recharge_VIP_pop_up_window_appears =
            "Female_user_home_page_video_button_recharge_VIP_pop_up_window_appears"

    /**
     * Turn_on_Do_Not_Disturb_mode__Enter_the_VIP_recharge_page
     */
    const val Turn_on_Do_Not_Disturb_mode_Enter_the_VIP_recharge_page = "Turn_on_Do_Not_Disturb_mode__Enter_the_VIP_recharge_page"

    /**
     * My_page_enter_the_VIP_recharge_page
     */
    const val My_page_enter_the_VIP_recharge_page = "My_page_enter_the_VIP_recharge_page"

    /**
     * Release_Dynamics_Enter_the_VIP_recharge_page
     */
    const val Release_Dynamics_Enter_the_VIP_recharge_page = "Release_Dynamics_Enter_the_VIP_recharge_page"

    /**
     * Home female user cover video button enter VIP recharge page
     * 首页 女用户封面视频按鈕进入VIP充值页面
     */
    const val Home_female_user_cover_video_button_enter_VIP_recharge_page = "Home_female_user_cover_video_button_enter_VIP_recharge_page"

    /**
     * Female user home page video button enter VIP recharge page
     * 女性用户主页视频按钮进入VIP充值页面
     */
    const val Female_user_home_page_video_button_enter_VIP_recharge_page = "Female_user_home_page_video_button_enter_VIP_recharge_page"

    /**
     * Match
     */
    const val Match = "Match"

    /**
     * Homepage
     */
    const val HOMEPAGE = "Homepage"

    /**
     * menu bar match
     */
    const val MENU_BAR_MATCH = "Menu_Bar_Match"

    /**
     * story
     */
    const val MENU_BAR_STORY = "Menu_Bar_story"

    /**
     * private message
     */
    const val MENU_BAR_PRIVATE_MESSAGE = "Menu_Bar_Private_Message"

    /**
     * Mine
     */
    const val MENU_BAR_MINE = "Menu_Bar_Mine"

    /**
     * Home
     */
    const val MENU_BAR_HOME = "Menu_Bar_Home"

    /**
     * Renaming this constant changes nothing at runtime. Editing the quoted string changes the
     * name that is sent wherever it is used.
     */
    const val Click_banner = "Click_banner"

}
