/*
 * Keeps every row in an in-memory SQLite database that onCreate makes, so the table starts empty
 * in each process and is lost with it. Each read, whether query, getType or openFile, goes through
 * select. select first runs scan to bring sizes up to date, then narrows the table by where: the
 * uri's scope joined by AND with the caller's selection, with the uri's id argument placed before
 * the caller's arguments. insert, update and delete share the same where. insert and delete call
 * notifyChange on the uri they were given, which reaches cursors that select tied to that uri.
 */
package com.obnoria.start;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's media store (authority "media", as MediaStore names it): one table of files with
 * MediaStore's columns, kept in an SQLite database as the system's media provider keeps it. Album
 * screens query it (content://media/external/file, .../images/media, with SQL selections, sort
 * order and limits), a camera writes into a row it inserted, and a row's file is opened through
 * it. Before each query the files are looked at again (size and picture size), as the media
 * scanner does when a file is written.
 */
public class Gallery extends ContentProvider {

    /**
     * The one database, made in memory by onCreate, that every other method reads and writes; it
     * is null until onCreate has run.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path makes SQLite open an in-memory database, so no file is written and the rows
        // last only as long as this provider's process.
        db = SQLiteDatabase.create(null);
        // _id is AUTOINCREMENT, so an id is not handed out again after its row is deleted; the
        // columns with DEFAULT 0 read as 0, not null, for a row inserted without them.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, mime_type TEXT,"
                + " media_type INTEGER DEFAULT 0, width INTEGER DEFAULT 0, height INTEGER DEFAULT 0,"
                + " duration INTEGER DEFAULT 0, _size INTEGER DEFAULT 0, title TEXT, _display_name TEXT,"
                + " relative_path TEXT, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER,"
                + " date_modified INTEGER, datetaken INTEGER, orientation INTEGER DEFAULT 0,"
                + " is_pending INTEGER DEFAULT 0, volume_name TEXT)");
        return true;
    }

    /** The rows a uri names (its kind, and its id when it names one), as a selection with its args. */
    private static String scope(Uri uri, List<String> args) {
        List<String> s = uri.getPathSegments();
        // Starting from the always-true 1 lets each later condition be added with a plain AND,
        // whether or not any came before it.
        StringBuilder where = new StringBuilder("1");
        int type = s.size() > 1 ? mediaType(s.get(1)) : 0;
        if (type != 0) {
            where.append(" AND media_type=").append(type);
        }
        String last = s.isEmpty() ? "" : s.get(s.size() - 1);
        // The id is bound as an argument, not spliced into the SQL, and it enters args before any
        // caller argument, which matches its place ahead of the caller's selection in where.
        if (last.matches("\\d+")) {
            where.append(" AND _id=?");
            args.add(last);
        }
        return where.toString();
    }

