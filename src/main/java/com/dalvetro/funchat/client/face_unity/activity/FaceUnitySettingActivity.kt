/*
 * Shows a live local camera preview with a bottom panel for adjusting skin, shape and filter
 * beauty settings. ProxyClick is bound to the layout, and category taps post one of the view
 * model's three sections to its beautySection LiveData. The beautySection observer refreshes the
 * horizontal list and seek bar, and pushes filter settings to Services.chat. User seek-bar moves
 * write a scaled value into the current selection, push the matching config, then repost the
 * section. The preview is re-attached on every onStart once video permission is granted, settings
 * are saved in onDestroy, and the screen closes when the chat session leaves idle.
 */
package com.dalvetro.funchat.client.face_unity.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.foundation.permission.PermissionHelper
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.chat.models.ChatSession
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.face_unity.adapter.FaceUnitySettingAdapter
import com.dalvetro.funchat.client.face_unity.viewmodel.FaceUnityViewModel
import com.dalvetro.funchat.databinding.ActivityFaceUnitySettingBinding
import com.dalvetro.funchat.service.chat.beauty_setting.models.SectionCategory
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.BeautySection
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.asFilterConfig
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.asShapeConfig
import com.dalvetro.funchat.service.chat.beauty_setting.models.sections.asSkinConfig
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.library.base.ApplicationWrapper
import com.dalvetro.uikit.seekbar.DiscreteSeekBar

