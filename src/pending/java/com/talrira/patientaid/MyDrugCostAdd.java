/*
 * Opens the activity_my_drug_cost_add screen and defines an adapter that renders Drugs entries as
 * rows with brand name, strength and a form icon.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrira.patientaid.db.Drugs;

import java.util.ArrayList;

public class MyDrugCostAdd extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_drug_cost_add);
    }
    /**
     * Keeps its own reference to the list passed to the constructor, so getView reads entries from
     * the same list the ArrayAdapter holds.
     */
    class CustomBrandAdapter extends ArrayAdapter<Drugs> {
        ArrayList<Drugs> lists;
        Context context;

        public CustomBrandAdapter(Context context, int resource,
                                      int textViewResourceId, ArrayList<Drugs> objects) {
            super(context, resource, textViewResourceId, objects);
            this.lists = objects;

            this.context = context;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;

            // Inflates row_brandname1 only when there is no recycled view to reuse; a reused row
            // keeps its previous content until reset below.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.row_brandname1, parent, false);

            }

            Drugs d = lists.get(position);

            // A null entry leaves the row unchanged, so a recycled view would still show the
            // previous drug's text and icon.
            if (d != null) {

                TextView tvName = (TextView) v.findViewById(R.id.tvName);
                TextView tvStrength = (TextView) v.findViewById(R.id.tvStrength);
                ImageView ivForm = (ImageView) v.findViewById(R.id.ivForm);

                tvName.setText(d.getBrand_name());
                tvStrength.setText(d.getStrength());
                // The icon is cleared before matching, so a form not in the list below shows no
                // icon rather than the previous row's.
                ivForm.setImageResource(android.R.color.transparent);
                // The form is compared ignoring case against the same names and icons used in
                // MyDrug's list. For example, "CAPSULE" shows the capsule icon, and the three
                // syrup-like forms share one icon.
                if (d.getForm().equalsIgnoreCase("Tablet")) {
                    ivForm.setImageResource(R.mipmap.tablet);

                } else if (d.getForm().equalsIgnoreCase("Capsule")) {
                    ivForm.setImageResource(R.mipmap.capsule);
                } else if (d.getForm().equalsIgnoreCase("Ointment")) {
                    ivForm.setImageResource(R.mipmap.ointment);
                } else if (d.getForm().equalsIgnoreCase("Injection")) {
                    ivForm.setImageResource(R.mipmap.injection);
                } else if (d.getForm().equalsIgnoreCase("Powder For Suspension")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (d.getForm().equalsIgnoreCase("Syrup")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (d.getForm().equalsIgnoreCase("Suspension")) {
                    ivForm.setImageResource(R.mipmap.syrup);
                } else if (d.getForm().equalsIgnoreCase("Gel")) {
                    ivForm.setImageResource(R.mipmap.gel);
                } else if (d.getForm().equalsIgnoreCase("Paediatric Drop")) {
                    ivForm.setImageResource(R.mipmap.drop);
                } else if (d.getForm().equalsIgnoreCase("Cream")) {
                    ivForm.setImageResource(R.mipmap.cream);
                } else if (d.getForm().equalsIgnoreCase("Inhaler")) {
                    ivForm.setImageResource(R.mipmap.inhaler);
                }
            }
            // Returns the row whether or not an entry was bound to it.
            return v;
        }
    }
}
