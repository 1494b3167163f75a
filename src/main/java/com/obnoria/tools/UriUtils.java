/*
 * Turns a picker's Uri into a file path by trying, in order, a file Uri, a document Uri matched by
 * its provider's authority, and any other content Uri. The downloads, media and plain content
 * branches end in getDataColumn, which queries the DATA column and reads the first row.
 */
package com.obnoria.tools;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path behind a Uri that a picker hands back (a file:// Uri, a media content Uri or a
 * document of the storage, downloads or media providers); null when none is found.
 */
public class UriUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // A document Uri also has the content scheme, so it is matched by authority here before
        // the general query below.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                case "com.android.externalstorage.documents":
                    // An id such as "primary:DCIM/a.jpg" gives the storage root plus
                    // "/DCIM/a.jpg"; other volumes give null.
                    return "primary".equalsIgnoreCase(split[0])
                            ? Environment.getExternalStorageDirectory() + "/" + (split.length > 1 ? split[1] : "") : null;
                case "com.android.providers.downloads.documents":
                    // An id such as "raw:/storage/emulated/0/Download/a.pdf" already holds the
                    // path, so only the four-character prefix is dropped.
                    if (docId.startsWith("raw:")) {
                        return docId.substring(4);
                    }
                    try {
                        // Other ids are row numbers appended to the public downloads Uri; a
                        // non-numeric id ends in null.
                        return getDataColumn(context, ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId)), null, null);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                case "com.android.providers.media.documents":
                    // Any type but image or video is looked up as audio; for "image:42" the row
                    // with _id 42 is queried.
                    Uri contentUri = "image".equals(split[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                default:
                    return null;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The cursor is closed on every path; no cursor, no row or a failed query gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
