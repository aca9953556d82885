package app.text;

/**
 * The resource cache that OfflineManager uses when its builder gave none: nothing is cached, so
 * every address is loaded as it is.
 */
public class DefaultResourceCache implements StringConverter {

    @Override
    public String convert(String url) {
        return url;
    }
}
