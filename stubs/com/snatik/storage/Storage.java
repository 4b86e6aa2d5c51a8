// Stand-in for the com.snatik:storage library, which no registry here serves: only what the app
// calls. copy really copies the bytes, and a failure reaches the caller as an IOException.
package com.snatik.storage;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Storage {

    public Storage(Context context) {
    }

    public void copy(String fromPath, String toPath) throws IOException {
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        }
    }
}
