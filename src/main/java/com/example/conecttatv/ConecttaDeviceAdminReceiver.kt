/*
 * Device admin receiver relying entirely on DeviceAdminReceiver's default callbacks.
 */
package com.example.conecttatv

import android.app.admin.DeviceAdminReceiver

class ConecttaDeviceAdminReceiver : DeviceAdminReceiver()
