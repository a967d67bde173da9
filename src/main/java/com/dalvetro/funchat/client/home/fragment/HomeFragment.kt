/*
 * Drives the home screen: it builds tabbed child pages from the view model's page cache, swaps
 * between the content and an offline panel, and shows a match entrance with an animated avatar
 * strip. When navigation data arrives, the pages are rebuilt before the tabs are attached. The
 * wallet and account services push the gold balance, the do-not-disturb state and account changes
 * through the observer callbacks; a change of role reloads the navigation list. Service observers
 * are registered in createObserver and removed in onDestroy, while view-bound resources are
 * released in onDestroyView. For anchors, network strength is polled while the fragment is resumed
 * and stopped on pause.
 */
package com.dalvetro.funchat.client.home.fragment

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dc.pb.proto.PbUser
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvetro.Env
import com.dalvetro.foundation.account.WakeUpChecker
import com.dalvetro.foundation.dialog.DCDialogListener
import com.dalvetro.foundation.dialog.OkCancelDialog
import com.dalvetro.foundation.dialog.vip.SubscribeVIPDialog
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.foundation.utils.OrderSourceHelper
import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.dalvetro.foundation.utils.firebase_analytics.GoldSource
import com.dalvetro.funchat.R
import com.dalvetro.funchat.base.service.base.account.interfaces.IAccountObserver
import com.dalvetro.funchat.base.service.base.account.models.AccountInfo
import com.dalvetro.funchat.base.service.base.wallet.interf.IWalletObserver
import com.dalvetro.funchat.base.service.base.wallet.models.WalletModel
import com.dalvetro.funchat.base.service.chat.models.MatchButtonInfo
import com.dalvetro.funchat.base.service_center.Services
import com.dalvetro.funchat.client.home.adapter.HomeViewPageAdapter
import com.dalvetro.funchat.client.home.page_cache.HomePageCacheModel
import com.dalvetro.funchat.client.home.view_model.HomeViewModel
import com.dalvetro.funchat.client.match.activity.MatchActivity
import com.dalvetro.funchat.client.match.helper.MatchHelper
import com.dalvetro.funchat.data.network.NetStrength
import com.dalvetro.funchat.data.network.NetworkUtils
import com.dalvetro.funchat.databinding.FragmentHomeBinding
import com.dalvetro.funchat.mission.ui.DailyMissionDialog
import com.dalvetro.funchat.utils.DialogFragmentHelper
import com.dalvetro.funchat.utils.extension.view.clickNoRepeat
import com.dalvetro.funchat.utils.helper.AppResHelper
import com.dalvetro.uikit.callback.NoInternetRefreshOnClick
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registered with the wallet and account services in createObserver, so the service callbacks
 * below run until onDestroy removes it.
 */
