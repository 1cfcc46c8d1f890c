/*
 * Async step that follows a subscribe attempt. A false result fails the chain with an IOException.
 * A true result stores a copy of the group key with subscribed cleared, then runs
 * GroupAddedTransform and then SubscribeFinalTransform in that order, each on the store's
 * executor, and returns the last future.
 */
package app.config.proto;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class GroupSubscribeTransform implements AsyncTransform {
   public final DownloadEnvironment store;
   public final GroupKey groupProto;
   public final DownloadRecord groupKey;

   public GroupSubscribeTransform(DownloadEnvironment store, GroupKey groupProto, DownloadRecord groupKey) {
      this.store = store;
      this.groupProto = groupProto;
      this.groupKey = groupKey;
   }

   @Override
   public final TaskFuture apply(Object obj) throws IOException {
      DownloadEnvironment store = this.store;
      GroupKey groupProto = this.groupProto;
      DownloadRecord groupKey = this.groupKey;
      // A null input fails on unboxing in the test below, before any store call.
      Boolean subscribed = (Boolean) obj;
      // Fails fast with NullPointerException when no store was given.
      Objects.requireNonNull(store);
      if (!subscribed) {
         // Thrown, not returned as a failed future, so it surfaces as the failure of this async
         // step.
         throw new IOException("Subscribing to group failed");
      } else {
         // Only the copy is changed; the original groupProto is still passed unchanged to
         // SubscribeFinalTransform.
         GroupKeyBuilder builder = groupProto.toBuilder();
         builder.setSubscribed(false);
         GroupKey updatedKey = builder.build();
         TaskFuture added = store.groupStore.addGroup(updatedKey, groupKey);
         GroupAddedTransform addedTransform = new GroupAddedTransform(store);
         Executor executor = store.executor;
         // GroupAddedTransform starts only after addGroup completes, and the final transform only
         // after that.
         TaskFuture afterAdd = DownloadUtils.transformAsync(added, addedTransform, executor);
         SubscribeFinalTransform finalTransform = new SubscribeFinalTransform(store, groupKey, groupProto);
         return DownloadUtils.transformAsync(afterAdd, finalTransform, store.executor);
      }
   }
}
