/*
 * Adds no code; AppBaseActivity supplies the ViewModel factory and progress.
 */
package com.fintech.amaratmpay.view.bbps

import com.fintech.amaratmpay.base.AppBaseActivity

class BbpsOperatorActivity : AppBaseActivity()
