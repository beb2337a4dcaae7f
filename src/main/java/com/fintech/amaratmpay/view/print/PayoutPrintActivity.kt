/*
 * Declares an activity built on AppBaseActivity, not on PrintActivity.
 */
package com.fintech.amaratmpay.view.print

import com.fintech.amaratmpay.base.AppBaseActivity

class PayoutPrintActivity : AppBaseActivity()