    /**
     * Maps a uri's kind segment to MediaStore's media_type value; any other word gives 0, which
     * the callers read as no type.
     */
    private static int mediaType(String kind) {
        switch (kind) {
            case "images":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case "audio":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            case "video":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            default:
                return 0;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancel) {
        // Bundle.EMPTY lets a null queryArgs read as no arguments at all.
        Bundle q = queryArgs == null ? Bundle.EMPTY : queryArgs;
        // An SQL limit string wins. Otherwise the numeric limit and offset are joined into one
        // string, so a limit of 20 with an offset of 40 becomes 20 offset 40, and a missing offset
        // reads as 0. An offset given without a limit is dropped.
        String limit = q.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && q.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = q.getInt(ContentResolver.QUERY_ARG_LIMIT) + " offset " + q.getInt(ContentResolver.QUERY_ARG_OFFSET, 0);
        }
        return select(uri, projection, q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // This older form passes no limit, so every matching row comes back.
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        // Scanning before the query makes sizes and picture sizes reflect files written since the
        // last call, such as a file written through openFile.
        scan();
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        // A null projection returns every column, and a null sortOrder leaves row order to SQLite.
        Cursor c = db.query(false, "files", projection, where, args.toArray(new String[0]), null, null, sortOrder, limit);
        // Ties the cursor to the uri that was asked for, so notifyChange on that uri, as insert
        // and delete send it, reaches the cursor.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
        // The caller's selection is bracketed so an OR inside it cannot escape the scope: scope 1
        // AND _id=? with selection a OR b gives 1 AND _id=? AND (a OR b).
        String where = scope(uri, args);
        if (selection != null && !selection.trim().isEmpty()) {
            where += " AND (" + selection + ")";
            // Selection args are added only with a non-blank selection, and after the scope's id
            // argument, so the ? placeholders and args stay in the same order.
            if (selectionArgs != null) {
                args.addAll(Arrays.asList(selectionArgs));
            }
        }
        return where;
    }

    /**
     * A new row: the file it names, or a new one under the shared storage (its relative path and
     * display name, the extension of its type added), with the columns the media provider fills.
     * Each new row is newer than those before it, so an album shows the newest first.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Copying the values keeps the columns added below out of the caller's ContentValues.
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        List<String> s = uri.getPathSegments();
        int type = s.size() > 1 ? mediaType(s.get(1)) : 0;
        File file;
        // A given _data path is used as it stands: no folder is made for it and no file is created
        // here.
        if (v.getAsString(MediaStore.MediaColumns.DATA) != null) {
            file = new File(v.getAsString(MediaStore.MediaColumns.DATA));
        } else {
            String mime = v.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            String name = v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            if (name == null) {
                // Without a display name, the file is named IMG_ followed by the current time in
                // milliseconds.
                name = "IMG_" + System.currentTimeMillis();
            }
            // An extension is added only when the name has no dot. image/jpeg becomes .jpg, and
            // any other type uses its subtype, so image/png gives .png and video/mp4 gives .mp4.
            if (!name.contains(".") && mime != null && mime.contains("/")) {
                name += "." + ("image/jpeg".equals(mime) ? "jpg" : mime.substring(mime.indexOf('/') + 1));
            }
            String rel = v.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            if (rel == null) {
                // Without a relative path, videos go to the shared Movies folder and everything
                // else to Pictures.
                rel = type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
            }
            File dir = Environment.getExternalStoragePublicDirectory(rel);
            dir.mkdirs();
            file = new File(dir, name);
        }
        // The MIME type is read again here because the _data branch skips the first read. Without
        // one, the type is guessed from the file name's extension, and it stays null when the
        // extension is unknown.
        String mime = v.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        if (mime == null) {
            mime = URLConnection.guessContentTypeFromName(file.getName());
            v.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        }
        // The uri's kind wins. Only a uri without one, such as .../file, takes its type from the
        // MIME prefix, and an unknown or missing MIME leaves 0.
        if (type == 0 && mime != null) {
            type = mime.startsWith("image/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : mime.startsWith("video/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    : mime.startsWith("audio/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO : 0;
        }
        // date_added is in seconds. A second insert within the same second gets one more than the
        // current maximum: two inserts at second 100 get 100 and 101, so sorting by date_added
        // descending keeps their order.
        long now = System.currentTimeMillis() / 1000;
        try (Cursor newest = db.rawQuery("SELECT MAX(date_added) FROM files", null)) {
            if (newest.moveToFirst() && !newest.isNull(0)) {
                now = Math.max(now, newest.getLong(0) + 1);
            }
        }
        // getAbsoluteFile gives even a relative _data path a parent folder to take the bucket
        // from.
        File dir = file.getAbsoluteFile().getParentFile();
        String name = file.getName();
        v.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        v.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type);
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // The title drops only the last extension: photo.edit.jpg gives photo.edit.
        v.put(MediaStore.MediaColumns.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        // The bucket id is the hash of the lower-cased folder path, so files in one folder share a
        // bucket whatever the letter case of their path.
        v.put(MediaStore.MediaColumns.BUCKET_ID, dir.getAbsolutePath().toLowerCase().hashCode());
        v.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        v.put(MediaStore.MediaColumns.DATE_ADDED, now);
        v.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        // The volume is the uri's first segment, such as external, or the primary external volume
        // when the path is empty.
        v.put(MediaStore.MediaColumns.VOLUME_NAME, s.isEmpty() ? MediaStore.VOLUME_EXTERNAL_PRIMARY : s.get(0));
        long id = db.insert("files", null, v);
        // Scanning right away fills _size, and a picture's width and height, when the file already
        // exists with content.
        scan();
        getContext().getContentResolver().notifyChange(uri, null);
        Uri base = uri;
        // When the insert uri ends in an id, that id is cut off so the new id replaces it rather
        // than following it: .../media/7 with a new id of 9 gives .../media/9.
        if (!s.isEmpty() && s.get(s.size() - 1).matches("\\d+")) {
            base = Uri.parse(uri.toString().substring(0, uri.toString().lastIndexOf('/')));
        }
        return ContentUris.withAppendedId(base, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        // The values are written as given: this does no scan and no notifyChange, and it fills in
        // none of the columns that insert fills.
        return db.update("files", values, where, args.toArray(new String[0]));
    }

    /** Removes the rows and their files, as the media provider does. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        // Files are deleted first, while the rows that name them can still be read. A file that
        // fails to delete does not stop its row from being removed below.
        try (Cursor c = db.query("files", new String[]{"_data"}, where, args.toArray(new String[0]), null, null, null)) {
            while (c.moveToNext()) {
                new File(c.getString(0)).delete();
            }
        }
        // The same where and args pick the same rows whose files were read above.
        int count = db.delete("files", where, args.toArray(new String[0]));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Goes through query, so the type comes after a scan, from the first matching row that
        // SQLite returns; no match gives null.
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = null;
        // Only the first matching row is used, so the uri should name one row by its id.
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (c.moveToFirst()) {
                file = new File(c.getString(0));
            }
        }
        if (file == null) {
            throw new FileNotFoundException("no media " + uri);
        }
        // For any mode other than r, the folder is made so that opening a new file for writing can
        // create it.
        if (!"r".equals(mode)) {
            file.getParentFile().mkdirs();
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /** The media scanner: each row's size, and a picture's width and height, from its file as it is now. */
    private void scan() {
        // Only rows whose file exists and whose length differs from the stored _size are updated,
        // so an unchanged file costs one length check.
        try (Cursor c = db.query("files", new String[]{"_id", "_data", "_size", "media_type"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                File f = new File(c.getString(1));
                if (!f.isFile() || f.length() == c.getLong(2)) {
                    continue;
                }
                ContentValues v = new ContentValues();
                v.put(MediaStore.MediaColumns.SIZE, f.length());
                if (c.getInt(3) == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    // inJustDecodeBounds reads only the image header: no bitmap is allocated, and
                    // outWidth and outHeight carry the size.
                    o.inJustDecodeBounds = true;
                    try (InputStream in = new FileInputStream(f)) {
                        BitmapFactory.decodeStream(in, null, o);
                    } catch (IOException e) {
                        // When the file cannot be read, its whole row is skipped, so not even its
                        // size is stored, and the next scan tries it again.
                        continue;
                    }
                    // BitmapFactory leaves outWidth and outHeight at -1 when it cannot decode the
                    // file, and max turns that into 0.
                    v.put(MediaStore.MediaColumns.WIDTH, Math.max(o.outWidth, 0));
                    v.put(MediaStore.MediaColumns.HEIGHT, Math.max(o.outHeight, 0));
                }
                db.update("files", v, "_id=?", new String[]{c.getString(0)});
            }
        }
    }
}
