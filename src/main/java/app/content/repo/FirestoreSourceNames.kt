package app.content.repo

import com.ralrorix.core.domain.model.Content
import com.ralrorix.core.domain.model.ShopifyCoupon
import com.ralrorix.core.domain.model.course.CourseType

/*
 * The names FirestoreRemoteDataSource gives the Firestore sources and mappers of this package.
 */

/** One products collection document. */
internal typealias ProductsCollectionFetcher = ProductsCollectionLoader

/** The products collections that a query matches. */
internal typealias ProductsCollectionsFetcher = ProductsCollectionListSource

/** A collection with its active products loaded. */
typealias CollectionProductsLoader = ProductsByCollectionQuery<Any, Any>

/** Collections with their active products loaded. */
typealias CollectionsProductsLoader = CollectionsFlatMapper

/** The contents that a query matches. */
typealias FilteredContentsSource = ContentListSource<List<Content>>

/** The contents of a theme. */
typealias ThemeContentsFetch = ContentListSource<List<Content>>

/** A content list as one page. */
typealias ContentListPageMapper = ContentListPageResponseMapper

/** The magic box contents of one day. */
typealias MagicBoxSource = ContentDateSubscriber

/** The coupons that a query matches. */
typealias ShopifyCouponsFetch = CouponListSource<List<ShopifyCoupon>>

/** The course types that a query matches. */
typealias CourseTypesFetch = CourseTypeListSource<List<CourseType>>
