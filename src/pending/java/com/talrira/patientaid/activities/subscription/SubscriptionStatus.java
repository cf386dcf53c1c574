/*
 * Shows the subscription status screen by inflating its layout when the activity is created, with
 * no further logic.
 */
package com.talrira.patientaid.activities.subscription;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talrira.patientaid.R;

public final class SubscriptionStatus extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_subscription_status);
    }
}
