/*
 * Holds query-string suffixes that are appended to image URLs to ask the image host for a resized,
 * cropped or converted copy, and a base image URL. There are two families: imageMogr2 parameters
 * and x-oss-process parameters.
 */
package cn.com.norsavio.excel.two.Config;

public class imageSuffix {

    /**
     * Scales the image to a width of 450 with the aspect ratio kept, then crops it to a height of
     * 540.
     */
    public final static String IMG_LIST_SUFFIX = "?imageMogr2/thumbnail/450x/crop/x540";
    public final static String IMG_COVER_SUFFIX = "?imageMogr2/thumbnail/400x/crop/x227";
    public final static String IMG_ORDER_IMG_SUFFIX = "?imageMogr2/thumbnail/320x/crop/x180";
    public final static String IMG_FULL_SUFFIX = "?imageMogr2/thumbnail/800x";
    public final static String IMG_COVER_BIG_SUFFIX = "?imageMogr2/thumbnail/800x/crop/x452";
    /**
     * Scales to a width of 368, anchors the crop at the top (North), then cuts out a 207×207
     * square.
     */
    public final static String IMG_SHARE_SUFFIX = "?imageMogr2/thumbnail/368x/gravity/North/crop/207x207";
    public final static String IMG_SHARE_ALBUM_SUFFIX = "?imageMogr2/thumbnail/280x/gravity/North/crop/208x208";
    public final static String IMG_SMALL_SUFFIX  = "?imageMogr2/thumbnail/450x";

    /**
     * %2C is an encoded comma. This suffix resizes to a width of 480, crops to 480×576, sharpens
     * at level 100 and converts to webp.
     */
    public final static String IMG_ALI_LIST_SUFFIX = "?x-oss-process=image/resize%2Cw_480/crop%2Cw_480%2Ch_576/sharpen%2C100/format%2Cwebp";
    public final static String IMG_ALI_COVER_SUFFIX = "?x-oss-process=image/resize%2Cw_480/crop%2Cw_480%2Ch_270/sharpen%2C100/format%2Cwebp";
    public final static String IMG_ALI_SHARE_SUFFIX = "?x-oss-process=image/resize%2Cw_432/crop%2Cx_94%2Cw_243%2Ch_243/sharpen%2C100/format%2Cwebp";
    public final static String IMG_ALI_FULL_SUFFIX = "?x-oss-process=image/resize%2Cw_950/sharpen%2C100/format%2Cwebp";
    public final static String IMG_ALI_COVER_BIG_SUFFIX = "?x-oss-process=image/resize%2Cw_900/crop%2Cw_900%2Ch_507/sharpen%2C100/format%2Cwebp";
    public final static String IMG_ALI_SHARE_ALBUM_SUFFIX = "?x-oss-process=image/resize%2Cw_337/crop%2Cx_43%2Cw_251%2Ch_251/sharpen%2C100/format%2Cwebp";
    /**
     * Unlike its siblings, the "=" and "/" here are also percent-encoded, as %3D and %2F.
     */
    public final static String IMG_ALI_SMALL_SUFFIX = "?x-oss-process%3Dimage%2Fresize%2Cw_480%2Fsharpen%2C100%2Fformat%2Cwebp";
    public final static String IMG_ALI_ORDER_IMG_SUFFIX = "@320w%7C320x180-1rc";

    /**
     * The dots on both sides mean a contains test on a URL matches only a whole host label, not
     * any substring.
     */
    public final static String SOUSUI = ".sousui.";
    public final static String ZCOOL = ".zcool.";
    public final static String MEIPIAN = ".meipian.";
    /**
     * Ends in "/", so a relative image path can be appended directly.
     */
    public final static String imageSuffix = "http://www.images.example/";

}
