/*
 * Shows the shared-content screen. It reads the launching intent's MIME type and shows a toast for
 * an image share or a plain-text share. It then fills the brand and generic text views from the
 * intent's string extras.
 */
package com.talrira.patientaid.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talrira.patientaid.R;

import java.util.LinkedHashMap;

public final class MyIntentShareActivity extends AppCompatActivity {
    private LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_intent_share);
        Intent intent = this.getIntent();
        if (intent != null) {
            intent.getData();
        }

        Intent shareIntent = this.getIntent();
        String type = shareIntent != null ? shareIntent.getType() : null;
        // Any image subtype matches the prefix, for example "image/png"; a null type counts as not
        // an image.
        boolean isImage = type != null && type.startsWith("image/");
        if (isImage) {
            Toast.makeText(this, "image intent found", Toast.LENGTH_SHORT).show();
        } else {
            Intent textIntent = this.getIntent();
            // Checked only when the type is not an image, and compared exactly, so "text/html" or
            // a null type shows no toast.
            if ("text/plain".equals(textIntent != null ? textIntent.getType() : null)) {
                Toast.makeText(this, "text intent found", Toast.LENGTH_SHORT).show();
            }
        }

        TextView brandView = (TextView)this.findViewById(R.id.tvBrand);
        Intent brandIntent = this.getIntent();
        // A missing "brand" extra yields null, which TextView shows as empty text.
        brandView.setText(brandIntent != null ? brandIntent.getStringExtra("brand") : null);
        TextView genericView = (TextView)this.findViewById(R.id.tvGeneric);
        Intent genericIntent = this.getIntent();
        genericView.setText(genericIntent != null ? genericIntent.getStringExtra("generic") : null);
    }
}
