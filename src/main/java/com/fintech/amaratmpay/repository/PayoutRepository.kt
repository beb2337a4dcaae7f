/*
 * Empty class; App builds one and gives it to PayoutViewModel_Factory.
 */
package com.fintech.amaratmpay.repository

class PayoutRepository
