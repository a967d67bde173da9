/*
 * Lists quick-chat phrases and lets the user pick one for the greeting, with the choice held in
 * the view model's selectText. A null choice stands for the first entry, so binding marks row 0
 * when nothing is chosen and tapping row 0 stores null. Every tap also posts the SEND_MSG UI
 * state.
 */
package com.dalvetro.funchat.client.greet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import com.dalvetro.funchat.client.greet.viewmodel.GreetUIState
import com.dalvetro.funchat.client.greet.viewmodel.GreetViewModel

class GreetWordAdapter :
    BaseQuickAdapter<PbUser.PbUserQuickChat, BaseViewHolder>(R.layout.item_greet_word) {

    override fun convert(holder: BaseViewHolder, item: PbUser.PbUserQuickChat) {
        val viewModel = (context as GreetActivity).mViewModel
        // For example, with selectText null, only the item equal to data[0] gets its mark
        // selected.
        val curWord = viewModel.selectText.value ?: data[0]
        val isSelect = curWord == item
        holder.getView<ImageView>(R.id.selectImg).isSelected = isSelect
        holder.getView<LinearLayout>(R.id.selectAudioLayout).setOnClickListener {
            onWordClick(this,item,viewModel, it)
        }
        holder.setText(R.id.wordTv, item.msg)
    }

    companion object {
        /**
         * 文字点击事件
         */
        private fun onWordClick(adapter: GreetWordAdapter,item: PbUser.PbUserQuickChat,viewModel: GreetViewModel, view: View) {
            // postValue applies later on the main thread, and this method does not notify the
            // adapter itself, so the marks change only when the list is rebound.
            if(adapter.data[0]==item){
                viewModel.selectText.postValue(null)
            }else{
                viewModel.selectText.postValue(item)
            }
            viewModel.uiState.postValue(GreetUIState.SEND_MSG)
        }
    }
}
