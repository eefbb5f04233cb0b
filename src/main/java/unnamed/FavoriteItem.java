/*
 * Immutable record of one favorite media entry: a URI and media id, plus type, name, size,
 * modification time, an optional duration, a video flag and the time it was added. equals compares
 * all nine fields and hashCode mixes the same nine in declaration order.
 */
package unnamed;

public final class FavoriteItem {
   public final String uri;
   public final long mediaId;
   public final String mimeType;
   public final String displayName;
   public final long sizeBytes;
   public final long modifiedTime;
   /**
    * Boxed so that an item can have no duration; the constructor does not check it, so it may be
    * null.
    */
   public final Long durationMs;
   public final boolean isVideo;
   public final long addedAt;

   /**
    * uri, mimeType and displayName go through Checks.checkParameter before any field is assigned.
    */
   public FavoriteItem(String uri, long mediaId, String mimeType, String displayName, long sizeBytes, long modifiedTime, Long durationMs, boolean isVideo, long addedAt) {
      Checks.checkParameter(uri, "uri");
      Checks.checkParameter(mimeType, "mimeType");
      Checks.checkParameter(displayName, "displayName");
      this.uri = uri;
      this.mediaId = mediaId;
      this.mimeType = mimeType;
      this.displayName = displayName;
      this.sizeBytes = sizeBytes;
      this.modifiedTime = modifiedTime;
      this.durationMs = durationMs;
      this.isVideo = isVideo;
      this.addedAt = addedAt;
  }

   public String toString() {
     return "FavoriteItem(uri=" + this.uri + ", mediaId=" + this.mediaId + ", mimeType=" + this.mimeType + ", displayName=" + this.displayName + ", sizeBytes=" + this.sizeBytes + ", modifiedTime=" + this.modifiedTime + ", durationMs=" + this.durationMs + ", isVideo=" + this.isVideo + ", addedAt=" + this.addedAt + ")";
  }

  public int hashCode() {
     int result = DataClassSupport.mixLong(DataClassSupport.mixLong(DataClassSupport.mixString(DataClassSupport.mixString(DataClassSupport.mixLong(this.uri.hashCode() * 31, 31, this.mediaId), 31, this.mimeType), 31, this.displayName), 31, this.sizeBytes), 31, this.modifiedTime);
     Long duration = this.durationMs;
     // A null durationMs adds 0 to the hash instead of calling hashCode on null.
     result = DataClassSupport.mixBoolean((result + (duration == null ? 0 : duration.hashCode())) * 31, 31, this.isVideo);
     return Long.hashCode(this.addedAt) + result;
  }

  public boolean equals(Object other) {
     if (this == other) {
        return true;
     } else if (!(other instanceof FavoriteItem)) {
        return false;
     } else {
        FavoriteItem item = (FavoriteItem)other;
        // Comparison stops at the first field that differs; the three strings and durationMs go
        // through Checks.areEqual, and the primitives through ==.
        if (!Checks.areEqual(this.uri, item.uri)) {
           return false;
        } else if (this.mediaId != item.mediaId) {
           return false;
        } else if (!Checks.areEqual(this.mimeType, item.mimeType)) {
           return false;
        } else if (!Checks.areEqual(this.displayName, item.displayName)) {
           return false;
        } else if (this.sizeBytes != item.sizeBytes) {
           return false;
        } else if (this.modifiedTime != item.modifiedTime) {
           return false;
        } else if (!Checks.areEqual(this.durationMs, item.durationMs)) {
           return false;
        } else if (this.isVideo != item.isVideo) {
           return false;
        } else {
           return this.addedAt == item.addedAt;
        }
     }
  }
}
