/*
 * Binds a list of brand records to clickable cards in a RecyclerView, one card per item. An
 * AsyncListDiffer built in the constructor holds the items, and getItemCount and onBindViewHolder
 * both read from it, so the count and the positions come from the same list. onCreateViewHolder
 * inflates a dark or light row, depending on a theme flag read once from shared preferences, and
 * the holder looks up its views by ID. Each bind fills five text fields, picks an icon by exact
 * match on the dosage form, and gives the card a click listener that carries this adapter and the
 * position.
 */
package com.talrira.patientaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import cd.BrandClickListener;

import com.talrira.patientaid.R;

import nb.BrandItem;

import wd.ItemDiffCallback;

/**
 * Typed on its own holder, so onBindViewHolder reaches the row's views through fields without a
 * cast or lookup on each bind.
 */
public final class AdapterBrandHistory extends RecyclerView.Adapter<AdapterBrandHistory.BrandHistoryViewHolder> {

    /**
     * Fixed at construction: changing the stored preference later has no effect on this adapter,
     * only on one built afterwards.
     */
    public final boolean isDarkTheme;
    /**
     * Compares items through ItemDiffCallback and sends its change notifications to this adapter,
     * which is passed in as the update target; the list it holds is the only source for counting
     * and binding.
     */
    public AsyncListDiffer<BrandItem> differ;
    public Context context;

    /**
     * Needs a Context only to read the theme flag here; the flag decides which row layout every
     * holder gets.
     */
    public AdapterBrandHistory(final Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE; if the key is missing the result is false, so the light
        // row is the default.
        this.isDarkTheme = context.getSharedPreferences("PatientAid", 0).getBoolean("is_dark_theme_enabled", false);
        // Passing this adapter lets the differ call the adapter's notify methods itself once a new
        // list has been diffed, so updates made through the differ need no manual refresh.
        this.differ = new AsyncListDiffer<>(this, new ItemDiffCallback<>());
    }

    @Override
    public final int getItemCount() {
        // Counts through the differ, the same source onBindViewHolder indexes, so every position
        // RecyclerView binds is below this count.
        return this.differ.f.size();
    }

