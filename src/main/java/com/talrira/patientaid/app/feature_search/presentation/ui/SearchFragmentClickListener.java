/*
 * One click handler shared by three search screens, with the action code set at construction
 * choosing both the behaviour and the fragment type it expects. Code 0 leaves the antibiotics
 * screen, code 1 hides the keyboard and leaves the other-brand screen, and every other code opens
 * a confirm dialog on the drug history screen. The fragment passed in must match the code, or the
 * cast in that branch throws ClassCastException on the first click.
 */
package com.talrira.patientaid.app.feature_search.presentation.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.talrira.patientaid.R;
import com.talrira.patientaid.app.core.preferences.PrefManager;
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.DialogClickListener;
import com.talrira.patientaid.app.feature_search.presentation.ui.dialog.DialogHolder;

public final class SearchFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    public SearchFragmentClickListener(final Fragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final Fragment fragment = this.fragment;
        final int action = this.action;
        switch (action) {
            case 0:
                final SearchAntibioticsFragment searchAntibioticsFragment = (SearchAntibioticsFragment) fragment;
                // Pops only while the antibiotics screen is the current destination, so a late or
                // repeated click after navigating elsewhere does not pop some other screen.
                final androidx.navigation.NavBackStackEntry backStackEntry = NavHostFragment.findNavController(searchAntibioticsFragment).getCurrentBackStackEntry();
                if (backStackEntry != null && backStackEntry.getDestination().getId() == R.id.searchAntibioticsFragment) {
                    NavHostFragment.findNavController(searchAntibioticsFragment).popBackStack();
                }
                break;
            case 1:

                final SearchDrugByOtherBrandFragment searchDrugByOtherBrandFragment = (SearchDrugByOtherBrandFragment) fragment;
                final int zero = SearchDrugByOtherBrandFragment.ZERO;
                searchDrugByOtherBrandFragment.hideKeyboard();
                NavHostFragment.findNavController(searchDrugByOtherBrandFragment).popBackStack();
                break;
            default:
                final SearchDrugHistoryFragment searchDrugHistoryFragment = (SearchDrugHistoryFragment) fragment;

                // Built with code 1 and run only if the user presses OK, through
                // DialogClickListener with action 0.
                final SearchDrugHistoryAction searchDrugHistoryAction = new SearchDrugHistoryAction(searchDrugHistoryFragment, 1);

                final DialogHolder dialogHolder = searchDrugHistoryFragment.getDialogHolder();

                final PrefManager prefManager = searchDrugHistoryFragment.getPrefManager();


                final Context ctx = dialogHolder.getActivity();
                final LayoutInflater inflater = LayoutInflater.from(ctx);
                View dialogView;
                // The theme is checked twice, once to pick the dark or light confirm layout and
                // once to paint the dark background, so both follow the same preference.
                if (prefManager.isDarkThemeEnabled()) {
                    // Inflated with no parent, so layout parameters from the root of the layout
                    // file are not applied.
                    dialogView = inflater.inflate(R.layout.dark_dialog_confirm, null);
                } else {
                    dialogView = inflater.inflate(R.layout.dialog_confirm, null);
                }
                if (prefManager.isDarkThemeEnabled()) dialogView.setBackgroundColor(ctx.getColor(R.color.background));
                final Dialog dialog = new Dialog(ctx);
                dialog.setContentView(dialogView);
                dialog.setCancelable(true);
                dialog.show();
                // The holder keeps the shown dialog so the OK and cancel handlers can later
                // dismiss that same instance.
                dialogHolder.setDialog(dialog);

                ImageView dialogOkButton = (ImageView) dialogView.findViewById(R.id.iv_ok);
                // Null checks let a layout without an OK or cancel image still show the dialog,
                // just without that button's handler.
                if (dialogOkButton != null) dialogOkButton.setOnClickListener(new com.talrira.patientaid.app.feature_search.presentation.ui.dialog.DialogClickListener(0, dialogHolder, searchDrugHistoryAction));

                ImageView dialogCancelButton = (ImageView) dialogView.findViewById(R.id.iv_cancel);
                if (dialogCancelButton != null) dialogCancelButton.setOnClickListener(v -> {
                    // Dismisses whatever dialog the holder holds when tapped, which is the one
                    // stored above unless something replaced it since.
                    if (dialogHolder.getDialog() != null) dialogHolder.getDialog().dismiss();
                });

                break;

        }
    }
}
