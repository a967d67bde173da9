/*
 * Hosts the Flutter moment page in a FlutterBoost container on a cached engine, and logs an
 * analytics event each time the page resumes.
 */
package com.dalvetro.funchat.client.moment.anchor

import com.dalvetro.foundation.utils.firebase_analytics.FirebaseAnalysisHelper
import com.idlefish.flutterboost.containers.FlutterBoostFragment

class AnchorMomentFragment : FlutterBoostFragment() {

    fun buildFlutterView(): AnchorMomentFragment {
        // Builds and returns a new fragment; the instance this is called on serves only as a
        // factory.
        return FlutterBoostFragment.CachedEngineFragmentBuilder(AnchorMomentFragment::class.java)
            .url(AnchorMomentConstant.FLUTTER_MOMENT_PAGE)
            .urlParams(
                hashMapOf(
                    "com.dalvetro.funchat.finalized_route" to true
                )
            ).build<AnchorMomentFragment>()
    }

    /**
     * Left empty, so the container's default system UI overlay update does not run.
     */
    override fun onUpdateSystemUiOverlays() {
    }

    override fun onFinishContainer() {
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalysisHelper.sendEvent("Enter_story_page")
    }
}
