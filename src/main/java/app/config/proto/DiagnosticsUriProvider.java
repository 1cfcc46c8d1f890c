/*
 * Supplies an android-scheme Uri whose authority is the app's package name and whose path is
 * formatted from a files segment, the default account's path segment and a resolved diagnostics
 * group name. The context and an optional group-name override come from two suppliers read on each
 * call. The resolved name loses one leading slash before formatting, and the fragment is encoded
 * from a parameter list to which nothing is added.
 */
package app.config.proto;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import app.base.Helpers;

import java.util.Objects;
import java.util.regex.Pattern;

public final class DiagnosticsUriProvider implements Supplier2 {
  public final Supplier2<Context> contextProvider;
  public final Supplier2<OptionalValue<String>> groupNamesProvider;

  public DiagnosticsUriProvider(
      Supplier2<Context> contextProvider,
      Supplier2<OptionalValue<String>> groupNamesProvider) {
    this.contextProvider = contextProvider;
    this.groupNamesProvider = groupNamesProvider;
  }

  @Override
  public final Object get() {
    // The context supplier must be a ContextSupplier, or this cast throws ClassCastException.
    Context context = ((ContextSupplier) this.contextProvider).getContext();
    OptionalValue<String> groupNamesOptional = this.groupNamesProvider.get();
    Pattern namePattern = UriPaths.NAME_PATTERN;
    Account account = UriPaths.DEFAULT_ACCOUNT;
    ReadOnlyListBuilder fragmentParams = ReadOnlyList.builder();
    Helpers.checkArgument(true, "Context cannot be null");
    String packageName = context.getPackageName();
    UriPaths.validateName("");
    String groupName = Helpers.resolveName("DiagFileGroups", "", groupNamesOptional);
    // Example: "/diag" becomes "diag" and "diag" stays as is; only one leading slash is removed.
    String relativeName = groupName.startsWith("/") ? groupName.substring(1) : groupName;
    Pattern pattern = UriPaths.NAME_PATTERN;
    String path = String.format("", "files", "", AccountPaths.toPathSegment(account), relativeName);
    String fragment = FragmentParams.encode(fragmentParams.build());
    Uri uri = new Uri.Builder().scheme("android").authority(packageName).path(path).encodedFragment(fragment).build();
    Objects.requireNonNull(uri, "Cannot return null from a non-@Nullable @Provides method");
    return uri;
  }
}
