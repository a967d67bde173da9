/*
 * Lists recorded voices for a greeting, each row with a selection mark and a play/stop button. The
 * choice is kept in the view model's selectVoice, where null stands for the first entry, and every
 * pick also posts the SEND_MSG UI state. Playback uses one MediaPlayer stored on the view model. A
 * play tap starts asynchronous preparation, and the prepared callback starts playback and records
 * playingVoiceId. Binding reads isPlaying together with that id to choose the stop or play icon. A
 * tap while any voice is playing stops it and rebinds all rows instead of starting another voice.
 */
package com.dalvetro.funchat.client.greet.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbUser
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import com.dalvetro.funchat.client.greet.viewmodel.GreetUIState
import com.dalvetro.funchat.client.greet.viewmodel.GreetViewModel
import com.dalvetro.funchat.utils.extension.drawable.setSelectedSelector

class GreetVoiceAdapter :
    BaseQuickAdapter<PbUser.PbUserVoice, BaseViewHolder>(R.layout.item_greet_voice) {

    override fun convert(holder: BaseViewHolder, item: PbUser.PbUserVoice) {
        val viewModel = (context as GreetActivity).mViewModel
        // With no explicit choice the first entry shows as selected. For example, with selectVoice
        // null and three rows, only row 0 gets isSelected true.
        val curVoice = viewModel.selectVoice.value ?: data[0]
        val isSelect = curVoice == item
        val selectView = holder.getView<ImageView>(R.id.selectImg)
        selectView.isSelected = isSelect
        // A new state-list drawable is built on each bind, so the isSelected flag set above picks
        // between its two images.
        selectView.setImageDrawable(createSelectorDrawable())
        holder.getView<LinearLayout>(R.id.layout).setOnClickListener {
            onVoiceClick(this,item,viewModel, it)
        }
        holder.setText(R.id.voiceTv, item.voiceName)
        val playImage = holder.getView<ImageView>(R.id.voiceImage)
        // Entries with id -1 get no play button.
        playImage.visibility = if (item.id == -1L) View.GONE else View.VISIBLE
        // The stop icon needs both conditions: the shared player must be playing, and the id of
        // the voice it last prepared must match this row.
        val isPlaying =  viewModel.voicePlayer?.isPlaying == true && viewModel.playingVoiceId == item.id
        playImage.setOnClickListener {
            onPlayClick(this,viewModel,playImage,item, it)
        }
        if (isPlaying) {
            playImage.setImageResource(R.drawable.ic_stop_audio)
        } else {
            playImage.setImageResource(R.drawable.ic_play_audio)
        }
    }

    companion object {
        /**
         * 语音点击事件
         */
        private fun onVoiceClick(adapter:GreetVoiceAdapter,item: PbUser.PbUserVoice,viewModel: GreetViewModel, view: View) {
            // Tapping the first entry stores null rather than the item, so "nothing chosen" and
            // "first entry chosen" are the same state.
            if(adapter.data[0] == item){
                viewModel.selectVoice.postValue(null)
            } else{
                viewModel.selectVoice.postValue(item)
            }
            viewModel.uiState.postValue(GreetUIState.SEND_MSG)
        }

        /**
         * 播放语音点击事件
         */
        private fun onPlayClick(
            adapter: GreetVoiceAdapter,
            viewModel: GreetViewModel,
            playImage: ImageView,
            item: PbUser.PbUserVoice,
            view: View
        ) {
            adapter.playVoice(viewModel,playImage,item)
        }

        /**
         * 播放语音完成
         */
        private fun onPlayCompleted(playImage: ImageView, mp: MediaPlayer) {
            // reset returns the player to its idle state, so the next playVoice can call
            // setDataSource again.
            mp.reset()
            playImage.isEnabled = true
            Coil.imageLoader(playImage.context).enqueue(ImageRequest.Builder(playImage.context).data(R.drawable.ic_play_audio).target(playImage).build())
        }

        /**
         * 播放语音失败
         */
        private fun onPlayError(
            playImage: ImageView,
            mp: MediaPlayer?,
            what: Int,
            extra: Int
        ): Boolean {
            mp?.reset()
            playImage.isEnabled = true
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true
        }

        /**
         * 播放语音准备就绪
         */
        private fun onPlayPrepared(
            playImage: ImageView,
            viewModel: GreetViewModel,
            item: PbUser.PbUserVoice,
            mp: MediaPlayer
        ) {
            mp.start()
            playImage.isEnabled = true
            // Recording the id lets later binds show the stop icon on this row while playback
            // runs.
            viewModel.playingVoiceId = item.id
            Coil.imageLoader(playImage.context).enqueue(ImageRequest.Builder(playImage.context).data(R.drawable.ic_stop_audio).target(playImage).build())
        }
    }

    /**
     * 创建选择的图片
     */
    private fun createSelectorDrawable(): Drawable {
        val normal = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.ic_pic_select,
            null
        )
        val selected =
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_pic_unselect,
                null
            )
        // Both drawable resources must resolve, or the non-null assertions throw.
        return StateListDrawable().setSelectedSelector(selected!!, normal!!)
    }

    /**
     * 播放和停止语音
     */
    private fun playVoice(model : GreetViewModel, view: ImageView, voice: PbUser.PbUserVoice) {
        // One player is shared through the view model. Listeners are set again for each voice that
        // starts loading, so callbacks update the row whose voice it is.
        val mediaPlayer = model.voicePlayer
        if (mediaPlayer == null) {
            model.voicePlayer = MediaPlayer()
        }
        try {
            // A tap on any row while something plays only stops playback; it does not start the
            // tapped voice. The rebind then gives every row the play icon, since isPlaying is now
            // false.
            if (model.voicePlayer?.isPlaying == true) {
                model.voicePlayer?.stop()
                model.voicePlayer?.reset()
                Coil.imageLoader(view.context).enqueue(ImageRequest.Builder(view.context).data(R.drawable.ic_play_audio).target(view).build())
                notifyDataSetChanged()
            } else if (voice.url.isNotEmpty()) {
                // Throws while another voice is still preparing, which then keeps its listeners.
                model.voicePlayer?.setDataSource(voice.url)
                model.voicePlayer?.setOnCompletionListener {
                    onPlayCompleted(view, it)
                }
                model.voicePlayer?.setOnErrorListener { mp, what, extra ->
                    onPlayError(view, mp, what, extra)
                }
                model.voicePlayer?.setOnPreparedListener {
                    onPlayPrepared(view, model, voice, it)
                }
                model.voicePlayer?.prepareAsync()
                // The button stays disabled until the prepared or error callback enables it again,
                // so repeat taps are ignored while preparation runs.
                view.isEnabled = false
            }
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught; other exceptions from setDataSource or
            // prepareAsync propagate to the caller.
            Log.e("GreetVoiceAdapter", e.toString())
        }
    }
}
