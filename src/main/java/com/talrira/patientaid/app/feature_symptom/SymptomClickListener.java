/*
 * Handles a click on a symptom screen by first saving the fragment's occupation through
 * SymptomFragment.saveOccupation and then opening SymptomDetails. The clickType fixed at
 * construction decides two things: the boolean "togg" extra passed to SymptomDetails, and whether
 * the hosting activity is finished after the launch.
 */
package com.talrira.patientaid.app.feature_symptom;

import android.content.Intent;
import android.view.View;

public final class SymptomClickListener implements View.OnClickListener{

    public final SymptomFragment fragment;
    public final int clickType;

    public SymptomClickListener(SymptomFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
    @Override
    public void onClick(final View v) {
        // Cases 0 and 1 pass togg true and finish the host, 3 passes true but keeps it open, 2
        // passes false and finishes it, and any other value passes false and keeps it open.
        switch (clickType) {
            case 0: {
                SymptomFragment.saveOccupation(fragment);
                Intent intent = new Intent(fragment.getActivity(), SymptomDetails.class);
                intent.putExtra("togg", true);
                fragment.startActivity(intent);
                // requireActivity throws IllegalStateException when the fragment has no activity;
                // finishing after startActivity means pressing back from SymptomDetails will not
                // return to this host.
                fragment.requireActivity().finish();
                break;
            }

            case 1: {
                SymptomFragment.saveOccupation(fragment);
                Intent intent = new Intent(fragment.getActivity(), SymptomDetails.class);
                intent.putExtra("togg", true);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                break;
            }
            case 3: {
                SymptomFragment.saveOccupation(fragment);
                Intent intent = new Intent(fragment.getActivity(), SymptomDetails.class);
                intent.putExtra("togg", true);
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                SymptomFragment.saveOccupation(fragment);
                Intent intent = new Intent(fragment.getActivity(), SymptomDetails.class);
                intent.putExtra("togg", false);
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                break;
            }
            default: {
                SymptomFragment.saveOccupation(fragment);
                Intent intent = new Intent(fragment.getActivity(), SymptomDetails.class);
                intent.putExtra("togg", false);
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
