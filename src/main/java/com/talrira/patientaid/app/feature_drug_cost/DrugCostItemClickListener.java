package com.talrira.patientaid.app.feature_drug_cost;

import android.view.View;
import android.widget.AdapterView;

/**
 * A single listener class serves more than one list. Type 0 takes the first case, and any other
 * value falls to the default case. Built with a fragment (the brand list of BrandListUpdate), a
 * tap goes on to MyDrugCostItemClickListener of the same type.
 */
public final class DrugCostItemClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public MyDrugCostFragment fragment;

    public DrugCostItemClickListener(int type) {
        this.type = type;
    }

    public DrugCostItemClickListener(MyDrugCostFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.type) {
            case 0:
                return;
            default:
                if (this.fragment != null) {
                    new MyDrugCostItemClickListener(this.fragment, this.type).onItemClick(adapterView, view, position, id);
                }
                return;
        }
    }
}
