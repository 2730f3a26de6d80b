/*
 * Reads every image from the external MediaStore newest first and groups the images into a leading
 * all-images album followed by one album per bucket. It then publishes the list in the static
 * videoAlbumsSorted and the image count in Util.AllP. Each PhotoEntry instance is shared, since
 * the same object sits in the all-images album and in its bucket's album, so marking it selected
 * in one marks it in both.
 */
package com.ralvivan.media.myphotocontactdiler.llc.AppContent.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ralvivan.media.myphotocontactdiler.llc.AppContent.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads the phone's images into albums: first "All Photos" with every image, then one album per
 * bucket, each newest first.
 */
public class MediaGalleryController {
    /**
     * Holds the albums from the last load. Each call replaces the whole list rather than adding to
     * it, and readers see an empty list until a load has run.
     */
    public static ArrayList<AlbumEntry> videoAlbumsSorted = new ArrayList<AlbumEntry>();

    public void loadGalleryPhotosAlbums(Context context) {
        ArrayList<AlbumEntry> albums = new ArrayList<AlbumEntry>();
        // Keyed by bucket name in first-seen order. Since rows arrive newest first, buckets are
        // ordered by their newest image: a Holiday photo taken at 3000 puts Holiday before a
        // Camera bucket whose newest is 2000. A null bucket name is a legal key and becomes an
        // album of its own.
        LinkedHashMap<String, AlbumEntry> buckets = new LinkedHashMap<String, AlbumEntry>();
        AlbumEntry all = null;
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PhotoEntry photo = new PhotoEntry(cursor.getString(0));
                // The first row read is the newest image, so it becomes the cover of the
                // all-images album; the same holds for each bucket's cover at the put below.
                if (all == null) {
                    all = new AlbumEntry("All Photos", photo);
                }
                all.photos.add(photo);
                String bucket = cursor.getString(1);
                if (!buckets.containsKey(bucket)) {
                    buckets.put(bucket, new AlbumEntry(bucket, photo));
                }
                buckets.get(bucket).photos.add(photo);
            }
            cursor.close();
        }
        // With no rows, or a null cursor, the result is an empty list rather than one holding an
        // empty all-images album.
        if (all != null) {
            albums.add(all);
            albums.addAll(buckets.values());
        }
        // Zero when no image was read.
        Util.AllP = all == null ? 0 : all.photos.size();
        videoAlbumsSorted = albums;
    }

    public static class AlbumEntry {
        public String bucketName;
        public PhotoEntry coverPhoto;
        public ArrayList<PhotoEntry> photos = new ArrayList<PhotoEntry>();
        int i;

        public AlbumEntry(String bucketName, PhotoEntry coverPhoto) {
            this.bucketName = bucketName;
            this.coverPhoto = coverPhoto;
        }

        public int getI() {
            return i;
        }

        public void setI(int i) {
            this.i = i;
        }
    }

    public static class PhotoEntry {
        /** The image's file path. */
        public String path;
        /** The same image as a Uri the image loaders show. */
        public Uri thumbPath;
        boolean selected;

        public PhotoEntry(String path) {
            this.path = path;
            this.thumbPath = Uri.fromFile(new File(path));
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
