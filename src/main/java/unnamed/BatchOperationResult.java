/*
 * Holds the outcome of a batch that saves favorites and deletes items: how many favorites were
 * saved or failed, how many items were deleted, the delete failures, whether a delete was tried
 * and whether the request failed. The constructor takes a bitmask that swaps chosen arguments for
 * defaults. equals and hashCode use the same six fields, so results with equal fields are
 * interchangeable as map keys.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BatchOperationResult {

  public final int favoritesSaved;

  public final int favoriteFailures;

  public final int deletedCount;

  public final List deleteFailures;

  public final boolean deleteAttempted;

  public final boolean requestFailed;

  /**
   * Bits 1, 2, 4 and 8 of defaults replace favoritesSaved, favoriteFailures, deletedCount and
   * deleteFailures with zero or an empty list, and deleteAttempted has no default bit. For
   * example, defaults 0x0F gives zeros, an empty list and requestFailed true whatever the
   * arguments, while 0x20 keeps the given values and makes requestFailed false.
   */
  public BatchOperationResult(int favoritesSaved, int favoriteFailures, int deletedCount, List deleteFailures, boolean deleteAttempted, int defaults) {
    if ((defaults & 1) != 0) {
      favoritesSaved = 0;
    }

    if ((defaults & 2) != 0) {
      favoriteFailures = 0;
    }

    if ((defaults & 4) != 0) {
      deletedCount = 0;
    }

    if ((defaults & 8) != 0) {
      deleteFailures = CollectionsKt.emptyList();
    }

    // The check runs after the defaults are applied, so a null list passes when bit 8 is set.
    Checks.checkParameter(deleteFailures, "deleteFailures");
    // requestFailed is set unless bit 0x20 of the defaults mask is present
    boolean requestFailed = (defaults & 0x20) == 0;
    this.favoritesSaved = favoritesSaved;
    this.favoriteFailures = favoriteFailures;
    this.deletedCount = deletedCount;
    this.deleteFailures = deleteFailures;
    this.deleteAttempted = deleteAttempted;
    this.requestFailed = requestFailed;
  }

  public String toString() {
    return "BatchOperationResult(favoritesSaved=" + this.favoritesSaved + ", favoriteFailures=" + this.favoriteFailures + ", deletedCount=" + this.deletedCount + ", deleteFailures=" + this.deleteFailures + ", deleteAttempted=" + this.deleteAttempted + ", requestFailed=" + this.requestFailed + ")";
  }

  public int hashCode() {
    int result = Integer.hashCode(this.favoritesSaved) * 31;
    result = DataClassSupport.mixInt(this.favoriteFailures, result, 31);
    result = DataClassSupport.mixInt(this.deletedCount, result, 31);
    // The list contributes its own hashCode, which matches the equals check on the list.
    result = DataClassSupport.mixBoolean((this.deleteFailures.hashCode() + result) * 31, 31, this.deleteAttempted);
    return Boolean.hashCode(this.requestFailed) + result;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BatchOperationResult)) {
      return false;
    } else {
      BatchOperationResult result = (BatchOperationResult)other;
      if (this.favoritesSaved != result.favoritesSaved) {
        return false;
      } else if (this.favoriteFailures != result.favoriteFailures) {
        return false;
      } else if (this.deletedCount != result.deletedCount) {
        return false;
      } else if (!this.deleteFailures.equals(result.deleteFailures)) {
        return false;
      } else if (this.deleteAttempted != result.deleteAttempted) {
        return false;
      } else {
        return this.requestFailed == result.requestFailed;
      }
    }
  }
}
