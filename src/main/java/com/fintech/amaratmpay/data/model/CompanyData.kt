/*
 * Company contact details returned by the companyDetails endpoint.
 */
package com.fintech.amaratmpay.data.model

data class CompanyData(
    val companyName: String,
    val companyEmail: String,
    val companyWhatsNo: String,
    val companyMobile: String,
    val companyAddress: String
)
