/*
 * Handles PGC invite sessions, opening the chat page either at once or after the session's video
 * has been prepared. The preparation path runs preparePGCChatSessionResource, then
 * checkDownloadPGCVideo (cached file or download), then checkPGCResourcePrepareDelay (now or after
 * a posted delay), then onPGCResourcePrepared, then openPGCChatPage. curPreparingPGCChatSessionID
 * is the shared state, where 0 means no session is being prepared. It is set when preparation
 * starts and reset to 0 only inside openPGCChatPage once its checks pass. The page is opened by
 * pushing the "/chat" route with the session as a parcelable.
 */
package com.dalvetro.funchat.service.chat.extension

import android.net.Uri
import android.os.Bundle
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.file_transfer.FileTransfer
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.logger.log.DCLog
import com.dalvetro.funchat.service.chat.ChatService
import com.dalvetro.funchat.service.chat.config.DownloadFileConfig
import com.dalvetro.funchat.utils.HandlerUtil
import com.dalvetro.funchat.utils.file.FileUtil
import com.dalvetro.library.base.ApplicationWrapper

/**
 * In free or anchor PGC scenes, a calling session opens the page without auto-cancel, and an
 * answering session is prepared first. A session that is neither calling nor answering does
 * nothing. Every other scene opens the page with autoCancel true.
 */
internal fun ChatService.handlePGCInviteScene(chatSession: ChatSession) {
    DCLog.i("ChatZegoModule", "handlePGCInviteScene  chatSession: $chatSession")
    if (chatSession.isFreePGCScene || chatSession.isAnchorPGCScene) {
        if (chatSession.isCalling) {
            openPGCChatPage(chatSession = chatSession, autoCancel = false)
        } else if (chatSession.isAnswering) {
            preparePGCChatSessionResource(chatSession)
        }
    } else {
        openPGCChatPage(chatSession = chatSession, autoCancel = true)
    }
}

/**
 * 进行资源预准备工作，此处就是下载视频
 * @param chatSession ChatSession
 */
internal fun ChatService.preparePGCChatSessionResource(chatSession: ChatSession) {
    DCLog.i("ChatZegoModule", "preparePGCChatSessionResource  chatSession: $chatSession")
    chatSession.pgc?.let { pgcModel ->
        if (curPreparingPGCChatSessionID == 0L) {
            // Setting the ID claims preparation for this session, so while it is non-zero the
            // later calls only log.
            curPreparingPGCChatSessionID = chatSession.sessionID
            pgcModel.startConsumeDelayTime()
            // The result decides the next step. True means the file is already cached, so the
            // delay check runs now. False means a download was started, and its callback runs the
            // delay check. Null means the URL could not be used, and nothing more happens here.
            val fileExits = checkDownloadPGCVideo(chatSession)
            DCLog.w("ChatZegoModule", "preparePGCChatSessionResource fileExits：${fileExits}")
            fileExits?.let {
                if (it) checkPGCResourcePrepareDelay(chatSession)
            }
        } else if (curPreparingPGCChatSessionID == chatSession.sessionID) {
            DCLog.i("ChatZegoModule", "preparePGCChatSessionResource 注意session id 相同，出现异常调用，请检查流程是否有误")

        } else {//不相同，直接结束
            DCLog.i("ChatZegoModule", "preparePGCChatSessionResource 注意session id 不相同，出现异常调用，请检查流程是否有误")
        }
    }
}

/**
 * 检查pgc视频是否已下载，未下载则开始下载
 * @param chatSession ChatSession
 * @return Boolean? 返回null标示视频url获取失败
 */
private fun ChatService.checkDownloadPGCVideo(chatSession: ChatSession): Boolean? {
    DCLog.i("ChatZegoModule", "checkDownloadPGCVideo chatSession: " + chatSession)
    // A parse exception becomes null, while a missing pgc or URL is parsed as an empty string
    // instead.
    val videoURL = runCatching {
        Uri.parse(chatSession.pgc?.videoURL ?: "")
    }.getOrElse { null }
    if(videoURL == null)
        return null
    // The key is the last path segment, so a path of /a/b/clip.mp4 gives clip.mp4. A URI with no
    // path also makes this function return null.
    return videoURL.path
        ?.substringAfterLast("/")
        ?.let { videoKey ->
            val downloadFilePath = DownloadFileConfig.getDownloadFilePath(videoKey)
            DCLog.i("ChatZegoModule", "checkDownloadPGCVideo videoKey: $videoKey, downloadFilePath: $downloadFilePath")
            // A cached path counts only if it is non-empty and the file exists. Otherwise the
            // download starts and false is returned.
            if (!(downloadFilePath.isNotEmpty() && FileUtil.fileIsExist(downloadFilePath))) {
                downloadPGCVideo(chatSession, videoKey)
                return false
            }
            return true
        }
}

/**
 * 校验资源准备的延时时间
 */
