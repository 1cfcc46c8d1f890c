package com.ralrorix.core.domain.model.orderid

import g.r.a.d0
import g.r.a.g0
import g.r.a.j0.b
import g.r.a.u_2
import g.r.a.z_2

class SubscriptionOrderJsonAdapter(
    moshi: g0
) : u_2<SubscriptionOrder>() {

    /**
     * The position of each name is the index matched in the when branches, so reordering this list
     * changes which field a key fills.
     */
    private val options: z_2.a = z_2.a.a("amount",
        "id", "orderId", "orderStatus", "status", "type", "userId", "updatedBy", "items")

    private val nullableIntAdapter: u_2<Int?> =
        moshi.d(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * This adapter is built from the primitive class, unlike the boxed one for amount, because id
     * is non-null on the model.
     */
    private val intAdapter: u_2<Int> =
        moshi.d(Int::class.java, emptySet(), "id")

    private val stringAdapter: u_2<String> =
        moshi.d(String::class.java, emptySet(), "orderId")

    private val nullableStringAdapter: u_2<String?> =
        moshi.d(String::class.java, emptySet(), "orderStatus")

    private val listOfSubscriptionOrderItemAdapter: u_2<List<SubscriptionOrderItem>> =
        moshi.d(com.squareup.moshi.Types.newParameterizedType(List::class.java, SubscriptionOrderItem::class.java),
            emptySet(), "items")

    /**
     * Six fields are required: id, orderId, status, userId, updatedBy and items; a JSON null for
     * any of them throws immediately, while a missing one throws after the object is closed.
     */
    override fun a(reader: z_2): SubscriptionOrder {
        reader.d()
        var amount: Int? = null
        var id: Int? = null
        var orderId: String? = null
        var orderStatus: String? = null
        var status: String? = null
        var type: String? = null
        var userId: String? = null
        var updatedBy: String? = null
        var items: List<SubscriptionOrderItem>? = null
        while (reader.j()) {
            when (reader.A(options)) {
                0 -> amount = nullableIntAdapter.a(reader)
                // Explicit null is rejected at the key itself, so the error points at the
                // offending value rather than the end of the object.
                1 -> id = intAdapter.a(reader) ?: throw b.o(
                    "id", "id", reader)
                2 -> orderId = stringAdapter.a(reader) ?: throw b.o(
                    "orderId", "orderId", reader)
                3 -> orderStatus = nullableStringAdapter.a(reader)
                4 -> status = stringAdapter.a(reader) ?: throw b.o(
                    "status", "status", reader)
                5 -> type = nullableStringAdapter.a(reader)
                6 -> userId = stringAdapter.a(reader) ?: throw b.o(
                    "userId", "userId", reader)
                7 -> updatedBy = stringAdapter.a(reader) ?: throw b.o(
                    "updatedBy", "updatedBy", reader)
                // An empty items array is accepted; only null or absence fails.
                8 -> items = listOfSubscriptionOrderItemAdapter.a(reader) ?: throw b.o(
                    "items", "items", reader)
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.F()
                    reader.H()
                }
            }
        }
        // The required checks run only after closing the object, so the error reports the reader
        // position past the whole order.
        reader.g()
        return SubscriptionOrder(
            amount = amount,
            id = id ?: throw b.h("id", "id", reader),
            orderId = orderId ?: throw b.h("orderId", "orderId", reader),
            orderStatus = orderStatus,
            status = status ?: throw b.h("status", "status", reader),
            type = type,
            userId = userId ?: throw b.h("userId", "userId", reader),
            updatedBy = updatedBy ?: throw b.h("updatedBy", "updatedBy", reader),
            items = items ?: throw b.h("items", "items", reader)
        )
    }

    /**
     * Only amount, orderStatus and type may be written as null; the remaining fields come from
     * non-null properties.
     */
    override fun f(writer: d0, value: SubscriptionOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.l("amount")
        nullableIntAdapter.f(writer, value.amount)
        writer.l("id")
        intAdapter.f(writer, value.id)
        writer.l("orderId")
        stringAdapter.f(writer, value.orderId)
        writer.l("orderStatus")
        nullableStringAdapter.f(writer, value.orderStatus)
        writer.l("status")
        stringAdapter.f(writer, value.status)
        writer.l("type")
        nullableStringAdapter.f(writer, value.type)
        writer.l("userId")
        stringAdapter.f(writer, value.userId)
        writer.l("updatedBy")
        stringAdapter.f(writer, value.updatedBy)
        writer.l("items")
        listOfSubscriptionOrderItemAdapter.f(writer, value.items)
        writer.h()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubscriptionOrder)"
    }
}