    @Override
    public final void onBindViewHolder(AdapterBrandHistory.BrandHistoryViewHolder holder, final int position) {
        // RecyclerView binds only positions below getItemCount, so this lookup stays in range.
        final BrandItem item = this.differ.f.get(position);
        String text = item.name;
        // Every text field is set on every bind, with null shown as empty, so a recycled card
        // never keeps the text of the item it showed before.
        if (text == null) {
            text = "";
        }
        holder.nameText.setText(text);
        text = item.form;
        // Kept in its own variable because the form is both displayed and used as the switch key
        // below.
        final String formLabel;
        // A switch on a null String throws NullPointerException, so mapping null to an empty
        // string here keeps the switch from throwing; the empty form then falls to the default
        // case.
        if (text == null) {
            formLabel = "";
        } else {
            formLabel = text;
        }
        holder.formText.setText(formLabel);
        text = item.generic;
        if (text == null) {
            text = "";
        }
        holder.genericText.setText(text);
        text = item.strength;
        if (text == null) {
            text = "";
        }
        holder.strengthText.setText(text);
        text = item.company;
        if (text == null) {
            text = "";
        }
        holder.companyText.setText(text);
        // Pick the form icon from the dosage form name
        switch (formLabel) {
            // Matching is exact and case-sensitive: a form stored as "Tablet " with a trailing
            // space matches no case, and each capitalisation that appears in the data needs its
            // own entry.
            case "Effervescent Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Ointment":
                holder.formImage.setImageResource(R.mipmap.ointment);
                break;
            case "SC Injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            // Drops for eyes, ears and nose use the eye_drop image from R.drawable, while oral and
            // paediatric drops use the drop mipmap; for example E/E Drops shows eye_drop and Oral
            // Drop shows drop.
            case "E/E Drops":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Cream/Ointment":
                holder.formImage.setImageResource(R.mipmap.ointment);
                break;
            case "SR Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Obs. Cream":
                holder.formImage.setImageResource(R.mipmap.cream);
                break;
            // Spellings must match the stored form text exactly, so this spelling and Extended
            // Release Tablet further down are separate cases that map to the same tablet icon.
            case "Extented Release Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            // Suspensions, powders and granules for suspension, and dry syrups all share the syrup
            // icon.
            case "Oral suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Granules for suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Vaginal Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            // Each injection case, whatever its route or device, maps to the single injection
            // icon.
            case "IM/IV Injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Chewable Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Oro-dental Gel":
                holder.formImage.setImageResource(R.mipmap.gel);
                break;
            case "Eye/Ear Drops":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Film Coated Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Dental Gel":
                holder.formImage.setImageResource(R.mipmap.gel);
                break;
            case "Timed Release Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "DPI Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "Eye Drop":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Powder for suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            // Inhalation capsules show the capsule icon, while Inhaler and Dry Powder Inhaler show
            // the inhaler icon, so the icon follows the dose's physical form rather than its
            // route.
            case "Dry Powder Inhalation Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "Sr Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "Pre-filled Syringe Injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Inhalation Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "Vaginal Cream":
                holder.formImage.setImageResource(R.mipmap.cream);
                break;
            case "Rectal Cream":
                holder.formImage.setImageResource(R.mipmap.cream);
                break;
            case "Soft Gelatin Vag Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "Granules For Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Eye, Ear & Nasal Drops":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Oral Drop":
                holder.formImage.setImageResource(R.mipmap.drop);
                break;
            case "Soft Gelatin Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "Pr Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Continued Release Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Ear Drop":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Sublingual Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Orodispersible Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Powder for Paediatric Drops":
                holder.formImage.setImageResource(R.mipmap.drop);
                break;
            case "Dr Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Inhaler":
                holder.formImage.setImageResource(R.mipmap.inhaler);
                break;
            case "Pellets For Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "DR Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "SC/IM/IV Injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            // Eye products follow their base form, not the organ: Eye Ointment shows the ointment
            // icon, Eye Gel the gel icon and Eye Cream the cream icon.
            case "Eye Ointment":
                holder.formImage.setImageResource(R.mipmap.ointment);
                break;
            case "Dry Syrup":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "DR Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Nebuliser Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Dry Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Pediatric Drops":
                holder.formImage.setImageResource(R.mipmap.drop);
                break;
            case "Pediatric drops":
                holder.formImage.setImageResource(R.mipmap.drop);
                break;
            case "Powder For Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Dry Powder Inhaler":
                holder.formImage.setImageResource(R.mipmap.inhaler);
                break;
            case "Kids syrup":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Gel":
                holder.formImage.setImageResource(R.mipmap.gel);
                break;
            case "Drop":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            // Lower-case variants such as this one are separate cases because a String switch
            // compares values with equals.
            case "suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Emulgel":
                holder.formImage.setImageResource(R.mipmap.gel);
                break;
            case "Oral Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Granules for Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Cream":
                holder.formImage.setImageResource(R.mipmap.cream);
                break;
            case "Drops":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Syrup":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "syrup":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "IM Injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Subcutaneous Injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Doriject Powder for IV Injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Dispersible Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Nasal Drop":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Topical Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Soft Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "Eye Gel":
                holder.formImage.setImageResource(R.mipmap.gel);
                break;
            case "Eye gel":
                holder.formImage.setImageResource(R.mipmap.gel);
                break;
            case "Ear Drops":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Scalp Ointment":
                holder.formImage.setImageResource(R.mipmap.ointment);
                break;
            case "DRTablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Pediatric Drop":
                holder.formImage.setImageResource(R.mipmap.drop);
                break;
            case "Rectal Ointment":
                holder.formImage.setImageResource(R.mipmap.ointment);
                break;
            case "IM/IV injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Paedriatric Drops":
                holder.formImage.setImageResource(R.mipmap.drop);
                break;
            case "Eye Cream":
                holder.formImage.setImageResource(R.mipmap.cream);
                break;
            case "Eye Drops":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Eye drops":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "E/E Drop":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Powder for Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Paediatric Drop":
                holder.formImage.setImageResource(R.mipmap.drop);
                break;
            case "Paediatric Nasal Drops":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Vaginal Gel":
                holder.formImage.setImageResource(R.mipmap.gel);
                break;
            case "Buccal Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Extended Release Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Retard Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "IV Injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Oral Gel":
                holder.formImage.setImageResource(R.mipmap.gel);
                break;
            case "Sustained Release Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "M R Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "IV/IM Injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Oral drops":
                holder.formImage.setImageResource(R.mipmap.drop);
                break;
            case "Rapid Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Paediatric Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Paediatric Drops":
                holder.formImage.setImageResource(R.mipmap.drop);
                break;
            case "Dry Powder for Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "PenSet injection":
                holder.formImage.setImageResource(R.mipmap.injection);
                break;
            case "Er Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Orally Dispersible Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "D-R Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Xr Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Dry powder inhalation capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "ER Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "XR Tablet":
                holder.formImage.setImageResource(R.mipmap.tablet);
                break;
            case "Powder Of Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Nasal Drops":
                holder.formImage.setImageResource(R.drawable.eye_drop);
                break;
            case "Sprinkle Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "Intratracheal suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Soft gel Capsule":
                holder.formImage.setImageResource(R.mipmap.capsule);
                break;
            case "Suspension":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            case "Eye/Ear Ointment":
                holder.formImage.setImageResource(R.mipmap.ointment);
                break;
            case "Dry Powder for Syrup":
                holder.formImage.setImageResource(R.mipmap.syrup);
                break;
            // Any form not listed, including the empty string produced from a null form, leaves
            // the ImageView untouched.
            default:
                break;
        }

        // Only the card, not the whole row view, receives the click.
        CardView cardViewClickListener;
        cardViewClickListener = holder.cardView;
        // A new listener is made on each bind and given this adapter and the position at bind
        // time; binding again replaces it, because a view holds only one click listener.
        cardViewClickListener.setOnClickListener(new BrandClickListener(this, position));
    }

