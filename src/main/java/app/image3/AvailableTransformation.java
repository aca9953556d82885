package app.image3;

/**
 * 可按条件决定是否处理的图像转换器
 */
public interface AvailableTransformation extends Transformer {

    /**
     * 决定当前是否处理
     *
     * @return 即时动态化判定，如帧率等
     */
    boolean available();
}
