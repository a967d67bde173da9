/*
 * Checks that app resources work under Robolectric: a layout inflates in an activity and carries
 * its data-binding tag, its TextView is found by id, and the activity's title equals app_name.
 */
package com.dalvetro.funchat

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {
    @Test
    fun layoutFromResInflatesInAnActivity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.item_country, null)
        activity.setContentView(root)

        // Data binding tags the root of a binding layout as "layout/<name>_0".
        assertEquals("layout/item_country_0", root.tag)
        assertTrue(activity.findViewById<android.view.View>(R.id.tv_name) is TextView)
        assertEquals(activity.getString(R.string.app_name), activity.title)
    }
}
