/*
 * Stores beauty settings per section category as Base64-encoded protobuf strings in DCSPUtils and
 * keeps each loaded or saved message in the in-memory caches map. loadCacheFor reads the stored
 * string for a category and parses it into the message type for that category. It falls back to
 * BeautyDefault when nothing is stored or parsing fails, and loadCaches repeats this for a list of
 * categories. saveFor does the reverse: it encodes a section's proto under the same key, so a
 * later load returns it.
 */
package com.dalvetro.funchat.service.chat.helpers

import android.util.Base64

import com.dc.pb.proto.local.Beauty
import com.google.protobuf.GeneratedMessageV3
import com.dalvetro.funchat.service.chat.beauty_setting.models.BeautyDefault
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.BeautySection
import com.dalvetro.funchat.utils.DCSPUtils

object BeautySettingSaver {
    /**
     * Keyed by cacheKeyPrefix plus the category's cacheKey. loadCacheFor and saveFor both
     * overwrite the entry, so it holds the last message loaded or saved for each category.
     */
    var caches :MutableMap<String,GeneratedMessageV3> = LinkedHashMap()
        private set
    const val cacheKeyPrefix :String = "beauty_setting_"
    /**
     * 获取那些地方没有更改过的设置
     */
    @Suppress("UNCHECKED_CAST")
    private fun defaultValue(category: SectionCategory): GeneratedMessageV3{
        return BeautyDefault.defaultValueFor(category)
    }

    private fun parseCache(cache:String?,category: SectionCategory):GeneratedMessageV3?{
        if(cache.isNullOrEmpty()){
            return null
        }
        val beautySettingByteArr = Base64.decode(cache, Base64.NO_WRAP)
        try {
            // Only shape, skin and filter have a parser. Any other category, or a parse that
            // throws, yields null, and the caller then uses the default.
            if(category==SectionCategory.shape){
                return Beauty.BeautyShape.parseFrom(beautySettingByteArr)
            }else if(category==SectionCategory.skin){
                return Beauty.BeautySkin.parseFrom(beautySettingByteArr)
            }else if(category==SectionCategory.filter){
                return Beauty.BeautyFilter.parseFrom(beautySettingByteArr)
            }
        }catch (_:Throwable){

        }
        return null
    }

    fun loadCacheFor(category: SectionCategory):GeneratedMessageV3{
        val key = cacheKeyPrefix + category.cacheKey
        val settingByte = DCSPUtils.getString(key, "")
        var proto = parseCache(settingByte,category)
        if(proto==null){
            proto = defaultValue(category)
        }
        caches[key] = proto
        return proto
    }

    fun loadCaches(categories:List<SectionCategory>):List<GeneratedMessageV3>{
        if(categories.isEmpty()){
            return emptyList()
        }
        val list = mutableListOf<GeneratedMessageV3>()
        // Results are ordered by category index, not by input order; for input with indices [2,
        // 0], the index-0 setting comes first.
        for (category in categories.sortedBy { it.index }){
            list.add(loadCacheFor(category))
        }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    fun saveFor(section: BeautySection):Boolean{
        val proto = section.toProto()?:return false
        val key = cacheKeyPrefix + section.category.cacheKey
        (caches as MutableMap<String, Any>)[key] = proto
        // NO_WRAP matches the flag parseCache decodes with, so the stored string reads back
        // unchanged.
        val msgStr = Base64.encodeToString(proto.toByteArray(), Base64.NO_WRAP)
        DCSPUtils.put(key,msgStr)
        return true
    }
}
