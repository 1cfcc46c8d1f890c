package app.login;

import app.login.otp.OtpActionListener;

/**
 * The factory of the OTP screen's sub-graph (AppComponent.loginComponent): the type under which
 * AppComponent hands it out, so it is also OtpActionListener.
 */
public interface OtpComponentFactory extends OtpActionListener {
}
