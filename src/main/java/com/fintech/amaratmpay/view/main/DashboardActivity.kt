/*
 * Sets the activity_dashboard layout on creation. BusinessReportTest later finds the
 * BusinessReport fragment in this screen's container once setup finishes.
 */
package com.fintech.amaratmpay.view.main

import android.os.Bundle
import com.fintech.amaratmpay.R
import com.fintech.amaratmpay.base.AppBaseActivity

/** Opened after login; shows the business report. */
class DashboardActivity : AppBaseActivity() {
    /**
     * Calls super first so AppBaseActivity's setup runs before the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
    }
}
