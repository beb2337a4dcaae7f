package com.fintech.amaratmpay.data.model

/** The wrapper the backend puts around every answer. */
data class ApiResponse<T>(
    val status: Boolean,
    val statusCode: Int,
    val message: String,
    val data: T?
)
