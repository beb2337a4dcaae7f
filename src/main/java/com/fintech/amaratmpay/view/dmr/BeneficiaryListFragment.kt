/*
 * No overrides; App.inject on attach finds nothing to set here.
 */
package com.fintech.amaratmpay.view.dmr

import com.fintech.amaratmpay.base.AppBaseFragment

class BeneficiaryListFragment : AppBaseFragment()
