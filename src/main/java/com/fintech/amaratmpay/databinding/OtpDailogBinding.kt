/*
 * Binds the dialog's title, number text, pinview entry field and tvYes button, all found once at
 * construction.
 */
package com.fintech.amaratmpay.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.fintech.amaratmpay.R

/** View binding for otp_dailog.xml. */
class OtpDailogBinding private constructor(val root: LinearLayout) {
    val tvTitle: TextView = root.findViewById(R.id.tvTitle)
    val tvNumber: TextView = root.findViewById(R.id.tvNumber)
    val pinview: EditText = root.findViewById(R.id.pinview)
    val tvYes: Button = root.findViewById(R.id.tvYes)

    companion object {
        // The inflated root must be a LinearLayout or the cast throws; it is added to parent only
        // when attachToParent is true and parent is not null.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            OtpDailogBinding(inflater.inflate(R.layout.otp_dailog, parent, false) as LinearLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
