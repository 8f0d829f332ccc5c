package com.example.conecttatv

/**
 * Same check as validatePinCheck; both call checkTvConfig with the given PIN.
 */
private fun MainActivity.loadTvConfigCheck(savedPin: String): MainActivity.TvConfigCheck = checkTvConfig(savedPin)
