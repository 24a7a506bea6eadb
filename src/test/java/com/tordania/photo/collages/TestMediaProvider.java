/*
 * Stands in for the device's media store in the tests. Registered under MediaStore.AUTHORITY, it
 * takes the calls a content resolver makes to the media store. insert hands out row ids 1, 2, 3
 * and so on; openFile and fileOf map a row's URI to a file in the cache folder, so data written
 * through the URI can be read back from that file. query returns one DATA row for each entry in
 * the static paths array.
 */
package com.tordania.photo.collages;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's media store for the tests: query lists paths in the DATA column; insert keeps an
 * image file per row under the cache folder.
 */
public class TestMediaProvider extends ContentProvider {

	/**
	 * Static, so a test sets it before the code under test runs its query; it is empty until then.
	 */
	public static String[] paths = new String[0];

	/**
	 * Counts inserts for this instance; the next id is one above it.
	 */
	private int rows = 0;

	public static TestMediaProvider register() {
		// Creates the provider, attaches it to the media store's authority and returns it, so the
		// test can call fileOf on the same instance.
		return Robolectric.setupContentProvider(TestMediaProvider.class, MediaStore.AUTHORITY);
	}

	public File fileOf(Uri uri) {
		return new File(getContext().getCacheDir(), "media" + ContentUris.parseId(uri) + ".jpg");
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Pre-increment, so the first insert gets id 1.
		return ContentUris.withAppendedId(uri, ++rows);
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// Mode "w" opens for writing and creates and truncates the file, so a writer needs no file
		// made beforehand.
		return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Reports one changed row without storing anything.
		return 1;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Projection, selection and sort order are ignored: the cursor has only the DATA column,
		// one row per entry in paths.
		MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
		for (String path : paths) {
			cursor.addRow(new Object[] { path });
		}
		return cursor;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}
}
