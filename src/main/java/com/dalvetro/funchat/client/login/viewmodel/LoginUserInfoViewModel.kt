/*
 * Holds the state of the post-login profile setup screen and submits it along one of two paths,
 * chosen by Env.isAnchor. For regular users, fetchInitData builds a local audit record from the
 * third-party login nick and avatar, or from a random name. submit then uploads a local avatar if
 * needed and sends a PbUserInfo. For anchors, fetchInitData loads the server audit record, and
 * submit uploads the local avatar, photos and video, sends an audit request and marks every part
 * under review. The private age, country, video and avatar fields mirror anchorAuditRespLiveData,
 * and the update methods keep both in step.
 */
package com.dalvetro.funchat.client.login.viewmodel

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp
import com.dc.pb.proto.PbAudit.PbSubAnchorAuditReq
import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.PbConfig.PbCountry
import com.dc.pb.proto.PbUser.PbGetUserInfoResp
import com.dc.pb.proto.PbUser.PbUserInfo
import com.dc.pb.proto.PbUser.PbUserSex
import com.dalvetro.Env
import com.dalvetro.foundation.account.WakeUpChecker
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.extension.coverToLong
import com.dalvetro.foundation.file_transfer.FileTransfer
import com.dalvetro.foundation.language.LanguagePreferences
import com.dalvetro.foundation.language.asQYLanguage
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField
import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.StringObservableField
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.http.interf.IResponse
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.adapter.RegisterPhotoData
import com.dalvetro.funchat.client.login.adapter.getLegalPicListSize
import com.dalvetro.funchat.client.login.adapter.getPathList
import com.dalvetro.funchat.client.login.adapter.getUrlList
import com.dalvetro.funchat.client.login.adapter.getUrlPicList
import com.dalvetro.funchat.client.login.manager.LoginStepManager
import com.dalvetro.funchat.data.network.NetworkUtils
import com.dalvetro.funchat.utils.extension.locale
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.pb.extension.AuditState
import com.dalvetro.pb.extension.hasFail
import com.dalvetro.pb.extension.hasNotReview
import com.dalvetro.pb.extension.initFirstState
import com.dalvetro.pb.extension.isFirstEnter
import com.dalvetro.pb.extension.updateAvatarAuditState
import com.dalvetro.pb.extension.updateNickAuditState
import com.dalvetro.pb.extension.updatePicAuditState
import com.dalvetro.pb.extension.updateVideoAuditState
import com.dalvetro.pb.extension.videoAuditState

class LoginUserInfoViewModel : BaseViewModel() {
    var name = StringObservableField("")
    var countriesResp = MutableLiveData<PbConfig.PbQueryCountriesResp>()
    var currentCountry = MutableLiveData<PbConfig.PbCountry>()
    val buttonState = BooleanObservableField(false)
    val showRejectDialog = BooleanObservableField(false)
    val rejectReasonState = BooleanObservableField(false)
    /**
     * Overwritten by initExtInfo: 2 for anchors and 1 otherwise; it goes to PbUserSex.forNumber
     * for users and to setSex for anchors.
     */
    var gender = 1
    /**
     * 22 is also the fallback initExtInfo uses when the audit record's age is 0.
     */
    private var age = 22
    /**
     * Once fetchCountryList calls updateCountry, this holds the country abbreviation, while the
     * audit record holds the country name.
     */
    private var country = ""
    /**
     * Holds either a local file path or an http URL; only non-empty values that don't start with
     * "http" are uploaded.
     */
    private var video = ""
    private var avatar = ""

    val photoData = MutableLiveData<List<RegisterPhotoData>>()
    val anchorAuditRespLiveData = MutableLiveData<PbGetAnchorAuditResp>()
    val inviterInfo = MutableLiveData<IResponse<PbGetUserInfoResp>>()
    var inviteCode = StringObservableField("")
    var isShowInviterInfo = BooleanObservableField(false)
    var inviterInfoError = StringObservableField("")

    /**
     * Null until fetchInitData or updateAnchorAuditInfo publishes a record; the flags derived from
     * it fall back to false.
     */
    val anchorAuditResp
        get() = anchorAuditRespLiveData.value

    val hasFail: Boolean
        get() = anchorAuditResp?.hasFail ?: false

    val hasNotReview: Boolean
        get() = anchorAuditResp?.hasNotReview ?: false

    /**
     * Anchors can always change it; other users can only when the third-party login supplied no
     * avatar.
     */
    val canChangeAvatar: Boolean
        get() = Env.isAnchor || (getThirdPartAvatar().length == 0)

