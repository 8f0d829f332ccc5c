/*
 * Runs a signage screen. After a splash it pairs the TV with a server by a six-box PIN and keeps
 * that PIN in shared preferences. It then loops image, video and web items listed in a manifest
 * under filesDir, while a clock, a weather panel and an optional news bar refresh. Network calls
 * run on plain threads through background(), and their results return through the single
 * main-looper handler. That handler also holds the splash delay, boot retries, playlist advance,
 * clock tick and periodic refresh, so clearing it stops them all. The pin and tvId fields feed
 * later requests, and content sync drops any result whose captured pin no longer matches.
 */
package com.example.conecttatv

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.example.conecttatv.databinding.ActivityMainBinding
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : Activity() {

    /**
     * Outcome of asking the server for this TV's settings: Valid carries the parsed body of a 200,
     * Refused stands for a 404, and Unreachable for any other status or any exception.
     */
    sealed class TvConfigCheck {
        class Valid(val json: JSONObject) : TvConfigCheck()
        object Refused : TvConfigCheck()
        object Unreachable : TvConfigCheck()
    }

    /**
     * Outcome of a content request: Success holds the raw 200 body, Unchanged is a 204, PinExpired
     * a 401, and Failed any other status or exception.
     */
    sealed class ContentSyncResult {
        class Success(val payload: String) : ContentSyncResult()
        object Unchanged : ContentSyncResult()
        object PinExpired : ContentSyncResult()
        object Failed : ContentSyncResult()
    }

    lateinit var binding: ActivityMainBinding
    lateinit var pinFields: List<EditText>
    /**
     * Empty until a config is applied and again after the PIN is dropped; syncContent,
     * refreshWeather and refreshNewsFeed send it with each request.
     */
    private var pin = ""
    private var tvId = ""
    var showNewsBar = false
    var newsItems: List<String> = emptyList()
    val contentDirectoryName = "content"
    val contentManifestFileName = "manifest.json"
    /**
     * Single main-thread queue for every timer and every background result, so one
     * removeCallbacksAndMessages(null) cancels all of them.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy because an activity has no usable context while its fields are constructed; the keys
     * used here are "pin" and "server".
     */
    private val prefs by lazy { getSharedPreferences("conectta", MODE_PRIVATE) }
    private var playlist: List<JSONObject> = emptyList()
    private var playIndex = 0
    /**
     * Only used from clockTick on the main thread, which matters because SimpleDateFormat is not
     * thread-safe.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", SPANISH)
    private val dateFormat = SimpleDateFormat("EEEE d 'de' MMMM", SPANISH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.splashVersionText.text = "v" + BuildConfig.VERSION_NAME
        pinFields = with(binding) { listOf(pin1, pin2, pin3, pin4, pin5, pin6) }
        pinFields.forEachIndexed { i, field -> field.addTextChangedListener(PinFieldTextWatcher(field, this, i)) }
        binding.connectButton.setOnClickListener { submitPin() }
        // Posting instead of calling lets the VideoView finish its callback before the next item
        // replaces the video.
        binding.contentVideoView.setOnCompletionListener { handler.post(nextItem) }
        // The lambda returns handler.post's Boolean, normally true, which tells VideoView the
        // error was handled. It then shows no error dialog and does not also fire the completion
        // listener, so a broken video is skipped rather than stuck.
        binding.contentVideoView.setOnErrorListener { _, _, _ -> handler.post(nextItem) }
        startKioskMode()
        handler.postDelayed({
            binding.splashContainer.visibility = View.GONE
            binding.bootContainer.visibility = View.VISIBLE
            boot()
        }, SPLASH_MS)
    }

    override fun onDestroy() {
        // A null token removes every pending runnable, so no retry, tick or refresh touches the
        // views after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Modo kiosko solo si la app es propietaria del dispositivo
    private fun startKioskMode() {
        val dpm = getSystemService(DevicePolicyManager::class.java) ?: return
        // Lock task packages can only be set by the device owner; any other install skips kiosk
        // mode entirely.
        if (!dpm.isDeviceOwnerApp(packageName)) return
        // Allow-listing its own package lets startLockTask enter full lock task mode instead of
        // asking the user to pin the screen.
        dpm.setLockTaskPackages(ComponentName(this, ConecttaDeviceAdminReceiver::class.java), arrayOf(packageName))
        startLockTask()
    }

    /**
     * Picks the first boot screen. When hasNetwork() is false it shows the no-WiFi group and
     * retries after RETRY_MS. Without a saved PIN it shows the PIN screen and stops. Otherwise it
     * checks the saved PIN in the background: a refused PIN goes to handlePinNoLongerValid, and an
     * unreachable server leaves the connecting screen with a message and retries after RETRY_MS.
     */
    private fun boot() {
        if (!hasNetwork()) {
            showBootState(binding.noWifiGroup)
            handler.postDelayed(::boot, RETRY_MS)
            return
        }
        // showBootState returns Unit, so returning its result ends boot right after the PIN screen
        // is shown.
        val savedPin = prefs.getString("pin", null) ?: return showBootState(binding.pinGroup)
        showBootState(binding.connectingGroup)
        background({ loadTvConfigCheck(savedPin) }) { check ->
            when (check) {
                is TvConfigCheck.Valid -> applyCheckedTvConfig(savedPin, check)
                TvConfigCheck.Refused -> handlePinNoLongerValid()
                TvConfigCheck.Unreachable -> {
                    binding.statusMessageText.text = UNREACHABLE
                    handler.postDelayed(::boot, RETRY_MS)
                }
            }
        }
    }

    /**
     * Exactly one of the four boot groups stays visible, and the status text is cleared each time,
     * so any message must be written after this call.
     */
    private fun showBootState(group: View) {
        with(binding) {
            listOf(connectingGroup, noWifiGroup, pinGroup, emptyContentGroup).forEach {
                it.visibility = if (it == group) View.VISIBLE else View.GONE
            }
            statusMessageText.text = ""
        }
    }

    /**
     * Joins the six boxes; a shorter result, such as 5 characters, shows the error state without
     * sending a request. A Valid check continues to applyCheckedTvConfig. A refusal returns to the
     * PIN screen with error cells, and anything else returns to it with the unreachable message.
     */
    fun submitPin() {
        val typedPin = pinFields.joinToString("", transform = PinTextExtractor)
        if (typedPin.length < pinFields.size) return setPinErrorState(true)
        showBootState(binding.connectingGroup)
        background({ validatePinCheck(typedPin) }) { check ->
            if (check is TvConfigCheck.Valid) return@background applyCheckedTvConfig(typedPin, check)
            showBootState(binding.pinGroup)
            // Runs after showBootState so the message it sets is not wiped.
            if (check == TvConfigCheck.Refused) setPinErrorState(true) else binding.statusMessageText.text = UNREACHABLE
        }
    }

    fun setPinErrorState(error: Boolean) {
        binding.pinErrorAlert.visibility = if (error) View.VISIBLE else View.GONE
        pinFields.forEach { it.setBackgroundResource(if (error) R.drawable.bg_pin_cell_error else R.drawable.bg_pin_cell) }
    }

    /**
     * Any exception counts as Unreachable, including a timeout, a refused connection or a 200 body
     * that is not a JSON object. Only a 404 tells the caller that the PIN itself was rejected.
     */
    fun checkTvConfig(pin: String): TvConfigCheck = try {
        val connection = open("api/tv?pin=" + enc(pin))
        when (connection.responseCode) {
            200 -> TvConfigCheck.Valid(JSONObject(connection.body()))
            404 -> TvConfigCheck.Refused
            else -> TvConfigCheck.Unreachable
        }
    } catch (e: Exception) {
        TvConfigCheck.Unreachable
    }

    /**
     * Stores the PIN and tvId and saves the PIN asynchronously with apply(). Shows the news bar
     * only when showNewsBar is true, and starts playing whatever manifest is already on disk
     * before any sync. It then starts the clock and calls refreshAll(false), so content and
     * weather sync now while news waits for the periodic refresh.
     */
    fun applyTvConfig(pin: String, json: JSONObject) {
        this.pin = pin
        tvId = json.getString("tvId")
        showNewsBar = json.optBoolean("showNewsBar")
        prefs.edit().putString("pin", pin).apply()
        binding.newsBar.visibility = if (showNewsBar) View.VISIBLE else View.GONE
        binding.playerContainer.visibility = View.VISIBLE
        startPlayback()
        handler.post(clockTick)
        refreshAll(false)
    }

    /**
     * Forgets the saved and current PIN and tvId, cancels every handler task (clock, refresh,
     * retries, playlist advance), stops video and returns to an empty PIN screen. Syncs already
     * running drop their results because the pin changed.
     */
    fun handlePinNoLongerValid() {
        prefs.edit().remove("pin").apply()
        pin = ""
        tvId = ""
        handler.removeCallbacksAndMessages(null)
        binding.contentVideoView.stopPlayback()
        binding.playerContainer.visibility = View.GONE
        binding.bootContainer.visibility = View.VISIBLE
        pinFields.forEach { it.text.clear() }
        showBootState(binding.pinGroup)
    }

    fun isNetworkAvailable(): Boolean =
        getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

    // Reloj cada segundo; también vigila la red mientras se reproduce
    private val clockTick = object : Runnable {
        override fun run() {
            val now = Date()
            binding.clockText.text = timeFormat.format(now)
            binding.clockDateText.text = dateFormat.format(now)
            val online = hasNetwork()
            if (online && binding.offlineIndicator.visibility == View.VISIBLE) refreshAll(true)
            binding.offlineIndicator.visibility = if (online) View.GONE else View.VISIBLE
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Periodic runs pass true, so news is fetched only here and on reconnection.
     */
    private val refresh = Runnable { refreshAll(true) }

    // Sincroniza contenido y clima (y noticias si corresponde), luego se reprograma
    private fun refreshAll(news: Boolean) {
        handler.removeCallbacks(refresh)
        if (hasNetwork()) {
            syncContent()
            refreshWeather()
            if (news && showNewsBar) refreshNewsFeed()
        }
        handler.postDelayed(refresh, REFRESH_MS)
    }

    /**
     * Captures pin and tvId so the worker uses this round's values, and sends the id of the
     * manifest already on disk. Back on the main thread, a result is dropped if the pin changed
     * meanwhile. PinExpired goes to handlePinExpired, and a change restarts playback from the
     * first item.
     */
    private fun syncContent() {
        val pin = pin
        val tvId = tvId
        background({
            // A missing or unreadable manifest, or one without an integer id, gives null, and the
            // request then omits current.
            val currentContentId = runCatching { JSONObject(manifestFile().readText()).getInt("id") }.getOrNull()
            val result = fetchContentResult(pin, tvId, currentContentId)
            // The && short-circuits, so syncChangedContent runs only for a Success.
            result to (result is ContentSyncResult.Success && syncChangedContent(result, tvId, pin))
        }) { (result, changed) ->
            if (pin != this.pin) return@background
            if (result == ContentSyncResult.PinExpired) handlePinExpired() else if (changed) startPlayback()
        }
    }

    /**
     * Sends current only when it is known: id 1 with PIN 123456 gives
     * "content?pin=123456&current=1", and a 204 answer means that content is still current.
     */
    fun fetchContentPayload(pin: String, tvId: String, currentContentId: Int?): ContentSyncResult = try {
        val current = if (currentContentId == null) "" else "&current=$currentContentId"
        val connection = open("api/tv/${enc(tvId)}/content?pin=${enc(pin)}$current")
        when (connection.responseCode) {
            200 -> ContentSyncResult.Success(connection.body())
            204 -> ContentSyncResult.Unchanged
            401 -> ContentSyncResult.PinExpired
            else -> ContentSyncResult.Failed
        }
    } catch (e: Exception) {
        ContentSyncResult.Failed
    }

    // Descarga cada imagen y video del manifiesto; false si alguno falla
    fun prepareContentFiles(payload: String, contentDir: File, tvId: String, pin: String): Boolean {
        for (item in items(payload).filter { it.getString("tipo") != "web" }) {
            val url = item.getString("url")
            val connection = open(url + (if ('?' in url) "&" else "?") + "tvId=${enc(tvId)}&pin=${enc(pin)}")
            if (connection.responseCode != 200) return false
            // Writes over any file with the same local name; use closes both streams even if the
            // copy throws.
            connection.inputStream.use { input -> File(contentDir, localName(url)).outputStream().use { input.copyTo(it) } }
        }
        return true
    }

    /**
     * Cancels a pending advance, rereads the manifest from disk (missing or malformed gives an
     * empty list) and restarts at index 0. An empty list stops video and shows the empty-content
     * group inside the boot container. Otherwise the boot container is hidden and the first item
     * plays.
     */
    private fun startPlayback() {
        handler.removeCallbacks(nextItem)
        playlist = runCatching { items(manifestFile().readText()) }.getOrDefault(emptyList())
        playIndex = 0
        binding.bootContainer.visibility = if (playlist.isEmpty()) View.VISIBLE else View.GONE
        if (playlist.isEmpty()) {
            binding.contentVideoView.stopPlayback()
            return showBootState(binding.emptyContentGroup)
        }
        playCurrent()
    }

    private val nextItem = Runnable {
        // Wraps around: with three items, index 2 advances to 0.
        playIndex = (playIndex + 1) % playlist.size
        playCurrent()
    }

    /**
     * Local files sit beside the manifest, named by the last path segment of the item URL.
     * Non-video items schedule their own advance after duracion seconds, default 10, so duracion 5
     * gives 5000 ms. Videos advance from the completion or error listener instead.
     */
    private fun playCurrent() {
        val item = playlist[playIndex]
        val url = item.getString("url")
        showContentPlayback(File(manifestFile().parentFile, localName(url)).path, item.getString("tipo"), url)
        if (item.getString("tipo") != "video") handler.postDelayed(nextItem, item.optLong("duracion", 10) * 1000)
    }

    /**
     * Shows only the view that matches tipo, and an unknown tipo hides all three. Images and
     * videos come from the local path, web pages from the remote url.
     */
    fun showContentItem(localPath: String, tipo: String, url: String) {
        with(binding) {
            contentImageView.visibility = if (tipo == "imagen") View.VISIBLE else View.GONE
            contentVideoView.visibility = if (tipo == "video") View.VISIBLE else View.GONE
            contentWebView.visibility = if (tipo == "web") View.VISIBLE else View.GONE
            when (tipo) {
                "imagen" -> contentImageView.setImageBitmap(BitmapFactory.decodeFile(localPath))
                "video" -> contentVideoView.run { setVideoPath(localPath); start() }
                "web" -> contentWebView.loadUrl(url)
            }
            // Stops a video left from a previous item so it does not keep playing behind the new
            // view.
            if (tipo != "video") contentVideoView.stopPlayback()
        }
    }

    fun refreshNewsFeed() {
        val pin = pin
        val tvId = tvId
        // get returns null for a non-200 answer, so !! throws inside runCatching and the result is
        // null; the headlines already shown then stay as they are.
        background({ runCatching { JSONArray(get("api/tv/${enc(tvId)}/news?pin=${enc(pin)}")!!) }.getOrNull() }) { news ->
            if (news != null) applyNewsHeadlines(List(news.length()) { news.getString(it) })
        }
    }

    fun updateNewsBar() {
        binding.newsText.text = newsItems.joinToString("   •   ")
        // A TextView's marquee scrolling only runs while the view is selected.
        binding.newsText.isSelected = true
    }

    private fun refreshWeather() {
        val pin = pin
        val tvId = tvId
        background({ runCatching { JSONObject(get("api/tv/${enc(tvId)}/weather?pin=${enc(pin)}")!!) }.getOrNull() }) {
            // runCatching keeps a missing or mistyped field from crashing the app, and fields set
            // before it stay updated.
            if (it != null) runCatching { applyWeather(it) }
        }
    }

    /**
     * Fills the current weather, then up to three forecast rows. optJSONObject returns null past
     * the end, so a two-day forecast hides the third row.
     */
    private fun applyWeather(weather: JSONObject) = with(binding) {
        weatherTempText.text = "${weather.getInt("temp")}°"
        weatherDescText.text = weather.getString("desc")
        weatherIcon.setImageResource(weatherIconRes(weather.getString("icon")))
        val forecast = weather.getJSONArray("forecast")
        for (i in 0..2) {
            val day = forecast.optJSONObject(i)
            listOf(forecastRow1, forecastRow2, forecastRow3)[i].visibility = if (day == null) View.GONE else View.VISIBLE
            if (day == null) continue
            listOf(forecastDay1, forecastDay2, forecastDay3)[i].text = day.getString("day")
            listOf(forecastIcon1, forecastIcon2, forecastIcon3)[i].setImageResource(weatherIconRes(day.getString("icon")))
            listOf(forecastMax1, forecastMax2, forecastMax3)[i].text = "${day.getInt("max")}°"
            listOf(forecastMin1, forecastMin2, forecastMin3)[i].text = "${day.getInt("min")}°"
        }
    }

    // Nombre desconocido: sin icono
    private fun weatherIconRes(name: String): Int = when (name) {
        "sun" -> R.drawable.ic_weather_sun
        "cloud" -> R.drawable.ic_weather_cloud
        "cloud_rain" -> R.drawable.ic_weather_cloud_rain
        "cloud_sun" -> R.drawable.ic_weather_cloud_sun
        else -> 0
    }

    private fun manifestFile() = File(File(filesDir, contentDirectoryName), contentManifestFileName)

    /**
     * Throws JSONException for a payload without an items array; startPlayback catches that,
     * prepareContentFiles does not.
     */
    private fun items(payload: String): List<JSONObject> =
        JSONObject(payload).getJSONArray("items").let { array -> List(array.length()) { array.getJSONObject(it) } }

    /**
     * Drops the query and keeps the last segment, so ".../m/a.png?x=1" gives "a.png" and two URLs
     * ending in the same name share one file.
     */
    private fun localName(url: String) = url.substringBefore('?').substringAfterLast('/')

    private fun enc(value: String): String = URLEncoder.encode(value, "UTF-8")

    // Ruta relativa al servidor configurado, o URL absoluta (medios)
    private fun open(path: String): HttpURLConnection {
        // Relative paths are appended to the saved server value as is, so that value has to end
        // with a slash; the "http" check also matches https URLs.
        val url = if (path.startsWith("http")) path else prefs.getString("server", "http://localhost:8080/") + path
        return (URL(url).openConnection() as HttpURLConnection).apply {
            // Allows 5 s to connect and 15 s per read; the request is only sent when responseCode
            // or inputStream is first used.
            connectTimeout = 5000
            readTimeout = 15000
        }
    }

    private fun HttpURLConnection.body(): String = inputStream.bufferedReader().use { it.readText() }

    /**
     * A non-200 status gives null, but connection errors still throw to the caller.
     */
    private fun get(path: String): String? = open(path).run { if (responseCode == 200) body() else null }

    // Trabajo de red fuera del hilo de UI; el resultado vuelve al hilo principal
    private fun <T> background(work: () -> T, done: (T) -> Unit) {
        // Each call starts a new thread. An exception in work ends that thread without calling
        // done, so callers catch inside work. done is skipped once the activity is destroyed.
        Thread { val result = work(); handler.post { if (!isDestroyed) done(result) } }.start()
    }

    companion object {
        /**
         * In milliseconds: a 2 s splash, 5 s between boot retries and 60 s between refreshes; the
         * tests advance the looper by these same values.
         */
        const val SPLASH_MS = 2000L
        const val RETRY_MS = 5000L
        const val REFRESH_MS = 60000L
        private const val UNREACHABLE = "No se pudo conectar con el servidor."
        private val SPANISH = Locale("es", "ES")
    }
}
