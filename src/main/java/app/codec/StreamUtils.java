package app.codec;

import precondition.Preconditions2;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    /**
     * 跳过 n 个字节，流提前结束时返回实际跳过的字节数。
     */
    public static long skipFully(InputStream in,long n) throws IOException {
        AppMethodBeat.i(4811161);

        Preconditions2.checkNotNull(in);
        Preconditions2.checkArgument(n >= 0);

        long remains = n;
        while (remains > 0) {
            long skip = in.skip( remains);
            // skip may return 0 before the end of the stream, so one byte is read to tell a stall
            // from the end. Example: n=10 on a 4-byte stream returns 4.
            if (skip<=0) {
                if(in.read()==-1){
                    AppMethodBeat.o(4811161);
                    return n - remains;
                }else{

                    skip=1;
                }
            }
            remains -= skip;
        }
        AppMethodBeat.o(4811161);
        return n;
    }
}
