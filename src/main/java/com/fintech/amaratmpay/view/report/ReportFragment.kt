/*
 * Gets injection on attach, the App's ViewModel factory and activity progress display from
 * AppBaseFragment.
 */
package com.fintech.amaratmpay.view.report

import com.fintech.amaratmpay.base.AppBaseFragment

class ReportFragment : AppBaseFragment()
