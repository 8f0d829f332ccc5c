package com.example.conecttatv

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host, Robolectric (see README): -Dserver, -Dpin typed when the PIN screen
 * shows, -Dsaved (a PIN saved by an earlier pairing), -Dseconds, -Doffline (second the network
 * goes away), -Downer=true (the app is device owner), -Dshot (PNG of the screen at the end;
 * it also prints whether the lock task runs).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class Launcher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("conectta", 0).edit().putString("server", System.getProperty("server"))
            .putString("pin", System.getProperty("saved")).commit()
        if (System.getProperty("owner") == "true") shadowOf(app.getSystemService(DevicePolicyManager::class.java))
            .setDeviceOwner(ComponentName(app, ConecttaDeviceAdminReceiver::class.java))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pin = System.getProperty("pin")
        var typed = false
        for (tenth in 1..10 * Integer.getInteger("seconds", 10)) {
            idle(100)
            Thread.sleep(100)
            if (pin != null && !typed && activity.binding.pinGroup.isShown) typed = true.also { activity.type(pin) }
            if (tenth == 10 * Integer.getInteger("offline", -1)) setNetwork(null)
        }
        val root: View = activity.binding.root
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        println("lock task: " + shadowOf(activity).isLockTask)
        File(System.getProperty("shot", "target/screen.png")).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
