/*
 * Declares a fragment that adds nothing to AppBaseFragment.
 */
package com.fintech.amaratmpay.view.payout

import com.fintech.amaratmpay.base.AppBaseFragment

class AddPayoutBeneFragment : AppBaseFragment()