    /**
     * viewType is ignored: every row uses one layout, chosen only by the theme flag.
     */
    @Override
    public final AdapterBrandHistory.BrandHistoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view;
        // Both row layouts must define every ID the holder looks up; otherwise those fields are
        // null and the first setText on them throws during binding.
        if (this.isDarkTheme) {
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still gives the row layout parameters suited to the parent.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dark_row_brandname, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_brandname, parent, false);
        }

        return new AdapterBrandHistory.BrandHistoryViewHolder(view);
    }

    /**
     * Static, so it holds no reference to the adapter; it only caches the row's child views.
     */
    public static final class BrandHistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView formText;
        public CardView cardView;
        public TextView strengthText;
        public TextView companyText;
        public TextView genericText;
        public ImageView formImage;
        public TextView nameText;

        /**
         * Looks up each child once per inflated row, so later binds reuse these references instead
         * of searching the view tree.
         */
        public BrandHistoryViewHolder(View view) {
            super(view);

            // The casts assume each ID belongs to a view of the expected type; a mismatch throws
            // ClassCastException here, when the row is created.
            formImage = (ImageView) view.findViewById(R.id.ivForm);
            formText = (TextView) view.findViewById(R.id.tvForm);
            View nameView = view.findViewById(R.id.tvName);
            this.nameText = (TextView) nameView;
            genericText = (TextView) view.findViewById(R.id.tvGeneric);
            strengthText = (TextView) view.findViewById(R.id.tvStrength);
            companyText = (TextView) view.findViewById(R.id.tvCompany);
            cardView = (CardView) view.findViewById(R.id.card_view);

        }
    }
}
