/*
 * Shows one content item by forwarding its path, type and URL.
 */
package com.example.conecttatv

fun MainActivity.showContentPlayback(localPath: String, tipo: String, url: String) {
        showContentItem(localPath, tipo, url)
    }
