/*
 * Function object reading an EditText's current text as a String.
 */
package com.example.conecttatv

import android.widget.EditText

object PinTextExtractor : (EditText) -> CharSequence {
        override fun invoke(editText: EditText): CharSequence = editText.text.toString()
    }
