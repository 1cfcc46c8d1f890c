/*
 * Room DAO that keeps Razorpay payment data and reads back the row with the latest timestamp.
 */
package app.content.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrorix.core.domain.model.payments.RazorPayPaymentData
import io.reactivex.Single

@Dao
abstract class RazorPayPaymentDataDao : BaseDao<RazorPayPaymentData>()  {


    @Query("SELECT * FROM razorpay_payments ORDER BY timestamp DESC LIMIT 1")
    abstract fun getLatest(): Single<RazorPayPaymentData>

    @Query("DELETE FROM razorpay_payments")
    abstract fun deleteAll()

    /**
     * Clears the table first, so after this call only paymentResponse remains; getLatest errors
     * only when the table is empty.
     */
    @Transaction
    open fun saveRazorPayPayment(paymentResponse: RazorPayPaymentData) {
        deleteAll()
        val rowId = insertIgnore(paymentResponse)
        if (rowId == -1L) {
            insert(paymentResponse)
        }
    }
}
