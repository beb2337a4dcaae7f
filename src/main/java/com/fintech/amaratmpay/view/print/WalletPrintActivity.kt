/*
 * An activity with an empty body, so PrintActivity supplies all its behaviour.
 */
package com.fintech.amaratmpay.view.print

class WalletPrintActivity : PrintActivity()
