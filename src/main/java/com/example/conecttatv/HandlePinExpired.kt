package com.example.conecttatv

private fun MainActivity.handlePinExpired() {
        // Delegates straight to handlePinNoLongerValid, adding no steps of its own.
        handlePinNoLongerValid()
    }
