package com.talrira.patientaid.app.feature_my_medicine.presentation;

import clicks.ItemSelectListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the dialog and activity given at construction. Both fields are final and set once.
 * A picked company closes the dialog and filters the list through CompanyFilterSelector.
 */
public final class ProfileSelectedCallback implements ItemSelectListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final MyMedicineActivity activity;

    public ProfileSelectedCallback(androidx.appcompat.app.AlertDialog dialog, MyMedicineActivity activity) {
        this.dialog = dialog;

        this.activity = activity;
    }

    @Override
    public final void onItemSelected(Object item, boolean checked) {
        String company = (String) item;
        this.dialog.dismiss();
        final MyMedicineActivity activity = this.activity;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new CompanyFilterSelector(company, activity).execute(continuation));
    }
}
