/*
 * Runs on an already resolved shared file uri. A null uri passes through unchanged. A non-null uri
 * for an isolated file is replaced by the isolated uri only after the link checks pass, and
 * failures surface as IllegalStateException. The fragment step then applies to whichever uri
 * results.
 */
package app.config.proto;

import android.content.Context;
import android.net.Uri;
import android.system.ErrnoException;
import android.system.Os;

import app.config.base.CommonUtils;

import java.io.IOException;
import java.util.Objects;
import java.util.regex.Pattern;

// Validates that an isolated file's symlink points to the expected shared file uri, then
// appends the group's options as an encoded fragment when that is enabled.
public final class SharedFileUriVerifier implements KeyedFunction {
  public final FileGroupManager config;
  public final DataFile fileKey;
  public final DataFileGroup request;

  @Override
  public final Object apply(Object obj) {
    FileGroupManager config = this.config;
    DataFile fileKey = this.fileKey;
    DataFileGroup request = this.request;
    Uri uri = (Uri) obj;
    Uri uri2;
    Objects.requireNonNull(config);
    // Only isolated files are checked and swapped; other files keep the incoming uri.
    if (uri != null && MddUtils.isIsolated(fileKey)) {
      SharedFilesStorage storage = config.sharedFiles;
      Uri isolatedUri = MddUtils.getIsolatedFileUri(storage.context, storage.storageRoot, request, fileKey);
      try {
        if (false) {
          throw (IOException) null;
        }
        Context context = storage.context;
        try {
          // The link target is read as an absolute path and rebuilt into a uri, so that it can be
          // compared as a string with the incoming one.
          String readlink = Os.readlink(MddUtils.toFile(isolatedUri, context).getAbsolutePath());
          Pattern pattern = AndroidUris.PATH_PATTERN;
          AndroidUriBuilder builder = new AndroidUriBuilder(context);
          builder.fromAbsolutePath(readlink, null);
          uri2 = builder.build();
        } catch (MalformedUriException | ErrnoException e) {
          throw new IllegalStateException("Unable to read symlink", e);
        }
        ResolvedPath resolved = storage.fileStorage.resolve(isolatedUri);
        // Both checks must pass before the isolated uri replaces the incoming one: the isolated
        // file must exist in storage, and its link must point at exactly the incoming uri's
        // string.
        CommonUtils.checkState(resolved.backend.exists(resolved.path), "Isolated file uri does not exist!");
        CommonUtils.checkState(uri2.toString().equals(uri.toString()),
            "Isolated file uri does not point to expected shared file uri");
        uri = isolatedUri;
      } catch (IOException e2) {
        throw new IllegalStateException("Unable to verify symlink", e2);
      }
    }
    uri2 = uri;
    if (uri2 != null && request.hasOptions()) {
      Options options = request.getOptions();
      FileGroupManager config2 = this.config;
      // The fragment is added only when the flag is on and the options have at least one entry;
      // options with no entries leave the uri unchanged.
      if (config2.flags.transformFragmentsEnabled() && options.getEntryCount() != 0) {
        uri2 = uri2.buildUpon().encodedFragment(TransformFragments.encode(options)).build();
      }
    }
    return uri2;
  }

  public SharedFileUriVerifier(FileGroupManager config, DataFile fileKey, DataFileGroup request) {
    this.config = config;
    this.fileKey = fileKey;
    this.request = request;
  }
}
