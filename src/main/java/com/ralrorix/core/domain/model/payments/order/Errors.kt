/*
 * Has no properties, so any errors JSON object maps to an empty instance.
 */
package com.ralrorix.core.domain.model.payments.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Errors
