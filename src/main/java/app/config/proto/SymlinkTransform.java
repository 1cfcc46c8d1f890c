/*
 * Async step that links a downloaded file into its group's place on disk. It resolves the target
 * Uri from the file and group, creates the parent directory if it is missing and makes a symlink
 * from the target to the source file. An IOException turns into a failed future carrying a
 * DownloadException, while a failed symlink call throws IllegalStateException. On success it
 * returns a future that has already completed.
 */
package app.config.proto;

import android.content.Context;
import android.net.Uri;
import android.system.ErrnoException;
import android.system.Os;

import java.io.IOException;
import java.util.Objects;

public final class SymlinkTransform implements AsyncTransform {
   public final DownloadEnvironment store;
   public final ModelTransform fileKey;
   public final DownloadRecord groupKey;

   public SymlinkTransform(DownloadEnvironment store, ModelTransform fileKey, DownloadRecord groupKey) {
      this.store = store;
      this.fileKey = fileKey;
      this.groupKey = groupKey;
   }

   @Override
   public final TaskFuture apply(Object obj) {
      DownloadEnvironment store = this.store;
      ModelTransform fileKey = this.fileKey;
      DownloadRecord groupKey = this.groupKey;
      // The input is the Uri of the existing file that the link will point to.
      Uri source = (Uri) obj;
      Uri target = DownloadUtils.resolveUri(store.context, store.baseDirectory, fileKey, groupKey);

      try {
         // The parent is everything before the last "/", e.g. ".../files/group/model.bin" gives
         // ".../files/group"; a target without "/" makes substring throw.
         Uri parent = Uri.parse(
            target.toString().substring(0, target.toString().lastIndexOf("/"))
         );
         if (!store.fileSystem.exists(parent)) {
            FileSystem fileSystem = store.fileSystem;
            Objects.requireNonNull(fileSystem);
            // The directory is created through the backend for the parent's scheme, using the
            // backend form of the Uri.
            fileSystem.getBackend(parent.getScheme()).createDirectory(FileSystem.toBackendUri(parent));
         }

         Context context = store.context;
         Objects.requireNonNull(source);
         try {
            // Os.symlink creates the link at the target path, pointing at the source's absolute
            // path.
            Os.symlink(DownloadUtils.toFile(source, context).getAbsolutePath(), DownloadUtils.toFile(target, context).getAbsolutePath());
         } catch (FileOperationException | ErrnoException e) {
            // This failure is thrown, not turned into a failed future like the IOException below.
            throw new IllegalStateException("Unable to create symlink", e);
         }

         // A shared future already completed with a null result.
         return CompletedFuture.NULL_RESULT;
      } catch (IOException e) {
         DownloadExceptionBuilder builder = new DownloadExceptionBuilder();
         builder.code = ErrorCode.UNABLE_TO_CREATE_SYMLINK_STRUCTURE;
         builder.message = "Unable to create symlink";
         builder.cause = e;
         DownloadException exception = builder.build();
         // The error is returned as a failed future rather than thrown, so callers see it as the
         // future's failure.
         return new FailedFuture<>(exception);
      }
   }
}
