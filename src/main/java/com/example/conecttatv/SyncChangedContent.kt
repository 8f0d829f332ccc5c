/*
 * Saves a sync payload as the manifest, then prepares its content files; any exception makes the
 * result false.
 */
package com.example.conecttatv

import java.io.File

fun MainActivity.syncChangedContent(result: MainActivity.ContentSyncResult, tvId: String, pin: String): Boolean {
        return try {
            val contentDir = File(filesDir, contentDirectoryName).apply { mkdirs() }
            // A non-Success result fails this cast and so also returns false.
            File(contentDir, contentManifestFileName).writeText((result as MainActivity.ContentSyncResult.Success).payload)
            prepareContentFiles(result.payload, contentDir, tvId, pin)
        } catch (_: Exception) {
            false
        }
    }
