/*
 * Configures and launches the PictureSelector gallery or camera for requests that arrive as
 * protobuf parameters, and converts selected LocalMedia to and from protobuf lists.
 * executeFlutterCallPicSelector checks the chat busy state, then permissions, then picks a mode;
 * gallery modes go through selectPic. selectPic installs the image engine, compression, optional
 * crop, the style from picLibUIStyle and the size filter and limit-tip listeners. Preselected
 * items come back in as a PbLocalMediaList whose androidByteArr fields hold parcel bytes written
 * by getPbLocalMediaList, so coverPbToLocalMediaList restores LocalMedia objects from them.
 */
package com.dalvetro.foundation.imagepicker.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dc.pb.proto.local.PbLocalMediaOuterClass
import com.google.protobuf.ByteString
import com.dalvetro.foundation.R
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.imagepicker.coil.CoilEngine
import com.dalvetro.foundation.imagepicker.compress.ImageFileCompressEngine
import com.dalvetro.foundation.imagepicker.crop.ImageFileCropEngine
import com.dalvetro.foundation.mvvm_infrastructure.application.BaseApplication
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.foundation.utils.ParcelableUtil
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectLimitType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnSelectFilterListener
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * Each candidate file is passed to isOverSizeLimit, and its result is what the selector receives,
 * so a file over the size limit gets true.
 */
val filterListener = OnSelectFilterListener { it -> // 过滤超出限制的文件
    return@OnSelectFilterListener isOverSizeLimit(it)
}

/**
 * Every limit event is delegated to showLimitTips, whose Boolean result tells the selector whether
 * a tip was shown here.
 */
val limitTipsListener =
    OnSelectLimitTipsListener { context, media, config, limitType -> //配置根据每个文件的返回得知具体的限制类型，便于做相对应的提示

        return@OnSelectLimitTipsListener showLimitTips(
            context,
            media,
            config,
            limitType
        )

    }

private fun isOverSizeLimit(localMedia: LocalMedia): Boolean {
    // 文件过大：视频 200MB，图片 5MB
    return if (PictureMimeType.isHasVideo(localMedia.mimeType)) {
        // The comparison is strict, so a file of exactly the limit size passes. Whether the video
        // or the image limit applies depends only on isHasVideo for the MIME type.
        localMedia.size > 209715200L
    } else {
        localMedia.size > 5242880L
    }
}

private fun showLimitTips(
    context: Context,
    media: LocalMedia?,
    config: SelectorConfig,
    limitType: Int
): Boolean {
    var showTips = false
    // Only this limit type gets a custom toast; for every other limit type the method shows
    // nothing and returns false.
    if (limitType == SelectLimitType.SELECT_NOT_SUPPORT_SELECT_LIMIT) {
        // 文件超过限制大小
        if (PictureMimeType.isHasVideo(media?.mimeType)) {
            DCToast.show(AppResHelper.getStr(R.string.picselector_video_file_max_tips))
        } else {
            DCToast.show(AppResHelper.getStr(R.string.picselector_image_file_max_tips))
        }
        showTips = true
    }
    return showTips
}

