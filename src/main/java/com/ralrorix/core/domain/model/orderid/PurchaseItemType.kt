/*
 * Names the purchasable item kinds, each paired with a lowercase string id.
 */
package com.ralrorix.core.domain.model.orderid

enum class PurchaseItemType(val typeId: String) {
    APP_SUBSCRIPTION("app_subscription"),
    MINI_PROGRAM("mini_program"),
    LIVE_CLASS("live_class"),
    PRESCHOOL("preschool"),
    DIGITAL_WORKSHEET("digital_worksheet"),
    PRINTED_WORKSHEET("printed_worksheet"),
    DIGITAL_RECORDING("digital_recording");

    /**
     * The empty companion object lets extensions be declared on PurchaseItemType.Companion.
     */
    companion object
}
