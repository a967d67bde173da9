/*
 * Hosts the greet screen, where a view model supplies the data and a UI-state LiveData and this
 * activity swaps the fragment in its container to match each state. During setup it registers for
 * two Flutter channel methods that trigger data refreshes, posts SEND_MSG as the first state and
 * creates the view model's MediaPlayer. Data loading restores cached data, then fetches times,
 * voices, words and photos. The channel handlers are removed in onDestroy, and fade transitions
 * play on both opening and finishing.
 */
package com.dalvetro.funchat.client.greet.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.commit
import com.dc.pb.proto.local.Channel
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.greet.fragment.SelectMessageFragment
import com.dalvetro.funchat.client.greet.fragment.SendMessageFragment
import com.dalvetro.funchat.client.greet.viewmodel.GreetUIState
import com.dalvetro.funchat.client.greet.viewmodel.GreetViewModel
import com.dalvetro.funchat.databinding.ActivityGreetBinding
import com.dalvetro.funchat.utils.channel.IFlutterChannelHandlers
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class GreetActivity : BaseActivity<GreetViewModel, ActivityGreetBinding>(),
    MediaPlayer.OnPreparedListener, IFlutterChannelHandlers {
    companion object {

        const val requestCode = 999

        fun start(context: Activity) {
            context.startActivity(Intent(context, GreetActivity::class.java))
            // This must directly follow startActivity so that it replaces the default transition
            // for this launch.
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_silent)
        }
    }


    /**
     * SELECT_TEXT and SELECT_AUDIO both show SelectMessageFragment and SEND_MSG shows
     * SendMessageFragment. Any other state leaves the current fragment in place, and each replace
     * creates a new fragment instance.
     */
    private fun showFragmentForState(it: GreetUIState) {
        when (it) {
            GreetUIState.SELECT_TEXT -> {
                supportFragmentManager.commit {
                    replace(R.id.fragment_container, SelectMessageFragment::class.java, null)
                    setReorderingAllowed(false)
                }
            }
            GreetUIState.SELECT_AUDIO -> {
                supportFragmentManager.commit {
                    replace(R.id.fragment_container, SelectMessageFragment::class.java, null)
                    setReorderingAllowed(false)
                }
            }
            GreetUIState.SEND_MSG -> {
                supportFragmentManager.commit {
                    replace(R.id.fragment_container, SendMessageFragment::class.java, null)
                    setReorderingAllowed(false)
                }
            }
            else -> {

            }
        }
    }

    private fun handleUiState(it: GreetUIState?) {
        // A null state is ignored, so the container keeps its current fragment.
        it?.let { showFragmentForState(it) }
    }

    private fun postInitialUiState() {
        // postValue delivers later on the main thread, so the first fragment appears once the
        // uiState observer receives SEND_MSG.
        mViewModel.uiState.postValue(GreetUIState.SEND_MSG)
    }

    private fun initVoicePlayer() {
        // The player is stored on the view model, so code working with the view model uses this
        // same instance.
        mViewModel.voicePlayer = MediaPlayer()
        mViewModel.voicePlayer?.setOnErrorListener { mp, what, extra ->
            onVoicePlayerError(mp, what, extra)
        }
    }


    /**
     * Resets the player to its idle state so it can be prepared again, then logs both codes.
     * Returning true tells MediaPlayer the error was handled, so the completion listener is not
     * called as well.
     */
    private fun onVoicePlayerError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        mViewModel.voicePlayer?.reset()
        Log.e("MediaPlayer", "extra:$extra _ what:$what")
        return true
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.uiState.observe(this, ::handleUiState)
    }


    //每个销毁时执行动画
    override fun finish() {
        super.finish()
        // This is called right after finish so the fade-out replaces the default closing
        // animation.
        overridePendingTransition(R.anim.fade_silent, R.anim.fade_out)
    }

    override fun handleChannelMethod(method: MethodCall, result: MethodChannel.Result) {
        // The method name carries a numeric enum id. toInt throws on non-numeric text, and
        // forNumber returns null for an unknown id, which then matches neither branch.
        val method = Channel.ChannelMethods.forNumber(method.method.toInt())
        // refreshGreetActivity reloads voices and words, while refreshAlbumData reloads only the
        // picture wall.
        if (method == Channel.ChannelMethods.refreshGreetActivity){
            mViewModel.fetchVoices()
            mViewModel.fetchWord()

        }
        if (method == Channel.ChannelMethods.refreshAlbumData){
            mViewModel.fetchPicWall()
        }
    }



    override fun createViewModel(): GreetViewModel {
        return GreetViewModel()
    }

    override fun initData() {
        super.initData()
        // Cached data is restored before the fetches, so the screen can show something until fresh
        // results arrive.
        mViewModel.restoreCacheData()
        mViewModel.getTimesData()
        mViewModel.fetchVoices()
        mViewModel.fetchWord()
        mViewModel.fetchPicWall()
    }

    override fun initView(instance: Bundle?) {
        // This activity is registered as the handler for both methods, and onDestroy removes them
        // by method.
        Services.channel.addHandler(
            Channel.ChannelMethods.refreshGreetActivity,
            this
        )
        Services.channel.addHandler(
            Channel.ChannelMethods.refreshAlbumData,
            this
        )
        postInitialUiState()
        initVoicePlayer()
    }

    override fun layoutId(): Int {
        return R.layout.activity_greet
    }

    override fun onDestroy() {
        super.onDestroy()
        Services.channel.removeHandlerForMethod(Channel.ChannelMethods.refreshGreetActivity)
        Services.channel.removeHandlerForMethod(Channel.ChannelMethods.refreshAlbumData)
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // not used here
    }
}
