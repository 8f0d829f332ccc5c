package com.example.conecttatv

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * index is this field's position in activity.pinFields.
 */
class PinFieldTextWatcher(
        private val editText: EditText,
        private val activity: MainActivity,
        private val index: Int
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            // Solo permitir un caracter
            if (text.length > 1) {
                // Keeps only the last typed character; setText fires this watcher again with that
                // single character, and that call does the rest.
                editText.setText(text.last().toString())
                editText.setSelection(editText.text.length)
                return
            }
            // Limpiar error al escribir
            if (text.isNotEmpty()) activity.setPinErrorState(false)
            // Avanzar al siguiente campo
            if (text.isNotEmpty() && index < activity.pinFields.lastIndex) {
                activity.pinFields[index + 1].requestFocus()
            }
            // Si completó el último campo, verificar si todos están llenos → auto-submit
            if (text.isNotEmpty() && index == activity.pinFields.lastIndex) {
                // Typing into the last box submits only when no earlier box is empty.
                val allFull = activity.pinFields.all { it.text.isNotEmpty() }
                if (allFull) {
                    activity.submitPin()
                }
            }
        }
    }