    val canChangeNick: Boolean
        get() = Env.isAnchor || (getThirdPartNick().length == 0)

    /**
     * Gives the rejection memo only when the video audit state is FAIL, otherwise null.
     */
    val videoReject: String?
        get() {
            if (anchorAuditResp?.videoAuditState() == AuditState.FAIL) {
                return anchorAuditResp?.videoRebutMemo
            }
            return null
        }

    val uid: String
        get() = Services.account.account?.base?.aliasNo?.toString() ?: ""

    /**
     * Any length of 7 or more triggers a lookup, so each further keystroke sends another request,
     * and non-numeric text looks up alias 0. Clearing the field drops the inviter, while lengths 1
     * to 6 keep the previous result.
     */
    fun inviteCodeAfterTextChanged(s: Editable?) {
        if (s == null) return

        if (s.length >= 7) {
            val aliasNo = s.toString().toLongOrNull() ?: 0L
            fetchUserInfoByUID(aliasNo)
        } else if (s.isEmpty()) {
            inviterInfo.value = null
        }
    }

    /**
     * Each update method sets the private field that submit reads, then rebuilds the immutable
     * proto so observers see the change; with no record loaded, only the field changes.
     */
    fun updateAge(age: Int) {
        this.age = age
        anchorAuditResp?.let {
            anchorAuditRespLiveData.value = it.toBuilder().setAge(age.toLong()).build()
        }
    }

    /**
     * The field takes the abbreviation, but the record takes the display name.
     */
    fun updateCountry(pb: PbCountry) {
        this.country = pb.abbreviation
        anchorAuditResp?.let {
            anchorAuditRespLiveData.value = it.toBuilder().setCountry(pb.countryName).build()
        }
    }

    val avatarCache: String
        get() { return avatar }

    val videoCache: String
        get() { return video }

    fun updateVideo(v: String) {
        this.video = v
        anchorAuditResp?.let {
            anchorAuditRespLiveData.value = it.toBuilder().setVideoAudit(v).build()
        }
    }

    fun updateAvatar(v: String) {
        this.avatar = v
        anchorAuditResp?.let {
            anchorAuditRespLiveData.value = it.toBuilder().setAvatarAudit(v).build()
        }
    }

    private fun getThirdPartNick(): String =
        LoginStepManager.getInstance().currentModel.thirdPartLoginUserInfo.nick

    private fun getThirdPartAvatar(): String =
        LoginStepManager.getInstance().currentModel.thirdPartLoginUserInfo.avatar

    /**
     * The photo grid is derived from the URL pictures already in the record, and the reject flags
     * are recomputed from it.
     */
    fun updateAnchorAuditInfo(data: PbGetAnchorAuditResp) {
        anchorAuditRespLiveData.value = data
        photoData.value = data.getUrlPicList()
        updateRejectInfo(data)
    }

    private fun updateRejectInfo(auditData: PbGetAnchorAuditResp) {
        showRejectDialog.set(auditData.hasFail)
        rejectReasonState.set(auditData.hasFail)
    }

    fun fetchInitData() {
        if (!Env.isAnchor) {
            // For regular users the button starts enabled, because nothing here is validated
            // before submit.
            buttonState.set(true)
            val builder = PbGetAnchorAuditResp.newBuilder()
            if (getThirdPartNick().length > 0) {
                name.set(getThirdPartNick())
            } else {
                randomName()
            }

            if (getThirdPartAvatar().isNotEmpty()) {
                avatar = getThirdPartAvatar()
                builder.avatarAudit = getThirdPartAvatar()
            }
            val auditData: PbGetAnchorAuditResp = builder.initFirstState().build()
            initExtInfo(auditData)
            anchorAuditRespLiveData.value = auditData
            // Runs last because its updateCountry overwrites the country that initExtInfo just
            // set.
            fetchCountryList()
            return
        }

        Services.loginService.fetchAnchorAudit {
            val auditData: PbGetAnchorAuditResp =
                if (it.isFirstEnter()) {
                    it
                        .toBuilder()
                        .initFirstState()
                        .setNickAudit(getThirdPartNick())
                        .setAvatarAudit(getThirdPartAvatar())
                        .setAge(22)
                        .setCountry(getLocaleCountry())
                        .build()
                } else {
                    it
                }
            initExtInfo(auditData)
            updateAnchorAuditInfo(auditData)
            fetchCountryList()
        }
    }

