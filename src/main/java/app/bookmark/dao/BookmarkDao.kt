package app.bookmark.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrira.patientaid.activities.db.NotificationEventRecordList
import com.talrira.patientaid.activities.modelClass.alarmTimeId.AlarmTimeID
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkModel2
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.BookmarkProfiles
import com.talrira.patientaid.app.feature_my_medicine.model.bookmark.FavGenericResult

/**
 * Bookmarks (bookmark_table2), bookmark profiles and the alarm times of DrugsDbRoom.
 */
@Dao
interface BookmarkDao {
    @Query("SELECT * FROM bookmark_table2")
    fun getAll(): List<BookmarkModel2>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(bookmark: BookmarkModel2)

    @Query("SELECT * FROM bookmark_table2")
    suspend fun fetchAll(): MutableList<BookmarkModel2>

    @Query("Update bookmark_table2 set is_synced_online = 1 where (item_id=? and item_type=? and profile_id=? )")
    suspend fun markAsSynced(itemId: String, itemType: String, profileId: Int)

    @Query("Delete from bookmark_table2 Where item_id = ? AND item_type = ? and profile_id=?")
    suspend fun deleteItemFromId(itemId: String, itemType: String, profileId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<BookmarkModel2>)

    @Query("Delete from bookmark_table2")
    suspend fun deleteAll()

    @Query("Delete from bookmark_table")
    suspend fun cleanUpCopiedBookmarks()

    @Query("SELECT * FROM bookmark_table")
    suspend fun getBookmarkFavList(): List<BookmarkModel>

    @Query("Update bookmark_table2 set is_synced_online = 0 , sync_request_type = 'bookmark_request_delete_bookmark', isActive = 0 where (item_id=:itemId and item_type=:itemType and profile_id=:profileId)")
    suspend fun deactivate(profileId: Int, isDeactivated: Boolean, itemId: String, itemType: String)

    @Query("SELECT * FROM bookmark_table2 WHERE profile_id = ?")
    suspend fun getAllBookmarkedDeletedDrugs(profileId: Int): List<BookmarkModel2>

    /**
     * The profile's active drug bookmarks whose generic is bookmarked more than once: how many,
     * the generic and their brand ids joined by commas.
     */
    suspend fun getFavGenericList(profileId: Int): List<FavGenericResult> =
        getAllBookmarkedDeletedDrugs(profileId)
            .filter { it.item_type == "1" && it.isActive == true && !it.generic.isNullOrEmpty() }
            .groupBy { it.generic!! }.filter { it.value.size > 1 }
            .map { (generic, rows) -> FavGenericResult(rows.size, generic, rows.joinToString(",") { it.item_id!! }) }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookMarkItemUserProfile(bookmarkProfiles: BookmarkProfiles): Long

    @Query("SELECT * FROM bookmark_profiles WHERE isActive = 1")
    suspend fun getAllActiveBookmarkProfiles(): List<BookmarkProfiles>

    @Query("SELECT * FROM bookmark_profiles")
    suspend fun getAllBookmarkProfiles(): List<BookmarkProfiles>

    @Query("Delete from bookmark_profiles")
    suspend fun deleteAllBookmarkProfile()

    @Query("Delete from bookmark_profiles WHERE profile_id = ?")
    suspend fun deleteBookmarkProfile(id: Int)

    @Query("Update bookmark_table2 set is_synced_online = 0, sync_request_type = 'bookmark_request_delete_bookmark', isActive = 0 WHERE profile_id = ?")
    suspend fun deactivateAllBookmarksFromSpecificProfile(id: Int)

    @Query("Update bookmark_profiles set is_synced_online = 0, isActive = 0 WHERE profile_id = ?")
    suspend fun deactivateBookmarkProfile(id: Int)

    @Query("Update bookmark_profiles set is_synced_online = 1 WHERE profile_id = ?")
    suspend fun updateBookmarkProfileAsSynced(id: Int)

    @Query("SELECT profile_id FROM bookmark_profiles WHERE profileName = ?")
    suspend fun getBookmarkProfileIdByName(name: String): Int

    @Query("SELECT MAX(profile_id) FROM bookmark_profiles")
    suspend fun getMaxPrimaryKeyValue(): Int

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(vararg alarm: AlarmTimeID)

    @Query("SELECT * FROM AlarmTimeID WHERE id LIKE ?")
    fun getById(id: String): List<AlarmTimeID>

    @Query("DELETE FROM AlarmTimeID WHERE id = ?")
    fun deleteByBrandId(brandId: String)

    @Query("SELECT * FROM notificationeventrecordlist")
    suspend fun getsNotificationEventStatusList(): List<NotificationEventRecordList>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNotificationEventRecord(records: Array<NotificationEventRecordList>)
}
