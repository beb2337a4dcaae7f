package com.fintech.amaratmpay.databinding

import android.widget.LinearLayout

/** View binding for layout_no_data.xml, included by fragment_business_report.xml as noData. */
class LayoutNoDataBinding(val root: LinearLayout) {
    val llNoData: LinearLayout = root
}
