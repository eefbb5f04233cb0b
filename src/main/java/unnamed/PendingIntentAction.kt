package unnamed

import android.app.PendingIntent

/** Event: start the system's delete confirmation and hand its result to GalleryViewModel.onDeleteRequestResult. */
data class PendingIntentAction(val intent: PendingIntent)
