/*
 * Finds the filter dialog's close, date and action views once, when inflate builds the binding; a
 * layout without one of these ids makes construction throw.
 */
package com.fintech.amaratmpay.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.fintech.amaratmpay.R

/** View binding for filter_dialog.xml. */
class FilterDialogBinding private constructor(val root: LinearLayout) {
    val tvClose: TextView = root.findViewById(R.id.tvClose)
    val tvFromDate: TextView = root.findViewById(R.id.tvFromDate)
    val tvToDate: TextView = root.findViewById(R.id.tvToDate)
    val tvClear: Button = root.findViewById(R.id.tvClear)
    val tvSearch: Button = root.findViewById(R.id.tvSearch)

    companion object {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true and parent is not null.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            FilterDialogBinding(inflater.inflate(R.layout.filter_dialog, parent, false) as LinearLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
