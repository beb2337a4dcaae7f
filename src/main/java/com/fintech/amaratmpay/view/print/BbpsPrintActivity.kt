/*
 * Declares a receipt screen that uses PrintActivity's behaviour unchanged.
 */
package com.fintech.amaratmpay.view.print

class BbpsPrintActivity : PrintActivity()
