/*
 * Supplies drug suggestions for a filterable list: each filter pass lowercases the typed text and
 * keeps every drug in the full list whose lowercased brand name contains it. The matches are then
 * published as the suggestions list, which getCount and getView read. Each row shows the brand
 * name, the strength and an icon chosen from the dosage form. Rows reuse a holder stored as the
 * view's tag. One filter instance per adapter serves every request.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrira.patientaid.db.Drugs;

import java.util.ArrayList;
import java.util.List;

public class AutoAdapter extends BaseAdapter implements Filterable {
    /**
     * Current matches to display. It starts empty, so the count is zero until a filter pass
     * publishes results.
     */
    private ArrayList<Drugs> suggestions = new ArrayList<>();
    private Filter filter = new CustomFilter();
    private Context context;
    /**
     * The full list to search. The constructor stores the caller's reference, and every filter
     * pass reads it again.
     */
    private ArrayList<Drugs> originalList;

    public AutoAdapter(Context context, ArrayList<Drugs> originalList) {
        this.context = context;
        this.originalList = originalList;
    }


    @Override
    public int getCount() {
        // Counts only the latest published matches, not originalList.
        return suggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewHolder holder;


        // A fresh row is inflated and its child views are looked up once, then cached in the tag.
        // A recycled row takes its holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_brandname1, parent, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvStrength= convertView.findViewById(R.id.tvStrength);
            holder.ivForm=convertView.findViewById(R.id.ivForm);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The row's text and icon are set only when the brand name or the strength is non-empty.
        // Otherwise the view is returned as it came in.
        if (suggestions.get(position).getBrand_name() != null && !suggestions.get(position).getBrand_name().isEmpty() ||
                suggestions.get(position).getStrength() != null && !suggestions.get(position).getStrength().isEmpty()
                ) {

            holder.tvName.setText(suggestions.get(position).getBrand_name());
            holder.tvStrength.setText(suggestions.get(position).getStrength());

            // The form is compared against fixed names, ignoring case, so "TABLET" gets the tablet
            // icon. Powder For Suspension, Syrup and Suspension share the syrup icon. A form not
            // listed leaves the icon as it was.
            if (suggestions.get(position).getForm().equalsIgnoreCase("Tablet")) {
                holder.ivForm.setImageResource(R.mipmap.tablet);
            } else if (suggestions.get(position).getForm().equalsIgnoreCase("Capsule")) {
                holder.ivForm.setImageResource(R.mipmap.capsule);
            } else if (suggestions.get(position).getForm().equalsIgnoreCase("Ointment")) {
                holder.ivForm.setImageResource(R.mipmap.ointment);
            } else if (suggestions.get(position).getForm().equalsIgnoreCase("Injection")) {
                holder.ivForm.setImageResource(R.mipmap.injection);
            } else if (suggestions.get(position).getForm().equalsIgnoreCase("Powder For Suspension")) {
                holder.ivForm.setImageResource(R.mipmap.syrup);
            } else if (suggestions.get(position).getForm().equalsIgnoreCase("Syrup")) {
                holder.ivForm.setImageResource(R.mipmap.syrup);
            } else if (suggestions.get(position).getForm().equalsIgnoreCase("Suspension")) {
                holder.ivForm.setImageResource(R.mipmap.syrup);
            }else if (suggestions.get(position).getForm().equalsIgnoreCase("Gel")) {
                holder.ivForm.setImageResource(R.mipmap.gel);
            }else if (suggestions.get(position).getForm().equalsIgnoreCase("Paediatric Drop")) {
                holder.ivForm.setImageResource(R.mipmap.drop);
            }  else if (suggestions.get(position).getForm().equalsIgnoreCase("Cream")) {
                holder.ivForm.setImageResource(R.mipmap.cream);
            }  else if (suggestions.get(position).getForm().equalsIgnoreCase("Inhaler")) {
                holder.ivForm.setImageResource(R.mipmap.inhaler);
            }


        }


        return convertView;
    }

    @Override
    public Filter getFilter() {
        // Returns the same filter object on every call.
        return filter;
    }

    /**
     * Caches the row's three child views so getView skips repeated findViewById calls.
     */
    private static class ViewHolder {
        TextView tvName;
        TextView tvStrength;
        ImageView ivForm;
    }

    private class CustomFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Each pass fills a fresh list, which replaces the suggestions on the UI thread in
            // publishResults.
            ArrayList<Drugs> found = new ArrayList<>();
            if (originalList != null && constraint != null) {
                // case-insensitive match on the brand name
                String query = constraint.toString().toLowerCase();
                for (int i = 0; i < originalList.size(); i++) {
                    // For example, the query "Para" becomes "para" and matches the brand
                    // "Paracetamol" after lowercasing.
                    if (originalList.get(i).getBrand_name().toLowerCase().contains(query))
                        found.add(originalList.get(i));
                }
            }
            // The count mirrors the size of the found list, and publishResults checks it before
            // refreshing.
            FilterResults filterResults = new FilterResults();
            filterResults.values = found;
            filterResults.count = found.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            List<Drugs> filterList = (ArrayList<Drugs>) results.values;
            // The published list replaces the suggestions outright, even when it is empty.
            suggestions = (ArrayList<Drugs>) results.values;
            ArrayList<Drugs> customerList = new ArrayList<>();

            // The adapter is told its data changed only when at least one match came back.
            if (results.count > 0) {
                for (Drugs people : filterList) {
                    people.getBrand_name();
                    customerList.add(people);
                }
                notifyDataSetChanged();
            }
        }
    }


}
