package com.dalvetro.funchat.client.login.adapter

import com.dc.pb.proto.PbAudit
import com.dalvetro.pb.extension.AuditState
import com.dalvetro.pb.extension.isPicUnderReview
import com.dalvetro.pb.extension.photoAuditState
import com.luck.picture.lib.entity.LocalMedia

// 注册图片适配器
fun List<RegisterPhotoData>.setUnderReviewState() : List<RegisterPhotoData> {
    forEach {
        it.isUnderReview = true
    }
    return this
}

/**
 * Keeps only entries that already have a url, then appends the new local picks, then pads with
 * empty slots up to 6. Longer lists are not cut. For example, 2 urls and 1 pick give 3 entries
 * plus 3 empty ones.
 */
fun List<LocalMedia>.localConvertToDataList(urlData: List<RegisterPhotoData>): List<RegisterPhotoData> {
    val resultList = ArrayList<RegisterPhotoData>()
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
    return count { it.data != null || (it.url != null && !it.isReject) }
}

/**
 * 获取无url的条数
 */
fun List<RegisterPhotoData>.getPicListSize() : Int {
    return count { it.url == null }
}

/**
 * 是否没有被拒的条数
 */
fun List<RegisterPhotoData>.isNoneReject() : Boolean {
    return all { !it.isReject }
}

/**
 * An empty slot is appended for each removal, so the list keeps its length. An index outside the
 * list throws.
 */
fun MutableList<RegisterPhotoData>.deleteData(index: Int) : List<RegisterPhotoData>{
    this.removeAt(index)
    this.add(RegisterPhotoData())
    return this
}
fun PbAudit.PbGetAnchorAuditResp.getUrlPicList() : MutableList<RegisterPhotoData>{
    // Splitting an empty string would yield one blank url, so an empty value maps to no pictures.
    val picList = if (picAudit.isEmpty()) emptyList() else picAudit.split("|")
    // Rejections are read only in the FAIL state, and a picture counts as rejected only on an
    // exact url match.
    val rejectList = if (photoAuditState() == AuditState.FAIL) rejectPic.split("|") else emptyList()
    val newList = picList.map {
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
