/*
 * Shows the gift panel as a bottom-sheet activity, where the signed-in user either sends gifts or
 * asks for them, with a gift quantity picker and a gold balance. Builder puts the style, scene and
 * receivers into the intent. initView reads them into the view model and then builds the pages,
 * the quantity selector and the bottom panel, in that order. Whether the account isAnchor decides
 * which tabs and buttons appear and whether the wallet is refreshed. A quantity picked from the
 * presets or typed in is posted to selectedNum as a string, and visibilityDialog tracks whether an
 * overlay is open. The gift timer listener and the wallet observer are added in createObserver and
 * removed in onDestroy.
 */
package com.dalvetro.funchat.client.gift.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.dalvetro.Env
import com.dalvetro.foundation.dialog.recharge.RechargeGoldDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseActivity
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.base.wallet.models.WalletModel
import com.dalvetro.funchat.base.service.gift.constants.GiftActivityStyle
import com.dalvetro.funchat.base.service.gift.constants.GiftScenes
import com.dalvetro.funchat.base.service.gift.constants.GiftTypes
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.gift.adapter.SendGiftViewPageAdapter
import com.dalvetro.funchat.client.gift.fragment.GiftViewPageFragment
import com.dalvetro.funchat.client.gift.viewmodel.SendGiftActivityViewModel
import com.dalvetro.funchat.databinding.ActivitySendGiftBinding
import com.dalvetro.funchat.service.chat.viewmodel.ChatServiceViewModel
import com.dalvetro.funchat.utils.extension.hideSoftKeyboard
import com.dalvetro.funchat.utils.extension.showSoftKeyboard
import com.dalvetro.funchat.utils.extension.drawable.setAroundRadius
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.drawable.setStrokeAndColor
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.library.base.ApplicationWrapper

