/*
 * Repository contract for sponsored advertisements, written as Kotlin suspend functions seen from
 * Java. Each method takes a Continuation typed with its real result and returns Object, which is
 * either that result or the coroutine suspension marker. Queries mostly come in pairs, one
 * filtered by advertisement type and one also by generic id. The random-ad methods read, insert,
 * check and delete single ads, while the list queries also take a numeric ad type.
 */
package com.talrira.patientaid.app.core.ads.sponsored.data.repositories;

import androidx.annotation.NonNull;

import com.talrira.patientaid.app.core.ads.sponsored.data.models.Advertise;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AdsRepository {

    Object getRandomAdvertisementByGeneric(@NonNull String advertisementType, @NonNull String genericId, @NonNull Continuation<? super Advertise> continuation);

    Object getRandomAdvertisement(@NonNull String advertisementType, @NonNull Continuation<? super Advertise> continuation);

    Object insertRandomAdvertisement(@NonNull Advertise advertise, @NonNull Continuation<? super Unit> continuation);

    Object isRandomAdsAvailable(@NonNull String advertisementType, @NonNull Continuation<? super Boolean> continuation);

    Object isRandomAdsAvailableByGeneric(@NonNull String advertisementType, @NonNull String genericId, @NonNull Continuation<? super Boolean> continuation);

    Object deleteRandomAdvertisement(@NonNull String adsId, @NonNull Continuation<? super Unit> continuation);

    /**
     * The plain variant filters by advertisementType alone, while the ByGeneric variant also takes
     * the generic id.
     */
    Object getAdvertisement(int adType, @NonNull String advertisementType, @NonNull Continuation<? super List<Advertise>> continuation);

    /**
     * Resolves two name strings, returned as a Kotlin Pair, from a company id and a generic id.
     */
    Object getGenericAndCompanyName(@NonNull String companyId, @NonNull String genericId, @NonNull Continuation<? super Pair<String, String>> continuation);

    Object getAdvertisementByGeneric(int adType, @NonNull String advertisementType, @NonNull String genericId, @NonNull Continuation<? super List<Advertise>> continuation);

    /**
     * Unlike the other availability checks, this one takes a user id alongside the generic.
     */
    Object isAdsAvailableByGenericId(@NonNull String generic, @NonNull String userId, @NonNull Continuation<? super Boolean> continuation);


}
