/*
 * Hosts the Flutter Me page in a FlutterBoost fragment on a cached engine, passing the
 * finalized-route flag as a URL parameter. The base class's handling of system UI overlays and of
 * finishing the container is turned off.
 */
package com.dalvetro.funchat.client.me

import com.idlefish.flutterboost.containers.FlutterBoostFragment

/**
 * @Des: 我的Fragment
 */
class MeFragment : FlutterBoostFragment() {

    fun buildFlutterView() =
        FlutterBoostFragment.CachedEngineFragmentBuilder(MeFragment::class.java)
            .url(MeConstant.FLUTTER_ME_PAGE)
            .urlParams(mapOf(MeConstant.FLUTTER_FINALIZED_ROUTE to true))
            .build() as MeFragment

    override fun onUpdateSystemUiOverlays() {
        // 不执行父类的默认处理
    }

    override fun onFinishContainer() {
        // 不执行父类的默认处理
    }

    override fun onResume() {
        super.onResume()

    }
}
