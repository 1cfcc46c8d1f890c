package app.core

import com.ralrorix.core.domain.model.payments.RazorPayPaymentResponse

/** The Razorpay payment id of a payment outcome, under the name the verification step reads. */
val RazorPayPaymentResponse.razorPayId: String?
    get() = rzpPaymentId
