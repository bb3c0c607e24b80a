/*
 * Sets the media URI on a MediaDescription.Builder through one static call.
 */
package app.runtime;

import android.media.MediaDescription;
import android.net.Uri;

public final class MediaDescriptionHelper {
    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