private fun ChatService.checkPGCResourcePrepareDelay(chatSession: ChatSession) {
    // A missing pgc gives 0, which opens the page immediately.
    val delay = chatSession.pgc?.getRealDelay() ?: 0L
    DCLog.i("ChatZegoModule", "checkPGCResourcePrepareDelay delay:$delay")
    if (delay == 0L) {
        onPGCResourcePrepared(chatSession)
    } else {
        HandlerUtil.post(
            delay.toInt(),
            Runnable {
                DCLog.i(
                    "ChatZegoModule",
                    "checkPGCResourcePrepareDelay 延时任务执行  " + "currentPGCChatSessionID: $curPreparingPGCChatSessionID" + " chatSession：${chatSession}" + " "
                )
                // The check is repeated when the task runs, because during the delay another
                // session may have claimed the ID or this one may have stopped answering.
                if (curPreparingPGCChatSessionID == chatSession.sessionID && chatSession.isAnswering) {
                    onPGCResourcePrepared(chatSession)
                } else {
                    DCLog.w(
                        "ChatZegoModule",
                        "checkPGCResourcePrepareDelay 延时任务执行异常，sesionid改变 或者 session状态不对"
                    )
                }
            },
        )
    }
}

/**
 * 下载pgc视频
 * @param videoKey String
 */
private fun ChatService.downloadPGCVideo(chatSession: ChatSession, videoKey: String) {
    DCLog.w("ChatZegoModule", "downloadPGCVideo chatSession:" + chatSession)
    FileTransfer.downloader.downloadFile(videoKey) {
        // A failed download is only logged, and no delay check follows.
        if (!it.isSucceed) {
            DCLog.w("ChatZegoModule", "downloadPGCVideo videoKey: $videoKey failed: " + it.error)
            return@downloadFile
        }
        DCLog.i("ChatZegoModule", "downloadPGCVideo videoKey: $videoKey  path: " + it.localFile.path)
        chatSession.pgc?.videoFilePath = it.localFile.path
        // The path is stored both on the pgc model and in DownloadFileConfig, so a later
        // checkDownloadPGCVideo for the same key finds the file.
        DownloadFileConfig.setDownloadFilePath(videoKey, it.localFile.path)
        checkPGCResourcePrepareDelay(chatSession)
    }
}

/**
 * 本地pgc资源准备完成
 */
private fun ChatService.onPGCResourcePrepared(chatSession: ChatSession) {
    DCLog.i(
        "ChatZegoModule",
        "onPGCResourcePrepared isInFakeMatching:$isInFakeMatching  isInMatching:$isInMatching session: $session  chatSession: $chatSession"
    )
    // While real or fake matching is active, the prepared PGC call is dropped.
    if (isInFakeMatching || isInMatching) { // 在匹配中，忽略pgc资源准备完成事件
        DCLog.i("ChatZegoModule", "onPGCResourcePrepared  当前在匹配中，直接忽略pgc的通话")
    } else { // 直接进入通话页面
        DCLog.i(
            "ChatZegoModule",
            "onPGCResourcePrepared chatSession.isCalling: ${chatSession.isCalling}  autoCancel: true"
        )
        openPGCChatPage(chatSession = chatSession, autoCancel = true)
    }
}

private fun ChatService.openPGCChatPage(
    chatSession: ChatSession, autoCancel: Boolean
) {
    // Any dialog is dismissed before the checks, whether or not the page opens.
    DCDialog.dismiss()
    val canOpenChat = checkLogin(chatSession)
    DCLog.i(
        "ChatZegoModule",
        "openPGCChatPage this.session: " + this.session + "  chatSession:" + chatSession + "  checkLogin:" + canOpenChat
    )
    if (canOpenChat && !Services.chat.isBusy() && !isLoginOrRechargeShowing()) {
        // The preparation ID is cleared once login, idle and no-overlay checks pass, even if the
        // foreground check below then skips the route.
        curPreparingPGCChatSessionID = 0
        if (isInForeground && !isResumingChatActivity) {
            DCLog.i(
                "ChatZegoModule",
                "openPGCChatPage 应用在前台直接打开 ChatActivity  chatSession（id：${chatSession.sessionID}）"
            )
            // autoCancel is set on the session before it is put into the bundle, so it travels
            // with the parcel.
            chatSession.autoCancel = autoCancel
            Services.route.pushAndroidRoute(
                "/chat", Bundle().apply {
                    putParcelable("session", chatSession)
                }
            )
        }
    }
}

/**
 * Returns true if a VIP or gold recharge is present, or if the top activity is the one registered
 * for the "/login" route.
 */
private fun isLoginOrRechargeShowing() = Services.run {
    val isLoginShow =
        route.getActivityClassName("/login") == ApplicationWrapper.getTopActivityClassName()
    wallet.hasVIPRecharge() || wallet.hasGoldRecharge() || isLoginShow
}
