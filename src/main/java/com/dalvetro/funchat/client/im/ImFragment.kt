/*
 * Hosts the "/im" Flutter page in a FlutterBoost fragment on the cached engine. buildFlutterView
 * builds a new instance with the finalized_route flag set, rather than configuring this one. The
 * container-finish and system-UI overlay callbacks are overridden to do nothing.
 */
package com.dalvetro.funchat.client.im

import com.idlefish.flutterboost.containers.FlutterBoostFragment

class ImFragment : FlutterBoostFragment() {
    fun buildFlutterView(): ImFragment {
        return FlutterBoostFragment.CachedEngineFragmentBuilder(ImFragment::class.java)
            .url("/im")
            .urlParams(
                mapOf(
                    "com.dalvetro.funchat.finalized_route" to true
                )
            ).build() as ImFragment
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onFinishContainer() {
    }

    override fun onUpdateSystemUiOverlays() {
    }
}
