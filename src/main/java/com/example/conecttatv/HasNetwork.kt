package com.example.conecttatv

/**
 * Plain alias for isNetworkAvailable; adds no caching or extra checks.
 */
private fun MainActivity.hasNetwork(): Boolean = isNetworkAvailable()
