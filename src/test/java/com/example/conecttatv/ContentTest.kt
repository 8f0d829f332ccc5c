/*
 * Checks content handling end to end against the backend process. It covers downloading media and
 * cycling through items, leaving the manifest alone when content is unchanged, and keeping the old
 * list when a download fails. It also covers dropping a revoked PIN and continuing playback
 * offline until sync resumes. Each test rewrites the backend's tvs.json, then drives the main
 * looper and background threads with idle, sleeps and waitUntil.
 */
package com.example.conecttatv

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContentTest {
    /**
     * Default TV with three items: a 5 s image, a video and an 8 s web page.
     */
    private val backend = Backend(tvs(tv(items = "$IMAGE_A,$VIDEO,$WEB")))
    private lateinit var activity: MainActivity

    @After
    fun stop() = backend.close()

    private fun file(name: String) = File(File(activity.filesDir, "content"), name)

    private fun manifestId() = runCatching { JSONObject(file("manifest.json").readText()).getInt("id") }.getOrNull()

    /**
     * Launches with the saved PIN and waits until the first item, the image, is on screen.
     */
    private fun play() {
        activity = launch(backend.url, "123456")
        waitUntil { activity.binding.contentImageView.isShown }
    }

    /** Next periodic sync, given time to finish. */
    private fun nextSync() {
        // Running the looper through REFRESH_MS fires the periodic refresh; the sleep lets its
        // thread finish and idle(0) runs the posted result.
        idle(MainActivity.REFRESH_MS)
        Thread.sleep(500)
        idle(0)
    }

    @Test
    fun downloadsAndPlaysEachItemInTurn() {
        play()
        assertEquals("media a.png", file("a.png").readText())
        assertEquals(1, manifestId())
        // The image's duracion is 5, so 5000 ms moves on to the video.
        idle(5000)
        val video = activity.binding.contentVideoView
        assertTrue(video.isShown && !activity.binding.contentImageView.isShown)
        assertEquals(file("clip.mp4").path, shadowOf(video).videoPath)
        // Calls the completion listener directly to end the video.
        shadowOf(video).onCompletionListener.onCompletion(null)
        idle(0)
        assertTrue(activity.binding.contentWebView.isShown && !video.isShown)
        assertEquals("http://localhost/aviso.html", activity.binding.contentWebView.url)
        // The web item's duracion is 8, so 8000 ms wraps back to the image.
        idle(8000)
        assertTrue(activity.binding.contentImageView.isShown)
    }

    @Test
    fun unchangedKeepsManifestAndChangesPlayWithoutRestart() {
        play()
        // The trailing space marks the file; it only survives if an unchanged sync leaves the
        // manifest untouched.
        file("manifest.json").appendText(" ")
        nextSync()
        assertTrue(file("manifest.json").readText().endsWith(" "))
        // A new id with no items should empty the playlist and show the empty-content screen.
        backend.write(tvs(tv(contentId = 2, items = "")))
        nextSync()
        waitUntil { activity.binding.emptyContentGroup.isShown }
        backend.write(tvs(tv(contentId = 3, items = WEB)))
        nextSync()
        waitUntil { activity.binding.contentWebView.isShown }
    }

    @Test
    fun failedDownloadKeepsOldList() {
        backend.write(tvs(tv(items = IMAGE_A)))
        play()
        // none.png is not among the files Backend creates, so its download fails.
        backend.write(tvs(tv(contentId = 2, items = """$WEB,{"tipo":"imagen","file":"none.png"}""")))
        nextSync()
        waitUntil { manifestId() == 2 }
        // Even after the manifest id reaches 2, the old image must still be on screen and the web
        // item must not be shown.
        Thread.sleep(300)
        idle(0)
        assertTrue(activity.binding.contentImageView.isShown && !activity.binding.contentWebView.isShown)
    }

    @Test
    fun revokedPinReturnsToPinScreen() {
        play()
        // With no TVs left, the content request is refused.
        backend.write(tvs())
        nextSync()
        waitUntil { activity.binding.pinGroup.isShown }
        assertNull(activity.savedPin())
    }

    @Test
    fun offlinePlaybackGoesOnAndSyncResumes() {
        play()
        val network = setNetwork(null)
        // One clock tick is enough to notice the lost network.
        idle(1000)
        assertTrue(activity.binding.offlineIndicator.isShown)
        // Playback goes on offline: the image hands over to the video after 5 s.
        idle(5000)
        assertTrue(activity.binding.contentVideoView.isShown)
        backend.write(tvs(tv(contentId = 2, items = WEB)))
        nextSync()
        // Offline refreshes fetch nothing, so the manifest stays at id 1.
        assertEquals(1, manifestId())
        setNetwork(network)
        // The first tick back online triggers an immediate refresh that brings in id 2.
        idle(1000)
        assertFalse(activity.binding.offlineIndicator.isShown)
        waitUntil { manifestId() == 2 }
    }
}
