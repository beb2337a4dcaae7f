package com.fintech.amaratmpay.data.model

/** factor 1 means a one-time code must be verified before the session is given. */
data class LoginData(
    val factor: Int,
    val token: String,
    val msrNo: String,
    val id: String,
    val role: String,
    val name: String,
    val mobile: String,
    val email: String
)
