/*
 * Shows countries grouped by initial letter in an indexed list, with one header row per letter
 * group and one row per country showing its flag, name and dialing code. `onBindIndexViewHolder`
 * fills a group's header, and `onBindViewHolder` gets the group plus the row's position `i` inside
 * that group's list. A row click goes through `dispatchItemClick` to `onClickItemListener`. Both
 * row kinds use the plain `ItemViewHolder`, and their views are looked up by id at bind time.
 */
package com.dalvetro.funchat.client.login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import com.dc.pb.proto.PbConfig.PbCountry
import com.dalvetro.funchat.R
import com.dalvetro.uikit.custom.index_recycleview.IndexData
import com.dalvetro.uikit.custom.index_recycleview.SampleIndexRecyclerViewAdapter

class CountryAdapter : SampleIndexRecyclerViewAdapter<CountryData, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {

    private val indexList: List<IndexData>

    init {
        // The index bar always lists all 26 letters A to Z, whether or not the data has a group
        // for each letter.
        indexList = Array(26) {
            IndexData(('A' + it).toString())
        }.toList()
    }

    /**
     * 点击条目回调，参数为被点击的国家
     */
    var onClickItemListener: ((PbCountry) -> Unit)? = null

    private fun dispatchItemClick(adapter: CountryAdapter, data: PbCountry, v: View) {
        adapter.onClickItemListener?.invoke(data)
    }

    override fun getIndexList(): List<IndexData> {
        return indexList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
    )

    override fun onCreateIndexViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_index_head, parent, false)
    )

    override fun onBindIndexViewHolder(holder: RecyclerView.ViewHolder, pos: Int, item: CountryData) {
        holder.itemView.findViewById<TextView>(R.id.tv_index).text = item.index
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, item: CountryData, i: Int) {
        val dataItem = item.getData()[i]
        // The listener is set again on every bind, so a recycled row always reports the country it
        // currently shows.
        holder.itemView.setOnClickListener { v ->
            dispatchItemClick(this, dataItem, v)
        }
        // For example, a `regionNo` of 86 is shown as "+86".
        val code = "+${dataItem.regionNo}"
        holder.itemView.findViewById<TextView>(R.id.tv_name).text =   dataItem.countryName
        holder.itemView.findViewById<TextView>(R.id.tv_code).text = code
        val img = holder.itemView.findViewById<ImageView>(R.id.flag_iv)
        val url = dataItem.countryPic

            img.load(url)


        // Only the last row of a group hides its divider; in a group of 3, `i` = 2 gives 2 >= 2,
        // so the divider is `GONE`.
        holder.itemView.findViewById<View>(R.id.line).visibility =
            if (i >= item.getData().size - 1) View.GONE else View.VISIBLE
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
