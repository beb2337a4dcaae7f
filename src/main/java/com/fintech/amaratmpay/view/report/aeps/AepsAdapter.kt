/*
 * Declares an adapter class that only holds the ClickListener it is given.
 */
package com.fintech.amaratmpay.view.report.aeps

class AepsAdapter(val clickListener: ClickListener)
