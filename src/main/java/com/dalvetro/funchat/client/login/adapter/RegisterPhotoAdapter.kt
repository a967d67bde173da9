/*
 * Shows a grid of photo slots for registration, where each `RegisterPhotoData` is a locally picked
 * image (`data`), a remote `url`, or an empty slot showing a plus sign. The top-level extensions
 * build and keep the slot list: they pad it to six with empty slots, merge server urls with newly
 * picked media, delete a slot without changing the list size, and pull out paths, urls and counts.
 * `getUrlPicList` builds the slots from an audit response, marking rejected pictures and the
 * review state.
 */
package com.dalvetro.funchat.client.login.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import coil.load
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvetro.funchat.R
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dc.pb.proto.PbAudit
import com.dalvetro.pb.extension.AuditState
import com.dalvetro.pb.extension.isPicUnderReview
import com.dalvetro.pb.extension.photoAuditState
import com.luck.picture.lib.entity.LocalMedia

class RegisterPhotoAdapter : BaseQuickAdapter<RegisterPhotoData, BaseViewHolder>(R.layout.item_register_album_photo) {
    override fun convert(holder: BaseViewHolder, item: RegisterPhotoData) {
        val ivPlus = holder.getView<AppCompatImageView>(R.id.iv_plus)
        val ivImage = holder.getView<AppCompatImageView>(R.id.image)
        val tvHint = holder.getView<AppCompatTextView>(R.id.tv_hint)
        val ivDelete = holder.getView<AppCompatImageView>(R.id.iv_delete)
        val layout = holder.getView<View>(R.id.layout)

        //背景
        val drawable = GradientDrawable()
        // Both background drawables are created anew on each bind.
        drawable.setDCColor(context, android.R.color.white)
        drawable.setDCRadius(context, 10)
        layout.background = drawable

        //提示
        val tvHintBG = GradientDrawable()
        tvHintBG.setDCColor(context, "#FFFF3D66")
        tvHintBG.setAroundRadius(context, bottomLeft = 10, bottomRight = 10)
        tvHint.background = tvHintBG

        ivPlus.visibility = View.GONE
        ivImage.visibility = View.VISIBLE
        tvHint.visibility = if (item.isReject) View.VISIBLE else View.GONE
        // A local pick takes priority over a url; a slot with neither shows the plus icon instead
        // of an image.
        if (item.data != null) {
            ivImage.load(item.data?.path, builder = coilBuilder)
        } else if (!item.url.isNullOrEmpty()) {
            ivImage.load(item.url, builder = coilBuilder)
        } else {
            ivPlus.visibility = View.VISIBLE
            ivImage.visibility = View.GONE
        }
        // The delete button shows only on a slot that displays a picture and is not under review,
        // so empty slots and pictures under review have none.
        ivDelete.visibility = if (ivImage.visibility == View.VISIBLE && !item.isUnderReview) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Each access builds a new list of six empty slots (`0..5` inclusive).
     */
    val emptyList: MutableList<RegisterPhotoData>
        //初始化空的
        get() {
            val list: MutableList<RegisterPhotoData> = ArrayList()
            for (i in 0..5) {
                list.add(RegisterPhotoData())
            }
            return list
        }

    /**
     * Used for both local and url loads, with a corner radius of 10dp converted through the `dp`
     * extension.
     */
    private val coilBuilder: ImageRequest.Builder.() -> Unit = {
        crossfade(true)
        placeholder(R.drawable.ps_image_placeholder)
        transformations(RoundedCornersTransformation(10.dp.toFloat()))
    }
}

// 注册图片适配器
fun List<RegisterPhotoData>.setUnderReviewState() : List<RegisterPhotoData> {
    // Changes each item in place and returns the same list.
    forEach {
        it.isUnderReview = true
    }
    return this
}

fun List<LocalMedia>.localConvertToDataList(urlData: List<RegisterPhotoData>): List<RegisterPhotoData> {
    val resultList = ArrayList<RegisterPhotoData>()
    // Url slots come first, then the new local picks, then empty slots up to six. When there are
    // already six or more slots, nothing is added, so the list can be longer than six.
    resultList.addAll(urlData.filter { it.url != null })
    resultList.addAll(map { RegisterPhotoData(data = it) })
    //补空位
    val remind = 6 - resultList.size
    if (remind > 0) {
        repeat(remind) {
            resultList.add(RegisterPhotoData())
        }
    }
    return resultList
}

/**
 * 获取LocalMedia集合
 */
fun List<RegisterPhotoData>.getLocalMediaList(): List<LocalMedia> {
    return mapNotNull {
        it.data
    }
}

/**
 * 获取压缩路径list
 */
fun List<RegisterPhotoData>.getPathList(): List<String> {
    // Uses `compressPath` when it is set and falls back to `realPath` otherwise.
    return getLocalMediaList()
        .map { if (it.compressPath.isNullOrEmpty()) it.realPath else it.compressPath }
        .toList()
}

/**
 * 获取url集合
 */
fun List<RegisterPhotoData>.getUrlList(): List<String> {
    return mapNotNull { return@mapNotNull it.url  }.toList()

}

/**
 * 获取有效数据数量
 */
fun List<RegisterPhotoData>.getLegalPicListSize() : Int {
    // For example, 2 urls (one rejected) plus 1 local pick give 2.
    return count { it.data != null || (it.url != null && !it.isReject) }
}

/**
 * 获取无url的条数
 */
fun List<RegisterPhotoData>.getPicListSize() : Int {
    // Counts both empty slots and local picks, since neither has a url.
    return count { it.url == null }
}

/**
 * 是否没有被拒的条数
 */
fun List<RegisterPhotoData>.isNoneReject() : Boolean {
    return all { !it.isReject }
}

fun MutableList<RegisterPhotoData>.deleteData(index: Int) : List<RegisterPhotoData>{
    // Removes the slot and appends an empty one, so the size stays the same and later slots shift
    // left by one; an out-of-range index throws.
    this.removeAt(index)
    this.add(RegisterPhotoData())
    return this
}
fun PbAudit.PbGetAnchorAuditResp.getUrlPicList() : MutableList<RegisterPhotoData>{
    // `picAudit` is a "|"-separated list. An empty string is handled apart because splitting it
    // would give one empty entry.
    val picList = if (picAudit.isEmpty()) emptyList() else picAudit.split("|")
    // Reject entries are read only when the photo audit state is `FAIL`; otherwise no slot is
    // marked rejected.
    val rejectList = if (photoAuditState() == AuditState.FAIL) rejectPic.split("|") else emptyList()
    val newList = picList.map {
        // Every slot gets the same under-review flag, taken from the response as a whole.
        RegisterPhotoData(url = it, isReject =  rejectList.any { item -> item == it }, isUnderReview = isPicUnderReview())
    }.toMutableList()
    //补空位
    val remind = 6 - picList.size
    if (remind > 0) {
        repeat(remind) {
            newList.add(RegisterPhotoData())
        }
    }
    return newList
}
