/*
 * ContentObserver that, on any change, clears the owner's cached value and bumps a shared
 * generation counter, then notifies every registered listener.
 */
package app.config.proto;

import android.database.ContentObserver;

import java.util.Iterator;

public final class FileObserver extends ContentObserver {

  public final Owner owner;

  public FileObserver(Owner owner) {
    super(null);
    this.owner = owner;
  }

  @Override
  public final void onChange(boolean selfChange) {
    Owner owner = this.owner;
    // The cache is cleared under owner.lock, but the listener loop locks the owner object itself.
    synchronized (owner.lock){
     owner.cachedValue = null;
     Counters.generation.incrementAndGet();
    }

    Owner currentOwner = this.owner;
    synchronized (currentOwner) {
      Iterator iterator = currentOwner.listeners.iterator();

      while (iterator.hasNext()) {
        ChangeListener listener = (ChangeListener) iterator.next();
        listener.notifyChange();
      }
    }
  }
}
