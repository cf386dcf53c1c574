/*
 * Inflates the mylist layout and binds a card, an icon and a team-name text view to final fields.
 * inflate creates the tree without attaching it, adds it to the parent when asked, and always
 * passes the root to bind. bind checks the three ids in order and throws NullPointerException
 * naming the first one it cannot find.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

public final class MylistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView teamName;

    @NonNull
    public static MylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MylistBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so bind gets the layout root. A true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.mylist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private MylistBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                          @NonNull ImageView icon, @NonNull TextView teamName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.icon = icon;
        this.teamName = teamName;
    }

    @NonNull
    public static MylistBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // A break at the first missing view leaves id naming it. For example, if icon is absent,
        // the search stops there and team_name is never looked up.
        missingId: {
            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.team_name;
            TextView teamName = (TextView) ViewBindings.findChildViewById(rootView, R.id.team_name);
            if (teamName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MylistBinding((LinearLayout) rootView, cardView, icon, teamName);
        }
        // getResourceName gives the failed id's readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
