package app.login;

import app.login.otp.SignInCallback;

/**
 * The factory of the sign-in screen's sub-graph (AppComponent.cartComponent): the type under which
 * AppComponent hands it out, so it is also SignInCallback.
 */
public interface LoginComponentFactory extends SignInCallback {
}
