// Stand-in for uCrop's com.yalantis.ucrop.util.MimeType (not in the ucrop classes PictureSelector bundles):
// its two static checks on a MIME type string.
package com.yalantis.ucrop.util;

public final class MimeType {

    private MimeType() {
    }

    public static boolean isHasImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
