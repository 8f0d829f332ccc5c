/*
 * Helpers shared by the tests. Backend runs the backend script as a separate process over a
 * temporary data folder, and tv() and tvs() build its tvs.json. launch, idle, waitUntil, type,
 * savedPin and setNetwork drive MainActivity under Robolectric. Background threads post their
 * results to the main looper, so nothing they return runs until a test idles it.
 */
package com.example.conecttatv

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** stubs/backend.py over a data folder that the test writes; port 0 takes a free one. */
class Backend(tvsJson: String, port: Int = 0) : AutoCloseable {
    val dir: File = Files.createTempDirectory("tvdata").toFile()
    private val process: Process
    val url: String

    init {
        write(tvsJson)
        // Media files hold only the text "media <name>", which tests compare after a download.
        listOf("a.png", "b.png", "clip.mp4").forEach { File(dir, it).writeText("media $it") }
        process = ProcessBuilder("python3", "stubs/backend.py", dir.path, "$port").start()
        // The script prints its port as the first stdout line; with port 0 it is a free one.
        url = "http://localhost:" + process.inputStream.bufferedReader().readLine() + "/"
    }

    fun write(tvsJson: String) = File(dir, "tvs.json").writeText(tvsJson)

    override fun close() = process.destroy()
}

/**
 * Playlist item fixtures; the duracion values set how many seconds each stays on screen.
 */
const val IMAGE_A = """{"tipo":"imagen","file":"a.png","duracion":5}"""
const val IMAGE_B = """{"tipo":"imagen","file":"b.png","duracion":5}"""
const val VIDEO = """{"tipo":"video","file":"clip.mp4"}"""
const val WEB = """{"tipo":"web","url":"http://localhost/aviso.html","duracion":8}"""

fun tvs(vararg tv: String) = """{"tvs":[${tv.joinToString(",")}]}"""

/**
 * One TV entry: a new contentId is what makes content count as changed, and news=false hides the
 * news bar.
 */
fun tv(pin: String = "123456", contentId: Int = 1, items: String = IMAGE_A, news: Boolean = true, icon: String = "sun") =
    """{"pin":"$pin","tvId":"sala","showNewsBar":$news,"content":{"id":$contentId,"items":[$items]},
    "news":["Uno","Dos"],"weather":{"temp":24,"desc":"Soleado","icon":"$icon","forecast":[
    {"day":"Lun","max":26,"min":18,"icon":"cloud_sun"},{"day":"Mar","max":22,"min":15,"icon":"cloud_rain"},
    {"day":"Mié","max":25,"min":17,"icon":"cloud"}]}}"""

/** Starts MainActivity against the server with an optional saved PIN and lets the splash pass. */
fun launch(server: String, savedPin: String? = null): MainActivity {
    // commit() writes synchronously before the activity starts, and a null savedPin removes the
    // key.
    RuntimeEnvironment.getApplication().getSharedPreferences("conectta", 0).edit()
        .putString("server", server).putString("pin", savedPin).commit()
    // setup() runs onCreate, and idling SPLASH_MS then runs boot.
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(MainActivity.SPLASH_MS) }
}

/**
 * Advances the paused main looper's clock, running every task due within ms.
 */
fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Lets background threads finish and their results run on the main looper. */
fun waitUntil(condition: () -> Boolean) {
    // Polls up to 500 times at 20 ms, about 10 s, idling the looper between checks.
    repeat(500) {
        if (condition()) return
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    fail("condition not met")
}

/**
 * Sets one character per box, starting at the first.
 */
fun MainActivity.type(pin: String) = pin.forEachIndexed { i, c -> pinFields[i].setText(c.toString()) }

fun MainActivity.savedPin(): String? = getSharedPreferences("conectta", 0).getString("pin", null)

/** Sets the network the TV sees (null: none) and answers the one it had. */
fun setNetwork(info: NetworkInfo?): NetworkInfo? {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    // Returns the previous network so the test can restore it later.
    return manager.activeNetworkInfo.also { shadowOf(manager).setActiveNetworkInfo(info) }
}
