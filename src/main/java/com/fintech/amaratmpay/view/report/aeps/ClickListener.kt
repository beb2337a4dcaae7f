/*
 * Declares an empty listener class that AepsAdapter takes in its constructor.
 */
package com.fintech.amaratmpay.view.report.aeps

class ClickListener
