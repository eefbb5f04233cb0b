/*
 * Walks a RowTable's groups from a start index up to an end index, returning one RowRef per group
 * and advancing by each group's size. It saves table.version at creation and fails fast if the
 * table is being written or its version later changes. Removal always throws.
 */
package unnamed;

import java.util.Iterator;

public final class RowIterator implements Iterator, ReadOnlyMarker {
   public final RowTable table;
   public final int end;
   public int cursor;
   public final int expectedModCount;

    public RowIterator(RowTable table, int cursor, int end) {
      this.table = table;
      this.end = end;
      this.cursor = cursor;
      this.expectedModCount = this.table.version;
      if (this.table.writing) {
         TableErrors.throwConcurrentModification();
      }

   }

    @Override
	public final boolean hasNext() {
      return this.cursor < this.end;
   }

    @Override
	public final Object next() {
      RowTable table = this.table;
      if (table.version != this.expectedModCount) {
         TableErrors.throwConcurrentModification();
      }

      int start = this.cursor;
      int modCount = this.expectedModCount;
      int[] groups = table.groups;
      // Example: a cursor of 4 gives offset 20, so the size is read from groups[23]; if that value
      // is 3, the next group starts at 7.
      int offset = start * 5;
      // Each group occupies five ints; slot 3 holds the group's size
      this.cursor = start + groups[offset + 3];
      return new RowRef(table, start, modCount);
   }

    @Override
	public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
