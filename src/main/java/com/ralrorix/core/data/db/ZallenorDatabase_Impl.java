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
import app.content.dao.ChildFavoriteAudioJoinDao2;
import app.content.dao.ChildFavoriteDaoImpl;
import app.content.dao.ChildFavoriteVideoJoinDao;
import app.content.dao.ContentDao;
import app.content.dao.ContentDaoImpl;
import app.content.dao.ContentThemeJoinDao;
import app.content.dao.ContentThemeJoinDao2;
import app.content.dao.CouponDao;
import app.content.dao.DailyChallengeDao;
import app.content.dao.DailyChallengeProgressDao;
import app.content.dao.InteractiveQuestionDao;
import app.content.dao.InteractiveQuestionDaoImpl;
import app.content.dao.LiveCourseMappingDao;
import app.content.dao.LiveCourseMappingDao2;
import app.content.dao.RazorPayPaymentDao;
import app.content.dao.RazorPayPaymentDataDao;
import app.content.dao.RewardsEarnedDao;
import app.content.dao.RewardsEarnedDao2;
import app.content.dao.SessionDao;
import app.content.dao.SessionDaoImpl;
import app.content.dao.ShopifyCouponDao;
import app.content.dao.ShopifyProductCartDao;
import app.content.dao.ShopifyProductCartDao2;
import app.content.dao.SongAlbumJoinDao;
import app.content.dao.SongAlbumJoinDao2;
import app.content.dao.SongDao;
import app.content.dao.SongDaoImpl;
import app.content.dao.StreamDao;
import app.content.dao.StreamDaoImpl;
import app.content.dao.SubscriptionDao;
import app.content.dao.SubscriptionDao2;
import app.content.dao.ThemeDao;
import app.content.dao.ThemeDaoImpl;
import app.content.dao.TracingCategoryDao;
import app.content.dao.TracingCategoryDao2;
import app.content.dao.TracingDao;
import app.content.dao.TracingDaoImpl;
import app.content.dao.UserActivityDao;
import app.content.dao.UserActivityDaoImpl;
import app.content.dao.UserDao;
import app.content.dao.UserDao2;
import app.content.dao.WatchedContentDao;
import app.content.dao.WatchedContentDao2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u.y.k;
import u.y.m;

public final class ZallenorDatabase_Impl extends ZallenorDatabase {
  /**
   * All DAO fields are volatile. Without that, the unlocked first read in each getter could see a
   * reference to a DAO that is not yet fully built.
   */
  public volatile UserDao2 userDao2;

  public volatile ChildDao childDao;

  public volatile SubscriptionDao subscriptionDao;

  public volatile ThemeDao themeDao;

  public volatile AlbumDao albumDao;

  public volatile TracingDao tracingDao;

  public volatile TracingCategoryDao tracingCategoryDao;

  public volatile ContentDao contentDao;

  public volatile SongDao songDao;

  public volatile ChildFavoriteVideoJoinDao childFavoriteVideoJoinDao;

  public volatile ChildFavoriteAudioJoinDao childFavoriteAudioJoinDao;

  public volatile ContentThemeJoinDao contentThemeJoinDao;

  public volatile SongAlbumJoinDao songAlbumJoinDao;

  public volatile StreamDao streamDao;

  public volatile InteractiveQuestionDao interactiveQuestionDao;

  public volatile WatchedContentDao watchedContentDao;

  public volatile BatchDao batchDao;

  public volatile SessionDao sessionDao;

  public volatile ChildDoneActivityJoinDao childDoneActivityJoinDao;

  public volatile CartItemDao cartItemDao;

  public volatile LiveCourseMappingDao liveCourseMappingDao;

  public volatile DailyChallengeProgressDao dailyChallengeProgressDao;

  public volatile RewardsEarnedDao rewardsEarnedDao;

  public volatile UserActivityDao userActivityDao;

  public volatile ShopifyProductCartDao shopifyProductCartDao;

  public volatile ShopifyCouponDao shopifyCouponDao;

  public volatile RazorPayPaymentDataDao razorPayPaymentDataDao;

