// Stand-in for androidx.navigation:navigation-common (NavArgs): the marker of generated argument classes.
package androidx.navigation;

public interface NavArgs {
}
