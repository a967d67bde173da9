/*
 * Binds a list of strings to a grid of moment thumbnails. A string containing "+" is shown as text
 * in tv_num in place of an image, and any other string is loaded into the siv image view with
 * Coil. Every bind also gives the overlay view a new rounded, stroked background.
 */
package com.dalvetro.funchat.client.moment.woohu.adapter.item

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.funchat.R
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.drawable.setStrokeAndColor

class SubMomentAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sub_moment, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.siv)
        val moreNum = holder.getView<TextView>(R.id.tv_num)
        // Both branches set both visibilities, because a recycled holder may still show the other
        // state.
        if (item.contains("+")) {
            moreNum.text = item
            moreNum.visibility = View.VISIBLE
            imageView.visibility = View.GONE

        }else{
            val imageLoader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context)
                .data(item)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
            imageView.visibility = View.VISIBLE
            moreNum.visibility = View.GONE
        }

        val view = holder.getView<View>(R.id.view)
        // A new drawable is built on each bind, with radius 8, the given fill colour and a stroke
        // width of 1 passed to the extension helpers.
        val drawable = GradientDrawable()
        drawable.setDCRadius(context, 8)
        drawable.setDCColor(context,"#66000000")
        drawable.setStrokeAndColor(context, "#FFFFFF",1)
        view.background = drawable
    }



}
