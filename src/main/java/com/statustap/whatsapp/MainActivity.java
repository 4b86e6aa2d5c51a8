/*
 * Builds the start screen in code: it turns each file of the status folder under external storage
 * into an entry, hands the list and this activity to MyAdapter2, and makes a vertical RecyclerView
 * the whole content view.
 */
package com.statustap.whatsapp;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import adapters.MyAdapter2;
import adapters.arrayAdapter;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lists the status folder; a missing folder gives an empty list.
        ArrayList<arrayAdapter> list = new ArrayList<>();
        // listFiles gives null when the path is not a readable directory, and it includes hidden
        // names such as ".nomedia". Rows follow whatever order the file system returns.
        File[] files = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").listFiles();
        if (files != null) {
            for (File file : files) {
                list.add(new arrayAdapter(file.getName(), file.getAbsolutePath()));
            }
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MyAdapter2(this, list));
        // The RecyclerView becomes the only child of android.R.id.content, which the tests rely on
        // to find it.
        setContentView(recyclerView);
    }
}
