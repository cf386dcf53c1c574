package com.talrira.patientaid.activities.utils

import android.content.Context
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.database.DataAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageShuffler(context: Context) {
    /**
     * Each shuffler opens its own DataAdapter on the given context.
     */
    private val database: DataAdapter = DataAdapter(context)

    /**
     * Picks the next ad of [type] from a shuffled bag kept in the random-ads table: when the bag
     * holds none of this type it is refilled with [advertise] in random order, and each pick is
     * taken out, so every ad shows once before any repeats. [hasCompaignId] "0" takes any ad of
     * the type; another value takes the ad of that generic. Null when the bag gives nothing.
     */
    suspend fun getRandomImage(advertise: List<Advertise>, type: String, hasCompaignId: String): Advertise? {
        // The database lookup runs on the IO dispatcher, so callers may suspend from the main
        // thread.
        return withContext(Dispatchers.IO) {
            if (database.hasRandomAds(type) != true) {
                advertise.shuffled().forEach { database.insertRandomAdvertisement(it) }
            }
            val picked = if (hasCompaignId == "0") database.getSingleRandomAd(type)
            else database.getRandomAd(type, hasCompaignId)
            picked?.adsId?.let { database.deleteAd(it) }
            picked
        }
    }
}
