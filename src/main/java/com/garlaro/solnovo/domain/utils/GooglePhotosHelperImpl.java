/*
 * Keeps a persisted map from photo URL to PhotoData for Google-hosted photos and resolves stored
 * URIs back to a photo URL. The constructor loads the map from LocalStorageRepository under a
 * single key, and add and clear change it and then write the whole map back. The map is static, so
 * all instances share it, and each new instance reloads it from storage. Lookups strip a trailing
 * "_t" or "_f" marker before searching, and URIs that are not recognised as Google photos pass
 * through unchanged.
 */
package com.garlaro.solnovo.domain.utils;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.garlaro.solnovo.domain.repository.GooglePhotosHelper;
import com.garlaro.solnovo.domain.repository.LocalStorageRepository;

import java.util.HashMap;

import javax.inject.Inject;

public class GooglePhotosHelperImpl implements GooglePhotosHelper {
	private static final String THUMB_SUFFIX = "_t";
	private static final String FULL_SUFFIX = "_f";
	private static final String GOOGLE_HELPER_KEY = "GOOGLE_HELPER";
	private static final String GOOGLE = "googleusercontent";
	private static final String DEPRECATED_GOOGLE_PREFIX = "http://google_";

	/**
	 * Shared by every instance. Each constructor replaces it through load(), which falls back to
	 * an empty map, so it is non-null once an instance exists.
	 */
	private static HashMap<String, PhotoData> HELPER_MAP;
	private LocalStorageRepository localStorageRepository;

	@Inject
	public GooglePhotosHelperImpl(LocalStorageRepository localStorageRepository) {
		this.localStorageRepository = localStorageRepository;
		load();
	}

	@Override
	public String add(String id, String url, String thumbUrl) {
		// Keyed by url, which is the key getPhotoDataFromUri looks up. A repeated url replaces the
		// earlier entry, and every add rewrites the full map to storage.
		HELPER_MAP.put(url, new PhotoData(id, url, thumbUrl));
		save();

		return id;
	}

	@Override
	public String formatThumbUrl(String baseUrl, int width, int height) {
		// For example, base "x" with width 200 and height 100 gives "x=w200-h100".
		return baseUrl + "=w" + width + "-h" + height;
	}

	@Override
	public String getUrlFromUri(String uri) {
		PhotoData photoData = getPhotoDataFromUri(uri);
		// Unknown URIs and non-Google URIs come back unchanged.
		return photoData != null ? getPhotoURL(photoData) : uri;
	}

	private String getPhotoURL(PhotoData photoData) {
		String photoUrl = photoData.url;
		if (photoUrl.endsWith(THUMB_SUFFIX)) {
            // Both suffixes are two characters long, so "abc_t" becomes "abc".
            photoUrl = photoUrl.substring(0, photoUrl.length() - 2);
        } else if (photoUrl.endsWith(FULL_SUFFIX)) {
            photoUrl = photoUrl.substring(0, photoUrl.length() - 2);
        }
		return photoUrl;
	}

	private PhotoData getPhotoDataFromUri(String uri) {
		if (isGooglePhoto(uri)) {
			if (uri.endsWith(THUMB_SUFFIX)) {
				// Removing the two-character marker yields the plain url that add() used as the
				// key.
				return HELPER_MAP.get(uri.substring(0, uri.length() - 2));
			} else if (uri.endsWith(FULL_SUFFIX)) {
				return HELPER_MAP.get(uri.substring(0, uri.length() - 2));
			} else {
				return HELPER_MAP.get(uri);
			}
		}

		return null;
	}

	public static boolean isGooglePhoto(String uri) {
		// Matches either the host fragment anywhere in the URI or the older prefix form at its
		// start.
		return uri.contains(GOOGLE) || uri.startsWith(DEPRECATED_GOOGLE_PREFIX);
	}

	private void save() {
		if (HELPER_MAP != null) {
            localStorageRepository.saveObject(GOOGLE_HELPER_KEY, HELPER_MAP);
        } else {
            localStorageRepository.deleteObject(GOOGLE_HELPER_KEY);
        }
	}

	private void load() {
		try {
			// Any load failure is printed and then left to the null check below, so a missing or
			// unreadable entry starts an empty map.
			HELPER_MAP = localStorageRepository.loadGenericsObject(GOOGLE_HELPER_KEY,
                    new TypeReference<HashMap<String, PhotoData>>() {});
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (HELPER_MAP == null) {
            HELPER_MAP = new HashMap<>();
        }
	}

	@Override
	public void clear() {
		// Persists the empty map, overwriting the stored entry.
		HELPER_MAP = new HashMap<>();
		save();
	}

	public static class PhotoData {
		@JsonProperty("id")
		public String id;

		@JsonProperty("baseUrl")
		public String url;

		@JsonProperty("thumb")
		public String thumbUrl;

		/**
		 * Lets Jackson rebuild stored entries, whose keys are id, baseUrl and thumb, through this
		 * constructor.
		 */
		@JsonCreator
		public PhotoData(@JsonProperty("id") String id,
                         @JsonProperty("baseUrl") String url,
                         @JsonProperty("thumb") String thumbUrl) {
			this.id = id;
			this.url = url;
			this.thumbUrl = thumbUrl;
		}
	}
}
