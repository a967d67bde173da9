/*
 * Holds one BeautySection per category (skin, filter, shape) and publishes whichever is current
 * through beautySection. fetchData loads cached protobuf configs from BeautySettingSaver into the
 * matching sections and then shows skin. restData reloads the current category's defaults. canRest
 * compares the current section with those defaults. saveData persists all three. Loading mutates
 * the existing section objects, so the instances held here stay the ones posted and saved.
 */
package com.dalvetro.funchat.client.face_unity.viewmodel

import com.dc.pb.proto.local.Beauty
import com.google.protobuf.GeneratedMessageV3
import com.dalvetro.foundation.mvvm_infrastructure.viewmodel.BaseViewModel
import com.dalvetro.funchat.service.chat.beauty_setting.models.BeautyDefault
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory
import com.dalvetro.funchat.service.chat.beauty_setting.models.section_items.SectionItemBase
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.BeautySection
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.asFilterConfig
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.asShapeConfig
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.asSkinConfig
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.loadFilterConfig
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.loadShapeConfig
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.loadSkinConfig
import com.dalvetro.funchat.service.chat.helpers.BeautySettingSaver
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class FaceUnityViewModel : BaseViewModel() {

    var isFilter = false
    var isScrollListView = false
    var isBottomShow = true
    /**
     * Runtime permissions requested for video, here only the camera.
     */
    val videoPermissions = arrayListOf("android.permission.CAMERA")

    val skinBeautySection =  BeautySection()
    val filterBeautySection = BeautySection()
    val shapeBeautySection =  BeautySection()
    /**
     * The section currently displayed and edited, read by the adapter, canRest and restData.
     */
    val beautySection = UnPeekLiveData<BeautySection>()
    val category = UnPeekLiveData<SectionCategory>()

    /**
     * Dispatches on the protobuf message type and loads it into the matching section in place. Any
     * other type returns the skin section unchanged.
     */
    private fun loadData(data: GeneratedMessageV3): BeautySection {
        val section: BeautySection
        when {
            data is Beauty.BeautySkin -> {
                section = skinBeautySection.apply { loadSkinConfig(data) }
            }
            data is Beauty.BeautyShape -> {
                section = shapeBeautySection.apply { loadShapeConfig(data) }
            }
            data is Beauty.BeautyFilter -> {
                section = filterBeautySection.apply { loadFilterConfig(data) }
            }
            else -> section = skinBeautySection
        }
        return section
    }

    /**
     * Returns true when the current config differs from its category default. It also returns true
     * when there is no section or category, or when the cacheKey matches none of the three
     * categories.
     */
    fun canRest():Boolean {
        var isChange = true
        val section = beautySection.value
        section?.let {
            it.category?.apply {
                val default = BeautyDefault.defaultValueFor(this)
                if (this.cacheKey==SectionCategory.skin.cacheKey) {
                    isChange = section.asSkinConfig() != default
                } else if (this.cacheKey==SectionCategory.filter.cacheKey) {
                    isChange = section.asFilterConfig() != default
                } else if (this.cacheKey == SectionCategory.shape.cacheKey) {
                    isChange = section.asShapeConfig() != default
                }
            }
        }
        return isChange
    }

    /**
     * Cache entries are keyed as "beauty_setting_" plus the category cacheKey. Absent keys leave
     * that section as it was.
     */
    fun fetchData() {
        BeautySettingSaver.loadCaches(SectionCategory.all)
        val caches = BeautySettingSaver.caches
        // Keep the current sections if nothing is cached
        if (caches.isEmpty()) return
        (caches["beauty_setting_${SectionCategory.skin.cacheKey}"])?.let{
            loadData(it)
        }
        (caches["beauty_setting_${SectionCategory.shape.cacheKey}"])?.let{
            loadData(it)
        }
        (caches["beauty_setting_${SectionCategory.filter.cacheKey}"])?.let{
            loadData(it)
        }
        // Skin is published whenever any cache exists, even if the skin entry was missing.
        beautySection.postValue(skinBeautySection)
    }

    /**
     * Resets only the current category; nothing happens when there is no current section or
     * category.
     */
    fun restData() {
        val category = beautySection.value?.category
        if (category!=null) {
            val selectIndex = beautySection.value?.selection?.index
            // If the default message is none of the three known types, loadData returns the skin
            // section instead.
            val result = loadData(BeautyDefault.defaultValueFor(category))
            var selection:SectionItemBase? = null
            // The old selection is found again by index among the reloaded settings, so it refers
            // to an item in the result; if no index matches, the selection becomes null.
            for (setting in result.settings) {
                if (setting.index == selectIndex) {
                    selection = setting
                    break
                }
            }
            result.selection = selection
            beautySection.postValue(result)
        }
    }

    /**
     * All three sections are saved, whether or not they changed.
     */
    fun saveData() {
        BeautySettingSaver.saveFor(skinBeautySection)
        BeautySettingSaver.saveFor(filterBeautySection)
        BeautySettingSaver.saveFor(shapeBeautySection)
    }

}
