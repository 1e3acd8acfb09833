/*
 * Turns an image URL into a Glide GlideUrl and attaches a bearer Authorization header for Huawei
 * Drive and Google Photos URLs. createGlideUrl checks the kind of URL in order: web, then Huawei
 * Drive hosts, then Google Photos. The matching builder reads the account token from UserSettings
 * or from GooglePhotosRepository. Glide fetchers can read these headers through
 * GlideUrl.getHeaders().
 */
package com.garlaro.solnovo.ui.utils;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.garlaro.solnovo.data.repository.googlephotos.GooglePhotosRepository;
import com.garlaro.solnovo.domain.repository.UserSettings;
import com.garlaro.solnovo.domain.utils.GooglePhotosHelperImpl;

public class PhotoUtil {
    private static final String BEARER = "Bearer ";

    public static GlideUrl createGlideUrl(String url, Context context, UserSettings userSettings) {
        // Non-web strings such as local paths give null, which callers must handle.
        if(!isWebUrl(url)) {
            return null;
        }
        if(isHuaweiDriveUrl(url)) {
            return createHuaweiDriveGlideUrl(url, userSettings);
        } else if(isGooglePhotoUrl(url)){
            return createGooglePickerPhotosGlideUrl(url, userSettings, context);
        } else {
            return new GlideUrl(url);
        }
    }

    public static boolean isWebUrl(String url) {
        // Matches the scheme anywhere in the string, not only at the start.
        return url.contains("http://") || url.contains("https://");
    }

    private static boolean isHuaweiDriveUrl(String url) {
        return url.startsWith("https://drive-dre.cloud.hicloud.com")
                || url.startsWith("https://drive.cloud.hicloud.com")
                || url.startsWith("https://driveapis.cloud.huawei.com");
    }

    private static boolean isGooglePhotoUrl(String url) {
        return GooglePhotosHelperImpl.isGooglePhoto(url);
    }

    private static GlideUrl createHuaweiDriveGlideUrl(String url, UserSettings userSettings) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        // Without a signed-in account the URL is still returned, just without the header.
        if (userSettings.getHuaweiAccount() != null) {
            builder.addHeader("Authorization", BEARER + userSettings.getHuaweiAccount().token());
        }
        return new GlideUrl(url, builder.build());
    }

    private static GlideUrl createGooglePickerPhotosGlideUrl(String url, UserSettings userSettings, Context context) {
        LazyHeaders.Builder builder = new LazyHeaders.Builder();
        try {
            if (userSettings.getGoogleAccount() != null) {
                String token = GooglePhotosRepository.getGooglePhotosPickerToken(userSettings, context);
                builder.addHeader("Authorization", BEARER + token);
            }
        } catch (Exception e) {
            return new GlideUrl(url, builder.build());
        }
        return new GlideUrl(url, builder.build());
    }
}
