/*
 * Drug section hub: four buttons, each starting its own activity through a plain intent.
 * onCreateView inflates the layout, creates the database adapter and helper from the host
 * activity, loads two fonts from assets, applies the Roboto face to all four buttons and attaches
 * the click listeners.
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

public class DrugFragment extends Fragment {
    private Button btnSearch;
    private Button btnMyDrug;
    private Button btnCost;
    private Button btnDoctor;
    private DatabaseOpenHelper1 dbHelper;
    private DatabaseAdapter1 dbAdapter;
    Typeface face;
    Typeface awsom_face;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_drug_fragment, container, false);

        dbAdapter=new DatabaseAdapter1(getActivity());
        dbHelper=new DatabaseOpenHelper1(getActivity());

        // Both fonts are reloaded from assets every time the view is created.
        face = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getActivity().getAssets(),"fonts/fontawesome-webfont.ttf");

        btnSearch=(Button)rootView.findViewById(R.id.btnSearch);
        btnMyDrug=(Button)rootView.findViewById(R.id.btnMyDrug);
        btnCost=(Button)rootView.findViewById(R.id.btnCost);
        btnDoctor=(Button)rootView.findViewById(R.id.btnDoctor);

        btnSearch.setTypeface(face);
        btnMyDrug.setTypeface(face);
        btnCost.setTypeface(face);
        btnDoctor.setTypeface(face);

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are sent, so DrugBySearch gets a null searchKey, skips its restore
                // block and opens with an empty search.
                Intent intent=new Intent(getActivity(), DrugBySearch.class);
                startActivity(intent);
            }
        });

        btnMyDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), MyDrug.class);
                // Passes alarm as false to MyDrug.
                intent.putExtra("alarm", false);
                startActivity(intent);
            }
        });

        btnCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), DrugCost.class);
                startActivity(intent);
            }
        });

        btnDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The doctor button opens MyDrugCost, while the cost button above opens DrugCost.
                Intent intent=new Intent(getActivity(), MyDrugCost.class);
                startActivity(intent);
            }
        });

        return rootView;
    }
}