    /**
     * Runs before the record is published and copies it into the private fields; an empty country
     * falls back to the locale country, and an age of 0 falls back to 22.
     */
    private fun initExtInfo(auditData: PbGetAnchorAuditResp) {
        video = auditData.videoAudit
        avatar = auditData.avatarAudit
        country = if (auditData.country.isEmpty()) getLocaleCountry() else auditData.country
        age = if (auditData.age == 0L) 22 else auditData.age.toInt()
        gender =
            if (Env.isAnchor) {
                2
            } else {
                1
            }
    }

    fun checkButtonState() {
        if (!Env.isAnchor) {
            buttonState.set(true)
            return
        }

        // Anchors cannot submit while any audited part has failed.
        if (hasFail) {
            buttonState.set(false)
            return
        }

        // All conditions must hold. For example, name " ab " trims to length 2 and keeps the
        // button disabled even with avatar, video and three legal photos.
        buttonState.set(hasNotReview && name.get().trim().length >= 4 &&
            avatar.isNotEmpty() && video.isNotEmpty() && getLegalPicListSize() >= 3)
    }

    fun fetchCountryList() {
        Services.loginService.fetchCountryList {
            countriesResp.value = it
            val current = PbCountry.newBuilder().setCountryName(getLocaleDisplayCountry()).setAbbreviation(getLocaleCountry()).build()
            // Matches by abbreviation or display name. If nothing matches, a country built from
            // the locale is used, so country is always set afterwards.
            val matchedCountry = it.countriesList.firstOrNull { it.abbreviation == getLocaleCountry() || it.countryName == getLocaleDisplayCountry() }
            currentCountry.value = matchedCountry ?: current
            updateCountry(matchedCountry ?: current)
        }
    }

    private fun fetchUserInfoByUID(id: Long) {
        Services.loginService.getUserInfoByAliasNo(id) {
            inviterInfo.value = it
        }
    }

    /**
     * Binds only when the lookup returned user info, and the result is ignored.
     */
    private fun bindingInviter() {
        inviterInfo.value?.data?.userInfo?.let {
            Services.loginService.bindingInviter(it.uid) { }
        }
    }

    fun submit(callback: (Boolean) -> Unit) {
        // When offline, this shows a toast and returns without invoking the callback.
        if (!NetworkUtils.isNetworkAvailable()) {
            DCToast.show(AppResHelper.getStr(R.string.no_internet_text))
            return
        }

        if (Env.isAnchor) {
            submitAnchorInfo()
        } else {
            submitUserInfo(callback)
        }
    }

    private fun submitUserInfo(callback: (Boolean) -> Unit) {
        val userInfo =
            PbUserInfo
                .newBuilder()
                .setNick(name.get().trim())
                .setAge(age)
                .setAvatar(avatar)
                .setCountry(locale.country)
                .setAppCountry(country)
                .setAppLan(LanguagePreferences.getLocaleCode().asQYLanguage().value)
                .setSex(PbUserSex.forNumber(gender))

        showLoading("")
        // Sent with the builder's state at this moment, before any uploaded avatar key replaces
        // the local path.
        Services.loginService.updateUserLan(
            userInfo.build()
        ) {
            /* Result is ignored either way */
        }
        // Fires in parallel with the profile update rather than waiting for it.
        bindingInviter()

        // The builder is rebuilt inside this function so that the key set after upload is included
        // in the request.
        fun updateUserInfo() {
            Services.loginService.updateLoginUserInfo(
                userInfo.build()
            ) {
                finishUpdateUserInfo(
                    sucess = it,
                    callback = callback
                )
            }
        }

        if (!avatar.startsWith("http") && avatar.isNotEmpty()) {
            FileTransfer.uploader.uploadFile(
                avatar,
                false,
                onComplete = {
                    if (it.isSucceed && it.key.isNotEmpty()) {
                        userInfo.avatar = it.key
                        updateUserInfo()
                    } else {
                        // On a failed upload only the loading indicator is cleared.
                        dismissLoading()
                    }
                }
            )
        } else {
            updateUserInfo()
        }
    }

    internal fun finishUpdateUserInfo(
        sucess: Boolean,
        callback: (Boolean) -> Unit
    ) {
        // Order: hide loading, report the result, then run WakeUpChecker.check.
        dismissLoading()
        callback.invoke(sucess)
        WakeUpChecker.check()
    }

