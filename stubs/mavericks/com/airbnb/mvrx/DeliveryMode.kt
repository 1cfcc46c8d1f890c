// Stand-in for com.airbnb.android:mavericks (DeliveryMode): only the members this app calls.
package com.airbnb.mvrx

/** Whether a lifecycle-bound subscriber gets the latest value again each time it starts. */
sealed class DeliveryMode

object RedeliverOnStart : DeliveryMode()

data class UniqueOnly(val subscriptionId: String) : DeliveryMode()
