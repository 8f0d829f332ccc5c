/*
 * Reports network availability by delegating to isNetworkAvailable.
 */
package com.example.conecttatv

fun MainActivity.hasNetwork(): Boolean = isNetworkAvailable()
