package options;

/**
 * The state of one item of the design upload widget (HllDesignUpload, UploadItemView): status 1
 * shows the upload progress, status 2 the retry button, any other value neither.
 */
public class ItemOptions {
    public int status;
    public int progress;
}
