/*
 * Binds a list of file entries to card rows in a RecyclerView, and picks the row's look from the
 * file extension: a Glide thumbnail for video, a Picasso-loaded picture for images, or a title
 * only for audio. onCreateViewHolder inflates each row, and onBindViewHolder fills it from mData
 * by position. ViewHolder routes taps: a card tap hands the path to player.mPlayer, while the menu
 * button opens a popup that offers play or a copy into an external-storage folder named by the
 * pref_appname string. After a copy, scanFile asks the media scanner to index the new file.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.snatik.storage.Storage;
import com.squareup.picasso.Picasso;
import com.statustap.whatsapp.R;

import func.player;
import func.reg;

import java.io.File;
import java.util.ArrayList;

public class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.ViewHolder> {

    /**
     * The list is held by reference as passed in, and getItemCount, binding and click handling all
     * index into it by adapter position.
     */
    ArrayList<arrayAdapter> mData;
    private Activity activity;
    private File file;

    public MyAdapter2(Activity activity, ArrayList<arrayAdapter> mData){
        this.mData = mData;
        this.activity = activity;
    }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           // Create new views
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.my_videos_view, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final arrayAdapter entry = mData.get(position);
            // Rewritten on every bind, so the field reflects only the entry bound most recently;
            // the branches and the log below read it.
            file = new File(entry.getFilePath());
            // A recycled row still holds the last file's picture, loads, icon and title: reset them.
            Glide.with(activity).clear(holder.imagevi);
            // Both loaders are stopped because either may have been started on this view for an
            // earlier entry, and a load still in flight could otherwise paint an old picture over
            // the new row.
            Picasso.with(activity).cancelRequest(holder.imagevi);
            holder.imagevi.setImageDrawable(null);
            holder.imagePlayer.setVisibility(View.VISIBLE);
            holder.title.setText("");
            // Directories match none of the branches, so their rows keep the empty title and the
            // visible player icon set above.
            if (!file.isDirectory()) {
                // Branches are tried in the order video, audio, image, and a non-empty getBack
                // result selects one. Extensions listed in both the video and audio patterns, such
                // as .ogg, .m4p and .mp2, always land in the video branch: a path ending in
                // song.ogg gets a Glide thumbnail and keeps the player icon.
                if (!reg.getBack(entry.getFilePath(),"((\\.mp4|\\.webm|\\.ogg|\\.mpK|\\.avi|\\.mkv|\\.flv|\\.mpg|\\.wmv|\\.vob|\\.ogv|\\.mov|\\.qt|\\.rm|\\.rmvb|\\.asf|\\.m4p|\\.m4v|\\.mp2|\\.mpeg|\\.mpe|\\.mpv|\\.m2v|\\.3gp|\\.f4p|\\.f4a|\\.f4b|\\.f4v)$)").isEmpty()) {
                    try {
                        // Glide decodes a frame from the video file, and the uo drawable shows
                        // until that frame arrives.
                        Glide.with(activity)
                                .load(file)
                                .apply(new RequestOptions().placeholder(R.drawable.uo))
                                .into(holder.imagevi);


                    }catch (Exception e){
                    }
                subStringTitle(holder.title, entry.getFileName());


            }else if (!reg.getBack(entry.getFilePath(),"((\\.3ga|\\.aac|\\.aif|\\.aifc|\\.aiff|\\.amr|\\.au|\\.aup|\\.caf|\\.flac|\\.gsm|\\.kar|\\.m4a|\\.m4p|\\.m4r|\\.mid|\\.midi|\\.mmf|\\.mp2|\\.mp3|\\.mpga|\\.ogg|\\.oma|\\.opus|\\.qcp|\\.ra|\\.ram|\\.wav|\\.wma|\\.xspf)$)").isEmpty()) {
                    subStringTitle(holder.title, entry.getFileName());
                    // Audio has no picture, so only the title is set and the play overlay is
                    // hidden.
                    holder.imagePlayer.setVisibility(View.GONE);

            }else if(!reg.getBack(entry.getFilePath(),"((\\.jpg|\\.png|\\.gif|\\.jpeg|\\.bmp)$)").isEmpty()) {
                // Images are shown as themselves, so the play overlay is hidden before Picasso
                // loads the file into the row.
                holder.imagePlayer.setVisibility(View.GONE);
                Picasso.with(activity)
                        .load(file)
                        .into(holder.imagevi);
                subStringTitle(holder.title, entry.getFileName());


        }


            Log.e("LoadedFiles",""+file);

        }
        }

    /**
     * The first pattern matches a run of characters with no dot in it, which is the part of a name
     * such as clip.final.mp4 before its first dot. When that result is longer than 24 characters,
     * a second pattern that matches exactly 25 characters from the start shortens it. For example,
     * a 30-character stem is shown as its first 25 characters, while a 24-character stem is shown
     * whole.
     */
    void subStringTitle(TextView title,String fileName){
        if (reg.getBack(fileName,"(((?!\\.).)*)").length()>24){
           title.setText(reg.getBack(reg.getBack(fileName,"(((?!\\.).)*)"),"(^([\\w\\W]{25}))"));
        }else {
            title.setText(reg.getBack(fileName,"(((?!\\.).)*)"));

        }
    }


        // Return the size arrayList
        @Override
        public int getItemCount() {
            return mData.size();
        }

    /**
     * Holds the row's views and listens for taps on the menu button and on the whole card; the
     * constructor registers both, so onClick is the only handler for row taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements
                View.OnClickListener {
            private Button Share;
            private Button Play;
            private TextView title;
            private ImageButton menu;
            private Button Delete;
            private ImageView imagevi;
            private CardView cardView;
            private ImageView imagePlayer;

            public ViewHolder(View itemLayoutView) {
                super(itemLayoutView);
                imagevi=itemLayoutView.findViewById(R.id.imageView);
                imagePlayer=itemLayoutView.findViewById(R.id.iconplayer);
                title = itemLayoutView.findViewById(R.id.title);
                menu = itemLayoutView.findViewById(R.id.menu);
                cardView= itemLayoutView.findViewById(R.id.card_view);


                menu.setOnClickListener(this);
                cardView.setOnClickListener(this);

            }

            /**
             * Index 0 is the menu button and index 1 is the card, and onClick compares the tapped
             * view's id against these two slots.
             */
            private int[] clickableIds = new int[]
                    {R.id.menu,R.id.card_view};

            @Override
            public void onClick(View v) {

                final Storage storage = new Storage(v.getContext());

                // The entry is looked up at click time from the current adapter position rather
                // than captured at bind time, so it matches what the row shows now.
                final arrayAdapter entry = mData.get(getAdapterPosition());
                final Context context=v.getContext();
                            if(clickableIds[0] == v.getId()) {
                                //creating a popup menu
                                PopupMenu popup = new PopupMenu(activity, menu);
                                //inflating menu from xml resource
                                popup.getMenuInflater().inflate(R.menu.popup_menu_2, popup.getMenu());

                                //adding click listener
                                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        // Choosing Play gives the same result as tapping the card.
                                        if(item.getItemId() == R.id.menu_play_2) {
                                            player.mPlayer(entry.getFilePath(), activity);
                                        } else if(item.getItemId() == R.id.menu_download) {
                                            // Copy the file into the app folder on external storage
                                            final File srcFile=new File(entry.getFilePath());
                                            activity.getSharedPreferences(activity.getResources().getString(R.string.pref_appname),Context.MODE_PRIVATE);
                                            try {

                                                System.out.println("Dev_in"+entry.getFilePath());
                                                System.out.println("Dev_out"+""+Environment.getExternalStorageDirectory()+File.separator+activity.getResources().getString(R.string.pref_appname)+File.separator+srcFile.getName());
                                                // The destination is the external storage root, then
                                                // the pref_appname folder, then the source file
                                                // name. The folder is created first when it is
                                                // missing, so the copy has a parent directory.
                                                File folder=new File(Environment.getExternalStorageDirectory()+File.separator+activity.getResources().getString(R.string.pref_appname));
                                                if (!folder.exists()){
                                                    System.out.println("Dev_mkdir");
                                                    folder.mkdirs();
                                                }
                                                storage.copy(entry.getFilePath(),Environment.getExternalStorageDirectory()+File.separator+activity.getResources().getString(R.string.pref_appname)+File.separator+srcFile.getName());
                                                File dst = new File(Environment.getExternalStorageDirectory()+File.separator+activity.getResources().getString(R.string.pref_appname)+File.separator+srcFile.getName());
                                                // Scanning registers the copy with the media store
                                                // so that other apps can list it.
                                                scanFile(dst.getAbsolutePath());
                                                Toast.makeText(context,"Saved successfully!",Toast.LENGTH_LONG).show();
                                            }catch (Exception e){
                                                // An exception from the folder creation, the copy or
                                                // the scan ends here, and its message is appended to
                                                // the toast.
                                                Toast.makeText(context,"Sorry we can't move file.try with other file.\n"+e.getMessage() ,Toast.LENGTH_LONG).show();

                                            }
                                        }
                                        // Returning true marks every menu item as handled,
                                        // including ids that match neither branch.
                                        return true;
                                    }
                                });

                                //displaying the popup
                                popup.show();

                            } else if(clickableIds[1] == v.getId()) {

                                player.mPlayer(entry.getFilePath(),activity);
                            }
            }
        }

    /**
     * Passing null for the MIME types lets the scanner infer the type from the extension. The scan
     * runs asynchronously, and the callback only logs the path when it finishes.
     */
    private void scanFile(String path) {

        MediaScannerConnection.scanFile(activity,
                new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("TAG", "Finished scanning " + path);
                    }
                });
    }

    }
