/*
 * Declares the Room database entry point, which hands out one data access object per stored entity
 * or join table. The class is abstract and extends RoomDatabase, so it is never built directly;
 * the concrete database class supplies every getter. Callers fetch a DAO from the database
 * instance before running queries. It holds no state of its own, so all shared data lives in the
 * tables behind these DAOs.
 */
package com.ralrorix.core.data.db

import androidx.room.RoomDatabase
import app.content.dao.AlbumDao
import app.content.dao.BatchDao
import app.content.dao.CartItemDao
import app.content.dao.ChildDao
import app.content.dao.ChildDoneActivityJoinDao
import app.content.dao.ChildFavoriteAudioJoinDao
import app.content.dao.ChildFavoriteVideoJoinDao
import app.content.dao.ContentDao
import app.content.dao.ContentThemeJoinDao
import app.content.dao.DailyChallengeProgressDao
import app.content.dao.InteractiveQuestionDao
import app.content.dao.LiveCourseMappingDao
import app.content.dao.RazorPayPaymentDataDao
import app.content.dao.RewardsEarnedDao
import app.content.dao.SessionDao
import app.content.dao.ShopifyCouponDao
import app.content.dao.ShopifyProductCartDao
import app.content.dao.SongAlbumJoinDao
import app.content.dao.SongDao
import app.content.dao.StreamDao
import app.content.dao.SubscriptionDao
import app.content.dao.ThemeDao
import app.content.dao.TracingCategoryDao
import app.content.dao.TracingDao
import app.content.dao.UserActivityDao
import app.content.dao.UserDao
import app.content.dao.WatchedContentDao

/**
 * Every member is a parameterless abstract getter; adding a table means adding a getter for its
 * DAO type here, which the concrete subclass then implements.
 */
abstract class ZallenorDatabase: RoomDatabase() {
    abstract fun albumDao(): AlbumDao
    abstract fun batchDao(): BatchDao
    abstract fun cartItemDao(): CartItemDao
    abstract fun childDao(): ChildDao
    abstract fun childDoneActivityJoinDao(): ChildDoneActivityJoinDao
    abstract fun childFavoriteAudioJoinDao(): ChildFavoriteAudioJoinDao
    abstract fun childFavoriteVideoJoinDao(): ChildFavoriteVideoJoinDao
    abstract fun contentDao(): ContentDao
    abstract fun contentThemeJoinDao(): ContentThemeJoinDao
    abstract fun dailyChallengeProgressDao(): DailyChallengeProgressDao
    abstract fun interactiveQuestionDao(): InteractiveQuestionDao
    abstract fun liveCourseMappingDao(): LiveCourseMappingDao
    abstract fun razorPayPaymentDataDao(): RazorPayPaymentDataDao
    abstract fun rewardsEarnedDao(): RewardsEarnedDao
    abstract fun sessionDao(): SessionDao
    abstract fun shopifyCouponDao(): ShopifyCouponDao
    abstract fun shopifyProductCartDao(): ShopifyProductCartDao
    abstract fun songAlbumJoinDao(): SongAlbumJoinDao
    abstract fun songDao(): SongDao
    abstract fun streamDao(): StreamDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun themeDao(): ThemeDao
    abstract fun tracingCategoryDao(): TracingCategoryDao
    abstract fun tracingDao(): TracingDao
    /**
     * Unlike every other getter this one carries a get prefix, so callers must use
     * getUserActivityDao rather than userActivityDao.
     */
    abstract fun getUserActivityDao(): UserActivityDao
    abstract fun userDao(): UserDao
    abstract fun watchedContentDao(): WatchedContentDao
}
