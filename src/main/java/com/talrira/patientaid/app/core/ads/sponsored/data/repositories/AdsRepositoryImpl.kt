/*
 * Puts advertisement lookups and storage calls from DataAdapter, plus one company and generic name
 * lookup from DatabaseAdapter, behind AdsRepository, and turns any storage failure into a neutral
 * result. Each suspend method first checks that its coroutine is still active, then makes a single
 * adapter call. Cancellation is rethrown, while any other exception is logged and replaced by
 * false, an empty list or null. Callers therefore read a failure the same way as "no ads". The
 * insert and delete methods simply return, so callers cannot tell whether those writes took
 * effect.
 */
package com.talrira.patientaid.app.core.ads.sponsored.data.repositories

import logging.AppLog
import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise
import com.talrira.patientaid.app.core.database.DataAdapter
import com.talrira.patientaid.app.core.database.DatabaseAdapter
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Holds no state of its own, so concurrent calls share only the two adapters.
 */
class AdsRepositoryImpl(
    private val dataAdapter: DataAdapter,
    private val databaseAdapter1: DatabaseAdapter
) : AdsRepository {


    override suspend fun isAdsAvailableByGenericId(
        genericId: String,
        adType: String
    ): Boolean {
        return try {
            AppLog.tag(TAG)
            AppLog.debug("adType: $genericId")
            // ensureActive throws CancellationException if the job was cancelled, which stops the
            // work before any storage access.
            coroutineContext.ensureActive()
            // Comparing with true means only an explicit true counts as available, so a null
            // answer reads as no ads.
            dataAdapter.hasAds(genericId, adType) == true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            AppLog.tag(TAG)
            AppLog.error("Error fetching ads", throwable = e)

            false
        }
    }

    /**
     * Filters by generic as well as by the two type values; getAdvertisement below uses only the
     * two type values.
     */
    override suspend fun getAdvertisementByGeneric(
        adType: Int,
        advertisementType: String,
        genericId: String
    ): List<Advertise> {
        return try {
            AppLog.tag(TAG)
            AppLog.debug("adType: $adType, advertisementType: $advertisementType $genericId")
            coroutineContext.ensureActive()
            dataAdapter.getAdvertisementsByGeneric(adType, advertisementType, genericId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            AppLog.tag(TAG)
            AppLog.error("Error fetching ads", throwable = e)

            // An empty list means either nothing matched or the lookup failed; callers cannot tell
            // these apart.
            emptyList()
        }
    }

    override suspend fun getGenericAndCompanyName(
        companyId: String,
        genericId: String
    ): Pair<String, String>? {
        return try {
            coroutineContext.ensureActive()
            // The cast checks only that the value is a Pair or null, not what its elements are. A
            // non-Pair result throws ClassCastException, which the catch below turns into null.
            databaseAdapter1.getCompanyAndGenericName(companyId, genericId) as Pair<String, String>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            AppLog.tag(TAG)
            AppLog.error("Error fetching ads", throwable = e)

            null
        }
    }

    override suspend fun getAdvertisement(
        adType: Int,
        advertisementType: String
    ): List<Advertise> {

        return try {
            AppLog.tag(TAG)
            AppLog.debug("adType: $adType, advertisementType: $advertisementType")

            coroutineContext.ensureActive()
            dataAdapter.getAdvertisements(adType, advertisementType)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            AppLog.tag(TAG)
            AppLog.error("Error fetching ads", throwable = e)

            emptyList()
        }
    }

    /**
     * Asks only whether any random ad of this type exists. It does not pick one;
     * getRandomAdvertisement does that.
     */
    override suspend fun isRandomAdsAvailable(advertisementType: String): Boolean {
        return try {
            AppLog.tag(TAG)
            AppLog.debug("adType: $advertisementType")

            coroutineContext.ensureActive()
            dataAdapter.hasRandomAds(advertisementType) == true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            AppLog.tag(TAG)
            AppLog.error("Error fetching ads", throwable = e)

            false
        }
    }

    /**
     * Same check as isRandomAdsAvailable, narrowed to a generic through hasAdsByGeneric.
     */
    override suspend fun isRandomAdsAvailableByGeneric(
        advertisementType: String,
        generic: String
    ): Boolean {

        return try {
            AppLog.tag(TAG)
            AppLog.debug("adType: $advertisementType")

            coroutineContext.ensureActive()
            dataAdapter.hasAdsByGeneric(advertisementType, generic) == true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            AppLog.tag(TAG)
            AppLog.error("Error fetching ads", throwable = e)

            false
        }
    }

    /**
     * Returns a single ad, or null when none is found or the lookup fails.
     */
    override suspend fun getRandomAdvertisement(advertisementType: String): Advertise? {
        return try {
            AppLog.tag(TAG)
            AppLog.debug("adType: $advertisementType")

            coroutineContext.ensureActive()
            dataAdapter.getSingleRandomAd(advertisementType)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            AppLog.tag(TAG)
            AppLog.error("Error fetching ads", throwable = e)

            null
        }

    }

    override suspend fun getRandomAdvertisementByGeneric(
        advertisementType: String,
        generic: String
    ): Advertise? {
        return try {
            AppLog.tag(TAG)
            AppLog.debug("adType: $advertisementType")

            coroutineContext.ensureActive()
            dataAdapter.getRandomAd(advertisementType, generic)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            AppLog.tag(TAG)
            AppLog.error("Error fetching ads", throwable = e)

            null
        }    }

    /**
     * A failed delete is logged and dropped, so the ad may still be stored after this returns
     * normally.
     */
    override suspend fun deleteRandomAdvertisement(adsId: String) {
        try {
            coroutineContext.ensureActive()
            dataAdapter.deleteAd(adsId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            AppLog.tag(TAG)
            AppLog.error("Error fetching ads", throwable = e)

        }
    }

    /**
     * A failed insert is logged and dropped in the same way, so the ad may be absent afterwards.
     */
    override suspend fun insertRandomAdvertisement(advertise: Advertise) {
        try {
            coroutineContext.ensureActive()
            dataAdapter.insertRandomAdvertisement(advertise)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            AppLog.tag(TAG)
            AppLog.error("Error fetching ads", throwable = e)

        }
    }
    companion object {
        /**
         * Used for every log line this class writes.
         */
        private const val TAG = "AdsRepositoryImpl"
    }

}
