/*
 * Inflates or wraps auth_controller_content, whose root is a LinearLayout, and gives typed access
 * to fifteen descendants. These include email and password text fields with their TextInputLayout
 * wrappers, a check box, three AppCompatButtons, an ImageView, a LinearLayout and several
 * SuisseTextViews. Both inflate overloads delegate to bind, which looks up each id once and builds
 * the binding only if all are present; otherwise it throws with the missing id's resource name.
 * The public fields are final references into one inflated tree, so re-inflating yields a new
 * binding rather than updating this one.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AuthControllerContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuisseTextView footerChangeButton;

    /**
     * loginApple is an ImageView, unlike the AppCompatButton type of loginFacebook and
     * loginGoogle; code that handles the three together must go through their common View type.
     */
    @NonNull
    public final ImageView loginApple;

    @NonNull
    public final SuisseTextView loginContactUs;

    /**
     * The edit text and its TextInputLayout are separate fields: text is read from loginEmail,
     * while error and hint display belong to loginEmailTextInputLayout.
     */
    @NonNull
    public final TextInputEditText loginEmail;

    @NonNull
    public final TextInputLayout loginEmailTextInputLayout;

    @NonNull
    public final AppCompatButton loginFacebook;

    @NonNull
    public final SuisseTextView loginForgotPass;

    @NonNull
    public final AppCompatButton loginGoogle;

    @NonNull
    public final AppCompatButton loginLogInButton;

    /**
     * Same split as the email field: loginPassword holds the text, loginPasswordTextInputLayout
     * the wrapper around it.
     */
    @NonNull
    public final TextInputEditText loginPassword;

    @NonNull
    public final TextInputLayout loginPasswordTextInputLayout;

    @NonNull
    public final CheckBox loginSavePasswordCheckbox;

    @NonNull
    public final SuisseTextView loginShowHint;

    @NonNull
    public final SuisseTextView loginSignUp;

    @NonNull
    public final LinearLayout loginSocialServices;

    /**
     * Sixteen parameters in the order bind passes them; several share a type (SuisseTextView,
     * AppCompatButton, TextInputEditText), so swapping two of the same type would compile and
     * silently bind the wrong views.
     */
    private AuthControllerContentBinding(@NonNull LinearLayout rootView,
            @NonNull SuisseTextView footerChangeButton, @NonNull ImageView loginApple,
            @NonNull SuisseTextView loginContactUs, @NonNull TextInputEditText loginEmail,
            @NonNull TextInputLayout loginEmailTextInputLayout, @NonNull AppCompatButton loginFacebook,
            @NonNull SuisseTextView loginForgotPass, @NonNull AppCompatButton loginGoogle,
            @NonNull AppCompatButton loginLogInButton, @NonNull TextInputEditText loginPassword,
            @NonNull TextInputLayout loginPasswordTextInputLayout,
            @NonNull CheckBox loginSavePasswordCheckbox, @NonNull SuisseTextView loginShowHint,
            @NonNull SuisseTextView loginSignUp, @NonNull LinearLayout loginSocialServices) {
        this.rootView = rootView;
        this.footerChangeButton = footerChangeButton;
        this.loginApple = loginApple;
        this.loginContactUs = loginContactUs;
        this.loginEmail = loginEmail;
        this.loginEmailTextInputLayout = loginEmailTextInputLayout;
        this.loginFacebook = loginFacebook;
        this.loginForgotPass = loginForgotPass;
        this.loginGoogle = loginGoogle;
        this.loginLogInButton = loginLogInButton;
        this.loginPassword = loginPassword;
        this.loginPasswordTextInputLayout = loginPasswordTextInputLayout;
        this.loginSavePasswordCheckbox = loginSavePasswordCheckbox;
        this.loginShowHint = loginShowHint;
        this.loginSignUp = loginSignUp;
        this.loginSocialServices = loginSocialServices;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthControllerContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no container; the returned root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthControllerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the layout root, which bind
        // needs; with true it would return parent. Passing parent still supplies layout params for
        // the root.
        View root = inflater.inflate(R.layout.auth_controller_content, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthControllerContentBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Each null check breaks out of this block, skipping the return and falling through to the
        // throw; id is left holding whichever lookup failed first.
        missingId: {
            id = R.id.footer_change_button;
            SuisseTextView footerChangeButton = ViewBindings.findChildViewById(rootView, id);
            if (footerChangeButton == null) {
                break missingId;
            }

            id = R.id.login_apple;
            ImageView loginApple = ViewBindings.findChildViewById(rootView, id);
            if (loginApple == null) {
                break missingId;
            }

            id = R.id.login_contact_us;
            SuisseTextView loginContactUs = ViewBindings.findChildViewById(rootView, id);
            if (loginContactUs == null) {
                break missingId;
            }

            id = R.id.login_email;
            TextInputEditText loginEmail = ViewBindings.findChildViewById(rootView, id);
            if (loginEmail == null) {
                break missingId;
            }

            id = R.id.login_email_text_input_layout;
            TextInputLayout loginEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginEmailTextInputLayout == null) {
                break missingId;
            }

            id = R.id.login_facebook;
            AppCompatButton loginFacebook = ViewBindings.findChildViewById(rootView, id);
            if (loginFacebook == null) {
                break missingId;
            }

            id = R.id.login_forgot_pass;
            SuisseTextView loginForgotPass = ViewBindings.findChildViewById(rootView, id);
            if (loginForgotPass == null) {
                break missingId;
            }

            id = R.id.login_google;
            AppCompatButton loginGoogle = ViewBindings.findChildViewById(rootView, id);
            if (loginGoogle == null) {
                break missingId;
            }

            id = R.id.login_log_in_button;
            AppCompatButton loginLogInButton = ViewBindings.findChildViewById(rootView, id);
            if (loginLogInButton == null) {
                break missingId;
            }

            id = R.id.login_password;
            TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginPassword == null) {
                break missingId;
            }

            id = R.id.login_password_text_input_layout;
            TextInputLayout loginPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordTextInputLayout == null) {
                break missingId;
            }

            id = R.id.login_save_password_checkbox;
            CheckBox loginSavePasswordCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (loginSavePasswordCheckbox == null) {
                break missingId;
            }

            id = R.id.login_show_hint;
            SuisseTextView loginShowHint = ViewBindings.findChildViewById(rootView, id);
            if (loginShowHint == null) {
                break missingId;
            }

            id = R.id.login_sign_up;
            SuisseTextView loginSignUp = ViewBindings.findChildViewById(rootView, id);
            if (loginSignUp == null) {
                break missingId;
            }

            id = R.id.login_social_services;
            LinearLayout loginSocialServices = ViewBindings.findChildViewById(rootView, id);
            if (loginSocialServices == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast assumes a LinearLayout root
            // and throws ClassCastException otherwise.
            return new AuthControllerContentBinding((LinearLayout) rootView, footerChangeButton,
                    loginApple, loginContactUs, loginEmail, loginEmailTextInputLayout, loginFacebook,
                    loginForgotPass, loginGoogle, loginLogInButton, loginPassword,
                    loginPasswordTextInputLayout, loginSavePasswordCheckbox, loginShowHint,
                    loginSignUp, loginSocialServices);
        }
        // Example: if login_password is absent, the nine lookups before it pass, the tenth sets id
        // to R.id.login_password and breaks, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