    private fun submitAnchorInfo() {
        showLoading()
        FileTransfer.uploader.recursiveUploadFiles(getUploadData(), onProgress = { }) { list ->
            if (list.any { it.isFailed }) {
                DCToast.fail(AppResHelper.getStr(R.string.no_network))
                dismissLoading()
                return@recursiveUploadFiles
            }

            // Upload results are matched back by local path; an avatar that was already a URL has
            // no match and is sent unchanged.
            val avatarKey = list.firstOrNull { it.localFile.path == avatar }?.key ?: avatar

            // Keys of uploaded local photos come first, then existing URL photos; together they
            // must reach 3.
            val picList = list.filter { it.localFile.path in getLocalPicList() }.map { it.key }
                .toMutableList()
            // 识别URL加到picList中去
            picList.addAll(getUrlPicList())
            if (picList.size < 3) {
                DCToast.fail("Photo list is empty")
                dismissLoading()
                return@recursiveUploadFiles
            }

            // For example, keys ["a", "b", "c"] become "a|b|c".
            val picString = getPicString(picList)

            // Resolved like the avatar; an empty result means no video was ever chosen.
            val videoKey = list.firstOrNull { it.localFile.path == video }?.key ?: video
            if (videoKey.isEmpty()) {
                DCToast.fail("VideoKey is empty")
                dismissLoading()
                return@recursiveUploadFiles
            }

            val req = PbSubAnchorAuditReq.newBuilder()
                .setNick(name.get())
                .setInviteCode(inviteCode.get().coverToLong)
                .setAvatar(avatarKey)
                .setPic(picString)
                .setVideo(videoKey)
                .setAge(age.toLong())
                .setSex(gender)
                .setCountry(country)
                .build()

            // The app country and language are sent separately, and the result is ignored.
            Services.loginService.updateUserLan(
                PbUserInfo.newBuilder()
                    .setAppCountry(country)
                    .setAppLan(LanguagePreferences.getLocaleCode().asQYLanguage().value)
                    .build()
            ) {
                /* Result is ignored either way */
            }

            Services.loginService.submitAnchorAudit(req) { result ->
                dismissLoading()
                // On success, the record is updated locally instead of being refetched, and the
                // button is rechecked against the new states.
                if (result) {
                    updateAuditState()
                    checkButtonState()
                }
            }
        }
    }

    /**
     * Marks the video, avatar, nick and picture states UNDER_REVIEW and refreshes the reject
     * flags; does nothing when no record is loaded.
     */
    internal fun updateAuditState() {
        anchorAuditResp?.let {
            val auditData = it.toBuilder().apply {
                updateVideoAuditState(AuditState.UNDER_REVIEW)
                updateAvatarAuditState(AuditState.UNDER_REVIEW)
                updateNickAuditState(AuditState.UNDER_REVIEW)
                updatePicAuditState(AuditState.UNDER_REVIEW)
            }.build()
            anchorAuditRespLiveData.value = auditData
            updateRejectInfo(auditData)
        }
    }

    /**
     * These helpers return an empty list or 0 while photoData is unset.
     */
    private fun getLocalPicList(): List<String> {
        return photoData.value?.getPathList() ?: listOf()
    }

    private fun getLegalPicListSize(): Int {
        return photoData.value?.getLegalPicListSize() ?: 0
    }

    private fun getUrlPicList(): List<String> {
        return photoData.value?.getUrlList() ?: listOf()
    }

    /**
     * Collects local avatar, photo and video paths for upload; results are matched back by path,
     * not by position.
     */
    private fun getUploadData(): List<String> {
        val list = mutableListOf<String>()
        if (!avatar.startsWith("http") && avatar.isNotEmpty()) {
            list.add(avatar)
        }

        if (getLocalPicList().isNotEmpty()) {
            list.addAll(getLocalPicList())
        }

        if (!video.startsWith("http") && video.isNotEmpty()) {
            list.add(video)
        }

        return list
    }

    /**
     * Adds a separator only between items, so an empty list yields "" and a single key has no "|".
     */
    private fun getPicString(list: List<String>): String {
        val sb = StringBuilder()
        list.forEachIndexed { idx, str ->
            sb.append(str)
            if (idx < list.size - 1) {
                sb.append("|")
            }
        }
        return sb.toString()
    }

    private fun randomName() {
        if (Env.isAnchor) {
            return
        }

        // Keeps the current name when the server returns an empty nick.
        Services.loginService.randomName {
            if (it.nick.isNotEmpty()) {
                name.set(it.nick)
            }
        }
    }

    private fun getLocaleCountry(): String {
        return locale.country
    }

    private fun getLocaleDisplayCountry(): String {
        return locale.displayCountry
    }
}
