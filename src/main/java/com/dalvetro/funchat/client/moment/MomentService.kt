/*
 * Registers itself with ServiceController as the IMomentService implementation while the component
 * runs, and supplies the moment page fragment to callers of that service.
 */
package com.dalvetro.funchat.client.moment

import androidx.fragment.app.Fragment
import com.dalvetro.Env
import com.dalvetro.funchat.base.service.moment.IMomentService
import com.dalvetro.funchat.client.moment.anchor.AnchorMomentFragment
import com.dalvetro.funchat.client.moment.woohu.MomentFragment
import com.dalvetro.service.base.IComponent
import com.dalvetro.service.base.ServiceController

class MomentService : IComponent, IMomentService {

    override fun onCreate() {
        ServiceController.addService(
            IMomentService::class.java,
            this
        )
    }

    override fun onStop() {
        ServiceController.removeService(IMomentService::class.java)
    }

    override fun getMomentFragment(isSquare: Boolean?): Fragment {
        // Anchors get the Flutter-hosted AnchorMomentFragment; every other user gets the native
        // MomentFragment.
        return if (Env.isAnchor) {
            AnchorMomentFragment().buildFlutterView()
        } else {
            MomentFragment.newInstance(true)
        }
    }
}
