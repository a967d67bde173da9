/*
 * Profile-completion screen shown after login. The user sets avatar, nickname, gender, age,
 * country and invite code here, and in anchor builds also album photos and a certification video
 * that go through an audit. The view model holds the state: anchorAuditRespLiveData carries the
 * server audit result, and each local edit resets the matching audit state to NOT_REVIEW.
 * photoData feeds the album adapter, and currentCountry drives the flag and country name. Picker
 * results arrive through PictureSelector callbacks and through onActivityResult for the country
 * and video screens. Commit either explains what is missing or submits, reloads the account and
 * opens the main page, while back logs out to the login route.
 */
package com.dalvetro.funchat.client.login.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbConfig
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.Coil
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.ActionSheetDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.dialog.OtherDialogHelp
import com.dalvetro.foundation.imagepicker.helper.selectPic
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.account.interfaces.IAccountObserver
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service.im.observer.IIMObserver
import com.dalvetro.funchat.base.service.login.ILoginObserver
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.login.adapter.RegisterPhotoAdapter
import com.dalvetro.funchat.client.login.adapter.RegisterPhotoData
import com.dalvetro.funchat.client.login.adapter.deleteData
import com.dalvetro.funchat.client.login.adapter.getLegalPicListSize
import com.dalvetro.funchat.client.login.adapter.getLocalMediaList
import com.dalvetro.funchat.client.login.adapter.getPicListSize
import com.dalvetro.funchat.client.login.adapter.isNoneReject
import com.dalvetro.funchat.client.login.adapter.localConvertToDataList
import com.dalvetro.funchat.client.login.adapter.setUnderReviewState
import com.dalvetro.funchat.client.login.callback.RegisterCommonCallback
import com.dalvetro.funchat.client.login.manager.LoginStep
import com.dalvetro.funchat.client.login.manager.LoginStepManager
import com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel
import com.dalvetro.funchat.databinding.ActivityRegisterInformationBinding
import com.dalvetro.funchat.helpers.video_record.VideoRecordActivity
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.utils.extension.copyUrl
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.view.afterTextChange
import com.dalvetro.pb.extension.AuditState
import com.dalvetro.pb.extension.avatarAuditState
import com.dalvetro.pb.extension.isAvatarUnderReview
import com.dalvetro.pb.extension.isPicUnderReview
import com.dalvetro.pb.extension.isVideoUnderReview
import com.dalvetro.pb.extension.nickAuditState
import com.dalvetro.pb.extension.photoAuditState
import com.dalvetro.pb.extension.updateAvatarAuditState
import com.dalvetro.pb.extension.updateNickAuditState
import com.dalvetro.pb.extension.updatePicAuditState
import com.dalvetro.pb.extension.updateVideoAuditState
import com.dalvetro.pb.extension.videoAuditState
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class RegisterInformationActivity : BaseActivity<LoginUserInfoViewModel, ActivityRegisterInformationBinding>(),
    IAccountObserver, IIMObserver, ILoginObserver {

    /**
     * Anchor builds get the female default icon and others the male one; coilAvatarBuilder also
     * uses it as placeholder and error image for every avatar request.
     */
    fun getDefaultIconRes() = if (Env.isAnchor) R.drawable.ic_def_female else R.drawable.ic_def_male

    private val photoAdapter = RegisterPhotoAdapter()
    /**
     * Requested before opening the avatar or album picker; the video recorder asks for these plus
     * RECORD_AUDIO.
     */
    private val cameraPermissions = arrayListOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Created in createObserver, so the avatar and album pickers must not be opened before
     * createObserver has run.
     */
    private lateinit var avatarCallbackListener: OnResultCallbackListener<LocalMedia>
    private lateinit var albumPhotoCallbackListener: OnResultCallbackListener<LocalMedia>
    // Shared image request settings for avatar images
    private val coilAvatarBuilder: ImageRequest.Builder.() -> Unit = {
        this.crossfade(true)
        this.transformations(CircleCropTransformation())
        this.placeholder(getDefaultIconRes())
        this.error(getDefaultIconRes())
    }

    /**
     * Logs out and then pushes the login route, removing other pages, only when no login page is
     * already in the stack; the screen is finished in both cases.
     */
    private fun logoutToLogin() {
        Services.account.logout(false)

        if (!Services.route.pageExists("/login")) {
            Services.route.pushRoutePopOther("/login")
        }
        finish()
    }
    private fun reservedInit() {
    }

    /**
     * Called after every audit update, so the nickname field and the avatar arrow follow
     * canChangeNick and canChangeAvatar as the audit state changes.
     */
    private fun updateEditableViews() {
        mDatabind.nickLayout.et.isEnabled = mViewModel.canChangeNick
        mDatabind.nickLayout.ivClose.visibility = if (mViewModel.canChangeNick) View.VISIBLE else View.GONE
        mDatabind.avatarLayout.ivArrow.visibility = if (mViewModel.canChangeAvatar) View.VISIBLE else View.GONE
    }
    /**
     * Runs only when the commit button is disabled, to toast the first unmet requirement. While
     * the profile is unreviewed or has a failed audit, the checks go avatar, at least 3 legal
     * photos, video, nickname, then nickname length, and only the first failure is shown. For
     * example, an avatar with 2 legal photos gets the upload-photo message. Otherwise the user is
     * told the profile is under review.
     */
    private fun validateSubmission() {

        val videoState =  this.mViewModel.anchorAuditResp?.videoAuditState()
        val avatarState = this.mViewModel.anchorAuditResp?.avatarAuditState()
        val pictureState =  this.mViewModel.anchorAuditResp?.photoAuditState()
        val nickNameState =  this.mViewModel.anchorAuditResp?.nickAuditState()
        if (this.mViewModel.hasNotReview || this.mViewModel.hasFail) {
            val avatarIncomplete = this.mViewModel.avatarCache.isEmpty() || avatarState == AuditState.FAIL
            // A null photo list counts as 0 legal photos and so fails the three-photo rule; a FAIL
            // photo audit also fails it even with enough photos.
            val pictureErrorFront = ((this.mViewModel.photoData.value as List<RegisterPhotoData>?)?.getLegalPicListSize() ?: 0) < 3 || pictureState == AuditState.FAIL
            val videoErrorFront = this.mViewModel.videoCache.isEmpty() || videoState == AuditState.FAIL
            val nameErrorFront =  this.mViewModel.name.get().trim().isEmpty() || nickNameState == AuditState.FAIL
            when {
                avatarIncomplete -> DCToast.show(getString(R.string.please_upload_avatar))
                pictureErrorFront -> DCToast.show(getString(R.string.please_upload_pic))
                videoErrorFront -> DCToast.show(getString(R.string.please_upload_video))
                nameErrorFront -> DCToast.show(getString(R.string.please_enter_nickname))
                else -> if(this.mViewModel.name.get().trim().length <= 4) {
                    DCToast.show(getString(R.string.nick_longer_than_4_char))
                }
            }
        } else {
            DCToast.show(getString(R.string.under_review))
        }
    }
    /**
     * Non-anchor builds return at once, so the avatar mask, album list, video box and photo click
     * handlers are set up only for anchors.
     */
    private fun setupAlbumViews() {
        if (!Env.isAnchor) {
            return
        }

        mDatabind.avatarLayout.avatarMask.background = GradientDrawable().apply {
            setDCRadius(this@RegisterInformationActivity, 60)
            setDCColor(this@RegisterInformationActivity, "#99D8D8D8")
        }

        mDatabind.albumLayout.recyclerView.apply {
            background = GradientDrawable().apply {
                setDCRadius(this@RegisterInformationActivity, 15)
                setDCColor(this@RegisterInformationActivity, R.color.content_bg)
            }
        }

        mDatabind.albumLayout.videoLayout.background = GradientDrawable().apply {
            setDCRadius(this@RegisterInformationActivity, 8)
            setDCColor(this@RegisterInformationActivity, R.color.content_bg)
        }

        mDatabind.albumLayout.recyclerView.adapter = photoAdapter
        mDatabind.albumLayout.recyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )

        // The adapter starts from its own emptyList until the first photoData value arrives.
        photoAdapter.setList(photoAdapter.emptyList)

        photoAdapter.addChildClickViewIds(R.id.iv_delete)
        // Deleting is refused while photos are under review. Otherwise deleteData returns the new
        // list, which is written to photoData so its observer refreshes the adapter and can reset
        // the photo audit state.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val anchorAuditResp = this.mViewModel.anchorAuditResp
            if (anchorAuditResp?.isPicUnderReview() == true) {
                DCToast.show(getString(R.string.under_review))
                return@setOnItemChildClickListener
            }

            when (view.id) {
                R.id.iv_delete -> {
                    mViewModel.photoData.value = photoAdapter.data.deleteData(position)
                }
            }
        }

        // Tapping any photo item opens the album picker through the bound ProxyClick, with the
        // same under-review guard.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            mDatabind.click?.onClickAlbumList()
        }
    }

    /**
     * Used after a successful commit and when the account becomes a certified anchor. The step
     * manager records UserInfoPageStep with a copy of the model whose needSetInfo is false before
     * the main route opens.
     */
    private fun navigateToMain() {
        LoginStepManager.getInstance().updateState(LoginStep.UserInfoPageStep, LoginStepManager.getInstance().currentModel.copy(needSetInfo = false))
        Services.route.pushSingleTaskRoute("/main")
        finish()
    }



    /**
     * The override is rebuilt from the base context's resource configuration, and only its own
     * uiMode is kept, so any other value it carried, such as locale or font scale, comes from the
     * base resources.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun createObserver() {
        super.createObserver()
        // These three registrations are undone in onDestroy; without that the services would keep
        // calling a destroyed activity.
        Services.account.addObserver(this@RegisterInformationActivity)
        Services.im.addObserver(this@RegisterInformationActivity)
        Services.loginService.addObserver(this@RegisterInformationActivity)

        // Anchor builds never show the inviter block, and other builds show it whenever a response
        // exists. The error text is set only for a non-null response that is not OK and is cleared
        // otherwise.
        mViewModel.inviterInfo.observe(this) {
            mDatabind.inviterInfo = it?.data
            if(Env.isAnchor) {
                mViewModel.isShowInviterInfo.set(false)
            } else {
                mViewModel.isShowInviterInfo.set(it != null)
            }

            mViewModel.inviterInfoError.set(if (it !=null && !it.isOK()) it.message else "")
        }

        // When no photo is rejected and photos are not under review, the photo audit state is
        // reset to NOT_REVIEW by republishing a modified audit response; the adapter then receives
        // the list either way.
        mViewModel.photoData.observe(this) { photoList ->
            photoList?.let {
                if (it.isNoneReject()) {
                    val anchorAuditResp = mViewModel.anchorAuditResp
                    if (anchorAuditResp?.isPicUnderReview() != true) {
                        mViewModel.anchorAuditRespLiveData.setValue(mViewModel.anchorAuditResp?.toBuilder()?.updatePicAuditState(AuditState.NOT_REVIEW)?.build())
                    }
                }
            }

            photoAdapter.setList(photoList)
        }

        // Any nickname that differs from the audited one resets the nick audit state to NOT_REVIEW
        // unless it already is, so validateSubmission's FAIL check no longer applies to it; the
        // button state is rechecked on every edit.
        mDatabind.nickLayout.et.afterTextChange { char ->
            if (mViewModel.anchorAuditResp?.nickAudit != char) {
                val state = mViewModel.anchorAuditResp?.nickAuditState()
                if (state != AuditState.NOT_REVIEW) {
                    mViewModel.anchorAuditRespLiveData.setValue(mViewModel.anchorAuditResp?.toBuilder()?.updateNickAuditState(AuditState.NOT_REVIEW)?.build())
                }
            }
            mViewModel.checkButtonState()
        }

        // Binds the audit response and loads a non-empty audited avatar with the shared avatar
        // settings. A null response only refreshes the button and the editable views.
        mViewModel.anchorAuditRespLiveData.observe(this) {
            mDatabind.resp = it
            if (it?.avatarAudit?.isNotEmpty() == true) {
                val file = it.avatarAudit
                val iconImageView = mDatabind.avatarLayout.avatar
                val imageLoader = Coil.imageLoader(iconImageView.context)
                val request = ImageRequest.Builder(iconImageView.context).data(file).target(iconImageView)
                coilAvatarBuilder(request)
                imageLoader.enqueue(request.build())
            }

            if (it == null) {
                mViewModel.checkButtonState()
                updateEditableViews()
                return@observe
            }
            if (it.photoAuditState() == AuditState.UNDER_REVIEW) {
                photoAdapter.setList(photoAdapter.data.setUnderReviewState())
            }
            // Server values fill the nickname and invite code only when the fields are empty, so
            // text the user already typed survives later audit updates.
            if (mViewModel.name.get().isEmpty()) {
                mViewModel.name.set(it.nickAudit)
            }
            if (mViewModel.inviteCode.get().isEmpty()) {
                // An invite code of 0 or less shows an empty field. For example, 0 gives "" and
                // 1234 gives "1234".
                val s = if (it.inviteCode <= 0) "" else it.inviteCode.toString()
                mViewModel.inviteCode.set(s)
            }
            mDatabind.ageLayout.tvAge.text = it.age.toString()
            // The video check mark shows when the video passed, or when a local video exists and
            // has not been reviewed yet.
            mDatabind.albumLayout.ivOk.visibility = if (
                it.videoAuditState() == AuditState.PASS ||
                (mViewModel.videoCache.isNotEmpty() && it.videoAuditState() == AuditState.NOT_REVIEW)
            ) View.VISIBLE else View.GONE
            mViewModel.checkButtonState()
            updateEditableViews()
        }

        mViewModel.currentCountry.observe(this) {
            // Anchor builds load the flag crossfaded and circle-cropped; other builds load it with
            // default settings.
            if (Env.isAnchor) {
                mDatabind.countryLayout.ivFlag.let { iv ->
                    val file = it.countryPic
                    val imageLoader = Coil.imageLoader(iv.context)
                    val request = ImageRequest.Builder(iv.context).data(file).target(iv)
                    request.crossfade(true)
                    request.transformations(CircleCropTransformation())
                    imageLoader.enqueue(request.build())
                }
            } else {
                mDatabind.countryLayout.ivFlag.let { iv ->
                    val file = it.countryPic
                    val imageLoader = Coil.imageLoader(iv.context)
                    imageLoader.enqueue(ImageRequest.Builder(iv.context).data(file).target(iv).build())
                }
            }
            mDatabind.countryLayout.tv.text = it.countryName
        }

        // Takes the first picked image, preferring its compressed path, and passes it to
        // updateAvatar. The image shown is then loaded from the view model's avatarCache rather
        // than the picked path, and the avatar audit state is reset to NOT_REVIEW; with no audit
        // response held, null is republished.
        avatarCallbackListener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    val media = result.first()
                    mViewModel.updateAvatar((media.compressPath ?: media.path))
                    mDatabind.avatarLayout.avatar.let { iv ->
                        val file = File(mViewModel.avatarCache)
                        val imageLoader = Coil.imageLoader(iv.context)
                        val request = ImageRequest.Builder(iv.context).data(file).target(iv)
                        coilAvatarBuilder(request)
                        imageLoader.enqueue(request.build())
                    }

                    mViewModel.anchorAuditRespLiveData.setValue(
                        mViewModel.anchorAuditRespLiveData.value?.toBuilder()?.updateAvatarAuditState(AuditState.NOT_REVIEW)?.build()
                    )
                }
            }

            override fun onCancel() {
            }
        }

        // The whole selection is merged with the current adapter data by localConvertToDataList
        // and written to photoData; a null result leaves the photos as they were.
        albumPhotoCallbackListener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let {
                    mViewModel.photoData.value = it.toList().localConvertToDataList(photoAdapter.data)
                }
            }

            override fun onCancel() {
            }
        }
    }

    override fun initData() {
        super.initData()
        // fetchInitData runs again from onReceiveAuditResultNotice when a notice arrives without a
        // response.
        mViewModel.fetchInitData()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(mDatabind.titleLayout)
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        mDatabind.genderLayout.tvGender.text = getString(if (Env.isAnchor) R.string.female else R.string.man)
        mDatabind.button.text = getString(R.string.enter_home_page)
        mDatabind.layoutReject.tvReject.movementMethod = ScrollingMovementMethod.getInstance()
        mDatabind.avatarLayout.avatar.let { iv ->
            val data = getDefaultIconRes()
            val imageLoader = Coil.imageLoader(iv.context)
            val request = ImageRequest.Builder(iv.context).data(data).target(iv)
            coilAvatarBuilder(request)
            imageLoader.enqueue(request.build())
        }
        // ivTag is set once here from canChangeAvatar, while ivArrow is refreshed on every audit
        // update by updateEditableViews.
        mDatabind.avatarLayout.ivTag.visibility = if (mViewModel.canChangeAvatar) View.VISIBLE else View.GONE
        setupAlbumViews()
        reservedInit()
    }

    override fun layoutId() = R.layout.activity_register_information

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Country result: the bytes under the key CountrySelectedActivity writes as
        // KEY_COUNTRY_SELECTED_RESULT are parsed. A country with an empty name is ignored, and any
        // exception is only logged, leaving the current country unchanged.
        if (requestCode == CountrySelectedActivity.COUNTRY_SELECTED_CODE && resultCode == RESULT_OK) {
            val bytes = data?.getByteArrayExtra("key_country_selected_result")
            try {
                val country = PbConfig.PbCountry.parseFrom(bytes)
                val name = country.countryName

                if (name.isEmpty()) {
                    return
                }
                mViewModel.currentCountry.value = country
                mViewModel.updateCountry(country)
            } catch (exception: Exception) {
                DCLog.e("RegisterInformationActivity", "onActivityResult error: $exception")
            }
        }

        // Video result: a missing or empty path hides the check mark, the path goes to
        // updateVideo, and the video audit state is reset to NOT_REVIEW only while hasNotReview is
        // true.
        if (requestCode == VideoRecordActivity.VIDEO_RECORD && resultCode == RESULT_OK) {
            val videoPath = data?.getStringExtra("key_video_record_result") ?: ""
            mDatabind.albumLayout.ivOk.visibility = if (videoPath.length > 0) View.VISIBLE else View.GONE
            mViewModel.updateVideo(videoPath)
            if (mViewModel.hasNotReview) {
                mViewModel.anchorAuditResp?.let { audit ->
                    mViewModel.anchorAuditRespLiveData.setValue(audit.toBuilder().updateVideoAuditState(AuditState.NOT_REVIEW).build())
                }
            }
        }
    }

    /**
     * Click handlers bound to the layout as click in initView.
     */
    inner class ProxyClick : RegisterCommonCallback() {
        fun onBack() {
            logoutToLogin()
        }

        override fun showReject() {
            mViewModel.showRejectDialog.set(true)
        }

        override fun onClickCloseDialog() {
            mViewModel.showRejectDialog.set(false)
        }

        /**
         * Passes the loaded country list, or an empty response when none is loaded. Even the empty
         * response becomes a non-null extra, so CountrySelectedActivity parses it instead of
         * fetching.
         */
        override fun onClickCountry() {
            val original = mViewModel.countriesResp.value
            val resp = original ?: PbConfig.PbQueryCountriesResp.newBuilder().build()
            CountrySelectedActivity.start(this@RegisterInformationActivity, resp)
        }

        /**
         * A disabled button only explains what is missing. When it is enabled, a successful submit
         * shows a loading dialog and reloads the current account through accountOf. The screen
         * navigates to main only if that reload returns no error, and the Homepage analytics event
         * brackets the reload.
         */
        override fun onClickCommit() {
            if (!mViewModel.buttonState.get()) {
                validateSubmission()
            } else {
                mViewModel.submit { successful ->
                    if (successful) {
                        FirebaseAnalysisHelper.pageEventStart("Homepage", "/login/editInfo", System.currentTimeMillis())
                        mViewModel.loadingChange.showDialog.postValue("")
                        Services.account.accountOf(Services.account.uid, 1, false, true) { account, err ->
                            FirebaseAnalysisHelper.pageEventEnd("Homepage", "/login/editInfo")
                            mViewModel.loadingChange.dismissDialog.postValue(false)
                            if (err == null) {
                                navigateToMain()
                            }
                        }
                    }
                }
            }
        }

        override fun onClickDeleteCode() {
            mDatabind.invitationLayout.et.editableText.clear()
        }

        override fun copyUID() {
            this@RegisterInformationActivity.copyUrl(mViewModel.uid)
            DCToast.show(getString(R.string.copy_succeeded))
        }

        override fun onClickDeleteNick() {
            mDatabind.nickLayout.et.editableText.clear()
        }

        /**
         * Gender is fixed in anchor builds. Otherwise the sheet sets gender 1 for male and 2 for
         * female together with the label.
         */
        override fun onClickGender() {
            if (Env.isAnchor) {
                return
            }

            val actions = arrayListOf<ActionSheetDialog.ActionModel>()
            actions.add(ActionSheetDialog.ActionModel(1, getString(R.string.man), R.drawable.ic_male_emoji) {
                mDatabind.genderLayout.tvGender.text = getString(R.string.man)
                mViewModel.gender = 1
            })

            actions.add(ActionSheetDialog.ActionModel(2, getString(R.string.female), R.drawable.ic_female_emoji) {
                mDatabind.genderLayout.tvGender.text = getString(R.string.female)
                mViewModel.gender = 2
            })

            ActionSheetDialog.Builder(this@RegisterInformationActivity).action(actions).build().show()
        }

        override fun onClickAge() {
            // The picked value is shown as the age text and parsed back to Int for updateAge.
            OtherDialogHelp.showBirthdayPicker(this@RegisterInformationActivity, 22) {
                mDatabind.ageLayout.tvAge.text = it.toString()
                mViewModel.updateAge(it.toString().toInt())
            }
        }

        /**
         * Taps are silently ignored while the avatar is under review or when canChangeAvatar is
         * false. After the permissions are granted, one cropped image is picked and delivered to
         * avatarCallbackListener.
         */
        override fun onClickAvatar() {
            val anchorAuditResp = mViewModel.anchorAuditResp
            if (anchorAuditResp?.isAvatarUnderReview() == true) {
                return
            }

            if (!mViewModel.canChangeAvatar) {
                return
            }

            PermissionHelper.nativeCheck(cameraPermissions) { isOk ->
                if (isOk) {
                    PictureSelector.create(this@RegisterInformationActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .selectPic(isCrop = true)
                        .forResult(avatarCallbackListener)
                }
            }
        }

        /**
         * Refused with a toast while photos are under review. The picker's limit comes from
         * getPicListSize and the current local media are preselected, so the callback receives the
         * full new selection.
         */
        fun onClickAlbumList() {
            val anchorAuditResp = mViewModel.anchorAuditResp
            if (anchorAuditResp?.isPicUnderReview() == true) {
                DCToast.show(getString(R.string.under_review))
                return
            }
            PermissionHelper.nativeCheck(cameraPermissions) { isOk ->
                if (isOk) {
                    PictureSelector.create(this@RegisterInformationActivity).openGallery(SelectMimeType.ofImage())
                        .selectPic(max = photoAdapter.data.getPicListSize())
                        .setSelectedData(photoAdapter.data.getLocalMediaList())
                        .forResult(albumPhotoCallbackListener)
                }
            }
        }

        /**
         * Ignored while the video is under review. After camera, storage and audio permissions,
         * the recorder opens with the cached video and reject info, and its result returns with
         * VIDEO_RECORD.
         */
        override fun onClickVideoCertification() {
            val anchorAuditResp = mViewModel.anchorAuditResp
            if (anchorAuditResp?.isVideoUnderReview() == true) {
                return
            }

            PermissionHelper.nativeCheck(
                arrayListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
            ) { succeed ->
                if (succeed) {
                    VideoRecordActivity.start(
                        this@RegisterInformationActivity,
                        mViewModel.videoCache,
                        mViewModel.videoReject
                    )
                }
            }
        }
    }

    /**
     * Once the account is a certified anchor, setup is marked finished, the daily mission dialog
     * is shown and the screen moves to main without waiting for a commit.
     */
    override fun onCurrentAccountUpdate(account: AccountInfo) {
        if (account.isCertifiedAnchor()) {
            Services.loginService.finishSetUserInfo()
            Services.dailyMission.showMissionDialog()
            navigateToMain()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Services.account.removeObserver(this@RegisterInformationActivity)
        Services.im.removeObserver(this@RegisterInformationActivity)
        Services.loginService.removeObserver(this@RegisterInformationActivity)
    }

    /**
     * Every back key press logs out to the login route; false is returned for all keys, including
     * back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logoutToLogin()
        }
        return false
    }

    /**
     * A null notice refetches all initial data. Otherwise the pushed audit result replaces the
     * live data, which reruns its observer, and is also passed to updateAnchorAuditInfo.
     */
    override fun onReceiveAuditResultNotice(resp: PbAudit.PbGetAnchorAuditResp?) {
        if (resp == null) {
            mViewModel.fetchInitData()
        } else {
            mViewModel.anchorAuditRespLiveData.value = resp
            mViewModel.updateAnchorAuditInfo(resp)
        }
    }

    override fun createViewModel() = LoginUserInfoViewModel()
}
