/*
 * Wraps a file as a multipart/form-data request body and reports upload progress to a listener as
 * bytes go out. writeTo buffers the destination through a forwarding sink. Each write through that
 * sink adds to a running count and calls the listener with the bytes so far, the total from
 * contentLength, whether the two are equal, and the photo. contentLength and contentType simply
 * delegate to the inner body.
 */
package upload2;

import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicReceiptViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.http.MediaType;
import gnet.android.http.RequestBody;

import java.io.File;
import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

  public RequestBody body;
  public ElectronicReceiptViewModel.UploadProgressListener callback;
  public BufferedSink bufferedSink;
  public PhotoInfo photo;

  public ProgressRequestBody(File file, ElectronicReceiptViewModel.UploadProgressListener listener, PhotoInfo photo) {
    AppMethodBeat.i(4474544);
    // The media type is fixed here whatever the file's actual content is.
    body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
    callback = listener;
    this.photo = photo;
    AppMethodBeat.o(4474544);
  }

  public final Sink wrapSink(Sink sink) {
    AppMethodBeat.i(4853739);
    Sink forwardingSink = new ForwardingSink(sink) {
      public long bytesWritten = 0L;
      public long totalBytes = 0L;

      @Override
      public void write(Buffer source, long byteCount) throws IOException {
        AppMethodBeat.i(4601266);
        super.write(source, byteCount);
        // The total is fetched on the first write and kept for later writes; an IOException from
        // contentLength propagates out of write.
        if (this.totalBytes == 0) {
          this.totalBytes = contentLength();
        }
        // The counters belong to the wrapper, which writeTo builds anew on each call, so each
        // writeTo counts from 0.
        bytesWritten += byteCount;
        // The completion flag turns true once the written count equals the total: a 1000-byte file
        // written as 600 then 400 reports false, then true.
        ProgressRequestBody.this.callback.updateProgress(bytesWritten, totalBytes, bytesWritten == totalBytes, ProgressRequestBody.this.photo);
        AppMethodBeat.o(4601266);
      }
    };
    AppMethodBeat.o(4853739);
    return forwardingSink;
  }

  @Override
  public long contentLength() throws IOException {
    AppMethodBeat.i(4332120);
    long contentLength = this.body.contentLength();
    AppMethodBeat.o(4332120);
    return contentLength;
  }

  @Override
  public MediaType contentType() {
    AppMethodBeat.i(4839207);
    MediaType contentType = this.body.contentType();
    AppMethodBeat.o(4839207);
    return contentType;
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    AppMethodBeat.i(4807737);
    // Each call wraps the sink it is given, so a body written again (a retry) reaches the new sink.
    this.bufferedSink = Okio.buffer(wrapSink(sink));
    this.body.writeTo(this.bufferedSink);
    // The flush pushes bytes still held in the buffer into the wrapped sink before writeTo
    // returns, so the final write and its progress report both happen.
    this.bufferedSink.flush();
    AppMethodBeat.o(4807737);
  }
}