class FaceUnitySettingActivity :
    BaseActivity<FaceUnityViewModel, ActivityFaceUnitySettingBinding>() {

    inner class ProxyClick {
        fun reset() {
            // Nothing resets unless the view model allows it, and even then only after the user
            // confirms; the negative button does nothing.
            if (!mViewModel.canRest())
                return

            OkCancelDialog.Builder(this@FaceUnitySettingActivity)
                .message(AppResHelper.getStr(R.string.prompt_reset_beauty_settings))
                .activeText(AppResHelper.getStr(R.string.ok))
                .cancelText(AppResHelper.getStr(R.string.cancel))
                .dialogListener(object : DCDialogListener {
                    override fun positive() {
                        mViewModel.restData()
                    }

                    override fun negative() {}
                })
                .build().show(this@FaceUnitySettingActivity)
        }

        fun hideBottom() {
            animateBottomPanel(false)
        }

        fun onClickBack() {
            finish()
        }

        fun onClickCategory(v: View) {
            animateBottomPanel(true)
            // Category buttons are tagged with SectionCategory names in initView, so tapping the
            // already-selected category only reopens the panel and reposts nothing.
            if (v.tag == mViewModel.beautySection.value?.category?.name)
                return

            // Both flags are set before posting so the observer sees them: isFilter drives which
            // controls are hidden, and isScrollListView asks for a single scroll to the selection.
            mViewModel.isFilter = v.id == R.id.filterBtn
            mViewModel.isScrollListView = true
            when (v.id) {
                R.id.filterBtn -> {
                    mViewModel.beautySection.postValue(mViewModel.filterBeautySection)
                }
                R.id.skinBtn -> {
                    mViewModel.beautySection.postValue(mViewModel.skinBeautySection)
                }
                R.id.reshapeBtn -> {
                    mViewModel.beautySection.postValue(mViewModel.shapeBeautySection)
                }
            }
        }
    }

    /**
     * Comes from the application-wide provider rather than this activity, so it is shared with
     * other screens that observe chat session status.
     */
    private val chatServiceViewModel by lazy {
        ApplicationWrapper.getAppViewModelProvider()[ChatServiceViewModel::class.java]
    }

    private lateinit var categoryViews: List<View>

    /**
     * Kept so a running slide can be ended before a new one starts.
     */
    private var bottomAnimator: ValueAnimator? = null

    /**
     * Remembers the attached preview so repeated onStart calls replace it instead of stacking
     * views.
     */
    private var previewView: View? = null

    lateinit var adapter: FaceUnitySettingAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        // Tags hold category names so both observers can mark the selected button by comparing a
        // category's name with each view's tag.
        categoryViews = listOf(
            mDatabind.skinBtn.also { it.tag = SectionCategory.skin.name },
            mDatabind.reshapeBtn.also { it.tag = SectionCategory.shape.name },
            mDatabind.filterBtn.also { it.tag = SectionCategory.filter.name }
        )
        mDatabind.checkGroup.background = GradientDrawable().also {
            it.setAroundRadius(this, 10, 10)
            it.setDCColor(this, "#0F000000")
        }
        mDatabind.ly.background = GradientDrawable().also {
            it.setAroundRadius(this, 10, 10)
            it.setDCColor(this, "#66090007")
        }
        setupRecyclerView()
        applyToolbarPadding()
    }

    private fun setupRecyclerView() {
        adapter = FaceUnitySettingAdapter()
        mDatabind.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.listView.adapter = adapter
    }

    private fun applyToolbarPadding() {
        val toolbar = mDatabind.toolbar
        this.setStatusBarTopPadding(toolbar)
    }

    override fun onDestroy() {
        // Saved before super.onDestroy, while the view model is still usable.
        mViewModel.saveData()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart; if video permission is denied the screen closes instead of
        // showing a preview.
        PermissionHelper.nativeCheck(mViewModel.videoPermissions) { granted ->
            if (!granted)
                finish()
            else
                addLocalPreview()
        }
    }

    private fun addLocalPreview() {
        previewView?.let { mDatabind.videoLayout.removeView(it) }
        Services.chat.startLocalPreview()?.view?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            mDatabind.videoLayout.addView(it)
            previewView = it
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.fetchData()
    }

    override fun layoutId() = R.layout.activity_face_unity_setting

    override fun createViewModel(): FaceUnityViewModel = FaceUnityViewModel()

    /**
     * Maps a value to a percentage of maxValue. With a custom midpoint the bar spans -50..50, so
     * value 0.3 with max 1.0 gives 30 - 50 = -20; otherwise it spans 0..100 and gives 30.
     */
    private fun updateProgressBar(value: Double, isCustomMidValue: Boolean, maxValue: Double) {
        if (isCustomMidValue) {
            mDatabind.bar.min = -50
            mDatabind.bar.max = 50
            mDatabind.bar.progress = (value * 100 / maxValue - 50).toInt()
        } else {
            mDatabind.bar.min = 0
            mDatabind.bar.max = 100
            mDatabind.bar.progress = (value * 100 / maxValue).toInt()
        }
        mDatabind.bar.visibility = View.VISIBLE
    }

    // ── Observer method reference targets ─────────────────────────────────────

    private fun onBeautySectionChanged(beautySection: BeautySection) {
        this.categoryViews.forEach { view ->
            view.isSelected = beautySection.category.name == view.tag
        }
        mDatabind.resetLayout.visibility =
            if (mViewModel.isFilter) View.GONE else View.VISIBLE
        mDatabind.bar.visibility =
            if (mViewModel.isFilter) View.GONE else View.VISIBLE

        // Without a selection, only the button states and visibilities are updated; the list and
        // bar keep their old contents.
        val selection = beautySection.selection ?: return
        adapter.data.clear()
        adapter.data.addAll(beautySection.settings)
        adapter.notifyDataSetChanged()

        // The flag is cleared after one scroll, so reposts from seek-bar moves don't jump the list
        // back to the selection.
        if (mViewModel.isScrollListView) {
            mDatabind.listView.scrollToPosition(selection.index)
            mViewModel.isScrollListView = false
        }

        updateProgressBar(selection.value, selection.isCustomMidValue, selection.maxValue)

        // Filters are pushed here on every post, including reposts from the seek bar, in addition
        // to the push in the progress listener.
        if (beautySection.category == SectionCategory.filter) {
            Services.chat.updateFilter(beautySection.asFilterConfig()!!)
        }
    }

    private fun onCategoryChanged(category: SectionCategory) {
        categoryViews.forEach { view ->
            view.isSelected = category.name == view.tag
        }
        mDatabind.resetLayout.visibility =
            if (category.cacheKey == SectionCategory.filter.cacheKey)
                View.GONE
            else
                View.VISIBLE
        mDatabind.bar.visibility =
            if (mViewModel.isFilter) View.GONE else View.VISIBLE
    }

    private fun onCompareTouch(v: View, event: MotionEvent): Boolean {
        // Holding the compare button turns beautify off so the user sees the raw camera image, and
        // releasing it turns beautify back on; returning true keeps the touch events here.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> Services.chat.enableBeautifyFeature(false)
            MotionEvent.ACTION_UP   -> Services.chat.enableBeautifyFeature(true)
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()

        mDatabind.compareImg.setOnTouchListener { v, event -> onCompareTouch(v, event) }

        mViewModel.category.observe(this, ::onCategoryChanged)

        mViewModel.beautySection.observe(this, ::onBeautySectionChanged)

        mDatabind.bar.setOnProgressChangeListener(object : DiscreteSeekBar.OnSimpleProgressChangeListener() {
            override fun onProgressChanged(bar: DiscreteSeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic progress changes from updateProgressBar are ignored, so the repost
                // below cannot loop back into this listener.
                if (!fromUser)
                    return
                val range = mViewModel.beautySection.value?.selection?.getRange() ?: 0.0
                val value = String.format(null, "%.2f", (progress - bar.min) * 1.0 / 100 * range).toDouble()
                mViewModel.beautySection.value?.run {
                    selection?.value = value
                    // Each category sends its own config type to the chat service.
                    when (category) {
                        SectionCategory.filter -> Services.chat.updateFilter(asFilterConfig()!!)
                        SectionCategory.shape  -> Services.chat.updateShapeConfig(asShapeConfig())
                        SectionCategory.skin   -> Services.chat.updateSkinConfig(asSkinConfig())
                    }
                }
                // Reposting the same section makes the observer refresh the list and realign the
                // bar.
                mViewModel.beautySection.postValue(mViewModel.beautySection.value)
            }
        })

        chatServiceViewModel.chatSessionStatusUpdate.observe(this) { chatSession: ChatSession? ->
            if (null != chatSession && !chatSession.isIdle) {
                Services.chat.stopLocalPreview()
                finish()
            }
        }
    }

    // ── Bottom panel animation ────────────────────────────────────────────────

    @SuppressLint("Recycle")
    private fun animateBottomPanel(show: Boolean) {
        // Does nothing if the panel is already in the requested state.
        if (mViewModel.isBottomShow == show) return
        // The hidden panel sits 160dp below its resting position, so showing animates the offset
        // from 160dp to 0 and hiding animates the reverse.
        val from = if (show) 160.dp else 0.dp
        val to   = if (show) 0.dp   else 160.dp
        // end() jumps any running slide to its final offset before the new animator starts from
        // its fixed start value.
        bottomAnimator?.apply { if (isRunning) end() }
        bottomAnimator = ValueAnimator.ofInt(from, to)
            .setDuration(150)
            .also { vc ->
                vc.addUpdateListener(::onBottomAnimationUpdate)
                vc.start()
            }
        // The flag changes at once, not when the animation finishes, so a quick second tap counts
        // as a reversal.
        mViewModel.isBottomShow = show
    }

    private fun onBottomAnimationUpdate(vc: ValueAnimator) {
        val y = vc.animatedValue as Int
        // The panel and compare button get the same offset so they slide together.
        mDatabind.ly.translationY = y.toFloat()
        mDatabind.compareImg.translationY = y.toFloat()
    }

}
