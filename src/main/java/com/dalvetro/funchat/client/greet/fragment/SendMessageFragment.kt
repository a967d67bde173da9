/*
 * Shows a greeting-sending screen built from state held in the activity-scoped GreetViewModel:
 * selected voice, quick-chat text, picture wall list, chosen image and the count of greetings
 * already sent. Observers re-render each part when it changes, and initView also renders the
 * current text and voice values at once. Taps on the text and voice rows only post a GreetUIState
 * to the shared model. Voice preview uses a MediaPlayer stored on that shared model, whose
 * prepared, completion and error callbacks swap the play/stop icon. onDestroyView releases the
 * player and clears it.
 */
package com.dalvetro.funchat.client.greet.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dc.pb.proto.PbUser
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.foundation.dialog.DCDialog
import com.dalvetro.foundation.dialog.DCToast
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.greet.adapter.GreetImageAdapter
import com.dalvetro.funchat.client.greet.viewmodel.GreetUIState
import com.dalvetro.funchat.client.greet.viewmodel.GreetViewModel
import com.dalvetro.funchat.databinding.FragmentSendMessageBinding
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.drawable.setStrokeAndColor
import com.dalvetro.funchat.utils.helper.AppResHelper

class SendMessageFragment :
    BaseVmDbFragment<BaseViewModel, FragmentSendMessageBinding>() {
    private val activityVm: GreetViewModel by activityViewModels()

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        activityVm.selectVoice.observe(this) { voice ->
            activity?.run { updateVoiceLabel(this, voice) }
        }
        activityVm.selectText.observe(this) { text ->
            activity?.run { updateTextPreview(this, text) }
        }

        // Clearing before addData makes each emission replace the list rather than append to it. A
        // null emission leaves the current items untouched.
        activityVm.picWallList.observeSticky(this) {
            it?.let {
                adapter.data.clear()
                adapter.addData(it)
            }
        }
        activityVm.times.observeSticky(this) {
            updateSendTimes(it)
        }
        activityVm.selectImage.observeSticky(this) {
            updateImageCount(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this.ProxyClick()
        activity?.run {
            // One GradientDrawable instance is set as the background of both layouts, so any later
            // change to it shows on both.
            val selectBg = GradientDrawable()
                .setDCRadius(this, 20)
                .setStrokeAndColor(this, R.color.gray, 1)
            mDatabind.selectAudioLayout.background = selectBg
            mDatabind.selectTextLayout.background = selectBg
            mDatabind.bgLayout.background =
                GradientDrawable().setDCColor(this, android.R.color.white)
                    .setDCRadius(this, 15)

            // Both helpers accept null and fall back to the placeholder string and the subdued
            // colour.
            updateTextPreview(this, activityVm.selectText.value)
            updateVoiceLabel(this, activityVm.selectVoice.value)
        }
        setupRecyclerView()

        mDatabind.selectTextLayout.setOnClickListener {
            onSelectTextClick()
        }

        mDatabind.selectAudioLayout.setOnClickListener {
            onSelectAudioClick()
        }
    }

    /**
     * Assigned in setupRecyclerView from initView. The picWallList observer reads it, so it must
     * be set before that observer first fires, or an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var adapter: GreetImageAdapter

    private fun setupRecyclerView() {
        adapter = GreetImageAdapter()
        mDatabind.recyclerView.adapter = adapter
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    }

    private fun onSelectTextClick() {
        // postValue delivers on a later main-thread pass, so observers of uiState do not see
        // SELECT_TEXT during this call.
        activityVm.uiState.postValue(GreetUIState.SELECT_TEXT)
    }

    private fun onSelectAudioClick() {
        activityVm.uiState.postValue(GreetUIState.SELECT_AUDIO)
    }

    private fun toggleVoicePlayback() {
        if (activityVm.voicePlayer == null) {
            activityVm.voicePlayer = MediaPlayer()
        }
        // The listeners are set again on every tap, so they refer to this fragment's binding even
        // though the player lives on the shared model.
        activityVm.voicePlayer?.setOnCompletionListener { onVoiceCompletion(it) }
        activityVm.voicePlayer?.setOnErrorListener { mp, what, extra -> onVoiceError(mp, what, extra) }
        activityVm.voicePlayer?.setOnPreparedListener { onVoicePrepared(it) }
        try {
            // When the player is playing, stop and reset return it to the idle state and the icon
            // goes back to play. Otherwise the selected URL, or an empty string, is loaded and
            // prepared asynchronously. The button stays disabled until onVoicePrepared or
            // onVoiceError re-enables it. An IllegalStateException from a call made in the wrong
            // player state is only logged.
            if (activityVm.voicePlayer?.isPlaying == true) {
                activityVm.voicePlayer?.stop()
                activityVm.voicePlayer?.reset()
                val voiceImage = mDatabind.voiceImage
                Coil.imageLoader(voiceImage.context)
                    .enqueue(ImageRequest.Builder(voiceImage.context).data(R.drawable.ic_play_audio).target(voiceImage).build())
            } else {
                activityVm.voicePlayer?.setDataSource(activityVm.selectVoice.value?.url ?: "")
                activityVm.voicePlayer?.prepareAsync()
                mDatabind.voiceImage.isEnabled =  false
            }
        } catch (e: IllegalStateException) {
            Log.e("GreetVoiceAdapter", e.toString())
        }
    }

    private fun onVoiceCompletion(mp: MediaPlayer) {
        // reset puts the player back in the idle state, which the next tap's setDataSource
        // requires.
        mp.reset()
        mDatabind.voiceImage.isEnabled =  true
        val voiceImage = mDatabind.voiceImage
        Coil.imageLoader(voiceImage.context)
            .enqueue(ImageRequest.Builder(voiceImage.context).data(R.drawable.ic_play_audio).target(voiceImage).build())
    }

    private fun onVoiceError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        mp?.reset()
        mDatabind.voiceImage.isEnabled =  true
        Log.e("MediaPlayer", "extra:$extra _ what:$what")
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true
    }

    private fun onVoicePrepared(player: MediaPlayer) {
        // Playback starts only here, after asynchronous preparation finishes. The icon then
        // switches to stop and the button is enabled again.
        player.start()
        val voiceImage = mDatabind.voiceImage
        Coil.imageLoader(voiceImage.context)
            .enqueue(ImageRequest.Builder(voiceImage.context).data(R.drawable.ic_stop_audio).target(voiceImage).build())
        mDatabind.voiceImage.isEnabled =  true
    }

    private fun updateImageCount(wall: PbUser.PbPersonalPictureWall?) {
        // At most one image can be chosen. A non-null wall shows "1/1" and null shows "0/1".
        val count = if (wall != null) 1 else 0
        mDatabind.tvSelectImg.text = "$count/1"
    }

    private fun updateSendTimes(greetingsCount: Int) {
        // At most 5 greetings can be sent
        mDatabind.sendBtn.text = getString(R.string.send_greetings, 5 - greetingsCount)
        mDatabind.sendBtn.isEnabled = greetingsCount < 5
    }

    private fun updateVoiceLabel(
        context: Context,
        voice: PbUser.PbUserVoice?,
    ) {
        // A voice counts as absent when it is null, has a null or empty url, or has an empty name.
        // Its play icon is then hidden, so playback cannot be started without a URL.
        if (voice == null || voice.url.isNullOrEmpty()|| voice.voiceName.length <= 0) {
            mDatabind.voiceImage.visibility = View.GONE
            mDatabind.voiceTv.text = AppResHelper.getStr(R.string.my_common_voice)
            mDatabind.voiceTv.setTextColor(ContextCompat.getColor(context, R.color.subTextA))
        } else {
            mDatabind.voiceImage.visibility = View.VISIBLE
            mDatabind.voiceTv.setTextColor(ContextCompat.getColor(context, R.color.primaryText))
            mDatabind.voiceTv.text = voice.voiceName
        }
    }

    private fun updateTextPreview(
        context: Context,
        text: PbUser.PbUserQuickChat?,
    ) {
        if (!text?.msg.isNullOrEmpty()) {
            mDatabind.textTv.setTextColor(ContextCompat.getColor(context, R.color.primaryText))
            mDatabind.textTv.text = activityVm.selectText.value?.msg ?: ""
        } else {
            mDatabind.textTv.text = AppResHelper.getStr(R.string.my_common_words)
            mDatabind.textTv.setTextColor(ContextCompat.getColor(context, R.color.subTextA))
        }
    }

    inner class ProxyClick {
        fun onClickCancel() {
            activity?.finish()
        }
        /**
         * The loading dialog is dismissed in the callback on both outcomes. Success toasts and
         * closes the activity, and failure shows a toast while the screen stays open.
         */
        fun onClickSend() {
            DCDialog.showLoading()
            activityVm.sendMessage { success ->
                DCDialog.dismiss()
                if (success) {
                    DCToast.show(AppResHelper.getStr(R.string.send_ok))
                    activity?.finish()
                } else {
                    DCToast.fail(AppResHelper.getStr(R.string.please_select_greetings))
                }
            }
        }

        fun onClickAlbum() {
            // Navigation goes through the app router, and this fragment does not wait for a result
            // from it.
            Services.route.pushRoute("/user/editPhotos")
        }

        fun onClickPlayVoice() {
            toggleVoicePlayback()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A released MediaPlayer cannot be reused. Nulling it makes the next toggleVoicePlayback
        // create a fresh one.
        activityVm.voicePlayer?.release()
        activityVm.voicePlayer = null
    }

    /**
     * Nothing is loaded lazily, because all data comes from the shared GreetViewModel.
     */
    override fun lazyLoadData() { }

    override fun layoutId(): Int = R.layout.fragment_send_message
}
