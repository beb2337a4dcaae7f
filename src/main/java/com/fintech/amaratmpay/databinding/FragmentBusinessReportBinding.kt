/*
 * Binds the business report screen: its filter and refresh controls, the list, and a nested
 * binding for the empty-data layout.
 */
package com.fintech.amaratmpay.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fintech.amaratmpay.R

/** View binding for fragment_business_report.xml. */
class FragmentBusinessReportBinding private constructor(val root: LinearLayout) {
    val tvFilter: TextView = root.findViewById(R.id.tvFilter)
    val tvRefresh: TextView = root.findViewById(R.id.tvRefresh)
    /**
     * Wraps the included layout's root, which must be a LinearLayout to fit LayoutNoDataBinding.
     */
    val noData = LayoutNoDataBinding(root.findViewById(R.id.noData))
    val myRv: RecyclerView = root.findViewById(R.id.myRv)

    companion object {
        // Adds the root to parent only when attachToParent is true and parent is not null.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false) =
            FragmentBusinessReportBinding(inflater.inflate(R.layout.fragment_business_report, parent, false) as LinearLayout)
                .also { if (attachToParent) parent?.addView(it.root) }
    }
}