fun executeFlutterCallPicSelector(
    activity: Activity,
    param: PbLocalMediaOuterClass.PbPictureSelectorParam,
    listener: OnResultCallbackListener<LocalMedia>
) {

    var innerListener: OnResultCallbackListener<LocalMedia>? = listener
    // A busy chat service ends the request before any permission prompt: the caller gets onCancel
    // and no picker opens.
    if (Services.chat.isBusy()) {
        DCToast.show(AppResHelper.getStr(R.string.busy_hint))
        innerListener?.onCancel()
        innerListener = null
        return
    }

    //检验选择文件需要的的权限
    PermissionHelper.nativeCheck(
        listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    ) { granted ->
        if (granted) {
            // Each gallery mode applies selectPic with camera entry enabled and preselects the
            // items decoded from param.list; only photo mode passes param.isCut on to enable
            // cropping.
            when (param.mode) {
                PbLocalMediaOuterClass.PbPhotoChooseMode.Mode_PHOTO -> {
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .selectPic(
                            isCamera = true,
                            isCrop = param.isCut,
                            max = param.max
                        )
                        .setSelectedData(param.list.coverPbToLocalMediaList())
                        .forResult(listener)
                }
                PbLocalMediaOuterClass.PbPhotoChooseMode.Mode_VIDEO -> {
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofVideo())
                        .selectPic(isCamera = true, max = param.max)
                        .setSelectedData(param.list.coverPbToLocalMediaList())
                        .forResult(listener)
                }
                PbLocalMediaOuterClass.PbPhotoChooseMode.Mode_ALL -> {
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofAll())
                        .selectPic(isCamera = true, max = param.max)
                        .setSelectedData(param.list.coverPbToLocalMediaList())
                        .forResult(listener)
                }
                // Record-only mode opens the camera directly and skips selectPic, so the size
                // filter, the max count and the crop setting from selectPic do not apply here.
                PbLocalMediaOuterClass.PbPhotoChooseMode.Mode_TAKE_VIDEO -> {
                    PictureSelector.create(activity).openCamera(SelectMimeType.ofVideo())
                        .forResult(listener)
                }
                else -> {
                    // Unrecognized modes cancel instead of opening anything, so the caller still
                    // receives a callback.
                    listener.onCancel()
                    innerListener = null
                }
            }
        } else {
            // Denied permissions end the request with onCancel, just like the busy case.
            innerListener?.onCancel()
            innerListener = null
        }
    }
}

/**
 * Rebuilds LocalMedia objects from the parcel bytes in each entry, keeping the order of
 * dataListList. Only androidByteArr is read, so the path and type fields in the protobuf have no
 * effect on the result.
 */
fun PbLocalMediaOuterClass.PbLocalMediaList.coverPbToLocalMediaList(): List<LocalMedia> {
    val list = arrayListOf<LocalMedia>()
    dataListList.forEach {
        val byteArray = it.androidByteArr.toByteArray()
        val localMedia = ParcelableUtil.unmarshall(byteArray, LocalMedia.CREATOR)
        list.add(localMedia)
    }
    return list
}

fun getPbLocalMediaList(mediaList: MutableList<out LocalMedia>): PbLocalMediaOuterClass.PbLocalMediaList {
    val builder = PbLocalMediaOuterClass.PbLocalMediaList.newBuilder()
    mediaList.forEach {

        //视频 path 可能是 content://media/external/video/media 格式 这里 realPath 获得 file 文件路径
        val path = run {
            // A content URI cannot be used as a file path, so realPath is taken instead; a plain
            // path is used as it is.
            if (PictureMimeType.isContent(it.path)) {
                it.realPath
            } else {
                it.path
            }
        }


        val media = PbLocalMediaOuterClass.PbLocalMedia.newBuilder()
        // Null compress, cut and original paths fall back to the resolved path. For example, an
        // image that was neither compressed nor cropped carries the same value in all four path
        // fields.
        media.compressPath = it.compressPath ?: path
        media.cutPath = it.cutPath ?: path
        media.path = path
        media.originalPath = it.originalPath ?: path
        // The whole LocalMedia is parceled into androidByteArr so coverPbToLocalMediaList can
        // later restore it as preselected data.
        media.androidByteArr = ByteString.copyFrom(ParcelableUtil.marshall(it))
        media.mimeType = it.mimeType
        media.isVideo = PictureMimeType.isHasVideo(it.mimeType)
        media.duration = it.duration
        builder.addDataList(media)
    }
    return builder.build()
}

