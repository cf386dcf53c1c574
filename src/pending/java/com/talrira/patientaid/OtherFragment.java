/*
 * Home-menu fragment with four buttons, each of which starts a different activity from the host
 * activity. onCreateView inflates the layout, loads the Roboto and Font Awesome typefaces from
 * assets, applies Roboto to all four buttons and attaches a click listener to each. Every listener
 * passes the extra "activity" set to "0" and uses the right_in/right_out transition. The target
 * does not follow the button's name: btnSearch opens AskDoctorList and btnCost opens
 * ChartFragment.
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

public class OtherFragment extends Fragment{


    Typeface face;
    Typeface awsom_face;
    private Button btnSearch;
    private Button btnMyDrug;
    private Button btnCost;
    private Button btnDoctor;
    private DatabaseAdapter1 dbAdapter;
    private DatabaseOpenHelper1 dbHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_other_fragment, container, false);

        dbAdapter = new DatabaseAdapter1(getActivity());
        dbHelper = new DatabaseOpenHelper1(getActivity());


        //typefaces
        face = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Roboto-Regular.ttf");
        awsom_face = Typeface.createFromAsset(getActivity().getAssets(),"fonts/fontawesome-webfont.ttf");

        //buttons
        btnSearch = (Button)rootView.findViewById(R.id.btnSearch);
        btnMyDrug = (Button)rootView.findViewById(R.id.btnMyDrug);
        btnCost = (Button)rootView.findViewById(R.id.btnCost);
        btnDoctor = (Button)rootView.findViewById(R.id.btnDoctor);



        //button typeface
        btnSearch.setTypeface(face);
        btnMyDrug.setTypeface(face);
        btnCost.setTypeface(face);
        btnDoctor.setTypeface(face);




        // getActivity() supplies both the Intent context and the transition, so these clicks rely
        // on the fragment still being attached to its activity.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    Intent intent_next = new Intent(getActivity(), AskDoctorList.class);
                    intent_next.putExtra("activity", "0");
                    startActivity(intent_next);
                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });

        // Opens TipFragment, with the same "0" activity extra as the other buttons.
        btnMyDrug.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_next = new Intent(getActivity(), TipFragment.class);
                intent_next.putExtra("activity", "0");
                startActivity(intent_next);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });

        // Opens ChartFragment. "activity" is the same extra key that Ojon stores and relays back
        // to ChartFragment.
        btnCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_next = new Intent(getActivity(), ChartFragment.class);
                intent_next.putExtra("activity", "0");
                startActivity(intent_next);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
            }
        });


        btnDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens HealthPackageFragment.
                Intent intent_next = new Intent(getActivity(), HealthPackageFragment.class);
                intent_next.putExtra("activity", "0");
                startActivity(intent_next);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);

            }
        });




        return rootView;
    }



}
