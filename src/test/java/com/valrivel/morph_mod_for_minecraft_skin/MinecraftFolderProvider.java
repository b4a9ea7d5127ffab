/*
 * Backs the storage-access tests with a real folder. register() stores that folder in the static
 * storage field, adds a primary emulated volume to the shadowed StorageManager and installs this
 * provider under the external-storage authority, so register() must run before any query or call.
 * Document ids map to files through file() and back through id(). query() reports one document or
 * a directory's children. call() creates and deletes files, and openFile() hands out descriptors
 * on the same files.
 */
package com.valrivel.morph_mod_for_minecraft_skin;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;

// Android's primary storage volume and its external-storage documents provider (behind the system's folder
// picker) over a folder of the test's: the document "primary:<path>" is the file at <path> in that folder.
// A plain provider answering the documents contract, as Robolectric hands queries to a DocumentsProvider in the
// form that it refuses.
public class MinecraftFolderProvider extends ContentProvider {
    static final String AUTHORITY = "com.android.externalstorage.documents";
    private static File storage;

    /**
     * Calling this again points every later lookup at the new folder, since all mapping reads the
     * one static field.
     */
    static void register(File folder) {
        storage = folder;
        StorageManager storageManager = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        shadowOf(storageManager).addStorageVolume(new StorageVolumeBuilder("primary", folder, "Internal storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        Robolectric.setupContentProvider(MinecraftFolderProvider.class, AUTHORITY);
    }

    private static File file(Uri document) {
        String id = DocumentsContract.getDocumentId(document);
        // Drops everything up to the first colon, so "primary:skins/a.png" becomes skins/a.png
        // under storage; an id without a colon gives indexOf -1, so the whole id is used.
        return new File(storage, id.substring(id.indexOf(':') + 1));
    }

    private static String id(File file) {
        // Inverse of file(): storage/skins/a.png gives "primary:skins/a.png", which is the id that
        // file() maps back to the same file.
        return "primary:" + storage.toPath().relativize(file.toPath());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor's columns are just the requested projection, and the row builder skips added
        // values whose column was not requested.
        MatrixCursor cursor = new MatrixCursor(projection);
        File file = file(uri);
        // A children URI lists the directory's entries; any other URI yields a single row for the
        // document itself. Every non-directory is reported as image/png, whatever it holds.
        for (File row : uri.getPath().endsWith("/children") ? file.listFiles() : new File[]{file}) {
            cursor.newRow()
                    .add(Document.COLUMN_DOCUMENT_ID, id(row))
                    .add(Document.COLUMN_DISPLAY_NAME, row.getName())
                    .add(Document.COLUMN_MIME_TYPE, row.isDirectory() ? Document.MIME_TYPE_DIR : "image/png");
        }
        return cursor;
    }

    // DocumentsContract.createDocument and deleteDocument
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // For creation this is the parent directory's document; for deletion it is the document to
        // remove.
        Uri document = extras.getParcelable("uri");
        Bundle out = new Bundle();
        if (method.equals("android:createDocument")) {
            String name = extras.getString(Document.COLUMN_DISPLAY_NAME);
            File file = new File(file(document), name);
            // as on Android, a name already there is not overwritten: "custom (1).png"
            for (int n = 1; file.exists(); n++) {
                // Each "." in the name gets the counter, so with custom.png taken the loop tries
                // "custom (1).png", then "custom (2).png", until a name is free.
                file = new File(file(document), name.replace(".", " (" + n + ")."));
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // The new URI keeps the tree of the incoming one, so callers can go on using the same
            // granted tree.
            out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(document, id(file)));
        } else if (method.equals("android:deleteDocument")) {
            // The result of delete is not reported; the caller gets the same empty bundle either
            // way.
            file(document).delete();
        }
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Mode strings such as "r", "w" or "rw" are turned into descriptor flags; a missing file
        // surfaces as FileNotFoundException.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * The documents API here goes through query, call and openFile only, so the plain insert,
     * delete and update entry points throw.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
