package app.data

import com.ralrorix.core.domain.model.Product

class ProductDisplayPositionComparator<in T> : Comparator<Product> {

    /**
     * Ascending by displayPosition, with lower values first.
     */
    override fun compare(a: Product, b: Product): Int = w.c.c0.a.N(a.displayPosition, b.displayPosition)
}
