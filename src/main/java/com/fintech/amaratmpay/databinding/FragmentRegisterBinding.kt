/*
 * Binds the register form's name, mobile, email and two password fields, the terms checkbox and
 * text, and the register and join controls.
 */
package com.fintech.amaratmpay.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.fintech.amaratmpay.R

/** View binding for fragment_register.xml. */
class FragmentRegisterBinding private constructor(val root: ScrollView) {
    /**
     * These lookups run once, at construction; a layout that lacks one of the ids makes
     * construction throw.
     */
    val edtFirstName: EditText = root.findViewById(R.id.edtFirstName)
    val edtMobile: EditText = root.findViewById(R.id.edtMobile)
    val edtEmail: EditText = root.findViewById(R.id.edtEmail)
    val edtPassword: EditText = root.findViewById(R.id.edtPassword)
    val edtConfirmPassword: EditText = root.findViewById(R.id.edtConfirmPassword)
    val checkBox: CheckBox = root.findViewById(R.id.checkBox)
    val tvTerms: TextView = root.findViewById(R.id.tvTerms)
    val btnRegister: Button = root.findViewById(R.id.btnRegister)
    val tvJoinNow: TextView = root.findViewById(R.id.tvJoinNow)

    companion object {
        // Unlike the LinearLayout-rooted bindings, the root here must be a ScrollView or the cast
        // throws; parent receives it only when attachToParent is true.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            FragmentRegisterBinding(inflater.inflate(R.layout.fragment_register, parent, false) as ScrollView)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
