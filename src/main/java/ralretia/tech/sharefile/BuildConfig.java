package ralretia.tech.sharefile;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.sharefiles.sendanywhere.shareme.datatransfer.smarttransfer.simpletransfer";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 10;

  public static final String VERSION_NAME = "1.1.6";
}
