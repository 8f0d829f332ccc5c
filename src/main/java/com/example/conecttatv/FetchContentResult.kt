/*
 * Delegates content fetching for a PIN, TV and current content ID.
 */
package com.example.conecttatv

fun MainActivity.fetchContentResult(pin: String, tvId: String, currentContentId: Int?): MainActivity.ContentSyncResult =
        fetchContentPayload(pin, tvId, currentContentId)
