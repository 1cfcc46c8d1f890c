package app.content.dao;

import android.database.Cursor;

import com.ralrorix.core.domain.model.Content;
import com.ralrorix.core.domain.model.ResourceType;
import com.ralrorix.core.domain.model.Translation;

import app.data.TypeConverters;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentDaoImpl extends ContentDao {
    public final u.y.l database;
    public final u.y.g_2<Content> insertionAdapter;
    public final u.y.f<Content> updateAdapter;
    public final u.y.s setWatchedStatement;
    public final TypeConverters converters = new TypeConverters();

    public ContentDaoImpl(u.y.l database) {
        this.database = database;
        this.insertionAdapter = new u.y.g_2(database) {
            @Override
            public String b() {
                // The column list fixes the placeholder order, so each index bound in d() must
                // match its position here. Rows whose content_id already exists are skipped rather
                // than replaced.
                return "INSERT OR IGNORE INTO `content_table` (`content_id`,`title`,`type`,`subType`,`availability`,`displayPosition`,`age`,`language`,`description`,`date_modified`,`date_created`,`is_active`,`play_duration`,`is_interactive`,`translated_content_ids`,`dynamic_link`,`is_watched`,`thumbnail_resourceType`,`thumbnail_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(u.b0.a.f statement, Object entity) {
                // Nullable fields are bound as SQL NULL when null; every other index gets a value.
                Content content = (Content) entity;
                if (content.getId() == null) {
                    statement.S0(1);
                } else {
                    statement.E(1, content.getId());
                }
                if (content.getTitle() == null) {
                    statement.S0(2);
                } else {
                    statement.E(2, content.getTitle());
                }
                if (content.getType() == null) {
                    statement.S0(3);
                } else {
                    statement.E(3, content.getType());
                }
                if (content.getSubType() == null) {
                    statement.S0(4);
                } else {
                    statement.E(4, content.getSubType());
                }
                if (content.getAvailability() == null) {
                    statement.S0(5);
                } else {
                    statement.E(5, content.getAvailability());
                }
                // displayPosition is a primitive, so it is bound directly with no null branch.
                statement.l0(6, content.getDisplayPosition());
                // Age always goes through the converter with no null check here, so a null age is
                // handled only as ageToString allows.
                statement.E(7, ContentDaoImpl.this.converters.ageToString(content.getAge()));
                if (content.getLanguage() == null) {
                    statement.S0(8);
                } else {
                    statement.E(8, content.getLanguage());
                }
                if (content.getDescription() == null) {
                    statement.S0(9);
                } else {
                    statement.E(9, content.getDescription());
                }
                // Dates are stored as the Long the converter returns; a null result becomes a NULL
                // column.
                Long dateModified = ContentDaoImpl.this.converters.dateToTimestamp(content.getDateModified());
                if (dateModified == null) {
                    statement.S0(10);
                } else {
                    statement.l0(10, dateModified.longValue());
                }
                Long dateCreated = ContentDaoImpl.this.converters.dateToTimestamp(content.getDateCreated());
                if (dateCreated == null) {
                    statement.S0(11);
                } else {
                    statement.l0(11, dateCreated.longValue());
                }
                // Booleans are stored as 1 or 0. On read, any non-zero value maps back to true.
                statement.l0(12, content.isActive() ? 1L : 0L);
                statement.l0(13, content.getDuration());
                statement.l0(14, content.isInteractive() ? 1L : 0L);
                TypeConverters typeConverters = ContentDaoImpl.this.converters;
                List<Translation> translatedContentIds = content.getTranslatedContentIds();
                // The translation list is serialised to JSON in column 15. The null check on the
                // list means a null list fails the bind instead of storing NULL.
                Objects.requireNonNull(typeConverters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(translatedContentIds, "value");
                String translationsJson = typeConverters.getGson().f(translatedContentIds, TypeConverters.translationListTypeToken);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(translationsJson, "gson.toJson(value, translationlistTypeToken)");
                statement.E(15, translationsJson);
                if (content.getDynamicLink() == null) {
                    statement.S0(16);
                } else {
                    statement.E(16, content.getDynamicLink());
                }
                statement.l0(17, content.isWatched() ? 1L : 0L);
                // The thumbnail is flattened into two columns. A null ResourceType writes NULL to
                // both; otherwise each part is bound on its own.
                ResourceType thumbnailResource = content.getThumbnailResource();
                if (thumbnailResource != null) {
                    if (thumbnailResource.getResourceType() == null) {
                        statement.S0(18);
                    } else {
                        statement.E(18, thumbnailResource.getResourceType());
                    }
                    if (thumbnailResource.getUrl() == null) {
                        statement.S0(19);
                        // Returning here skips the trailing NULL binds, which apply only when
                        // there is no thumbnail.
                        return;
                    } else {
                        statement.E(19, thumbnailResource.getUrl());
                        return;
                    }
                }
                statement.S0(18);
                statement.S0(19);
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new u.y.f(database) {
            @Override
            public String b() {
                // Index 20 is the WHERE key, so the id is bound twice: once as a SET value and
                // once to find the row.
                return "UPDATE OR ABORT `content_table` SET `content_id` = ?,`title` = ?,`type` = ?,`subType` = ?,`availability` = ?,`displayPosition` = ?,`age` = ?,`language` = ?,`description` = ?,`date_modified` = ?,`date_created` = ?,`is_active` = ?,`play_duration` = ?,`is_interactive` = ?,`translated_content_ids` = ?,`dynamic_link` = ?,`is_watched` = ?,`thumbnail_resourceType` = ?,`thumbnail_url` = ? WHERE `content_id` = ?";
            }

            @Override
            public void d(u.b0.a.f statement, Object entity) {
                // The SET bindings mirror the insert adapter index for index. A change to one
                // adapter's column order must be made in both.
                Content content = (Content) entity;
                if (content.getId() == null) {
                    statement.S0(1);
                } else {
                    statement.E(1, content.getId());
                }
                if (content.getTitle() == null) {
                    statement.S0(2);
                } else {
                    statement.E(2, content.getTitle());
                }
                if (content.getType() == null) {
                    statement.S0(3);
                } else {
                    statement.E(3, content.getType());
                }
                if (content.getSubType() == null) {
                    statement.S0(4);
                } else {
                    statement.E(4, content.getSubType());
                }
                if (content.getAvailability() == null) {
                    statement.S0(5);
                } else {
                    statement.E(5, content.getAvailability());
                }
                statement.l0(6, content.getDisplayPosition());
                statement.E(7, ContentDaoImpl.this.converters.ageToString(content.getAge()));
                if (content.getLanguage() == null) {
                    statement.S0(8);
                } else {
                    statement.E(8, content.getLanguage());
                }
                if (content.getDescription() == null) {
                    statement.S0(9);
                } else {
                    statement.E(9, content.getDescription());
                }
                Long dateModified = ContentDaoImpl.this.converters.dateToTimestamp(content.getDateModified());
                if (dateModified == null) {
                    statement.S0(10);
                } else {
                    statement.l0(10, dateModified.longValue());
                }
                Long dateCreated = ContentDaoImpl.this.converters.dateToTimestamp(content.getDateCreated());
                if (dateCreated == null) {
                    statement.S0(11);
                } else {
                    statement.l0(11, dateCreated.longValue());
                }
                statement.l0(12, content.isActive() ? 1L : 0L);
                statement.l0(13, content.getDuration());
                statement.l0(14, content.isInteractive() ? 1L : 0L);
                TypeConverters typeConverters = ContentDaoImpl.this.converters;
                List<Translation> translatedContentIds = content.getTranslatedContentIds();
                Objects.requireNonNull(typeConverters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(translatedContentIds, "value");
                String translationsJson = typeConverters.getGson().f(translatedContentIds, TypeConverters.translationListTypeToken);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(translationsJson, "gson.toJson(value, translationlistTypeToken)");
                statement.E(15, translationsJson);
                if (content.getDynamicLink() == null) {
                    statement.S0(16);
                } else {
                    statement.E(16, content.getDynamicLink());
                }
                statement.l0(17, content.isWatched() ? 1L : 0L);
                ResourceType thumbnailResource = content.getThumbnailResource();
                if (thumbnailResource != null) {
                    if (thumbnailResource.getResourceType() == null) {
                        statement.S0(18);
                    } else {
                        statement.E(18, thumbnailResource.getResourceType());
                    }
                    if (thumbnailResource.getUrl() == null) {
                        statement.S0(19);
                    } else {
                        statement.E(19, thumbnailResource.getUrl());
                    }
                } else {
                    statement.S0(18);
                    statement.S0(19);
                }
                // The row is matched by the id the entity carries now. A null id binds NULL, and
                // content_id = NULL matches no row.
                if (content.getId() == null) {
                    statement.S0(20);
                } else {
                    statement.E(20, content.getId());
                }
            }
        };
        this.setWatchedStatement = new u.y.s(database) {
            @Override
            public String b() {
                // Only is_watched changes; all other columns of the row stay as they are.
                return "UPDATE content_table SET is_watched=? WHERE content_id=?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public long insert(Object obj) {
        Content content = (Content) obj;
        // The finally block runs h() even if the insert throws, so the sequence started by c() is
        // always closed. r() is reached only on success.
        this.database.b();
        this.database.c();
        try {
            // With INSERT OR IGNORE, a conflicting row gives back -1 rather than throwing.
            long rowId = this.insertionAdapter.f(content);
            this.database.r();
            return rowId;
        } finally {
            this.database.h();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends Content> list) {
        this.database.b();
        this.database.c();
        try {
            // Returns one row id per element, in list order, with -1 for each skipped duplicate.
            List<Long> rowIds = this.insertionAdapter.g(list);
            this.database.r();
            return rowIds;
        } finally {
            this.database.h();
        }
    }

    @Override
    public void update(Object obj) {
        Content content = (Content) obj;
        this.database.b();
        this.database.c();
        try {
            // UPDATE OR ABORT stops at a failing row, and the exception propagates before r() is
            // called.
            this.updateAdapter.e(content);
            this.database.r();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void updateAll(List<? extends Content> list) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.f(list);
            this.database.r();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void upsert(Object obj) {
        Content content = (Content) obj;
        // insert() and update() each run their own c()/r()/h() sequence, nested inside this outer
        // one, so both steps end together or fail together.
        this.database.c();
        try {
            // The insert ignores conflicts and returns -1, so the row is updated instead
            if (insert(content) == -1) {
                update(content);
            }
            this.database.r();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void upsertAll(List<? extends Content> list) {
        this.database.c();
        try {
            // The per-item logic comes from the superclass; this override only wraps it in the
            // same c()/r()/h() sequence.
            super.upsertAll(list);
            this.database.r();
        } finally {
            this.database.h();
        }
    }

    @Override
    public io.reactivex.Single<Content> getContentById(String contentId) {
        // The single argument is bound before the Callable is built, so every run of the returned
        // source queries the same id.
        final u.y.n query = u.y.n.e("SELECT * FROM content_table WHERE content_id=?", 1);
        query.E(1, contentId);
        return u.y.q.b(new Callable<Content>() {
            @Override
            public void finalize() {
                // The query object is released only when the Callable is collected.
                query.g();
            }

            @Override
            public Content call() {
                String translationsJson;
                Content content;
                Cursor cursor = u.y.v.b.b(ContentDaoImpl.this.database, query, false, null);
                try {
                    // Column indexes are looked up by name, so the code does not depend on the
                    // order of SELECT *.
                    int idColumn = u.o.a.q(cursor, "content_id");
                    int titleColumn = u.o.a.q(cursor, "title");
                    int typeColumn = u.o.a.q(cursor, "type");
                    int subTypeColumn = u.o.a.q(cursor, "subType");
                    int availabilityColumn = u.o.a.q(cursor, "availability");
                    int displayPositionColumn = u.o.a.q(cursor, "displayPosition");
                    int ageColumn = u.o.a.q(cursor, "age");
                    int languageColumn = u.o.a.q(cursor, "language");
                    int descriptionColumn = u.o.a.q(cursor, "description");
                    int dateModifiedColumn = u.o.a.q(cursor, "date_modified");
                    int dateCreatedColumn = u.o.a.q(cursor, "date_created");
                    int isActiveColumn = u.o.a.q(cursor, "is_active");
                    int playDurationColumn = u.o.a.q(cursor, "play_duration");
                    int isInteractiveColumn = u.o.a.q(cursor, "is_interactive");
                    int translatedContentIdsColumn = u.o.a.q(cursor, "translated_content_ids");
                    int dynamicLinkColumn = u.o.a.q(cursor, "dynamic_link");
                    int isWatchedColumn = u.o.a.q(cursor, "is_watched");
                    int thumbnailResourceTypeColumn = u.o.a.q(cursor, "thumbnail_resourceType");
                    int thumbnailUrlColumn = u.o.a.q(cursor, "thumbnail_url");
                    // Only the first row is read. content_id is the lookup key, so a second match
                    // would be ignored.
                    if (cursor.moveToFirst()) {
                        ResourceType resourceType = null;
                        // A ResourceType is built if either thumbnail column is non-null. A
                        // thumbnail stored with both parts null therefore reads back as a null
                        // resource, not as an empty one.
                        if (!cursor.isNull(thumbnailResourceTypeColumn) || !cursor.isNull(thumbnailUrlColumn)) {
                            resourceType = new ResourceType(cursor.isNull(thumbnailResourceTypeColumn) ? null : cursor.getString(thumbnailResourceTypeColumn), cursor.isNull(thumbnailUrlColumn) ? null : cursor.getString(thumbnailUrlColumn));
                        }
                        Content loaded = new Content();
                        loaded.setId(cursor.isNull(idColumn) ? null : cursor.getString(idColumn));
                        loaded.setTitle(cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn));
                        loaded.setType(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn));
                        loaded.setSubType(cursor.isNull(subTypeColumn) ? null : cursor.getString(subTypeColumn));
                        loaded.setAvailability(cursor.isNull(availabilityColumn) ? null : cursor.getString(availabilityColumn));
                        loaded.setDisplayPosition(cursor.getLong(displayPositionColumn));
                        // The age column is passed to stringToAge even when it is NULL, so that
                        // converter decides what a missing age becomes.
                        loaded.setAge(ContentDaoImpl.this.converters.stringToAge(cursor.isNull(ageColumn) ? null : cursor.getString(ageColumn)));
                        loaded.setLanguage(cursor.isNull(languageColumn) ? null : cursor.getString(languageColumn));
                        loaded.setDescription(cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn));
                        Long dateModifiedMillis = cursor.isNull(dateModifiedColumn) ? null : Long.valueOf(cursor.getLong(dateModifiedColumn));
                        loaded.setDateModified(ContentDaoImpl.this.converters.timestampToDate(dateModifiedMillis));
                        Long dateCreatedMillis = cursor.isNull(dateCreatedColumn) ? null : Long.valueOf(cursor.getLong(dateCreatedColumn));
                        loaded.setDateCreated(ContentDaoImpl.this.converters.timestampToDate(dateCreatedMillis));
                        loaded.setActive(cursor.getInt(isActiveColumn) != 0);
                        loaded.setDuration(cursor.getInt(playDurationColumn));
                        loaded.setInteractive(cursor.getInt(isInteractiveColumn) != 0);
                        if (cursor.isNull(translatedContentIdsColumn)) {
                            translationsJson = null;
                        } else {
                            translationsJson = cursor.getString(translatedContentIdsColumn);
                        }
                        // A NULL translation column reaches stringToTranslationList as null, and
                        // that converter decides the result.
                        loaded.setTranslatedContentIds(ContentDaoImpl.this.converters.stringToTranslationList(translationsJson));
                        loaded.setDynamicLink(cursor.isNull(dynamicLinkColumn) ? null : cursor.getString(dynamicLinkColumn));
                        loaded.setWatched(cursor.getInt(isWatchedColumn) != 0);
                        loaded.setThumbnailResource(resourceType);
                        content = loaded;
                    } else {
                        content = null;
                    }
                    // A missing row is not reported as null. It raises an exception carrying the
                    // SQL text, so subscribers see an error.
                    if (content != null) {
                        return content;
                    }
                    StringBuilder message = new StringBuilder("Query returned empty result set: ");
                    message.append(query.u);
                    throw new u.y.e(message.toString());
                } finally {
                    // The cursor is closed on every path, including the empty-result throw.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void updateWatchedStatus(String contentId, boolean isWatched) {
        this.database.b();
        u.b0.a.f statement = this.setWatchedStatement.a();
        // The bind order follows the SQL: index 1 is the flag (1 or 0) and index 2 is the id.
        statement.l0(1, isWatched ? 1L : 0L);
        // A null id binds NULL. Because content_id = NULL is never true, the update then changes
        // no row.
        if (contentId == null) {
            statement.S0(2);
        } else {
            statement.E(2, contentId);
        }
        this.database.c();
        try {
            statement.K();
            this.database.r();
        } finally {
            this.database.h();
            // This reset runs in finally, so it happens even if K() throws. It applies only when
            // the statement used is the shared instance held in c.
            u.y.s sharedStatement = this.setWatchedStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }
}
