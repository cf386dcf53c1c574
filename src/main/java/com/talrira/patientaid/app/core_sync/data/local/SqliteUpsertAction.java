/*
 * Callback that writes one row into a SQLite table as an upsert. Given a database, it updates rows
 * matching the where clause and inserts the values as a new row only when none matched. Each
 * outcome is logged under the supplied tag, and the row id appears only in log text.
 */
package com.talrira.patientaid.app.core_sync.data.local;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import kotlin.Unit;

import callback.EventCallback;
import logging.AppLog;

public final class SqliteUpsertAction implements EventCallback {


        public SqliteUpsertAction(String tableName, ContentValues contentValues, String whereClause, String[] whereArgs, String logTag, String rowId) {
            this.tableName = tableName;
            this.contentValues = contentValues;
            this.whereClause = whereClause;
            this.whereArgs = whereArgs;
            this.logTag = logTag;
            this.rowId = rowId;
        }

        @Override
        public final Object invoke(Object database) {
            // The argument must be a SQLiteDatabase, or this cast throws ClassCastException.
            SQLiteDatabase db = ((SQLiteDatabase) database);
            // Returns the number of rows changed. For example, two matching rows gives 2, both are
            // overwritten and no insert happens. A null where clause matches every row.
            int updated = db.update(tableName, contentValues, whereClause, whereArgs);

            // Update the existing row first; insert only when nothing matched.
            if (updated > 0) {
                AppLog.INSTANCE.tag(logTag);
                AppLog.INSTANCE.debug("✅ Updated existing row (id=" + rowId + ") in " + tableName);
            } else {
                // A null nullColumnHack means empty ContentValues cannot be inserted. Insert
                // returns -1 on failure.
                long inserted = db.insert(tableName, null, contentValues);
                if (inserted != -1L) {
                    AppLog.INSTANCE.tag(logTag);
                    AppLog.INSTANCE.debug("✅ Inserted new row (id=" + rowId + ") in " + tableName);
                } else {
                    AppLog.INSTANCE.tag(logTag);
                    AppLog.INSTANCE.error("❌ Failed to insert row (id=" + rowId + ") in " + tableName, (Throwable) null);
                }
            }
            // Unit is returned for every outcome; a failed insert is only logged, never thrown.
            return Unit.INSTANCE;
        }

        public final String tableName;
        public final ContentValues contentValues;
        public final String whereClause;
        public final String[] whereArgs;
        public final String logTag;
        public final String rowId;
    }
