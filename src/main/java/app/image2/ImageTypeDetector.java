/*
 * Identifies an image format from a buffer's leading bytes by comparing fixed signatures at known
 * offsets. getImageType tries the checks in a fixed order and returns the first match, passing
 * WebP buffers to detectFormat for the variant; headerChecked moves the WebP test before or after
 * the JPEG and PNG tests. The length argument counts valid bytes, and each is* check rejects
 * buffers shorter than what it compares.
 */
package app.image2;

import util.IntUtils;
import util.Preconditions2;
import webp.WebpChecker;

public class ImageTypeDetector implements ImageType.HeaderParser {
  public static final byte[] jpegMagic = new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};
  public static final int jpegMagicLength = jpegMagic.length;

  public static final byte[] pngMagic = new byte[] {(byte) 0x89, 'P', 'N', 'G', 0xD, 0xA, 0x1A, 0xA};
  public static final int pngMagicLength = pngMagic.length;

  public static final byte[] gif87aMagic = ByteMatcher.asciiBytes("GIF87a");
  public static final byte[] gif89aMagic = ByteMatcher.asciiBytes("GIF89a");

  public static final byte[] bmpMagic = ByteMatcher.asciiBytes("BM");
  public static final int bmpMagicLength = bmpMagic.length;

  public static final byte[] icoMagic = new byte[] {0, 0, 1, 0};
  public static final int icoMagicLength = icoMagic.length;

  public static final byte[] ftypMagic = ByteMatcher.asciiBytes("ftyp");
  public static final byte[][] heifBrands =
      new byte[][] {
        ByteMatcher.asciiBytes("heic"),
        ByteMatcher.asciiBytes("heix"),
        ByteMatcher.asciiBytes("hevc"),
        ByteMatcher.asciiBytes("hevx"),
        ByteMatcher.asciiBytes("mif1"),
        ByteMatcher.asciiBytes("msf1")
      };

  // TIFF magic: [73|77][73|77][42|0][42|0]
  public static final byte[] tiffLittleEndianMagic = new byte[] {73, 73, 42, 0};
  public static final byte[] tiffBigEndianMagic = new byte[] {77, 77, 0, 42};
  public static final int tiffMagicLength = tiffLittleEndianMagic.length;

  /**
   * Reported by getHeaderSize as how many leading bytes callers should supply; the 6 and 12 match
   * the lengths that isGif and isHeif require.
   */
  public final int headerSize =
      IntUtils.max(
          21,
          20,
          jpegMagicLength,
          pngMagicLength,
          6, // GIF header
          bmpMagicLength,
          icoMagicLength,
          12 // HEIF header
          );

  /**
   * Public and mutable, and the default false runs the WebP test first.
   */
  public boolean headerChecked = false;

  @Override
  public int getHeaderSize() {
    return headerSize;
  }

  @Override
  public final ImageType getImageType(byte[] bytes, int length) {
    Preconditions2.checkNotNull(bytes);

    // The WEBP check runs either before the JPEG/PNG checks or after them, depending on headerChecked
    if (!headerChecked && WebpChecker.isWebpHeader(bytes, 0, length)) {
      return detectFormat(bytes, length);
    }

    // The first check that matches decides the result, so a buffer meeting two signatures gets the
    // type of the earlier check.
    if (isJpeg(bytes, length)) {
      return ImageTypes.JPEG;
    }

    if (isPng(bytes, length)) {
      return ImageTypes.PNG;
    }

    // run this second half check only if it wasn't done above already
    if (headerChecked && WebpChecker.isWebpHeader(bytes, 0, length)) {
      return detectFormat(bytes, length);
    }

    if (isGif(bytes, length)) {
      return ImageTypes.GIF;
    }

    if (isBmp(bytes, length)) {
      return ImageTypes.BMP;
    }

    if (isIco(bytes, length)) {
      return ImageTypes.ICO;
    }

    if (isHeif(bytes, length)) {
      return ImageTypes.HEIF;
    }

    if (isTiff(bytes, length)) {
      return ImageTypes.TIFF;
    }

    return ImageType.UNKNOWN;
  }

  public static boolean isJpeg(byte[] bytes, int length) {
    // The length guard keeps the comparison within the valid bytes, since startsWith itself is
    // given only the array.
    return length >= jpegMagic.length && ByteMatcher.startsWith(bytes, jpegMagic);
  }

  public static boolean isPng(byte[] bytes, int length) {
    return length >= pngMagic.length && ByteMatcher.startsWith(bytes, pngMagic);
  }

  /**
   * Detects the format of the WEBP image.
   */
  public static ImageType detectFormat(byte[] bytes, int length) {
    // Callers must pass a buffer that already has a WebP header, and getImageType only calls this
    // after isWebpHeader returned true.
    Preconditions2.checkArgument(WebpChecker.isWebpHeader(bytes, 0, length));
    if (WebpChecker.isVp8Chunk(bytes, 0)) {
      return ImageTypes.WEBP;
    }
    if (WebpChecker.isVp8lChunk(bytes, 0)) {
      return ImageTypes.WEBP_LOSSLESS;
    }
    // Lossy and lossless chunks are tried first, and only the extended layout is split further.
    if (WebpChecker.isExtendedHeader(bytes, 0 ,length)) {
      // Animation is tested before alpha, so an animated image that also has alpha reports
      // WEBP_ANIMATED.
      if (WebpChecker.isAnimated(bytes, 0)) {
        return ImageTypes.WEBP_ANIMATED;
      }
      if (WebpChecker.hasAlpha(bytes, 0)) {
        return ImageTypes.WEBP_ALPHA;
      }
      return ImageTypes.WEBP_EXTENDED;
    }
    return ImageType.UNKNOWN;
  }

  public static boolean isGif(byte[] bytes, int length) {
    // Both GIF signatures are six bytes long, so shorter buffers cannot match either.
    if (length < 6) {
      return false;
    }

    return ByteMatcher.startsWith(bytes, gif87aMagic) || ByteMatcher.startsWith(bytes, gif89aMagic);
  }

  public static boolean isBmp(byte[] bytes, int length) {
    return length >= bmpMagic.length && ByteMatcher.startsWith(bytes, bmpMagic);
  }

  public static boolean isIco(byte[] bytes, int length) {
    return length >= icoMagic.length && ByteMatcher.startsWith(bytes, icoMagic);
  }

  public static boolean isHeif(byte[] bytes, int length) {
    // Twelve bytes cover the byte at index 3, ftyp at 4 to 7 and a four-byte brand at 8 to 11.
    if (length < 12) {
      return false;
    }

    // Only the fourth header byte is compared, as a signed byte
    if (bytes[3] < 8) {
      return false;
    }

    if (!ByteMatcher.matchesAt(bytes, ftypMagic, 4)) {
      return false;
    }

    // the brand follows "ftyp" at offset 8
    for (byte[] brand : heifBrands) {
      // Any one listed brand is enough; for example, ftyp followed by mif1 returns true.
      if (ByteMatcher.matchesAt(bytes, brand, 8)) {
        return true;
      }
    }

    return false;
  }

  public static boolean isTiff(byte[] bytes, int length) {
    // Either byte order is accepted, and both signatures share one four-byte length, so a single
    // guard serves both.
    return length >= tiffMagicLength
        && (ByteMatcher.startsWith(bytes, tiffLittleEndianMagic)
            || ByteMatcher.startsWith(bytes, tiffBigEndianMagic));
  }
}
