/*
 * Declares a fragment with no members beyond AppBaseFragment's.
 */
package com.fintech.amaratmpay.view.payout

import com.fintech.amaratmpay.base.AppBaseFragment

class PayoutDocFragment : AppBaseFragment()
