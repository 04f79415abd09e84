/*
 * Encodes a bitmap resource as JPEG at full quality, returns the bytes as a new resource, and
 * recycles the bitmap once it is written.
 */
package app.codec;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class JpegEncoder implements Transcoder<Bitmap, byte[]> {
   public final Bitmap.CompressFormat format;
   public final int quality;

   public JpegEncoder() {
      Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
      this.format = compressFormat;
      // 100 is the top of the 0 to 100 quality scale that Bitmap.compress accepts.
      this.quality = 100;
   }

   @Override
   public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      resource.get().compress(this.format, this.quality, stream);
      // recycle() runs only after compression has written all bytes to the stream.
      resource.recycle();
      return new com.bumptech.glide.load.resource.bytes.BytesResource(stream.toByteArray());
   }
}
