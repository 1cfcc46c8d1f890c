// Stand-in for androidx.fragment:fragment-ktx (FragmentManager.commit): builds a transaction with the
// block and commits it.
@file:JvmName("FragmentManagerKt")

package androidx.fragment.app

public inline fun FragmentManager.commit(
    allowStateLoss: Boolean = false,
    body: FragmentTransaction.() -> Unit
) {
    val transaction = beginTransaction()
    transaction.body()
    if (allowStateLoss) {
        transaction.commitAllowingStateLoss()
    } else {
        transaction.commit()
    }
}
