/*
 * Function object that runs the wrapped action each time it is invoked.
 */
package app.payment.viewmodel

class RetryAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        this.action()
    }

}
