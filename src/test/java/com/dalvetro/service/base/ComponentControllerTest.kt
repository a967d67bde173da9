/*
 * Tests that ComponentController creates a component from its class name, and that the component's
 * onCreate then registers it with ServiceController under its interface. Unregistering must take
 * that entry out again. GreetingComponent counts its creations in a companion counter, so the test
 * can see that a second register of the same name makes no new instance.
 */
package com.dalvetro.service.base

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

interface IGreeting {
    fun greet(): String
}

/** A component as the app's services are: created by class name, it hands itself to ServiceController. */
class GreetingComponent : IComponent, IGreeting {
    override fun onCreate() {
        created++
        ServiceController.addService(IGreeting::class.java, this)
    }

    override fun onStop() {
        ServiceController.removeService(IGreeting::class.java)
    }

    override fun greet() = "hello"

    companion object {
        /**
         * Shared by every test in the process, so the test resets it before registering.
         */
        var created = 0
    }
}

@RunWith(RobolectricTestRunner::class)
class ComponentControllerTest {
    /**
     * unregisterAll after each test keeps a registered component from reaching the next test
     * through the shared controllers.
     */
    @After
    fun tearDown() = ComponentController.unregisterAll()

    @Test
    fun registeredComponentIsHandedOutOnceAndRemovedOnUnregister() {
        GreetingComponent.created = 0
        ComponentController.registerComponent(GreetingComponent::class.java.name)
        // Registering the same name a second time must not create another instance, as the count
        // of 1 below shows.
        ComponentController.registerComponent(GreetingComponent::class.java.name)

        val service = ServiceController.getService(IGreeting::class.java)
        assertTrue(ServiceController.exist(IGreeting::class.java))
        assertSame(1, GreetingComponent.created)
        assertSame("hello", service!!.greet())

        // Unregistering must remove the service from ServiceController; the component's onStop is
        // where removeService is called.
        ComponentController.unregisterComponent(GreetingComponent::class.java.name)
        assertNull(ServiceController.getService(IGreeting::class.java))
    }

    @Test
    fun unknownClassNameRegistersNothing() {
        // A name whose class cannot be loaded, and an empty name, must register nothing and must
        // not throw.
        ComponentController.registerComponent("com.dalvetro.NoSuchComponent")
        ComponentController.registerComponent("")
        assertFalse(ServiceController.exist(IGreeting::class.java))
    }
}
