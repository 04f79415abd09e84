package app.codec;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import q2.h_2;

import t2.w_2;

public final class JpegEncoder implements Transcoder<Bitmap, byte[]> {
   public final Bitmap.CompressFormat format;
   public final int quality;

   public JpegEncoder() {
      Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
      this.format = compressFormat;
      // 100 is the highest quality Bitmap.compress accepts, in the range 0 to 100.
      this.quality = 100;
   }

   @Override
   public final w_2<byte[]> transcode(w_2<Bitmap> resource, h_2 options) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      resource.get().compress(this.format, this.quality, stream);
      // d() runs only after compression has written all bytes to the stream.
      resource.d();
      return new b3.b(stream.toByteArray());
   }
}
