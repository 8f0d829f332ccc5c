/*
 * Applies a Valid check's JSON, then refreshes news if the bar shows.
 */
package com.example.conecttatv

fun MainActivity.applyCheckedTvConfig(pin: String, check: MainActivity.TvConfigCheck) {
        applyTvConfig(pin, (check as MainActivity.TvConfigCheck.Valid).json)
        if (showNewsBar) {
            refreshNewsFeed()
        }
    }
