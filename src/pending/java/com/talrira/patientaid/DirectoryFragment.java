/*
 * Builds a directory screen of eight buttons, one per category of health service, inside a
 * support-library fragment. onCreateView inflates the layout, looks up each button by id, sets the
 * bundled Roboto typeface on all of them and attaches a click listener that starts a separate
 * activity for that category. The listeners keep no state of their own; each builds a fresh
 * explicit Intent from the hosting activity, so the fragment must be attached to an activity when
 * a button is pressed.
 */
package com.talrira.patientaid;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.talrira.patientaid.db.DatabaseAdapter1;
import com.talrira.patientaid.db.DatabaseOpenHelper1;

public class DirectoryFragment extends Fragment{

    private DatabaseAdapter1 dbAdapter;
    private DatabaseOpenHelper1 dbHelper;
    /**
     * Filled in onCreateView from the inflated view, so these references are null until the
     * framework has called that method.
     */
    private Button btnDoctor,btnHospital,btnBloodBank,btnAmbulance,btnDiagnostic,btnDrugStore,btnHealthPackage,btnPregnancy;

    Typeface face,awsom_face;
    /**
     * Called by the fragment framework to produce this screen's view; it does all setup in one
     * pass and returns the root unattached, because inflate is given attachToRoot false and the
     * host attaches it.
     */
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_directory_fragment, container, false);

        // Each id must exist in activity_directory_fragment, otherwise findViewById returns null
        // and the later setTypeface call fails on that button.
        btnDoctor = (Button)rootView.findViewById(R.id.btnDoctor);
        btnHospital = (Button)rootView.findViewById(R.id.btnHospital);
        btnBloodBank = (Button)rootView.findViewById(R.id.btnBloodBank);
        btnAmbulance = (Button)rootView.findViewById(R.id.btnAmbulance);
        btnDiagnostic = (Button)rootView.findViewById(R.id.btnDiagnostic);
        btnDrugStore = (Button)rootView.findViewById(R.id.btnDrugStore);
        btnHealthPackage = (Button)rootView.findViewById(R.id.btnHealthPackage);
        btnPregnancy = (Button)rootView.findViewById(R.id.btnPregnancy);

        dbAdapter = new DatabaseAdapter1(getActivity());
        dbHelper = new DatabaseOpenHelper1(getActivity());

        // Both fonts are read from the app's asset folder through the hosting activity, so
        // getActivity() must be non-null at this point.
        face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/fontawesome-webfont.ttf");

        // The Roboto face is set on each of the eight buttons so that all labels share one text
        // style.
        btnDoctor.setTypeface(face);
        btnHospital.setTypeface(face);
        btnBloodBank.setTypeface(face);
        btnAmbulance.setTypeface(face);
        btnDiagnostic.setTypeface(face);
        btnDrugStore.setTypeface(face);
        btnHealthPackage.setTypeface(face);
        btnPregnancy.setTypeface(face);

        // The fragment's startActivity goes through the host activity without finishing it, so
        // pressing Back in the opened screen returns to this directory.
        btnDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(getActivity(),DoctorFilter.class);
                startActivity(i);
            }
        });

        btnHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(),HospitalFilter.class);
                startActivity(i);
            }
        });

        btnBloodBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(),BloodFilter.class);
                startActivity(i);
            }
        });

        btnAmbulance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(),AmbulanceFilter.class);
                startActivity(i);
            }
        });

        btnDiagnostic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(),DiagnosticFilter.class);
                startActivity(i);
            }
        });

        btnDrugStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(),DrugStoreFilter.class);
                startActivity(i);
            }
        });

        // The health-package button opens InternationalHospital, while the other seven buttons
        // each open a screen whose class name ends in Filter.
        btnHealthPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(),InternationalHospital.class);
                startActivity(i);
            }
        });

        btnPregnancy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(getActivity(),PregnancyHospitalFilter.class);
                startActivity(i);

            }
        });
        return rootView;
    }
}
