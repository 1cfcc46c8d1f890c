/*
 * Upgrades the app's local SQLite database through Room, one Migration per version step from 1 up
 * to 25. Each migrate call runs a fixed list of raw SQL statements through execSQL and reads
 * nothing back, so the order of the statements is its only control flow. Two patterns recur: ALTER
 * TABLE ADD COLUMN for additive changes, and a rebuild (create a temp table, copy rows, drop the
 * old table, rename the temp) when a column's type, nullability, key or name must change, since
 * SQLite cannot alter an existing column. Each step assumes the tables exactly as the step before
 * left them.
 */
package app.content.repo

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

/**
 * Every property covers exactly one step from n to n+1, so Room, given the whole set, can walk a
 * database of any older version forward through consecutive steps. A missing step leaves no path
 * from the versions below it. Any statement that throws propagates out of migrate, and the upgrade
 * fails.
 */
object DatabaseMigrations {
    /**
     * SQLite only lets ADD COLUMN create a NOT NULL column that has a non-null default, which is
     * why every column here carries one. Existing activities get display_position 0 and an empty
     * language and sub_type.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("MIGRATION_1_2 in action")
            // The default is the quoted text '0'. Because the column is declared INTEGER, SQLite's
            // type affinity stores it as the integer 0.
            db.execSQL("ALTER TABLE activity_table ADD COLUMN display_position INTEGER NOT NULL DEFAULT '0' ")
            db.execSQL("ALTER TABLE activity_table ADD COLUMN language TEXT NOT NULL DEFAULT '' ")
            db.execSQL("ALTER TABLE activity_table ADD COLUMN sub_type TEXT NOT NULL DEFAULT '' ")
        }
    }
    /**
     * CREATE TABLE IF NOT EXISTS makes this a no-op when a subscription_plan table is already
     * there, whatever shape that table has. The new table starts empty and is keyed by product_id.
     */
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("MIGRATION_2_3 in action")
            db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_plan` (`product_id` TEXT NOT NULL, `description` TEXT NOT NULL, `duration` INTEGER NOT NULL, `price` INTEGER NOT NULL, `discounted_price` INTEGER NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `unit` TEXT NOT NULL, `display_position` INTEGER NOT NULL, PRIMARY KEY(`product_id`))")
            // The index is named in the index_<table>_<column> form that Room uses when it
            // generates index names.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_subscription_plan_product_id` ON `subscription_plan` (`product_id`)")
        }
    }
    /**
     * AUTOINCREMENT makes SQLite track the highest id ever used, so ids of deleted partner_ship
     * rows are never handed out again.
     */
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("MIGRATION_3_4 in action")
            db.execSQL("CREATE TABLE IF NOT EXISTS `partner_ship` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partner_name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `description` TEXT, `redirect_url` TEXT, `display_position` INTEGER NOT NULL)")
        }
    }
    /**
     * Rebuilds content_theme_join so that it carries foreign keys, which an existing SQLite table
     * cannot gain through ALTER TABLE. The rows themselves carry over unchanged.
     */
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Timber.d("MIGRATION_4_5 in action")
            // With foreign keys enforced, deleting a content or theme row also deletes its join
            // rows, and changing a content_id or theme_id rewrites the matching join rows. The
            // composite primary key allows each (content, theme) pair only once.
            val CREATE_CONTENT_THEME_JOIN_TABLE = "CREATE TABLE IF NOT EXISTS `content_theme_join_new` (`content_id` TEXT NOT NULL, `theme_id` TEXT NOT NULL, "+
                    "PRIMARY KEY(`content_id`, `theme_id`), FOREIGN KEY(`content_id`) REFERENCES `content_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , "+
                    "FOREIGN KEY(`theme_id`) REFERENCES `theme_table`(`theme_id`) ON UPDATE CASCADE ON DELETE CASCADE )";
            // Copies every existing pair. A pair that appears twice in the old table would break
            // the new composite primary key, and the whole step would fail.
            val INSERT_CONTENT_THEME_JOIN_TABLE = "INSERT INTO content_theme_join_new (content_id, theme_id) "+
                    "SELECT content_id, theme_id FROM content_theme_join"
            // The old table has to be gone before the rename, because the name content_theme_join
            // must be free for content_theme_join_new to take it.
            val DROP_CONTENT_THEME_JOIN_TABLE_OLD = "DROP TABLE content_theme_join"
            val RENAME_CONTENT_THEME_JOIN_TABLE_NEW = "ALTER TABLE content_theme_join_new RENAME TO content_theme_join"
            val CREATE_INDEX_CONTENT_THEME_JOIN_TABLE = "CREATE INDEX IF NOT EXISTS `index_content_theme_join_content_id_theme_id` ON `content_theme_join` (`content_id`, `theme_id`)"
            val CREATE_INDEX2_CONTENT_THEME_JOIN_TABLE = "CREATE INDEX IF NOT EXISTS `index_content_theme_join_content_id` ON `content_theme_join` (`content_id`)"
            val CREATE_INDEX3_CONTENT_THEME_JOIN_TABLE = "CREATE INDEX IF NOT EXISTS `index_content_theme_join_theme_id` ON `content_theme_join` (`theme_id`)"

            // The order is required: the new table must exist before the insert, and the old table
            // must still exist while the insert reads from it. The drop must then come before the
            // rename.
            db.execSQL(CREATE_CONTENT_THEME_JOIN_TABLE)
            db.execSQL(INSERT_CONTENT_THEME_JOIN_TABLE)
            db.execSQL(DROP_CONTENT_THEME_JOIN_TABLE_OLD)
            db.execSQL(RENAME_CONTENT_THEME_JOIN_TABLE_NEW)
            // The indexes are created only after the rename, so they are attached under the final
            // table name. Dropping the old table also removed any indexes it had, so all three are
            // built fresh here.
            db.execSQL(CREATE_INDEX_CONTENT_THEME_JOIN_TABLE)
            db.execSQL(CREATE_INDEX2_CONTENT_THEME_JOIN_TABLE)
            db.execSQL(CREATE_INDEX3_CONTENT_THEME_JOIN_TABLE)
        }
    }
    /**
     * IF EXISTS keeps this step from failing on databases that never had an event_log table; its
     * rows are discarded.
     */
    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS event_log")
        }
    }

    /**
     * The tables and columns created here do not depend on one another. The watched_video_table
     * rebuild at the end is the only part whose statements must stay in sequence.
     */
    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The primary key (content_id, child_id) lets a child mark a given content item as a
            // favorite only once. Deleting the child or the content removes the row through the
            // cascade.
            val CREATE_CHILD_FAVORITE_JOIN_TABLE ="CREATE TABLE IF NOT EXISTS `child_favorite_join` (`child_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, "+
                    "PRIMARY KEY(`content_id`, `child_id`), FOREIGN KEY(`content_id`) REFERENCES `content_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , "+
                    "FOREIGN KEY(`child_id`) REFERENCES `child_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"

            // Every column in batches_table is nullable, including the integer id that serves as
            // the primary key.
            val CREATE_BATCH_TABLE = "CREATE TABLE IF NOT EXISTS `batches_table` (`id` INTEGER, `bookingStatus` TEXT, `courseId` INTEGER, `courseName` TEXT, `courseTypeId` INTEGER, "+
                    "`courseTypeName` TEXT, `days` TEXT, `endDate` TEXT, `endTime` TEXT, `seatsBooked` INTEGER, `slotId` INTEGER, `startDate` TEXT, `startTime` TEXT, "+
                    "`status` TEXT, `teacherId` INTEGER, `teacherName` TEXT, `totalSeats` INTEGER, PRIMARY KEY(`id`))"

            // Sessions are keyed by classId, so inserting a second session with the same classId
            // conflicts with the existing row.
            val CREATE_SESSION_TABLE = "CREATE TABLE IF NOT EXISTS `sessions_table` (`batchId` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, "+
                    "`courseName` TEXT NOT NULL, `courseTypeName` TEXT NOT NULL, `date` TEXT NOT NULL, `endTime` TEXT NOT NULL, `session` INTEGER NOT NULL, "+
                    "`startTime` TEXT NOT NULL, `teacherId` INTEGER NOT NULL, PRIMARY KEY(`classId`))"

            val CREATE_BOOKING_INDEX = "CREATE INDEX IF NOT EXISTS `index_batches_table_id` ON `batches_table` (`id`)"
            val CREATE_SESSION_INDEX = "CREATE INDEX IF NOT EXISTS `index_sessions_table_classId` ON `sessions_table` (`classId`)"

            val CREATE_CHILD_ACTIVITY_JOIN_TABLE = "CREATE TABLE IF NOT EXISTS `child_activity_join` (`child_id` TEXT NOT NULL, `activity_id` TEXT NOT NULL, "+
                    "PRIMARY KEY(`activity_id`, `child_id`), FOREIGN KEY(`activity_id`) REFERENCES `activity_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , "+
                    "FOREIGN KEY(`child_id`) REFERENCES `child_table`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )"

            // Existing transactions get 0 in the new NOT NULL id column. The quoted '0' is stored
            // as an integer because of the column's INTEGER affinity.
            val ALTER_TRANSACTION_TABLE = "ALTER TABLE transaction_table ADD COLUMN zallenor_transaction_id INTEGER NOT NULL DEFAULT '0' "

            // All five theme columns are nullable with a NULL default, so existing themes read
            // null for the colors and both thumbnails until they are written again.
            val ALTER_TABLE_COL_1 = "ALTER TABLE theme_table ADD COLUMN meta_data_bgColor TEXT DEFAULT NULL "
            val ALTER_TABLE_COL_2 = "ALTER TABLE theme_table ADD COLUMN meta_data_textColor TEXT DEFAULT NULL "
            val ALTER_TABLE_COL_3 = "ALTER TABLE theme_table ADD COLUMN meta_data_textBgColor TEXT DEFAULT NULL "
            val ALTER_TABLE_COL_4 = "ALTER TABLE theme_table ADD COLUMN thumbnail_horizontal TEXT DEFAULT NULL "
            val ALTER_TABLE_COL_5 = "ALTER TABLE theme_table ADD COLUMN thumbnail_vertical TEXT DEFAULT NULL "

            // The temp table declares the same seven columns, with video_id as the primary key.
            val CREATE_WATCHED_TABLE ="CREATE TABLE IF NOT EXISTS `watched_video_table_temp` (`should_sync` INTEGER NOT NULL, `video_id` TEXT NOT NULL, "+
                    "`video_name` TEXT NOT NULL, `duration_watched` INTEGER, `total_duration` INTEGER, `thumbNail_url` TEXT, `percentage_completed` REAL, PRIMARY KEY(`video_id`))"
            // Both the insert and the select name their columns explicitly, so the copy does not
            // depend on the physical column order of either table.
            val COPY_WATCHED_TABLE = "INSERT INTO watched_video_table_temp (should_sync, video_id, video_name, duration_watched, total_duration, thumbNail_url, percentage_completed) "+
                    "SELECT should_sync, video_id, video_name, duration_watched, total_duration, thumbNail_url, percentage_completed FROM watched_video_table"
            val DROP_OLD_WATCHED_TABLE = "DROP TABLE watched_video_table"
            val RENAME_NEW_WATCHED_TABLE = "ALTER TABLE watched_video_table_temp RENAME TO watched_video_table"

            // The creations and column additions run first. None of them touches
            // watched_video_table, so the rebuild at the end can run last.
            database.execSQL(CREATE_CHILD_FAVORITE_JOIN_TABLE)
            database.execSQL(CREATE_BATCH_TABLE)
            database.execSQL(CREATE_BOOKING_INDEX)
            database.execSQL(CREATE_SESSION_TABLE)
            database.execSQL(CREATE_SESSION_INDEX)
            database.execSQL(CREATE_CHILD_ACTIVITY_JOIN_TABLE)
            database.execSQL(ALTER_TRANSACTION_TABLE)
            database.execSQL(ALTER_TABLE_COL_1)
            database.execSQL(ALTER_TABLE_COL_2)
            database.execSQL(ALTER_TABLE_COL_3)
            database.execSQL(ALTER_TABLE_COL_4)
            database.execSQL(ALTER_TABLE_COL_5)
            // Create, copy, drop, rename: the copy needs both tables, and the rename needs the old
            // name to be free.
            database.execSQL(CREATE_WATCHED_TABLE)
            database.execSQL(COPY_WATCHED_TABLE)
            database.execSQL(DROP_OLD_WATCHED_TABLE)
            database.execSQL(RENAME_NEW_WATCHED_TABLE)
        }
    }

    /**
     * Adds a cart table and three nullable columns. Existing users and children read NULL for
     * liveClassId and address.
     */
    val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // cart_table starts empty, with id as its primary key. The item column is plain NOT
            // NULL text.
            val CREATE_CART_TABLE = "CREATE TABLE IF NOT EXISTS `cart_table` (`id` INTEGER NOT NULL, `footer` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `title` TEXT NOT NULL, `imageURL` TEXT, `item` TEXT NOT NULL, PRIMARY KEY(`id`))"
            val ADD_COL1 = "ALTER TABLE user_table ADD COLUMN liveClassId INTEGER DEFAULT NULL "
            val ADD_COL2 = "ALTER TABLE child_table ADD COLUMN liveClassId INTEGER DEFAULT NULL "
            val ADD_COL3 = "ALTER TABLE user_table ADD COLUMN address TEXT DEFAULT NULL "

            database.execSQL(CREATE_CART_TABLE)
            database.execSQL(ADD_COL1)
            database.execSQL(ADD_COL2)
            database.execSQL(ADD_COL3)
        }
    }

    /**
     * Adds the course mapping table, two child columns and a session column. The defaults fill in
     * the NOT NULL columns for existing rows.
     */
    val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // firebaseId has DEFAULT '', so an insert that leaves it out still satisfies NOT NULL.
            // Every other NOT NULL column in this table has no default and must be supplied.
            val CREATE_MAPPING_TABLE ="CREATE TABLE IF NOT EXISTS `course_mapping_table` (`id` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `batchId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, "+
                    "`childId` INTEGER NOT NULL, `status` TEXT NOT NULL, `certificateUrl` TEXT, `courseTypeName` TEXT,`courseName` TEXT,`teacherName` TEXT,`startTime` TEXT,`endTime` TEXT,`startDate` TEXT,`endDate` TEXT,`firebaseId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))"

            val ALTER_CHILD_TABLE_COL1 = "ALTER TABLE child_table ADD COLUMN profilePicture TEXT DEFAULT NULL"
            // Existing children get an empty token. profilePicture, from the line above, stays
            // NULL.
            val ALTER_CHILD_TABLE_COL2 = "ALTER TABLE child_table ADD COLUMN token TEXT NOT NULL DEFAULT ''"
            // Existing sessions get mappingId 0.
            val ALTER_SESSION_COL = "ALTER TABLE sessions_table ADD COLUMN mappingId INTEGER NOT NULL DEFAULT 0 "

            database.execSQL(CREATE_MAPPING_TABLE)
            database.execSQL(ALTER_CHILD_TABLE_COL1)
            database.execSQL(ALTER_CHILD_TABLE_COL2)
            database.execSQL(ALTER_SESSION_COL)
        }
    }

    /**
     * Adds three nullable theme columns with a NULL default. Existing themes read null for
     * sort_order, sort_by and lastSynced.
     */
    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val ADD_THEME_SORT_ORDER = "ALTER TABLE theme_table ADD COLUMN sort_order TEXT DEFAULT null"
            val ADD_THEME_SORT_BY = "ALTER TABLE theme_table ADD COLUMN sort_by TEXT DEFAULT null"
            val ADD_THEME_LAST_SYNC = "ALTER TABLE theme_table ADD COLUMN lastSynced INTEGER DEFAULT null"

            database.execSQL(ADD_THEME_SORT_ORDER)
            database.execSQL(ADD_THEME_SORT_BY)
            database.execSQL(ADD_THEME_LAST_SYNC)
        }
    }

    /**
     * Adds an availability column to activities, then rebuilds theme_table and content_table into
     * the new shapes, one after the other.
     */
    val MIGRATION_10_11: Migration = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Every existing activity becomes 'private' until its row is rewritten.
            val ALTER_ACTIVITY = "ALTER TABLE activity_table ADD COLUMN availability TEXT NOT NULL DEFAULT 'private'"

            // Each old thumbnail column is split into a resourceType and url pair. sort_order and
            // sort_by, added in 9→10, are not in the new table, so their values are not carried
            // over.
            val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `theme_table_temp` (`theme_id` TEXT NOT NULL, `availability` TEXT NOT NULL, `title` TEXT NOT NULL, "+
                    "`description` TEXT NOT NULL, `category` TEXT NOT NULL, `total_content` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, `display_position` INTEGER NOT NULL, "+
                    "`is_active` INTEGER NOT NULL, `date_created` INTEGER, `date_modified` INTEGER, `lastSynced` INTEGER, `keywords` TEXT NOT NULL, `languages` TEXT NOT NULL, "+
                    "`meta_data_bgColor` TEXT, `meta_data_textColor` TEXT, `meta_data_textBgColor` TEXT, `thumbnail_horizontal_resourceType` TEXT, `thumbnail_horizontal_url` TEXT, "+
                    "`thumbnail_vertical_resourceType` TEXT, `thumbnail_vertical_url` TEXT, PRIMARY KEY(`theme_id`))"
            // Trace for one theme: an old row with thumbnail_horizontal 'h' and thumbnail_vertical
            // 'v' becomes availability 'private', category '', thumbnail_horizontal_resourceType
            // 'image', thumbnail_horizontal_url 'h', thumbnail_vertical_resourceType 'image' and
            // thumbnail_vertical_url 'v'. All other columns copy over by name.
            val COPY_TABLE = "INSERT INTO theme_table_temp (theme_id, availability, title, description, category, total_content, is_interactive, display_position, is_active, date_created, date_modified, "+
                    "lastSynced, keywords, languages, meta_data_bgColor, meta_data_textColor, meta_data_textBgColor, thumbnail_horizontal_resourceType, thumbnail_horizontal_url, "+
                    "thumbnail_vertical_resourceType, thumbnail_vertical_url ) SELECT theme_id, 'private', title, description, '', total_content, is_interactive, display_position, is_active, date_created, "+
                    "date_modified, lastSynced, keywords, languages, meta_data_bgColor, meta_data_textColor, meta_data_textBgColor, 'image', thumbnail_horizontal, 'image', thumbnail_vertical FROM "+
                    "theme_table"
            val DROP_TABLE = "DROP TABLE theme_table"
            val RENAME_TABLE = "ALTER TABLE theme_table_temp RENAME TO theme_table"

            val ALTER_CONTENT = "ALTER TABLE content_table ADD COLUMN thumbnail_resourceType TEXT DEFAULT null"
            // Unlike the old content_table, subType, displayPosition and age are NOT NULL. The
            // copy below supplies a value for each of them.
            val CREATE_TABLE2 = "CREATE TABLE IF NOT EXISTS `content_table_temp` (`content_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, "+
                    "`availability` TEXT NOT NULL, `displayPosition` INTEGER NOT NULL, `age` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, "+
                    "`date_modified` INTEGER, `date_created` INTEGER, `is_active` INTEGER NOT NULL, `play_duration` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, "+
                    "`is_watched` INTEGER NOT NULL, `thumbnail_resourceType` TEXT, `thumbnail_url` TEXT, PRIMARY KEY(`content_id`))"
            // For every content row, subType and age become '', displayPosition becomes 0 (the
            // text '0' is stored as an integer by affinity), and thumbnail_resourceType becomes
            // 'image'. The stored thumbnail_url is kept.
            val COPY_TABLE2 = "INSERT INTO content_table_temp (content_id, title, type, subType, availability, displayPosition, age, language, description, date_modified, date_created, is_active, "+
                    "play_duration, is_interactive, is_watched, thumbnail_resourceType, thumbnail_url ) SELECT content_id, title, type, '',availability, '0', '', language, description, date_modified, "+
                    "date_created, is_active,  play_duration, is_interactive, is_watched, 'image', thumbnail_url FROM content_table"
            val DROP_TABLE2 = "DROP TABLE content_table"
            val RENAME_TABLE2 = "ALTER TABLE content_table_temp RENAME TO content_table"

            // The theme rebuild finishes before the content rebuild starts. Within each rebuild
            // the create, copy, drop, rename order must hold.
            database.execSQL(ALTER_ACTIVITY)
            database.execSQL(CREATE_TABLE)
            database.execSQL(COPY_TABLE)
            database.execSQL(DROP_TABLE)
            database.execSQL(RENAME_TABLE)
            database.execSQL(ALTER_CONTENT)
            database.execSQL(CREATE_TABLE2)
            database.execSQL(COPY_TABLE2)
            database.execSQL(DROP_TABLE2)
            database.execSQL(RENAME_TABLE2)
        }
    }

    /**
     * Creates an empty daily challenge table keyed by id, with percentageCompleted stored as a
     * REAL.
     */
    val MIGRATION_11_12: Migration = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val CREATE_CHALLENGE_TABLE = "CREATE TABLE IF NOT EXISTS `daily_challenge_table` (`id` TEXT NOT NULL, `date` TEXT NOT NULL, `percentageCompleted` REAL NOT NULL, PRIMARY KEY(`id`))"
            database.execSQL(CREATE_CHALLENGE_TABLE)
        }
    }

    val MIGRATION_12_13: Migration = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing challenges get type ''.
            val ADD_CHALLENGE_TYPE = "ALTER TABLE daily_challenge_table ADD COLUMN type TEXT NOT NULL DEFAULT ''"
            database.execSQL(ADD_CHALLENGE_TYPE)
        }
    }

    /**
     * Rebuilds the user, child, subscription and watched tables, and recreates the batch, session,
     * mapping and cart tables from scratch with text ids. Recreated tables start empty.
     */
    val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // user_table keeps only these seven columns. liveClassId, added in 7→8, is not in the
            // new table, so its values are dropped. An old row with a NULL phone would fail the
            // NOT NULL copy and abort the step.
            val CREATE_USER_TABLE_TEMP = "CREATE TABLE IF NOT EXISTS `user_table_temp` (`id` TEXT NOT NULL, `date_created` INTEGER, `date_modified` INTEGER, `phone` TEXT NOT NULL, `email` TEXT, "+
                    "`name` TEXT, `address` TEXT, PRIMARY KEY(`id`))"
            val COPY_USER_TABLE = "INSERT INTO user_table_temp (id, date_created, date_modified, phone, email, name, address ) SELECT id, date_created, date_modified, phone, email, name, address FROM "+
                    "user_table"
            val DROP_USER_TABLE = "DROP TABLE user_table"
            val RENAME_USER_TABLE = "ALTER TABLE user_table_temp RENAME TO user_table"

            // liveClassId is dropped from child_table as well. languages, token and
            // should_sync_stars become NOT NULL, and the copy below fills them.
            val CREATE_CHILD_TABLE_TEMP = "CREATE TABLE IF NOT EXISTS `child_table_temp` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `gender` TEXT NOT NULL, `date_of_birth` TEXT NOT NULL, "+
                    "`parent_id` TEXT NOT NULL, `languages` TEXT NOT NULL, `date_created` INTEGER NOT NULL, `date_modified` INTEGER NOT NULL, `stars_earned` INTEGER NOT NULL, `profile_picture` TEXT, "+
                    "`token` TEXT NOT NULL, `should_sync_stars` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            // The old camelCase columns miroRix and profilePicture are read into the
            // snake_case columns stars_earned and profile_picture. languages is seeded with a
            // fixed JSON-style list string, token is reset to '', and should_sync_stars is set to
            // 0 for every child.
            val COPY_CHILD_TABLE = "INSERT INTO child_table_temp (id, name, gender, date_of_birth, parent_id, languages, date_created, date_modified, stars_earned, profile_picture, token, should_sync_stars ) "+
                    "SELECT id, name, gender, date_of_birth, parent_id, '[\"english\",\"any\"]', date_created, date_modified, miroRix, profilePicture, '', 0 FROM child_table"
            val DROP_CHILD_TABLE = "DROP TABLE child_table"
            val RENAME_CHILD_TABLE = "ALTER TABLE child_table_temp RENAME TO child_table"

            // The subscription table gains product columns that are all NOT NULL.
            val CREATE_SUBSCRIPTION_TABLE_TEMP = "CREATE TABLE IF NOT EXISTS `subscription_table_temp` (`expiry_date` INTEGER NOT NULL, `id` INTEGER NOT NULL, `product_id` TEXT NOT NULL, "+
                    "`product_type` TEXT NOT NULL, `product_duration_value` INTEGER NOT NULL, `product_duration_unit` TEXT NOT NULL, `product_amount` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            // Only id and expiry_date survive. For example, a row (id 3, expiry_date 500) becomes
            // (3, 500, '', '', 0, '', 0).
            val COPY_SUBSCRIPTION_TABLE = "INSERT INTO subscription_table_temp (id, expiry_date, product_id, product_type, product_duration_value, product_duration_unit, product_amount ) "+
                    "SELECT id, expiry_date, '', '', 0, '', 0 FROM subscription_table"
            val DROP_SUBSIPTION_TABLE = "DROP TABLE subscription_table"
            val RENAME_SUBSCRIPTION_TABLE = "ALTER TABLE subscription_table_temp RENAME TO subscription_table"

            // Dropping batches_table also drops index_batches_table_id. Its rows are not copied,
            // so the new text-keyed table starts empty.
            val DROP_BATCH_TABLE = "DROP TABLE batches_table"
            val CREATE_BATCH_TABLE = "CREATE TABLE IF NOT EXISTS `batches_table` (`id` TEXT NOT NULL, `bookingStatus` INTEGER, `courseId` TEXT, `courseName` TEXT, `courseTypeId` TEXT, "+
                    "`courseTypeName` TEXT, `days` TEXT, `endDate` TEXT, `endTime` TEXT, `seatsBooked` INTEGER, `slotId` TEXT, `startDate` TEXT, `startTime` TEXT, `status` TEXT, `teacherId` TEXT, "+
                    "`teacherName` TEXT, `totalSeats` INTEGER, PRIMARY KEY(`id`))"
            // Rebuilds the index that the drop above removed.
            val CREATE_BATCH_INDEX = "CREATE INDEX IF NOT EXISTS `index_batches_table_id` ON `batches_table` (`id`)"

            // sessions_table is dropped without a copy, so existing sessions are discarded. The
            // new table keys sessions by a text id instead of classId.
            val DROP_SESSION_TABLE = "DROP TABLE sessions_table"
            val CREATE_SESSION_TABLE = "CREATE TABLE IF NOT EXISTS `sessions_table` (`id` TEXT NOT NULL, `batchId` TEXT NOT NULL, `courseId` TEXT NOT NULL, `courseName` TEXT NOT NULL, `meetingUrl` TEXT, "+
                    "`courseTypeId` TEXT NOT NULL, `courseTypeName` TEXT NOT NULL, `date` TEXT NOT NULL, `session` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `teacherId` TEXT, "+
                    "`mappingId` TEXT NOT NULL, PRIMARY KEY(`id`))"
            val CREATE_SESSION_INDEX = "CREATE INDEX IF NOT EXISTS `index_sessions_table_id` ON `sessions_table` (`id`)"

            // The new mapping table replaces parentId with userId, stores all ids as text and has
            // no firebaseId column. No rows are carried over.
            val DROP_MAPPING_TABLE = "DROP TABLE course_mapping_table"
            val CREATE_MAPPING_TABLE = "CREATE TABLE IF NOT EXISTS `course_mapping_table` (`id` TEXT NOT NULL, `courseId` TEXT NOT NULL, `batchId` TEXT NOT NULL, `userId` TEXT NOT NULL, "+
                    "`childId` TEXT NOT NULL, `status` TEXT NOT NULL, `certificateUrl` TEXT, `courseTypeName` TEXT, `courseName` TEXT, `teacherName` TEXT, `startTime` TEXT, `endTime` TEXT, "+
                    "`startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`id`))"

            // The cart is replaced by a productId and quantity table. Any stored cart rows are
            // discarded.
            val DROP_CART_TABLE = "DROP TABLE cart_table"
            val CREATE_CART_TABLE = "CREATE TABLE IF NOT EXISTS `cart_table` (`productId` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`productId`))"

            // Same data as before, but in a new column order and with the thumbnail column spelled
            // thumbnail_url.
            val CREATE_WATCHED_TABLE_TEMP = "CREATE TABLE IF NOT EXISTS `watched_video_table_temp` (`video_id` TEXT NOT NULL, `video_name` TEXT NOT NULL, "+
                    "`duration_watched` INTEGER, `total_duration` INTEGER, `thumbnail_url` TEXT, `percentage_completed` REAL, `should_sync` INTEGER NOT NULL, PRIMARY KEY(`video_id`))"
            // SQLite matches column names case-insensitively, so selecting thumbNail_url reads the
            // old column and its values land in thumbnail_url.
            val COPY_WATCHED_TABLE = "INSERT INTO watched_video_table_temp (video_id, video_name, duration_watched, total_duration, thumbnail_url, percentage_completed, should_sync ) "+
                    "SELECT video_id, video_name, duration_watched, total_duration, thumbNail_url, percentage_completed, should_sync FROM watched_video_table"
            val DROP_WATCHED_TABLE = "DROP TABLE watched_video_table"
            val RENAME_WATCHED_TABLE = "ALTER TABLE watched_video_table_temp RENAME TO watched_video_table"

            // Each rebuild's four statements run back to back. The drop-and-create pairs follow,
            // and each drop comes before its create.
            database.execSQL(CREATE_USER_TABLE_TEMP)
            database.execSQL(COPY_USER_TABLE)
            database.execSQL(DROP_USER_TABLE)
            database.execSQL(RENAME_USER_TABLE)
            database.execSQL(CREATE_CHILD_TABLE_TEMP)
            database.execSQL(COPY_CHILD_TABLE)
            database.execSQL(DROP_CHILD_TABLE)
            database.execSQL(RENAME_CHILD_TABLE)
            database.execSQL(CREATE_SUBSCRIPTION_TABLE_TEMP)
            database.execSQL(COPY_SUBSCRIPTION_TABLE)
            database.execSQL(DROP_SUBSIPTION_TABLE)
            database.execSQL(RENAME_SUBSCRIPTION_TABLE)
            // The drop must precede the create: CREATE TABLE IF NOT EXISTS would otherwise find
            // the old table and skip, leaving the integer-keyed shape in place.
            database.execSQL(DROP_BATCH_TABLE)
            database.execSQL(CREATE_BATCH_TABLE)
            database.execSQL(CREATE_BATCH_INDEX)
            database.execSQL(DROP_SESSION_TABLE)
            database.execSQL(CREATE_SESSION_TABLE)
            database.execSQL(CREATE_SESSION_INDEX)
            database.execSQL(DROP_MAPPING_TABLE)
            database.execSQL(CREATE_MAPPING_TABLE)
            database.execSQL(DROP_CART_TABLE)
            database.execSQL(CREATE_CART_TABLE)
            database.execSQL(CREATE_WATCHED_TABLE_TEMP)
            database.execSQL(COPY_WATCHED_TABLE)
            database.execSQL(DROP_WATCHED_TABLE)
            database.execSQL(RENAME_WATCHED_TABLE)
        }
    }

    /**
     * Existing content rows get the text '{}' in the new NOT NULL column.
     */
    val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE content_table ADD COLUMN translated_content_ids TEXT NOT NULL DEFAULT '{}'")
        }
    }

    /**
     * Adds song and album tables, a song-to-album join and a child favorite audio join, plus
     * indexes on the song-album join.
     */
    val MIGRATION_15_16: Migration = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The columns match the content_table rebuilt in 10→11, plus a NOT NULL dynamicLink.
            val CREATE_SONG_TABLE = "CREATE TABLE IF NOT EXISTS `song_table` (`content_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, "+
                    "`availability` TEXT NOT NULL, `displayPosition` INTEGER NOT NULL, `age` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, "+
                    "`dynamicLink` TEXT NOT NULL,`date_modified` INTEGER, `date_created` INTEGER, `is_active` INTEGER NOT NULL, `play_duration` INTEGER NOT NULL, "+
                    "`is_interactive` INTEGER NOT NULL, `is_watched` INTEGER NOT NULL, `thumbnail_resourceType` TEXT, `thumbnail_url` TEXT, PRIMARY KEY(`content_id`))"
            // The columns match the theme_table rebuilt in 10→11, plus a NOT NULL total_duration.
            val CREATE_SONG_Al_TABLE = "CREATE TABLE IF NOT EXISTS `album_table` (`theme_id` TEXT NOT NULL, `availability` TEXT NOT NULL, `title` TEXT NOT NULL, "+
                    "`description` TEXT NOT NULL, `category` TEXT NOT NULL, `total_content` INTEGER NOT NULL, `total_duration` INTEGER NOT NULL, `is_interactive` INTEGER NOT NULL, "+
                    "`display_position` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `date_created` INTEGER, `date_modified` INTEGER, `lastSynced` INTEGER, `keywords` TEXT NOT NULL, "+
                    "`languages` TEXT NOT NULL, `meta_data_bgColor` TEXT, `meta_data_textColor` TEXT, `meta_data_textBgColor` TEXT, `thumbnail_horizontal_resourceType` TEXT, "+
                    "`thumbnail_horizontal_url` TEXT, `thumbnail_vertical_resourceType` TEXT, `thumbnail_vertical_url` TEXT, PRIMARY KEY(`theme_id`))"
            // album_id references album_table.theme_id. Deleting a song or an album removes its
            // join rows through the cascade when foreign keys are enforced.
            val CREATE_JOIN_TABLE = "CREATE TABLE IF NOT EXISTS `song_album_join` (`content_id` TEXT NOT NULL, `album_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `album_id`), "+
                    "FOREIGN KEY(`content_id`) REFERENCES `song_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`album_id`) REFERENCES `album_table`(`theme_id`) "+
                    "ON UPDATE CASCADE ON DELETE CASCADE )"
            // A child can favorite a given song only once. The row is removed when either the song
            // or the child is deleted.
            val CREATE_CHILD_FAV_JOIN = "CREATE TABLE IF NOT EXISTS `child_favorite_audio_join` (`child_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, PRIMARY KEY(`content_id`, `child_id`), "+
                    "FOREIGN KEY(`content_id`) REFERENCES `song_table`(`content_id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`child_id`) REFERENCES `child_table`(`id`) "+
                    "ON UPDATE CASCADE ON DELETE CASCADE )"

            // Indexes cover the pair and each column on its own, so lookups from either side can
            // use an index.
            val CREATE_SONG_JOIN_INDEX = "CREATE INDEX IF NOT EXISTS `index_song_album_join_content_id_album_id` ON `song_album_join` (`content_id`, `album_id`)"
            val CREATE_SONG_JOIN_INDEX2 = "CREATE INDEX IF NOT EXISTS `index_song_album_join_song_id` ON `song_album_join` (`content_id`)"
            val CREATE_SONG_JOIN_INDEX3 = "CREATE INDEX IF NOT EXISTS `index_song_album_join_album_id` ON `song_album_join` (`album_id`)"

            // Both parent tables are created before the join tables that reference them.
            database.execSQL(CREATE_SONG_TABLE)
            database.execSQL(CREATE_SONG_Al_TABLE)
            database.execSQL(CREATE_JOIN_TABLE)
            database.execSQL(CREATE_CHILD_FAV_JOIN)
            database.execSQL(CREATE_SONG_JOIN_INDEX)
            database.execSQL(CREATE_SONG_JOIN_INDEX2)
            database.execSQL(CREATE_SONG_JOIN_INDEX3)
        }
    }

    /**
     * Creates two empty tables, for earned rewards and for a local log of user activity events.
     */
    val MIGRATION_16_17: Migration = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // One row per (child_id, reward_id). is_modal_shown defaults to 0 when an insert
            // leaves it out.
            val CREATE_REWARDS_EARNED_TABLE = "CREATE TABLE IF NOT EXISTS `rewards_earned_table` (`parent_id` TEXT NOT NULL, `child_id` TEXT NOT NULL, `reward_id` TEXT NOT NULL, "+
                    " `reward_name` TEXT NOT NULL, `reward_type` TEXT NOT NULL, `thumbnail_url` TEXT NOT NULL, `is_modal_shown` INTEGER NOT NULL DEFAULT '0', PRIMARY KEY(`child_id`, `reward_id`))"
            // With AUTOINCREMENT, event ids always increase and are never reused after deletes.
            // Every column except event is nullable.
            val CREATE_USER_ACTIVITY_TABLE = "CREATE TABLE IF NOT EXISTS `user_activity_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, "+
                    "`entity_id` TEXT, `entity_type` TEXT, `parent_id` TEXT, `parent_type` TEXT, `percentage_completed` INTEGER, `stars_earned` INTEGER)"

            database.execSQL(CREATE_REWARDS_EARNED_TABLE)
            database.execSQL(CREATE_USER_ACTIVITY_TABLE)
        }
    }

    /**
     * Adds the tracing category table and rebuilds activity_table to add a NOT NULL category_id.
     */
    val MIGRATION_17_18: Migration = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // availability defaults to 'private' when an insert leaves it out. Every other NOT
            // NULL column has no default and must be supplied.
            val CREATE_TRACING_TABLE = "CREATE TABLE IF NOT EXISTS `tracing_category_table` (`id` TEXT PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL, `type` TEXT NOT NULL, "+
                    "subType TEXT NOT NULL, thumbnail TEXT NOT NULL, categoryItemsIcon TEXT NOT NULL, displayPosition INTEGER NOT NULL, availability TEXT NOT NULL DEFAULT 'private', "+
                    "downloadMessageAuthenticated TEXT NOT NULL, downloadMessageUnauthenticated TEXT NOT NULL )"
            // The new activity table does not include language or sub_type, added in 1→2, so their
            // values are dropped.
            val ALTER_ACTIVITY_TABLE1 = "CREATE TABLE IF NOT EXISTS `activity_table_temp` (`id` TEXT PRIMARY KEY NOT NULL, `availability` TEXT NOT NULL, `type` TEXT NOT NULL, "+
                    "`displayName` TEXT NOT NULL, `color` TEXT NOT NULL, `character` TEXT NOT NULL, `keywords` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, "+
                    "`dateModified` INTEGER NOT NULL,  `display_position` INTEGER NOT NULL,  `category_id` TEXT NOT NULL, `resourceaudioURL` TEXT NOT NULL, `resourceentityImageURL` TEXT NOT NULL, "+
                    "`resourceexampleURL` TEXT NOT NULL, `resourcetracingBookURL` TEXT NOT NULL, `next_activityid` TEXT NOT NULL, `next_activitycharacter` TEXT NOT NULL, "+
                    "`next_activityimageURL` TEXT NOT NULL, `prev_activityid` TEXT NOT NULL, `prev_activitycharacter` TEXT NOT NULL, `prev_activityimageURL` TEXT NOT NULL)"
            // Every activity gets category_id ''. The select reads each listed column from the old
            // table, so an old table missing any of them makes the statement, and the step, fail.
            val COPY_ACTIVITY_TABLE1 = "INSERT INTO activity_table_temp (id, availability, type, displayName, color, character, keywords, isActive, dateCreated, dateModified, "+
                    "display_position, category_id, resourceaudioURL, resourceentityImageURL, resourceexampleURL, resourcetracingBookURL,  next_activityid, next_activitycharacter, "+
                    "next_activityimageURL, prev_activityid, prev_activitycharacter, prev_activityimageURL  ) SELECT id, availability, type, displayName, color, character, keywords, isActive, "+
                    "dateCreated, dateModified, display_position, '', resourceaudioURL, resourceentityImageURL, resourceexampleURL, resourcetracingBookURL,  next_activityid, next_activitycharacter, "+
                    "next_activityimageURL, prev_activityid, prev_activitycharacter, prev_activityimageURL FROM activity_table"
            val DROP_ACTIVITY_TABLE = "DROP TABLE activity_table"
            val RENAME_ACTIVITY_TABLE = "ALTER TABLE activity_table_temp RENAME TO activity_table"

            // The tracing table is independent. The activity rebuild must run create, copy, drop,
            // rename in that order.
            database.execSQL(CREATE_TRACING_TABLE)
            database.execSQL(ALTER_ACTIVITY_TABLE1)
            database.execSQL(COPY_ACTIVITY_TABLE1)
            database.execSQL(DROP_ACTIVITY_TABLE)
            database.execSQL(RENAME_ACTIVITY_TABLE)
        }
    }

    /**
     * Adds two nullable subscription columns, which read NULL for existing rows, and an empty cart
     * detail table.
     */
    val MIGRATION_18_19: Migration = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE subscription_table ADD COLUMN razorpay_subscription_id TEXT")
            database.execSQL("ALTER TABLE subscription_table ADD COLUMN razorpay_subscription_status TEXT")

            // The table is keyed by product_variant_id, so one row per variant. quantity defaults
            // to 0 when an insert leaves it out.
            val CREATE_SHOPIFY_PRODUCT_VARIATD_CART_DETAIL_EXIT_TABLE = "CREATE TABLE IF NOT EXISTS `shopify_product_cart_detail_table` ("+
                    "`product_variant_id` TEXT NOT NULL, `title` TEXT NOT NULL, `colour` TEXT, `size` TEXT, `thumbnail_url` TEXT NOT NULL, `price` REAL NOT NULL, "+
                    "`quantity` INTEGER NOT NULL DEFAULT '0',`total_price` REAL NOT NULL, `lineId` TEXT NOT NULL, `product_type` TEXT NOT NULL, PRIMARY KEY(`product_variant_id`))"

            database.execSQL(CREATE_SHOPIFY_PRODUCT_VARIATD_CART_DETAIL_EXIT_TABLE)
        }
    }

    /**
     * Creates an empty coupon table keyed by discount_id. id is an ordinary NOT NULL column, not
     * the key.
     */
    val MIGRATION_19_20: Migration = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // The three boolean-like INTEGER columns default to 0. subtotal_amount and
            // subtotal_currency_code are the only nullable columns.
            val CREATE_DISCOUNT_TABLE = "CREATE TABLE IF NOT EXISTS `coupon_table` (`applies_once_per_customer` INTEGER NOT NULL DEFAULT '0', `discount_amount` REAL NOT NULL, "+
                    "`discount_id` TEXT NOT NULL, `discount_percentage` REAL NOT NULL, `greater_than_or_equal_to_quantity` INTEGER NOT NULL, `subtotal_amount` REAL, `subtotal_currency_code` TEXT, "+
                    "`id` TEXT NOT NULL, `is_active` INTEGER NOT NULL DEFAULT '0',`merchandise_discount_class` TEXT NOT NULL,`status` TEXT NOT NULL,`summary` TEXT NOT NULL,`title` TEXT NOT NULL,"+
                    "`usage_count` INTEGER NOT NULL,`is_applicable` INTEGER NOT NULL DEFAULT '0',`required_amount` REAL NOT NULL, PRIMARY KEY(`discount_id`))"

            database.execSQL(CREATE_DISCOUNT_TABLE)
        }
    }

    /**
     * Adds anonymity flags to users and children, and timestamps to user activity events.
     */
    val MIGRATION_20_21: Migration = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // Every existing user, and every child on the next line, gets isAnonymous 0.
            database.execSQL("ALTER TABLE user_table ADD COLUMN isAnonymous INTEGER NOT NULL DEFAULT 0")

            database.execSQL("ALTER TABLE child_table ADD COLUMN isAnonymous INTEGER NOT NULL DEFAULT 0")

            // Both timestamp columns are nullable with no default, so events logged before this
            // step read NULL.
            database.execSQL("ALTER TABLE user_activity_table ADD COLUMN `date_created` INTEGER")

            database.execSQL("ALTER TABLE user_activity_table ADD COLUMN `date_modified` INTEGER")

        }
    }


    /**
     * Creates an empty payment table keyed by paymentId. Every other column is nullable.
     */
    val MIGRATION_21_22: Migration = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {

            val CREATE_PAYMENT_TABLE = "CREATE TABLE IF NOT EXISTS `payment_table` (`isVerified` INTEGER, `paymentId` TEXT NOT NULL, " +
                    "`userId` TEXT, `childId` TEXT, `orderId` TEXT, `signature` TEXT, `transactionId` TEXT,  PRIMARY KEY(`paymentId`))"

            database.execSQL(CREATE_PAYMENT_TABLE)

        }
    }

    val MIGRATION_22_23: Migration = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // Existing content gets an empty dynamic_link, which satisfies the NOT NULL
            // constraint.
            database.execSQL("ALTER TABLE content_table ADD COLUMN dynamic_link TEXT NOT NULL DEFAULT ''")

        }
    }

    /**
     * Rebuilds subscription_table to add two metadata columns, one of them NOT NULL with a
     * default.
     */
    val MIGRATION_23_24: Migration = object : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // product_metadata_max_concurrent_sessions is NOT NULL with DEFAULT 1, so rows
            // inserted without it get 1. product_metadata_is_subscribed is nullable.
            val CREATE_SUBSCRIPTION_TABLE_TEMP = "CREATE TABLE IF NOT EXISTS `subscription_table_temp` (`expiry_date` INTEGER NOT NULL, `id` INTEGER NOT NULL, `product_id` TEXT NOT NULL, "+
                    "`product_type` TEXT NOT NULL, `product_duration_value` INTEGER NOT NULL, `product_duration_unit` TEXT NOT NULL, `product_amount` INTEGER NOT NULL, `razorpay_subscription_id` TEXT, `razorpay_subscription_status` TEXT, `product_metadata_is_subscribed` INTEGER, `product_metadata_max_concurrent_sessions` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))"


            // Only id and expiry_date are kept. The product columns are reset to '' or 0, and the
            // two 18→19 columns are written as NULL. The metadata columns are left out, so a row
            // (id 3, expiry_date 500) becomes (3, 500, '', '', 0, '', 0, NULL, NULL, NULL, 1).
            val COPY_SUBSCRIPTION_TABLE = "INSERT INTO subscription_table_temp (id, expiry_date, product_id, product_type, product_duration_value, product_duration_unit, product_amount, razorpay_subscription_id, razorpay_subscription_status) "+
                    "SELECT id, expiry_date, '', '', 0, '', 0, NULL, NULL FROM subscription_table"

            val DROP_SUBSIPTION_TABLE = "DROP TABLE subscription_table"

            val RENAME_SUBSCRIPTION_TABLE = "ALTER TABLE subscription_table_temp RENAME TO subscription_table"

            // The usual rebuild order: the copy needs the old table, and the rename needs its name
            // free.
            database.execSQL(CREATE_SUBSCRIPTION_TABLE_TEMP)
            database.execSQL(COPY_SUBSCRIPTION_TABLE)
            database.execSQL(DROP_SUBSIPTION_TABLE)
            database.execSQL(RENAME_SUBSCRIPTION_TABLE)

        }
    }

    val MIGRATION_24_25: Migration = object : Migration(24, 25) {
        override fun migrate(database: SupportSQLiteDatabase) {

           // Adds a nullable REAL duration column. Events logged before this step read NULL.
           database.execSQL("ALTER TABLE user_activity_table ADD COLUMN duration REAL")

        }
    }

}
