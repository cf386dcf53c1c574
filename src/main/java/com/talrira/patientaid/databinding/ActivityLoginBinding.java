/*
 * Binds the views of the login layout to typed, non-null fields so screen code can use them
 * without its own lookups. The inflate methods inflate R.layout.activity_login, attach the result
 * to a parent only when asked, and hand it to bind. bind can also be called directly on a view
 * that was inflated elsewhere. It searches for 22 child ids one after another and builds the
 * object only when every one is found. Otherwise it throws NullPointerException naming the first
 * id it could not find. An instance holds no state beyond the views given to its constructor, and
 * each field is set exactly once.
 */
package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.talrira.patientaid.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a built
 * instance is non-null; tvTopLayout and the root are the same view.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Found by R.id.body_u_i. This is the first id bind checks, so a layout missing it fails
     * before any other view is searched.
     */
    @NonNull
    public final ConstraintLayout bodyUI;

    /**
     * A Button found by R.id.btn_country_code. If a different widget type sits under that id, the
     * cast in bind throws ClassCastException instead of the missing-view NullPointerException.
     */
    @NonNull
    public final Button btnCountryCode;

    /**
     * An ImageButton found by R.id.btn_password_toggle; the cast in bind accepts ImageButton or
     * any subclass of it.
     */
    @NonNull
    public final ImageButton btnPasswordToggle;

    /**
     * One of four CardView fields (cardContainer, cvPassword, cvPhone, loginCard), each found by
     * its own id.
     */
    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final CardView cvPassword;

    @NonNull
    public final CardView cvPhone;

    /**
     * A TextView found by R.id.forget_pass; it is the seventh lookup in bind.
     */
    @NonNull
    public final TextView forgetPass;

    /**
     * Kept as a plain View: bind takes it without a cast, so any widget type under
     * R.id.header_line is accepted.
     */
    @NonNull
    public final View headerLine;

    @NonNull
    public final TextView login;

    @NonNull
    public final CardView loginCard;

    /**
     * A ProgressBar found by R.id.loginProgress; the cast fails if another widget type sits under
     * that id.
     */
    @NonNull
    public final ProgressBar loginProgress;

    @NonNull
    public final TextView passwordCounter;

    /**
     * Typed as EditText, so callers can read the entered text without casting; found by
     * R.id.passwordEd.
     */
    @NonNull
    public final EditText passwordEd;

    @NonNull
    public final TextView phoneCounter;

    /**
     * Typed as EditText like passwordEd; found by R.id.phoneEd, two lookups after it.
     */
    @NonNull
    public final EditText phoneEd;

    @NonNull
    public final ImageView profileImage;

    /**
     * A child ConstraintLayout found by R.id.signInContainer, distinct from the root view.
     */
    @NonNull
    public final ConstraintLayout signInContainer;

    @NonNull
    public final TextView signInHeading;

    @NonNull
    public final TextView signUp;

    @NonNull
    public final TextView signupPrompt;

    /**
     * The androidx.appcompat Toolbar, so a framework android.widget.Toolbar under R.id.toolbar
     * would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Found by R.id.tvBotLayout. It is the last id bind checks, so a built binding means every
     * earlier lookup passed.
     */
    @NonNull
    public final LinearLayout tvBotLayout;

    /**
     * Not looked up by any id: bind passes the root view in this slot, so this field and getRoot()
     * return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout tvTopLayout;

    /**
     * Called only from bind, with arguments in parameter order. Many neighbouring parameters share
     * a type, such as the several TextView and CardView ones, so reordering either list still
     * compiles but stores views in the wrong fields.
     */
    private ActivityLoginBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout bodyUI,
            @NonNull final Button btnCountryCode,
            @NonNull final ImageButton btnPasswordToggle,
            @NonNull final CardView cardContainer,
            @NonNull final CardView cvPassword,
            @NonNull final CardView cvPhone,
            @NonNull final TextView forgetPass,
            @NonNull final View headerLine,
            @NonNull final TextView login,
            @NonNull final CardView loginCard,
            @NonNull final ProgressBar loginProgress,
            @NonNull final TextView passwordCounter,
            @NonNull final EditText passwordEd,
            @NonNull final TextView phoneCounter,
            @NonNull final EditText phoneEd,
            @NonNull final ImageView profileImage,
            @NonNull final ConstraintLayout signInContainer,
            @NonNull final TextView signInHeading,
            @NonNull final TextView signUp,
            @NonNull final TextView signupPrompt,
            @NonNull final Toolbar toolbar,
            @NonNull final LinearLayout tvBotLayout,
            @NonNull final ConstraintLayout tvTopLayout
    ) {
        // rootView is declared further down the class; a final field can be assigned here no
        // matter where it is declared.
        this.rootView = rootView;
        this.bodyUI = bodyUI;
        this.btnCountryCode = btnCountryCode;
        this.btnPasswordToggle = btnPasswordToggle;
        this.cardContainer = cardContainer;
        this.cvPassword = cvPassword;
        this.cvPhone = cvPhone;
        this.forgetPass = forgetPass;
        this.headerLine = headerLine;
        this.login = login;
        this.loginCard = loginCard;
        this.loginProgress = loginProgress;
        this.passwordCounter = passwordCounter;
        this.passwordEd = passwordEd;
        this.phoneCounter = phoneCounter;
        this.phoneEd = phoneEd;
        this.profileImage = profileImage;
        this.signInContainer = signInContainer;
        this.signInHeading = signInHeading;
        this.signUp = signUp;
        this.signupPrompt = signupPrompt;
        this.toolbar = toolbar;
        this.tvBotLayout = tvBotLayout;
        // Receives the root view, the same object assigned to rootView above.
        this.tvTopLayout = tvTopLayout;
    }

    /**
     * Returns the view that bind received, cast to ConstraintLayout, which is also the object held
     * in tvTopLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Set from bind's argument. The cast there throws ClassCastException when the layout root is
     * not a ConstraintLayout, and only after all 22 child lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Inflates with no parent and no attachment, so the root's own layout params are not generated
     * from any container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToRoot is false. When attachToRoot is true,
     * parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        // Passing parent with false lets the inflater build layout params from the parent while
        // still returning the inflated root. With true, LayoutInflater would return the parent
        // instead, which bind could not use.
        final var root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToRoot) {
            // Attached by hand after inflation so that the binding still wraps the layout's own
            // root.
            parent.addView(root);
        }

        // bind runs after any attach, so a failed lookup throws after the view has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Each call repeats every lookup and keeps nothing between calls. The lookups nest, so each
     * runs only if all earlier ones found their view.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id always holds the id being searched. Each step overwrites it before the search so that
        // the final throw can name the lookup that failed.
        var id = R.id.body_u_i;
        // Casting null is legal in Java, so a missing view passes the cast and is then caught by
        // the null check that follows.
        final var bodyUI = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bodyUI != null) {
            id = R.id.btn_country_code;
            final var btnCountryCode = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnCountryCode != null) {
                id = R.id.btn_password_toggle;
                final var btnPasswordToggle = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (btnPasswordToggle != null) {
                    id = R.id.cardContainer;
                    final var cardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (cardContainer != null) {
                        id = R.id.cvPassword;
                        final var cvPassword = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (cvPassword != null) {
                            id = R.id.cvPhone;
                            final var cvPhone = (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (cvPhone != null) {
                                id = R.id.forget_pass;
                                final var forgetPass = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (forgetPass != null) {
                                    id = R.id.header_line;
                                    // No cast, matching the plain View type of the headerLine
                                    // field.
                                    final var headerLine = ViewBindings.findChildViewById(rootView, id);
                                    if (headerLine != null) {
                                        id = R.id.login;
                                        final var login = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (login != null) {
                                            id = R.id.loginCard;
                                            final var loginCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                                            if (loginCard != null) {
                                                id = R.id.loginProgress;
                                                final var loginProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                if (loginProgress != null) {
                                                    id = R.id.passwordCounter;
                                                    final var passwordCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (passwordCounter != null) {
                                                        id = R.id.passwordEd;
                                                        final var passwordEd = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (passwordEd != null) {
                                                            id = R.id.phoneCounter;
                                                            final var phoneCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (phoneCounter != null) {
                                                                id = R.id.phoneEd;
                                                                final var phoneEd = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                if (phoneEd != null) {
                                                                    id = R.id.profile_image;
                                                                    final var profileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (profileImage != null) {
                                                                        id = R.id.signInContainer;
                                                                        // A child ConstraintLayout; its id is looked up like
                                                                        // the others and is distinct from the root's.
                                                                        final var signInContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (signInContainer != null) {
                                                                            id = R.id.sign_in_heading;
                                                                            final var signInHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (signInHeading != null) {
                                                                                id = R.id.sign_up;
                                                                                final var signUp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (signUp != null) {
                                                                                    id = R.id.signup_prompt;
                                                                                    final var signupPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (signupPrompt != null) {
                                                                                        id = R.id.toolbar;
                                                                                        final var toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (toolbar != null) {
                                                                                            // Last lookup. tvTopLayout has no lookup of its own,
                                                                                            // so success here is enough to build the binding.
                                                                                            id = R.id.tvBotLayout;
                                                                                            final var tvBotLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvBotLayout != null) {
                                                                                                // rootView is cast twice, once for the root slot and
                                                                                                // once for the tvTopLayout slot; both casts yield
                                                                                                // the same object.
                                                                                                return new ActivityLoginBinding(
                                                                                                        (ConstraintLayout) rootView,
                                                                                                        bodyUI,
                                                                                                        btnCountryCode,
                                                                                                        btnPasswordToggle,
                                                                                                        cardContainer,
                                                                                                        cvPassword,
                                                                                                        cvPhone,
                                                                                                        forgetPass,
                                                                                                        headerLine,
                                                                                                        login,
                                                                                                        loginCard,
                                                                                                        loginProgress,
                                                                                                        passwordCounter,
                                                                                                        passwordEd,
                                                                                                        phoneCounter,
                                                                                                        phoneEd,
                                                                                                        profileImage,
                                                                                                        signInContainer,
                                                                                                        signInHeading,
                                                                                                        signUp,
                                                                                                        signupPrompt,
                                                                                                        toolbar,
                                                                                                        tvBotLayout,
                                                                                                        (ConstraintLayout) rootView
                                                                                                );
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null, and the nesting skips all later lookups, so
        // id names the first missing view. Example: if forget_pass is absent, the six lookups
        // before it succeed, id is R.id.forget_pass, and getResourceName gives a
        // package:type/entry name ending in id/forget_pass.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
