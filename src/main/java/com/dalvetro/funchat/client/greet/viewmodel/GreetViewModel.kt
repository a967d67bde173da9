/*
 * Backs a greeting screen where the user picks an optional voice clip, quick-chat phrase and
 * picture-wall image, then sends them together as one voice message. restoreCacheData should run
 * before fetchPicWall, fetchVoices and fetchWord, because each of those reads cacheData to
 * reselect the last saved item. getTimesData loads today's send count into times. sendMessage
 * reads the three selection fields, and after the server accepts, saveDataToSP writes their ids
 * back and saveTimesToSP stores the incremented daily count under a per-uid key.
 */
package com.dalvetro.funchat.client.greet.viewmodel

import android.media.MediaPlayer
import com.dc.pb.proto.PbCommon
import com.dc.pb.proto.PbPrivatecall
import com.google.protobuf.GeneratedMessageV3
import com.dc.pb.proto.PbUser
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.foundation.utils.TimeUtils
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.http.constants.Methods
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.data.http.Request
import com.dalvetro.funchat.utils.DCSPUtils
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.funchat.utils.json.DCJsonParser
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class GreetViewModel : BaseViewModel() {

    val uiState = UnPeekLiveData<GreetUIState>()

    val selectVoice = UnPeekLiveData<PbUser.PbUserVoice>()

    val selectText = UnPeekLiveData<PbUser.PbUserQuickChat>()

    var voiceList = UnPeekLiveData<MutableList<PbUser.PbUserVoice>>()

    var wordList = UnPeekLiveData<MutableList<PbUser.PbUserQuickChat>>()

    var picWallList = UnPeekLiveData<MutableList<PbUser.PbPersonalPictureWallFrontVo>>()

    var times = UnPeekLiveData<Int>()

    val selectImage = UnPeekLiveData<PbUser.PbPersonalPictureWall>()

    /**
     * Saved selection ids; stays null until restoreCacheData parses a stored value, and while null
     * the fetch methods restore no selection.
     */
    var cacheData: GreetCacheData? = null

    var voicePlayer: MediaPlayer? = null
    var playingVoiceId: Long = 0L

    /**
     * Parse picture wall protobuf response into list and update selection.
     */
    private fun executePicLWallPb(resp: PbUser.PbPersonalPictureWallQueryResp) {
        // Only pictures with audit 1 are kept, so a selected image that lost that status is not
        // reselected from this list.
        val list = resp.pictureList.filter { it.personalPicWall.audit == 1 }.toMutableList()
        // An image that is still selected and still listed is replaced by the fresh server copy,
        // so an image with id 7 keeps its selection with updated fields.
        val selected = list.firstOrNull { it.personalPicWall.id == selectImage.value?.id }?.personalPicWall
        if (selected == null) {
            // Falls back to the cached imageId; if that is absent too, selectImage keeps whatever
            // value it already had.
            list.firstOrNull { it.personalPicWall.id == cacheData?.imageId }?.let { selectImage.value = it.personalPicWall }
        } else {
            selectImage.value = selected
        }
        // An empty list gets one default-built entry so the view still has an item; it is added
        // after selection, so it is never auto-selected.
        if (list.isEmpty()) list.add(PbUser.PbPersonalPictureWallFrontVo.newBuilder().build())
        // The selection above is set synchronously with value, while the list is posted and
        // arrives later.
        picWallList.postValue(list)
    }

    /**
     * Persist user selected content to local storage.
     */
    internal fun saveDataToSP() {
        // Missing selections are stored as 0; choosing a placeholder voice or phrase stores -1,
        // which the fetch methods match back to that placeholder.
        val imageId = selectImage.value?.id ?: 0L
        val voiceId = selectVoice.value?.id ?: 0L
        val wordId = selectText.value?.id ?: 0L
        val data = GreetCacheData(wordId, voiceId, imageId)
        DCSPUtils.put("K_HOME_GREET_SELECTED_CACHE", DCJsonParser.toJson(data))
    }

    /**
     * Persist today's usage count to local storage.
     */
    internal fun saveTimesToSP() {
        val uid = Services.account.uid
        val todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // Writes the loaded count plus one, so 2 becomes 3, and a count that was never loaded is
        // treated as 0; the times field itself is not updated.
        val data = GreetTimesData(todayStr, (times.value ?: 0) + 1)
        DCSPUtils.put("K_${uid}", DCJsonParser.toJson(data))
    }

    /**
     * Query picture wall for greeting images.
     */
    fun fetchPicWall() {
        val pb = PbUser.PbPersonalPictureWallQueryReq.newBuilder()
        val req = Request.proto("/funchat-user-service/picwall/protocolbuf/query", pb.build(), dataBuilder = { PbUser.PbPersonalPictureWallQueryResp.parseFrom(it) })
        Services.http.sendRequest(req) { response ->
            if (response.isOK()) {
                response.data?.let { executePicLWallPb(it) }
            } else {
                DCToast.show(response.message)
            }
        }
    }

    /**
     * Load the user's greeting voices, prepend a placeholder option,
     * restore selection from cache, and emit.
     */
    fun fetchVoices() {
        // Read before the request, so the callback matches against the cache as it was when the
        // fetch began.
        val cachedVoiceId = cacheData?.voiceId

        Services.http.sendRequest(
            Request.proto<PbUser.PbUserVoiceQueryByUserResp, GeneratedMessageV3>("/funchat-user-service/uservoice/protocolbuf/auth/queryByUser", null, method = Methods.GET, dataBuilder = { PbUser.PbUserVoiceQueryByUserResp.parseFrom(it) })
        ) { response ->
            if (response.isOK()) {
                // Only voices with audit 1 are kept, and missing response data gives an empty
                // list.
                val list = response.data?.userVoiceList?.filter { it.audit == 1 }?.toMutableList() ?: mutableListOf()
                if (list.isNotEmpty()) {
                    // The "do not send" option, with id -1 and an empty url, is added only when at
                    // least one real voice exists.
                    list.add(0, PbUser.PbUserVoice.newBuilder().apply { id = -1L; url = ""; voiceName = AppResHelper.getStr(R.string.do_not_send_voice) }.build())
                }
                voiceList.postValue(list)
                list.firstOrNull { it.id == cachedVoiceId }?.let {
                    selectVoice.postValue(it)
                }
            } else {
                DCToast.show(response.message)
            }
        }
    }

    /**
     * Load the user's canned chat phrases, prepend a placeholder option,
     * restore selection from cache, and emit.
     */
    fun fetchWord() {
        val cachedWordId = cacheData?.wordId

        Services.http.sendRequest(
            Request.proto<PbUser.PbUserQuickChatQueryByUserResp, GeneratedMessageV3>("/funchat-user-service/userquickchat/protocolbuf/auth/queryByUser", null, method = Methods.GET, dataBuilder = { PbUser.PbUserQuickChatQueryByUserResp.parseFrom(it) })
        ) { response ->
            if (response.isOK()) {
                // Only phrases with status 1 are kept; the placeholder below has id -1 and is
                // likewise added only to a non-empty list.
                val list = response.data?.userQuickChatList?.filter { it.status == 1 }?.toMutableList() ?: mutableListOf()
                if (list.isNotEmpty()) {
                    list.add(0, PbUser.PbUserQuickChat.newBuilder().apply { id = -1L; msg = AppResHelper.getStr(R.string.do_not_send_text) }.build())
                }
                wordList.postValue(list)
                list.firstOrNull { it.id == cachedWordId }?.let { selectText.postValue(it) }
            } else {
                DCToast.show(response.message)
            }
        }
    }

    /**
     * Load today's greeting usage count from local storage.
     */
    fun getTimesData() {
        val uid = Services.account.uid
        val todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        val data = DCSPUtils.getString("K_${uid}", "")
        // Any parse exception yields null, which the next line treats as no data.
        val parsed = try { DCJsonParser.parseJsonObject(data, GreetTimesData::class.java) } catch (e: Exception) { null }
        // A count stored for another day resets to 0, so yesterday's 4 posts 0 today.
        val total = if (parsed?.date == todayStr) parsed.times else 0
        times.postValue(total)
    }

    /**
     * Restore previously selected image/voice/word from local storage.
     */
    fun restoreCacheData() {
        val data = DCSPUtils.getString("K_HOME_GREET_SELECTED_CACHE", "")
        // An empty stored string leaves cacheData unchanged, while a value that fails to parse
        // sets it to null.
        if (data.isNotEmpty()) {
            val parsed = try { DCJsonParser.parseJsonObject(data, GreetCacheData::class.java) } catch (e: Exception) { null }
            cacheData = parsed
        }
    }

    /**
     * Validate selections, build a voice-message request,
     * send it, and persist the greeting data.
     */
    fun sendMessage(callback: (Boolean) -> Unit) {
        val voice = selectVoice.value
        val text = selectText.value
        val image = selectImage.value
        // Fails only when all three are null; placeholder entries are non-null, so they count as
        // selections.
        if (voice == null && text == null && image == null) {
            callback(false); return
        }

        val pb = PbPrivatecall.PbVoiceMessageReq.newBuilder().apply {
            // Absent parts are sent as an empty string or a zero duration, and the placeholder
            // voice contributes its empty url.
            this.msg = text?.msg ?: ""
            this.voiceData = voice?.url ?: ""
            this.duration = voice?.duration ?: 0L
            this.img = image?.url ?: ""
        }

        val req = Request.proto("/funchat-private-call/voicemsg/protocolbuf/auth/send", pb.build(), dataBuilder = { PbCommon.PbHttpBizResp.parseFrom(it) })
        Services.http.sendRequest(req) { response ->
            if (response.isOK()) {
                // Selections and the count are saved only after the server accepts the send.
                saveDataToSP()
                saveTimesToSP()
                callback(true)
            } else {
                callback(false)
                // The callback runs before the toast, and a null server message falls back to the
                // send_failed string.
                DCToast.show(response.message ?: AppResHelper.getStr(R.string.send_failed))
            }
        }
    }
}
