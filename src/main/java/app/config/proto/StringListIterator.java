/*
 * Read-only list iterator over an UnmodifiableStringList. Moves and position queries go to an
 * iterator on the list's delegate opened at the given index. add, remove and set always throw
 * UnsupportedOperationException.
 */
package app.config.proto;

import java.util.ListIterator;

public final class StringListIterator
    
    implements ListIterator<String>
{
  public final ListIterator<String> delegate;
  /**
   * Kept as passed. Later positions come from the delegate's nextIndex and previousIndex.
   */
  public final int index;
  public final UnmodifiableStringList owner;

  public StringListIterator(UnmodifiableStringList list, int index)
  {
    this.index = index;
    this.owner = list;
    // Opened once here, so an index outside 0 to size throws IndexOutOfBoundsException. For
    // example, with index 2 on five elements, the first next returns element 2 and the first
    // previous returns element 1.
    this.delegate = list.delegate.listIterator(index);
  }

  @Override
  public final void add(String name)
  {
    // Changes are refused so the owning list cannot be modified through its iterator.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext()
  {
    return this.delegate.hasNext();
  }

  @Override
  public final boolean hasPrevious()
  {
    return this.delegate.hasPrevious();
  }

  @Override
  public final String next()
  {
    return this.delegate.next();
  }

  @Override
  public final int nextIndex()
  {
    return this.delegate.nextIndex();
  }

  @Override
  public final String previous()
  {
    return this.delegate.previous();
  }

  @Override
  public final int previousIndex()
  {
    return this.delegate.previousIndex();
  }

  @Override
  public final void remove()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(String name)
  {
    throw new UnsupportedOperationException();
  }
}
