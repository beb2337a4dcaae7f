/*
 * Looks up the email field, its input layout, and the close and continue controls once, from the
 * inflated forgot-password dialog layout.
 */
package com.fintech.amaratmpay.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.fintech.amaratmpay.R

/** View binding for forgot_password_dialog.xml. */
class ForgotPasswordDialogBinding private constructor(val root: LinearLayout) {
    val tvClose: TextView = root.findViewById(R.id.tvClose)
    val tilEmail: TextInputLayout = root.findViewById(R.id.tilEmail)
    val edtEmail: EditText = root.findViewById(R.id.edtEmail)
    val btnContinue: Button = root.findViewById(R.id.btnContinue)

    companion object {
        // The root must be a LinearLayout or the cast throws; it is attached to parent only when
        // this is asked for and parent exists.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            ForgotPasswordDialogBinding(inflater.inflate(R.layout.forgot_password_dialog, parent, false) as LinearLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
