/*
 * Adds no members, so all its behaviour comes from AppBaseActivity.
 */
package com.fintech.amaratmpay.view.qr

import com.fintech.amaratmpay.base.AppBaseActivity

class ScannerActivity : AppBaseActivity()
