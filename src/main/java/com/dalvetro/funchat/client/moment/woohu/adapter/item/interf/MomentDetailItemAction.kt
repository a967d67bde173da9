/*
 * Declares three hooks that a moment detail item implements, each given the item's view holder and
 * moment model: after initialization, on page selection and on page release.
 */
package com.dalvetro.funchat.client.moment.woohu.adapter.item.interf

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.funchat.client.moment.woohu.model.MomentModel

interface MomentDetailItemAction {
    fun onInitComplete(helper: BaseViewHolder, model: MomentModel)
    fun onPageSelected(helper: BaseViewHolder, model: MomentModel)
    fun onPageRelease(helper: BaseViewHolder, model: MomentModel)
}
