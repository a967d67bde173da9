package com.dalvetro.uikit.marqueeview.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * Adapter whose items all use [layoutId]; subclasses fill each item in convert().
 */
abstract class CommonAdapter<T>(
    private val mContext: Context,
    private val layoutId: Int,
    private val mDatas: List<T>
) : BaseAdapter() {

    abstract fun convert(viewHolder: ViewHolder, item: T, position: Int)

    override fun getCount(): Int = mDatas.size

    override fun getItem(position: Int): T = mDatas[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh view each time: the item layouts carry their own tags, so none is kept on them.
        val holder = ViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false))
        convert(holder, getItem(position), position)
        return holder.convertView
    }
}
