/*
 * Flattens a list of groups into one run of adapter positions, where each position is one row of
 * one group, and maps a position back to its group and row with locate. setNewData replaces the
 * groups, and getItemCount and locate both read that same list, so they change together. Headings
 * are not list items. An item decoration, added while the adapter is attached to a list, leaves a
 * gap above each group's first row and draws a heading view into it. One heading view is reused
 * and rebound for each group.
 */
package com.dalvetro.uikit.custom.index_recycleview

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the rows of each [SampleIndex] group in order. Each group's heading, from
 * onCreateIndexViewHolder/onBindIndexViewHolder, is drawn above the group's first row by an item
 * decoration, since the row holders all come from onCreateViewHolder.
 */
abstract class SampleIndexRecyclerViewAdapter<T : SampleIndex, VH : RecyclerView.ViewHolder, IVH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The groups in display order. Every position lookup walks this list from the start.
     */
    private val dataList = mutableListOf<T>()
    /**
     * The single heading holder. It is created on first need and rebound for every heading, so
     * each bind overwrites the previous group's contents.
     */
    private var indexHolder: IVH? = null

    abstract fun getIndexList(): List<IndexData>

    abstract fun onCreateIndexViewHolder(parent: ViewGroup): IVH

    abstract fun onBindIndexViewHolder(holder: IVH, pos: Int, item: T)

    /** Binds row [i] of group [item], which is group number [pos]. */
    abstract fun onBindViewHolder(holder: VH, pos: Int, item: T, i: Int)

    /**
     * The elements are copied, so later changes to the caller's list are not seen until the next
     * call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Groups with 2, 0 and 3 rows give 5 positions. An empty group adds no position, so it never
     * gets a heading.
     */
    override fun getItemCount(): Int = dataList.sumOf { it.getDataCount() }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (pos, i) = locate(position)
        // The cast to VH is unchecked, so onCreateViewHolder must return VH holders for the
        // subclass's bind to work.
        onBindViewHolder(holder as VH, pos, dataList[pos], i)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The decoration is added here and removed on detach, so it is present only while this
        // adapter is attached.
        recyclerView.addItemDecoration(indexDecoration)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(indexDecoration)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /** The group number and the row within that group of an adapter position. */
    private fun locate(position: Int): Pair<Int, Int> {
        // Each group's size is subtracted until the rest falls inside a group. With sizes 2 and 3,
        // position 3 leaves 1 after the first group and yields group 1, row 1.
        var rest = position
        dataList.forEachIndexed { pos, item ->
            if (rest < item.getDataCount()) return pos to rest
            rest -= item.getDataCount()
        }
        // Reached when the position is at or past the total, e.g. 5 with sizes 2 and 3.
        throw IndexOutOfBoundsException("position $position of $itemCount")
    }

    /** The heading of group [pos], bound, measured and laid out to the list's width. */
    private fun indexView(parent: RecyclerView, pos: Int): View {
        val holder = indexHolder ?: onCreateIndexViewHolder(parent).also { indexHolder = it }
        onBindIndexViewHolder(holder, pos, dataList[pos])
        val view = holder.itemView
        // The heading is outside the view tree, so it is measured by hand at the list's full width
        // with free height and laid out at the origin. Its height is valid only after this step.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    private val indexDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // NO_POSITION marks a view being removed. A position at or past itemCount can come
            // from a view laid out before setNewData shrank the data. Both are skipped so that
            // locate does not throw.
            if (position == RecyclerView.NO_POSITION || position >= itemCount) return
            val (pos, i) = locate(position)
            // Only a group's first row gets a top gap, and the gap is as tall as that group's
            // bound heading.
            if (i == 0) outRect.top = indexView(parent, pos).height
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Only children now on screen are visited, so a group whose first row has scrolled
            // away shows no heading.
            for (k in 0 until parent.childCount) {
                val child = parent.getChildAt(k)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || position >= itemCount) continue
                val (pos, i) = locate(position)
                if (i != 0) continue
                // Each heading is drawn right after it is bound, before the shared view is rebound
                // for the next group.
                val view = indexView(parent, pos)
                c.save()
                // The origin moves into the gap left above the row: left at the row's left edge,
                // top at the row's top minus the heading height.
                c.translate(child.left.toFloat(), (child.top - view.height).toFloat())
                view.draw(c)
                c.restore()
            }
        }
    }
}
