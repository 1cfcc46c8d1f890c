/*
 * Fetches, adds and removes download groups on a shared executor, and builds file and
 * download-record protos. fetchGroup and removeGroup go through one TaskSequencer, while addGroup
 * chains its own futures: creation, then a transform of the created group, with a failure listener
 * attached. createGroupFuture copies a stored group record into a download record, runs each of
 * its transforms on the builder asynchronously, builds the record and maps DownloadException
 * failures. listFilesRecursively walks a directory tree through the FileSystem and describes each
 * file as a ProtoFile.
 */
package app.config.proto;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class FileGroupFetcher implements GroupFetcher {
   public final Context context;
   public final Executor executor;
   public final List pendingGroups;
   /**
    * Shared by fetchGroup and removeGroup, so both kinds of request are submitted through the same
    * sequencer.
    */
   public final TaskSequencer sequencer = new TaskSequencer();
   public final GroupStore groupStore;
   public final SettingsOrBuilder eventLogger;
   public final FileSystem fileSystem;

   public FileGroupFetcher(
           Context context,
           SystemInfoProvider systemInfo,
           GroupStore groupStore,
           Executor executor,
           List pendingGroups,
           PathResolver downloadPathResolver,
           FileSystem fileSystem,
           PathResolver cacheDirResolver,
           PathResolver legacyPathResolver,
           SettingsOrBuilder eventLogger,
           byte[] extra) {
      new HashMap<>();
      this.context = context;
      this.pendingGroups = pendingGroups;
      this.executor = executor;
      this.groupStore = groupStore;
      this.fileSystem = fileSystem;
      this.eventLogger = eventLogger;
   }

   /**
    * Path and size are always set; version is set only when above 0, and url and hash only when
    * non-null, e.g. ("a/b", 10, 0, null, null) yields a proto with just path and size.
    */
   public static ProtoFile buildFileProto(String path, int size, int version, String url, ByteData hash) {
      MessageBuilder builder = ProtoFile.newBuilder();
      // The same guard comes before every setter, because each setter writes builder.message
      // directly and must not run while the built flag is still set.
      if (builder.built) {
         builder.copyOnWrite();
         builder.built = false;
      }

      ProtoFile.setPath((ProtoFile) builder.message, path);
      if (builder.built) {
         builder.copyOnWrite();
         builder.built = false;
      }

      ProtoFile.setSize((ProtoFile) builder.message, size);
      if (version > 0) {
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ProtoFile.setVersion((ProtoFile) builder.message, version);
      }

      if (url != null) {
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ProtoFile.setUrl((ProtoFile) builder.message, url);
      }

      if (hash != null) {
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ProtoFile.setHash((ProtoFile) builder.message, hash);
      }

      return (ProtoFile) builder.build();
   }

   @Override
   public final TaskFuture<ModelDownloadRecord> fetchGroup(FetchRequest request) {
      // The callable does the work; the returned future completes with its record once the
      // sequencer has run it on the executor.
      return sequencer.submit(new FetchGroupCallable(this, request), executor);
   }

   @Override
   public final TaskFuture<ModelDownloadRecord> addGroup(GroupRequest request) {
      // The request must be a DownloadFileGroupRequest or this cast throws ClassCastException.
      String groupName = ((DownloadFileGroupRequest) request).groupName;
      GroupKeyBuilder builder = GroupKey.newBuilder();
      builder.setGroupName(groupName);
      // The key ties the group name to this app's package name, so the same name under another
      // package gives a different key.
      builder.setPackageName(this.context.getPackageName());
      GroupKey groupKey = builder.build();
      // The creation callable runs first, and GroupCreatedTransform then receives its result; a
      // failure at either stage fails the whole future.
      TaskFuture future =
         DownloadUtils.transform(
            DownloadUtils.submit(new CreateGroupCallable(this, request, groupName, groupKey), this.executor),
            new GroupCreatedTransform(this, request, groupName),
            this.executor
         );
      // The listener is attached after the chain is built and runs on the same executor, so the
      // failure handler sees the outcome of the transformed future.
      GroupFailureHandler failureHandler = new GroupFailureHandler(this, request, groupName);
      Executor listenerExecutor = this.executor;
      FutureListener listener = new FutureListener<>(future, failureHandler);
      FutureImpl futureImpl = (FutureImpl) future;
      futureImpl.addListener(listener, listenerExecutor);
      // The caller gets the transformed future itself, not a copy guarded by the listener.
      return future;
   }

   public final TaskFuture<ModelDownloadRecord> createGroupFuture(DownloadRecord groupProto, String path, DownloadStatus status) {
      // A missing record is not an error: the caller gets a future already completed with null.
      if (groupProto == null) {
         return DownloadUtils.immediateFuture(null);
      } else {
         MessageBuilder builder = ModelDownloadRecord.newBuilder();
         String modelName = groupProto.getModelName();
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ModelDownloadRecord.setModelName((ModelDownloadRecord) builder.message, modelName);
         String modelVersion = groupProto.getModelVersion();
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ModelDownloadRecord.setModelVersion((ModelDownloadRecord) builder.message, modelVersion);
         int revision = groupProto.getRevision();
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ModelDownloadRecord.setRevision((ModelDownloadRecord) builder.message, revision);
         ByteData hashBytes = groupProto.getHashBytes();
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ModelDownloadRecord.setHashBytes((ModelDownloadRecord) builder.message, hashBytes);
         long timestamp = groupProto.getTimestamp();
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ModelDownloadRecord.setTimestamp((ModelDownloadRecord) builder.message, timestamp);
         String modelHash = groupProto.getModelHash();
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ModelDownloadRecord.setModelHash((ModelDownloadRecord) builder.message, modelHash);
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         // Status comes from the caller, not from the stored record.
         ModelDownloadRecord.setStatus((ModelDownloadRecord) builder.message, status);
         List<String> tags = groupProto.getTags();
         if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
         }

         ModelDownloadRecord.addAllTags((ModelDownloadRecord) builder.message, tags);
         // A null path leaves the model path unset rather than storing null.
         if (path != null) {
            if (builder.built) {
               builder.copyOnWrite();
               builder.built = false;
            }

            ModelDownloadRecord.setModelPath((ModelDownloadRecord) builder.message, path);
         }

         // The optional hash is copied only when the record marks it present.
         if (groupProto.hasHashBytesOptional()) {
            ByteData optionalHash = groupProto.getHashBytesOptional();
            if (builder.built) {
               builder.copyOnWrite();
               builder.built = false;
            }

            ModelDownloadRecord.setHashBytesOptional((ModelDownloadRecord) builder.message, optionalHash);
         }

         // Starts from the unbuilt builder so each transform can still change fields.
         TaskFuture result = DownloadUtils.immediateFuture(builder);
         Iterator transforms = groupProto.getTransforms().iterator();

         // Each transform is applied in turn to the builder before it is built
         while (transforms.hasNext()) {
            // Transforms run in list order, each waiting for the previous one, e.g. with T1 and T2
            // the chain is builder then T1 then T2 then build; with no transforms the builder is
            // built directly.
            result = DownloadUtils.transformAsync(
               result, new ApplyTransformFunction(this, status, (ModelTransform) transforms.next(), groupProto), this.executor
            );
         }

         // build runs only after the last transform has completed.
         result = DownloadUtils.transform(FutureWrappers.wrap(result), MessageBuilder::build, this.executor);
         // Only DownloadException failures are mapped by ExceptionMappers.INSTANCE; other failures
         // pass through unchanged.
         return DownloadUtils.catching(result, DownloadException.class, ExceptionMappers.INSTANCE, this.executor);
      }
   }

   @Override
   public final TaskFuture<Boolean> removeGroup(RemoveRequest request) {
      // Completes with a Boolean produced by the callable, after the sequencer has run it.
      return this.sequencer.submit(new RemoveGroupCallable(this, request), this.executor);
   }

   /**
    * Returns files only; directories are entered recursively and add their own files to the same
    * list.
    */
   public final List<ProtoFile> listFilesRecursively(Uri rootUri, String rootFolder) throws IOException {
      ArrayList<ProtoFile> result = new ArrayList<>();

      for (Uri current : fileSystem.listFiles(rootUri)) {
         if (fileSystem.isDirectory(current)) {
            result.addAll(listFilesRecursively(current, rootFolder));
         } else {
            String path = current.getPath();
            // Entries whose Uri has no path are skipped.
            if (path != null) {
               MessageBuilder builder = ProtoFile.newBuilder();
               // String.replaceFirst reads rootFolder as a regular expression and removes only its
               // first match, e.g. root "/data/files/" turns "/data/files/x/y.bin" into "x/y.bin".
               String newPath = path.replaceFirst(rootFolder, "");
               if (builder.built) {
                  builder.copyOnWrite();
                  builder.built = false;
               }

               ProtoFile.setPath((ProtoFile) builder.message, newPath);
               FetchResult info = fileSystem.getFileInfo(current);
               // The size comes from the file's signature, read at the fallback Uri, and is
               // narrowed to int.
               int size = (int) info.signature.getSize(info.fallbackUri);
               if (builder.built) {
                  builder.copyOnWrite();
                  builder.built = false;
               }

               ProtoFile.setSize((ProtoFile) builder.message, size);
               // The full Uri string is kept as the url, while path holds the shortened form.
               String url = current.toString();
               if (builder.built) {
                  builder.copyOnWrite();
                  builder.built = false;
               }

               ProtoFile.setUrl((ProtoFile) builder.message, url);
               result.add((ProtoFile) builder.build());
            }
         }
      }

      return result;
   }
}
