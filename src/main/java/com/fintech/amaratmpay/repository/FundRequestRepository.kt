/*
 * Has no members; App hands one instance to FundRequestViewModel_Factory.
 */
package com.fintech.amaratmpay.repository

class FundRequestRepository
