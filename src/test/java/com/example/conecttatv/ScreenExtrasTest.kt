/*
 * Checks the screen parts around the content: the news bar and its headlines, the weather panel
 * and forecast rows, and the missing icon for an unknown weather name. It also checks the clock in
 * Spanish and lock task mode depending on device ownership. play() launches with a saved PIN and
 * waits for the weather text, so the first refresh has landed before any assertion.
 */
package com.example.conecttatv

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.widget.ImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ScreenExtrasTest {
    private val backend = Backend(tvs(tv()))

    @After
    fun stop() = backend.close()

    private fun play() = launch(backend.url, "123456").also { a -> waitUntil { a.binding.weatherTempText.text.isNotEmpty() } }

    /**
     * Drawables from the same resource share a constant state, which is how an icon is matched to
     * a resource id.
     */
    private fun ImageView.shows(res: Int) = drawable.constantState == context.getDrawable(res)!!.constantState

    @Test
    fun newsBarShowsHeadlinesAndIgnoresRefusal() {
        val activity = play()
        // The fixture headlines Uno and Dos, joined with the bar's separator.
        waitUntil { activity.binding.newsText.text.toString() == "Uno   •   Dos" }
        assertTrue(activity.binding.newsBar.isShown)
        // With no TVs the news request fails, and the bar must keep the old headlines.
        backend.write(tvs())
        activity.refreshNewsFeed()
        // Lets the request thread finish and its result run before checking.
        Thread.sleep(300)
        idle(0)
        assertEquals("Uno   •   Dos", activity.binding.newsText.text.toString())
    }

    @Test
    fun newsOffHidesBarButStoresHeadlines() {
        backend.write(tvs(tv(news = false)))
        val activity = play()
        assertFalse(activity.binding.newsBar.isShown)
        // Headlines are stored even when the bar is off, while the hidden text stays empty.
        activity.applyNewsHeadlines(listOf("Otra"))
        assertEquals(listOf("Otra"), activity.newsItems)
        assertEquals("", activity.binding.newsText.text.toString())
    }

    @Test
    fun weatherAndForecastShown() = with(play().binding) {
        assertEquals("24°", weatherTempText.text.toString())
        assertEquals("Soleado", weatherDescText.text.toString())
        assertTrue(weatherIcon.shows(R.drawable.ic_weather_sun))
        assertEquals("Mié", forecastDay3.text.toString())
        assertTrue(forecastIcon1.shows(R.drawable.ic_weather_cloud_sun) && forecastIcon2.shows(R.drawable.ic_weather_cloud_rain))
        assertEquals("22°", forecastMax2.text.toString())
        assertEquals("17°", forecastMin3.text.toString())
    }

    @Test
    fun unknownWeatherIconShowsNone() {
        // nieve maps to no resource, so the weather icon has no drawable.
        backend.write(tvs(tv(icon = "nieve")))
        assertNull(play().binding.weatherIcon.drawable)
    }

    @Test
    fun clockShowsTimeAndSpanishDate() {
        val activity = play()
        val now = Date()
        // The activity formats with a Spanish locale. Hours and minutes match in any locale, and
        // the date must contain the Spanish month name.
        assertEquals(SimpleDateFormat("HH:mm").format(now), activity.binding.clockText.text.toString())
        assertTrue(activity.binding.clockDateText.text.contains(SimpleDateFormat("MMMM", Locale("es")).format(now)))
    }

    @Test
    fun deviceOwnerLocksTaskOthersDoNot() {
        // Without a device owner no lock task starts; once the admin receiver is made owner, a new
        // activity starts one.
        assertFalse(shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()).isLockTask)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(DevicePolicyManager::class.java))
            .setDeviceOwner(ComponentName(app, ConecttaDeviceAdminReceiver::class.java))
        assertTrue(shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get()).isLockTask)
    }
}
