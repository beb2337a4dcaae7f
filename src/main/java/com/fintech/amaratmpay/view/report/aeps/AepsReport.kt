/*
 * Declares a fragment whose adapter field is marked for injection; StartupTest checks it is set
 * once attached.
 */
package com.fintech.amaratmpay.view.report.aeps

import com.fintech.amaratmpay.base.AppBaseFragment
import javax.inject.Inject

class AepsReport : AppBaseFragment() {
    @Inject
    lateinit var adapter: AepsAdapter
}
