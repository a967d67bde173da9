/*
 * Turns layout ids and root-view tags into binding objects for the layouts listed here, answering
 * the DataBinderMapper calls the data binding library makes. A static table maps each R.layout
 * value to a dense internal id from 1 to 89. getDataBinder reads that id, requires the root view
 * to carry a tag, and picks one of two switch methods by dividing the id into blocks of 50; that
 * method builds the binding only when the tag string matches exactly. getLayoutId goes the other
 * way, from tag string to R.layout value, through a separate map, and convertBrIdToString turns a
 * small integer into a property name. Every table is private, filled once in a static initializer
 * and only read afterwards, and collectDependencies names twenty further mappers to be used
 * alongside this one.
 */
package com.dalvetro.funchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.databinding.ActivityAnchorMainBindingImpl;
import com.dalvetro.funchat.databinding.ActivityBindInviterBindingImpl;
import com.dalvetro.funchat.databinding.ActivityChatBindingImpl;
import com.dalvetro.funchat.databinding.ActivityCountrySelectedBindingImpl;
import com.dalvetro.funchat.databinding.ActivityFaceUnitySettingBindingImpl;
import com.dalvetro.funchat.databinding.ActivityGiftAnimBindingImpl;
import com.dalvetro.funchat.databinding.ActivityGiftBindingImpl;
import com.dalvetro.funchat.databinding.ActivityGreetBindingImpl;
import com.dalvetro.funchat.databinding.ActivityLoginBindingImpl;
import com.dalvetro.funchat.databinding.ActivityMatchBindingImpl;
import com.dalvetro.funchat.databinding.ActivityMomentDetailBindingImpl;
import com.dalvetro.funchat.databinding.ActivityRechargeBindingImpl;
import com.dalvetro.funchat.databinding.ActivityRegisterInformationBindingImpl;
import com.dalvetro.funchat.databinding.ActivitySendGiftBindingImpl;
import com.dalvetro.funchat.databinding.ActivityTeenageModeBindingImpl;
import com.dalvetro.funchat.databinding.ActivityUserMomentBindingImpl;
import com.dalvetro.funchat.databinding.ActivityVideoPreviewBindingImpl;
import com.dalvetro.funchat.databinding.ActivityVideoRecordBindingImpl;
import com.dalvetro.funchat.databinding.ActivityWebviewBindingImpl;
import com.dalvetro.funchat.databinding.ActivityWoohuMainBindingImpl;
import com.dalvetro.funchat.databinding.DialogBecomeVipBindingImpl;
import com.dalvetro.funchat.databinding.DialogFreeChatTipsBindingImpl;
import com.dalvetro.funchat.databinding.DialogGreetGuideBindingImpl;
import com.dalvetro.funchat.databinding.DialogLanguageBindingImpl;
import com.dalvetro.funchat.databinding.DialogPayTypeBindingImpl;
import com.dalvetro.funchat.databinding.DialogShareUrlBindingImpl;
import com.dalvetro.funchat.databinding.DialogVideoActionBindingImpl;
import com.dalvetro.funchat.databinding.FragmentAgreementBindingImpl;
import com.dalvetro.funchat.databinding.FragmentAnchorAudioChatBindingImpl;
import com.dalvetro.funchat.databinding.FragmentAnchorCallingBindingImpl;
import com.dalvetro.funchat.databinding.FragmentAnchorHotBindingImpl;
import com.dalvetro.funchat.databinding.FragmentAnchorVideoChatBindingImpl;
import com.dalvetro.funchat.databinding.FragmentGiftListBindingImpl;
import com.dalvetro.funchat.databinding.FragmentHomeBindingImpl;
import com.dalvetro.funchat.databinding.FragmentMatchBindingImpl;
import com.dalvetro.funchat.databinding.FragmentMomentBindingImpl;
import com.dalvetro.funchat.databinding.FragmentSelectMessageBindingImpl;
import com.dalvetro.funchat.databinding.FragmentSendMessageBindingImpl;
import com.dalvetro.funchat.databinding.FragmentUserHotBindingImpl;
import com.dalvetro.funchat.databinding.FragmentWoohuAudioChatBindingImpl;
import com.dalvetro.funchat.databinding.FragmentWoohuCallingBindingImpl;
import com.dalvetro.funchat.databinding.FragmentWoohuVideoChatBindingImpl;
import com.dalvetro.funchat.databinding.IncludeAnchorChatToolbarBindingImpl;
import com.dalvetro.funchat.databinding.IncludeCommonBgBindingImpl;
import com.dalvetro.funchat.databinding.IncludeLoginCommonBindingImpl;
import com.dalvetro.funchat.databinding.IncludeToolbarBindingImpl;
import com.dalvetro.funchat.databinding.IncludeWoohuChatToolbarBindingImpl;
import com.dalvetro.funchat.databinding.ItemCountryBindingImpl;
import com.dalvetro.funchat.databinding.ItemFaceUnityBeautyBindingImpl;
import com.dalvetro.funchat.databinding.ItemFaceUnityFilterBindingImpl;
import com.dalvetro.funchat.databinding.ItemFollowCardBindingImpl;
import com.dalvetro.funchat.databinding.ItemFullImageBindingImpl;
import com.dalvetro.funchat.databinding.ItemGreetImageBindingImpl;
import com.dalvetro.funchat.databinding.ItemGreetVoiceBindingImpl;
import com.dalvetro.funchat.databinding.ItemGreetWordBindingImpl;
import com.dalvetro.funchat.databinding.ItemHotCardBindingImpl;
import com.dalvetro.funchat.databinding.ItemIndexHeadBindingImpl;
import com.dalvetro.funchat.databinding.ItemLanguageBindingImpl;
import com.dalvetro.funchat.databinding.ItemMainBottomTabBindingImpl;
import com.dalvetro.funchat.databinding.ItemMainTabBindingImpl;
import com.dalvetro.funchat.databinding.ItemMomentBindingImpl;
import com.dalvetro.funchat.databinding.ItemMomentImageDetailBindingImpl;
import com.dalvetro.funchat.databinding.ItemMomentVideoDetailBindingImpl;
import com.dalvetro.funchat.databinding.ItemPhotoAlbumBindingImpl;
import com.dalvetro.funchat.databinding.ItemRechargeLampBindingImpl;
import com.dalvetro.funchat.databinding.ItemRechargePriceBindingImpl;
import com.dalvetro.funchat.databinding.ItemRegisterAlbumPhotoBindingImpl;
import com.dalvetro.funchat.databinding.ItemSubMomentBindingImpl;
import com.dalvetro.funchat.databinding.ItemVideoChatAskBindingImpl;
import com.dalvetro.funchat.databinding.LayoutAnchorVideoWindowBindingImpl;
import com.dalvetro.funchat.databinding.LayoutAudioSuspendedWindowBindingImpl;
import com.dalvetro.funchat.databinding.LayoutBadgeBindingImpl;
import com.dalvetro.funchat.databinding.LayoutGiftViewPageContentBindingImpl;
import com.dalvetro.funchat.databinding.LayoutLiveListPlayerViewBindingImpl;
import com.dalvetro.funchat.databinding.LayoutMomentDetailBindingImpl;
import com.dalvetro.funchat.databinding.LayoutMomentGuideBindingImpl;
import com.dalvetro.funchat.databinding.LayoutNoInternetBindingImpl;
import com.dalvetro.funchat.databinding.LayoutRegisterAgeBindingImpl;
import com.dalvetro.funchat.databinding.LayoutRegisterAvatarBindingImpl;
import com.dalvetro.funchat.databinding.LayoutRegisterCountryBindingImpl;
import com.dalvetro.funchat.databinding.LayoutRegisterGenderBindingImpl;
import com.dalvetro.funchat.databinding.LayoutRegisterInvitationCodeBindingImpl;
import com.dalvetro.funchat.databinding.LayoutRegisterInviterBindingImpl;
import com.dalvetro.funchat.databinding.LayoutRegisterNickBindingImpl;
import com.dalvetro.funchat.databinding.LayoutRegisterPhotoBindingImpl;
import com.dalvetro.funchat.databinding.LayoutRegisterUidBindingImpl;
import com.dalvetro.funchat.databinding.LayoutRejectBindingImpl;
import com.dalvetro.funchat.databinding.LayoutVideoSuspendedWindowBindingImpl;
import com.dalvetro.funchat.databinding.LayoutWoohuVideoWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance fields; all lookups go through static tables, so any number of
 * instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 upward, in alphabetical order of layout name, with no gaps. 0 is left
   * unused on purpose: getDataBinder treats a lookup result of 0 as "not a layout of this mapper",
   * so no constant may take that value.
   */
  private static final int LAYOUT_ACTIVITYANCHORMAIN = 1;

  private static final int LAYOUT_ACTIVITYBINDINVITER = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTED = 4;

  private static final int LAYOUT_ACTIVITYFACEUNITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYGIFT = 6;

  private static final int LAYOUT_ACTIVITYGIFTANIM = 7;

  private static final int LAYOUT_ACTIVITYGREET = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMATCH = 10;

  private static final int LAYOUT_ACTIVITYMOMENTDETAIL = 11;

  private static final int LAYOUT_ACTIVITYRECHARGE = 12;

  private static final int LAYOUT_ACTIVITYREGISTERINFORMATION = 13;

  private static final int LAYOUT_ACTIVITYSENDGIFT = 14;

  private static final int LAYOUT_ACTIVITYTEENAGEMODE = 15;

  private static final int LAYOUT_ACTIVITYUSERMOMENT = 16;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 17;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 18;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 19;

  /**
   * Ids 1 to 20 are the activity layouts. Like every id up to 50, they are built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYWOOHUMAIN = 20;

  /**
   * Ids 21 to 27 are the dialog layouts. They sit in the first block of 50 and are handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGBECOMEVIP = 21;

  private static final int LAYOUT_DIALOGFREECHATTIPS = 22;

  private static final int LAYOUT_DIALOGGREETGUIDE = 23;

  private static final int LAYOUT_DIALOGLANGUAGE = 24;

  private static final int LAYOUT_DIALOGPAYTYPE = 25;

  private static final int LAYOUT_DIALOGSHAREURL = 26;

  private static final int LAYOUT_DIALOGVIDEOACTION = 27;

  /**
   * Ids 28 to 42 are the fragment layouts, still inside the first block of 50.
   */
  private static final int LAYOUT_FRAGMENTAGREEMENT = 28;

  private static final int LAYOUT_FRAGMENTANCHORAUDIOCHAT = 29;

  private static final int LAYOUT_FRAGMENTANCHORCALLING = 30;

  private static final int LAYOUT_FRAGMENTANCHORHOT = 31;

  private static final int LAYOUT_FRAGMENTANCHORVIDEOCHAT = 32;

  private static final int LAYOUT_FRAGMENTGIFTLIST = 33;

  private static final int LAYOUT_FRAGMENTHOME = 34;

  private static final int LAYOUT_FRAGMENTMATCH = 35;

  private static final int LAYOUT_FRAGMENTMOMENT = 36;

  private static final int LAYOUT_FRAGMENTSELECTMESSAGE = 37;

  private static final int LAYOUT_FRAGMENTSENDMESSAGE = 38;

  private static final int LAYOUT_FRAGMENTUSERHOT = 39;

  private static final int LAYOUT_FRAGMENTWOOHUAUDIOCHAT = 40;

  private static final int LAYOUT_FRAGMENTWOOHUCALLING = 41;

  private static final int LAYOUT_FRAGMENTWOOHUVIDEOCHAT = 42;

  /**
   * Ids 43 to 47 are the include layouts. Each needs a put in INTERNAL_LAYOUT_ID_LOOKUP, a key in
   * InnerLayoutIdLookup and a switch case, just like the top-level screens.
   */
  private static final int LAYOUT_INCLUDEANCHORCHATTOOLBAR = 43;

  private static final int LAYOUT_INCLUDECOMMONBG = 44;

  private static final int LAYOUT_INCLUDELOGINCOMMON = 45;

  private static final int LAYOUT_INCLUDETOOLBAR = 46;

  private static final int LAYOUT_INCLUDEWOOHUCHATTOOLBAR = 47;

  /**
   * Item layouts start at 48 and straddle the block boundary: 48 to 50 fall in the first switch
   * method and 51 to 69 in the second.
   */
  private static final int LAYOUT_ITEMCOUNTRY = 48;

  private static final int LAYOUT_ITEMFACEUNITYBEAUTY = 49;

  /**
   * Id 50 is the last id of the first block. (50 - 1) / 50 is 0, so this layout goes to
   * internalGetViewDataBinding0, while the next id gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMFACEUNITYFILTER = 50;

  /**
   * First id of the second block. Inserting a new constant before it alphabetically would renumber
   * it to 52 and push another layout across the boundary, so that layout's case would have to move
   * into the other switch method.
   */
  private static final int LAYOUT_ITEMFOLLOWCARD = 51;

  private static final int LAYOUT_ITEMFULLIMAGE = 52;

  private static final int LAYOUT_ITEMGREETIMAGE = 53;

  private static final int LAYOUT_ITEMGREETVOICE = 54;

  private static final int LAYOUT_ITEMGREETWORD = 55;

  private static final int LAYOUT_ITEMHOTCARD = 56;

  private static final int LAYOUT_ITEMINDEXHEAD = 57;

  private static final int LAYOUT_ITEMLANGUAGE = 58;

  private static final int LAYOUT_ITEMMAINBOTTOMTAB = 59;

  private static final int LAYOUT_ITEMMAINTAB = 60;

  private static final int LAYOUT_ITEMMOMENT = 61;

  private static final int LAYOUT_ITEMMOMENTIMAGEDETAIL = 62;

  private static final int LAYOUT_ITEMMOMENTVIDEODETAIL = 63;

  private static final int LAYOUT_ITEMPHOTOALBUM = 64;

  private static final int LAYOUT_ITEMRECHARGELAMP = 65;

  private static final int LAYOUT_ITEMRECHARGEPRICE = 66;

  private static final int LAYOUT_ITEMREGISTERALBUMPHOTO = 67;

  private static final int LAYOUT_ITEMSUBMOMENT = 68;

  private static final int LAYOUT_ITEMVIDEOCHATASK = 69;

  /**
   * Ids 70 to 89 are the layouts whose names start with layout_. All of them are built in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTANCHORVIDEOWINDOW = 70;

  private static final int LAYOUT_LAYOUTAUDIOSUSPENDEDWINDOW = 71;

  private static final int LAYOUT_LAYOUTBADGE = 72;

  private static final int LAYOUT_LAYOUTGIFTVIEWPAGECONTENT = 73;

  private static final int LAYOUT_LAYOUTLIVELISTPLAYERVIEW = 74;

  private static final int LAYOUT_LAYOUTMOMENTDETAIL = 75;

  private static final int LAYOUT_LAYOUTMOMENTGUIDE = 76;

  private static final int LAYOUT_LAYOUTNOINTERNET = 77;

  private static final int LAYOUT_LAYOUTREGISTERAGE = 78;

  private static final int LAYOUT_LAYOUTREGISTERAVATAR = 79;

  private static final int LAYOUT_LAYOUTREGISTERCOUNTRY = 80;

  private static final int LAYOUT_LAYOUTREGISTERGENDER = 81;

  private static final int LAYOUT_LAYOUTREGISTERINVITATIONCODE = 82;

  private static final int LAYOUT_LAYOUTREGISTERINVITER = 83;

  private static final int LAYOUT_LAYOUTREGISTERNICK = 84;

  private static final int LAYOUT_LAYOUTREGISTERPHOTO = 85;

  private static final int LAYOUT_LAYOUTREGISTERUID = 86;

  private static final int LAYOUT_LAYOUTREJECT = 87;

  private static final int LAYOUT_LAYOUTVIDEOSUSPENDEDWINDOW = 88;

  /**
   * Highest id in use. With blocks of 50, the second switch method can serve ids up to 100,
   * because (100 - 1) / 50 is still 1. Id 101 would give 2, which getDataBinder has no case for.
   */
  private static final int LAYOUT_LAYOUTWOOHUVIDEOWINDOW = 89;

  /**
   * Maps each R.layout value to an internal id above. SparseIntArray.get returns 0 for a key that
   * was never put, and getDataBinder relies on that to skip layouts owned by other mappers. The
   * initial capacity matches the 89 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Each layout must appear in three places: this table, InnerLayoutIdLookup and a switch case.
    // If a layout is missing here, getDataBinder returns null for it even when a case exists. If
    // it is put here without a case, the matching switch method falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_main, LAYOUT_ACTIVITYANCHORMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_inviter, LAYOUT_ACTIVITYBINDINVITER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_selected, LAYOUT_ACTIVITYCOUNTRYSELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_unity_setting, LAYOUT_ACTIVITYFACEUNITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift, LAYOUT_ACTIVITYGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_anim, LAYOUT_ACTIVITYGIFTANIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greet, LAYOUT_ACTIVITYGREET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match, LAYOUT_ACTIVITYMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moment_detail, LAYOUT_ACTIVITYMOMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_information, LAYOUT_ACTIVITYREGISTERINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_gift, LAYOUT_ACTIVITYSENDGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenage_mode, LAYOUT_ACTIVITYTEENAGEMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_moment, LAYOUT_ACTIVITYUSERMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woohu_main, LAYOUT_ACTIVITYWOOHUMAIN);
        // The order of these puts has no effect on lookups, because each internal id comes from
        // its named constant, not from its position in the list.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_become_vip, LAYOUT_DIALOGBECOMEVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_chat_tips, LAYOUT_DIALOGFREECHATTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_greet_guide, LAYOUT_DIALOGGREETGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_type, LAYOUT_DIALOGPAYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_url, LAYOUT_DIALOGSHAREURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_action, LAYOUT_DIALOGVIDEOACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_audio_chat, LAYOUT_FRAGMENTANCHORAUDIOCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_calling, LAYOUT_FRAGMENTANCHORCALLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_hot, LAYOUT_FRAGMENTANCHORHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_video_chat, LAYOUT_FRAGMENTANCHORVIDEOCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_list, LAYOUT_FRAGMENTGIFTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment, LAYOUT_FRAGMENTMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_message, LAYOUT_FRAGMENTSELECTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_hot, LAYOUT_FRAGMENTUSERHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_woohu_audio_chat, LAYOUT_FRAGMENTWOOHUAUDIOCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_woohu_calling, LAYOUT_FRAGMENTWOOHUCALLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_woohu_video_chat, LAYOUT_FRAGMENTWOOHUVIDEOCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_anchor_chat_toolbar, LAYOUT_INCLUDEANCHORCHATTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_bg, LAYOUT_INCLUDECOMMONBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_common, LAYOUT_INCLUDELOGINCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_woohu_chat_toolbar, LAYOUT_INCLUDEWOOHUCHATTOOLBAR);
        // Two layouts sharing an internal id would make the later one unreachable through the
        // earlier one's case. The constants are therefore kept distinct, one per put.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_unity_beauty, LAYOUT_ITEMFACEUNITYBEAUTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_face_unity_filter, LAYOUT_ITEMFACEUNITYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_card, LAYOUT_ITEMFOLLOWCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_image, LAYOUT_ITEMFULLIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_greet_image, LAYOUT_ITEMGREETIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_greet_voice, LAYOUT_ITEMGREETVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_greet_word, LAYOUT_ITEMGREETWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_card, LAYOUT_ITEMHOTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_head, LAYOUT_ITEMINDEXHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_bottom_tab, LAYOUT_ITEMMAINBOTTOMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_tab, LAYOUT_ITEMMAINTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment, LAYOUT_ITEMMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_image_detail, LAYOUT_ITEMMOMENTIMAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_video_detail, LAYOUT_ITEMMOMENTVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_album, LAYOUT_ITEMPHOTOALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_lamp, LAYOUT_ITEMRECHARGELAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_price, LAYOUT_ITEMRECHARGEPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_album_photo, LAYOUT_ITEMREGISTERALBUMPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_moment, LAYOUT_ITEMSUBMOMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_chat_ask, LAYOUT_ITEMVIDEOCHATASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_anchor_video_window, LAYOUT_LAYOUTANCHORVIDEOWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_suspended_window, LAYOUT_LAYOUTAUDIOSUSPENDEDWINDOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_badge, LAYOUT_LAYOUTBADGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_view_page_content, LAYOUT_LAYOUTGIFTVIEWPAGECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_list_player_view, LAYOUT_LAYOUTLIVELISTPLAYERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_detail, LAYOUT_LAYOUTMOMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_guide, LAYOUT_LAYOUTMOMENTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_age, LAYOUT_LAYOUTREGISTERAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_avatar, LAYOUT_LAYOUTREGISTERAVATAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_country, LAYOUT_LAYOUTREGISTERCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_gender, LAYOUT_LAYOUTREGISTERGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_invitation_code, LAYOUT_LAYOUTREGISTERINVITATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_inviter, LAYOUT_LAYOUTREGISTERINVITER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_nick, LAYOUT_LAYOUTREGISTERNICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_photo, LAYOUT_LAYOUTREGISTERPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_uid, LAYOUT_LAYOUTREGISTERUID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reject, LAYOUT_LAYOUTREJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_suspended_window, LAYOUT_LAYOUTVIDEOSUSPENDEDWINDOW);
        // The static initializer runs once, before any method of the class can read the table, so
        // every lookup sees all 89 entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_woohu_video_window, LAYOUT_LAYOUTWOOHUVIDEOWINDOW);
      }

  /**
   * Builds the binding for internal ids 1 to 50, which is what getDataBinder routes here. Each
   * case accepts exactly one tag string. Any other tag throws IllegalArgumentException naming the
   * expected layout and the tag received, instead of returning null. The component and view are
   * handed unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId must already be the dense id from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout
    // value. Passing the raw layout value would match no case and end in the null below.
    switch(internalId) {
      // Worked case: a view from activity_anchor_main arrives as id 1, and (1 - 1) / 50 = 0 sent
      // it here. If its tag equals the literal below, a new binding is returned; otherwise the
      // throw after the if runs.
      case  LAYOUT_ACTIVITYANCHORMAIN: {
        // equals is called on the literal rather than on the tag. That keeps the test independent
        // of the tag's own equals method, and a tag that is not a String simply fails it.
        if ("layout/activity_anchor_main_0".equals(tag)) {
          return new ActivityAnchorMainBindingImpl(component, view);
        }
        // The message is built by string concatenation, so a tag that is not a String shows up
        // through its toString.
        throw new IllegalArgumentException("The tag for activity_anchor_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINVITER: {
        if ("layout/activity_bind_inviter_0".equals(tag)) {
          return new ActivityBindInviterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_inviter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYSELECTED: {
        if ("layout/activity_country_selected_0".equals(tag)) {
          return new ActivityCountrySelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEUNITYSETTING: {
        if ("layout/activity_face_unity_setting_0".equals(tag)) {
          return new ActivityFaceUnitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_unity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFT: {
        if ("layout/activity_gift_0".equals(tag)) {
          return new ActivityGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTANIM: {
        if ("layout/activity_gift_anim_0".equals(tag)) {
          return new ActivityGiftAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGREET: {
        if ("layout/activity_greet_0".equals(tag)) {
          return new ActivityGreetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_greet is invalid. Received: " + tag);
      }
      // Id 9. The pattern here repeats for every case: the tag literal is "layout/" plus the
      // layout name plus "_0", and it must match the key for the same layout in
      // InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCH: {
        if ("layout/activity_match_0".equals(tag)) {
          return new ActivityMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOMENTDETAIL: {
        if ("layout/activity_moment_detail_0".equals(tag)) {
          return new ActivityMomentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERINFORMATION: {
        if ("layout/activity_register_information_0".equals(tag)) {
          return new ActivityRegisterInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDGIFT: {
        if ("layout/activity_send_gift_0".equals(tag)) {
          return new ActivitySendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEENAGEMODE: {
        if ("layout/activity_teenage_mode_0".equals(tag)) {
          return new ActivityTeenageModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenage_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMOMENT: {
        if ("layout/activity_user_moment_0".equals(tag)) {
          return new ActivityUserMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new ActivityVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEORECORD: {
        if ("layout/activity_video_record_0".equals(tag)) {
          return new ActivityVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOOHUMAIN: {
        if ("layout/activity_woohu_main_0".equals(tag)) {
          return new ActivityWoohuMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woohu_main is invalid. Received: " + tag);
      }
      // Id 21 opens the dialog layouts. Their cases follow the same check-then-throw shape, so an
      // unexpected tag never produces a binding.
      case  LAYOUT_DIALOGBECOMEVIP: {
        if ("layout/dialog_become_vip_0".equals(tag)) {
          return new DialogBecomeVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_become_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREECHATTIPS: {
        if ("layout/dialog_free_chat_tips_0".equals(tag)) {
          return new DialogFreeChatTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free_chat_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGREETGUIDE: {
        if ("layout/dialog_greet_guide_0".equals(tag)) {
          return new DialogGreetGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_greet_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLANGUAGE: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYTYPE: {
        if ("layout/dialog_pay_type_0".equals(tag)) {
          return new DialogPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREURL: {
        if ("layout/dialog_share_url_0".equals(tag)) {
          return new DialogShareUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_url is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOACTION: {
        if ("layout/dialog_video_action_0".equals(tag)) {
          return new DialogVideoActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_action is invalid. Received: " + tag);
      }
      // Id 28 opens the fragment layouts in this method.
      case  LAYOUT_FRAGMENTAGREEMENT: {
        if ("layout/fragment_agreement_0".equals(tag)) {
          return new FragmentAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORAUDIOCHAT: {
        if ("layout/fragment_anchor_audio_chat_0".equals(tag)) {
          return new FragmentAnchorAudioChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_audio_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORCALLING: {
        if ("layout/fragment_anchor_calling_0".equals(tag)) {
          return new FragmentAnchorCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORHOT: {
        if ("layout/fragment_anchor_hot_0".equals(tag)) {
          return new FragmentAnchorHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANCHORVIDEOCHAT: {
        if ("layout/fragment_anchor_video_chat_0".equals(tag)) {
          return new FragmentAnchorVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anchor_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTLIST: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new FragmentGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCH: {
        if ("layout/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOMENT: {
        if ("layout/fragment_moment_0".equals(tag)) {
          return new FragmentMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTMESSAGE: {
        if ("layout/fragment_select_message_0".equals(tag)) {
          return new FragmentSelectMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDMESSAGE: {
        if ("layout/fragment_send_message_0".equals(tag)) {
          return new FragmentSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERHOT: {
        if ("layout/fragment_user_hot_0".equals(tag)) {
          return new FragmentUserHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWOOHUAUDIOCHAT: {
        if ("layout/fragment_woohu_audio_chat_0".equals(tag)) {
          return new FragmentWoohuAudioChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_woohu_audio_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWOOHUCALLING: {
        if ("layout/fragment_woohu_calling_0".equals(tag)) {
          return new FragmentWoohuCallingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_woohu_calling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWOOHUVIDEOCHAT: {
        if ("layout/fragment_woohu_video_chat_0".equals(tag)) {
          return new FragmentWoohuVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_woohu_video_chat is invalid. Received: " + tag);
      }
      // Ids 43 to 47, the include layouts, are checked against their tags in the same way as the
      // screens that contain them.
      case  LAYOUT_INCLUDEANCHORCHATTOOLBAR: {
        if ("layout/include_anchor_chat_toolbar_0".equals(tag)) {
          return new IncludeAnchorChatToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_anchor_chat_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOMMONBG: {
        if ("layout/include_common_bg_0".equals(tag)) {
          return new IncludeCommonBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_common_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOGINCOMMON: {
        if ("layout/include_login_common_0".equals(tag)) {
          return new IncludeLoginCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_login_common is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWOOHUCHATTOOLBAR: {
        if ("layout/include_woohu_chat_toolbar_0".equals(tag)) {
          return new IncludeWoohuChatToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_woohu_chat_toolbar is invalid. Received: " + tag);
      }
      // Id 48 is the first item layout. It is still below the boundary, so its case lives here and
      // not in internalGetViewDataBinding1.
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFACEUNITYBEAUTY: {
        if ("layout/item_face_unity_beauty_0".equals(tag)) {
          return new ItemFaceUnityBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_face_unity_beauty is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method owns. Any id above 50 reaching here would skip every
      // case.
      case  LAYOUT_ITEMFACEUNITYFILTER: {
        if ("layout/item_face_unity_filter_0".equals(tag)) {
          return new ItemFaceUnityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_face_unity_filter is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. getDataBinder sends only ids 1 to
    // 50 here and each has a case, so this null marks an id that the block arithmetic did not
    // expect.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 89 under the same rules as
   * internalGetViewDataBinding0: an exact tag match creates the binding, and any other tag throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids routed by (id - 1) / 50 == 1 arrive here, so any id from 51 to 100 would be
    // accepted by the routing. Only 51 to 89 have cases.
    switch(internalId) {
      // Worked case: item_follow_card has id 51, and (51 - 1) / 50 = 1 routed it to this method
      // instead of the first one.
      case  LAYOUT_ITEMFOLLOWCARD: {
        if ("layout/item_follow_card_0".equals(tag)) {
          return new ItemFollowCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFULLIMAGE: {
        if ("layout/item_full_image_0".equals(tag)) {
          return new ItemFullImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGREETIMAGE: {
        if ("layout/item_greet_image_0".equals(tag)) {
          return new ItemGreetImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_greet_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGREETVOICE: {
        if ("layout/item_greet_voice_0".equals(tag)) {
          return new ItemGreetVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_greet_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGREETWORD: {
        if ("layout/item_greet_word_0".equals(tag)) {
          return new ItemGreetWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_greet_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTCARD: {
        if ("layout/item_hot_card_0".equals(tag)) {
          return new ItemHotCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDEXHEAD: {
        if ("layout/item_index_head_0".equals(tag)) {
          return new ItemIndexHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_index_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINBOTTOMTAB: {
        if ("layout/item_main_bottom_tab_0".equals(tag)) {
          return new ItemMainBottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_bottom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINTAB: {
        if ("layout/item_main_tab_0".equals(tag)) {
          return new ItemMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_tab is invalid. Received: " + tag);
      }
      // Id 61. An item layout whose tag does not match fails here with its own layout name in the
      // message, which points to the right layout when debugging.
      case  LAYOUT_ITEMMOMENT: {
        if ("layout/item_moment_0".equals(tag)) {
          return new ItemMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTIMAGEDETAIL: {
        if ("layout/item_moment_image_detail_0".equals(tag)) {
          return new ItemMomentImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOMENTVIDEODETAIL: {
        if ("layout/item_moment_video_detail_0".equals(tag)) {
          return new ItemMomentVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moment_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOALBUM: {
        if ("layout/item_photo_album_0".equals(tag)) {
          return new ItemPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGELAMP: {
        if ("layout/item_recharge_lamp_0".equals(tag)) {
          return new ItemRechargeLampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_lamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEPRICE: {
        if ("layout/item_recharge_price_0".equals(tag)) {
          return new ItemRechargePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERALBUMPHOTO: {
        if ("layout/item_register_album_photo_0".equals(tag)) {
          return new ItemRegisterAlbumPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_album_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBMOMENT: {
        if ("layout/item_sub_moment_0".equals(tag)) {
          return new ItemSubMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCHATASK: {
        if ("layout/item_video_chat_ask_0".equals(tag)) {
          return new ItemVideoChatAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_chat_ask is invalid. Received: " + tag);
      }
      // Id 70 opens the layout_ group, which continues through id 89 at the end of this switch.
      case  LAYOUT_LAYOUTANCHORVIDEOWINDOW: {
        if ("layout/layout_anchor_video_window_0".equals(tag)) {
          return new LayoutAnchorVideoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_anchor_video_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUDIOSUSPENDEDWINDOW: {
        if ("layout/layout_audio_suspended_window_0".equals(tag)) {
          return new LayoutAudioSuspendedWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_audio_suspended_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBADGE: {
        if ("layout/layout_badge_0".equals(tag)) {
          return new LayoutBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGIFTVIEWPAGECONTENT: {
        if ("layout/layout_gift_view_page_content_0".equals(tag)) {
          return new LayoutGiftViewPageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_view_page_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVELISTPLAYERVIEW: {
        if ("layout/layout_live_list_player_view_0".equals(tag)) {
          return new LayoutLiveListPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_list_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOMENTDETAIL: {
        if ("layout/layout_moment_detail_0".equals(tag)) {
          return new LayoutMomentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOMENTGUIDE: {
        if ("layout/layout_moment_guide_0".equals(tag)) {
          return new LayoutMomentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_moment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOINTERNET: {
        if ("layout/layout_no_internet_0".equals(tag)) {
          return new LayoutNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
      }
      // Ids 78 to 86 all start with layout_register_ and are checked one by one, each against its
      // own tag literal.
      case  LAYOUT_LAYOUTREGISTERAGE: {
        if ("layout/layout_register_age_0".equals(tag)) {
          return new LayoutRegisterAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_age is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERAVATAR: {
        if ("layout/layout_register_avatar_0".equals(tag)) {
          return new LayoutRegisterAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERCOUNTRY: {
        if ("layout/layout_register_country_0".equals(tag)) {
          return new LayoutRegisterCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_country is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERGENDER: {
        if ("layout/layout_register_gender_0".equals(tag)) {
          return new LayoutRegisterGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERINVITATIONCODE: {
        if ("layout/layout_register_invitation_code_0".equals(tag)) {
          return new LayoutRegisterInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERINVITER: {
        if ("layout/layout_register_inviter_0".equals(tag)) {
          return new LayoutRegisterInviterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_inviter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERNICK: {
        if ("layout/layout_register_nick_0".equals(tag)) {
          return new LayoutRegisterNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_nick is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERPHOTO: {
        if ("layout/layout_register_photo_0".equals(tag)) {
          return new LayoutRegisterPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREGISTERUID: {
        if ("layout/layout_register_uid_0".equals(tag)) {
          return new LayoutRegisterUidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_uid is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREJECT: {
        if ("layout/layout_reject_0".equals(tag)) {
          return new LayoutRejectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reject is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOSUSPENDEDWINDOW: {
        if ("layout/layout_video_suspended_window_0".equals(tag)) {
          return new LayoutVideoSuspendedWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_suspended_window is invalid. Received: " + tag);
      }
      // Id 89, the highest case. Worked routing: (89 - 1) / 50 = 88 / 50 = 1 in integer division,
      // so this case is reached through internalGetViewDataBinding1.
      case  LAYOUT_LAYOUTWOOHUVIDEOWINDOW: {
        if ("layout/layout_woohu_video_window_0".equals(tag)) {
          return new LayoutWoohuVideoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_woohu_video_window is invalid. Received: " + tag);
      }
    }
    // As in the first method, this null is reached only by an id with no case here.
    return null;
  }

  /**
   * Returns a new list on each call, filled with freshly constructed mappers. The data binding
   * library consults these mappers for layouts and Br ids that this one does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 20 equals the number of add calls below, so the list never resizes
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The first entry is the data binding library's own base adapters mapper. The other nineteen
    // are mappers from the listed packages, each answering for its own layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.faceunity.DataBinderMapperImpl());
    result.add(new com.dalvetro.appwrapper.DataBinderMapperImpl());
    result.add(new com.dalvetro.foundation.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.base.service.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.data.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.logger.log.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.mission.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.pb.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.service.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.service.chat.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.utils.DataBinderMapperImpl());
    result.add(new com.dalvetro.live_engine.DataBinderMapperImpl());
    result.add(new com.dalvetro.mmkv.DataBinderMapperImpl());
    result.add(new com.dalvetro.player_kit.DataBinderMapperImpl());
    result.add(new com.dalvetro.service.DataBinderMapperImpl());
    result.add(new com.dalvetro.smart.refresh.DataBinderMapperImpl());
    result.add(new com.dalvetro.uikit.DataBinderMapperImpl());
    result.add(new com.dalvetro.updateapp.DataBinderMapperImpl());
    // The order of the list follows the add calls. This method sets no rule for layouts that
    // appear in more than one mapper.
    return result;
  }

  /**
   * Looks up the name stored for a Br id in InnerBrLookup. Ids 0 to 17 have names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so an id such as 18 or -1 yields
    // null, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a binding for a single root view. The route is: R.layout value to internal id, then a
   * tag check, then a block of 50, then a switch case. A null result means this mapper does not
   * own the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout that was never put comes back as 0. Worked case: R.layout.activity_chat gives 3.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for more than 0 is enough because internal ids start at 1, so 0 can only mean the
    // layout is absent.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views of unknown layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // The null check happens before the switch methods run. Their String.equals tests therefore
      // never see a null tag.
      if(tag == null) {
        // A missing tag raises a plain RuntimeException here. A present but wrong tag instead
        // raises IllegalArgumentException inside the switch methods.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: id 1 gives 0, id 50 gives 49 / 50 = 0,
      // id 51 gives 1, and id 89 gives 1. Subtracting 1 first keeps id 50 in the first block.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout is unknown, or when an id produced a block number other than 0 or
    // 1. With ids from 1 to 89, only the unknown-layout case is reachable.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout value, using InnerLayoutIdLookup. It
   * returns 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever put in the map, so a null tag would also miss in the lookup. The early
    // return gives the same 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static initializer of InnerLayoutIdLookup. Worked case:
    // "layout/item_country_0" returns R.layout.item_country.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is held as an Integer so an unknown tag can be tested for null. Unboxing that null
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant taking several root views. A null or empty array returns null at once. For a known
   * layout, the first view must have a tag, otherwise a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same layout table as the single-view overload. A result of 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same exception and message as the single-view overload, so both report a missing
        // root tag identically.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here, for known and unknown layouts alike. A multi-view call therefore never
    // gets a binding from this mapper, and its only visible effect is the exception above.
    return null;
  }

  /**
   * Keeping the table in a nested class means it is filled when that class is first used. Here
   * that happens on the first call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 equals the number of keys put below, 0 through 17.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Keys are consecutive integers, each put once. A repeated key would replace the earlier
      // name without any error.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "back");
      sKeys.put(3, "click");
      sKeys.put(4, "data");
      sKeys.put(5, "inviterInfo");
      sKeys.put(6, "isAnchor");
      sKeys.put(7, "isSelf");
      // Ids 8 to 14 follow the same one-name-per-id rule. Names are stored exactly as written,
      // with no change of case.
      sKeys.put(8, "pageInfo");
      sKeys.put(9, "proxyClick");
      sKeys.put(10, "refresh");
      sKeys.put(11, "resp");
      sKeys.put(12, "session");
      sKeys.put(13, "showNoInternet");
      sKeys.put(14, "toolbarClick");
      // Ids 15 and 16 hold names that differ only in letter case. They are separate entries, and
      // lookup by id returns each one exactly.
      sKeys.put(15, "viewModel");
      sKeys.put(16, "viewmodel");
      sKeys.put(17, "vm");
    }
  }

  /**
   * Also filled lazily, on the first call to getLayoutId. Until then, none of its 89 strings are
   * put.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 89, HashMap rounds its table up to 128 buckets. That gives a
     * resize threshold of 0.75 × 128 = 96, so the 89 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Each key must be identical to the tag literal in the matching switch case. Worked case:
      // "layout/activity_anchor_main_0" maps here to R.layout.activity_anchor_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, and case 1 accepts that same string.
      sKeys.put("layout/activity_anchor_main_0", R.layout.activity_anchor_main);
      sKeys.put("layout/activity_bind_inviter_0", R.layout.activity_bind_inviter);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_country_selected_0", R.layout.activity_country_selected);
      sKeys.put("layout/activity_face_unity_setting_0", R.layout.activity_face_unity_setting);
      sKeys.put("layout/activity_gift_0", R.layout.activity_gift);
      sKeys.put("layout/activity_gift_anim_0", R.layout.activity_gift_anim);
      sKeys.put("layout/activity_greet_0", R.layout.activity_greet);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_match_0", R.layout.activity_match);
      sKeys.put("layout/activity_moment_detail_0", R.layout.activity_moment_detail);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_register_information_0", R.layout.activity_register_information);
      sKeys.put("layout/activity_send_gift_0", R.layout.activity_send_gift);
      sKeys.put("layout/activity_teenage_mode_0", R.layout.activity_teenage_mode);
      sKeys.put("layout/activity_user_moment_0", R.layout.activity_user_moment);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/activity_video_record_0", R.layout.activity_video_record);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_woohu_main_0", R.layout.activity_woohu_main);
      sKeys.put("layout/dialog_become_vip_0", R.layout.dialog_become_vip);
      sKeys.put("layout/dialog_free_chat_tips_0", R.layout.dialog_free_chat_tips);
      sKeys.put("layout/dialog_greet_guide_0", R.layout.dialog_greet_guide);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout/dialog_pay_type_0", R.layout.dialog_pay_type);
      sKeys.put("layout/dialog_share_url_0", R.layout.dialog_share_url);
      sKeys.put("layout/dialog_video_action_0", R.layout.dialog_video_action);
      // The fragment keys follow the same "layout/" + name + "_0" form. Any other string misses,
      // and getLayoutId returns 0.
      sKeys.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
      sKeys.put("layout/fragment_anchor_audio_chat_0", R.layout.fragment_anchor_audio_chat);
      sKeys.put("layout/fragment_anchor_calling_0", R.layout.fragment_anchor_calling);
      sKeys.put("layout/fragment_anchor_hot_0", R.layout.fragment_anchor_hot);
      sKeys.put("layout/fragment_anchor_video_chat_0", R.layout.fragment_anchor_video_chat);
      sKeys.put("layout/fragment_gift_list_0", R.layout.fragment_gift_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_moment_0", R.layout.fragment_moment);
      sKeys.put("layout/fragment_select_message_0", R.layout.fragment_select_message);
      sKeys.put("layout/fragment_send_message_0", R.layout.fragment_send_message);
      sKeys.put("layout/fragment_user_hot_0", R.layout.fragment_user_hot);
      sKeys.put("layout/fragment_woohu_audio_chat_0", R.layout.fragment_woohu_audio_chat);
      sKeys.put("layout/fragment_woohu_calling_0", R.layout.fragment_woohu_calling);
      sKeys.put("layout/fragment_woohu_video_chat_0", R.layout.fragment_woohu_video_chat);
      sKeys.put("layout/include_anchor_chat_toolbar_0", R.layout.include_anchor_chat_toolbar);
      sKeys.put("layout/include_common_bg_0", R.layout.include_common_bg);
      sKeys.put("layout/include_login_common_0", R.layout.include_login_common);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/include_woohu_chat_toolbar_0", R.layout.include_woohu_chat_toolbar);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_face_unity_beauty_0", R.layout.item_face_unity_beauty);
      sKeys.put("layout/item_face_unity_filter_0", R.layout.item_face_unity_filter);
      // From here on the keys belong to layouts with ids from 51 upward. The map lookup is the
      // same whatever switch method later builds them.
      sKeys.put("layout/item_follow_card_0", R.layout.item_follow_card);
      sKeys.put("layout/item_full_image_0", R.layout.item_full_image);
      sKeys.put("layout/item_greet_image_0", R.layout.item_greet_image);
      sKeys.put("layout/item_greet_voice_0", R.layout.item_greet_voice);
      sKeys.put("layout/item_greet_word_0", R.layout.item_greet_word);
      sKeys.put("layout/item_hot_card_0", R.layout.item_hot_card);
      sKeys.put("layout/item_index_head_0", R.layout.item_index_head);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_main_bottom_tab_0", R.layout.item_main_bottom_tab);
      sKeys.put("layout/item_main_tab_0", R.layout.item_main_tab);
      sKeys.put("layout/item_moment_0", R.layout.item_moment);
      sKeys.put("layout/item_moment_image_detail_0", R.layout.item_moment_image_detail);
      sKeys.put("layout/item_moment_video_detail_0", R.layout.item_moment_video_detail);
      sKeys.put("layout/item_photo_album_0", R.layout.item_photo_album);
      sKeys.put("layout/item_recharge_lamp_0", R.layout.item_recharge_lamp);
      sKeys.put("layout/item_recharge_price_0", R.layout.item_recharge_price);
      sKeys.put("layout/item_register_album_photo_0", R.layout.item_register_album_photo);
      sKeys.put("layout/item_sub_moment_0", R.layout.item_sub_moment);
      sKeys.put("layout/item_video_chat_ask_0", R.layout.item_video_chat_ask);
      sKeys.put("layout/layout_anchor_video_window_0", R.layout.layout_anchor_video_window);
      sKeys.put("layout/layout_audio_suspended_window_0", R.layout.layout_audio_suspended_window);
      sKeys.put("layout/layout_badge_0", R.layout.layout_badge);
      sKeys.put("layout/layout_gift_view_page_content_0", R.layout.layout_gift_view_page_content);
      sKeys.put("layout/layout_live_list_player_view_0", R.layout.layout_live_list_player_view);
      sKeys.put("layout/layout_moment_detail_0", R.layout.layout_moment_detail);
      sKeys.put("layout/layout_moment_guide_0", R.layout.layout_moment_guide);
      sKeys.put("layout/layout_no_internet_0", R.layout.layout_no_internet);
      sKeys.put("layout/layout_register_age_0", R.layout.layout_register_age);
      sKeys.put("layout/layout_register_avatar_0", R.layout.layout_register_avatar);
      sKeys.put("layout/layout_register_country_0", R.layout.layout_register_country);
      sKeys.put("layout/layout_register_gender_0", R.layout.layout_register_gender);
      sKeys.put("layout/layout_register_invitation_code_0", R.layout.layout_register_invitation_code);
      sKeys.put("layout/layout_register_inviter_0", R.layout.layout_register_inviter);
      sKeys.put("layout/layout_register_nick_0", R.layout.layout_register_nick);
      sKeys.put("layout/layout_register_photo_0", R.layout.layout_register_photo);
      sKeys.put("layout/layout_register_uid_0", R.layout.layout_register_uid);
      sKeys.put("layout/layout_reject_0", R.layout.layout_reject);
      sKeys.put("layout/layout_video_suspended_window_0", R.layout.layout_video_suspended_window);
      // Last of the 89 keys, one per internal id. A layout added to the other tables must also be
      // added here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/layout_woohu_video_window_0", R.layout.layout_woohu_video_window);
    }
  }
}
