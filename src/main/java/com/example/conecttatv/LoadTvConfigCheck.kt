/*
 * Checks the TV configuration for a previously saved PIN.
 */
package com.example.conecttatv

fun MainActivity.loadTvConfigCheck(savedPin: String): MainActivity.TvConfigCheck = checkTvConfig(savedPin)
