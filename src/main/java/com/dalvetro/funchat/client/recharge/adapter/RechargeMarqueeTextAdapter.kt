/*
 * Supplies RechargeTvWallModel entries to a marquee view, with each entry drawn from
 * item_recharge_lamp as one line of text.
 */
package com.dalvetro.funchat.client.recharge.adapter

import android.content.Context
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.wallet.models.RechargeTvWallModel
import com.dalvetro.uikit.marqueeview.base.CommonAdapter
import com.dalvetro.uikit.marqueeview.base.ViewHolder

class RechargeMarqueeTextAdapter(val context: Context, vipRaceLampList: List<RechargeTvWallModel>) :
        CommonAdapter<RechargeTvWallModel>(context, R.layout.item_recharge_lamp, vipRaceLampList) {

    /**
     * The text depends only on the item, and position is not used.
     */
    override fun convert(viewHolder: ViewHolder, item: RechargeTvWallModel, position: Int) {
        viewHolder.setText(R.id.tv_content, "${item.nick} recharged ${item.chargeNum} coins")

    }
}