fun picLibUIStyle(): PictureSelectorStyle {
    val ucStyle = PictureSelectorStyle()

    //1、自定义标题栏样式--------------------------
    val ucTitleStyle = TitleBarStyle()
    ucTitleStyle.setTitleBackgroundColor(Color.parseColor("#FFFFFF"))//标题栏背景色
    ucTitleStyle.setTitleTextColor(Color.parseColor("#333333"))//标题栏文字颜色
    ucTitleStyle.setHideCancelButton(true)//是否隐藏右边取消按钮
    ucTitleStyle.setAlbumTitleRelativeLeft(true)//相册标题是否居左显示
    ucTitleStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back)//左侧返回图标
    ucTitleStyle.setTitleDefaultText("Album")//默认显示的标题文案
    ucStyle.titleBarStyle = ucTitleStyle

    // The select and bottom bar styles need a Context for colour lookups, so they are built only
    // when a top activity exists. Without one, the returned style carries just the title bar.
    BaseApplication.instance.activityManager.topActivity?.let { context ->
        val ucSelectMainStyle = SelectMainStyle()
        ucSelectMainStyle.isSelectNumberStyle = true
        ucSelectMainStyle.isPreviewSelectNumberStyle = false
        ucSelectMainStyle.isPreviewDisplaySelectGallery = true
        ucSelectMainStyle.isCompleteSelectRelativeTop = true
        ucSelectMainStyle.isPreviewSelectRelativeBottom = true
        ucSelectMainStyle.isAdapterItemIncludeEdge = false
        ucSelectMainStyle.selectBackground = R.drawable.selector_picture_num_cb
        ucSelectMainStyle.previewSelectBackground = R.drawable.selector_picture_cb
        ucSelectMainStyle.selectBackgroundResources = R.drawable.picture_selector_btn
        ucSelectMainStyle.selectTextSize = 14
        ucSelectMainStyle.selectTextColor = ContextCompat.getColor(context, R.color.btnPrimaryText)
        // The two %d placeholders are integer arguments filled in by the selector when it formats
        // the button text.
        ucSelectMainStyle.selectText = "  Done(%1\$d/%2\$d)  "
        ucSelectMainStyle.selectNormalBackgroundResources = R.drawable.picture_selector_btn
        ucSelectMainStyle.selectNormalText = "  Select(%1\$d/%2\$d)  "
        ucSelectMainStyle.selectNormalTextColor =
            ContextCompat.getColor(context, R.color.btnPrimaryText)
        ucStyle.selectMainStyle = ucSelectMainStyle

        //3.自定义底部导航栏样式--------------------------
        val ucBottomBarStyle = BottomNavBarStyle()
        ucBottomBarStyle.isCompleteCountTips = false
        ucBottomBarStyle.bottomPreviewNarBarBackgroundColor = Color.parseColor("#E6393A3E")
        ucBottomBarStyle.bottomPreviewNormalTextColor = Color.parseColor("#9B9B9B")
        ucBottomBarStyle.bottomPreviewSelectTextColor = Color.parseColor("#FFFFFF")
        ucBottomBarStyle.setBottomPreviewNormalText("preview")//底部预览按钮文案
        ucBottomBarStyle.setBottomPreviewSelectText("preview")//底部预览选中按钮文案
        ucStyle.bottomBarStyle = ucBottomBarStyle
    }

    return ucStyle
}

fun PictureSelectionModel.selectPic(
    isCamera: Boolean = true,
    isCrop: Boolean = false,
    max: Int = 1,
    recordVideoMaxSecond: Int = 60
): PictureSelectionModel {

    // Options are set on the receiver in place, so the same model is returned for further
    // chaining.
    setDefaultAlbumName("Album")
    setImageEngine(CoilEngine())
    setMaxSelectNum(max)
    setMinSelectNum(1)
    setSelectLimitTipsListener(limitTipsListener)
    setSelectFilterListener(filterListener)
    setRecordVideoMaxSecond(recordVideoMaxSecond)
    isCameraAroundState(true)
    //图片压缩与裁剪
    setCompressEngine(ImageFileCompressEngine())
    // Passing null leaves the selector without a crop engine. Compression is installed on every
    // call, and a new style object is built each time.
    setCropEngine(if (isCrop) ImageFileCropEngine() else null)
    //选择器样式
    setSelectorUIStyle(picLibUIStyle())

    // 2: 多选, 1: 单选
    setSelectionMode(
        if (max > 1) {
            // A max above 1 gives multiple selection and anything else gives single selection. For
            // example, max = 9 gives MULTIPLE, while max = 1 or 0 gives SINGLE. The minimum is
            // fixed at one item in both cases.
            SelectModeConfig.MULTIPLE
        } else {
            SelectModeConfig.SINGLE
        }
    )

    isDisplayCamera(isCamera)

    return this
}

/**
 * This is the camera-model counterpart of selectPic: it installs compression always and crop only
 * when isCrop is true, then returns the receiver for chaining.
 */
fun PictureSelectionCameraModel.setCustomCameraModel(isCrop: Boolean = false): PictureSelectionCameraModel {
    setCropEngine(if (isCrop) ImageFileCropEngine() else null)
    //图片压缩
    setCompressEngine(ImageFileCompressEngine())
    return this
}
