package app.migration

import androidx.room.TypeConverter

object Converters {
    @TypeConverter
    @JvmStatic
    fun integerToBoolean(value: Int?): Boolean? {
        // Any integer other than 0 or 1, such as 2 or -1, reads back as null.
        return when (value) {
            1 -> true
            0 -> false
            else -> null // Handle cases where the value is not 1 or 0
        }
    }

    @TypeConverter
    @JvmStatic
    fun booleanToInteger(value: Boolean?): Int? {
        return when (value) {
            true -> 1
            false -> 0
            else -> null // A null boolean stays null
        }
    }
}
