/*
 * Validates a PIN through checkTvConfig, as loadTvConfigCheck does for saved PINs.
 */
package com.example.conecttatv

fun MainActivity.validatePinCheck(pin: String): MainActivity.TvConfigCheck = checkTvConfig(pin)
