/*
 * Inflates the shop-info widget binding into a fresh FrameLayout under Robolectric, then checks
 * that the binding attaches its views to that parent and finds them by the generated resource ids.
 */
package com.belvomex.hotlights.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.belvomex.hotlights.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetShopInfoBindingTest {
    @Test
    fun inflatesPackagedLayoutAndBindsItsViewsByRJavaIds() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val binding = WidgetShopInfoBinding.inflate(LayoutInflater.from(context), parent)

        // The root is the parent itself and the parent has three direct children, so the layout's
        // top-level views go straight into the parent with no wrapper.
        assertSame(parent, binding.root)
        assertEquals(3, parent.childCount)
        assertEquals(R.id.widgetShopInfoNameText, binding.widgetShopInfoNameText.id)
        assertEquals("com.belvomex.hotlights:id/widgetShopInfoAddressText",
            context.resources.getResourceName(binding.widgetShopInfoAddressText.id))
    }
}
