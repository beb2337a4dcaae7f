/*
 * Declares an activity that adds nothing to AppBaseActivity.
 */
package com.fintech.amaratmpay.view.payout

import com.fintech.amaratmpay.base.AppBaseActivity

class PayoutActivity : AppBaseActivity()
