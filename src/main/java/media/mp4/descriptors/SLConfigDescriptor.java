/*
 * Holds one integer read from and written back to a descriptor with tag 6, and that integer is its
 * only state. parseDetail fills predefined from the buffer through OoOo.OOO0.OOOO.OOoO.OoO0, and
 * toByteBuffer builds a fresh three-byte buffer from TAG, the constant 1 and predefined. equals,
 * hashCode and toString depend on predefined alone, so two descriptors with the same value are
 * interchangeable.
 */
package media.mp4.descriptors;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * SLConfigDescriptor 类，MP4 对象描述符中 tag 为 6 的描述符。
 */
@Descriptor(tags = {SLConfigDescriptor.TAG})
public class SLConfigDescriptor extends BaseDescriptor {
    public static final int TAG = 6;
    public int predefined;

    /**
     * 设置预定义值。
     *
     * @param predefined 预定义值
     */
    public void setPredefined(int predefined) {
        this.predefined = predefined;
    }

    /**
     * 将对象序列化为 ByteBuffer。
     *
     * @return 序列化后的 ByteBuffer
     */
    public ByteBuffer toByteBuffer() {
        // Each AppMethodBeat.i here is paired with an AppMethodBeat.o carrying the same number
        // before every return; keep that pairing when adding an exit path.
        AppMethodBeat.i(4369878, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.serialize");
        // Capacity 3 matches getSize, and the three values below are passed in a fixed order: tag
        // first, then 1, then predefined. Changing this layout means changing getSize too.
        ByteBuffer out = ByteBuffer.allocate(3);
        OoOo.OOO0.OOOO.OOo0_2.OOO0(out, TAG);
        OoOo.OOO0.OOOO.OOo0_2.OOO0(out, 1);
        OoOo.OOO0.OOOO.OOo0_2.OOO0(out, this.predefined);
        AppMethodBeat.o(4369878, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.serialize ()Ljava.nio.ByteBuffer;");
        return out;
    }

    /**
     * 比较另一个对象是否与此对象相等。
     *
     * @param o 要比较的对象
     * @return 如果两个对象相等，则返回 true；否则返回 false
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(4849006, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.equals");
        if (this == o) {
            AppMethodBeat.o(4849006, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.equals (Ljava.lang.Object;)Z");
            return true;
        }
        // The exact class comparison means a subclass instance never equals an SLConfigDescriptor,
        // even with the same predefined value.
        if (o == null || SLConfigDescriptor.class != o.getClass()) {
            AppMethodBeat.o(4849006, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.equals (Ljava.lang.Object;)Z");
            return false;
        }

        SLConfigDescriptor that = (SLConfigDescriptor) o;

        if (predefined != that.predefined) {
            AppMethodBeat.o(4849006, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.equals (Ljava.lang.Object;)Z");
            return false;
        }

        AppMethodBeat.o(4849006, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.equals (Ljava.lang.Object;)Z");
        return true;
    }

    /**
     * 获取此对象的哈希码。
     *
     * @return 此对象的哈希码
     */
    @Override
    public int hashCode() {
        // Returning predefined directly keeps hashCode consistent with equals, which compares only
        // that field; for example, predefined 2 gives hash 2.
        return predefined;
    }

    /**
     * 返回此对象的字符串表示。
     *
     * @return 此对象的字符串表示
     */
    @Override
    public String toString() {
        AppMethodBeat.i(616893386, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.toString");
        String result = "SLConfigDescriptor{" +
                "predefined=" + predefined +
                '}';
        AppMethodBeat.o(616893386, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.toString ()Ljava.lang.String;");
        return result;
    }

    /**
     * 从 ByteBuffer 中解析预定义值。
     *
     * @param bb 解析的 ByteBuffer
     * @throws IOException 读取时发生 I/O 错误
     */
    @Override
    public void parseDetail(ByteBuffer bb) throws IOException {
        AppMethodBeat.i(465118648, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.parseDetail");
        // predefined is the only field set from the buffer, and it overwrites any value given
        // earlier through setPredefined.
        predefined = OoOo.OOO0.OOOO.OOoO.OoO0(bb);
        AppMethodBeat.o(465118648, "com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor.parseDetail (Ljava.nio.ByteBuffer;)V");
    }

    /**
     * 获取此对象序列化后的字节数。
     *
     * @return 此对象的大小
     */
    public int getSize() {
        // Fixed at 3 to match the buffer allocated in toByteBuffer, whatever value predefined
        // holds.
        return 3;
    }
}