  // Empties every table in one transaction, then checkpoints the WAL and vacuums if possible.
  @Override
  public void d() {
    // a() runs before the connection is fetched. The rest of the method assumes it has returned
    // normally.
    a();
    final u.b0.a.b _db = d_3.u0();
    // This flag is a constant true, so the deferral branch is the one that runs and the
    // foreign_keys = FALSE / TRUE pair around it is skipped.
    final boolean _supportsDeferForeignKeys = true;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.D("PRAGMA foreign_keys = FALSE");
      }
      c();
      if (_supportsDeferForeignKeys) {
        // With deferral on, foreign-key checks wait until the transaction commits, so the child
        // tables can be emptied before the join tables that point at them without a violation
        // part-way through. SQLite clears defer_foreign_keys at the end of each transaction, so it
        // has to be set again every time this method runs.
        _db.D("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting rows here also deletes matching rows in the join tables through their ON DELETE
      // CASCADE keys, because foreign_keys is switched ON when the database opens. Every table is
      // still named explicitly, so the result does not rely on that. This list must name the same
      // tables as the CREATE statements, the DROP statements and the tracker in f(). There are 27
      // of them.
      _db.D("DELETE FROM `user_table`");
      _db.D("DELETE FROM `child_table`");
      _db.D("DELETE FROM `subscription_table`");
      _db.D("DELETE FROM `theme_table`");
      _db.D("DELETE FROM `album_table`");
      _db.D("DELETE FROM `song_table`");
      _db.D("DELETE FROM `content_table`");
      _db.D("DELETE FROM `interactive_question_table`");
      _db.D("DELETE FROM `streams_table`");
      // The AUTOINCREMENT tables are streams_table and user_activity_table. In SQLite, DELETE FROM
      // leaves their counters in sqlite_sequence, so rows inserted after a clear get ids above the
      // highest id used before the clear, not ids starting again at 1.
      _db.D("DELETE FROM `watched_video_table`");
      _db.D("DELETE FROM `activity_table`");
      _db.D("DELETE FROM `tracing_category_table`");
      _db.D("DELETE FROM `child_favorite_join`");
      _db.D("DELETE FROM `child_favorite_audio_join`");
      _db.D("DELETE FROM `content_theme_join`");
      _db.D("DELETE FROM `song_album_join`");
      _db.D("DELETE FROM `batches_table`");
      _db.D("DELETE FROM `sessions_table`");
      _db.D("DELETE FROM `child_activity_join`");
      _db.D("DELETE FROM `cart_table`");
      _db.D("DELETE FROM `course_mapping_table`");
      _db.D("DELETE FROM `daily_challenge_table`");
      _db.D("DELETE FROM `rewards_earned_table`");
      _db.D("DELETE FROM `user_activity_table`");
      _db.D("DELETE FROM `shopify_product_cart_detail_table`");
      _db.D("DELETE FROM `coupon_table`");
      _db.D("DELETE FROM `payment_table`");
      // r() is reached only when all 27 deletes succeed. If any of them throws, control goes
      // straight to the finally block without it.
      r();
    } finally {
      h();
      if (!_supportsDeferForeignKeys) {
        _db.D("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint sits in the finally block, so it runs whether or not the deletes succeeded.
      // The statement returns a result from w0, and that result is closed straight away so nothing
      // stays open on the connection.
      _db.w0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped whenever Y0() reports true. Otherwise it runs after the checkpoint, so
      // it works on a file that already includes the emptied tables.
      if (!_db.Y0()) {
        _db.D("VACUUM");
      }
    }
  }

  // Invalidation tracker watching every table of the schema.
  @Override
  public k f() {
    // The tracker receives two empty maps and the same 27 table names that d() empties, in the
    // same order. If a table is added to the schema but left out of this list, it will not be
    // watched.
    return new k(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "user_table","child_table","subscription_table","theme_table","album_table","song_table","content_table","interactive_question_table","streams_table","watched_video_table","activity_table","tracing_category_table","child_favorite_join","child_favorite_audio_join","content_theme_join","song_album_join","batches_table","sessions_table","child_activity_join","cart_table","course_mapping_table","daily_challenge_table","rewards_earned_table","user_activity_table","shopify_product_cart_detail_table","coupon_table","payment_table");
  }

  // Open helper for schema version 25: creates, drops and validates all tables.
  @Override
  public u.b0.a.c g(u.y.c config) {
    // The schema version is 25. The callback below creates the tables on a fresh file, drops them
    // all, and checks an existing file column by column against the layout written in the CREATE
    // statements.
    final m _openCallback = new m(config, new m.a(25) {
      @Override
      public void a(u.b0.a.b _db) {
        _db.D("CREATE TABLE IF NOT EXISTS `user_table` (`id` TEXT NOT NULL, `date_created` INTEGER, `date_modified` INTEGER, `phone` TEXT NOT NULL, `email` TEXT, `name` TEXT, `address` TEXT, `isAnonymous` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `child_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL, `date_of_birth` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `languages` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `date_modified` INTEGER NOT NULL, `stars_earned` INTEGER NOT NULL, `profile_picture` TEXT, `token` TEXT NOT NULL, `isAnonymous` INTEGER NOT NULL, `should_sync_stars` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `subscription_table` (`expiry_date` INTEGER NOT NULL, `razorpay_subscription_id` TEXT, `razorpay_subscription_status` TEXT, `id` INTEGER NOT NULL, `product_id` TEXT NOT NULL, `product_type` TEXT NOT NULL, `product_duration_value` INTEGER NOT NULL, `product_duration_unit` TEXT NOT NULL, `product_amount` INTEGER NOT NULL, `product_metadata_is_subscribed` INTEGER, `product_metadata_max_concurrent_sessions` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `theme_table` (`theme_id` TEXT NOT NULL, `availability` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `total_content` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, `display_position` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `date_created` INTEGER, `date_modified` INTEGER, `lastSynced` INTEGER, `keywords` TEXT NOT NULL, `languages` TEXT NOT NULL, `meta_data_bgColor` TEXT, `meta_data_textColor` TEXT, `meta_data_textBgColor` TEXT, `thumbnail_horizontal_resourceType` TEXT, `thumbnail_horizontal_url` TEXT, `thumbnail_vertical_resourceType` TEXT, `thumbnail_vertical_url` TEXT, PRIMARY KEY(`theme_id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `album_table` (`theme_id` TEXT NOT NULL, `availability` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `category` TEXT NOT NULL, `total_content` INTEGER NOT NULL, `total_duration` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, `display_position` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `date_created` INTEGER, `date_modified` INTEGER, `lastSynced` INTEGER, `keywords` TEXT NOT NULL, `languages` TEXT NOT NULL, `meta_data_bgColor` TEXT, `meta_data_textColor` TEXT, `meta_data_textBgColor` TEXT, `thumbnail_horizontal_resourceType` TEXT, `thumbnail_horizontal_url` TEXT, `thumbnail_vertical_resourceType` TEXT, `thumbnail_vertical_url` TEXT, PRIMARY KEY(`theme_id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `song_table` (`content_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, `availability` TEXT NOT NULL, `displayPosition` INTEGER NOT NULL, `age` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, `dynamicLink` TEXT NOT NULL, `date_modified` INTEGER, `date_created` INTEGER, `is_active` INTEGER NOT NULL, `play_duration` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, `is_watched` INTEGER NOT NULL, `thumbnail_resourceType` TEXT, `thumbnail_url` TEXT, PRIMARY KEY(`content_id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `content_table` (`content_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, `availability` TEXT NOT NULL, `displayPosition` INTEGER NOT NULL, `age` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, `date_modified` INTEGER, `date_created` INTEGER, `is_active` INTEGER NOT NULL, `play_duration` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, `translated_content_ids` TEXT NOT NULL, `dynamic_link` TEXT NOT NULL, `is_watched` INTEGER NOT NULL, `thumbnail_resourceType` TEXT, `thumbnail_url` TEXT, PRIMARY KEY(`content_id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `interactive_question_table` (`question_id` TEXT NOT NULL, `question` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `question_audio` TEXT NOT NULL, `correct_answer` TEXT NOT NULL, `choices` TEXT NOT NULL, PRIMARY KEY(`question_id`))");
        _db.D("CREATE INDEX IF NOT EXISTS `index_interactive_question_table_question_id_content_id` ON `interactive_question_table` (`question_id`, `content_id`)");
        _db.D("CREATE INDEX IF NOT EXISTS `index_interactive_question_table_content_id` ON `interactive_question_table` (`content_id`)");
        // The id is filled in by SQLite, so rows in streams_table do not need to supply one.
        _db.D("CREATE TABLE IF NOT EXISTS `streams_table` (`content_id` TEXT NOT NULL, `url` TEXT NOT NULL, `resolution` TEXT NOT NULL, `bitrate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.D("CREATE TABLE IF NOT EXISTS `watched_video_table` (`video_id` TEXT NOT NULL, `video_name` TEXT NOT NULL, `duration_watched` INTEGER, `total_duration` INTEGER, `thumbnail_url` TEXT, `percentage_completed` REAL, `should_sync` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `activity_table` (`id` TEXT NOT NULL, `availability` TEXT NOT NULL, `type` TEXT NOT NULL, `displayName` TEXT NOT NULL, `color` TEXT NOT NULL, `character` TEXT NOT NULL, `keywords` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `display_position` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `resourceaudioURL` TEXT NOT NULL, `resourceentityImageURL` TEXT NOT NULL, `resourceexampleURL` TEXT NOT NULL, `resourcetracingBookURL` TEXT NOT NULL, `next_activityid` TEXT NOT NULL, `next_activitycharacter` TEXT NOT NULL, `next_activityimageURL` TEXT NOT NULL, `prev_activityid` TEXT NOT NULL, `prev_activitycharacter` TEXT NOT NULL, `prev_activityimageURL` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `tracing_category_table` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `categoryItemsIcon` TEXT NOT NULL, `displayPosition` INTEGER NOT NULL, `availability` TEXT NOT NULL, `downloadMessageAuthenticated` TEXT NOT NULL, `downloadMessageUnauthenticated` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Both key columns cascade on update as well as on delete, so changing a content_id or a
        // child id rewrites the matching rows in this table.
        _db.D("CREATE TABLE IF NOT EXISTS `child_favorite_join` (`child_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `child_id`), FOREIGN KEY(`content_id`) REFERENCES `content_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`child_id`) REFERENCES `child_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.D("CREATE TABLE IF NOT EXISTS `child_favorite_audio_join` (`child_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `child_id`), FOREIGN KEY(`content_id`) REFERENCES `song_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`child_id`) REFERENCES `child_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.D("CREATE TABLE IF NOT EXISTS `content_theme_join` (`content_id` TEXT NOT NULL, `theme_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `theme_id`), FOREIGN KEY(`content_id`) REFERENCES `content_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`theme_id`) REFERENCES `theme_table`(`theme_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.D("CREATE INDEX IF NOT EXISTS `index_content_theme_join_content_id_theme_id` ON `content_theme_join` (`content_id`, `theme_id`)");
        _db.D("CREATE INDEX IF NOT EXISTS `index_content_theme_join_content_id` ON `content_theme_join` (`content_id`)");
        _db.D("CREATE INDEX IF NOT EXISTS `index_content_theme_join_theme_id` ON `content_theme_join` (`theme_id`)");
        // album_id is matched against album_table's theme_id column.
        _db.D("CREATE TABLE IF NOT EXISTS `song_album_join` (`content_id` TEXT NOT NULL, `album_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `album_id`), FOREIGN KEY(`content_id`) REFERENCES `song_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`album_id`) REFERENCES `album_table`(`theme_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.D("CREATE INDEX IF NOT EXISTS `index_song_album_join_content_id_album_id` ON `song_album_join` (`content_id`, `album_id`)");
        _db.D("CREATE INDEX IF NOT EXISTS `index_song_album_join_content_id` ON `song_album_join` (`content_id`)");
        _db.D("CREATE INDEX IF NOT EXISTS `index_song_album_join_album_id` ON `song_album_join` (`album_id`)");
        _db.D("CREATE TABLE IF NOT EXISTS `batches_table` (`id` TEXT NOT NULL, `bookingStatus` INTEGER, `courseId` TEXT, `courseName` TEXT, `courseTypeId` TEXT, `courseTypeName` TEXT, `days` TEXT, `endDate` TEXT, `endTime` TEXT, `seatsBooked` INTEGER, `slotId` TEXT, `startDate` TEXT, `startTime` TEXT, `status` TEXT, `teacherId` TEXT, `teacherName` TEXT, `totalSeats` INTEGER, PRIMARY KEY(`id`))");
        _db.D("CREATE INDEX IF NOT EXISTS `index_batches_table_id` ON `batches_table` (`id`)");
        _db.D("CREATE TABLE IF NOT EXISTS `sessions_table` (`id` TEXT NOT NULL, `batchId` TEXT NOT NULL, `courseId` TEXT NOT NULL, `courseName` TEXT NOT NULL, `meetingUrl` TEXT, `courseTypeId` TEXT NOT NULL, `courseTypeName` TEXT NOT NULL, `date` TEXT NOT NULL, `session` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `teacherId` TEXT, `mappingId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.D("CREATE INDEX IF NOT EXISTS `index_sessions_table_id` ON `sessions_table` (`id`)");
        _db.D("CREATE TABLE IF NOT EXISTS `child_activity_join` (`child_id` TEXT NOT NULL, `activity_id` TEXT NOT NULL, PRIMARY KEY(`activity_id`, `child_id`), FOREIGN KEY(`activity_id`) REFERENCES `activity_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`child_id`) REFERENCES `child_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.D("CREATE TABLE IF NOT EXISTS `cart_table` (`productId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        _db.D("CREATE TABLE IF NOT EXISTS `course_mapping_table` (`id` TEXT NOT NULL, `courseId` TEXT NOT NULL, `batchId` TEXT NOT NULL, `userId` TEXT NOT NULL, `childId` TEXT NOT NULL, `status` TEXT NOT NULL, `certificateUrl` TEXT, `courseTypeName` TEXT, `courseName` TEXT, `teacherName` TEXT, `startTime` TEXT, `endTime` TEXT, `startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `daily_challenge_table` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `percentageCompleted` REAL NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `rewards_earned_table` (`parent_id` TEXT NOT NULL, `child_id` TEXT NOT NULL, `reward_id` TEXT NOT NULL, `reward_name` TEXT NOT NULL, `reward_type` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `is_modal_shown` INTEGER NOT NULL, PRIMARY KEY(`child_id`, `reward_id`))");
        // The id is filled in by SQLite, so rows in user_activity_table do not need to supply one.
        _db.D("CREATE TABLE IF NOT EXISTS `user_activity_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `entity_id` TEXT, `entity_type` TEXT, `parent_id` TEXT, `parent_type` TEXT, `percentage_completed` INTEGER, `stars_earned` INTEGER, `duration` REAL, `date_created` INTEGER, `date_modified` INTEGER)");
        _db.D("CREATE TABLE IF NOT EXISTS `shopify_product_cart_detail_table` (`product_variant_id` TEXT NOT NULL, `title` TEXT NOT NULL, `colour` TEXT, `size` TEXT, `thumbnail_url` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `total_price` REAL NOT NULL, `lineId` TEXT NOT NULL, `product_type` TEXT NOT NULL, PRIMARY KEY(`product_variant_id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `coupon_table` (`applies_once_per_customer` INTEGER NOT NULL, `discount_amount` REAL NOT NULL, `discount_id` TEXT NOT NULL, `discount_percentage` REAL NOT NULL, `greater_than_or_equal_to_quantity` INTEGER NOT NULL, `id` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `merchandise_discount_class` TEXT NOT NULL, `status` TEXT NOT NULL, `summary` TEXT NOT NULL, `title` TEXT NOT NULL, `usage_count` INTEGER NOT NULL, `is_applicable` INTEGER NOT NULL, `required_amount` REAL NOT NULL, `subtotal_amount` REAL, `subtotal_currency_code` TEXT, PRIMARY KEY(`discount_id`))");
        _db.D("CREATE TABLE IF NOT EXISTS `payment_table` (`paymentId` TEXT NOT NULL, `userId` TEXT, `childId` TEXT, `orderId` TEXT, `signature` TEXT, `isVerified` INTEGER, `transactionId` TEXT, PRIMARY KEY(`paymentId`))");
        // room_master_table is the only table created without backquoted names. It is not in the
        // DROP list, so dropping everything leaves it in place.
        _db.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash saved here is the same literal as the first string passed to the open
        // helper at the end of this callback. If one changes, the other has to change in the same
        // way. Row id 42 is the only row this statement writes, and INSERT OR REPLACE overwrites
        // it rather than adding a second row.
        _db.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a367deb5fcfa003fd9f435d49aadc942')");
      }

      @Override
      public void b(u.b0.a.b _db) {
        // The DROP statements cover the same 27 tables as the CREATE statements, and IF EXISTS
        // lets them run on a file where some tables are already gone.
        _db.D("DROP TABLE IF EXISTS `user_table`");
        _db.D("DROP TABLE IF EXISTS `child_table`");
        _db.D("DROP TABLE IF EXISTS `subscription_table`");
        _db.D("DROP TABLE IF EXISTS `theme_table`");
        _db.D("DROP TABLE IF EXISTS `album_table`");
        _db.D("DROP TABLE IF EXISTS `song_table`");
        _db.D("DROP TABLE IF EXISTS `content_table`");
        _db.D("DROP TABLE IF EXISTS `interactive_question_table`");
        _db.D("DROP TABLE IF EXISTS `streams_table`");
        _db.D("DROP TABLE IF EXISTS `watched_video_table`");
        _db.D("DROP TABLE IF EXISTS `activity_table`");
        _db.D("DROP TABLE IF EXISTS `tracing_category_table`");
        _db.D("DROP TABLE IF EXISTS `child_favorite_join`");
        _db.D("DROP TABLE IF EXISTS `child_favorite_audio_join`");
        _db.D("DROP TABLE IF EXISTS `content_theme_join`");
        _db.D("DROP TABLE IF EXISTS `song_album_join`");
        _db.D("DROP TABLE IF EXISTS `batches_table`");
        _db.D("DROP TABLE IF EXISTS `sessions_table`");
        _db.D("DROP TABLE IF EXISTS `child_activity_join`");
        _db.D("DROP TABLE IF EXISTS `cart_table`");
        _db.D("DROP TABLE IF EXISTS `course_mapping_table`");
        _db.D("DROP TABLE IF EXISTS `daily_challenge_table`");
        _db.D("DROP TABLE IF EXISTS `rewards_earned_table`");
        _db.D("DROP TABLE IF EXISTS `user_activity_table`");
        _db.D("DROP TABLE IF EXISTS `shopify_product_cart_detail_table`");
        _db.D("DROP TABLE IF EXISTS `coupon_table`");
        _db.D("DROP TABLE IF EXISTS `payment_table`");
        if (ZallenorDatabase_Impl.this.g_4 != null) {
          int _size = ZallenorDatabase_Impl.this.g_4.size();
          for (int _i = 0; _i < _size; _i++) {
            ZallenorDatabase_Impl.this.g_4.get(_i);
          }
        }
      }

      @Override
      public void c(u.b0.a.b _db) {
        if (ZallenorDatabase_Impl.this.g_4 != null) {
          int _size = ZallenorDatabase_Impl.this.g_4.size();
          for (int _i = 0; _i < _size; _i++) {
            ZallenorDatabase_Impl.this.g_4.get(_i);
          }
        }
      }

      @Override
      public void d(u.b0.a.b _db) {
        ZallenorDatabase_Impl.this.a_4 = _db;
        // SQLite turns foreign-key enforcement off on every new connection by default. The CASCADE
        // rules on child_favorite_join, child_favorite_audio_join, content_theme_join,
        // song_album_join and child_activity_join only work because this line runs each time the
        // database is opened.
        _db.D("PRAGMA foreign_keys = ON");
        ZallenorDatabase_Impl.this.o(_db);
        if (ZallenorDatabase_Impl.this.g_4 != null) {
          int _size = ZallenorDatabase_Impl.this.g_4.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each entry in g_4 gets the connection only after foreign keys are on and o(_db) has
            // run. The list may be null, and then this step is skipped.
            ZallenorDatabase_Impl.this.g_4.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(u.b0.a.b _db) {
        u.y.v.b.a(_db);
      }

      @Override
      public m.b g(u.b0.a.b _db) {
        // Each column descriptor repeats one column of the CREATE statement. The arguments are the
        // name, the type, whether the column is NOT NULL, and its position in the primary key (0
        // means it is not part of the key). For example, phone is TEXT NOT NULL, so it is
        // ("phone", "TEXT", true, 0), while email has no NOT NULL and gets false. If a column is
        // changed in the CREATE statement but not here, the check fails on every open.
        final HashMap<String, u.y.v.d.a> _columnsUser = new HashMap<String, u.y.v.d.a>(8);
        _columnsUser.put("id", new u.y.v.d.a("id", "TEXT", true, 1, null, 1));
        _columnsUser.put("date_created", new u.y.v.d.a("date_created", "INTEGER", false, 0, null, 1));
        _columnsUser.put("date_modified", new u.y.v.d.a("date_modified", "INTEGER", false, 0, null, 1));
        _columnsUser.put("phone", new u.y.v.d.a("phone", "TEXT", true, 0, null, 1));
        _columnsUser.put("email", new u.y.v.d.a("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("name", new u.y.v.d.a("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("address", new u.y.v.d.a("address", "TEXT", false, 0, null, 1));
        _columnsUser.put("isAnonymous", new u.y.v.d.a("isAnonymous", "INTEGER", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysUser = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesUser = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoUser = new u.y.v.d("user_table", _columnsUser, _foreignKeysUser, _indicesUser);
        final u.y.v.d _existingUser = u.y.v.d.a(_db, "user_table");
        // Checks run table by table and stop at the first mismatch. The returned result is false
        // and its message names the table, the expected layout and the layout found in the file.
        // Later tables are not checked at all, so the message only ever describes one table.
        if (! _infoUser.equals(_existingUser)) {
          return new m.b(false, "user_table(com.ralrorix.core.domain.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // The map is sized to the column count. A different size only changes the initial
        // capacity, not what is compared.
        final HashMap<String, u.y.v.d.a> _columnsChild = new HashMap<String, u.y.v.d.a>(13);
        _columnsChild.put("id", new u.y.v.d.a("id", "TEXT", true, 1, null, 1));
        _columnsChild.put("name", new u.y.v.d.a("name", "TEXT", true, 0, null, 1));
        _columnsChild.put("gender", new u.y.v.d.a("gender", "TEXT", true, 0, null, 1));
        _columnsChild.put("date_of_birth", new u.y.v.d.a("date_of_birth", "TEXT", true, 0, null, 1));
        _columnsChild.put("parent_id", new u.y.v.d.a("parent_id", "TEXT", true, 0, null, 1));
        _columnsChild.put("languages", new u.y.v.d.a("languages", "TEXT", true, 0, null, 1));
        _columnsChild.put("date_created", new u.y.v.d.a("date_created", "INTEGER", true, 0, null, 1));
        _columnsChild.put("date_modified", new u.y.v.d.a("date_modified", "INTEGER", true, 0, null, 1));
        _columnsChild.put("stars_earned", new u.y.v.d.a("stars_earned", "INTEGER", true, 0, null, 1));
        _columnsChild.put("profile_picture", new u.y.v.d.a("profile_picture", "TEXT", false, 0, null, 1));
        _columnsChild.put("token", new u.y.v.d.a("token", "TEXT", true, 0, null, 1));
        _columnsChild.put("isAnonymous", new u.y.v.d.a("isAnonymous", "INTEGER", true, 0, null, 1));
        _columnsChild.put("should_sync_stars", new u.y.v.d.a("should_sync_stars", "INTEGER", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysChild = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesChild = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoChild = new u.y.v.d("child_table", _columnsChild, _foreignKeysChild, _indicesChild);
        final u.y.v.d _existingChild = u.y.v.d.a(_db, "child_table");
        if (! _infoChild.equals(_existingChild)) {
          return new m.b(false, "child_table(com.ralrorix.core.domain.model.Child).\n"
                  + " Expected:\n" + _infoChild + "\n"
                  + " Found:\n" + _existingChild);
        }
        final HashMap<String, u.y.v.d.a> _columnsSubscription = new HashMap<String, u.y.v.d.a>(11);
        _columnsSubscription.put("expiry_date", new u.y.v.d.a("expiry_date", "INTEGER", true, 0, null, 1));
        _columnsSubscription.put("razorpay_subscription_id", new u.y.v.d.a("razorpay_subscription_id", "TEXT", false, 0, null, 1));
        _columnsSubscription.put("razorpay_subscription_status", new u.y.v.d.a("razorpay_subscription_status", "TEXT", false, 0, null, 1));
        // This table's primary key is an INTEGER id, not a TEXT one. The type here has to stay
        // "INTEGER" to match the CREATE statement.
        _columnsSubscription.put("id", new u.y.v.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsSubscription.put("product_id", new u.y.v.d.a("product_id", "TEXT", true, 0, null, 1));
        _columnsSubscription.put("product_type", new u.y.v.d.a("product_type", "TEXT", true, 0, null, 1));
        _columnsSubscription.put("product_duration_value", new u.y.v.d.a("product_duration_value", "INTEGER", true, 0, null, 1));
        _columnsSubscription.put("product_duration_unit", new u.y.v.d.a("product_duration_unit", "TEXT", true, 0, null, 1));
        _columnsSubscription.put("product_amount", new u.y.v.d.a("product_amount", "INTEGER", true, 0, null, 1));
        _columnsSubscription.put("product_metadata_is_subscribed", new u.y.v.d.a("product_metadata_is_subscribed", "INTEGER", false, 0, null, 1));
        _columnsSubscription.put("product_metadata_max_concurrent_sessions", new u.y.v.d.a("product_metadata_max_concurrent_sessions", "INTEGER", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysSubscription = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesSubscription = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoSubscription = new u.y.v.d("subscription_table", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final u.y.v.d _existingSubscription = u.y.v.d.a(_db, "subscription_table");
        if (! _infoSubscription.equals(_existingSubscription)) {
          return new m.b(false, "subscription_table(com.ralrorix.core.domain.model.Subscription).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        final HashMap<String, u.y.v.d.a> _columnsTheme = new HashMap<String, u.y.v.d.a>(21);
        _columnsTheme.put("theme_id", new u.y.v.d.a("theme_id", "TEXT", true, 1, null, 1));
        _columnsTheme.put("availability", new u.y.v.d.a("availability", "TEXT", true, 0, null, 1));
        _columnsTheme.put("title", new u.y.v.d.a("title", "TEXT", true, 0, null, 1));
        _columnsTheme.put("description", new u.y.v.d.a("description", "TEXT", true, 0, null, 1));
        _columnsTheme.put("category", new u.y.v.d.a("category", "TEXT", true, 0, null, 1));
        _columnsTheme.put("total_content", new u.y.v.d.a("total_content", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("is_interactive", new u.y.v.d.a("is_interactive", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("display_position", new u.y.v.d.a("display_position", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("is_active", new u.y.v.d.a("is_active", "INTEGER", true, 0, null, 1));
        _columnsTheme.put("date_created", new u.y.v.d.a("date_created", "INTEGER", false, 0, null, 1));
        _columnsTheme.put("date_modified", new u.y.v.d.a("date_modified", "INTEGER", false, 0, null, 1));
        _columnsTheme.put("lastSynced", new u.y.v.d.a("lastSynced", "INTEGER", false, 0, null, 1));
        _columnsTheme.put("keywords", new u.y.v.d.a("keywords", "TEXT", true, 0, null, 1));
        _columnsTheme.put("languages", new u.y.v.d.a("languages", "TEXT", true, 0, null, 1));
        _columnsTheme.put("meta_data_bgColor", new u.y.v.d.a("meta_data_bgColor", "TEXT", false, 0, null, 1));
        _columnsTheme.put("meta_data_textColor", new u.y.v.d.a("meta_data_textColor", "TEXT", false, 0, null, 1));
        _columnsTheme.put("meta_data_textBgColor", new u.y.v.d.a("meta_data_textBgColor", "TEXT", false, 0, null, 1));
        _columnsTheme.put("thumbnail_horizontal_resourceType", new u.y.v.d.a("thumbnail_horizontal_resourceType", "TEXT", false, 0, null, 1));
        _columnsTheme.put("thumbnail_horizontal_url", new u.y.v.d.a("thumbnail_horizontal_url", "TEXT", false, 0, null, 1));
        _columnsTheme.put("thumbnail_vertical_resourceType", new u.y.v.d.a("thumbnail_vertical_resourceType", "TEXT", false, 0, null, 1));
        _columnsTheme.put("thumbnail_vertical_url", new u.y.v.d.a("thumbnail_vertical_url", "TEXT", false, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysTheme = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesTheme = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoTheme = new u.y.v.d("theme_table", _columnsTheme, _foreignKeysTheme, _indicesTheme);
        final u.y.v.d _existingTheme = u.y.v.d.a(_db, "theme_table");
        if (! _infoTheme.equals(_existingTheme)) {
          return new m.b(false, "theme_table(com.ralrorix.core.domain.model.Theme).\n"
                  + " Expected:\n" + _infoTheme + "\n"
                  + " Found:\n" + _existingTheme);
        }
        // album_table keys on a column named theme_id, the same name theme_table uses for its key.
        // The two tables differ only by the total_duration column.
        final HashMap<String, u.y.v.d.a> _columnsAlbum = new HashMap<String, u.y.v.d.a>(22);
        _columnsAlbum.put("theme_id", new u.y.v.d.a("theme_id", "TEXT", true, 1, null, 1));
        _columnsAlbum.put("availability", new u.y.v.d.a("availability", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("title", new u.y.v.d.a("title", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("description", new u.y.v.d.a("description", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("category", new u.y.v.d.a("category", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("total_content", new u.y.v.d.a("total_content", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("total_duration", new u.y.v.d.a("total_duration", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("is_interactive", new u.y.v.d.a("is_interactive", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("display_position", new u.y.v.d.a("display_position", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("is_active", new u.y.v.d.a("is_active", "INTEGER", true, 0, null, 1));
        _columnsAlbum.put("date_created", new u.y.v.d.a("date_created", "INTEGER", false, 0, null, 1));
        _columnsAlbum.put("date_modified", new u.y.v.d.a("date_modified", "INTEGER", false, 0, null, 1));
        _columnsAlbum.put("lastSynced", new u.y.v.d.a("lastSynced", "INTEGER", false, 0, null, 1));
        _columnsAlbum.put("keywords", new u.y.v.d.a("keywords", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("languages", new u.y.v.d.a("languages", "TEXT", true, 0, null, 1));
        _columnsAlbum.put("meta_data_bgColor", new u.y.v.d.a("meta_data_bgColor", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("meta_data_textColor", new u.y.v.d.a("meta_data_textColor", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("meta_data_textBgColor", new u.y.v.d.a("meta_data_textBgColor", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("thumbnail_horizontal_resourceType", new u.y.v.d.a("thumbnail_horizontal_resourceType", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("thumbnail_horizontal_url", new u.y.v.d.a("thumbnail_horizontal_url", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("thumbnail_vertical_resourceType", new u.y.v.d.a("thumbnail_vertical_resourceType", "TEXT", false, 0, null, 1));
        _columnsAlbum.put("thumbnail_vertical_url", new u.y.v.d.a("thumbnail_vertical_url", "TEXT", false, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysAlbum = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesAlbum = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoAlbum = new u.y.v.d("album_table", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum);
        final u.y.v.d _existingAlbum = u.y.v.d.a(_db, "album_table");
        if (! _infoAlbum.equals(_existingAlbum)) {
          return new m.b(false, "album_table(com.ralrorix.core.domain.model.Album).\n"
                  + " Expected:\n" + _infoAlbum + "\n"
                  + " Found:\n" + _existingAlbum);
        }
        final HashMap<String, u.y.v.d.a> _columnsSong = new HashMap<String, u.y.v.d.a>(18);
        _columnsSong.put("content_id", new u.y.v.d.a("content_id", "TEXT", true, 1, null, 1));
        _columnsSong.put("title", new u.y.v.d.a("title", "TEXT", true, 0, null, 1));
        _columnsSong.put("type", new u.y.v.d.a("type", "TEXT", true, 0, null, 1));
        _columnsSong.put("subType", new u.y.v.d.a("subType", "TEXT", true, 0, null, 1));
        _columnsSong.put("availability", new u.y.v.d.a("availability", "TEXT", true, 0, null, 1));
        _columnsSong.put("displayPosition", new u.y.v.d.a("displayPosition", "INTEGER", true, 0, null, 1));
        _columnsSong.put("age", new u.y.v.d.a("age", "TEXT", true, 0, null, 1));
        _columnsSong.put("language", new u.y.v.d.a("language", "TEXT", true, 0, null, 1));
        _columnsSong.put("description", new u.y.v.d.a("description", "TEXT", true, 0, null, 1));
        _columnsSong.put("dynamicLink", new u.y.v.d.a("dynamicLink", "TEXT", true, 0, null, 1));
        _columnsSong.put("date_modified", new u.y.v.d.a("date_modified", "INTEGER", false, 0, null, 1));
        _columnsSong.put("date_created", new u.y.v.d.a("date_created", "INTEGER", false, 0, null, 1));
        _columnsSong.put("is_active", new u.y.v.d.a("is_active", "INTEGER", true, 0, null, 1));
        _columnsSong.put("play_duration", new u.y.v.d.a("play_duration", "INTEGER", true, 0, null, 1));
        _columnsSong.put("is_interactive", new u.y.v.d.a("is_interactive", "INTEGER", true, 0, null, 1));
        _columnsSong.put("is_watched", new u.y.v.d.a("is_watched", "INTEGER", true, 0, null, 1));
        _columnsSong.put("thumbnail_resourceType", new u.y.v.d.a("thumbnail_resourceType", "TEXT", false, 0, null, 1));
        _columnsSong.put("thumbnail_url", new u.y.v.d.a("thumbnail_url", "TEXT", false, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysSong = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesSong = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoSong = new u.y.v.d("song_table", _columnsSong, _foreignKeysSong, _indicesSong);
        final u.y.v.d _existingSong = u.y.v.d.a(_db, "song_table");
        if (! _infoSong.equals(_existingSong)) {
          return new m.b(false, "song_table(com.ralrorix.core.domain.model.Song).\n"
                  + " Expected:\n" + _infoSong + "\n"
                  + " Found:\n" + _existingSong);
        }
        final HashMap<String, u.y.v.d.a> _columnsContent = new HashMap<String, u.y.v.d.a>(19);
        _columnsContent.put("content_id", new u.y.v.d.a("content_id", "TEXT", true, 1, null, 1));
        _columnsContent.put("title", new u.y.v.d.a("title", "TEXT", true, 0, null, 1));
        _columnsContent.put("type", new u.y.v.d.a("type", "TEXT", true, 0, null, 1));
        _columnsContent.put("subType", new u.y.v.d.a("subType", "TEXT", true, 0, null, 1));
        _columnsContent.put("availability", new u.y.v.d.a("availability", "TEXT", true, 0, null, 1));
        _columnsContent.put("displayPosition", new u.y.v.d.a("displayPosition", "INTEGER", true, 0, null, 1));
        _columnsContent.put("age", new u.y.v.d.a("age", "TEXT", true, 0, null, 1));
        _columnsContent.put("language", new u.y.v.d.a("language", "TEXT", true, 0, null, 1));
        _columnsContent.put("description", new u.y.v.d.a("description", "TEXT", true, 0, null, 1));
        _columnsContent.put("date_modified", new u.y.v.d.a("date_modified", "INTEGER", false, 0, null, 1));
        _columnsContent.put("date_created", new u.y.v.d.a("date_created", "INTEGER", false, 0, null, 1));
        _columnsContent.put("is_active", new u.y.v.d.a("is_active", "INTEGER", true, 0, null, 1));
        _columnsContent.put("play_duration", new u.y.v.d.a("play_duration", "INTEGER", true, 0, null, 1));
        _columnsContent.put("is_interactive", new u.y.v.d.a("is_interactive", "INTEGER", true, 0, null, 1));
        _columnsContent.put("translated_content_ids", new u.y.v.d.a("translated_content_ids", "TEXT", true, 0, null, 1));
        _columnsContent.put("dynamic_link", new u.y.v.d.a("dynamic_link", "TEXT", true, 0, null, 1));
        _columnsContent.put("is_watched", new u.y.v.d.a("is_watched", "INTEGER", true, 0, null, 1));
        _columnsContent.put("thumbnail_resourceType", new u.y.v.d.a("thumbnail_resourceType", "TEXT", false, 0, null, 1));
        _columnsContent.put("thumbnail_url", new u.y.v.d.a("thumbnail_url", "TEXT", false, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysContent = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesContent = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoContent = new u.y.v.d("content_table", _columnsContent, _foreignKeysContent, _indicesContent);
        final u.y.v.d _existingContent = u.y.v.d.a(_db, "content_table");
        if (! _infoContent.equals(_existingContent)) {
          return new m.b(false, "content_table(com.ralrorix.core.domain.model.Content).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        // There are seven columns. content_id is NOT NULL but not part of the key, and it is
        // covered by two indexes.
        final HashMap<String, u.y.v.d.a> _columnsInteractiveQuestion = new HashMap<String, u.y.v.d.a>(7);
        _columnsInteractiveQuestion.put("question_id", new u.y.v.d.a("question_id", "TEXT", true, 1, null, 1));
        _columnsInteractiveQuestion.put("question", new u.y.v.d.a("question", "TEXT", true, 0, null, 1));
        _columnsInteractiveQuestion.put("timestamp", new u.y.v.d.a("timestamp", "INTEGER", true, 0, null, 1));
        _columnsInteractiveQuestion.put("content_id", new u.y.v.d.a("content_id", "TEXT", true, 0, null, 1));
        _columnsInteractiveQuestion.put("question_audio", new u.y.v.d.a("question_audio", "TEXT", true, 0, null, 1));
        _columnsInteractiveQuestion.put("correct_answer", new u.y.v.d.a("correct_answer", "TEXT", true, 0, null, 1));
        _columnsInteractiveQuestion.put("choices", new u.y.v.d.a("choices", "TEXT", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysInteractiveQuestion = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesInteractiveQuestion = new HashSet<u.y.v.d.d_2>(2);
        // Index descriptors repeat the CREATE INDEX statements: the name, a false flag matching
        // the absence of UNIQUE, and the columns in index order. Here that is (question_id,
        // content_id), then (content_id) on its own.
        _indicesInteractiveQuestion.add(new u.y.v.d.d_2("index_interactive_question_table_question_id_content_id", false, Arrays.asList("question_id", "content_id")));
        _indicesInteractiveQuestion.add(new u.y.v.d.d_2("index_interactive_question_table_content_id", false, Arrays.asList("content_id")));
        final u.y.v.d _infoInteractiveQuestion = new u.y.v.d("interactive_question_table", _columnsInteractiveQuestion, _foreignKeysInteractiveQuestion, _indicesInteractiveQuestion);
        final u.y.v.d _existingInteractiveQuestion = u.y.v.d.a(_db, "interactive_question_table");
        if (! _infoInteractiveQuestion.equals(_existingInteractiveQuestion)) {
          return new m.b(false, "interactive_question_table(com.ralrorix.core.domain.model.InteractiveQuestion).\n"
                  + " Expected:\n" + _infoInteractiveQuestion + "\n"
                  + " Found:\n" + _existingInteractiveQuestion);
        }
        final HashMap<String, u.y.v.d.a> _columnsStreams = new HashMap<String, u.y.v.d.a>(5);
        _columnsStreams.put("content_id", new u.y.v.d.a("content_id", "TEXT", true, 0, null, 1));
        _columnsStreams.put("url", new u.y.v.d.a("url", "TEXT", true, 0, null, 1));
        _columnsStreams.put("resolution", new u.y.v.d.a("resolution", "TEXT", true, 0, null, 1));
        _columnsStreams.put("bitrate", new u.y.v.d.a("bitrate", "INTEGER", true, 0, null, 1));
        // The AUTOINCREMENT id is the only key column, so it is position 1. It is declared last in
        // the table, but that does not change its key position.
        _columnsStreams.put("id", new u.y.v.d.a("id", "INTEGER", true, 1, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysStreams = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesStreams = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoStreams = new u.y.v.d("streams_table", _columnsStreams, _foreignKeysStreams, _indicesStreams);
        final u.y.v.d _existingStreams = u.y.v.d.a(_db, "streams_table");
        if (! _infoStreams.equals(_existingStreams)) {
          return new m.b(false, "streams_table(com.ralrorix.core.domain.model.Stream).\n"
                  + " Expected:\n" + _infoStreams + "\n"
                  + " Found:\n" + _existingStreams);
        }
        // video_id is the only key column. percentage_completed is REAL and may hold null.
        final HashMap<String, u.y.v.d.a> _columnsWatchedVideo = new HashMap<String, u.y.v.d.a>(7);
        _columnsWatchedVideo.put("video_id", new u.y.v.d.a("video_id", "TEXT", true, 1, null, 1));
        _columnsWatchedVideo.put("video_name", new u.y.v.d.a("video_name", "TEXT", true, 0, null, 1));
        _columnsWatchedVideo.put("duration_watched", new u.y.v.d.a("duration_watched", "INTEGER", false, 0, null, 1));
        _columnsWatchedVideo.put("total_duration", new u.y.v.d.a("total_duration", "INTEGER", false, 0, null, 1));
        _columnsWatchedVideo.put("thumbnail_url", new u.y.v.d.a("thumbnail_url", "TEXT", false, 0, null, 1));
        _columnsWatchedVideo.put("percentage_completed", new u.y.v.d.a("percentage_completed", "REAL", false, 0, null, 1));
        _columnsWatchedVideo.put("should_sync", new u.y.v.d.a("should_sync", "INTEGER", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysWatchedVideo = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesWatchedVideo = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoWatchedVideo = new u.y.v.d("watched_video_table", _columnsWatchedVideo, _foreignKeysWatchedVideo, _indicesWatchedVideo);
        final u.y.v.d _existingWatchedVideo = u.y.v.d.a(_db, "watched_video_table");
        if (! _infoWatchedVideo.equals(_existingWatchedVideo)) {
          return new m.b(false, "watched_video_table(com.ralrorix.core.domain.model.WatchedContent).\n"
                  + " Expected:\n" + _infoWatchedVideo + "\n"
                  + " Found:\n" + _existingWatchedVideo);
        }
        final HashMap<String, u.y.v.d.a> _columnsActivity = new HashMap<String, u.y.v.d.a>(22);
        _columnsActivity.put("id", new u.y.v.d.a("id", "TEXT", true, 1, null, 1));
        _columnsActivity.put("availability", new u.y.v.d.a("availability", "TEXT", true, 0, null, 1));
        _columnsActivity.put("type", new u.y.v.d.a("type", "TEXT", true, 0, null, 1));
        _columnsActivity.put("displayName", new u.y.v.d.a("displayName", "TEXT", true, 0, null, 1));
        _columnsActivity.put("color", new u.y.v.d.a("color", "TEXT", true, 0, null, 1));
        _columnsActivity.put("character", new u.y.v.d.a("character", "TEXT", true, 0, null, 1));
        _columnsActivity.put("keywords", new u.y.v.d.a("keywords", "TEXT", true, 0, null, 1));
        _columnsActivity.put("isActive", new u.y.v.d.a("isActive", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("dateCreated", new u.y.v.d.a("dateCreated", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("dateModified", new u.y.v.d.a("dateModified", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("display_position", new u.y.v.d.a("display_position", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("category_id", new u.y.v.d.a("category_id", "TEXT", true, 0, null, 1));
        _columnsActivity.put("resourceaudioURL", new u.y.v.d.a("resourceaudioURL", "TEXT", true, 0, null, 1));
        _columnsActivity.put("resourceentityImageURL", new u.y.v.d.a("resourceentityImageURL", "TEXT", true, 0, null, 1));
        _columnsActivity.put("resourceexampleURL", new u.y.v.d.a("resourceexampleURL", "TEXT", true, 0, null, 1));
        _columnsActivity.put("resourcetracingBookURL", new u.y.v.d.a("resourcetracingBookURL", "TEXT", true, 0, null, 1));
        _columnsActivity.put("next_activityid", new u.y.v.d.a("next_activityid", "TEXT", true, 0, null, 1));
        _columnsActivity.put("next_activitycharacter", new u.y.v.d.a("next_activitycharacter", "TEXT", true, 0, null, 1));
        _columnsActivity.put("next_activityimageURL", new u.y.v.d.a("next_activityimageURL", "TEXT", true, 0, null, 1));
        _columnsActivity.put("prev_activityid", new u.y.v.d.a("prev_activityid", "TEXT", true, 0, null, 1));
        _columnsActivity.put("prev_activitycharacter", new u.y.v.d.a("prev_activitycharacter", "TEXT", true, 0, null, 1));
        _columnsActivity.put("prev_activityimageURL", new u.y.v.d.a("prev_activityimageURL", "TEXT", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysActivity = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesActivity = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoActivity = new u.y.v.d("activity_table", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final u.y.v.d _existingActivity = u.y.v.d.a(_db, "activity_table");
        if (! _infoActivity.equals(_existingActivity)) {
          // The message links activity_table to the Tracing model, so a failure here is reported
          // under that name.
          return new m.b(false, "activity_table(com.ralrorix.core.domain.model.Tracing).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        final HashMap<String, u.y.v.d.a> _columnsTracingCategory = new HashMap<String, u.y.v.d.a>(11);
        _columnsTracingCategory.put("id", new u.y.v.d.a("id", "TEXT", true, 1, null, 1));
        _columnsTracingCategory.put("name", new u.y.v.d.a("name", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("language", new u.y.v.d.a("language", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("type", new u.y.v.d.a("type", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("subType", new u.y.v.d.a("subType", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("thumbnail", new u.y.v.d.a("thumbnail", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("categoryItemsIcon", new u.y.v.d.a("categoryItemsIcon", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("displayPosition", new u.y.v.d.a("displayPosition", "INTEGER", true, 0, null, 1));
        _columnsTracingCategory.put("availability", new u.y.v.d.a("availability", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("downloadMessageAuthenticated", new u.y.v.d.a("downloadMessageAuthenticated", "TEXT", true, 0, null, 1));
        _columnsTracingCategory.put("downloadMessageUnauthenticated", new u.y.v.d.a("downloadMessageUnauthenticated", "TEXT", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysTracingCategory = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesTracingCategory = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoTracingCategory = new u.y.v.d("tracing_category_table", _columnsTracingCategory, _foreignKeysTracingCategory, _indicesTracingCategory);
        final u.y.v.d _existingTracingCategory = u.y.v.d.a(_db, "tracing_category_table");
        if (! _infoTracingCategory.equals(_existingTracingCategory)) {
          return new m.b(false, "tracing_category_table(com.ralrorix.core.domain.model.TracingCategory).\n"
                  + " Expected:\n" + _infoTracingCategory + "\n"
                  + " Found:\n" + _existingTracingCategory);
        }
        final HashMap<String, u.y.v.d.a> _columnsChildFavoriteVideo = new HashMap<String, u.y.v.d.a>(2);
        // Key positions follow the order in PRIMARY KEY(`content_id`, `child_id`), not the order
        // the columns are declared. So content_id is 1 and child_id is 2, even though child_id
        // comes first in the table.
        _columnsChildFavoriteVideo.put("child_id", new u.y.v.d.a("child_id", "TEXT", true, 2, null, 1));
        _columnsChildFavoriteVideo.put("content_id", new u.y.v.d.a("content_id", "TEXT", true, 1, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysChildFavoriteVideo = new HashSet<u.y.v.d.b>(2);
        // A foreign-key descriptor gives the referenced table, two CASCADE actions for delete and
        // update, the local columns, and the referenced columns. Both keys of this table use
        // CASCADE for both actions in the CREATE statement, so both strings are "CASCADE".
        _foreignKeysChildFavoriteVideo.add(new u.y.v.d.b("content_table", "CASCADE", "CASCADE", Arrays.asList("content_id"), Arrays.asList("content_id")));
        _foreignKeysChildFavoriteVideo.add(new u.y.v.d.b("child_table", "CASCADE", "CASCADE", Arrays.asList("child_id"), Arrays.asList("id")));
        final HashSet<u.y.v.d.d_2> _indicesChildFavoriteVideo = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoChildFavoriteVideo = new u.y.v.d("child_favorite_join", _columnsChildFavoriteVideo, _foreignKeysChildFavoriteVideo, _indicesChildFavoriteVideo);
        final u.y.v.d _existingChildFavoriteVideo = u.y.v.d.a(_db, "child_favorite_join");
        if (! _infoChildFavoriteVideo.equals(_existingChildFavoriteVideo)) {
          return new m.b(false, "child_favorite_join(com.ralrorix.core.domain.model.ChildFavoriteVideoJoin).\n"
                  + " Expected:\n" + _infoChildFavoriteVideo + "\n"
                  + " Found:\n" + _existingChildFavoriteVideo);
        }
        final HashMap<String, u.y.v.d.a> _columnsChildFavoriteAudio = new HashMap<String, u.y.v.d.a>(2);
        // This uses the same key order as child_favorite_join: content_id is position 1 and
        // child_id is position 2, following PRIMARY KEY(`content_id`, `child_id`).
        _columnsChildFavoriteAudio.put("child_id", new u.y.v.d.a("child_id", "TEXT", true, 2, null, 1));
        _columnsChildFavoriteAudio.put("content_id", new u.y.v.d.a("content_id", "TEXT", true, 1, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysChildFavoriteAudio = new HashSet<u.y.v.d.b>(2);
        _foreignKeysChildFavoriteAudio.add(new u.y.v.d.b("song_table", "CASCADE", "CASCADE", Arrays.asList("content_id"), Arrays.asList("content_id")));
        _foreignKeysChildFavoriteAudio.add(new u.y.v.d.b("child_table", "CASCADE", "CASCADE", Arrays.asList("child_id"), Arrays.asList("id")));
        final HashSet<u.y.v.d.d_2> _indicesChildFavoriteAudio = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoChildFavoriteAudio = new u.y.v.d("child_favorite_audio_join", _columnsChildFavoriteAudio, _foreignKeysChildFavoriteAudio, _indicesChildFavoriteAudio);
        final u.y.v.d _existingChildFavoriteAudio = u.y.v.d.a(_db, "child_favorite_audio_join");
        if (! _infoChildFavoriteAudio.equals(_existingChildFavoriteAudio)) {
          return new m.b(false, "child_favorite_audio_join(com.ralrorix.core.domain.model.ChildFavoriteAudioJoin).\n"
                  + " Expected:\n" + _infoChildFavoriteAudio + "\n"
                  + " Found:\n" + _existingChildFavoriteAudio);
        }
        final HashMap<String, u.y.v.d.a> _columnsContentTheme = new HashMap<String, u.y.v.d.a>(2);
        // Here the key is (`content_id`, `theme_id`), so content_id is 1 and theme_id is 2. That
        // matches the declaration order.
        _columnsContentTheme.put("content_id", new u.y.v.d.a("content_id", "TEXT", true, 1, null, 1));
        _columnsContentTheme.put("theme_id", new u.y.v.d.a("theme_id", "TEXT", true, 2, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysContentTheme = new HashSet<u.y.v.d.b>(2);
        _foreignKeysContentTheme.add(new u.y.v.d.b("content_table", "CASCADE", "CASCADE", Arrays.asList("content_id"), Arrays.asList("content_id")));
        _foreignKeysContentTheme.add(new u.y.v.d.b("theme_table", "CASCADE", "CASCADE", Arrays.asList("theme_id"), Arrays.asList("theme_id")));
        final HashSet<u.y.v.d.d_2> _indicesContentTheme = new HashSet<u.y.v.d.d_2>(3);
        // All three indexes from the CREATE statements must be listed with exactly these names. An
        // index missing from this set, or present in the file but not here, makes the comparison
        // fail.
        _indicesContentTheme.add(new u.y.v.d.d_2("index_content_theme_join_content_id_theme_id", false, Arrays.asList("content_id", "theme_id")));
        _indicesContentTheme.add(new u.y.v.d.d_2("index_content_theme_join_content_id", false, Arrays.asList("content_id")));
        _indicesContentTheme.add(new u.y.v.d.d_2("index_content_theme_join_theme_id", false, Arrays.asList("theme_id")));
        final u.y.v.d _infoContentTheme = new u.y.v.d("content_theme_join", _columnsContentTheme, _foreignKeysContentTheme, _indicesContentTheme);
        final u.y.v.d _existingContentTheme = u.y.v.d.a(_db, "content_theme_join");
        if (! _infoContentTheme.equals(_existingContentTheme)) {
          return new m.b(false, "content_theme_join(com.ralrorix.core.domain.model.ContentThemeJoin).\n"
                  + " Expected:\n" + _infoContentTheme + "\n"
                  + " Found:\n" + _existingContentTheme);
        }
        final HashMap<String, u.y.v.d.a> _columnsSongAlbum = new HashMap<String, u.y.v.d.a>(2);
        // The key is (`content_id`, `album_id`), so content_id is 1 and album_id is 2.
        _columnsSongAlbum.put("content_id", new u.y.v.d.a("content_id", "TEXT", true, 1, null, 1));
        _columnsSongAlbum.put("album_id", new u.y.v.d.a("album_id", "TEXT", true, 2, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysSongAlbum = new HashSet<u.y.v.d.b>(2);
        _foreignKeysSongAlbum.add(new u.y.v.d.b("song_table", "CASCADE", "CASCADE", Arrays.asList("content_id"), Arrays.asList("content_id")));
        // album_id points at album_table.theme_id, not at a column named album_id. The referenced
        // list has to say theme_id to match the REFERENCES clause.
        _foreignKeysSongAlbum.add(new u.y.v.d.b("album_table", "CASCADE", "CASCADE", Arrays.asList("album_id"), Arrays.asList("theme_id")));
        final HashSet<u.y.v.d.d_2> _indicesSongAlbum = new HashSet<u.y.v.d.d_2>(3);
        // These are the same three indexes as in the CREATE statements for song_album_join: the
        // pair (content_id, album_id), content_id alone, and album_id alone.
        _indicesSongAlbum.add(new u.y.v.d.d_2("index_song_album_join_content_id_album_id", false, Arrays.asList("content_id", "album_id")));
        _indicesSongAlbum.add(new u.y.v.d.d_2("index_song_album_join_content_id", false, Arrays.asList("content_id")));
        _indicesSongAlbum.add(new u.y.v.d.d_2("index_song_album_join_album_id", false, Arrays.asList("album_id")));
        final u.y.v.d _infoSongAlbum = new u.y.v.d("song_album_join", _columnsSongAlbum, _foreignKeysSongAlbum, _indicesSongAlbum);
        final u.y.v.d _existingSongAlbum = u.y.v.d.a(_db, "song_album_join");
        if (! _infoSongAlbum.equals(_existingSongAlbum)) {
          return new m.b(false, "song_album_join(com.ralrorix.core.domain.model.SongAlbumJoin).\n"
                  + " Expected:\n" + _infoSongAlbum + "\n"
                  + " Found:\n" + _existingSongAlbum);
        }
        final HashMap<String, u.y.v.d.a> _columnsBatches = new HashMap<String, u.y.v.d.a>(17);
        _columnsBatches.put("id", new u.y.v.d.a("id", "TEXT", true, 1, null, 1));
        _columnsBatches.put("bookingStatus", new u.y.v.d.a("bookingStatus", "INTEGER", false, 0, null, 1));
        _columnsBatches.put("courseId", new u.y.v.d.a("courseId", "TEXT", false, 0, null, 1));
        _columnsBatches.put("courseName", new u.y.v.d.a("courseName", "TEXT", false, 0, null, 1));
        _columnsBatches.put("courseTypeId", new u.y.v.d.a("courseTypeId", "TEXT", false, 0, null, 1));
        _columnsBatches.put("courseTypeName", new u.y.v.d.a("courseTypeName", "TEXT", false, 0, null, 1));
        _columnsBatches.put("days", new u.y.v.d.a("days", "TEXT", false, 0, null, 1));
        _columnsBatches.put("endDate", new u.y.v.d.a("endDate", "TEXT", false, 0, null, 1));
        _columnsBatches.put("endTime", new u.y.v.d.a("endTime", "TEXT", false, 0, null, 1));
        _columnsBatches.put("seatsBooked", new u.y.v.d.a("seatsBooked", "INTEGER", false, 0, null, 1));
        _columnsBatches.put("slotId", new u.y.v.d.a("slotId", "TEXT", false, 0, null, 1));
        _columnsBatches.put("startDate", new u.y.v.d.a("startDate", "TEXT", false, 0, null, 1));
        _columnsBatches.put("startTime", new u.y.v.d.a("startTime", "TEXT", false, 0, null, 1));
        _columnsBatches.put("status", new u.y.v.d.a("status", "TEXT", false, 0, null, 1));
        _columnsBatches.put("teacherId", new u.y.v.d.a("teacherId", "TEXT", false, 0, null, 1));
        _columnsBatches.put("teacherName", new u.y.v.d.a("teacherName", "TEXT", false, 0, null, 1));
        _columnsBatches.put("totalSeats", new u.y.v.d.a("totalSeats", "INTEGER", false, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysBatches = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesBatches = new HashSet<u.y.v.d.d_2>(1);
        // This single-column index covers id, the table's primary key. It has to be listed because
        // the CREATE statement defines it.
        _indicesBatches.add(new u.y.v.d.d_2("index_batches_table_id", false, Arrays.asList("id")));
        final u.y.v.d _infoBatches = new u.y.v.d("batches_table", _columnsBatches, _foreignKeysBatches, _indicesBatches);
        final u.y.v.d _existingBatches = u.y.v.d.a(_db, "batches_table");
        if (! _infoBatches.equals(_existingBatches)) {
          return new m.b(false, "batches_table(com.ralrorix.core.domain.model.Batch).\n"
                  + " Expected:\n" + _infoBatches + "\n"
                  + " Found:\n" + _existingBatches);
        }
        final HashMap<String, u.y.v.d.a> _columnsSessions = new HashMap<String, u.y.v.d.a>(13);
        _columnsSessions.put("id", new u.y.v.d.a("id", "TEXT", true, 1, null, 1));
        _columnsSessions.put("batchId", new u.y.v.d.a("batchId", "TEXT", true, 0, null, 1));
        _columnsSessions.put("courseId", new u.y.v.d.a("courseId", "TEXT", true, 0, null, 1));
        _columnsSessions.put("courseName", new u.y.v.d.a("courseName", "TEXT", true, 0, null, 1));
        _columnsSessions.put("meetingUrl", new u.y.v.d.a("meetingUrl", "TEXT", false, 0, null, 1));
        _columnsSessions.put("courseTypeId", new u.y.v.d.a("courseTypeId", "TEXT", true, 0, null, 1));
        _columnsSessions.put("courseTypeName", new u.y.v.d.a("courseTypeName", "TEXT", true, 0, null, 1));
        _columnsSessions.put("date", new u.y.v.d.a("date", "TEXT", true, 0, null, 1));
        _columnsSessions.put("session", new u.y.v.d.a("session", "INTEGER", true, 0, null, 1));
        _columnsSessions.put("startTime", new u.y.v.d.a("startTime", "TEXT", true, 0, null, 1));
        _columnsSessions.put("endTime", new u.y.v.d.a("endTime", "TEXT", true, 0, null, 1));
        _columnsSessions.put("teacherId", new u.y.v.d.a("teacherId", "TEXT", false, 0, null, 1));
        _columnsSessions.put("mappingId", new u.y.v.d.a("mappingId", "TEXT", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysSessions = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesSessions = new HashSet<u.y.v.d.d_2>(1);
        // Like batches_table, this table has an index on its primary-key column id, and it has to
        // be listed here to match.
        _indicesSessions.add(new u.y.v.d.d_2("index_sessions_table_id", false, Arrays.asList("id")));
        final u.y.v.d _infoSessions = new u.y.v.d("sessions_table", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final u.y.v.d _existingSessions = u.y.v.d.a(_db, "sessions_table");
        if (! _infoSessions.equals(_existingSessions)) {
          return new m.b(false, "sessions_table(com.ralrorix.core.domain.model.Session).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        final HashMap<String, u.y.v.d.a> _columnsChildActivity = new HashMap<String, u.y.v.d.a>(2);
        // The key is (`activity_id`, `child_id`), so activity_id is 1 and child_id is 2, the
        // reverse of the column order in the table.
        _columnsChildActivity.put("child_id", new u.y.v.d.a("child_id", "TEXT", true, 2, null, 1));
        _columnsChildActivity.put("activity_id", new u.y.v.d.a("activity_id", "TEXT", true, 1, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysChildActivity = new HashSet<u.y.v.d.b>(2);
        // activity_id points at activity_table.id, and child_id points at child_table.id.
        _foreignKeysChildActivity.add(new u.y.v.d.b("activity_table", "CASCADE", "CASCADE", Arrays.asList("activity_id"), Arrays.asList("id")));
        _foreignKeysChildActivity.add(new u.y.v.d.b("child_table", "CASCADE", "CASCADE", Arrays.asList("child_id"), Arrays.asList("id")));
        final HashSet<u.y.v.d.d_2> _indicesChildActivity = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoChildActivity = new u.y.v.d("child_activity_join", _columnsChildActivity, _foreignKeysChildActivity, _indicesChildActivity);
        final u.y.v.d _existingChildActivity = u.y.v.d.a(_db, "child_activity_join");
        if (! _infoChildActivity.equals(_existingChildActivity)) {
          return new m.b(false, "child_activity_join(com.ralrorix.core.domain.model.ChildDoneActivityJoin).\n"
                  + " Expected:\n" + _infoChildActivity + "\n"
                  + " Found:\n" + _existingChildActivity);
        }
        // cart_table has just two columns, keyed by productId, and quantity is NOT NULL.
        final HashMap<String, u.y.v.d.a> _columnsCart = new HashMap<String, u.y.v.d.a>(2);
        _columnsCart.put("productId", new u.y.v.d.a("productId", "TEXT", true, 1, null, 1));
        _columnsCart.put("quantity", new u.y.v.d.a("quantity", "INTEGER", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysCart = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesCart = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoCart = new u.y.v.d("cart_table", _columnsCart, _foreignKeysCart, _indicesCart);
        final u.y.v.d _existingCart = u.y.v.d.a(_db, "cart_table");
        if (! _infoCart.equals(_existingCart)) {
          return new m.b(false, "cart_table(com.ralrorix.core.domain.model.books.CartItem).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        final HashMap<String, u.y.v.d.a> _columnsCourseMapping = new HashMap<String, u.y.v.d.a>(14);
        _columnsCourseMapping.put("id", new u.y.v.d.a("id", "TEXT", true, 1, null, 1));
        _columnsCourseMapping.put("courseId", new u.y.v.d.a("courseId", "TEXT", true, 0, null, 1));
        _columnsCourseMapping.put("batchId", new u.y.v.d.a("batchId", "TEXT", true, 0, null, 1));
        _columnsCourseMapping.put("userId", new u.y.v.d.a("userId", "TEXT", true, 0, null, 1));
        _columnsCourseMapping.put("childId", new u.y.v.d.a("childId", "TEXT", true, 0, null, 1));
        _columnsCourseMapping.put("status", new u.y.v.d.a("status", "TEXT", true, 0, null, 1));
        _columnsCourseMapping.put("certificateUrl", new u.y.v.d.a("certificateUrl", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("courseTypeName", new u.y.v.d.a("courseTypeName", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("courseName", new u.y.v.d.a("courseName", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("teacherName", new u.y.v.d.a("teacherName", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("startTime", new u.y.v.d.a("startTime", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("endTime", new u.y.v.d.a("endTime", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("startDate", new u.y.v.d.a("startDate", "TEXT", false, 0, null, 1));
        _columnsCourseMapping.put("endDate", new u.y.v.d.a("endDate", "TEXT", false, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysCourseMapping = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesCourseMapping = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoCourseMapping = new u.y.v.d("course_mapping_table", _columnsCourseMapping, _foreignKeysCourseMapping, _indicesCourseMapping);
        final u.y.v.d _existingCourseMapping = u.y.v.d.a(_db, "course_mapping_table");
        if (! _infoCourseMapping.equals(_existingCourseMapping)) {
          // This model's package path differs from the other models (core.model rather than
          // core.domain.model). The message shows it exactly as written.
          return new m.b(false, "course_mapping_table(com.ralrorix.core.model.LiveCourseMapping).\n"
                  + " Expected:\n" + _infoCourseMapping + "\n"
                  + " Found:\n" + _existingCourseMapping);
        }
        // percentageCompleted is stored as a NOT NULL REAL.
        final HashMap<String, u.y.v.d.a> _columnsDailyChallenge = new HashMap<String, u.y.v.d.a>(4);
        _columnsDailyChallenge.put("id", new u.y.v.d.a("id", "TEXT", true, 1, null, 1));
        _columnsDailyChallenge.put("date", new u.y.v.d.a("date", "TEXT", true, 0, null, 1));
        _columnsDailyChallenge.put("percentageCompleted", new u.y.v.d.a("percentageCompleted", "REAL", true, 0, null, 1));
        _columnsDailyChallenge.put("type", new u.y.v.d.a("type", "TEXT", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysDailyChallenge = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesDailyChallenge = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoDailyChallenge = new u.y.v.d("daily_challenge_table", _columnsDailyChallenge, _foreignKeysDailyChallenge, _indicesDailyChallenge);
        final u.y.v.d _existingDailyChallenge = u.y.v.d.a(_db, "daily_challenge_table");
        if (! _infoDailyChallenge.equals(_existingDailyChallenge)) {
          return new m.b(false, "daily_challenge_table(com.ralrorix.core.domain.model.dailychallenge.DailyChallengeProgress).\n"
                  + " Expected:\n" + _infoDailyChallenge + "\n"
                  + " Found:\n" + _existingDailyChallenge);
        }
        final HashMap<String, u.y.v.d.a> _columnsRewardsEarned = new HashMap<String, u.y.v.d.a>(7);
        _columnsRewardsEarned.put("parent_id", new u.y.v.d.a("parent_id", "TEXT", true, 0, null, 1));
        // The primary key (`child_id`, `reward_id`) puts child_id at 1 and reward_id at 2.
        // parent_id is NOT NULL but outside the key, so it stays at 0.
        _columnsRewardsEarned.put("child_id", new u.y.v.d.a("child_id", "TEXT", true, 1, null, 1));
        _columnsRewardsEarned.put("reward_id", new u.y.v.d.a("reward_id", "TEXT", true, 2, null, 1));
        _columnsRewardsEarned.put("reward_name", new u.y.v.d.a("reward_name", "TEXT", true, 0, null, 1));
        _columnsRewardsEarned.put("reward_type", new u.y.v.d.a("reward_type", "TEXT", true, 0, null, 1));
        _columnsRewardsEarned.put("thumbnail_url", new u.y.v.d.a("thumbnail_url", "TEXT", true, 0, null, 1));
        _columnsRewardsEarned.put("is_modal_shown", new u.y.v.d.a("is_modal_shown", "INTEGER", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysRewardsEarned = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesRewardsEarned = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoRewardsEarned = new u.y.v.d("rewards_earned_table", _columnsRewardsEarned, _foreignKeysRewardsEarned, _indicesRewardsEarned);
        final u.y.v.d _existingRewardsEarned = u.y.v.d.a(_db, "rewards_earned_table");
        if (! _infoRewardsEarned.equals(_existingRewardsEarned)) {
          return new m.b(false, "rewards_earned_table(com.ralrorix.core.domain.model.RewardsEarned).\n"
                  + " Expected:\n" + _infoRewardsEarned + "\n"
                  + " Found:\n" + _existingRewardsEarned);
        }
        final HashMap<String, u.y.v.d.a> _columnsUserActivity = new HashMap<String, u.y.v.d.a>(11);
        // The AUTOINCREMENT id is primary-key position 1. All other columns except event may hold
        // null.
        _columnsUserActivity.put("id", new u.y.v.d.a("id", "INTEGER", true, 1, null, 1));
        _columnsUserActivity.put("event", new u.y.v.d.a("event", "TEXT", true, 0, null, 1));
        _columnsUserActivity.put("entity_id", new u.y.v.d.a("entity_id", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("entity_type", new u.y.v.d.a("entity_type", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("parent_id", new u.y.v.d.a("parent_id", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("parent_type", new u.y.v.d.a("parent_type", "TEXT", false, 0, null, 1));
        _columnsUserActivity.put("percentage_completed", new u.y.v.d.a("percentage_completed", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("stars_earned", new u.y.v.d.a("stars_earned", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("duration", new u.y.v.d.a("duration", "REAL", false, 0, null, 1));
        _columnsUserActivity.put("date_created", new u.y.v.d.a("date_created", "INTEGER", false, 0, null, 1));
        _columnsUserActivity.put("date_modified", new u.y.v.d.a("date_modified", "INTEGER", false, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysUserActivity = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesUserActivity = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoUserActivity = new u.y.v.d("user_activity_table", _columnsUserActivity, _foreignKeysUserActivity, _indicesUserActivity);
        final u.y.v.d _existingUserActivity = u.y.v.d.a(_db, "user_activity_table");
        if (! _infoUserActivity.equals(_existingUserActivity)) {
          return new m.b(false, "user_activity_table(com.ralrorix.core.domain.model.UserActivity).\n"
                  + " Expected:\n" + _infoUserActivity + "\n"
                  + " Found:\n" + _existingUserActivity);
        }
        // product_variant_id is the key. colour and size are the only columns that may hold null.
        final HashMap<String, u.y.v.d.a> _columnsShopifyProductCart = new HashMap<String, u.y.v.d.a>(10);
        _columnsShopifyProductCart.put("product_variant_id", new u.y.v.d.a("product_variant_id", "TEXT", true, 1, null, 1));
        _columnsShopifyProductCart.put("title", new u.y.v.d.a("title", "TEXT", true, 0, null, 1));
        _columnsShopifyProductCart.put("colour", new u.y.v.d.a("colour", "TEXT", false, 0, null, 1));
        _columnsShopifyProductCart.put("size", new u.y.v.d.a("size", "TEXT", false, 0, null, 1));
        _columnsShopifyProductCart.put("thumbnail_url", new u.y.v.d.a("thumbnail_url", "TEXT", true, 0, null, 1));
        _columnsShopifyProductCart.put("price", new u.y.v.d.a("price", "REAL", true, 0, null, 1));
        _columnsShopifyProductCart.put("quantity", new u.y.v.d.a("quantity", "INTEGER", true, 0, null, 1));
        _columnsShopifyProductCart.put("total_price", new u.y.v.d.a("total_price", "REAL", true, 0, null, 1));
        _columnsShopifyProductCart.put("lineId", new u.y.v.d.a("lineId", "TEXT", true, 0, null, 1));
        _columnsShopifyProductCart.put("product_type", new u.y.v.d.a("product_type", "TEXT", true, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysShopifyProductCart = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesShopifyProductCart = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoShopifyProductCart = new u.y.v.d("shopify_product_cart_detail_table", _columnsShopifyProductCart, _foreignKeysShopifyProductCart, _indicesShopifyProductCart);
        final u.y.v.d _existingShopifyProductCart = u.y.v.d.a(_db, "shopify_product_cart_detail_table");
        if (! _infoShopifyProductCart.equals(_existingShopifyProductCart)) {
          return new m.b(false, "shopify_product_cart_detail_table(com.ralrorix.core.domain.model.ShopifyProductCartDetails).\n"
                  + " Expected:\n" + _infoShopifyProductCart + "\n"
                  + " Found:\n" + _existingShopifyProductCart);
        }
        final HashMap<String, u.y.v.d.a> _columnsCoupon = new HashMap<String, u.y.v.d.a>(16);
        _columnsCoupon.put("applies_once_per_customer", new u.y.v.d.a("applies_once_per_customer", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("discount_amount", new u.y.v.d.a("discount_amount", "REAL", true, 0, null, 1));
        // The key column is discount_id. The separate id column is NOT NULL but not part of the
        // key, so it has position 0.
        _columnsCoupon.put("discount_id", new u.y.v.d.a("discount_id", "TEXT", true, 1, null, 1));
        _columnsCoupon.put("discount_percentage", new u.y.v.d.a("discount_percentage", "REAL", true, 0, null, 1));
        _columnsCoupon.put("greater_than_or_equal_to_quantity", new u.y.v.d.a("greater_than_or_equal_to_quantity", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("id", new u.y.v.d.a("id", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("is_active", new u.y.v.d.a("is_active", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("merchandise_discount_class", new u.y.v.d.a("merchandise_discount_class", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("status", new u.y.v.d.a("status", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("summary", new u.y.v.d.a("summary", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("title", new u.y.v.d.a("title", "TEXT", true, 0, null, 1));
        _columnsCoupon.put("usage_count", new u.y.v.d.a("usage_count", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("is_applicable", new u.y.v.d.a("is_applicable", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("required_amount", new u.y.v.d.a("required_amount", "REAL", true, 0, null, 1));
        _columnsCoupon.put("subtotal_amount", new u.y.v.d.a("subtotal_amount", "REAL", false, 0, null, 1));
        _columnsCoupon.put("subtotal_currency_code", new u.y.v.d.a("subtotal_currency_code", "TEXT", false, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysCoupon = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesCoupon = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoCoupon = new u.y.v.d("coupon_table", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        final u.y.v.d _existingCoupon = u.y.v.d.a(_db, "coupon_table");
        if (! _infoCoupon.equals(_existingCoupon)) {
          return new m.b(false, "coupon_table(com.ralrorix.core.domain.model.ShopifyCoupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        // paymentId is the only NOT NULL column. Every other column here may hold null.
        final HashMap<String, u.y.v.d.a> _columnsPayment = new HashMap<String, u.y.v.d.a>(7);
        _columnsPayment.put("paymentId", new u.y.v.d.a("paymentId", "TEXT", true, 1, null, 1));
        _columnsPayment.put("userId", new u.y.v.d.a("userId", "TEXT", false, 0, null, 1));
        _columnsPayment.put("childId", new u.y.v.d.a("childId", "TEXT", false, 0, null, 1));
        _columnsPayment.put("orderId", new u.y.v.d.a("orderId", "TEXT", false, 0, null, 1));
        _columnsPayment.put("signature", new u.y.v.d.a("signature", "TEXT", false, 0, null, 1));
        _columnsPayment.put("isVerified", new u.y.v.d.a("isVerified", "INTEGER", false, 0, null, 1));
        _columnsPayment.put("transactionId", new u.y.v.d.a("transactionId", "TEXT", false, 0, null, 1));
        final HashSet<u.y.v.d.b> _foreignKeysPayment = new HashSet<u.y.v.d.b>(0);
        final HashSet<u.y.v.d.d_2> _indicesPayment = new HashSet<u.y.v.d.d_2>(0);
        final u.y.v.d _infoPayment = new u.y.v.d("payment_table", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        final u.y.v.d _existingPayment = u.y.v.d.a(_db, "payment_table");
        if (! _infoPayment.equals(_existingPayment)) {
          return new m.b(false, "payment_table(com.ralrorix.core.domain.model.payments.RazorPayPaymentData).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        // This line is reached only when all 27 tables match. The null message goes with a
        // successful result.
        return new m.b(true, null);
      }

      @Override
      public void e(u.b0.a.b _db) {
      }
    }, "a367deb5fcfa003fd9f435d49aadc942", "1de70a467856552376fc537418757bf7");
    final Context _context = config.b;
    // _name comes from the configuration as given and is passed on without any check.
    final String _name = config.c;
    // A null context is rejected before anything is built, so a configuration without one fails
    // right here with IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The false flag is passed together with the context, the name and the callback when the
    // helper configuration is built. The callback is the only thing that ties it to the schema
    // above.
    final u.b0.a.c.b _sqliteConfig = new u.b0.a.c.b(_context, _name, _openCallback, false);
    // The helper itself comes from the factory held in config.a, so the configured factory decides
    // what kind of helper is returned.
    return config.a.a(_sqliteConfig);
  }

  @Override
  public List<u.y.u.b> i(
      Map<Class<? extends u.y.u.a>, u.y.u.a> autoMigrationSpecs) {
    // The spec map is ignored. The result is an empty list for any map, including an empty one.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends u.y.u.a>> j() {
    // A new empty set is returned on every call, so callers never share one instance.
    return new HashSet<Class<? extends u.y.u.a>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> k() {
    // Every DAO type is entered with an empty list. A DAO added later needs its own entry here if
    // it is meant to appear in this map.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao2.class, Collections.<Class<?>>emptyList());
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

  @Override
  public UserDao2 getUserDao() {
    // This getter uses double-checked locking: the volatile read lets calls after the first skip
    // the lock, and the second null check inside the lock stops two threads from both creating an
    // instance. Each database object creates at most one instance. All getters lock on this same
    // object, so first-time creation of different DAOs happens one at a time.
    if (userDao2 != null) {
      return userDao2;
    } else {
      synchronized(this) {
        if(userDao2 == null) {
          // The field is declared as UserDao2 but holds a UserDao instance.
          userDao2 = new UserDao(this);
        }
        return userDao2;
      }
    }
  }

  @Override
  public ChildDao getChildDao() {
    if (childDao != null) {
      return childDao;
    } else {
      synchronized(this) {
        if(childDao == null) {
          // ChildDaoImpl is created with this database and then reused for the whole life of this
          // object.
          childDao = new ChildDaoImpl(this);
        }
        return childDao;
      }
    }
  }

  @Override
  public SubscriptionDao getSubscriptionDao() {
    if (subscriptionDao != null) {
      return subscriptionDao;
    } else {
      synchronized(this) {
        if(subscriptionDao == null) {
          // The field is declared as SubscriptionDao but holds a SubscriptionDao2.
          subscriptionDao = new SubscriptionDao2(this);
        }
        return subscriptionDao;
      }
    }
  }

  @Override
  public ThemeDao getThemeDao() {
    if (themeDao != null) {
      return themeDao;
    } else {
      synchronized(this) {
        if(themeDao == null) {
          // This runs under the lock only when themeDao is still null.
          themeDao = new ThemeDaoImpl(this);
        }
        return themeDao;
      }
    }
  }

  @Override
  public AlbumDao getAlbumDao() {
    if (albumDao != null) {
      return albumDao;
    } else {
      synchronized(this) {
        if(albumDao == null) {
          // This follows the same single-instance pattern as the other getters.
          albumDao = new AlbumDaoImpl(this);
        }
        return albumDao;
      }
    }
  }

  @Override
  public TracingDao getTracingDao() {
    if (tracingDao != null) {
      return tracingDao;
    } else {
      synchronized(this) {
        if(tracingDao == null) {
          // TracingDaoImpl is created once and cached in the volatile field.
          tracingDao = new TracingDaoImpl(this);
        }
        return tracingDao;
      }
    }
  }

  @Override
  public TracingCategoryDao getTracingCategoryDao() {
    if (tracingCategoryDao != null) {
      return tracingCategoryDao;
    } else {
      synchronized(this) {
        if(tracingCategoryDao == null) {
          // The field is declared as TracingCategoryDao but holds a TracingCategoryDao2.
          tracingCategoryDao = new TracingCategoryDao2(this);
        }
        return tracingCategoryDao;
      }
    }
  }

  @Override
  public ContentDao getContentDao() {
    if (contentDao != null) {
      return contentDao;
    } else {
      synchronized(this) {
        if(contentDao == null) {
          // ContentDaoImpl is created once for each database object.
          contentDao = new ContentDaoImpl(this);
        }
        return contentDao;
      }
    }
  }

  @Override
  public SongDao getSongDao() {
    if (songDao != null) {
      return songDao;
    } else {
      synchronized(this) {
        if(songDao == null) {
          // SongDaoImpl is created once for each database object.
          songDao = new SongDaoImpl(this);
        }
        return songDao;
      }
    }
  }

  @Override
  public ChildFavoriteVideoJoinDao getChildFavoriteVideoJoinDao() {
    if (childFavoriteVideoJoinDao != null) {
      return childFavoriteVideoJoinDao;
    } else {
      synchronized(this) {
        if(childFavoriteVideoJoinDao == null) {
          // The field is declared as ChildFavoriteVideoJoinDao but holds a ChildFavoriteDaoImpl.
          childFavoriteVideoJoinDao = new ChildFavoriteDaoImpl(this);
        }
        return childFavoriteVideoJoinDao;
      }
    }
  }

  @Override
  public ChildFavoriteAudioJoinDao getChildFavoriteAudioJoinDao() {
    if (childFavoriteAudioJoinDao != null) {
      return childFavoriteAudioJoinDao;
    } else {
      synchronized(this) {
        if(childFavoriteAudioJoinDao == null) {
          // The field is declared as ChildFavoriteAudioJoinDao but holds a
          // ChildFavoriteAudioJoinDao2.
          childFavoriteAudioJoinDao = new ChildFavoriteAudioJoinDao2(this);
        }
        return childFavoriteAudioJoinDao;
      }
    }
  }

  @Override
  public ContentThemeJoinDao getContentThemeJoinDao() {
    if (contentThemeJoinDao != null) {
      return contentThemeJoinDao;
    } else {
      synchronized(this) {
        if(contentThemeJoinDao == null) {
          // The field is declared as ContentThemeJoinDao but holds a ContentThemeJoinDao2.
          contentThemeJoinDao = new ContentThemeJoinDao2(this);
        }
        return contentThemeJoinDao;
      }
    }
  }

  @Override
  public SongAlbumJoinDao getSongAlbumJoinDao() {
    if (songAlbumJoinDao != null) {
      return songAlbumJoinDao;
    } else {
      synchronized(this) {
        if(songAlbumJoinDao == null) {
          // The field is declared as SongAlbumJoinDao but holds a SongAlbumJoinDao2.
          songAlbumJoinDao = new SongAlbumJoinDao2(this);
        }
        return songAlbumJoinDao;
      }
    }
  }

  @Override
  public StreamDao getStreamDao() {
    if (streamDao != null) {
      return streamDao;
    } else {
      synchronized(this) {
        if(streamDao == null) {
          // StreamDaoImpl is created once and cached in the volatile field.
          streamDao = new StreamDaoImpl(this);
        }
        return streamDao;
      }
    }
  }

  @Override
  public InteractiveQuestionDao getInteractiveQuestionDao() {
    if (interactiveQuestionDao != null) {
      return interactiveQuestionDao;
    } else {
      synchronized(this) {
        if(interactiveQuestionDao == null) {
          // InteractiveQuestionDaoImpl is created once and cached in the volatile field.
          interactiveQuestionDao = new InteractiveQuestionDaoImpl(this);
        }
        return interactiveQuestionDao;
      }
    }
  }

  @Override
  public WatchedContentDao getWatchedContentDao() {
    if (watchedContentDao != null) {
      return watchedContentDao;
    } else {
      synchronized(this) {
        if(watchedContentDao == null) {
          // The field is declared as WatchedContentDao but holds a WatchedContentDao2.
          watchedContentDao = new WatchedContentDao2(this);
        }
        return watchedContentDao;
      }
    }
  }

  @Override
  public BatchDao getBatchDao() {
    if (batchDao != null) {
      return batchDao;
    } else {
      synchronized(this) {
        if(batchDao == null) {
          // BatchDaoImpl is created once and cached in the volatile field.
          batchDao = new BatchDaoImpl(this);
        }
        return batchDao;
      }
    }
  }

  @Override
  public SessionDao getSessionDao() {
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          // SessionDaoImpl is created once and cached in the volatile field.
          sessionDao = new SessionDaoImpl(this);
        }
        return sessionDao;
      }
    }
  }

  @Override
  public ChildDoneActivityJoinDao getChildDoneActivityJoinDao() {
    if (childDoneActivityJoinDao != null) {
      return childDoneActivityJoinDao;
    } else {
      synchronized(this) {
        if(childDoneActivityJoinDao == null) {
          // The field is declared as ChildDoneActivityJoinDao but holds a ChildActivityJoinDao.
          childDoneActivityJoinDao = new ChildActivityJoinDao(this);
        }
        return childDoneActivityJoinDao;
      }
    }
  }

  @Override
  public CartItemDao getCartItemDao() {
    if (cartItemDao != null) {
      return cartItemDao;
    } else {
      synchronized(this) {
        if(cartItemDao == null) {
          // The field is declared as CartItemDao but holds a CartDao.
          cartItemDao = new CartDao(this);
        }
        return cartItemDao;
      }
    }
  }

  @Override
  public LiveCourseMappingDao getLiveCourseMappingDao() {
    if (liveCourseMappingDao != null) {
      return liveCourseMappingDao;
    } else {
      synchronized(this) {
        if(liveCourseMappingDao == null) {
          // The field is declared as LiveCourseMappingDao but holds a LiveCourseMappingDao2.
          liveCourseMappingDao = new LiveCourseMappingDao2(this);
        }
        return liveCourseMappingDao;
      }
    }
  }

  @Override
  public DailyChallengeProgressDao getDailyChallengeProgressDao() {
    if (dailyChallengeProgressDao != null) {
      return dailyChallengeProgressDao;
    } else {
      synchronized(this) {
        if(dailyChallengeProgressDao == null) {
          // The field is declared as DailyChallengeProgressDao but holds a DailyChallengeDao.
          dailyChallengeProgressDao = new DailyChallengeDao(this);
        }
        return dailyChallengeProgressDao;
      }
    }
  }

  @Override
  public RewardsEarnedDao getRewardsEarnedDao() {
    if (rewardsEarnedDao != null) {
      return rewardsEarnedDao;
    } else {
      synchronized(this) {
        if(rewardsEarnedDao == null) {
          // The field is declared as RewardsEarnedDao but holds a RewardsEarnedDao2.
          rewardsEarnedDao = new RewardsEarnedDao2(this);
        }
        return rewardsEarnedDao;
      }
    }
  }

  @Override
  public UserActivityDao getUserActivityDao() {
    if (userActivityDao != null) {
      return userActivityDao;
    } else {
      synchronized(this) {
        if(userActivityDao == null) {
          // UserActivityDaoImpl is created once and cached in the volatile field.
          userActivityDao = new UserActivityDaoImpl(this);
        }
        return userActivityDao;
      }
    }
  }

  @Override
  public ShopifyProductCartDao getShopifyProductCartDao() {
    if (shopifyProductCartDao != null) {
      return shopifyProductCartDao;
    } else {
      synchronized(this) {
        if(shopifyProductCartDao == null) {
          // The field is declared as ShopifyProductCartDao but holds a ShopifyProductCartDao2.
          shopifyProductCartDao = new ShopifyProductCartDao2(this);
        }
        return shopifyProductCartDao;
      }
    }
  }

  @Override
  public ShopifyCouponDao getShopifyCouponDao() {
    if (shopifyCouponDao != null) {
      return shopifyCouponDao;
    } else {
      synchronized(this) {
        if(shopifyCouponDao == null) {
          // The field is declared as ShopifyCouponDao but holds a CouponDao.
          shopifyCouponDao = new CouponDao(this);
        }
        return shopifyCouponDao;
      }
    }
  }

  @Override
  public RazorPayPaymentDataDao getRazorPayPaymentDataDao() {
    if (razorPayPaymentDataDao != null) {
      return razorPayPaymentDataDao;
    } else {
      synchronized(this) {
        if(razorPayPaymentDataDao == null) {
          // The field is declared as RazorPayPaymentDataDao but holds a RazorPayPaymentDao.
          razorPayPaymentDataDao = new RazorPayPaymentDao(this);
        }
        return razorPayPaymentDataDao;
      }
    }
  }
}
