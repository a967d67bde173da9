/*
 * Binds each VIP equity from the shop protobuf to a row with an icon and a label. The adapter
 * starts with no data, so the list has to be supplied later.
 */
package com.dalvetro.foundation.dialog.vip

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbShop
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.foundation.R

class VIPCategoryPageAdapter :
    BaseQuickAdapter<PbShop.PbVipEquity, BaseViewHolder>(R.layout.item_vip_equity, null) {
    override fun convert(holder: BaseViewHolder, item: PbShop.PbVipEquity) {
        // The picture is requested through Coil's shared loader and is drawn into the view when
        // the load completes, not during this call.
        holder.getView<ImageView>(R.id.ivEquity).let {
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(item.picUrl).target(it).build()
            )
        }
        holder.getView<TextView>(R.id.tvEquity).text = item.equity
    }
}