class HomeFragment : BaseVmDbFragment<HomeViewModel, FragmentHomeBinding>(),
	IAccountObserver,
	IWalletObserver {

	/**
	 * Last strength reported by the poller. It is null until the first report, so that report
	 * always sets the icon, and later equal reports are skipped.
	 */
	private var netStrength: NetStrength? = null

	/**
	 * Assigned in initView; attachTabs, refreshPages and createTab read it, so they must not run
	 * before initView.
	 */
	private lateinit var pageCache: HomePageCacheModel
	private var adapter: HomeViewPageAdapter? = null
	private var tabLayoutMediator: TabLayoutMediator? = null

	/**
	 * Set to true when a do-not-disturb change is sent, and back to false when the resulting
	 * deploy update arrives.
	 */
	private var dndUpdating = false
	/**
	 * Mirrors restSwitch == 1 from the latest deploy update; it stays false until the first update
	 * arrives.
	 */
	private var dndEnabled = false

	/**
	 * Holds the bitmaps injected into the SVGA under keys "picture1", "picture2" and so on. A new
	 * one is created for each parse and cleared in releaseAvatarSvga.
	 */
	private var avatarPictures: SVGADynamicEntity? = null
	private var avatarDrawable: SVGADrawable? = null

	//主播和用户界面显示是不一样的；切换判断标识
	private val isAnchor = Services.account.account?.isAnchor() ?: false

	override fun layoutId(): Int = R.layout.fragment_home

	override fun initView(savedInstanceState: Bundle?) {
		// Without a lifecycle owner, data binding would not observe LiveData used by the layout.
		mDatabind.lifecycleOwner = this
		mDatabind.viewModel = mViewModel
		mDatabind.proxyClick = HomeProxyClick()
		pageCache = mViewModel.pageCache
		setStatusBarTopPadding(mDatabind.viewTop)
	}

	override fun lazyLoadData() {
	}

	override fun createViewModel(): HomeViewModel = HomeViewModel()

	override fun createObserver() {
		Services.wallet.addObserver(this)
		Services.account.addObserver(this)
		// Each navigation result hides the offline panel and rebuilds the pages before the tabs;
		// TabLayoutMediator.attach requires the ViewPager2 adapter that refreshPages sets on the
		// first call.
		mViewModel.navigateLiveData.observe(this) {
			mDatabind.homeData.visibility = View.VISIBLE
			mViewModel.showNoInternet.set(false)
			mDatabind.homeNoInternet.llNoInternet.visibility = View.GONE
			refreshPages()
			attachTabs()
		}

		// Only the offline case is handled here; the content reappears only when the next
		// navigation result arrives.
		mViewModel.hasInternetLiveData.observe(this) { hasInternet ->
			if (!hasInternet) {
				mDatabind.homeData.visibility = View.GONE
				mDatabind.homeNoInternet.llNoInternet.visibility = View.VISIBLE
			}
		}

		// Anchor status is read from Env here, while the isAnchor field reads it from the current
		// account.
		if (Env.isAnchor) {
			Services.dailyMission.missionNotReceiveCountLD.observe(this) {
				// 配置主播端到UI上的未领取任务数
				mViewModel.dailyMissionUnReceive.set(it)
			}
		}

		// Bound to the view lifecycle, so the match button updates stop when the view is
		// destroyed, even though the fragment lives on.
		eventViewModel.matchButtonLiveData.observe(viewLifecycleOwner, object : Observer<MatchButtonInfo> {
			override fun onChanged(value: MatchButtonInfo) {
				onMatchButtonInfo(value)
			}
		})

		mViewModel.dndModeLiveData.observe(this) {
			showDndDialog()
		}

		// The match screen opens only if checkMatchConditions invokes the callback; the analytics
		// and gold source are set before MatchActivity starts.
		mViewModel.matchLiveData.observe(this) {
			MatchHelper.checkMatchConditions {
				FirebaseAnalysisHelper.pageEventStart("Match", "/main/home", System.currentTimeMillis())
				OrderSourceHelper.goldSource = GoldSource.MATCH
				FirebaseAnalysisHelper.sendEvent("click_the_match_button")
				MatchActivity.start(requireContext())
			}

		}

		mViewModel.rechargeLiveData.observe(this) {
			if (it) {
				// Only a true value acts, and clickNoRepeat suppresses repeated triggers in quick
				// succession.
				clickNoRepeat { Services.wallet.showRechargeDialog(null, true, false, null, null, true) }
			}
		}

		mViewModel.subscribeVIPLiveData.observe(this) {
			if (it) {
				clickNoRepeat {
					SubscribeVIPDialog.Builder().build(mActivity).show()
				}
			}
		}
	}

	/**
	 * The match entrance stays hidden in the isYoungGayFlow case. Non-anchors refresh the wallet,
	 * and the balance comes back through onWalletUpdate.
	 */
	override fun initData() {
		if (!WakeUpChecker.isYoungGayFlow.value) {
			mDatabind.matchRootCl.visibility = View.VISIBLE
		}
		if (!isAnchor) {
			Services.wallet.refreshWallet()
		}
	}

	override fun onUserDeployUpdate(deploy: PbUser.PbUserDeploy) {
		dndUpdating = false
		dndEnabled = deploy.restSwitch == 1
	}

	override fun onCurrentAccountDeleted() {
		mViewModel.attachedAccount = null
	}

	/**
	 * The navigation list is reloaded only when didChangeRole reports a role change; the result
	 * returns through navigateLiveData, which rebuilds the pages and tabs.
	 */
	override fun onCurrentAccountUpdate(account: AccountInfo) {
		if (mViewModel.didChangeRole(account)) {
			mViewModel.attachedAccount = account
			mViewModel.getNavigationList()
		}
	}

	/**
	 * Each URL loads asynchronously through Coil. On success, its bitmap goes into whichever
	 * avatarPictures exists at callback time, keyed by its position: index 0 becomes "picture1",
	 * and a list of 10 fills "picture1" to "picture10". Failed loads leave their slot unset, and a
	 * non-bitmap result would fail the cast.
	 */
	private fun loadAvatars(list: List<String>) {
		list.forEachIndexed { index, item ->
			val target = object : Target {
				override fun onStart(placeholder: Drawable?) {}
				override fun onSuccess(result: Drawable) {
					avatarPictures?.setDynamicImage((result as BitmapDrawable).bitmap, "picture${index + 1}")
				}

				override fun onError(error: Drawable?) {}
			}
			var request = ImageRequest.Builder(requireContext())
				.data(item)
				.target(target)
				.build()
			Coil.imageLoader(requireContext()).enqueue(request)
		}
	}

	override fun onWalletUpdate(wallet: WalletModel) {
		mDatabind.tvRecharge.text = "${wallet.gold}"
	}

	override fun onResume() {
		super.onResume()
		if (isAnchor) startNetStrengthCheck()
	}


	/**
	 * The poller is started from the IO dispatcher within a scope that only runs while resumed,
	 * and onPause stops it. The icon changes only when the strength differs: BEST and MEDIUM have
	 * their own icons, and any other value shows the poor icon.
	 */
	private fun startNetStrengthCheck() {
		lifecycleScope.launchWhenResumed {
			withContext(Dispatchers.IO) {
				NetworkUtils.startNetStrengthCheck { netStrength ->
					if (netStrength != this@HomeFragment.netStrength) {
						this@HomeFragment.netStrength = netStrength
						mDatabind.homeNetworkIv.setImageResource(
							when (netStrength) {
								NetStrength.BEST -> R.drawable.ic_network_best
								NetStrength.MEDIUM -> R.drawable.ic_network_medium
								else -> R.drawable.ic_network_poor
							}
						)
					}

				}
			}
		}
	}

	override fun onPause() {
		super.onPause()
		NetworkUtils.stopNetStrengthCheck()
		NetworkUtils.removeNetStrengthCallback()
	}

	/**
	 * If do-not-disturb is already on, it is switched off at once without confirmation; switching
	 * it on first asks the user through a dialog. Both paths send !dndEnabled and mark
	 * dndUpdating.
	 */
	private fun showDndDialog() {
		if (dndEnabled) {
			dndUpdating = true
			Services.account.updateAccountDeploy(null, null, null, null, null, null, !dndEnabled)
			return
		}
		// Without an attached activity there is nothing to host the dialog, so the request is
		// dropped.
		val topActivity = this.activity ?: return
		val resHelper = AppResHelper
		val dialog = OkCancelDialog.Builder(topActivity)
			.title(resHelper.getStr(R.string.friendly_reminder))
			.message(resHelper.getStr(R.string.prompt_turn_on_do_not_disturb_mode))
			.activeText(resHelper.getStr(R.string.confirm))
			.cancelText(resHelper.getStr(R.string.cancel))
			.dialogListener(object : DCDialogListener {
				override fun positive() {
					dndUpdating = true
					Services.account.updateAccountDeploy(null, null, null, null, null, null, !dndEnabled)
				}

				override fun negative() {}
			}).build()
		dialog.show(topActivity)
	}

	/**
	 * The free flag is published through eventViewModel and toggles the free label. The members
	 * are repeated until there are at least 10: for example, 3 members grow to 6, 9 and then 12
	 * entries. The isNotEmpty check keeps the loop from running forever on an empty list, and with
	 * no members the animation is not played.
	 */
	private fun onMatchButtonInfo(info: MatchButtonInfo) {
		eventViewModel.matchEntranceEvent.value = info.free
		mDatabind.matchFreeTv.visibility = if (info.free) View.VISIBLE else View.GONE
		mDatabind.matchOnlineNumTv.text = getString(R.string.number_of_people_online, info.poolSize)

		if (info.members.isNotEmpty()) {
			val list = mutableListOf<String>()
			list.addAll(info.members)

			// 头像不足10个时重复填充
			while (list.size < 10) {
				list.addAll(info.members)
			}

			playAvatarSvga(list)
		}
	}

	/**
	 * Once the activity state is saved, the tabs are left untouched. Otherwise the old tabs are
	 * removed and any previous mediator is detached before a new one is attached, so only one
	 * mediator drives the TabLayout.
	 */
	private fun attachTabs() {
		if (activity?.supportFragmentManager?.isStateSaved == true) {
			return
		}
		if (pageCache.tabs.isEmpty()) {
			mDatabind.homeTabLayout.visibility = View.INVISIBLE
		} else {
			if (mDatabind.homeTabLayout.tabCount > 0) {
				mDatabind.homeTabLayout.removeAllTabs()
			}
			tabLayoutMediator?.detach()
			tabLayoutMediator = TabLayoutMediator(
				mDatabind.homeTabLayout,
				mDatabind.homeViewPage
			) { tab: TabLayout.Tab, position: Int ->
				createTab(tab, position)
			}
			tabLayoutMediator?.attach()

			mDatabind.homeTabLayout.addOnTabSelectedListener(tabSelectedListener)
		}
	}

	private fun createTab(tab: TabLayout.Tab, position: Int) {
		pageCache.createTab(activity, tab, position)
	}

	/**
	 * 导航页有可能切换了，所以需要重新刷新页面
	 */
	private val fragments = mutableListOf<Fragment>()

	/**
	 * The adapter holds this same list, so the list is cleared and refilled in place with matching
	 * remove and insert notifications. On the first call the adapter is still null, those
	 * notifications are skipped, and the adapter is then created and set.
	 */
	private fun refreshPages() {
		if (fragments.isNotEmpty()) {
			val count = fragments.size
			fragments.clear()
			adapter?.notifyItemRangeRemoved(0, count)
		}
		fragments.addAll(pageCache.fragments)
		adapter?.notifyItemRangeInserted(0, fragments.size)
		if (adapter == null) {
			activity?.let { activity: FragmentActivity ->
				adapter = HomeViewPageAdapter(
					childFragmentManager,
					activity.lifecycle,
					fragments
				)
			}
			mDatabind.homeViewPage.offscreenPageLimit = 1
			// 关闭ViewPager2内部RecyclerView的越界滚动效果
			val child = mDatabind.homeViewPage.getChildAt(0)
			if (child != null && child is RecyclerView) {
				child.overScrollMode = View.OVER_SCROLL_NEVER
			}
			mDatabind.homeViewPage.adapter = adapter
		}
	}

	/**
	 * Forwards the selected and unselected state to pageCache, which restyles the tab views; a
	 * reselection does nothing.
	 */
	private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
		override fun onTabSelected(tab: TabLayout.Tab) {
			pageCache.updateTab(tab, true)
		}

		override fun onTabUnselected(tab: TabLayout.Tab) {
			pageCache.updateTab(tab, false)
		}

		override fun onTabReselected(tab: TabLayout.Tab?) = Unit
	}

	/**
	 * Pairs with the addObserver calls in createObserver, so the services stop calling back into a
	 * destroyed fragment.
	 */
	override fun onDestroy() {
		Services.wallet.removeObserver(this)
		Services.account.removeObserver(this)
		NetworkUtils.removeSignalStrength()

		super.onDestroy()
	}

	/**
	 * 加载并播放头像SVGA动画
	 */
	private fun playAvatarSvga(list: List<String>) {
		// The asset parses asynchronously. On completion, a fresh dynamic entity is created, the
		// avatar loads are started, and the drawable is set and animated at once. Bitmaps fill
		// their slots as they arrive, and any exception in this step is ignored.
		try {
			SVGAParser(requireContext()).decodeFromAssets(
				"three_avatar.svga",
				object : SVGAParser.ParseCompletion {
					override fun onComplete(videoItem: SVGAVideoEntity) {
						avatarPictures = SVGADynamicEntity()
						try {
							loadAvatars(list)
							avatarDrawable = SVGADrawable(videoItem, avatarPictures!!)
							mDatabind.matchAvatarSvga.setImageDrawable(avatarDrawable!!)
							mDatabind.matchAvatarSvga.startAnimation()
						} catch (e: java.lang.Exception) {
							// 加载有可能失败，忽略
						}
					}

					override fun onError() {}
				}
			)
		} catch (e: MalformedURLException) {
			e.printStackTrace()
		}
	}

	/**
	 * Clears the drawable and the injected images, then drops both references, so late Coil
	 * callbacks find null and do nothing.
	 */
	private fun releaseAvatarSvga() {
		avatarDrawable?.clear()
		avatarPictures?.clearDynamicObjects()
		avatarDrawable = null
		avatarPictures = null
	}

	/**
	 * The listener and the SVGA resources belong to this view, so they are released before the
	 * view is torn down.
	 */
	override fun onDestroyView() {
		mDatabind.homeTabLayout.removeOnTabSelectedListener(tabSelectedListener)
		releaseAvatarSvga()
		super.onDestroyView()
	}

	inner class HomeProxyClick : NoInternetRefreshOnClick {
		/**
		 * Retries from the offline panel by reloading the navigation list, which drives the same
		 * navigateLiveData path.
		 */
		override fun onClick() {
			mViewModel.getNavigationList()
		}

		fun onClickShowMission() {
			//## 弹出任务列表
			DialogFragmentHelper.showDialogFragment(childFragmentManager, DailyMissionDialog.newInstance())
		}

	}
}
