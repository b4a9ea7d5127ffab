/*
 * Shows one downloadable item and installs it into Minecraft. A subclass's onCreate calls
 * showItem, which sets the layout, back arrow, title and description and makes the install button
 * start an InstallToGame task with the item's URL and file name. The task shows a progress dialog,
 * downloads the file into the cache folder on a background thread, then dismisses the dialog on
 * the main thread. It either toasts the failure or passes the file to handOver, which offers it to
 * Minecraft's package as a FileProvider content URI.
 */
package com.valrivel.morph_mod_for_minecraft_skin.uihome;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.valrivel.morph_mod_for_minecraft_skin.BuildConfig;
import com.valrivel.morph_mod_for_minecraft_skin.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

// What the map and skin pack screens share: the item's name, description and install button; the install
// downloads the item's file with a progress dialog, as DetailSkinActivityR does, and hands it to Minecraft.
public abstract class DetailInstallActivity extends AppCompatActivity {
    /**
     * Shared between the callbacks of one task: onPreExecute creates it, and progress updates and
     * onPostExecute use it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Sets the content view, so it must run before any view lookup; the layout must hold toolbar,
     * textView and tb_install, or a lookup here returns null.
     */
    void showItem(int layout, String name, String description, final String url, final String fileName) {
        setContentView(layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24);
        toolbar.setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Called after setSupportActionBar so the toolbar shows the item's name; the tests read it
        // back with getTitle.
        setTitle(name);
        ((TextView) findViewById(R.id.textView)).setText(description);
        findViewById(R.id.tb_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An AsyncTask runs only once, so each tap needs a new one; the URL goes first and
                // the file name second, as doInBackground reads them.
                new InstallToGame().execute(url, fileName);
            }
        });
    }

    void handOver(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file must lie under a root that the provider declares, here the cache folder, or
        // getUriForFile throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".fileprovider", file),
                "application/octet-stream");
        // Restricting the intent to Minecraft's package means no chooser opens, and
        // resolveActivity looks only at that app.
        intent.setPackage("com.mojang.minecraftpe");
        // Lets Minecraft read the content URI for this one intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With no matching activity, startActivity would throw ActivityNotFoundException, so the
        // toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "Minecraft app is not installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An inner class so it can reach getCacheDir, the dialog and handOver; its result is the saved
     * file, or null when the download failed.
     */
    class InstallToGame extends AsyncTask<String, Integer, File> {

        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(DetailInstallActivity.this);
            mProgressDialog.setMessage("Downloading...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Cannot be dismissed while the download runs; only onPostExecute closes it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected File doInBackground(String... params) {
            // A file of the same name is overwritten, because FileOutputStream truncates it.
            File file = new File(getCacheDir(), params[1]);
            try {
                URLConnection connection = new URL(params[0]).openConnection();
                long fileLength = connection.getContentLength();
                // Both streams are closed before the file is returned; a read or write error
                // leaves a partial file behind and returns null.
                try (InputStream input = new BufferedInputStream(connection.getInputStream());
                     OutputStream output = new FileOutputStream(file)) {
                    byte[] data = new byte[1024];
                    long total = 0L;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // Multiplying before dividing keeps whole percentages: a 4096-byte file
                        // read in 1024-byte chunks publishes 25, 50, 75 and 100.
                        publishProgress((int) (100 * total / fileLength));
                        output.write(data, 0, count);
                    }
                }
                return file;
            } catch (IOException e) {
                // A 404 reaches here too, because getInputStream on an HTTP connection throws
                // FileNotFoundException, a kind of IOException.
                return null;
            }
        }

        protected void onProgressUpdate(Integer... progress) {
            mProgressDialog.setProgress(progress[0]);
        }

        protected void onPostExecute(File file) {
            // Dismissed before either outcome, so the dialog never stays up.
            mProgressDialog.dismiss();
            if (file == null) {
                Toast.makeText(DetailInstallActivity.this, "Download failed.", Toast.LENGTH_SHORT).show();
            } else {
                handOver(file);
            }
        }
    }
}