class SendGiftActivity :
    BaseActivity<SendGiftActivityViewModel, ActivitySendGiftBinding>(), IWalletObserver {
    /**
     * Preset quantities, each shown as one row of numSelectorView in this order, with the
     * free-entry row added after them.
     */
    private val giftNums = listOf(1314, 999, 520, 230, 188, 99, 66, 11)
    /**
     * Lazy, so the app-scoped provider is queried only when first needed, which is in
     * createObserver.
     */
    private val chatServiceLazy = lazy {
        ApplicationWrapper.getAppViewModelProvider()[ChatServiceViewModel::class.java]
    }

    @SuppressLint("InflateParams")
    private fun setupNumSelector() {
        mDatabind.tvAskGift.run {
            // The selector gets a white fill, a 5 radius and a 1-wide stroke in the bottom-line
            // color.
            mDatabind.numSelectorView.background = GradientDrawable().apply {
                setStrokeAndColor(this@SendGiftActivity, R.color.et_bottom_line_color, 1)
                setDCRadius(this@SendGiftActivity, 5)
                setDCColor(this@SendGiftActivity, android.R.color.white)
            }
        }
        mDatabind.tvRecharge.run {
            background = GradientDrawable().apply {
                setDCRadius(this@SendGiftActivity, 5)
                setStrokeAndColor(this@SendGiftActivity, R.color.primaryText, 1)
            }
        }
        // Clearing first stops repeated setup from duplicating rows; the selector starts hidden
        // until onSelectNumClick opens it.
        mDatabind.numSelectorView.removeAllViews()
        mDatabind.numSelectorView.isVisible = false
        giftNums.forEach {
            val layout = layoutInflater.inflate(
                R.layout.item_gift_num,
                mDatabind.numSelectorView,
                false
            )
            layout.findViewById<TextView>(R.id.tvNum).text = it.toString()
            // Each listener captures its own number, so tapping the 520 row posts "520" to
            // selectedNum and then closes the overlays.
            layout.setOnClickListener { v ->
                selectNum(it, v)
            }
            mDatabind.numSelectorView.addView(layout)
        }
        // The free-entry row is appended last, below the eight presets, and opens the typed input
        // instead of posting a value.
        layoutInflater.inflate(
            R.layout.item_gift_other_num,
            mDatabind.numSelectorView,
            false
        ).also {
            it.setOnClickListener(::showOtherNumInput)
            mDatabind.numSelectorView.addView(it)
        }
        mDatabind.tvConfirm.run {
            background = GradientDrawable().apply {
                setDCRadius(this@SendGiftActivity, 16)
                setDCColor(this@SendGiftActivity, R.color.primary)
            }
        }
    }

    private fun selectNum(num: Int, v: View) {
        // Stored as a string so that typed values from confirmOtherNum use the same path;
        // postValue delivers the value asynchronously on the main thread.
        mViewModel.selectedNum.postValue("$num")
        hideAllDialogs()
    }

    /**
     * The selector is closed first, then the input is shown over the hidden content area cl, and
     * focus is moved before the keyboard is requested so the keyboard targets editText.
     */
    private fun showOtherNumInput(v: View) {
        hideAllDialogs()
        showDialogView(mDatabind.inputLayout)
        mDatabind.cl.isVisible = false
        mDatabind.editText.requestFocus()
        showSoftKeyboard(this, mDatabind.editText)
    }

    /**
     * Styles the tab titles and panel for the given style, and builds the pages. The on-sale page
     * is always position 0 and the bag page is position 1 when present.
     */
    private fun setupGiftPages(style: GiftActivityStyle) {
        mDatabind.proxyClick = SendGiftProxyClick()
        mDatabind.tvGift.isSelected = true
        val fragments = ArrayList<GiftViewPageFragment>()
        // DARK uses the dark selector, white text and dark background; every other style value
        // uses the light resources.
        if (style == GiftActivityStyle.DARK) {
            mDatabind.tvGift.setTextColor(
                resources.getColorStateList(
                    R.color.selector_gift_bottom_dialog_title_dark,
                    null
                )
            )
            mDatabind.titleLine.setBackgroundColor(ContextCompat.getColor(this, R.color.back_line))

            mDatabind.layoutGift.setBackgroundResource(R.drawable.rounded_bottom_dialog_dark)
            mDatabind.tvAskTitle.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            mDatabind.tvRemainder.setTextColor(ContextCompat.getColor(this, android.R.color.white))

            mDatabind.tvGift.setTextColor(
                resources.getColorStateList(R.color.selector_gift_bottom_dialog_title_dark, null)
            )
            mDatabind.tvBag.setTextColor(
                resources.getColorStateList(R.color.selector_gift_bottom_dialog_title_dark, null)
            )
        } else {
            mDatabind.tvGift.setTextColor(
                resources.getColorStateList(
                    R.color.selector_gift_bottom_dialog_title_light,
                    null
                )
            )
            mDatabind.titleLine.setBackgroundColor(ContextCompat.getColor(this, R.color.content_bg))

            mDatabind.layoutGift.setBackgroundResource(R.drawable.rounded_bottom_dialog_light)
            mDatabind.tvAskTitle.setTextColor(ContextCompat.getColor(this, R.color.primaryText))
            mDatabind.tvRemainder.setTextColor(ContextCompat.getColor(this, R.color.subText6))

            mDatabind.tvGift.setTextColor(
                resources.getColorStateList(R.color.selector_gift_bottom_dialog_title_light, null)
            )
            mDatabind.tvBag.setTextColor(
                resources.getColorStateList(R.color.selector_gift_bottom_dialog_title_light, null)
            )
        }
        fragments.add(
            GiftViewPageFragment.newInstance(
                style,
                GiftTypes.ON_SALE
            )
        )
        // The bag page is added only for a non-null account that is not an anchor, so anchors and
        // missing accounts get a single on-sale page.
        if (Services.account.account.let { it != null && !it.isAnchor() }) {
            fragments.add(
                GiftViewPageFragment.newInstance(
                    style,
                    GiftTypes.BAG
                )
            )
        }
        // A limit of 2 keeps both pages created while the other one is shown.
        mDatabind.viewPage.offscreenPageLimit = 2
        mDatabind.viewPage.adapter = SendGiftViewPageAdapter(this, fragments)
        // Keeps the tab selection and underlines in step with swipes: position 0 highlights the
        // gift tab, and any other position highlights the bag tab.
        mDatabind.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mDatabind.tvBag.isSelected = false
                    mDatabind.tvGift.isSelected = true
                    mDatabind.giftLine.isInvisible = false
                    mDatabind.bagLine.isInvisible = true
                } else {
                    mDatabind.tvBag.isSelected = true
                    mDatabind.tvGift.isSelected = false
                    mDatabind.giftLine.isInvisible = true
                    mDatabind.bagLine.isInvisible = false
                }
            }
        })
    }

    private fun getChatServiceViewModel(): ChatServiceViewModel = chatServiceLazy.value

    // Closes the keyboard and the input layout and shows the content again; the number selector is
    // closed only when no input layout was open.
    private fun hideAllDialogs() {
        hideSoftKeyboard(this)
        mDatabind.cl.isVisible = true
        if (!hideDialogView(mDatabind.inputLayout)) {
            hideDialogView(mDatabind.numSelectorView)
        }
        // visibility is true only when neither overlay is still visible, and its negation is
        // stored. For example, if the input was closed but the selector is still visible,
        // visibilityDialog stays true.
        val visibility = !(mDatabind.inputLayout.isVisible || mDatabind.numSelectorView.isVisible)
        mViewModel.visibilityDialog.set(!visibility)
    }

    /**
     * Configures the bottom area for the account role, then shows the balance and the ask cooldown
     * mask.
     */
    private fun setupBottomPanel() {
        mDatabind.bottomSubLayout.background = GradientDrawable().apply {
            setDCRadius(this@SendGiftActivity, 5)
            setStrokeAndColor(this@SendGiftActivity, R.color.primary, 1)
        }
        Services.account.account.let {
            // Anchors get the ask layout and no send button or tabs; a null or non-anchor account
            // gets the send button and both tab headers.
            if (it != null && it.isAnchor()) {
                mDatabind.askLayout.isVisible = true
                mDatabind.tvSendGift.isVisible = false
                mDatabind.bottomPanel.isInvisible = true
                mDatabind.llGift.isVisible = false
                mDatabind.llBag.isVisible = false
                mDatabind.tvAskTitle.isVisible = true
            } else {
                mDatabind.askLayout.isVisible = false
                mDatabind.tvSendGift.isVisible = true
                mDatabind.bottomPanel.isVisible = true
                mDatabind.llGift.isVisible = true
                mDatabind.llBag.isVisible = true
                mDatabind.tvAskTitle.isVisible = false
                // The send button shows an icon with empty text unless Env.isWoohu, in which case
                // it shows the present string instead.
                if (!Env.isWoohu) {
                    mDatabind.tvSendGift.text = ""
                    // Bounds must be set before setCompoundDrawablesRelative, which, unlike the
                    // WithIntrinsicBounds variant, does not size the drawable itself.
                    ContextCompat.getDrawable(this, R.drawable.ic_send_gift)?.also { drawable ->
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        mDatabind.tvSendGift.setCompoundDrawablesRelative(drawable, null, null, null)
                    }
                } else {
                    mDatabind.tvSendGift.text = getString(R.string.present)
                }
                mDatabind.giftLine.background = GradientDrawable().apply {
                    setDCRadius(this@SendGiftActivity, 16)
                    setDCColor(this@SendGiftActivity, R.color.primaryText)
                }
                mDatabind.bagLine.background = GradientDrawable().apply {
                    setDCRadius(this@SendGiftActivity, 16)
                    setDCColor(this@SendGiftActivity, R.color.primaryText)
                }
            }
        }
        mDatabind.sendOrAskLayout.background = GradientDrawable().apply {
            setAroundRadius(this@SendGiftActivity, topLeft = 5, topRight = 5)
            setDCColor(this@SendGiftActivity, R.color.primary)
        }
        mDatabind.tvRecharge.setOnClickListener(::onRechargeClick)
        mDatabind.selectNumLl.setOnClickListener(::onSelectNumClick)
        val services = Services
        // Initial gold balance; later changes arrive through onWalletUpdate.
        mDatabind.tvRemainder.text = services.wallet.getMyWallet().gold.toString()
        // Uses the same over-1000 threshold as the timer listener in createObserver, so the mask
        // is already right before the first timer tick.
        mDatabind.askMaskTv.isVisible = services.gift.getCd() > 1000
    }

    private fun onRechargeClick(v: View) {
        RechargeGoldDialog.Builder().setInitiative(true).setReconfirmCancel(true).build(this)
            .show()
    }

    /**
     * The flag first takes the selector's current visibility. If the selector is gone, it is
     * shown, and showDialogView sets the flag to true. Otherwise hideAllDialogs closes it and
     * recomputes the flag.
     */
    private fun onSelectNumClick(v: View) {
        mViewModel.visibilityDialog.set(mDatabind.numSelectorView.isVisible)
        if (mDatabind.numSelectorView.isGone) {
            showDialogView(mDatabind.numSelectorView)
        } else {
            hideAllDialogs()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each tick above 1000 shows whole units, truncated, on the mask; for example 4500 becomes
        // "4s". At 1000 or below the mask is hidden, which lets askGift run again.
        Services.gift.addTimerListener {
            if (it > 1000) {
                mDatabind.askMaskTv.text = "${(it / 1000).toInt()}s"
                mDatabind.askMaskTv.isVisible = true
            } else {
                mDatabind.askMaskTv.isVisible = false
            }
        }
        // Paired with removeObserver in onDestroy; without that, the service would keep calling
        // into a destroyed activity.
        Services.wallet.addObserver(this)
        // A true value closes the panel; false or null leaves it open.
        getChatServiceViewModel().stopFloatingService.observe(this) {
            if (it == true) {
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the exit slides down to match the slide-up entry that
        // Builder sets.
        overridePendingTransition(
            R.anim.bottom_silent,
            R.anim.exit_bottom_menu
        )
    }

    override fun initData() {
        // Only a non-null, non-anchor account refreshes the wallet; other accounts keep whatever
        // balance the service already holds.
        if (Services.account.account.let { it == null || it.isAnchor() }) {
        } else {
            Services.wallet.refreshWallet()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These keys must match the ones Builder writes. A missing or wrong-typed extra makes the
        // cast throw, and the activity fails to start.
        val style = intent.getSerializableExtra("style") as GiftActivityStyle
        val scene = intent.getSerializableExtra("scene") as GiftScenes
        val receivers = intent.getSerializableExtra("receivers") as LongArray

        mDatabind.viewModel = mViewModel
        mViewModel.run {
            this.scene = scene
            this.receivers = receivers.toList()
        }

        // setupGiftPages must run before any click can reach the layout, since it sets proxyClick
        // on the binding.
        setupGiftPages(style)
        setupNumSelector()
        setupBottomPanel()
    }

    override fun layoutId() = R.layout.activity_send_gift

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations made in createObserver.
        Services.gift.removeTimerListener()
        Services.wallet.removeObserver(this)
    }

    override fun onWalletUpdate(wallet: WalletModel) {
        // Reads the balance from the service rather than from the wallet argument.
        mDatabind.tvRemainder.text = Services.wallet.getMyWallet().gold.toString()
    }

    override fun showDialogView(dialogView: View) {
        // The flag is set before the base class shows the view, so bindings see the overlay as
        // open straight away.
        mViewModel.visibilityDialog.set(true)
        super.showDialogView(dialogView)
    }

    override fun createViewModel() = SendGiftActivityViewModel()

    /**
     * Both overloads write the same three extras and play the same enter animation; they differ
     * only in whether a result is requested with requestCode.
     */
    class Builder {
        fun build(
            context: Activity,
            style: GiftActivityStyle,
            scene: GiftScenes,
            receivers: LongArray
        ) {
            val intent = Intent(context, SendGiftActivity::class.java)
            intent.putExtra("style", style)
            intent.putExtra("scene", scene)
            intent.putExtra("receivers", receivers)
            context.startActivity(intent)
            context.overridePendingTransition(
                R.anim.enter_bottom_menu,
                R.anim.bottom_silent
            )
        }

        fun build(
            context: Activity,
            style: GiftActivityStyle,
            scene: GiftScenes,
            receivers: LongArray,
            requestCode: Int
        ) {
            val intent = Intent(context, SendGiftActivity::class.java)
            intent.putExtra("style", style)
            intent.putExtra("scene", scene)
            intent.putExtra("receivers", receivers)
            context.startActivityForResult(intent, requestCode)
            context.overridePendingTransition(
                R.anim.enter_bottom_menu,
                R.anim.bottom_silent
            )
        }
    }

    /**
     * Bound to the layout as proxyClick in setupGiftPages, so these methods serve as the layout's
     * click handlers.
     */
    inner class SendGiftProxyClick {
        fun clickOnSale() {
            // Nothing happens when the tab is already selected; otherwise the tabs are switched
            // and the pager moves, which also fires onPageSelected.
            if (!mDatabind.tvGift.isSelected) {
                mDatabind.tvBag.isSelected = false
                mDatabind.tvGift.isSelected = true
                mDatabind.viewPage.currentItem = 0
            }
        }

        fun clickBag() {
            // The bag tab header is visible only in the non-anchor branch of setupBottomPanel, the
            // same case in which setupGiftPages adds page 1.
            if (!mDatabind.tvBag.isSelected) {
                mDatabind.tvBag.isSelected = true
                mDatabind.tvGift.isSelected = false
                mDatabind.viewPage.currentItem = 1
            }
        }

        fun dismiss() {
            finish()
        }

        fun sendGift() {
            mViewModel.sendGift()
        }

        fun askGift() {
            // clickNoRepeat suppresses rapid repeat taps, and the visible cooldown mask blocks the
            // request until the timer drops to 1000 or below.
            clickNoRepeat {
                if (mDatabind.askMaskTv.isVisible) {
                    return@clickNoRepeat
                }
                mViewModel.askGift()
            }
        }

        fun confirmOtherNum() {
            // Overlays close even on empty input. The typed text is posted as is, without being
            // parsed, and an empty field leaves selectedNum unchanged.
            hideAllDialogs()
            try {
                val num = mDatabind.editText.text.toString()
                if (num.isNotEmpty()) {
                    mViewModel.selectedNum.postValue(num)
                    hideDialog()
                }
            } catch (ignored: NumberFormatException) {
            }
        }

        fun hideDialog() {
            hideAllDialogs()
        }
    }
}
