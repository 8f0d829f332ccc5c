/*
 * Responds to PIN expiry by running the no-longer-valid PIN handling.
 */
package com.example.conecttatv

fun MainActivity.handlePinExpired() {
        handlePinNoLongerValid()
    }
