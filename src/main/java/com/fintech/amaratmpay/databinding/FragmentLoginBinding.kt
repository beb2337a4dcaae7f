/*
 * Binds the login screen's number and password fields with their input layouts, plus the forgot,
 * login and join controls, all found once at construction.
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

/** View binding for fragment_login.xml. */
class FragmentLoginBinding private constructor(val root: LinearLayout) {
    /**
     * Each lookup is assigned to a non-null type, so a missing id makes construction throw.
     */
    val tilNumber: TextInputLayout = root.findViewById(R.id.tilNumber)
    val edtNumber: EditText = root.findViewById(R.id.edtNumber)
    val tilPassword: TextInputLayout = root.findViewById(R.id.tilPassword)
    val edtPassword: EditText = root.findViewById(R.id.edtPassword)
    val tvForgot: TextView = root.findViewById(R.id.tvForgot)
    val btnLogin: Button = root.findViewById(R.id.btnLogin)
    val tvJoinNow: TextView = root.findViewById(R.id.tvJoinNow)

    companion object {
        // The root must be a LinearLayout; it joins parent only when attachToParent is true.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            FragmentLoginBinding(inflater.inflate(R.layout.fragment_login, parent, false) as LinearLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
