/*
 * Each test fills the folder that makeStatusFolder creates, launches the activity through start,
 * and finds rows by their title text with row. It then taps a row, binds it again, or drives its
 * popup menu through choose. Outcomes are read from Robolectric shadows: the next started intent
 * in assertViewed, the latest toast, and the copied file that saved points to. Files must be
 * written before start, because the activity reads the folder only in onCreate.
 */
package com.statustap.whatsapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

// Starts MainActivity, the app's start screen, and uses its list as a user would.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Body of every non-PNG file, and what the downloaded copy is compared against.
     */
    private static final byte[] BYTES = {1, 2, 3};
    private File statuses;
    private MainActivity activity;

    @Before
    public void makeStatusFolder() {
        // The same path MainActivity lists. mkdirs lets write create files in it, and one test
        // deletes it again to get a missing folder.
        statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
    }

    private File write(String name) throws IOException {
        File file = new File(statuses, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG files get a real 8x8 bitmap so that the row's picture can be decoded into a
            // BitmapDrawable. All other files get just three bytes.
            if (name.endsWith(".png")) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(BYTES);
            }
        }
        return file;
    }

    private RecyclerView start() {
        // setup runs the activity through create, start and resume. Idling the looper then runs
        // posted work so the rows are laid out before the children are read.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // MainActivity sets the RecyclerView itself as the content view, so it is the first child
        // here.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Searches only the rows currently attached as children and throws AssertionError when no
     * title matches. Titles drop the extension, as the tests expect: "clip.rmvb" shows "clip" and
     * ".nomedia" shows "".
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row titled " + title);
    }

    // Runs the main looper for a while, until the picture shows or time is up.
    private static Drawable settle(ImageView picture) throws InterruptedException {
        // At most 50 rounds, each a real 100 ms sleep plus 300 ms of looper time. The sleep gives
        // work off the main thread time to post its result before the looper runs it.
        for (int i = 0; i < 50 && picture.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        // Still null if nothing was set in time, which aRowBoundAgainShowsOnlyItsNewFile relies
        // on.
        return picture.getDrawable();
    }

    /**
     * Depth-first search that returns the first ListView found, or null. A view that is not a
     * ViewGroup fails the loop condition at once.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Opens the row's popup with its menu button and clicks the item at that position.
    private static void choose(View row, int position) {
        // The popup opens in a new window, so after idling the last window view is the newest one.
        // Position 0 is play and 1 is download, as the tests use them.
        row.findViewById(R.id.menu).performClick();
        shadowOf(getMainLooper()).idle();
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        listIn(windows.get(windows.size() - 1)).performItemClick(null, position, 0);
        shadowOf(getMainLooper()).idle();
    }

    private void assertViewed(File file, String type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(file), intent.getData());
        assertEquals(type, intent.getType());
    }

    private File saved() {
        // The copy keeps its file name in a folder named by the pref_appname string, so this fits
        // only the tests that download voice.mp3.
        return new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.pref_appname) + "/voice.mp3");
    }

    @Test
    public void listsEachStatusFileWithItsTitleIconAndPicture() throws Exception {
        write("clip.rmvb");
        write("a-voice-note-with-a-long-name.mp3");
        write("photo.png");
        RecyclerView list = start();

        assertEquals(3, list.getChildCount());
        assertEquals(View.VISIBLE, row(list, "clip").findViewById(R.id.iconplayer).getVisibility());
        // The long name's title is expected cut to its first 25 characters,
        // "a-voice-note-with-a-long-".
        assertEquals(View.GONE, row(list, "a-voice-note-with-a-long-").findViewById(R.id.iconplayer).getVisibility());
        View photo = row(list, "photo");
        assertEquals(View.GONE, photo.findViewById(R.id.iconplayer).getVisibility());
        // Only the PNG is expected to get a decoded picture.
        assertTrue(settle(photo.findViewById(R.id.imageView)) instanceof BitmapDrawable);
    }

    // A scrolled list binds a row again for another file: the row shows that file alone.
    @Test
    public void aRowBoundAgainShowsOnlyItsNewFile() throws Exception {
        write("clip.mp4");
        write("voice.mp3");
        write("snap.png");
        write(".nomedia");
        RecyclerView list = start();
        // Positions are taken before any rebinding, because binding changes the title that row()
        // searches by. The ".nomedia" row is the one with an empty title.
        int clip = list.getChildAdapterPosition(row(list, "clip"));
        int voice = list.getChildAdapterPosition(row(list, "voice"));
        int nomedia = list.getChildAdapterPosition(row(list, ""));
        View row = row(list, "snap");
        ImageView picture = row.findViewById(R.id.imageView);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row);

        // Binds the snap row's holder to other positions in turn, as a scroll would, without going
        // through layout.
        adapter.bindViewHolder(holder, clip);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iconplayer).getVisibility());
        adapter.bindViewHolder(holder, voice);
        // Binding to a file with no picture clears the drawable at once.
        assertNull(picture.getDrawable());
        // Neither the picture nor the thumbnail that was still loading for the row lands.
        assertNull(settle(picture));
        adapter.bindViewHolder(holder, nomedia);
        assertEquals("", ((TextView) row.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void startsWithAnEmptyListWhenTheStatusFolderIsMissing() {
        // delete succeeds only because nothing has been written into the folder yet. listFiles
        // then gives null.
        statuses.delete();
        assertEquals(0, start().getAdapter().getItemCount());
    }

    @Test
    public void tappingACardPlaysItsFile() throws Exception {
        File video = write("clip.mp4");
        // A click on the row itself, not on its menu button.
        row(start(), "clip").performClick();
        assertViewed(video, "video/mp4");
    }

    @Test
    public void playInTheMenuPlaysTheRowsFile() throws Exception {
        File image = write("photo.jpg");
        // Item 0 plays; the ".jpg" extension maps to "image/jpeg".
        choose(row(start(), "photo"), 0);
        assertViewed(image, "image/jpeg");
    }

    @Test
    public void downloadCopiesTheFileIntoTheAppFolder() throws Exception {
        write("voice.mp3");
        // Item 1 downloads.
        choose(row(start(), "voice"), 1);
        assertArrayEquals(BYTES, Files.readAllBytes(saved().toPath()));
        assertEquals("Saved successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadOfAFileGoneSinceTheListShowsTheError() throws Exception {
        File voice = write("voice.mp3");
        RecyclerView list = start();
        // Deleted after the list was built, so the row still exists but the copy has no source.
        voice.delete();
        choose(row(list, "voice"), 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry we can't move file"));
        // The stub opens its input before its output, so a missing source throws before any target
        // file is created.
        assertFalse(saved().exists());
    }
}
