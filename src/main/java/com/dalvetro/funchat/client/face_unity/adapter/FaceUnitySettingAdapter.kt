/*
 * Shows the setting items of the current beauty section as a list. The view type, layout and click
 * handling all read the section held in the hosting FaceUnitySettingActivity's view model. Filter
 * items get the filter layout, a rounded icon and a selection mask. Other items get a "_select"
 * icon variant when selected and a dot that is visible only while the item uses its default.
 * Tapping an item makes it the section's selection and posts that section back to the view model.
 */
package com.dalvetro.funchat.client.face_unity.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.request.ImageRequest
import coil.Coil
import coil.transform.RoundedCornersTransformation
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity
import com.dalvetro.funchat.client.face_unity.viewmodel.FaceUnityViewModel
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory
import com.dalvetro.funchat.service.chat.beauty_setting.models.section_items.SectionItemBase
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.BeautySection
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius

/**
 * @description 内容适配器
 */
class FaceUnitySettingAdapter : BaseQuickAdapter<SectionItemBase, BaseViewHolder>(R.layout.item_face_unity_beauty) {

    // view type follows the category of the current section
    override fun getDefItemViewType(position: Int): Int {
        // The cast throws unless the adapter is hosted by FaceUnitySettingActivity. Every row gets
        // the same type because it depends on the section, not the position.
        val section = (context as FaceUnitySettingActivity).mViewModel.beautySection.value
        // A missing section or category yields 0.
        return section?.category?.index?:0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only the filter category gets the filter layout; any other index, including the 0
        // fallback, uses the beauty layout.
        return if (viewType==SectionCategory.filter.index)
            createBaseViewHolder(parent, R.layout.item_face_unity_filter)
        else
            createBaseViewHolder(parent, R.layout.item_face_unity_beauty)
    }

    override fun convert(holder: BaseViewHolder, item: SectionItemBase) {
        val isFilter = holder.itemViewType==SectionCategory.filter.index
        val activity = context as FaceUnitySettingActivity
        val viewModel = activity.mViewModel
        val section = viewModel.beautySection.value

        // Selection is matched by index, so a null section or selection leaves every item
        // unselected.
        val isSelected = item.index == section?.selection?.index
        // For example, icon "x" becomes "x_select" for a selected non-filter item; filter items
        // keep their icon and show selection through the mask.
        val icon = if(isSelected&&!isFilter) item.icon+"_select" else item.icon
        // getIdentifier returns 0 when no mipmap has this name.
        val id = context.resources.getIdentifier(icon, "mipmap",context.packageName)

        val imageIcon = holder.getView<ImageView>(R.id.icon)
        val textName = holder.getView<TextView>(R.id.text)

        if (isFilter) {
            // 选中态
            holder.getView<View>(R.id.mask).isSelected = isSelected
            // 本地图标，3dp圆角
            val imageLoader = Coil.imageLoader(imageIcon.context)
            val builder = ImageRequest.Builder(imageIcon.context).data(id).target(imageIcon)
            // The radius is converted through the dp extension, then to Float for Coil.
            builder.transformations(RoundedCornersTransformation(3.dp.toFloat()))
            imageLoader.enqueue(builder.build())
        } else {
            // 本地图标
            val imageLoader = Coil.imageLoader(imageIcon.context)
            val request =  ImageRequest.Builder(imageIcon.context).data(id)
                .target(imageIcon).build()
            imageLoader.enqueue(request)
            // 调节点
            val dot = holder.getView<View>(R.id.dot)
            val drawable = GradientDrawable()
            // A 5-radius shape in the primary color, built through the drawable extensions.
            dot.background = drawable.setDCRadius(context,5)
                .setDCColor(context,R.color.primary)
            // The dot shows only while the item is still using its default value.
            dot.visibility = if(!item.isUsingDefault) View.GONE else View.VISIBLE
        }

        textName.isSelected = isSelected
        textName.text = item.name

        // The listener is set again on each bind, so it captures the section that was current at
        // bind time.
        holder.getView<LinearLayout>(R.id.itemLayout).setOnClickListener {
            updateSelection(section,activity,item,it)
        }
    }

    /**
     * Sets the selection on the captured section, then republishes it through the view model.
     */
    private fun updateSelection(section: BeautySection?, activity: FaceUnitySettingActivity, item: SectionItemBase, view: View?) {
        section?.let {
            if(section.category==SectionCategory.filter) {
                // A newly chosen filter inherits the previous filter's value, so the strength
                // carries over; with no previous selection it starts at 0.0.
                item.value = section.selection?.value?:0.0
            }
            section.selection = item
        }
        val viewModel = activity.mViewModel
        // The section is posted even when it is null.
        viewModel.beautySection.postValue(section)
    }

}
