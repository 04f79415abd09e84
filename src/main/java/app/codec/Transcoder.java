/*
 * Contract for converting a resource of one type into another, given options.
 */
package app.codec;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder<Z, R> {
   Resource<R> transcode(Resource<Z> resource, Options options);
}
