/*
 * Stores headlines, redrawing the news bar only while it is shown.
 */
package com.example.conecttatv

fun MainActivity.applyNewsHeadlines(headlines: List<String>) {
        newsItems = headlines
        if (showNewsBar) {
            updateNewsBar()
        }
    }
