/*
 * Covers PIN pairing from the boot screen: a valid typed PIN reaching the player and being saved,
 * short and refused PINs, and a saved PIN that either skips the PIN screen or is cleared when
 * refused. It also covers retries while the server is unreachable and the no-WiFi screen. One test
 * uses a raw socket server to count how many checks a single PIN entry sends.
 */
package com.example.conecttatv

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PairingTest {
    private val backend = Backend(tvs(tv()))

    @After
    fun stop() = backend.close()

    @Test
    fun typedValidPinReachesPlayerAndIsSaved() {
        val activity = launch(backend.url)
        assertTrue(activity.binding.pinGroup.isShown)
        activity.type("123456")
        waitUntil { activity.binding.playerContainer.isShown }
        assertEquals("123456", activity.savedPin())
    }

    @Test
    fun shortOrRefusedPinShowsErrorUntilTyping() {
        val activity = launch(backend.url)
        // Five digits in six boxes fail locally, so the error shows right after the click without
        // any request.
        activity.type("12345")
        activity.binding.connectButton.performClick()
        assertTrue(activity.binding.pinErrorAlert.isShown)
        // 999999 matches no TV, so the server refuses it and the error comes back.
        activity.type("999999")
        waitUntil { activity.binding.pinErrorAlert.isShown }
        assertNull(activity.savedPin())
        // Editing any box clears the error state.
        activity.pinFields[0].setText("1")
        assertFalse(activity.binding.pinErrorAlert.isShown)
    }

    @Test
    fun secondCharInFullLastBoxSubmitsOnce() {
        ServerSocket(0).use { server ->
            var checks = 0
            // Reads request header lines up to the blank line before answering, so each accepted
            // connection counts as one check. Every answer is a 404, so the PIN is refused.
            thread { runCatching { while (true) server.accept().use {
                it.getInputStream().bufferedReader().lineSequence().takeWhile(String::isNotEmpty).count()
                checks++
                it.getOutputStream().write("HTTP/1.1 404 No\r\nContent-Length: 0\r\n\r\n".toByteArray())
            } } }
            val activity = launch("http://localhost:${server.localPort}/")
            // The last box is filled first and gets a second character after the other five; this
            // must still submit only once.
            activity.pinFields[5].setText("6")
            activity.type("12345")
            activity.pinFields[5].append("7")
            waitUntil { activity.binding.pinErrorAlert.isShown }
            // Gives any second request time to arrive before the count is checked.
            Thread.sleep(300)
            assertEquals(1, checks)
        }
    }

    @Test
    fun savedPinSkipsPinScreen() {
        // With a saved PIN, the PIN screen is never shown.
        val activity = launch(backend.url, "123456")
        assertFalse(activity.binding.pinGroup.isShown)
        waitUntil { activity.binding.playerContainer.isShown }
    }

    @Test
    fun refusedSavedPinIsClearedAndPinAsked() {
        // 000000 matches no TV, so the saved PIN is refused and removed.
        val activity = launch(backend.url, "000000")
        waitUntil { activity.binding.pinGroup.isShown }
        assertNull(activity.savedPin())
    }

    @Test
    fun unreachableBackendIsToldAndRetried() {
        // Takes a free port and closes it at once, so the first connection attempts are refused.
        val port = ServerSocket(0).use { it.localPort }
        val activity = launch("http://localhost:$port/", "123456")
        waitUntil { activity.binding.statusMessageText.text.isNotEmpty() }
        // Once a backend listens on that port, the next retry after RETRY_MS pairs.
        Backend(tvs(tv()), port).use {
            idle(MainActivity.RETRY_MS)
            waitUntil { activity.binding.playerContainer.isShown }
        }
    }

    @Test
    fun noNetworkShowsNoWifiUntilBack() {
        // No network at launch shows the no-WiFi group. After it returns, the retry at RETRY_MS
        // reaches the PIN screen, since no PIN is saved.
        val network = setNetwork(null)
        val activity = launch(backend.url)
        assertTrue(activity.binding.noWifiGroup.isShown)
        setNetwork(network)
        idle(MainActivity.RETRY_MS)
        assertTrue(activity.binding.pinGroup.isShown)
    }
}
