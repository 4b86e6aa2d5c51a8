/*
 * A stateless helper: the caller passes the activity that starts the viewer.
 */
package func;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

public class player {

    // Opens the file in the viewer that the device has for its kind, found by the MIME type of
    // its extension.
    public static void mPlayer(String path, Activity activity) {
        // Takes the text after the last dot, lowercased, so "photo.JPG" gives "jpg". With no dot,
        // lastIndexOf gives -1 and the whole path is used.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        activity.startActivity(intent);
    }
}
