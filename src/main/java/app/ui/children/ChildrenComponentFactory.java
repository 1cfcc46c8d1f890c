package app.ui.children;

import app.childprofile.listeners.SignUpCallbacks;
import app.childprofile.listeners.ChildDetailsCallbacks;

/**
 * The factory of the sub-graph of sign-up and the child's details (AppComponent.activityComponent
 * and goalComponent): the type under which AppComponent hands it out, so it is also
 * SignUpCallbacks and ChildDetailsCallbacks.
 */
public interface ChildrenComponentFactory extends SignUpCallbacks, ChildDetailsCallbacks {
}
