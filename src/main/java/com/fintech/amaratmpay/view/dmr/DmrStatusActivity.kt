/*
 * Adds nothing; the base activity supplies factory and progress handling.
 */
package com.fintech.amaratmpay.view.dmr

import com.fintech.amaratmpay.base.AppBaseActivity

class DmrStatusActivity : AppBaseActivity()
