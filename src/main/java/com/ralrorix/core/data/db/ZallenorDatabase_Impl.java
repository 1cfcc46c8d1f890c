/*
 * Builds and runs the app's local SQLite database through Room. It creates, drops and checks 27
 * tables at schema version 25, watches the same 27 tables for changes, and can wipe every row on
 * request. Room's open helper calls the delegate's hooks when it creates, opens or migrates the
 * database file. The same table list appears in the CREATE, DROP, DELETE and tracker code and in
 * the validation steps, so any table change must be made in all of those places together. Each DAO
 * accessor builds its instance lazily under a lock on this database object and keeps it in a
 * volatile field for later callers.
 */
package com.ralrorix.core.data.db;

import android.content.Context;

import app.content.dao.AlbumDao;
import app.content.dao.AlbumDaoImpl;
import app.content.dao.BatchDao;
import app.content.dao.BatchDaoImpl;
import app.content.dao.CartDao;
import app.content.dao.CartItemDao;
import app.content.dao.ChildActivityJoinDao;
import app.content.dao.ChildDao;
import app.content.dao.ChildDaoImpl;
import app.content.dao.ChildDoneActivityJoinDao;
import app.content.dao.ChildFavoriteAudioJoinDao;
import app.content.dao.ChildFavoriteAudioJoinDaoImpl;
import app.content.dao.ChildFavoriteDaoImpl;
import app.content.dao.ChildFavoriteVideoJoinDao;
import app.content.dao.ContentDao;
import app.content.dao.ContentDaoImpl;
import app.content.dao.ContentThemeJoinDao;
import app.content.dao.ContentThemeJoinDaoImpl;
import app.content.dao.CouponDao;
import app.content.dao.DailyChallengeDao;
import app.content.dao.DailyChallengeProgressDao;
import app.content.dao.InteractiveQuestionDao;
import app.content.dao.InteractiveQuestionDaoImpl;
import app.content.dao.LiveCourseMappingDao;
import app.content.dao.LiveCourseMappingDaoImpl;
import app.content.dao.RazorPayPaymentDao;
import app.content.dao.RazorPayPaymentDataDao;
import app.content.dao.RewardsEarnedDao;
import app.content.dao.RewardsEarnedDaoImpl;
import app.content.dao.SessionDao;
import app.content.dao.SessionDaoImpl;
import app.content.dao.ShopifyCouponDao;
import app.content.dao.ShopifyProductCartDao;
import app.content.dao.ShopifyProductCartDaoImpl;
import app.content.dao.SongAlbumJoinDao;
import app.content.dao.SongAlbumJoinDaoImpl;
import app.content.dao.SongDao;
import app.content.dao.SongDaoImpl;
import app.content.dao.StreamDao;
import app.content.dao.StreamDaoImpl;
import app.content.dao.SubscriptionDao;
import app.content.dao.SubscriptionDaoImpl;
import app.content.dao.ThemeDao;
import app.content.dao.ThemeDaoImpl;
import app.content.dao.TracingCategoryDao;
import app.content.dao.TracingCategoryDaoImpl;
import app.content.dao.TracingDao;
import app.content.dao.TracingDaoImpl;
import app.content.dao.UserActivityDao;
import app.content.dao.UserActivityDaoImpl;
import app.content.dao.UserDaoImpl;
import app.content.dao.UserDao;
import app.content.dao.WatchedContentDao;
import app.content.dao.WatchedContentDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ZallenorDatabase_Impl extends ZallenorDatabase {
  /**
   * Cache for userDao(). It is null until the first call. The field is volatile so that a thread
   * reading it outside the lock sees a fully built instance rather than a reference published
   * before construction finished, which is what makes the double-checked pattern in the accessor
   * correct.
   */
  public volatile UserDao userDao;

  /**
   * Cache for childDao(). Like every DAO field here, it stays null until its accessor first runs,
   * and nothing in this class sets it back to null, so once built the instance lasts as long as
   * this database object.
   */
  public volatile ChildDao childDao;

  public volatile SubscriptionDao subscriptionDao;

  public volatile ThemeDao themeDao;

  public volatile AlbumDao albumDao;

  public volatile TracingDao tracingDao;

  public volatile TracingCategoryDao tracingCategoryDao;

  public volatile ContentDao contentDao;

  public volatile SongDao songDao;

  /**
   * Typed as ChildFavoriteVideoJoinDao, but childFavoriteVideoJoinDao() fills it with a
   * ChildFavoriteDaoImpl. A search for the implementing class by the field's type name will not
   * find it.
   */
  public volatile ChildFavoriteVideoJoinDao childFavoriteVideoJoinDao;

  public volatile ChildFavoriteAudioJoinDao childFavoriteAudioJoinDao;

  public volatile ContentThemeJoinDao contentThemeJoinDao;

  public volatile SongAlbumJoinDao songAlbumJoinDao;

  public volatile StreamDao streamDao;

  public volatile InteractiveQuestionDao interactiveQuestionDao;

  public volatile WatchedContentDao watchedContentDao;

  public volatile BatchDao batchDao;

  public volatile SessionDao sessionDao;

  /**
   * Typed as ChildDoneActivityJoinDao, but its accessor stores an instance of the class
   * ChildActivityJoinDao. That class is constructed directly, like the Impl classes used
   * elsewhere.
   */
  public volatile ChildDoneActivityJoinDao childDoneActivityJoinDao;

  /**
   * Typed as CartItemDao, but filled with a CartDao instance by cartItemDao().
   */
  public volatile CartItemDao cartItemDao;

  public volatile LiveCourseMappingDao liveCourseMappingDao;

  /**
   * Typed as DailyChallengeProgressDao, but filled with a DailyChallengeDao instance by
   * dailyChallengeProgressDao().
   */
  public volatile DailyChallengeProgressDao dailyChallengeProgressDao;

  public volatile RewardsEarnedDao rewardsEarnedDao;

  /**
   * Filled by getUserActivityDao(), the only accessor here whose name starts with get. Any code
   * that lists the accessors by name must account for that prefix.
   */
  public volatile UserActivityDao userActivityDao;

  public volatile ShopifyProductCartDao shopifyProductCartDao;

  /**
   * Filled with a CouponDao instance, which is a class name that differs from the field's declared
   * type.
   */
  public volatile ShopifyCouponDao shopifyCouponDao;

  /**
   * Cache for the last accessor in the class. It is built the same way as the others, with this
   * database passed to the constructor.
   */
  public volatile RazorPayPaymentDataDao razorPayPaymentDataDao;

  // Empties every table in one transaction, then checkpoints the WAL and vacuums if possible.
  @Override
  public void clearAllTables() {
    // assertNotMainThread() runs before the connection is fetched. The rest of the method assumes it has returned
    // normally.
    assertNotMainThread();
    // Getting the writable database goes through the helper built in createOpenHelper(). If the
    // file has not been opened yet, this call is where it gets created or migrated and where
    // onOpen runs.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = true;
    try {
      // SQLite ignores a change to foreign_keys while a transaction is open, so this switch has to
      // come before beginTransaction() to have any effect.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // The transaction is opened through this database object, not through _db directly. The 27
      // deletes then commit or roll back as one unit, so a failure part way through leaves every
      // table as it was.
      beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With deferral on, SQLite checks foreign keys only at commit. The order of the deletes
        // therefore cannot cause a failure part way through, even though child_table is emptied
        // before the join tables that point at it. SQLite switches this setting off by itself when
        // the transaction ends, so nothing here resets it.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting rows here also deletes matching rows in the join tables through their ON DELETE
      // CASCADE keys, because foreign_keys is switched ON when the database opens. Every table is
      // still named explicitly, so the result does not rely on that. This list must name the same
      // tables as the CREATE statements, the DROP statements and the tracker in createInvalidationTracker(). There are 27
      // of them.
      _db.execSQL("DELETE FROM `user_table`");
      // child_table is the parent of three join tables: child_favorite_join,
      // child_favorite_audio_join and child_activity_join. All three reference its id with ON
      // DELETE CASCADE.
      _db.execSQL("DELETE FROM `child_table`");
      _db.execSQL("DELETE FROM `subscription_table`");
      // theme_table is the parent of content_theme_join through theme_id.
      _db.execSQL("DELETE FROM `theme_table`");
      // album_table is referenced by song_album_join, whose album_id column points at this table's
      // theme_id column rather than at a column named album_id.
      _db.execSQL("DELETE FROM `album_table`");
      // song_table is the parent of both child_favorite_audio_join and song_album_join through
      // content_id.
      _db.execSQL("DELETE FROM `song_table`");
      // content_table is the parent of child_favorite_join and content_theme_join. song_table and
      // content_table both use a content_id key, but they are separate tables.
      _db.execSQL("DELETE FROM `content_table`");
      _db.execSQL("DELETE FROM `interactive_question_table`");
      // streams_table uses an AUTOINCREMENT id. DELETE does not reset SQLite's stored sequence, so
      // numbering continues after clearing: if the highest id ever used was 40, the next inserted
      // stream gets 41, not 1.
      _db.execSQL("DELETE FROM `streams_table`");
      _db.execSQL("DELETE FROM `watched_video_table`");
      // activity_table is the parent of child_activity_join through its id column.
      _db.execSQL("DELETE FROM `activity_table`");
      _db.execSQL("DELETE FROM `tracing_category_table`");
      _db.execSQL("DELETE FROM `child_favorite_join`");
      _db.execSQL("DELETE FROM `child_favorite_audio_join`");
      _db.execSQL("DELETE FROM `content_theme_join`");
      _db.execSQL("DELETE FROM `song_album_join`");
      _db.execSQL("DELETE FROM `batches_table`");
      _db.execSQL("DELETE FROM `sessions_table`");
      // child_activity_join has two parents, activity_table and child_table, and both were emptied
      // above within this same transaction.
      _db.execSQL("DELETE FROM `child_activity_join`");
      _db.execSQL("DELETE FROM `cart_table`");
      _db.execSQL("DELETE FROM `course_mapping_table`");
      _db.execSQL("DELETE FROM `daily_challenge_table`");
      _db.execSQL("DELETE FROM `rewards_earned_table`");
      // Like streams_table, user_activity_table has an AUTOINCREMENT id whose sequence survives
      // this DELETE, so ids keep rising after a clear.
      _db.execSQL("DELETE FROM `user_activity_table`");
      _db.execSQL("DELETE FROM `shopify_product_cart_detail_table`");
      _db.execSQL("DELETE FROM `coupon_table`");
      _db.execSQL("DELETE FROM `payment_table`");
      // setTransactionSuccessful() is reached only when all 27 deletes succeed. If any of them throws, control goes
      // straight to the finally block without it.
      setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful() was reached and rolls back otherwise. If a delete
      // threw, the exception still reaches the caller once the finally block finishes, unless a
      // statement in the finally block throws first.
      endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint sits in the finally block, so it runs whether or not the deletes succeeded.
      // The statement returns a result from query, and that result is closed straight away so nothing
      // stays open on the connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever inTransaction() reports true. Otherwise it runs after the checkpoint, so
      // it works on a file that already includes the emptied tables.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file so that pages freed by the deletes are released and the file
        // can shrink. SQLite rejects VACUUM inside an open transaction, which is why the check
        // above guards it.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Invalidation tracker watching every table of the schema.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The tracker receives two empty maps and the same 27 table names that clearAllTables() empties, in the
    // same order. If a table is added to the schema but left out of this list, it will not be
    // watched.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "user_table","child_table","subscription_table","theme_table","album_table","song_table","content_table","interactive_question_table","streams_table","watched_video_table","activity_table","tracing_category_table","child_favorite_join","child_favorite_audio_join","content_theme_join","song_album_join","batches_table","sessions_table","child_activity_join","cart_table","course_mapping_table","daily_challenge_table","rewards_earned_table","user_activity_table","shopify_product_cart_detail_table","coupon_table","payment_table");
  }

  // Open helper for schema version 25: creates, drops and validates all tables.
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // Builds the helper callback for version 25. The first string passed after the delegate is the
    // same text that createAllTables stores in room_master_table. When RoomOpenHelper opens an
    // existing file, it compares the stored value against the two strings, so a schema change made
    // without updating that stored text and these arguments together leaves them out of step.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(25) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // user_table has eight columns, with id as its TEXT primary key. Only id, phone and
        // isAnonymous are NOT NULL. The user_table step in onValidateSchema expects exactly this
        // shape, so any edit to this SQL needs the matching TableInfo.Column entries changed too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` TEXT NOT NULL, `date_created` INTEGER, `date_modified` INTEGER, `phone` TEXT NOT NULL, `email` TEXT, `name` TEXT, `address` TEXT, `isAnonymous` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // child_table has 13 columns, and every one is NOT NULL except profile_picture. Three join
        // tables reference its id, so it must exist before they do for their foreign keys to
        // resolve on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL, `date_of_birth` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `languages` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `date_modified` INTEGER NOT NULL, `stars_earned` INTEGER NOT NULL, `profile_picture` TEXT, `token` TEXT NOT NULL, `isAnonymous` INTEGER NOT NULL, `should_sync_stars` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is the INTEGER id column. It is declared fourth in the list and named in
        // a PRIMARY KEY clause at the end, without AUTOINCREMENT. In SQLite such a column becomes
        // the rowid. product_metadata_is_subscribed is the only nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_table` (`expiry_date` INTEGER NOT NULL, `razorpay_subscription_id` TEXT, `razorpay_subscription_status` TEXT, `id` INTEGER NOT NULL, `product_id` TEXT NOT NULL, `product_type` TEXT NOT NULL, `product_duration_value` INTEGER NOT NULL, `product_duration_unit` TEXT NOT NULL, `product_amount` INTEGER NOT NULL, `product_metadata_is_subscribed` INTEGER, `product_metadata_max_concurrent_sessions` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // theme_table has 21 columns keyed by theme_id. The meta_data_ and thumbnail_ prefixed
        // columns are all nullable TEXT and hold values stored flat in the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme_table` (`theme_id` TEXT NOT NULL, `availability` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `total_content` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, `display_position` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `date_created` INTEGER, `date_modified` INTEGER, `lastSynced` INTEGER, `keywords` TEXT NOT NULL, `languages` TEXT NOT NULL, `meta_data_bgColor` TEXT, `meta_data_textColor` TEXT, `meta_data_textBgColor` TEXT, `thumbnail_horizontal_resourceType` TEXT, `thumbnail_horizontal_url` TEXT, `thumbnail_vertical_resourceType` TEXT, `thumbnail_vertical_url` TEXT, PRIMARY KEY(`theme_id`))");
        // album_table repeats theme_table's columns plus total_duration, giving 22 columns. Its
        // key is also called theme_id, and song_album_join.album_id references that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `album_table` (`theme_id` TEXT NOT NULL, `availability` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `total_content` INTEGER NOT NULL, `total_duration` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, `display_position` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `date_created` INTEGER, `date_modified` INTEGER, `lastSynced` INTEGER, `keywords` TEXT NOT NULL, `languages` TEXT NOT NULL, `meta_data_bgColor` TEXT, `meta_data_textColor` TEXT, `meta_data_textBgColor` TEXT, `thumbnail_horizontal_resourceType` TEXT, `thumbnail_horizontal_url` TEXT, `thumbnail_vertical_resourceType` TEXT, `thumbnail_vertical_url` TEXT, PRIMARY KEY(`theme_id`))");
        // song_table has 18 columns keyed by content_id. Its link column is spelled dynamicLink,
        // while content_table uses dynamic_link. Each validation step checks its own table's
        // spelling, so the two names cannot be unified in one place only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song_table` (`content_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, `availability` TEXT NOT NULL, `displayPosition` INTEGER NOT NULL, `age` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, `dynamicLink` TEXT NOT NULL, `date_modified` INTEGER, `date_created` INTEGER, `is_active` INTEGER NOT NULL, `play_duration` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, `is_watched` INTEGER NOT NULL, `thumbnail_resourceType` TEXT, `thumbnail_url` TEXT, PRIMARY KEY(`content_id`))");
        // content_table has 19 columns and is the only content table with translated_content_ids.
        // It is referenced by child_favorite_join and content_theme_join.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_table` (`content_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, `availability` TEXT NOT NULL, `displayPosition` INTEGER NOT NULL, `age` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, `date_modified` INTEGER, `date_created` INTEGER, `is_active` INTEGER NOT NULL, `play_duration` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, `translated_content_ids` TEXT NOT NULL, `dynamic_link` TEXT NOT NULL, `is_watched` INTEGER NOT NULL, `thumbnail_resourceType` TEXT, `thumbnail_url` TEXT, PRIMARY KEY(`content_id`))");
        // content_id here carries no foreign key, so deleting a content row leaves its questions
        // in place. The two indices below are the only way this table is tied to content_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `interactive_question_table` (`question_id` TEXT NOT NULL, `question` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `question_audio` TEXT NOT NULL, `correct_answer` TEXT NOT NULL, `choices` TEXT NOT NULL, PRIMARY KEY(`question_id`))");
        // A non-unique index over (question_id, content_id) in that order. The validation step
        // lists the same columns in the same order, because the order is part of the comparison.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_interactive_question_table_question_id_content_id` ON `interactive_question_table` (`question_id`, `content_id`)");
        // A single-column non-unique index on content_id, which supports lookups of all questions
        // for one piece of content.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_interactive_question_table_content_id` ON `interactive_question_table` (`content_id`)");
        // The id column is listed last but is the INTEGER PRIMARY KEY AUTOINCREMENT. Every other
        // column is NOT NULL, and content_id has no foreign key or index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `streams_table` (`content_id` TEXT NOT NULL, `url` TEXT NOT NULL, `resolution` TEXT NOT NULL, `bitrate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // watched_video_table is keyed by video_id. Progress columns such as duration_watched,
        // total_duration and percentage_completed (REAL) may be null, while should_sync is NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watched_video_table` (`video_id` TEXT NOT NULL, `video_name` TEXT NOT NULL, `duration_watched` INTEGER, `total_duration` INTEGER, `thumbnail_url` TEXT, `percentage_completed` REAL, `should_sync` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
        // activity_table has 22 NOT NULL columns keyed by id. The resource, next_activity and
        // prev_activity prefixed names store nested values flat in the row, and no column is
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_table` (`id` TEXT NOT NULL, `availability` TEXT NOT NULL, `type` TEXT NOT NULL, `displayName` TEXT NOT NULL, `color` TEXT NOT NULL, `character` TEXT NOT NULL, `keywords` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `display_position` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `resourceaudioURL` TEXT NOT NULL, `resourceentityImageURL` TEXT NOT NULL, `resourceexampleURL` TEXT NOT NULL, `resourcetracingBookURL` TEXT NOT NULL, `next_activityid` TEXT NOT NULL, `next_activitycharacter` TEXT NOT NULL, `next_activityimageURL` TEXT NOT NULL, `prev_activityid` TEXT NOT NULL, `prev_activitycharacter` TEXT NOT NULL, `prev_activityimageURL` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // tracing_category_table has 11 columns, all NOT NULL, keyed by id. No other table
        // references it through a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracing_category_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `categoryItemsIcon` TEXT NOT NULL, `displayPosition` INTEGER NOT NULL, `availability` TEXT NOT NULL, `downloadMessageAuthenticated` TEXT NOT NULL, `downloadMessageUnauthenticated` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite primary key is (content_id, child_id), with content_id first, so one child
        // can favorite a given content only once. Both keys cascade on update and delete. For
        // example, changing a content row's content_id rewrites the matching rows here, and
        // deleting a child removes that child's rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_favorite_join` (`child_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `child_id`), FOREIGN KEY(`content_id`) REFERENCES `content_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`child_id`) REFERENCES `child_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Same layout as child_favorite_join, but content_id references song_table instead of
        // content_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_favorite_audio_join` (`child_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `child_id`), FOREIGN KEY(`content_id`) REFERENCES `song_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`child_id`) REFERENCES `child_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Keyed by (content_id, theme_id), with both columns cascading to their parents. The three
        // indices below cover the pair and each column alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_theme_join` (`content_id` TEXT NOT NULL, `theme_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `theme_id`), FOREIGN KEY(`content_id`) REFERENCES `content_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`theme_id`) REFERENCES `theme_table`(`theme_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // A non-unique index on (content_id, theme_id). It must match the first Index entry in the
        // content_theme_join validation step, including column order.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_theme_join_content_id_theme_id` ON `content_theme_join` (`content_id`, `theme_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_theme_join_content_id` ON `content_theme_join` (`content_id`)");
        // The theme_id index supports lookups from the theme side, because the primary key starts
        // with content_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_theme_join_theme_id` ON `content_theme_join` (`theme_id`)");
        // album_id references album_table's theme_id column. Both foreign keys cascade, so
        // deleting a song or an album removes its pairing rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song_album_join` (`content_id` TEXT NOT NULL, `album_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `album_id`), FOREIGN KEY(`content_id`) REFERENCES `song_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`album_id`) REFERENCES `album_table`(`theme_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_album_join_content_id_album_id` ON `song_album_join` (`content_id`, `album_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_album_join_content_id` ON `song_album_join` (`content_id`)");
        // album_id gets its own index because the composite key and the first index both lead with
        // content_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_album_join_album_id` ON `song_album_join` (`album_id`)");
        // batches_table has 17 columns, and every column except id is nullable. Dates and times
        // are stored as TEXT, not INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `batches_table` (`id` TEXT NOT NULL, `bookingStatus` INTEGER, `courseId` TEXT, `courseName` TEXT, `courseTypeId` TEXT, `courseTypeName` TEXT, `days` TEXT, `endDate` TEXT, `endTime` TEXT, `seatsBooked` INTEGER, `slotId` TEXT, `startDate` TEXT, `startTime` TEXT, `status` TEXT, `teacherId` TEXT, `teacherName` TEXT, `totalSeats` INTEGER, PRIMARY KEY(`id`))");
        // An index on id, which is also the primary key. The batches_table validation step expects
        // this index by name, so removing it here alone would fail the check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_batches_table_id` ON `batches_table` (`id`)");
        // sessions_table has 13 columns keyed by id. meetingUrl and teacherId are the only
        // nullable ones, and batchId is plain TEXT without a foreign key to batches_table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions_table` (`id` TEXT NOT NULL, `batchId` TEXT NOT NULL, `courseId` TEXT NOT NULL, `courseName` TEXT NOT NULL, `meetingUrl` TEXT, `courseTypeId` TEXT NOT NULL, `courseTypeName` TEXT NOT NULL, `date` TEXT NOT NULL, `session` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `teacherId` TEXT, `mappingId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // An index on sessions_table.id that the validation step expects by name, in the same way
        // as index_batches_table_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_table_id` ON `sessions_table` (`id`)");
        // The key is (activity_id, child_id), so each child can have a given activity recorded
        // once. Rows are removed automatically when either the activity or the child is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `child_activity_join` (`child_id` TEXT NOT NULL, `activity_id` TEXT NOT NULL, PRIMARY KEY(`activity_id`, `child_id`), FOREIGN KEY(`activity_id`) REFERENCES `activity_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`child_id`) REFERENCES `child_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // cart_table has two columns: productId as the key and a NOT NULL quantity. Storing the
        // same productId again conflicts with the key rather than adding a second line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_table` (`productId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        // course_mapping_table has 14 columns keyed by id. The six id and status columns are NOT
        // NULL, and the descriptive course and date fields are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_mapping_table` (`id` TEXT NOT NULL, `courseId` TEXT NOT NULL, `batchId` TEXT NOT NULL, `userId` TEXT NOT NULL, `childId` TEXT NOT NULL, `status` TEXT NOT NULL, `certificateUrl` TEXT, `courseTypeName` TEXT, `courseName` TEXT, `teacherName` TEXT, `startTime` TEXT, `endTime` TEXT, `startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id with a NOT NULL REAL percentageCompleted. The date column is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_challenge_table` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `percentageCompleted` REAL NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key is (child_id, reward_id), while parent_id is stored but is not part of the key.
        // For example, child c1 earning reward r1 twice hits the key constraint, but c1 and c2 can
        // each hold r1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rewards_earned_table` (`parent_id` TEXT NOT NULL, `child_id` TEXT NOT NULL, `reward_id` TEXT NOT NULL, `reward_name` TEXT NOT NULL, `reward_type` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `is_modal_shown` INTEGER NOT NULL, PRIMARY KEY(`child_id`, `reward_id`))");
        // user_activity_table's id is INTEGER PRIMARY KEY AUTOINCREMENT and event is the only
        // other NOT NULL column. Every other field may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_activity_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `entity_id` TEXT, `entity_type` TEXT, `parent_id` TEXT, `parent_type` TEXT, `percentage_completed` INTEGER, `stars_earned` INTEGER, `duration` REAL, `date_created` INTEGER, `date_modified` INTEGER)");
        // The product cart detail table has ten columns keyed by product_variant_id. price and
        // total_price are REAL NOT NULL, and colour and size are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopify_product_cart_detail_table` (`product_variant_id` TEXT NOT NULL, `title` TEXT NOT NULL, `colour` TEXT, `size` TEXT, `thumbnail_url` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `total_price` REAL NOT NULL, `lineId` TEXT NOT NULL, `product_type` TEXT NOT NULL, PRIMARY KEY(`product_variant_id`))");
        // coupon_table has 16 columns. discount_id is the key, while the separate id column is
        // plain NOT NULL TEXT without uniqueness. subtotal_amount and subtotal_currency_code are
        // the only nullable ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon_table` (`applies_once_per_customer` INTEGER NOT NULL, `discount_amount` REAL NOT NULL, `discount_id` TEXT NOT NULL, `discount_percentage` REAL NOT NULL, `greater_than_or_equal_to_quantity` INTEGER NOT NULL, `id` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `merchandise_discount_class` TEXT NOT NULL, `status` TEXT NOT NULL, `summary` TEXT NOT NULL, `title` TEXT NOT NULL, `usage_count` INTEGER NOT NULL, `is_applicable` INTEGER NOT NULL, `required_amount` REAL NOT NULL, `subtotal_amount` REAL, `subtotal_currency_code` TEXT, PRIMARY KEY(`discount_id`))");
        // payment_table is keyed by paymentId, and every other column, including isVerified, may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_table` (`paymentId` TEXT NOT NULL, `userId` TEXT, `childId` TEXT, `orderId` TEXT, `signature` TEXT, `isVerified` INTEGER, `transactionId` TEXT, PRIMARY KEY(`paymentId`))");
        // room_master_table is not among the 27 tables. clearAllTables, dropAllTables and the
        // tracker all leave it alone, so it keeps its stored value across a wipe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row. Running this again
        // replaces the stored string instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a367deb5fcfa003fd9f435d49aadc942')");
      }

      // Drops the 27 tables in the same order they are created. IF EXISTS lets this run on a file
      // that lacks some of them, and room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `child_table`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_table`");
        _db.execSQL("DROP TABLE IF EXISTS `theme_table`");
        _db.execSQL("DROP TABLE IF EXISTS `album_table`");
        _db.execSQL("DROP TABLE IF EXISTS `song_table`");
        _db.execSQL("DROP TABLE IF EXISTS `content_table`");
        _db.execSQL("DROP TABLE IF EXISTS `interactive_question_table`");
        _db.execSQL("DROP TABLE IF EXISTS `streams_table`");
        _db.execSQL("DROP TABLE IF EXISTS `watched_video_table`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tracing_category_table`");
        _db.execSQL("DROP TABLE IF EXISTS `child_favorite_join`");
        _db.execSQL("DROP TABLE IF EXISTS `child_favorite_audio_join`");
        _db.execSQL("DROP TABLE IF EXISTS `content_theme_join`");
        _db.execSQL("DROP TABLE IF EXISTS `song_album_join`");
        _db.execSQL("DROP TABLE IF EXISTS `batches_table`");
        _db.execSQL("DROP TABLE IF EXISTS `sessions_table`");
        _db.execSQL("DROP TABLE IF EXISTS `child_activity_join`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_table`");
        _db.execSQL("DROP TABLE IF EXISTS `course_mapping_table`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_challenge_table`");
        _db.execSQL("DROP TABLE IF EXISTS `rewards_earned_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_activity_table`");
        _db.execSQL("DROP TABLE IF EXISTS `shopify_product_cart_detail_table`");
        _db.execSQL("DROP TABLE IF EXISTS `coupon_table`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_table`");
        if (ZallenorDatabase_Impl.this.mCallbacks != null) {
          int _size = ZallenorDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ZallenorDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (ZallenorDatabase_Impl.this.mCallbacks != null) {
          int _size = ZallenorDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ZallenorDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      // Runs every time a connection is opened, after any create or migrate step. The order below
      // matters: the connection is recorded, foreign keys are enabled, the tracker is prepared,
      // and only then are callbacks notified.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open connection on the database object before the tracker or any callback
        // sees it.
        ZallenorDatabase_Impl.this.mDatabase = _db;
        // foreign_keys is a per-connection SQLite setting that starts off, so it has to be turned
        // on at every open. Without it, none of the CASCADE clauses in the join tables would act.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Lets the tracker built in createInvalidationTracker() set itself up on this connection,
        // so later writes to the 27 tables can be reported to observers.
        ZallenorDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ZallenorDatabase_Impl.this.mCallbacks != null) {
          int _size = ZallenorDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each entry in mCallbacks gets the connection only after foreign keys are on and internalInitInvalidationTracker(_db) has
            // run. The list may be null, and then this step is skipped.
            ZallenorDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration steps. DBUtil.dropFtsSyncTriggers drops the triggers Room creates to
      // keep full-text tables in sync. This schema declares no full-text tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected description of each table and compares it with what TableInfo.read
      // finds in the file, one table at a time in creation order. The first mismatch ends the
      // check with a false result and a message showing both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's capacity is sized to the column count, 8 here. The capacity only affects
        // sizing and plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        // The arguments are column name, SQL type, NOT NULL flag, position in the primary key, and
        // default value. A position of 0 means the column is not in the key and 1 means the first
        // key column, and the default is null because the CREATE statement gives none.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUser.put("date_created", new TableInfo.Column("date_created", "INTEGER", false, 0, null, 1));
        _columnsUser.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", false, 0, null, 1));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsUser.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", true, 0, null, 1));
        // An empty set means user_table is expected to have no foreign keys. The next line says
        // the same for indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user_table", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read builds the same kind of description from the schema stored in the file,
        // so the two can be compared with equals.
        final TableInfo _existingUser = TableInfo.read(_db, "user_table");
        // A difference in a column's name, type, nullability or key position makes this comparison
        // fail.
        if (! _infoUser.equals(_existingUser)) {
          // Returns at once, so tables later in this method are not checked. The text names the
          // table and its model class, followed by the expected and found descriptions.
          return new RoomOpenHelper.ValidationResult(false, "user_table(com.ralrorix.core.domain.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // child_table expects 13 columns. Only profile_picture is nullable, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsChild = new HashMap<String, TableInfo.Column>(13);
        _columnsChild.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChild.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChild.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
        _columnsChild.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", true, 0, null, 1));
        _columnsChild.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, 1));
        _columnsChild.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, 1));
        _columnsChild.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, 1));
        _columnsChild.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", true, 0, null, 1));
        _columnsChild.put("stars_earned", new TableInfo.Column("stars_earned", "INTEGER", true, 0, null, 1));
        _columnsChild.put("profile_picture", new TableInfo.Column("profile_picture", "TEXT", false, 0, null, 1));
        _columnsChild.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
        _columnsChild.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", true, 0, null, 1));
        _columnsChild.put("should_sync_stars", new TableInfo.Column("should_sync_stars", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChild = new TableInfo("child_table", _columnsChild, _foreignKeysChild, _indicesChild);
        final TableInfo _existingChild = TableInfo.read(_db, "child_table");
        if (! _infoChild.equals(_existingChild)) {
          return new RoomOpenHelper.ValidationResult(false, "child_table(com.ralrorix.core.domain.model.Child).\n"
                  + " Expected:\n" + _infoChild + "\n"
                  + " Found:\n" + _existingChild);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(11);
        _columnsSubscription.put("expiry_date", new TableInfo.Column("expiry_date", "INTEGER", true, 0, null, 1));
        _columnsSubscription.put("razorpay_subscription_id", new TableInfo.Column("razorpay_subscription_id", "TEXT", false, 0, null, 1));
        _columnsSubscription.put("razorpay_subscription_status", new TableInfo.Column("razorpay_subscription_status", "TEXT", false, 0, null, 1));
        // id is the fourth column listed but carries key position 1. The position follows the
        // PRIMARY KEY clause, not the column order.
        _columnsSubscription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSubscription.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, 1));
        _columnsSubscription.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, 1));
        _columnsSubscription.put("product_duration_value", new TableInfo.Column("product_duration_value", "INTEGER", true, 0, null, 1));
        _columnsSubscription.put("product_duration_unit", new TableInfo.Column("product_duration_unit", "TEXT", true, 0, null, 1));
        _columnsSubscription.put("product_amount", new TableInfo.Column("product_amount", "INTEGER", true, 0, null, 1));
        // product_metadata_is_subscribed is the only column in this table expected to be nullable,
        // with its NOT NULL flag set to false.
        _columnsSubscription.put("product_metadata_is_subscribed", new TableInfo.Column("product_metadata_is_subscribed", "INTEGER", false, 0, null, 1));
        _columnsSubscription.put("product_metadata_max_concurrent_sessions", new TableInfo.Column("product_metadata_max_concurrent_sessions", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscription = new TableInfo("subscription_table", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final TableInfo _existingSubscription = TableInfo.read(_db, "subscription_table");
        if (! _infoSubscription.equals(_existingSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "subscription_table(com.ralrorix.core.domain.model.Subscription).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        // theme_table expects 21 columns. The seven meta_data_ and thumbnail_ entries are nullable
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsTheme = new HashMap<String, TableInfo.Column>(21);
        _columnsTheme.put("theme_id", new TableInfo.Column("theme_id", "TEXT", true, 1, null, 1));
        _columnsTheme.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, 1));
        _columnsTheme.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsTheme.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsTheme.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsTheme.put("total_content", new TableInfo.Column("total_content", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("is_interactive", new TableInfo.Column("is_interactive", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("display_position", new TableInfo.Column("display_position", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("date_created", new TableInfo.Column("date_created", "INTEGER", false, 0, null, 1));
        _columnsTheme.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", false, 0, null, 1));
        _columnsTheme.put("lastSynced", new TableInfo.Column("lastSynced", "INTEGER", false, 0, null, 1));
        _columnsTheme.put("keywords", new TableInfo.Column("keywords", "TEXT", true, 0, null, 1));
        _columnsTheme.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, 1));
        _columnsTheme.put("meta_data_bgColor", new TableInfo.Column("meta_data_bgColor", "TEXT", false, 0, null, 1));
        _columnsTheme.put("meta_data_textColor", new TableInfo.Column("meta_data_textColor", "TEXT", false, 0, null, 1));
        _columnsTheme.put("meta_data_textBgColor", new TableInfo.Column("meta_data_textBgColor", "TEXT", false, 0, null, 1));
        _columnsTheme.put("thumbnail_horizontal_resourceType", new TableInfo.Column("thumbnail_horizontal_resourceType", "TEXT", false, 0, null, 1));
        _columnsTheme.put("thumbnail_horizontal_url", new TableInfo.Column("thumbnail_horizontal_url", "TEXT", false, 0, null, 1));
        _columnsTheme.put("thumbnail_vertical_resourceType", new TableInfo.Column("thumbnail_vertical_resourceType", "TEXT", false, 0, null, 1));
        _columnsTheme.put("thumbnail_vertical_url", new TableInfo.Column("thumbnail_vertical_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTheme = new TableInfo("theme_table", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        final TableInfo _existingTheme = TableInfo.read(_db, "theme_table");
        if (! _infoTheme.equals(_existingTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "theme_table(com.ralrorix.core.domain.model.Theme).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        final HashMap<String, TableInfo.Column> _columnsAlbum = new HashMap<String, TableInfo.Column>(22);
        // album_table also keys on a column named theme_id, with position 1, and song_album_join's
        // foreign key points at this column.
        _columnsAlbum.put("theme_id", new TableInfo.Column("theme_id", "TEXT", true, 1, null, 1));
        _columnsAlbum.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("total_content", new TableInfo.Column("total_content", "INTEGER", true, 0, null, 1));
        // total_duration is the one column album_table has beyond theme_table's set. It is INTEGER
        // NOT NULL.
        _columnsAlbum.put("total_duration", new TableInfo.Column("total_duration", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("is_interactive", new TableInfo.Column("is_interactive", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("display_position", new TableInfo.Column("display_position", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("date_created", new TableInfo.Column("date_created", "INTEGER", false, 0, null, 1));
        _columnsAlbum.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", false, 0, null, 1));
        _columnsAlbum.put("lastSynced", new TableInfo.Column("lastSynced", "INTEGER", false, 0, null, 1));
        _columnsAlbum.put("keywords", new TableInfo.Column("keywords", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("languages", new TableInfo.Column("languages", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("meta_data_bgColor", new TableInfo.Column("meta_data_bgColor", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("meta_data_textColor", new TableInfo.Column("meta_data_textColor", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("meta_data_textBgColor", new TableInfo.Column("meta_data_textBgColor", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("thumbnail_horizontal_resourceType", new TableInfo.Column("thumbnail_horizontal_resourceType", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("thumbnail_horizontal_url", new TableInfo.Column("thumbnail_horizontal_url", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("thumbnail_vertical_resourceType", new TableInfo.Column("thumbnail_vertical_resourceType", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("thumbnail_vertical_url", new TableInfo.Column("thumbnail_vertical_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbum = new TableInfo("album_table", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        final TableInfo _existingAlbum = TableInfo.read(_db, "album_table");
        if (! _infoAlbum.equals(_existingAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "album_table(com.ralrorix.core.domain.model.Album).\n"
                  + " Expected:\n" + _infoAlbum + "\n"
                  + " Found:\n" + _existingAlbum);
        }
        // song_table expects 18 columns. date_modified, date_created and the two thumbnail columns
        // are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsSong = new HashMap<String, TableInfo.Column>(18);
        _columnsSong.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsSong.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSong.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsSong.put("subType", new TableInfo.Column("subType", "TEXT", true, 0, null, 1));
        _columnsSong.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, 1));
        _columnsSong.put("displayPosition", new TableInfo.Column("displayPosition", "INTEGER", true, 0, null, 1));
        _columnsSong.put("age", new TableInfo.Column("age", "TEXT", true, 0, null, 1));
        _columnsSong.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsSong.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        // The expected name is dynamicLink, matching the song_table CREATE statement, while
        // content_table's step expects dynamic_link.
        _columnsSong.put("dynamicLink", new TableInfo.Column("dynamicLink", "TEXT", true, 0, null, 1));
        _columnsSong.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", false, 0, null, 1));
        _columnsSong.put("date_created", new TableInfo.Column("date_created", "INTEGER", false, 0, null, 1));
        _columnsSong.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsSong.put("play_duration", new TableInfo.Column("play_duration", "INTEGER", true, 0, null, 1));
        _columnsSong.put("is_interactive", new TableInfo.Column("is_interactive", "INTEGER", true, 0, null, 1));
        _columnsSong.put("is_watched", new TableInfo.Column("is_watched", "INTEGER", true, 0, null, 1));
        _columnsSong.put("thumbnail_resourceType", new TableInfo.Column("thumbnail_resourceType", "TEXT", false, 0, null, 1));
        _columnsSong.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSong = new TableInfo("song_table", _columnsSong, _foreignKeysSong, _indicesSong);
        final TableInfo _existingSong = TableInfo.read(_db, "song_table");
        if (! _infoSong.equals(_existingSong)) {
          return new RoomOpenHelper.ValidationResult(false, "song_table(com.ralrorix.core.domain.model.Song).\n"
                  + " Expected:\n" + _infoSong + "\n"
                  + " Found:\n" + _existingSong);
        }
        // content_table expects 19 columns, including the NOT NULL translated_content_ids TEXT
        // column.
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(19);
        _columnsContent.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsContent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsContent.put("subType", new TableInfo.Column("subType", "TEXT", true, 0, null, 1));
        _columnsContent.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, 1));
        _columnsContent.put("displayPosition", new TableInfo.Column("displayPosition", "INTEGER", true, 0, null, 1));
        _columnsContent.put("age", new TableInfo.Column("age", "TEXT", true, 0, null, 1));
        _columnsContent.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsContent.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsContent.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", false, 0, null, 1));
        _columnsContent.put("date_created", new TableInfo.Column("date_created", "INTEGER", false, 0, null, 1));
        _columnsContent.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsContent.put("play_duration", new TableInfo.Column("play_duration", "INTEGER", true, 0, null, 1));
        _columnsContent.put("is_interactive", new TableInfo.Column("is_interactive", "INTEGER", true, 0, null, 1));
        // translated_content_ids is plain TEXT. Whatever list it holds is stored as one string
        // value.
        _columnsContent.put("translated_content_ids", new TableInfo.Column("translated_content_ids", "TEXT", true, 0, null, 1));
        _columnsContent.put("dynamic_link", new TableInfo.Column("dynamic_link", "TEXT", true, 0, null, 1));
        _columnsContent.put("is_watched", new TableInfo.Column("is_watched", "INTEGER", true, 0, null, 1));
        _columnsContent.put("thumbnail_resourceType", new TableInfo.Column("thumbnail_resourceType", "TEXT", false, 0, null, 1));
        _columnsContent.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContent = new TableInfo("content_table", _columnsContent, _foreignKeysContent, _indicesContent);
        final TableInfo _existingContent = TableInfo.read(_db, "content_table");
        if (! _infoContent.equals(_existingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "content_table(com.ralrorix.core.domain.model.Content).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        // interactive_question_table expects seven NOT NULL columns keyed by question_id and no
        // foreign keys.
        final HashMap<String, TableInfo.Column> _columnsInteractiveQuestion = new HashMap<String, TableInfo.Column>(7);
        _columnsInteractiveQuestion.put("question_id", new TableInfo.Column("question_id", "TEXT", true, 1, null, 1));
        _columnsInteractiveQuestion.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsInteractiveQuestion.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsInteractiveQuestion.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 0, null, 1));
        _columnsInteractiveQuestion.put("question_audio", new TableInfo.Column("question_audio", "TEXT", true, 0, null, 1));
        _columnsInteractiveQuestion.put("correct_answer", new TableInfo.Column("correct_answer", "TEXT", true, 0, null, 1));
        _columnsInteractiveQuestion.put("choices", new TableInfo.Column("choices", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInteractiveQuestion = new HashSet<TableInfo.ForeignKey>(0);
        // The set is sized for the two indices this table must have.
        final HashSet<TableInfo.Index> _indicesInteractiveQuestion = new HashSet<TableInfo.Index>(2);
        // The false argument marks the index as non-unique, and the column list order
        // (question_id, then content_id) must match the CREATE INDEX statement.
        _indicesInteractiveQuestion.add(new TableInfo.Index("index_interactive_question_table_question_id_content_id", false, Arrays.asList("question_id", "content_id")));
        _indicesInteractiveQuestion.add(new TableInfo.Index("index_interactive_question_table_content_id", false, Arrays.asList("content_id")));
        final TableInfo _infoInteractiveQuestion = new TableInfo("interactive_question_table", _columnsInteractiveQuestion, _foreignKeysInteractiveQuestion, _indicesInteractiveQuestion);
        final TableInfo _existingInteractiveQuestion = TableInfo.read(_db, "interactive_question_table");
        if (! _infoInteractiveQuestion.equals(_existingInteractiveQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "interactive_question_table(com.ralrorix.core.domain.model.InteractiveQuestion).\n"
                  + " Expected:\n" + _infoInteractiveQuestion + "\n"
                  + " Found:\n" + _existingInteractiveQuestion);
        }
        // streams_table expects five NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsStreams = new HashMap<String, TableInfo.Column>(5);
        _columnsStreams.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 0, null, 1));
        _columnsStreams.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsStreams.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 0, null, 1));
        _columnsStreams.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", true, 0, null, 1));
        // id keeps key position 1 even though it is listed last. This description does not record
        // AUTOINCREMENT.
        _columnsStreams.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStreams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStreams = new TableInfo("streams_table", _columnsStreams, _foreignKeysStreams, _indicesStreams);
        final TableInfo _existingStreams = TableInfo.read(_db, "streams_table");
        if (! _infoStreams.equals(_existingStreams)) {
          return new RoomOpenHelper.ValidationResult(false, "streams_table(com.ralrorix.core.domain.model.Stream).\n"
                  + " Expected:\n" + _infoStreams + "\n"
                  + " Found:\n" + _existingStreams);
        }
        // watched_video_table expects four nullable progress fields and a NOT NULL should_sync.
        final HashMap<String, TableInfo.Column> _columnsWatchedVideo = new HashMap<String, TableInfo.Column>(7);
        _columnsWatchedVideo.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, 1));
        _columnsWatchedVideo.put("video_name", new TableInfo.Column("video_name", "TEXT", true, 0, null, 1));
        _columnsWatchedVideo.put("duration_watched", new TableInfo.Column("duration_watched", "INTEGER", false, 0, null, 1));
        _columnsWatchedVideo.put("total_duration", new TableInfo.Column("total_duration", "INTEGER", false, 0, null, 1));
        _columnsWatchedVideo.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
        // percentage_completed is expected as REAL and nullable, unlike the INTEGER
        // percentage_completed in user_activity_table.
        _columnsWatchedVideo.put("percentage_completed", new TableInfo.Column("percentage_completed", "REAL", false, 0, null, 1));
        _columnsWatchedVideo.put("should_sync", new TableInfo.Column("should_sync", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchedVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchedVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchedVideo = new TableInfo("watched_video_table", _columnsWatchedVideo, _foreignKeysWatchedVideo, _indicesWatchedVideo);
        final TableInfo _existingWatchedVideo = TableInfo.read(_db, "watched_video_table");
        if (! _infoWatchedVideo.equals(_existingWatchedVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "watched_video_table(com.ralrorix.core.domain.model.WatchedContent).\n"
                  + " Expected:\n" + _infoWatchedVideo + "\n"
                  + " Found:\n" + _existingWatchedVideo);
        }
        // activity_table expects 22 columns, all NOT NULL, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(22);
        _columnsActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsActivity.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, 1));
        _columnsActivity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsActivity.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsActivity.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        _columnsActivity.put("character", new TableInfo.Column("character", "TEXT", true, 0, null, 1));
        _columnsActivity.put("keywords", new TableInfo.Column("keywords", "TEXT", true, 0, null, 1));
        _columnsActivity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("dateModified", new TableInfo.Column("dateModified", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("display_position", new TableInfo.Column("display_position", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, 1));
        _columnsActivity.put("resourceaudioURL", new TableInfo.Column("resourceaudioURL", "TEXT", true, 0, null, 1));
        _columnsActivity.put("resourceentityImageURL", new TableInfo.Column("resourceentityImageURL", "TEXT", true, 0, null, 1));
        _columnsActivity.put("resourceexampleURL", new TableInfo.Column("resourceexampleURL", "TEXT", true, 0, null, 1));
        _columnsActivity.put("resourcetracingBookURL", new TableInfo.Column("resourcetracingBookURL", "TEXT", true, 0, null, 1));
        _columnsActivity.put("next_activityid", new TableInfo.Column("next_activityid", "TEXT", true, 0, null, 1));
        _columnsActivity.put("next_activitycharacter", new TableInfo.Column("next_activitycharacter", "TEXT", true, 0, null, 1));
        _columnsActivity.put("next_activityimageURL", new TableInfo.Column("next_activityimageURL", "TEXT", true, 0, null, 1));
        _columnsActivity.put("prev_activityid", new TableInfo.Column("prev_activityid", "TEXT", true, 0, null, 1));
        _columnsActivity.put("prev_activitycharacter", new TableInfo.Column("prev_activitycharacter", "TEXT", true, 0, null, 1));
        _columnsActivity.put("prev_activityimageURL", new TableInfo.Column("prev_activityimageURL", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivity = new TableInfo("activity_table", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(_db, "activity_table");
        if (! _infoActivity.equals(_existingActivity)) {
          // The message names the model class Tracing for activity_table, so the table and class
          // names differ when searching for the entity behind a failure.
          return new RoomOpenHelper.ValidationResult(false, "activity_table(com.ralrorix.core.domain.model.Tracing).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        // tracing_category_table expects 11 NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsTracingCategory = new HashMap<String, TableInfo.Column>(11);
        _columnsTracingCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTracingCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("subType", new TableInfo.Column("subType", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("categoryItemsIcon", new TableInfo.Column("categoryItemsIcon", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("displayPosition", new TableInfo.Column("displayPosition", "INTEGER", true, 0, null, 1));
        _columnsTracingCategory.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("downloadMessageAuthenticated", new TableInfo.Column("downloadMessageAuthenticated", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("downloadMessageUnauthenticated", new TableInfo.Column("downloadMessageUnauthenticated", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracingCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracingCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracingCategory = new TableInfo("tracing_category_table", _columnsTracingCategory, _foreignKeysTracingCategory, _indicesTracingCategory);
        final TableInfo _existingTracingCategory = TableInfo.read(_db, "tracing_category_table");
        if (! _infoTracingCategory.equals(_existingTracingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "tracing_category_table(com.ralrorix.core.domain.model.TracingCategory).\n"
                  + " Expected:\n" + _infoTracingCategory + "\n"
                  + " Found:\n" + _existingTracingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsChildFavoriteVideo = new HashMap<String, TableInfo.Column>(2);
        // child_id has key position 2 and content_id has position 1, matching PRIMARY
        // KEY(`content_id`, `child_id`). Swapping the two positions would no longer match the
        // file.
        _columnsChildFavoriteVideo.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 2, null, 1));
        _columnsChildFavoriteVideo.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildFavoriteVideo = new HashSet<TableInfo.ForeignKey>(2);
        // The arguments are referenced table, ON DELETE action, ON UPDATE action, local columns
        // and referenced columns. Both actions are CASCADE here, as in the CREATE statement.
        _foreignKeysChildFavoriteVideo.add(new TableInfo.ForeignKey("content_table", "CASCADE", "CASCADE", Arrays.asList("content_id"), Arrays.asList("content_id")));
        // The local column child_id maps to child_table's id, so the two column lists hold
        // different names.
        _foreignKeysChildFavoriteVideo.add(new TableInfo.ForeignKey("child_table", "CASCADE", "CASCADE", Arrays.asList("child_id"), Arrays.asList("id")));
        // No indices are expected for this join table, unlike content_theme_join and
        // song_album_join.
        final HashSet<TableInfo.Index> _indicesChildFavoriteVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildFavoriteVideo = new TableInfo("child_favorite_join", _columnsChildFavoriteVideo, _foreignKeysChildFavoriteVideo, _indicesChildFavoriteVideo);
        final TableInfo _existingChildFavoriteVideo = TableInfo.read(_db, "child_favorite_join");
        if (! _infoChildFavoriteVideo.equals(_existingChildFavoriteVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "child_favorite_join(com.ralrorix.core.domain.model.ChildFavoriteVideoJoin).\n"
                  + " Expected:\n" + _infoChildFavoriteVideo + "\n"
                  + " Found:\n" + _existingChildFavoriteVideo);
        }
        final HashMap<String, TableInfo.Column> _columnsChildFavoriteAudio = new HashMap<String, TableInfo.Column>(2);
        // The key positions match child_favorite_join: content_id is 1 and child_id is 2.
        _columnsChildFavoriteAudio.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 2, null, 1));
        _columnsChildFavoriteAudio.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildFavoriteAudio = new HashSet<TableInfo.ForeignKey>(2);
        // The content foreign key here targets song_table, which is the one difference from the
        // favorite-video join.
        _foreignKeysChildFavoriteAudio.add(new TableInfo.ForeignKey("song_table", "CASCADE", "CASCADE", Arrays.asList("content_id"), Arrays.asList("content_id")));
        _foreignKeysChildFavoriteAudio.add(new TableInfo.ForeignKey("child_table", "CASCADE", "CASCADE", Arrays.asList("child_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChildFavoriteAudio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildFavoriteAudio = new TableInfo("child_favorite_audio_join", _columnsChildFavoriteAudio, _foreignKeysChildFavoriteAudio, _indicesChildFavoriteAudio);
        final TableInfo _existingChildFavoriteAudio = TableInfo.read(_db, "child_favorite_audio_join");
        if (! _infoChildFavoriteAudio.equals(_existingChildFavoriteAudio)) {
          return new RoomOpenHelper.ValidationResult(false, "child_favorite_audio_join(com.ralrorix.core.domain.model.ChildFavoriteAudioJoin).\n"
                  + " Expected:\n" + _infoChildFavoriteAudio + "\n"
                  + " Found:\n" + _existingChildFavoriteAudio);
        }
        // content_theme_join expects two columns, with content_id at key position 1 and theme_id
        // at key position 2.
        final HashMap<String, TableInfo.Column> _columnsContentTheme = new HashMap<String, TableInfo.Column>(2);
        _columnsContentTheme.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsContentTheme.put("theme_id", new TableInfo.Column("theme_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentTheme = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysContentTheme.add(new TableInfo.ForeignKey("content_table", "CASCADE", "CASCADE", Arrays.asList("content_id"), Arrays.asList("content_id")));
        _foreignKeysContentTheme.add(new TableInfo.ForeignKey("theme_table", "CASCADE", "CASCADE", Arrays.asList("theme_id"), Arrays.asList("theme_id")));
        // The set is sized for three indices: the pair and each column alone, all non-unique.
        final HashSet<TableInfo.Index> _indicesContentTheme = new HashSet<TableInfo.Index>(3);
        _indicesContentTheme.add(new TableInfo.Index("index_content_theme_join_content_id_theme_id", false, Arrays.asList("content_id", "theme_id")));
        _indicesContentTheme.add(new TableInfo.Index("index_content_theme_join_content_id", false, Arrays.asList("content_id")));
        _indicesContentTheme.add(new TableInfo.Index("index_content_theme_join_theme_id", false, Arrays.asList("theme_id")));
        final TableInfo _infoContentTheme = new TableInfo("content_theme_join", _columnsContentTheme, _foreignKeysContentTheme, _indicesContentTheme);
        final TableInfo _existingContentTheme = TableInfo.read(_db, "content_theme_join");
        if (! _infoContentTheme.equals(_existingContentTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "content_theme_join(com.ralrorix.core.domain.model.ContentThemeJoin).\n"
                  + " Expected:\n" + _infoContentTheme + "\n"
                  + " Found:\n" + _existingContentTheme);
        }
        final HashMap<String, TableInfo.Column> _columnsSongAlbum = new HashMap<String, TableInfo.Column>(2);
        _columnsSongAlbum.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, 1));
        _columnsSongAlbum.put("album_id", new TableInfo.Column("album_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongAlbum = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSongAlbum.add(new TableInfo.ForeignKey("song_table", "CASCADE", "CASCADE", Arrays.asList("content_id"), Arrays.asList("content_id")));
        // album_id references album_table's theme_id column, so the referenced-column list is
        // theme_id, not album_id.
        _foreignKeysSongAlbum.add(new TableInfo.ForeignKey("album_table", "CASCADE", "CASCADE", Arrays.asList("album_id"), Arrays.asList("theme_id")));
        // The three expected indices mirror content_theme_join's: the pair first, then content_id,
        // then album_id.
        final HashSet<TableInfo.Index> _indicesSongAlbum = new HashSet<TableInfo.Index>(3);
        _indicesSongAlbum.add(new TableInfo.Index("index_song_album_join_content_id_album_id", false, Arrays.asList("content_id", "album_id")));
        _indicesSongAlbum.add(new TableInfo.Index("index_song_album_join_content_id", false, Arrays.asList("content_id")));
        _indicesSongAlbum.add(new TableInfo.Index("index_song_album_join_album_id", false, Arrays.asList("album_id")));
        final TableInfo _infoSongAlbum = new TableInfo("song_album_join", _columnsSongAlbum, _foreignKeysSongAlbum, _indicesSongAlbum);
        final TableInfo _existingSongAlbum = TableInfo.read(_db, "song_album_join");
        if (! _infoSongAlbum.equals(_existingSongAlbum)) {
          return new RoomOpenHelper.ValidationResult(false, "song_album_join(com.ralrorix.core.domain.model.SongAlbumJoin).\n"
                  + " Expected:\n" + _infoSongAlbum + "\n"
                  + " Found:\n" + _existingSongAlbum);
        }
        // batches_table expects 17 columns, and only id carries a NOT NULL flag of true.
        final HashMap<String, TableInfo.Column> _columnsBatches = new HashMap<String, TableInfo.Column>(17);
        _columnsBatches.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBatches.put("bookingStatus", new TableInfo.Column("bookingStatus", "INTEGER", false, 0, null, 1));
        _columnsBatches.put("courseId", new TableInfo.Column("courseId", "TEXT", false, 0, null, 1));
        _columnsBatches.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, 1));
        _columnsBatches.put("courseTypeId", new TableInfo.Column("courseTypeId", "TEXT", false, 0, null, 1));
        _columnsBatches.put("courseTypeName", new TableInfo.Column("courseTypeName", "TEXT", false, 0, null, 1));
        _columnsBatches.put("days", new TableInfo.Column("days", "TEXT", false, 0, null, 1));
        _columnsBatches.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsBatches.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsBatches.put("seatsBooked", new TableInfo.Column("seatsBooked", "INTEGER", false, 0, null, 1));
        _columnsBatches.put("slotId", new TableInfo.Column("slotId", "TEXT", false, 0, null, 1));
        _columnsBatches.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsBatches.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsBatches.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsBatches.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0, null, 1));
        _columnsBatches.put("teacherName", new TableInfo.Column("teacherName", "TEXT", false, 0, null, 1));
        _columnsBatches.put("totalSeats", new TableInfo.Column("totalSeats", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatches = new HashSet<TableInfo.Index>(1);
        // The single expected index is index_batches_table_id on id, and it is non-unique.
        _indicesBatches.add(new TableInfo.Index("index_batches_table_id", false, Arrays.asList("id")));
        final TableInfo _infoBatches = new TableInfo("batches_table", _columnsBatches, _foreignKeysBatches, _indicesBatches);
        final TableInfo _existingBatches = TableInfo.read(_db, "batches_table");
        if (! _infoBatches.equals(_existingBatches)) {
          return new RoomOpenHelper.ValidationResult(false, "batches_table(com.ralrorix.core.domain.model.Batch).\n"
                  + " Expected:\n" + _infoBatches + "\n"
                  + " Found:\n" + _existingBatches);
        }
        // sessions_table expects 13 columns. meetingUrl and teacherId are the only ones with a NOT
        // NULL flag of false.
        final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(13);
        _columnsSessions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsSessions.put("batchId", new TableInfo.Column("batchId", "TEXT", true, 0, null, 1));
        _columnsSessions.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, 1));
        _columnsSessions.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, null, 1));
        _columnsSessions.put("meetingUrl", new TableInfo.Column("meetingUrl", "TEXT", false, 0, null, 1));
        _columnsSessions.put("courseTypeId", new TableInfo.Column("courseTypeId", "TEXT", true, 0, null, 1));
        _columnsSessions.put("courseTypeName", new TableInfo.Column("courseTypeName", "TEXT", true, 0, null, 1));
        _columnsSessions.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsSessions.put("session", new TableInfo.Column("session", "INTEGER", true, 0, null, 1));
        _columnsSessions.put("startTime", new TableInfo.Column("startTime", "TEXT", true, 0, null, 1));
        _columnsSessions.put("endTime", new TableInfo.Column("endTime", "TEXT", true, 0, null, 1));
        _columnsSessions.put("teacherId", new TableInfo.Column("teacherId", "TEXT", false, 0, null, 1));
        _columnsSessions.put("mappingId", new TableInfo.Column("mappingId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(1);
        // The expected index on id matches the CREATE INDEX for sessions_table by name and column.
        _indicesSessions.add(new TableInfo.Index("index_sessions_table_id", false, Arrays.asList("id")));
        final TableInfo _infoSessions = new TableInfo("sessions_table", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final TableInfo _existingSessions = TableInfo.read(_db, "sessions_table");
        if (! _infoSessions.equals(_existingSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "sessions_table(com.ralrorix.core.domain.model.Session).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        final HashMap<String, TableInfo.Column> _columnsChildActivity = new HashMap<String, TableInfo.Column>(2);
        // activity_id is key position 1 and child_id is position 2, following PRIMARY
        // KEY(`activity_id`, `child_id`).
        _columnsChildActivity.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 2, null, 1));
        _columnsChildActivity.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildActivity = new HashSet<TableInfo.ForeignKey>(2);
        // activity_id maps to activity_table's id column, with CASCADE for both delete and update.
        _foreignKeysChildActivity.add(new TableInfo.ForeignKey("activity_table", "CASCADE", "CASCADE", Arrays.asList("activity_id"), Arrays.asList("id")));
        _foreignKeysChildActivity.add(new TableInfo.ForeignKey("child_table", "CASCADE", "CASCADE", Arrays.asList("child_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChildActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildActivity = new TableInfo("child_activity_join", _columnsChildActivity, _foreignKeysChildActivity, _indicesChildActivity);
        final TableInfo _existingChildActivity = TableInfo.read(_db, "child_activity_join");
        if (! _infoChildActivity.equals(_existingChildActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "child_activity_join(com.ralrorix.core.domain.model.ChildDoneActivityJoin).\n"
                  + " Expected:\n" + _infoChildActivity + "\n"
                  + " Found:\n" + _existingChildActivity);
        }
        // cart_table expects productId as the key and quantity as NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(2);
        _columnsCart.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, 1));
        _columnsCart.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("cart_table", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "cart_table");
        if (! _infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_table(com.ralrorix.core.domain.model.books.CartItem).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // course_mapping_table expects 14 columns. The first six are NOT NULL and the remaining
        // eight are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCourseMapping = new HashMap<String, TableInfo.Column>(14);
        _columnsCourseMapping.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCourseMapping.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, 1));
        _columnsCourseMapping.put("batchId", new TableInfo.Column("batchId", "TEXT", true, 0, null, 1));
        _columnsCourseMapping.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsCourseMapping.put("childId", new TableInfo.Column("childId", "TEXT", true, 0, null, 1));
        _columnsCourseMapping.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsCourseMapping.put("certificateUrl", new TableInfo.Column("certificateUrl", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("courseTypeName", new TableInfo.Column("courseTypeName", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("courseName", new TableInfo.Column("courseName", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("teacherName", new TableInfo.Column("teacherName", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseMapping = new TableInfo("course_mapping_table", _columnsCourseMapping, _foreignKeysCourseMapping, _indicesCourseMapping);
        final TableInfo _existingCourseMapping = TableInfo.read(_db, "course_mapping_table");
        if (! _infoCourseMapping.equals(_existingCourseMapping)) {
          // This message's model class sits in a different package path from most others in this
          // method, which matters when locating the entity behind a failure.
          return new RoomOpenHelper.ValidationResult(false, "course_mapping_table(com.ralrorix.core.model.LiveCourseMapping).\n"
                  + " Expected:\n" + _infoCourseMapping + "\n"
                  + " Found:\n" + _existingCourseMapping);
        }
        // daily_challenge_table expects four NOT NULL columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsDailyChallenge = new HashMap<String, TableInfo.Column>(4);
        _columnsDailyChallenge.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDailyChallenge.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        // percentageCompleted is REAL and NOT NULL, so a missing value cannot be stored as null in
        // this table.
        _columnsDailyChallenge.put("percentageCompleted", new TableInfo.Column("percentageCompleted", "REAL", true, 0, null, 1));
        _columnsDailyChallenge.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyChallenge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyChallenge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyChallenge = new TableInfo("daily_challenge_table", _columnsDailyChallenge, _foreignKeysDailyChallenge, _indicesDailyChallenge);
        final TableInfo _existingDailyChallenge = TableInfo.read(_db, "daily_challenge_table");
        if (! _infoDailyChallenge.equals(_existingDailyChallenge)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_challenge_table(com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress).\n"
                  + " Expected:\n" + _infoDailyChallenge + "\n"
                  + " Found:\n" + _existingDailyChallenge);
        }
        final HashMap<String, TableInfo.Column> _columnsRewardsEarned = new HashMap<String, TableInfo.Column>(7);
        // parent_id is listed first but has key position 0, meaning it is not part of the key.
        _columnsRewardsEarned.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, 1));
        // child_id is key position 1 and reward_id is position 2, matching PRIMARY KEY(`child_id`,
        // `reward_id`).
        _columnsRewardsEarned.put("child_id", new TableInfo.Column("child_id", "TEXT", true, 1, null, 1));
        _columnsRewardsEarned.put("reward_id", new TableInfo.Column("reward_id", "TEXT", true, 2, null, 1));
        _columnsRewardsEarned.put("reward_name", new TableInfo.Column("reward_name", "TEXT", true, 0, null, 1));
        _columnsRewardsEarned.put("reward_type", new TableInfo.Column("reward_type", "TEXT", true, 0, null, 1));
        _columnsRewardsEarned.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, 1));
        _columnsRewardsEarned.put("is_modal_shown", new TableInfo.Column("is_modal_shown", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardsEarned = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardsEarned = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardsEarned = new TableInfo("rewards_earned_table", _columnsRewardsEarned, _foreignKeysRewardsEarned, _indicesRewardsEarned);
        final TableInfo _existingRewardsEarned = TableInfo.read(_db, "rewards_earned_table");
        if (! _infoRewardsEarned.equals(_existingRewardsEarned)) {
          return new RoomOpenHelper.ValidationResult(false, "rewards_earned_table(com.ralrorix.core.domain.model.RewardsEarned).\n"
                  + " Expected:\n" + _infoRewardsEarned + "\n"
                  + " Found:\n" + _existingRewardsEarned);
        }
        // user_activity_table expects 11 columns. Only id and event are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserActivity = new HashMap<String, TableInfo.Column>(11);
        _columnsUserActivity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserActivity.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
        _columnsUserActivity.put("entity_id", new TableInfo.Column("entity_id", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("entity_type", new TableInfo.Column("entity_type", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("parent_type", new TableInfo.Column("parent_type", "TEXT", false, 0, null, 1));
        // percentage_completed is INTEGER here, while watched_video_table stores a column of the
        // same name as REAL.
        _columnsUserActivity.put("percentage_completed", new TableInfo.Column("percentage_completed", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("stars_earned", new TableInfo.Column("stars_earned", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("date_created", new TableInfo.Column("date_created", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserActivity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserActivity = new TableInfo("user_activity_table", _columnsUserActivity, _foreignKeysUserActivity, _indicesUserActivity);
        final TableInfo _existingUserActivity = TableInfo.read(_db, "user_activity_table");
        if (! _infoUserActivity.equals(_existingUserActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "user_activity_table(com.ralrorix.core.domain.model.UserActivity).\n"
                  + " Expected:\n" + _infoUserActivity + "\n"
                  + " Found:\n" + _existingUserActivity);
        }
        // The product cart detail table expects ten columns keyed by product_variant_id, with
        // colour and size nullable.
        final HashMap<String, TableInfo.Column> _columnsShopifyProductCart = new HashMap<String, TableInfo.Column>(10);
        _columnsShopifyProductCart.put("product_variant_id", new TableInfo.Column("product_variant_id", "TEXT", true, 1, null, 1));
        _columnsShopifyProductCart.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsShopifyProductCart.put("colour", new TableInfo.Column("colour", "TEXT", false, 0, null, 1));
        _columnsShopifyProductCart.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, 1));
        _columnsShopifyProductCart.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, 1));
        _columnsShopifyProductCart.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsShopifyProductCart.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        // total_price is stored as its own REAL NOT NULL column beside price and quantity, so
        // nothing in this schema derives it from them.
        _columnsShopifyProductCart.put("total_price", new TableInfo.Column("total_price", "REAL", true, 0, null, 1));
        _columnsShopifyProductCart.put("lineId", new TableInfo.Column("lineId", "TEXT", true, 0, null, 1));
        _columnsShopifyProductCart.put("product_type", new TableInfo.Column("product_type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopifyProductCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopifyProductCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopifyProductCart = new TableInfo("shopify_product_cart_detail_table", _columnsShopifyProductCart, _foreignKeysShopifyProductCart, _indicesShopifyProductCart);
        final TableInfo _existingShopifyProductCart = TableInfo.read(_db, "shopify_product_cart_detail_table");
        if (! _infoShopifyProductCart.equals(_existingShopifyProductCart)) {
          return new RoomOpenHelper.ValidationResult(false, "shopify_product_cart_detail_table(com.ralrorix.core.domain.model.ShopifyProductCartDetails).\n"
                  + " Expected:\n" + _infoShopifyProductCart + "\n"
                  + " Found:\n" + _existingShopifyProductCart);
        }
        // coupon_table expects 16 columns. subtotal_amount and subtotal_currency_code are the only
        // nullable ones.
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(16);
        _columnsCoupon.put("applies_once_per_customer", new TableInfo.Column("applies_once_per_customer", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", true, 0, null, 1));
        // discount_id is key position 1, while the id column just below has position 0 and is not
        // a key.
        _columnsCoupon.put("discount_id", new TableInfo.Column("discount_id", "TEXT", true, 1, null, 1));
        _columnsCoupon.put("discount_percentage", new TableInfo.Column("discount_percentage", "REAL", true, 0, null, 1));
        _columnsCoupon.put("greater_than_or_equal_to_quantity", new TableInfo.Column("greater_than_or_equal_to_quantity", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("merchandise_discount_class", new TableInfo.Column("merchandise_discount_class", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("usage_count", new TableInfo.Column("usage_count", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("is_applicable", new TableInfo.Column("is_applicable", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("required_amount", new TableInfo.Column("required_amount", "REAL", true, 0, null, 1));
        _columnsCoupon.put("subtotal_amount", new TableInfo.Column("subtotal_amount", "REAL", false, 0, null, 1));
        _columnsCoupon.put("subtotal_currency_code", new TableInfo.Column("subtotal_currency_code", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("coupon_table", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final TableInfo _existingCoupon = TableInfo.read(_db, "coupon_table");
        if (! _infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "coupon_table(com.ralrorix.core.domain.model.ShopifyCoupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        // payment_table expects paymentId as the key and six nullable columns.
        final HashMap<String, TableInfo.Column> _columnsPayment = new HashMap<String, TableInfo.Column>(7);
        _columnsPayment.put("paymentId", new TableInfo.Column("paymentId", "TEXT", true, 1, null, 1));
        _columnsPayment.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsPayment.put("childId", new TableInfo.Column("childId", "TEXT", false, 0, null, 1));
        _columnsPayment.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, 1));
        _columnsPayment.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
        // isVerified is a nullable INTEGER, so the table can hold a payment with no verification
        // state.
        _columnsPayment.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0, null, 1));
        _columnsPayment.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayment = new TableInfo("payment_table", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        final TableInfo _existingPayment = TableInfo.read(_db, "payment_table");
        if (! _infoPayment.equals(_existingPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_table(com.ralrorix.core.domain.model.payments.RazorPayPaymentData).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        // Reached only when all 27 comparisons matched. The message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No extra work runs after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "a367deb5fcfa003fd9f435d49aadc942", "1de70a467856552376fc537418757bf7");
    // config.context is required, and a null context fails just below with
    // IllegalArgumentException before any helper is built.
    final Context _context = config.context;
    // config.name is passed through unchecked. With the platform's SQLite helper, a null name
    // means an in-memory database.
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Packs the context, name and callback into the configuration. The false argument keeps the
    // file in the normal database directory rather than the no-backup one.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    // The helper itself comes from the factory held in config.sqliteOpenHelperFactory, so the configured factory decides
    // what kind of helper is returned.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Returns an empty list, so this class supplies no automatic migration steps between schema
   * versions.
   */
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * An empty set, consistent with there being no automatic migrations that would need specs.
   */
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  /**
   * Maps each of the 27 DAO types to an empty list, meaning none of them declares a required type
   * converter class.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChildDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SubscriptionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ThemeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AlbumDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TracingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TracingCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SongDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChildFavoriteVideoJoinDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChildFavoriteAudioJoinDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContentThemeJoinDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SongAlbumJoinDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StreamDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(InteractiveQuestionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WatchedContentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BatchDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SessionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChildDoneActivityJoinDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CartItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LiveCourseMappingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DailyChallengeProgressDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RewardsEarnedDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserActivityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShopifyProductCartDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShopifyCouponDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RazorPayPaymentDataDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The unlocked read skips the lock once the DAO exists, and the
   * second null test inside synchronized(this) stops two threads that both saw null from building
   * two instances. All 27 accessors lock on this same object.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          // The field is declared as UserDao but holds a UserDaoImpl instance.
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Same pattern as userDao(). ChildDaoImpl receives this database object in its constructor.
   */
  @Override
  public ChildDao childDao() {
    if (childDao != null) {
      return childDao;
    } else {
      synchronized(this) {
        if(childDao == null) {
          childDao = new ChildDaoImpl(this);
        }
        return childDao;
      }
    }
  }

  /**
   * Built once under the shared lock. Later calls return the cached field without locking.
   */
  @Override
  public SubscriptionDao subscriptionDao() {
    if (subscriptionDao != null) {
      return subscriptionDao;
    } else {
      synchronized(this) {
        if(subscriptionDao == null) {
          // The field is declared as SubscriptionDao but holds a SubscriptionDaoImpl.
          subscriptionDao = new SubscriptionDaoImpl(this);
        }
        return subscriptionDao;
      }
    }
  }

  /**
   * Same lazy pattern. ThemeDaoImpl is built with this database object.
   */
  @Override
  public ThemeDao themeDao() {
    if (themeDao != null) {
      return themeDao;
    } else {
      synchronized(this) {
        if(themeDao == null) {
          themeDao = new ThemeDaoImpl(this);
        }
        return themeDao;
      }
    }
  }

  /**
   * Same lazy pattern. AlbumDaoImpl is built with this database object.
   */
  @Override
  public AlbumDao albumDao() {
    if (albumDao != null) {
      return albumDao;
    } else {
      synchronized(this) {
        if(albumDao == null) {
          albumDao = new AlbumDaoImpl(this);
        }
        return albumDao;
      }
    }
  }

  /**
   * Returns the TracingDaoImpl, building it under the shared lock on first use.
   */
  @Override
  public TracingDao tracingDao() {
    if (tracingDao != null) {
      return tracingDao;
    } else {
      synchronized(this) {
        if(tracingDao == null) {
          tracingDao = new TracingDaoImpl(this);
        }
        return tracingDao;
      }
    }
  }

  /**
   * Same lazy pattern as the accessors above.
   */
  @Override
  public TracingCategoryDao tracingCategoryDao() {
    if (tracingCategoryDao != null) {
      return tracingCategoryDao;
    } else {
      synchronized(this) {
        if(tracingCategoryDao == null) {
          // The field is declared as TracingCategoryDao but holds a TracingCategoryDaoImpl.
          tracingCategoryDao = new TracingCategoryDaoImpl(this);
        }
        return tracingCategoryDao;
      }
    }
  }

  /**
   * Same lazy pattern. ContentDaoImpl is built with this database object.
   */
  @Override
  public ContentDao contentDao() {
    if (contentDao != null) {
      return contentDao;
    } else {
      synchronized(this) {
        if(contentDao == null) {
          contentDao = new ContentDaoImpl(this);
        }
        return contentDao;
      }
    }
  }

  /**
   * Same lazy pattern. SongDaoImpl is built with this database object.
   */
  @Override
  public SongDao songDao() {
    if (songDao != null) {
      return songDao;
    } else {
      synchronized(this) {
        if(songDao == null) {
          songDao = new SongDaoImpl(this);
        }
        return songDao;
      }
    }
  }

  /**
   * Same lazy pattern, but the instance stored comes from ChildFavoriteDaoImpl.
   */
  @Override
  public ChildFavoriteVideoJoinDao childFavoriteVideoJoinDao() {
    if (childFavoriteVideoJoinDao != null) {
      return childFavoriteVideoJoinDao;
    } else {
      synchronized(this) {
        if(childFavoriteVideoJoinDao == null) {
          // ChildFavoriteDaoImpl must be assignable to ChildFavoriteVideoJoinDao for this line to
          // compile. Renaming either type affects this assignment.
          childFavoriteVideoJoinDao = new ChildFavoriteDaoImpl(this);
        }
        return childFavoriteVideoJoinDao;
      }
    }
  }

  /**
   * Same lazy pattern as the other accessors.
   */
  @Override
  public ChildFavoriteAudioJoinDao childFavoriteAudioJoinDao() {
    if (childFavoriteAudioJoinDao != null) {
      return childFavoriteAudioJoinDao;
    } else {
      synchronized(this) {
        if(childFavoriteAudioJoinDao == null) {
          // The field is declared as ChildFavoriteAudioJoinDao but holds a
          // ChildFavoriteAudioJoinDaoImpl.
          childFavoriteAudioJoinDao = new ChildFavoriteAudioJoinDaoImpl(this);
        }
        return childFavoriteAudioJoinDao;
      }
    }
  }

  /**
   * Same lazy pattern as the other accessors.
   */
  @Override
  public ContentThemeJoinDao contentThemeJoinDao() {
    if (contentThemeJoinDao != null) {
      return contentThemeJoinDao;
    } else {
      synchronized(this) {
        if(contentThemeJoinDao == null) {
          // The field is declared as ContentThemeJoinDao but holds a ContentThemeJoinDaoImpl.
          contentThemeJoinDao = new ContentThemeJoinDaoImpl(this);
        }
        return contentThemeJoinDao;
      }
    }
  }

  /**
   * Same lazy pattern as the other accessors.
   */
  @Override
  public SongAlbumJoinDao songAlbumJoinDao() {
    if (songAlbumJoinDao != null) {
      return songAlbumJoinDao;
    } else {
      synchronized(this) {
        if(songAlbumJoinDao == null) {
          // The field is declared as SongAlbumJoinDao but holds a SongAlbumJoinDaoImpl.
          songAlbumJoinDao = new SongAlbumJoinDaoImpl(this);
        }
        return songAlbumJoinDao;
      }
    }
  }

  /**
   * Same lazy pattern. StreamDaoImpl is built with this database object.
   */
  @Override
  public StreamDao streamDao() {
    if (streamDao != null) {
      return streamDao;
    } else {
      synchronized(this) {
        if(streamDao == null) {
          streamDao = new StreamDaoImpl(this);
        }
        return streamDao;
      }
    }
  }

  /**
   * Same lazy pattern. InteractiveQuestionDaoImpl is built with this database object.
   */
  @Override
  public InteractiveQuestionDao interactiveQuestionDao() {
    if (interactiveQuestionDao != null) {
      return interactiveQuestionDao;
    } else {
      synchronized(this) {
        if(interactiveQuestionDao == null) {
          interactiveQuestionDao = new InteractiveQuestionDaoImpl(this);
        }
        return interactiveQuestionDao;
      }
    }
  }

  /**
   * Same lazy pattern as the other accessors.
   */
  @Override
  public WatchedContentDao watchedContentDao() {
    if (watchedContentDao != null) {
      return watchedContentDao;
    } else {
      synchronized(this) {
        if(watchedContentDao == null) {
          // The field is declared as WatchedContentDao but holds a WatchedContentDaoImpl.
          watchedContentDao = new WatchedContentDaoImpl(this);
        }
        return watchedContentDao;
      }
    }
  }

  /**
   * Same lazy pattern. BatchDaoImpl is built with this database object.
   */
  @Override
  public BatchDao batchDao() {
    if (batchDao != null) {
      return batchDao;
    } else {
      synchronized(this) {
        if(batchDao == null) {
          batchDao = new BatchDaoImpl(this);
        }
        return batchDao;
      }
    }
  }

  /**
   * Same lazy pattern. SessionDaoImpl is built with this database object.
   */
  @Override
  public SessionDao sessionDao() {
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new SessionDaoImpl(this);
        }
        return sessionDao;
      }
    }
  }

  /**
   * Same lazy pattern, but the instance comes from ChildActivityJoinDao.
   */
  @Override
  public ChildDoneActivityJoinDao childDoneActivityJoinDao() {
    if (childDoneActivityJoinDao != null) {
      return childDoneActivityJoinDao;
    } else {
      synchronized(this) {
        if(childDoneActivityJoinDao == null) {
          // ChildActivityJoinDao must be assignable to ChildDoneActivityJoinDao for this
          // assignment to compile.
          childDoneActivityJoinDao = new ChildActivityJoinDao(this);
        }
        return childDoneActivityJoinDao;
      }
    }
  }

  /**
   * Same lazy pattern, but the instance comes from CartDao.
   */
  @Override
  public CartItemDao cartItemDao() {
    if (cartItemDao != null) {
      return cartItemDao;
    } else {
      synchronized(this) {
        if(cartItemDao == null) {
          // CartDao must be assignable to CartItemDao for this assignment to compile.
          cartItemDao = new CartDao(this);
        }
        return cartItemDao;
      }
    }
  }

  /**
   * Same lazy pattern as the other accessors.
   */
  @Override
  public LiveCourseMappingDao liveCourseMappingDao() {
    if (liveCourseMappingDao != null) {
      return liveCourseMappingDao;
    } else {
      synchronized(this) {
        if(liveCourseMappingDao == null) {
          // The field is declared as LiveCourseMappingDao but holds a LiveCourseMappingDaoImpl.
          liveCourseMappingDao = new LiveCourseMappingDaoImpl(this);
        }
        return liveCourseMappingDao;
      }
    }
  }

  /**
   * Same lazy pattern, but the instance comes from DailyChallengeDao.
   */
  @Override
  public DailyChallengeProgressDao dailyChallengeProgressDao() {
    if (dailyChallengeProgressDao != null) {
      return dailyChallengeProgressDao;
    } else {
      synchronized(this) {
        if(dailyChallengeProgressDao == null) {
          // DailyChallengeDao must be assignable to DailyChallengeProgressDao for this assignment
          // to compile.
          dailyChallengeProgressDao = new DailyChallengeDao(this);
        }
        return dailyChallengeProgressDao;
      }
    }
  }

  /**
   * Same lazy pattern as the other accessors.
   */
  @Override
  public RewardsEarnedDao rewardsEarnedDao() {
    if (rewardsEarnedDao != null) {
      return rewardsEarnedDao;
    } else {
      synchronized(this) {
        if(rewardsEarnedDao == null) {
          // The field is declared as RewardsEarnedDao but holds a RewardsEarnedDaoImpl.
          rewardsEarnedDao = new RewardsEarnedDaoImpl(this);
        }
        return rewardsEarnedDao;
      }
    }
  }

  /**
   * Same lazy pattern, with the getter named getUserActivityDao. The overridden name must stay in
   * step with the superclass.
   */
  @Override
  public UserActivityDao getUserActivityDao() {
    if (userActivityDao != null) {
      return userActivityDao;
    } else {
      synchronized(this) {
        if(userActivityDao == null) {
          userActivityDao = new UserActivityDaoImpl(this);
        }
        return userActivityDao;
      }
    }
  }

  /**
   * Same lazy pattern as the other accessors.
   */
  @Override
  public ShopifyProductCartDao shopifyProductCartDao() {
    if (shopifyProductCartDao != null) {
      return shopifyProductCartDao;
    } else {
      synchronized(this) {
        if(shopifyProductCartDao == null) {
          // The field is declared as ShopifyProductCartDao but holds a ShopifyProductCartDaoImpl.
          shopifyProductCartDao = new ShopifyProductCartDaoImpl(this);
        }
        return shopifyProductCartDao;
      }
    }
  }

  /**
   * Same lazy pattern, but the instance comes from CouponDao.
   */
  @Override
  public ShopifyCouponDao shopifyCouponDao() {
    if (shopifyCouponDao != null) {
      return shopifyCouponDao;
    } else {
      synchronized(this) {
        if(shopifyCouponDao == null) {
          // CouponDao must be assignable to the field's declared type for this assignment to
          // compile.
          shopifyCouponDao = new CouponDao(this);
        }
        return shopifyCouponDao;
      }
    }
  }

  /**
   * The last of the 27 accessors. It is built once under the shared lock like the others.
   */
  @Override
  public RazorPayPaymentDataDao razorPayPaymentDataDao() {
    if (razorPayPaymentDataDao != null) {
      return razorPayPaymentDataDao;
    } else {
      synchronized(this) {
        if(razorPayPaymentDataDao == null) {
          razorPayPaymentDataDao = new RazorPayPaymentDao(this);
        }
        return razorPayPaymentDataDao;
      }
    }
  }
}
