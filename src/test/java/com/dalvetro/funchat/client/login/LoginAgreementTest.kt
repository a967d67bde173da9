/*
 * Checks that the login page's agreement tick follows its bound observable and that a tap on the
 * box writes back to it. Unticking must also be stored in the app's preferences and show the hint.
 * The binding is fetched from the content view's first child, so the test can set and read the
 * observable directly.
 */
package com.dalvetro.funchat.client.login

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalvetro.funchat.AppHarness
import com.dalvetro.funchat.databinding.ActivityLoginBinding
import com.dalvetro.funchat.utils.DCSPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class LoginAgreementTest {
    private lateinit var server: BackendServer

    @After
    fun stop() = server.stop()

    @Test
    fun agreementTickIsBoundBothWaysAndRemembered() {
        server = AppHarness.startBackend()
        val login = AppHarness.openLogin()
        val root = login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityLoginBinding>(root)!!
        val box = binding.agreementLayout.agreementCb
        assertFalse(box.isChecked)

        // Set on the model side; executePendingBindings pushes it to the checkbox at once instead
        // of on the next frame.
        binding.click!!.checked.set(true)
        binding.executePendingBindings()
        assertTrue(box.isChecked)

        box.performClick()
        binding.executePendingBindings()
        assertFalse(binding.click!!.checked.get()!!)
        // The default passed is true, so reading false shows that the tap really stored false.
        assertFalse(DCSPUtils.getBoolean("LOGIN_HAS_AGR", true))
        assertEquals(View.VISIBLE, binding.agreementLayout.hintTv.visibility)
    }
}
