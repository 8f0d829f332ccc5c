/*
 * Checks the launch sequence: the splash with the build version comes first, and after SPLASH_MS
 * it gives way to the boot container.
 */
package com.example.conecttatv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun showsSplashWithVersionThenBootScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.binding.splashContainer.isShown)
        assertEquals("v3.22", activity.binding.splashVersionText.text.toString())
        // Advances the main looper past the splash delay.
        idle(MainActivity.SPLASH_MS)
        assertFalse(activity.binding.splashContainer.isShown)
        assertTrue(activity.binding.bootContainer.isShown)
    }
}
