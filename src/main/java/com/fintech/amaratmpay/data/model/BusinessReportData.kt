package com.fintech.amaratmpay.data.model

/** One transaction of the business report; the receipt screens show the same record. */
data class BusinessReportData(
    val id: Int,
    val serviceId: Int,
    val serviceCode: String,
    val serviceName: String,
    val serviceIcon: String,
    val orderId: String,
    val number: String,
    val amount: String,
    val status: String,
    val txnDate: String
)
