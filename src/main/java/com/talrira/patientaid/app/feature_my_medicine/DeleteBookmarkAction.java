/*
 * Queues a background bookmark deletion. It packs the item id, item type and profile id into
 * WorkManager input data under three fixed keys and enqueues a one-time DeleteBookmarkWorker
 * request. The argument passed to invoke is not used, and the method returns Unit without waiting
 * for the work.
 */
package com.talrira.patientaid.app.feature_my_medicine;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.talrira.patientaid.app.core.background.worker.DeleteBookmarkWorker;

import callbacks.EventCallback;

import kotlin.Pair;
import kotlin.Unit;

public final class DeleteBookmarkAction implements EventCallback {

    public final String itemId;

    public final String itemType;

    public final int profileId;

    public final Context context;

    public DeleteBookmarkAction(int profileId,
                                Context context,
                                String itemId,
                                String itemType) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.profileId = profileId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object dialog) {
        Pair idPair = new Pair<>("bookmark_item_id", itemId);
        Pair typePair = new Pair<>("bookmark_item_type", itemType);
        // The profile id is boxed to an Integer so Data stores it as an int value under its key.
        Pair profilePair = new Pair<>("bookmark_item_profile_id", (Integer) profileId);

        // Pair array
        Pair[] pairs = {
                idPair,
                typePair,
                profilePair
        };

        // Create Data using Data.Builder
        Data.Builder builder = new Data.Builder();
        // The bound 3 matches the three pairs built above, so adding a key means changing both the
        // array and this count.
        for (int i = 0; i < 3; i++) {
            Pair pair = pairs[i];
            String first = (String) pair.getFirst();
            Object second = pair.getSecond();
            builder.put(first, second);
        }
        Data data = builder.build();

        // Create worker request
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DeleteBookmarkWorker.class);
        requestBuilder.setInputData(data);

        WorkRequest workRequest = requestBuilder.build();

        // Enqueue
        WorkManager workManager = WorkManager.getInstance(this.context);
        // Every call enqueues a separate request; nothing here makes the work unique, so two calls
        // for the same item queue two workers.
        workManager.enqueue(workRequest);

        return Unit.INSTANCE;
    }
}
