/*
 * Splits the gift list into pages of 8, each page one item hosting a 4-column grid, so a full page
 * shows two rows of four. The page index, not the bound item, picks the slice, and each bind
 * builds a fresh GiftListAdapter.
 */
package com.dalvetro.funchat.client.gift.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.gift.constants.GiftActivityStyle
import com.dalvetro.funchat.base.service.gift.models.Gift
import com.dalvetro.funchat.base.service.gift.models.GiftUIWrap

class GiftViewPageAdapter(
    val dataList: MutableList<GiftUIWrap>,
    val style: GiftActivityStyle,
    val callback: (Gift) -> Unit,
) : BaseQuickAdapter<GiftUIWrap, BaseViewHolder>(R.layout.layout_gift_view_page_content, dataList) {

    /**
     * Example: with 19 gifts, page 2 spans 16 to 19. The page gets its own copy of that slice of dataList.
     */
    private fun getPageItems(page: Int): MutableList<GiftUIWrap> {
        val from = page * 8
        val to = from + (if (isLastPage(page = page))
            dataList.size - from else 8)
        return dataList.subList(from, to).toMutableList()
    }

    /**
     * True only for index itemCount - 1, for example page 2 of 3.
     */
    private fun isLastPage(page: Int): Boolean {
        return itemCount - page == 1
    }

    /**
     * The page count is the ceiling of size / 8: 19 gifts give 2 + 1 = 3 pages and 8 give 1. An
     * empty list gives 0, or 1 when an empty view is set.
     */
    override fun getItemCount(): Int {
        return when {
            hasEmptyView() -> 1
            dataList.size > 8 -> {
                val more = if (dataList.size % 8 > 0) 1 else 0
                dataList.size / 8 + more
            }
            dataList.isNullOrEmpty() -> 0
            else -> 1
        }
    }

    override fun convert(holder: BaseViewHolder, item: GiftUIWrap) {
        val adapter = GiftListAdapter(
            getPageItems(holder.layoutPosition),
            style, callback
        )
        holder.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(this@GiftViewPageAdapter.context, 4)
            this.adapter = adapter
        }
    }

}
